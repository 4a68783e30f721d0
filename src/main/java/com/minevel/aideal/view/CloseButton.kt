package com.minevel.aideal.view

import android.content.Context
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import com.minevel.aideal.R
import com.minevel.aideal.ext.dpToPx

// The button that closes the modal
class CloseButton(context: Context): AppCompatImageView(context) {

    init {
        val drawable = ContextCompat.getDrawable(context, R.drawable.close_button)
        setImageDrawable(drawable)

        // The size of the close button is 36x36
        layoutParams = FrameLayout.LayoutParams(dpToPx(36), dpToPx(36))
    }

    /**
     * Plays the show animation for VISIBLE and the hide animation for INVISIBLE or GONE. The early
     * return stops repeated calls with the same value from replaying an animation.
     */
    override fun setVisibility(visibility: Int) {
        // Do not animate if the visibility is unchanged
        if (this.visibility == visibility) return
        if (visibility == View.VISIBLE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.modal_show))
        } else if (visibility == View.INVISIBLE || visibility == View.GONE) {
            startAnimation(AnimationUtils.loadAnimation(context, R.anim.modal_hide))
        }
        super.setVisibility(visibility)
    }
}
