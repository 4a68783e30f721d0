/*
 * Extension and helper functions for Android views: Glide image loading with shimmer, shadow or
 * error drawables, short translate and rotate animations, visibility switches, throttled clicks,
 * filling a LinearLayout from a JSON list of benefits, a side-peek ViewPager2 layout and a
 * text-change callback. The functions keep no shared state. The aliases show, visible, hide, gone
 * and invisible, and the benefit rows built in addBenefits, all go through makeVisible, makeGone
 * and makeInvisible, so those three are the single place where visibility is written.
 */
package app.binding2

import android.text.Editable
import android.text.TextWatcher
import android.text.util.Linkify
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.core.AppDefaults
import app.core2.JsonMapper
import app.databinding.ItemBenefitsOfCardBinding
import app.tracking.AnalyticsTracker
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.RequestOptions
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import com.squareup.moshi.Types
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.home.BenefitData
import com.prinodex.mazu.ui.common.ParagraphStyleDashText
import logging.Logger2
import app.events.ClickEvents

// Resources
//----------------------------------------------------------------------------------------------
fun ImageView.loadImageWithPlaceholder(glide: RequestManager, url: String) =
        glide
                .asDrawable()
                .load(url)
                .transform(DropShadowTransformation())
                .error(R.drawable.icon_28_px_collaboration)
                .into(this)

/**
 * Loads through the application context, so Glide ties the request to the application lifecycle
 * rather than to an activity or fragment.
 */
fun ImageView.loadImage(url: String)
        = Glide
    .with(context.applicationContext)
    .load(url)
    .into(this)

/**
 * The request follows whatever lifecycle the caller's RequestManager was created with.
 */
fun ImageView.loadWithGlide(glide: RequestManager, url: String) =
    glide
        .load(url)
        .into(this)

/** Adds a text view showing [title] at the end of [linearLayout]. */
fun addTitleView(linearLayout: LinearLayout, title: String) {
    // Built from the layout's context so it takes that theme; added without layout params, so
    // LinearLayout's default params apply.
    val titleView = android.widget.TextView(linearLayout.context)
    titleView.text = title
    linearLayout.addView(titleView)
}

/**
 * The options are applied after load, so they override the request's defaults.
 */
fun ImageView.loadImageWithOption(url: String, option: RequestOptions) =
    Glide.with(context.applicationContext)
        .load(url)
        .apply(option)
        .into(this)

fun ImageView.loadImageWithShimmer(glide: RequestManager, url: String,
                                   requestOptions: RequestOptions?) {
    // A repeat count of 0 plays the sweep once, about 1800 ms, rather than looping.
    val shimmer = Shimmer.AlphaHighlightBuilder() // The attributes for a ShimmerDrawable is set by this builder
            .setDuration(1800) // how long the shimmering animation takes to do one full sweep
            .setBaseAlpha(0.7f) //the alpha of the underlying children
            .setHighlightAlpha(0.6f) // the shimmer alpha amount
            .setRepeatCount(0)
            .setAutoStart(true)
            .build()
    val shimmerDrawable = ShimmerDrawable().apply {
        setShimmer(shimmer)
    }
    // Both branches show the shimmer while loading and ic_imageerror on failure; only a non-null
    // requestOptions is applied on top.
    requestOptions?.let {
        glide
                .load(url)
                .placeholder(shimmerDrawable)
                .error(R.drawable.ic_imageerror)
                .apply(it)
                .into(this)
    } ?: glide
            .load(url)
            .placeholder(shimmerDrawable)
            .error(R.drawable.ic_imageerror)
            .into(this)
}

// View Size
//----------------------------------------------------------------------------------------------
fun slideVertically(view: View?, visible: Boolean) {
    // A null view makes the call a no-op.
    view?.let {
        if (visible) {
            // Showing returns the view to its laid-out position.
            it.animate()
                    .translationY(0f)
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(300)
                    .start()
        } else {
            // Hiding moves it down by its own height, e.g. a 120 px tall view ends at translationY
            // 120; before layout the height is 0 and it does not move.
            it.animate()
                    .translationY(it.height.toFloat())
                    .setInterpolator(DecelerateInterpolator())
                    .setDuration(300)
                    .start()
        }
    }
}

fun View.rotateArrow(isOpen: Boolean) {
    // rotationBy is relative, so an open followed by a close returns to the start, while two opens
    // in a row add 360 degrees.
    val rotation = if (isOpen) 180f else -180f
    val animation = animate()
    if (animation != null) {
        animation.rotationBy(rotation)
        animation.duration = 300
        animation.start()
    }
}

fun View.doOnLayout(unit: () -> Unit) {
    // The listener removes itself on the first global layout, so unit runs once and not on every
    // later layout pass.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Remove the layout listener to avoid multiple calls
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            // Perform the action
            unit.invoke()
        }
    })
}

// View Visibility
//----------------------------------------------------------------------------------------------
fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun View.makeGone() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * GONE frees the view's space in the layout.
 */
fun View.setVisibleOrGone(enable: Boolean) {
    if (enable) makeVisible()
    else makeGone()
}

/**
 * INVISIBLE keeps the view's space in the layout.
 */
fun View.setVisibleOrInvisible(enable: Boolean) {
    if (enable) makeVisible()
    else makeInvisible()
}

fun View.show() = makeVisible()

fun View.visible() = makeVisible()

fun View.hide() = makeGone()

fun View.gone() = makeGone()

fun View.invisible() = makeInvisible()

// View ClickListener
//----------------------------------------------------------------------------------------------
fun View.onClickThrottled(callback: () -> Unit) {
    // The first click in each 600-step window of AppDefaults.defaultTimeUnit calls callback, and
    // later clicks in that same window are dropped.
    ClickEvents.clicks(this).throttleFirst(600L, AppDefaults.defaultTimeUnit).subscribe { callback() }
}

// Card View
//----------------------------------------------------------------------------------------------
fun LinearLayout.addBenefits(string: String) {
    // Any parse or inflation error is only logged at 221–222, so the layout keeps whatever rows
    // were added before the failure.
    try {
        // Clearing first makes repeated calls replace the rows instead of appending to them.
        removeAllViews()
        // Describes MutableList<BenefitData> so Moshi can parse the JSON array into typed items.
        val type = Types.newParameterizedType(MutableList::class.java, BenefitData::class.java)
        @Suppress("UNCHECKED_CAST")
        val benefitsList = JsonMapper.fromJsonType(string, type) as List<BenefitData>?
        when (id) {
            R.id.llBenefits -> {
                // A null parse result adds nothing.
                benefitsList?.let {
                    for ((index, item) in benefitsList.withIndex()) {
                        val benefitItem = ItemBenefitsOfCardBinding.inflate(LayoutInflater.from(context))
                        benefitItem.descriptionText.text = item.title
                        // titleText holds the tvBenefitsContent view (see BenefitsBinding).
                        benefitItem.titleText.text = item.subTitle
                        Linkify.addLinks(benefitItem.titleText, Patterns.PHONE, "tel://", Linkify.sPhoneNumberMatchFilter, Linkify.sPhoneNumberTransformFilter)

                        // An empty subtitle is made invisible, so it keeps its space and rows stay
                        // the same height.
                        if (item.subTitle.isEmpty())
                            benefitItem.titleText.makeInvisible()
                        else
                            benefitItem.titleText.makeVisible()

                        // Only the last row loses its divider, e.g. with 3 items the dividers show
                        // after rows 0 and 1.
                        if (index == benefitsList.lastIndex) benefitItem.divider.makeGone()
                        else benefitItem.divider.makeVisible()

                        addView(benefitItem.root)
                    }
                }
            }
            R.id.lBenefitContent -> {
                benefitsList?.let {
                    for (item in benefitsList) {
                        val otherBenefitContent = LayoutInflater.from(context)
                                .inflate(R.layout.item_other_benefits_content, this, false)
                        val textDesc = otherBenefitContent.findViewById<ComposeView>(R.id.composeView)
                        // If no composeView is found, the row is still added without text.
                        textDesc?.setContent {
                            ParagraphStyleDashText(data = item)
                        }
                        addView(otherBenefitContent)
                    }
                }
            }
        }
    }catch (ex: Exception) {
        AnalyticsTracker.logError(ex.toString())
        Logger2.log(ex.stackTraceToString())
    }
}

// View Pager
//----------------------------------------------------------------------------------------------
fun ViewPager2.getRecyclerView(): RecyclerView? {
    val childView = getChildAt(0)
    // Returns null when there is no child at index 0 or that child is not a RecyclerView.
    return childView as? RecyclerView
}

/**
 * Shifts each page against its scroll position so that the neighbouring pages stay partly visible.
 */
fun ViewPager2.setShowSideItems(pageMarginPx: Int, showSidePx: Int) {
    // Turning off clipping lets neighbouring pages draw in the padding and outside the pager's
    // bounds.
    clipToPadding = false
    clipChildren = false
    // Keeps up to 3 pages on each side laid out, so the peeking neighbours exist to be drawn.
    offscreenPageLimit = 3

    setPageTransformer { page, position ->
        val pageMarginPx = pageMarginPx
        val showSidePx = showSidePx
        // With showSidePx 40 and pageMarginPx 16 the step is 96, so the page at position 1 shifts
        // by -96 and the page at -1 by +96, pulling both toward the current page.
        val offset: Float = position * -(2 * showSidePx + pageMarginPx)
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL) {
            // In right-to-left layouts the sign flips, because horizontal page positions are
            // mirrored.
            if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) page.translationX = -offset else page.translationX = offset
        } else page.translationY = offset
    }
}

// Text View
//----------------------------------------------------------------------------------------------
fun EditText.addOnTextChanged(callback: (CharSequence) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

        override fun afterTextChanged(editable: Editable) {}

        // Only this hook forwards, passing the full current text after each change, including
        // changes made by setText.
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            callback(charSequence)
        }
    })
}
