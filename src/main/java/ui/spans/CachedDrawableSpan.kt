/*
 * Draws a resource image inline with text, centred vertically on the surrounding line. The
 * drawable is held only through a weak reference, so it can be garbage-collected; after that, the
 * next call fetches it from the span again. Layout code calls getSize to reserve width, and draw
 * then places and paints the image.
 */
package ui.spans

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan
import java.lang.ref.WeakReference

internal class CachedDrawableSpan(context: Context, resourceId: Int) :
    ImageSpan(context, resourceId) {

    private var cachedDrawable: WeakReference<Drawable>? = null

    private fun getCachedDrawable(): Drawable? =
        cachedDrawable?.get() ?: run {
            // Reads the inherited drawable property, which comes from the resource id given to the
            // constructor.
            val drawable = drawable
            cachedDrawable = WeakReference<Drawable>(drawable)
            drawable
        }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        getCachedDrawable()?.let { drawable ->
            canvas.save()

            // center the image vertically on the surrounding text
            val imageHeight = drawable.intrinsicHeight
            // Half the difference between the image height and the text height; for example, a 48
            // px image with ascent -30 and descent 10 gives (48 - 40) / 2 = 4.
            val imagePadding = (imageHeight - (paint.fontMetricsInt.descent - paint.fontMetricsInt.ascent)) / 2

            // The offset moves the drawable's bottom onto the line bottom and then shifts it down
            // by the padding; save and restore keep this translation from affecting later drawing
            // on the canvas.
            canvas.translate(x, (bottom - drawable.bounds.bottom + imagePadding).toFloat())
            drawable.draw(canvas)

            canvas.restore()
        }
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        getCachedDrawable()?.run {
            val bounds = bounds

            // The line keeps the paint's own font metrics, so the image does not enlarge the line
            // height.
            if (fm != null) {
                val fontMetricsInt = paint.fontMetricsInt
                fm.ascent = fontMetricsInt.ascent
                fm.descent = fontMetricsInt.descent
                fm.top = fontMetricsInt.top
                fm.bottom = fontMetricsInt.bottom
            }

            // The width reported is the right edge of the drawable's bounds; the span reports zero
            // width when no drawable is available.
            return bounds.right
        }

        return 0
    }
}
