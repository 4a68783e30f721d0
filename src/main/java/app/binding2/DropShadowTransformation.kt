/*
 * Glide transformation that returns `BitmapShadow.createShadow` of the input bitmap. It ignores
 * the pool and the requested output size.
 */
package app.binding2

import android.graphics.Bitmap
import app.image.effect.BitmapShadow
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class DropShadowTransformation : BitmapTransformation() {
    companion object {
        private val ID_BYTES =
            "com.bumptech.glide.load.resource.bitmap.LogoDropShadowTransformation"
                .toByteArray(Key.CHARSET)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The disk cache key holds only these fixed bytes, so all instances share cached results.
        // This agrees with `equals` treating any two instances as equal and with the constant
        // `hashCode`.
        messageDigest.update(ID_BYTES)
    }

    override fun transform(
        pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int,
    ) = BitmapShadow.createShadow(toTransform)

    override fun equals(other: Any?) = other is DropShadowTransformation

    override fun hashCode() = -561918228
}
