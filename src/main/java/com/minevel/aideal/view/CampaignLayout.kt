/*
 * Hosts an offer campaign as one overlay holding three children: a web modal, a close button
 * pinned to its top-right corner, and a badge icon. updateCreativeDisplay switches between three
 * states: modal over a dimmed backdrop, badge only, or the whole layout hidden. Closing the modal
 * drops back to the badge, and tapping the badge reopens the modal. In offer states with the timer
 * enabled, a main-thread coroutine counts down to the offer end time and then hides everything.
 * Taps and page events are forwarded to LayoutEventListener, and every such call in this class
 * runs on the main thread.
 */
package com.minevel.aideal.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import com.minevel.aideal.BadgeConfiguration
import com.minevel.aideal.CampaignState
import com.minevel.aideal.ConfigLang
import com.minevel.aideal.R
import com.minevel.aideal.ext.dpToPx
import com.minevel.aideal.model.CampaignData
import com.minevel.aideal.model.CampaignInteractionEvent
import com.minevel.aideal.model.Variables
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class CampaignLayout(
    context: Context,
    private val campaignData: CampaignData,
    private val campaignEventListener: LayoutEventListener
): RelativeLayout(context), Modal.Listener{

    interface LayoutEventListener {
        fun onCampaignInteraction(eventName: String)
        fun onModalClosed()
        fun onCountDownCompleted()
        fun onOfferTapped(context: Context)
    }

    private val variables: Variables = campaignData.campaignConfig.variables
    private val enablesTimer = variables.enablesTimer
    private val couponCode = campaignData.attributes.couponCode.orEmpty()
    /**
     * Built before the init block runs, since property initializers run in declaration order. The
     * modal reports page load, close and copy back through this layout's Modal.Listener methods.
     */
    private val modal = Modal(context, couponCode, this)
    private val closeButton = CloseButton(context)

    /**
     * Although lazy, it is created during construction, because the init block reads it to apply
     * the badge position override.
     */
    private val badgeIcon : BadgeIcon by lazy {
        val baseColor = variables.baseColor
        val notice = variables.notice
        val iconUrl = variables.badgeIconUrl
        val countdownLang = ConfigLang.fromString(variables.countdownLang)
        BadgeIcon(context,baseColor, notice, iconUrl, countdownLang)
    }

    /**
     * Holds the running countdown. Both hideBadgeIcon and cancelCountDownCoroutine cancel it,
     * which stops any later onCountDownCompleted call.
     */
    var job: Job? = null
        private set

    /**
     * The order matters. The modal id must exist before addCloseButton uses it in layout rules.
     * Every child starts GONE, so nothing appears until a display state is chosen.
     */
    init {
        // Override badge position with the setting from Variables
        val badgePositionOverridden = variables.badgePosition
        badgeIcon.badgePositionOverride = badgePositionOverridden

        setViewId()

        hideViews()

        addViews()

        listenClicks()
    }

    private fun addBadgeIcon() {
        val badgeWidth = dpToPx(60)
        val badgeHeight = dpToPx(80)
        addView(badgeIcon, LayoutParams(badgeWidth, badgeHeight))
    }

    private fun addCloseButton() {
        val initSize = dpToPx(36)

        // The size of the close button is 36x36
        val closeBtnLayoutParams = LayoutParams(initSize, initSize)

        // Align with the top right corner of the modal
        closeBtnLayoutParams.addRule(RIGHT_OF, modal.id)
        closeBtnLayoutParams.addRule(ALIGN_TOP, modal.id)

        // Adjust close button position to the center of the top right corner of the modal
        val halfOfSize = -initSize / 2
        closeBtnLayoutParams.topMargin = halfOfSize
        closeBtnLayoutParams.leftMargin = halfOfSize

        addView(closeButton, closeBtnLayoutParams)
    }

    private fun addModal() {
        val modalLayoutParams = LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            addRule(CENTER_IN_PARENT)
        }

        addView(modal, modalLayoutParams)
    }

    /**
     * Later children draw on top, so the close button overlaps the modal and the badge sits above
     * both.
     */
    private fun addViews() {
        addModal()
        addCloseButton()
        addBadgeIcon()
    }

    private fun dismissModal() {
        // from campaign shown to badge
        updateCreativeDisplay(showBadge = true, showModal = false)
        campaignEventListener.onModalClosed()
    }

    /**
     * Cancelling first keeps a hidden badge's countdown from later firing onCountDownCompleted and
     * hiding the layout.
     */
    private fun hideBadgeIcon() {
        job?.cancel()
        badgeIcon.visibility = View.GONE
    }


    private fun hideViews() {
        modal.visibility = View.GONE
        closeButton.visibility = View.GONE
        badgeIcon.visibility = View.GONE
    }

    /**
     * Turning clickability off lets the transparent layout stop consuming taps, so only the
     * visible children react.
     */
    private fun hideWebView() {
        modal.visibility = View.GONE
        closeButton.visibility = View.GONE

        setBackgroundColor(Color.TRANSPARENT)
        isClickable = false
    }

    private fun listenClicks() {
        // Only taps on the dimmed area outside the children reach this listener, and it treats
        // them as a dismissal.
        this.setOnClickListener {
            dismissModal()
            isClickable = false
            campaignEventListener.onCampaignInteraction(CampaignInteractionEvent.Name.CLICK_FILTER.event)

        }
        closeButton.setOnClickListener {
            dismissModal()
            isClickable= false
            campaignEventListener.onCampaignInteraction(CampaignInteractionEvent.Name.CLICK_CLOSE.event)
        }
        badgeIcon.setOnClickListener {
            updateCreativeDisplay(showBadge = false, showModal = true)
            campaignEventListener.onCampaignInteraction(CampaignInteractionEvent.Name.CLICK_BADGE.event)
        }
    }

    private fun setBadgeIconPosition() {
        val iconPosition = badgeIcon.badgeIconPosition
        badgeIcon.setPosition(iconPosition)
    }

    private fun setViewId() {
        modal.id = View.generateViewId()
    }

    /**
     * For example, with offerEndTime 3,000 ms ahead, the badge updates at about 3000, 2000 and
     * 1000 ms. Once the remaining time is at or below zero, completion is reported and everything
     * is hidden. If the offer has already ended, the loop is skipped and completion fires at once.
     * If the state leaves the offer states, the loop breaks with time still left, so no completion
     * is reported.
     */
    private fun showBadgeIcon() {

        setBadgeIconPosition()
        badgeIcon.visibility = View.VISIBLE

        // Handle Countdown for offer time
        when (campaignData.currentState) {
            CampaignState.FIRST_OFFER, CampaignState.OFFER -> {
                if (enablesTimer) {
                    // Count down once per second while the campaign stays in an offer state
                    job = GlobalScope.launch(Dispatchers.Main) {
                        val offerTimeMillis = campaignData.offerEndTime

                        var remainingMillis = offerTimeMillis - System.currentTimeMillis()

                        while (remainingMillis > 0) {
                            when (campaignData.currentState) {
                                CampaignState.FIRST_OFFER, CampaignState.OFFER -> {
                                    badgeIcon.updateCountdown(remainingMillis)
                                    delay(1000)
                                    remainingMillis = offerTimeMillis - System.currentTimeMillis()
                                }
                                else -> {
                                    break
                                }
                            }
                        }
                        if (remainingMillis <= 0) {
                            campaignEventListener.onCountDownCompleted()
                            updateCreativeDisplay(showBadge = false, showModal = false)
                        }
                    }
                } else {
                    badgeIcon.text.setText(badgeIcon.presentText)
                }
            }
            CampaignState.PRESENT, CampaignState.FIRST_PRESENT -> {
                // No need to set the timer for present
                badgeIcon.text.setText(badgeIcon.presentText)
            }
            else -> {
                updateCreativeDisplay(showBadge = false, showModal = false)
            }
        }
    }

    /**
     * The html is reloaded on every reopen. The modal and close button stay GONE until the page
     * calls Modal.onPageLoaded, which posts back to onPageFinished here.
     */
    private fun showWebView() {
        // Load the creative and dim the background behind the modal
        val html = campaignData.html
        modal.loadDataWithBaseURL("", html, MIME_TYPE, ENCODING, "")
        setBackgroundColor(Color.BLACK)
        // The background alpha of 128 on a 0–255 scale gives about half-opaque black behind the
        // modal.
        background.alpha = 128
        isClickable = true
    }

    fun badgeIconVisibility(): Int =
        badgeIcon.visibility

    fun cancelCountDownCoroutine() {
        job?.cancel()
    }

    /**
     * This sets the badge visibility directly, bypassing showBadgeIcon, so it neither positions
     * the badge nor starts a countdown.
     */
    fun changeBadgePositionByConfiguration(badgeConfiguration: BadgeConfiguration) {
        if (badgeConfiguration.allowsDisplay) {
            badgeIcon.visibility = View.VISIBLE
        } else {
            badgeIcon.visibility = View.GONE
        }
        badgeIcon.setBadgePositionOverride(badgeConfiguration.positionOverride)
    }

    fun closeBtnVisibility(): Int =
        closeButton.visibility

    fun modalVisibility(): Int =
        modal.visibility

    /**
     * This is called when the page invokes close through the JavaScript bridge. The offer-tapped
     * event is sent before the modal falls back to the badge.
     */
    override fun onClose() {
        campaignEventListener.onOfferTapped(context)
        dismissModal()
    }

    override fun onCopyCode() {
        // A missing coupon code becomes an empty string at construction, so nothing is copied.
        // Modal likewise skips injecting it into the page.
        if (couponCode.isEmpty()) {
            Log.d("CampaignLayout","No Coupon Code")
            return
        }

        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(CLIP_DATA_LABEL, couponCode)
        clipboard.setPrimaryClip(clip)

        Toast.makeText(context, context.getString(R.string.campaign_coupon_code_is_copied), Toast.LENGTH_SHORT).show()
    }

    /**
     * Both views animate in here, since their setVisibility overrides animate only when the
     * visibility actually changes.
     */
    override fun onPageFinished() {
        modal.visibility = View.VISIBLE
        closeButton.visibility = View.VISIBLE
    }

    override fun sendCampaignEvent(eventName: String) {
        campaignEventListener.onCampaignInteraction(eventName)
    }

    /**
     * (true, false) leaves only the badge, and (false, true) leaves only the modal. (false, false)
     * resets the badge position and sets this whole layout to GONE before hiding the children.
     */
    fun updateCreativeDisplay(showBadge: Boolean, showModal: Boolean) {

        if (!showBadge && !showModal) {
            badgeIcon.resetBadgeIconPosition()
            visibility = View.GONE
        }

        if (showBadge) showBadgeIcon() else hideBadgeIcon()

        if (showModal) showWebView() else hideWebView()
    }

    companion object {
        const val DEFAULT_BADGE_POSITION = "left_bottom"
        const val DEFAULT_COUNTDOWN_LANG = "universal"
        const val DEFAULT_ICON_URL: String = "https://publish.example/assets/campaigns/coupon/icons/bell.png"
        const val DEFAULT_BASE_COLOR = "#ff4646"
        const val DEFAULT_NOTICE = "NOTICE"
        private const val BADGE_MARGIN_TOP = 20
        private const val CLIP_DATA_LABEL = "aiDealCouponCode"
        private const val ENCODING = "UTF-8"
        private const val MIME_TYPE = "text/html"
    }
}
