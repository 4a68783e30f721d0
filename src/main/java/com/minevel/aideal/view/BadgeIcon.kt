/*
 * Builds a small floating badge from three children: a rounded square filled with the configured
 * color, an image from iconUrl, and a text strip that shows a countdown. The badge position lives
 * in companion fields, so all instances share the last recorded coordinates, and a new instance
 * computes a default only while both are zero. Assigning a different badgePositionOverride
 * computes a screen-relative position from the system display metrics and moves the view there.
 * updateCountdown turns milliseconds into text using a string resource chosen by messageLang.
 * setVisibility plays a show or hide animation on each real change.
 */
package com.minevel.aideal.view

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.minevel.aideal.BadgePositionOverride
import com.minevel.aideal.ConfigLang
import com.minevel.aideal.R
import com.minevel.aideal.ext.dpToPx
import com.minevel.aideal.ext.loadImageByUrl

/**
 * messageLang picks the countdown format, and iconUrl is loaded once during construction.
 */
class BadgeIcon(
  context: Context,
  private val baseColor: String?,
  notice: String?,
  private val iconUrl: String,
  private val messageLang: ConfigLang
) : RelativeLayout(context) {
  /**
   * Falls back to "NOTICE" when notice is null; nothing in this class reads it.
   */
  val presentText = notice ?: DEFAULT_PRESENT_TEXT
  val text = TextView(context)
  private val backgroundView = View(context)
  private val icon = ImageView(context)
  /**
   * Ten dp in pixels, computed once and used as the gap from the screen edges in the computed
   * positions.
   */
  private val margin = dpToPx(MARGIN).toFloat()
  /**
   * Declared before init, so it already holds DEFAULT when init computes the first position.
   */
  var badgePositionOverride: BadgePositionOverride = BadgePositionOverride.DEFAULT
    set(value) {
      // An equal value returns early, so the badge does not move; the field is stored first
      // because getDefaultBadgeIconPosition reads it.
      if (value == field) return
      field = value
      val newPosition = getDefaultBadgeIconPosition()
      setPosition(newPosition)
    }

  init {
    // Both shared coordinates at zero mean none was recorded yet; otherwise a new badge keeps the
    // previous one's coordinates. The override is still DEFAULT here, which gives bottom-left.
    if (positionX == 0f && positionY == 0f) {
      val newPosition = getDefaultBadgeIconPosition()
      positionX = newPosition.first
      positionY = newPosition.second
    }

    // The addView order sets the drawing order: background, then icon, then text on top.
    addBackground()
    addIcon()
    addText()
  }

  private fun addBackground() {
    // The layout itself is transparent, and the visible color comes from the rounded
    // backgroundView.
    setBackgroundColor(Color.parseColor(BACKGROUND_COLOR))

    // An unparseable baseColor makes parseColor throw; the error is logged and red is used
    // instead.
    val parsedBaseColor = try {
      Color.parseColor(baseColor)
    } catch (e: Exception) {
      Log.e("CampaignLayout", "updateBadge -> baseColor", e)
      Color.RED
    }

    backgroundView.background = GradientDrawable().apply {
      shape = GradientDrawable.RECTANGLE
      // Eight values give an x and a y radius for each of the four corners. CORNER_RADIUS is used
      // here as raw pixels.
      cornerRadii = floatArrayOf(
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat(),
        CORNER_RADIUS.toFloat()
      )
      setColor(parsedBaseColor)
    }

    // A FULL_WIDTH square pinned to the bottom; the same size is the width fallback when
    // positioning.
    addView(
      backgroundView,
      LayoutParams(dpToPx(FULL_WIDTH), dpToPx(FULL_WIDTH)).apply { addRule(ALIGN_PARENT_BOTTOM) }
    )
  }

  private fun addIcon() {
    // FIT_END keeps the aspect ratio and aligns the image to the bottom of its full-height slot,
    // which the bottom margin lifts above the text.
    icon.scaleType = ImageView.ScaleType.FIT_END
    addView(
      icon,
      LayoutParams(dpToPx(ICON_SIZE), RelativeLayout.LayoutParams.MATCH_PARENT).apply {
        addRule(CENTER_HORIZONTAL)
        addRule(ALIGN_PARENT_BOTTOM)
        bottomMargin = dpToPx(BOTTOM_MARGIN)
      }
    )

    loadImageByUrl(icon, iconUrl)
  }

  private fun addText() {
    // The placeholder stays until the first updateCountdown call.
    text.text = DEFAULT_TEXT
    text.setTextColor(Color.parseColor(TEXT_COLOR))
    text.textSize = TEXT_SIZE
    text.typeface = Typeface.DEFAULT_BOLD
    text.gravity = Gravity.CENTER
    // A 14dp strip across the badge, 5dp above its bottom edge, laid over the colored square.
    addView(
      text,
      LayoutParams(dpToPx(FULL_WIDTH), dpToPx(TEXT_HEIGHT)).apply {
        addRule(ALIGN_PARENT_BOTTOM)
        bottomMargin = dpToPx(TEXT_BOTTOM_MARGIN)
      }
    )
  }

  /**
   * Coordinates are in pixels taken from the system display metrics, and bottom positions sit
   * 180dp above the bottom edge.
   */
  private fun getDefaultBadgeIconPosition(): Pair<Float, Float> {
    val displayMetrics = Resources.getSystem().displayMetrics
    val bottomMarginPx = dpToPx(180)

    // Example at density 2 on a 1080x1600 display: bottom-left gives x 20 and y 1600 - 360 = 1240.
    return when (badgePositionOverride) {
      is BadgePositionOverride.DEFAULT,
      is BadgePositionOverride.BottomLeft -> margin to (displayMetrics.heightPixels - bottomMarginPx).toFloat()

      is BadgePositionOverride.BottomRight -> {
        // Uses the measured width once the view is laid out, else 60dp; with 120px the result is
        // 1080 - 120 - 20 = 940.
        val x = displayMetrics.widthPixels.toFloat() - (if (width > 0) width else dpToPx(FULL_WIDTH)) - margin
        val y = displayMetrics.heightPixels - bottomMarginPx
        x to y.toFloat()
      }

      is BadgePositionOverride.TopRight -> {
        val x = displayMetrics.widthPixels.toFloat() - (if (width > 0) width else dpToPx(FULL_WIDTH)) - margin
        val y = margin
        x to y
      }

      is BadgePositionOverride.Custom -> {
        // Null Custom coordinates fall back to the bottom-left values. A negative coordinate keeps
        // the view's current x or y.
        val x = (badgePositionOverride as? BadgePositionOverride.Custom)?.x ?: margin
        val y = (badgePositionOverride as? BadgePositionOverride.Custom)?.y
          ?: (displayMetrics.heightPixels - bottomMarginPx.toFloat())
        (if (x < 0) this.x else x) to (if (y < 0) this.y else y)
      }
    }
  }

  /**
   * Switches on whole minutes: above zero it shows minutes only, otherwise seconds only.
   */
  private fun getEnglishCountdown(totalMin: Long, totalMinStr: String, secStr: String) =
    if (totalMin > 0) context.getString(
      R.string.countdown_timer_eng_over_one_min,
      totalMinStr
    ) else context.getString(R.string.countdown_timer_eng_less_one_min, secStr)

  private fun getJapaneseCountdown(totalMin: Long, totalMinStr: String, secStr: String) =
    if (totalMin > 0) context.getString(
      R.string.countdown_timer_jp_over_one_min,
      totalMinStr
    ) else context.getString(R.string.countdown_timer_jp_less_one_min, secStr)

  /**
   * Switches on hours instead: with hours it shows hours, minutes and seconds, otherwise minutes
   * and seconds.
   */
  private fun getUniversalCountdown(hr: Long, hrStr: String, minStr: String, secStr: String) =
    if (hr > 0) context.getString(
      R.string.countdown_timer_universal_over_one_hour,
      hrStr,
      minStr,
      secStr
    ) else context.getString(R.string.countdown_timer_universal_less_one_hour, minStr, secStr)

  /**
   * Reads the shared fields, which can differ from the view's x and y after
   * resetBadgeIconPosition.
   */
  val badgeIconPosition: Pair<Float, Float>
    get() = positionX to positionY

  /**
   * Rewrites only the shared coordinates and does not move the view.
   */
  fun resetBadgeIconPosition() {
    val newPosition = getDefaultBadgeIconPosition()
    positionX = newPosition.first
    positionY = newPosition.second
  }

  /**
   * Moves this view and records the same values in the shared fields, so later instances start
   * here.
   */
  fun setPosition(position: Pair<Float, Float>) {
    x = position.first
    y = position.second
    positionX = x
    positionY = y
  }

  override fun setVisibility(visibility: Int) {
    // An unchanged visibility returns before any animation starts.
    if (visibility == getVisibility()) return
    // GONE and INVISIBLE share the hide animation; any other value starts no animation but still
    // reaches super.
    when (visibility) {
      View.GONE,
      View.INVISIBLE -> startAnimation(
        AnimationUtils.loadAnimation(
          context,
          R.anim.badge_hide
        )
      )

      View.VISIBLE -> startAnimation(
        AnimationUtils.loadAnimation(
          context,
          R.anim.badge_show
        )
      )
    }
    super.setVisibility(visibility)
  }

  /**
   * Example: 3,725,000 ms gives totalSec 3725, sec 5, min 2, hr 1 and totalMin 62, so universal
   * shows 01, 02 and 05.
   */
  fun updateCountdown(currentTime: Long) {
    val totalSec = currentTime / 1000
    val sec = totalSec % 60
    val min = (totalSec / 60) % 60
    val hr = totalSec / 60 / 60

    val hrStr = hr.toString().padStart(2, '0')
    val minStr = min.toString().padStart(2, '0')
    val secStr = sec.toString().padStart(2, '0')

    // Counts minutes including hours, so English and Japanese never show hours. For 45,000 ms it
    // is 0, which selects the seconds-only string.
    val totalMin = min + (hr * 60)
    val totalMinStr = totalMin.toString().padStart(2, '0')

    // As an expression this when must cover every ConfigLang value, so a new constant needs a
    // branch here.
    text.text = when (messageLang) {
      ConfigLang.ENGLISH -> getEnglishCountdown(totalMin, totalMinStr, secStr)
      ConfigLang.JAPANESE -> getJapaneseCountdown(totalMin, totalMinStr, secStr)
      ConfigLang.UNIVERSAL -> getUniversalCountdown(hr, hrStr, minStr, secStr)
    }
  }

  companion object {
    /**
     * Companion storage, so one position is shared by every BadgeIcon and outlives each instance.
     */
    private var positionX: Float = 0f
    private var positionY: Float = 0f
    private const val MARGIN = 10
    private const val BACKGROUND_COLOR = "#00000000"
    /**
     * Sizes here are in dp and converted with dpToPx, and TEXT_SIZE is in sp.
     */
    private const val FULL_WIDTH = 60
    private const val CORNER_RADIUS = 20
    private const val ICON_SIZE = 40
    private const val BOTTOM_MARGIN = 20
    private const val TEXT_HEIGHT = 14
    private const val TEXT_BOTTOM_MARGIN = 5
    private const val TEXT_COLOR = "#FFFFFFFF"
    private const val TEXT_SIZE = 12f
    private const val DEFAULT_TEXT = "60:00"
    private const val DEFAULT_PRESENT_TEXT = "NOTICE"
  }
}
