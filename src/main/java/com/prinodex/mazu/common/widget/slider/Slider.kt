/*
 * Single-value slider on BaseSlider that takes its start value from the android:value XML
 * attribute and exposes values[0] as value.
 */
package com.prinodex.mazu.common.widget.slider

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.AttrRes
import com.prinodex.cale.R

class Slider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = R.attr.sliderStyle,
) : BaseSlider(context, attrs, defStyleAttr) {
  init {
    context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.value)).apply {
      if (hasValue(0)) {
        value = getFloat(0, 0f)
      }
    }.recycle()
  }

  var value: Float
    get() = values[0]
    set(value) {
      setValues(value)
    }

  override fun ensureActiveThumb(): Boolean {
    // With one thumb, an unset active thumb (-1) falls back to index 0, so this always returns
    // true.
    if (activeThumbIndex != -1) return true

    activeThumbIndex = 0

    return true
  }
}
