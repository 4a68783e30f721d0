/*
 * Data-binding adapters that turn XML attributes into view changes: padding, margins, sizes, text
 * styling, click handling, images and card backgrounds. Each @JvmStatic function in the object is
 * found by the binding library through its attribute names and called with the bound value. The
 * adapters share no state. Several only apply a change when a flag is true and never undo it, so
 * the result depends on what the view already holds. The click adapters subscribe to ClickEvents
 * streams throttled by throttleFirst.
 */
package app.binding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Paint
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FlightCardViewType
import com.prinodex.mazu.core.model.FlightDetailViewType
import com.prinodex.mazu.core.model.Meta
import com.prinodex.mazu.core.model.local.common.Passenger
import app.cale.checkable.ArcCornerTreatment
import app.core.AppDefaults
import app.core2.AmountFormatter
import app.core2.hideKeyboard
import app.core2.showKeyboard
import app.binding2.addTitleView
import app.binding2.bottomCorners
import app.binding2.bottomCornerSize
import app.binding2.getLocalizedStringByKey
import app.binding2.loadWithGlide
import app.binding2.topCorners
import app.binding2.topCornerSize
import app.util.getLocalizedTerminalName
import app.databinding.PriceRowBinding
import app.util.dpToPx
import app.events.ClickEvents
import logging.Logger2
import app.statusbar.StatusBarUtils
import app.tracking.AnalyticsTracker
import ui.spans.CachedDrawableSpan

object ViewBindings {

    @JvmStatic
    @BindingAdapter("app:topPadding")
    fun setTopPaddingForStatusBar(view: View, applyStatusTopPadding: Boolean) {
        // When the flag is true, the top padding becomes the status bar height and the bottom
        // padding is set to 0. When false, the padding is not touched.
        if (applyStatusTopPadding) {
            view.setPadding(view.paddingStart, StatusBarUtils.getStatusBarHeight(), view.paddingEnd, 0)
        }
    }

    @JvmStatic
    @BindingAdapter("textResource")
    fun setTextResource(view: TextView, id: Int?) {
        if (id != null) {
            // If getString throws, for example for an id that is not a string resource, the error
            // is logged and the view keeps its previous text.
            try {
                view.setText(view.context.getString(id))
            } catch (e: Exception) {
                AnalyticsTracker.logError(e.toString())
                Logger2.logDebug(e.toString())
            }
        }
    }

    @JvmStatic
    @BindingAdapter("terminalText")
    fun setTerminalText(textView: TextView, text: String?) {
        val context = textView.context
        // Null or empty input clears the text. Otherwise the localized terminal name is inserted
        // into the cp_terminal format.
        val localizedString = if (text.isNullOrEmpty()) "" else context.getString(R.string.cp_terminal, context.getLocalizedTerminalName(text))
        textView.setText(localizedString)
    }

    @JvmStatic
    @BindingAdapter("textResourceId")
    fun setTextColorResource(textView: TextView, id: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, id))
    }

    @JvmStatic
    @BindingAdapter("app:textStyle")
    fun setTextStyle(textView: TextView, typeFace: Int) {
        // Passing a null typeface makes TextView pick the default typeface in the requested style,
        // such as Typeface.BOLD.
        textView.setTypeface(null, typeFace)
    }

    @JvmStatic
    @BindingAdapter("app:strikeThrough")
    fun setStrikeThrough(textView: TextView, strikeThrough: Boolean) {
        // This only adds the strike-through flag. False leaves the paint flags as they are, so a
        // flag set by an earlier binding stays.
        if (strikeThrough) {
            textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    @JvmStatic
    @BindingAdapter("app:setUnderline")
    fun setUnderline(textView: TextView, setUnderline: Boolean) {
        if (setUnderline) {
            // Only the text present at call time is underlined. Setting new text later replaces it
            // without the underline.
            val spannableString = SpannableString(textView.text)
            spannableString.setSpan(UnderlineSpan(), 0, spannableString.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }
    }

    @JvmStatic
    @BindingAdapter("app:allCapsInput")
    fun setAllCapsInput(editText: EditText, allCapsInput: Boolean) {
        if (allCapsInput) {
            // The AllCaps filter is appended to any existing filters. A false value does not
            // remove a filter that was added earlier.
            editText.filters = editText.filters + InputFilter.AllCaps()
        }
    }

    @JvmStatic
    @BindingAdapter("app:pxHeight")
    fun setHeightPx(view: View, pxHeight: Float) {
        // The view must already have layout params, and the fraction is cut off, so 12.7f becomes
        // 12.
        view.layoutParams.height = pxHeight.toInt()
    }

    @JvmStatic
    @BindingAdapter("rowTitle")
    fun setSectionTitle(linearLayout: LinearLayout, text: Int) {
        val title = linearLayout.context.getString(text)
        // A string resource that resolves to "" adds no title view.
        if (title.isNotEmpty()) {
            addTitleView(linearLayout, title)
        }
    }

    @JvmStatic
    @BindingAdapter("app:pxWidth")
    fun setWidthPx(view: View, pxWidth: Float) {
        view.layoutParams.width = pxWidth.toInt()
    }

    @JvmStatic
    @BindingAdapter("itemList", "currencyRules", requireAll = false)
    fun addPriceRows(linearLayout: LinearLayout, values: List<Passenger.Prices.Price>, currencyItems: List<Meta.Currency>) {
        // Each price is destructured into its label, amount and currency. A new row is appended
        // for each price, and existing children are not removed first.
        for ((label, price, currency) in values) {
            val priceRowBinding = PriceRowBinding.inflate(LayoutInflater.from(linearLayout.context))
            // A null label is looked up as the empty key.
            priceRowBinding.nameText.text = linearLayout.context.getLocalizedStringByKey(label ?: "")
            priceRowBinding.amountText.text = AmountFormatter.formatWithCurrencyCode(price, currency, currencyItems)
            linearLayout.addView(priceRowBinding.root)
        }
    }

    @JvmStatic
    @BindingAdapter("app:debouncedClick")
    fun setDebouncedClick(view: View, applyDebounce: Boolean) {
        // throttleFirst passes the first click and drops the others for 600 units of
        // AppDefaults.defaultTimeUnit. Each passed click hides the keyboard.
        ClickEvents.clicks(view).throttleFirst(600L, AppDefaults.defaultTimeUnit).subscribe { hideKeyboard(view.context, view) }
    }

    @JvmStatic
    @BindingAdapter("app:selectedState")
    fun setSelectedState(view: View, addAnim: Boolean) {
        view.isSelected = addAnim
    }

    @JvmStatic
    @BindingAdapter("app:debouncedClickListener", "app:addAnimation")
    fun setClickListener(view: View, listener: View.OnClickListener, addAnim: Boolean) {
        // A true addAnim value uses a plain listener. Otherwise clicks go through the same
        // 600-unit throttle, so rapid taps call the listener only once per window.
        if (addAnim) {
            view.setOnClickListener(listener)
        } else {
            ClickEvents.clicks(view).throttleFirst(600L, AppDefaults.defaultTimeUnit).subscribe {
                listener.onClick(view)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:setOnFocusChange")
    fun onFocusChanged(edit: EditText, listener: View.OnFocusChangeListener) {
        edit.onFocusChangeListener = listener
    }

    @JvmStatic
    @BindingAdapter("app:loadWithGlide")
    fun loadImage(imageView: ImageView, url: String) {
        val glide = Glide.with(imageView.context)
        imageView.loadWithGlide(glide, url)
    }

    @JvmStatic
    @BindingAdapter("debouncedClickListener")
    fun setDebouncedClickListener(view: View, listener: View.OnClickListener) {
        // The listener runs only for the first click in each 600-unit window.
        ClickEvents.clicks(view).throttleFirst(600L, AppDefaults.defaultTimeUnit).subscribe {
            listener.onClick(view)
        }
    }

    @JvmStatic
    @BindingAdapter("backgroundColorResource")
    fun setBackgroundColorResource(view: View, backgroundColorResource: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, backgroundColorResource))
    }

    @JvmStatic
    @BindingAdapter("app:backgroundTint")
    fun setBackgroundTint(view: View, colorId: Int) {
        // A colorId that is not a color resource makes getColor throw. The error is logged and the
        // existing tint is kept.
        try {
            view.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(view.context, colorId))
        } catch (e: Exception) {
            AnalyticsTracker.logError(e.toString())
            Logger2.logDebug(e.toString())
        }
    }

    @JvmStatic
    @BindingAdapter("app:durationText")
    fun setDurationText(textView: TextView, minutes: Int) {
        // The duration is split into whole hours and leftover minutes. 45 gives 0 h 45 m and uses
        // cp_m. 120 gives 2 h 0 m and uses cp_h. 135 gives 2 h 15 m and uses cp_h_m.
        val hours = minutes / 60
        val minutesLeft = minutes % 60

        // The chosen format string is filled with String.format, and the numbers are passed as
        // strings.
        textView.text = if (hours < 1) {
            textView.context.getString(R.string.cp_m).format(minutesLeft.toString())
        } else {
            if (hours > 0 && minutesLeft < 1) {
                textView.context.getString(R.string.cp_h).format(hours.toString())
            } else {
                textView.context.getString(R.string.cp_h_m).format(hours.toString(), minutesLeft.toString())
            }
        }
    }

    @JvmStatic
    @BindingAdapter("app:enabledState")
    fun setEnabledState(view: View, enabled: Boolean) {
        view.isEnabled = enabled
    }

    @JvmStatic
    @BindingAdapter("app:cardBackground")
    fun setCardBackground(view: View, viewType: FlightCardViewType) {
        // The plain corner radius is 4 dp. The arc cut size comes from a dimension resource, and
        // the cut is used where cards join.
        val cornerRadius = dpToPx(4).toFloat()
        val roundedCornerCutSize = view.resources.getDimension(R.dimen.flight_card_round_corner_cut_size)
        val builder = ShapeAppearanceModel.builder()

        // Each card position gets its own shape. Edges with ArcCornerTreatment get concave arcs
        // sized by the cut dimension, and cases that set only one edge leave the builder defaults
        // on the others.
        val shapeAppearanceModel = when (viewType) {
            FlightCardViewType.NORMAL -> builder.setAllCornerSizes(cornerRadius).build()

            FlightCardViewType.CONCAVE_HEADER -> builder
                .topCornerSize(cornerRadius)
                .build()

            FlightCardViewType.CONCAVE_FOOTER -> builder
                .bottomCornerSize(cornerRadius)
                .build()

            FlightCardViewType.CONCAVE_TOP_DIVIDER -> builder
                .bottomCornerSize(roundedCornerCutSize)
                .bottomCorners(ArcCornerTreatment())
                .build()

            FlightCardViewType.CONCAVE_FOOTER_AND_BOTTOM_DIVIDER -> builder
                .topCornerSize(roundedCornerCutSize)
                .topCorners(ArcCornerTreatment())
                .bottomCornerSize(cornerRadius)
                .build()

            FlightCardViewType.CONCAVE_HEADER_AND_FOOTER -> builder
                .topCornerSize(roundedCornerCutSize)
                .bottomCornerSize(roundedCornerCutSize)
                .bottomCorners(ArcCornerTreatment())
                .build()
        }

        val shape = MaterialShapeDrawable(shapeAppearanceModel)
        // Every card variant is filled with butter_white. The drawable replaces any existing
        // background.
        shape.fillColor = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.butter_white))
        view.background = shape
    }

    @JvmStatic
    @BindingAdapter("app:detailCardBackground")
    fun setDetailCardBackground(view: View, viewType: FlightDetailViewType) {
        val cornerRadius = dpToPx(4).toFloat()
        // Unlike the flight card, the cut size here is a fixed 6 dp rather than a dimension
        // resource.
        val roundedCornerCutSize = dpToPx(6).toFloat()
        val builder = ShapeAppearanceModel.builder()

        val shapeAppearanceModel = when (viewType) {
            FlightDetailViewType.NORMAL -> builder.setAllCornerSizes(cornerRadius).build()
            FlightDetailViewType.CONCAVE_HEADER -> builder.topCornerSize(cornerRadius).build()
            // CONCAVE_MIDDLE changes nothing on the builder, so it keeps the builder's default
            // corners.
            FlightDetailViewType.CONCAVE_MIDDLE -> builder.build()
            FlightDetailViewType.CONCAVE_FOOTER -> builder.bottomCornerSize(cornerRadius).build()
            FlightDetailViewType.CONCAVE_TOP_DIVIDER -> builder
                .bottomCornerSize(roundedCornerCutSize)
                .bottomCorners(ArcCornerTreatment())
                .build()

            FlightDetailViewType.CONCAVE_BOTTOM_DIVIDER -> builder
                .topCornerSize(roundedCornerCutSize)
                .topCorners(ArcCornerTreatment())
                .build()

            FlightDetailViewType.CONCAVE_FOOTER_AND_BOTTOM_DIVIDER -> builder
                .topCornerSize(roundedCornerCutSize)
                .topCorners(ArcCornerTreatment())
                .bottomCornerSize(cornerRadius)
                .build()
        }
        val shape = MaterialShapeDrawable(shapeAppearanceModel)
        shape.fillColor = ColorStateList.valueOf(ContextCompat.getColor(view.context, R.color.butter_white))
        view.background = shape
    }

    @JvmStatic
    @BindingAdapter("app:arrowedText", "app:infoVisible")
    fun setArrowSpannedText(textView: TextView, content: String?, isInfoVisible: Boolean) {
        // Null content leaves the current text unchanged.
        if (content == null) return

        val ssb = SpannableStringBuilder(content)
        if (content.contains(">")) {
            val split = content.split(">")
            // Each '>' is covered by a triangle icon and replaced so the next search finds the following one.
            for (item in 0..split.size) {
                val index = ssb.indexOf(">")
                if (index != -1) {
                    val span = CachedDrawableSpan(textView.context, R.drawable.icon_8_px_triangle)
                    ssb.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    ssb.replace(index, index + 1, "<")
                }
            }

            // The info icon is appended whether or not the text had arrows, as long as
            // isInfoVisible is true.
            if (isInfoVisible) {
                appendInfoIcon(textView, ssb)
            }
        } else if (isInfoVisible) {
            appendInfoIcon(textView, ssb)
        }
        textView.text = ssb
    }

    @JvmStatic
    private fun appendInfoIcon(view: TextView, ssb: SpannableStringBuilder) {
        // Two spaces are appended and only the last one carries the icon, so one plain space
        // separates the icon from the text.
        ssb.append("  ")
        val span2 = CachedDrawableSpan(view.context, R.drawable.ic_16_px_info_blue)
        ssb.setSpan(span2, ssb.length - 1, ssb.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    @JvmStatic
    @SuppressLint("ResourceType")
    @BindingAdapter("app:linkText")
    fun setLinkText(textView: TextView, text: String) {
        // LinkMovementMethod makes links parsed from the HTML clickable. Without it, the anchors
        // would show but not respond to taps.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setLinkTextColor(textView.context.getColor(R.color.butter_white))
        textView.text = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY)
    }

    @JvmStatic
    @BindingAdapter("app:src")
    fun setImageResourceId(imageView: ImageView, @DrawableRes resId: Int) {
        imageView.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter("app:marginEnd")
    fun setMarginEndResource(view: View, resource: Int) {
        // getDimension returns pixels as a float, and the fraction is cut off. Casting to
        // MarginLayoutParams throws ClassCastException if the parent's params do not support
        // margins.
        val marginSize = view.resources.getDimension(resource)
        // Assigning the params back through setLayoutParams requests a new layout, so the new
        // margin takes effect.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginEnd = marginSize.toInt()
        }
    }

    @JvmStatic
    @BindingAdapter("app:marginStart")
    fun setMarginStartResource(view: View, resource: Int) {
        val marginSize = view.resources.getDimension(resource)
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            marginStart = marginSize.toInt()
        }
    }

    @JvmStatic
    @BindingAdapter("app:pxTopMargin")
    fun setTopMarginPx(view: View, pxTopMargin: Float) {
        // The value is already in pixels and only its fraction is cut off. The same
        // MarginLayoutParams requirement applies.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            topMargin = pxTopMargin.toInt()
        }
    }

    @JvmStatic
    @BindingAdapter("app:passwordVisible")
    fun setPasswordVisible(editText: EditText, visible: Boolean) {
        // HideReturnsTransformationMethod shows the plain characters, and
        // PasswordTransformationMethod masks them.
        if (visible) {
            editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            editText.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Keep the cursor at the end after switching the transformation.
        editText.setSelection(editText.text.length)
    }

    @JvmStatic
    @BindingAdapter("app:horizontalMargin", "app:bottomMargin")
    fun setHorizontalAndBottomMargins(view: View, horizontalMarginRes: Int, bottomMarginRes: Int) {
        val horizontalSize = view.resources.getDimension(horizontalMarginRes)
        val bottomSize = view.resources.getDimension(bottomMarginRes)
        // The same horizontal size goes on both start and end, and the bottom margin comes from a
        // separate dimension resource.
        view.layoutParams = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            val horizontal = horizontalSize.toInt()
            marginStart = horizontal
            marginEnd = horizontal
            bottomMargin = bottomSize.toInt()
        }
    }
}
