package app.progress

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/**
 * Fills [progressBar] up to [progress] out of [max]: [animate] prepares the animation from zero,
 * [start] runs it.
 */
class ProgressAnimator(val progressBar: ProgressBar, val progress: Int, val max: Int) {
    internal var animator: ObjectAnimator? = null
}

fun ProgressAnimator.animate(): ProgressAnimator = apply {
    progressBar.max = max
    animator = ObjectAnimator.ofInt(progressBar, "progress", 0, progress)
}

fun ProgressAnimator.start() {
    animator?.start()
}
