/*
 * Stores each HTTP exchange that passes through this interceptor as an ApiLog row through ApiDao.
 * Each row records the URL, method, request headers, request body text and the response text,
 * decoded from gzip when needed. The request is forwarded unchanged and the original response is
 * returned, so the body is read from buffered copies and never consumed.
 */
package com.prinodex.mazu.core.network.api

import com.prinodex.mazu.core.database.dao.ApiDao
import com.prinodex.mazu.core.database.model.ApiLog
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import app.util.toEpochMillis
import org.threeten.bp.LocalDateTime

class LoggerInterceptor(private val apiDao: ApiDao) : Interceptor {
  override fun intercept(chain: Interceptor.Chain): Response {
    val request: Request = chain.request()
    // 取出request携帶的body
    var sendParams = ""
    try {
      if (request.body != null) {
        // The body is written into a local Buffer and read as UTF-8; if writing throws
        // IOException, sendParams stays empty and the call still proceeds.
        val copy: Request = request.newBuilder().build()
        val buffer = Buffer()
        copy.body?.writeTo(buffer)
        sendParams = buffer.readUtf8()
      }
    } catch (ignored: IOException) {

    }

    // 取得response中的body
    val response = chain.proceed(request)

    // 必須先判斷有沒有回來
    if (response.body?.source() != null) {
      // 在response中的source讀到buffer中
      response.body?.source()?.buffer?.let {

        // request(Long.MAX_VALUE) makes the source load the entire body into its buffer, so the
        // bytes are available here and remain unread for the caller.
        val responseClone: Buffer =
            response.body?.source()?.apply { request(Long.MAX_VALUE) }?.buffer ?: return@let

        var responseBuffer: Buffer? = responseClone
        if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
          // The buffer is cloned before decompressing because GzipSource consumes what it reads,
          // and the original compressed bytes must stay in place for the caller.
          GzipSource(responseClone.clone()).use { gzippedResponseBody ->

            val outputBuffer = Buffer()
            outputBuffer.writeAll(gzippedResponseBody)
            responseBuffer = outputBuffer
          }
        }

        // Cloning again lets the text be read without draining responseBuffer; for a body that is
        // not gzipped, that buffer is the source's own.
        val responseText = responseBuffer?.clone()?.readUtf8()
        val log = ApiLog(
            url = request.url.toString(),
            method = request.method,
            resp = responseText.orEmpty(),
            body = sendParams,
            connection = chain.connection().toString(),
            headers = request.headers.toString(),
            timestamp = LocalDateTime.now().toEpochMillis(),
            time = LocalDateTime.now().toString(),
            gitHash = "e164c87e3"
        )
        // The insert happens inside intercept, before the response is returned to the caller, with
        // one log per call wrapped in a one-element list.
        apiDao.insertApiData(listOf(log))
      }
    }

    return response
  }
}
