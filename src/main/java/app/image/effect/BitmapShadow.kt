/*
 * Builds a drop-shadowed copy of a bitmap. The source is shrunk to 90%, turned into a grey
 * silhouette and blurred, then drawn 3 px down and right on a canvas 10 px larger, with the scaled
 * original drawn over it at 1 px.
 */
package app.image.effect

import android.graphics.Bitmap
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import blur.BitmapBlur

object BitmapShadow {
    private fun darkenOpaquePixels(bitmap: Bitmap, darknessPercent: Int = 75): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val newBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

        // Reads and writes one pixel at a time, so cost grows with width times height.
        for (x in 0 until width) {
            for (y in 0 until height) {
                val pixel = bitmap.getPixel(x, y)
                val alpha = Color.alpha(pixel)
                if (alpha != 0) {
                    // With the default of 75, darkValue is 180, so each non-transparent pixel
                    // becomes grey 180,180,180 and keeps its alpha.
                    val darkValue = 255 - darknessPercent
                    val newColor = Color.argb(alpha, darkValue, darkValue, darkValue)
                    newBitmap.setPixel(x, y, newColor)
                } else {
                    newBitmap.setPixel(x, y, pixel)
                }
            }
        }
        return newBitmap
    }

    fun createShadow(bitmap: Bitmap): Bitmap {
        // The sizes truncate, e.g. 100×50 becomes 90×45, and false means no bilinear filtering.
        val scaleIcon = Bitmap.createScaledBitmap(
            bitmap,
            (bitmap.width * 0.9f).toInt(),
            (bitmap.height * 0.9f).toInt(),
            false
        )
        // The extra 10 px on each side leaves room for the shadow's offset and blur, e.g. 90×45
        // becomes 100×55.
        val newBitmap = Bitmap.createBitmap(
            scaleIcon.width + 10,
            scaleIcon.height + 10,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(newBitmap)

        val shadowIcon = darkenOpaquePixels(scaleIcon)
        val blueBitmap = BitmapBlur.blur(shadowIcon, 0.5f, 4f)

        val shadowPaint = Paint().apply {
            // The mask filter softens the edges again with a radius of 4 when the shadow is drawn.
            maskFilter = BlurMaskFilter(4f, BlurMaskFilter.Blur.NORMAL)
        }
        canvas.drawBitmap(blueBitmap, 3f, 3f, shadowPaint)

        // Draw the scaled original on top of the shadow
        val shimmerPaint = Paint().apply {
            isAntiAlias = true
        }
        // Drawn after the shadow so the original sits on top, offset less than the shadow so the
        // shadow peeks out toward the lower right.
        canvas.drawBitmap(scaleIcon, 1f, 1f, shimmerPaint)
        canvas.save()
        return newBitmap
    }
}
