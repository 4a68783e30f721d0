/*
 * Loads a remote image into an ImageView. The shared request queue and an adapter over one
 * LruCache, which all calls share, go to i_2, and its callbacks set either the error image or the
 * returned bitmap.
 */
package com.minevel.aideal.ext

import android.graphics.Bitmap
import android.util.LruCache
import android.widget.ImageView
import com.android.volley.VolleyError
import com.minevel.aideal.RequestManager
import com.minevel.common.MinevelLogger
import k5.i_2

private val lruCache: LruCache<String, Bitmap> by lazy {
    // LruCache's default sizeOf counts each entry as 1, so at most 20 bitmaps are kept.
    LruCache(20)
}

internal fun ImageView.loadImageByUrl(
    url: String,
    placeholderId: Int = 0,
    errorImageId: Int = 0
) {
    // Zero means no placeholder, because 0 is never a valid resource id.
    if (placeholderId != 0) {
        this.setImageResource(placeholderId)
    }
    val requestQueue = RequestManager.getInstance(context).requestQueue
    val cache = object : i_2.e_2 {
        override fun getBitmap(url: String): Bitmap? {
            return lruCache.get(url)
        }

        override fun putBitmap(url: String, bitmap: Bitmap?) {
            lruCache.put(url, bitmap)
        }
    }
    i_2(requestQueue, cache).d(
        url,
        object : i_2.g_2 {
            override fun onErrorResponse(error: VolleyError?) {
                MinevelLogger.e("loadImageError", error?.message)
                // Without an error image, the view keeps the placeholder or its earlier image.
                if (errorImageId != 0) {
                    this@loadImageByUrl.setImageResource(errorImageId)
                }
            }

            override fun onResponse(response: i_2.f_2?, isFromCache: Boolean) {
                // A null response leaves the current image unchanged.
                if (response != null) {
                    this@loadImageByUrl.setImageBitmap(response.c())
                }
            }
        }
    )
}
