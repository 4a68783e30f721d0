package blur

import android.graphics.Bitmap
import kotlin.math.max

object BitmapBlur {
    /**
     * Softens [bitmap]: it is shrunk by [scale] and by the blur [radius], then scaled back up with
     * filtering, which smears each pixel over about radius pixels. The result has the input's size.
     */
    fun blur(bitmap: Bitmap, scale: Float, radius: Float): Bitmap {
        val factor = scale / max(1f, radius)
        val small = Bitmap.createScaledBitmap(
            bitmap,
            max(1, (bitmap.width * factor).toInt()),
            max(1, (bitmap.height * factor).toInt()),
            true
        )
        return Bitmap.createScaledBitmap(small, bitmap.width, bitmap.height, true)
    }
}
