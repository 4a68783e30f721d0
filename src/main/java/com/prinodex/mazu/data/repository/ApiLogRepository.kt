/*
 * Reads stored API logs from the local DAO and opens Firestore locations for uploading them.
 * getCollection creates a new document under api_log, writes the upload time and Android ID into
 * it, and returns that document's log subcollection, so every call starts a separate upload batch.
 */
package com.prinodex.mazu.data.repository

import com.blankj.utilcode.util.DeviceUtils
import com.google.firebase.Firebase
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.firestore
import com.prinodex.mazu.core.database.dao.ApiDao
import com.prinodex.mazu.core.database.model.ApiLog

import app.util.toEpochMillis

import java.util.UUID

import org.threeten.bp.LocalDateTime

class ApiLogRepository(
    private val apiDao: ApiDao
) {
    companion object {
        const val COLLECTION_FIRST = "api_log"
        const val COLLECTION_SECOND = "log"
    }

    private fun getApiLogDocumentMap(): Map<String, Any?> {
        val now = LocalDateTime.now()
        val deviceId = DeviceUtils.getAndroidID()
        return mapOf(
            "uploadTime" to now.toString(),
            "uploadTimeStamp" to now.toEpochMillis(),
            "deviceId" to deviceId,
        )
    }

    /**
     * The random UUID keeps each path unique when the other parts repeat. A null from DeviceUtils.getSDKVersionName()
     * becomes an empty segment.
     */
    private fun getApiLogDocumentPath() = "${LocalDateTime.now()}-${DeviceUtils.getSDKVersionName().orEmpty()}-${UUID.randomUUID()}"

    fun getApiLog(count: Int): List<ApiLog> = apiDao.getApiLog(count)

    fun getCollection(): CollectionReference {
        return Firebase.firestore
            .collection(COLLECTION_FIRST)
            .document(getApiLogDocumentPath())
            .also {
                // set returns a Task that is not awaited here, so the metadata write may still be
                // pending when the subcollection is used.
                it.set(getApiLogDocumentMap())
            }.collection(COLLECTION_SECOND)
    }
}
