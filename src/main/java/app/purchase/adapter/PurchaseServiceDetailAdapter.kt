/*
 * Shows one traveler's purchased-service detail as a single-row RecyclerView, with nested adapters
 * for meal groups, the strings inside each meal group, and assistance items. Callers push data
 * through updateData, which stores the traveler detail and four flags in fields and then refreshes
 * everything. onBindViewHolder reads those fields to fill the one order-detail layout. It builds a
 * TravelerDetailState carrying onClickEvent, sets the APIS, e-ticket and frequent flyer views, and
 * installs new meal and assistance adapters on the child recyclers. Until updateData runs, the row
 * binds with a null detail and every flag false.
 */
package app.purchase.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.core.SingleEventLiveData
import app.databinding.ItemPurchaseServiceDetailOrderDetailBinding
import app.databinding.ItemPurchaseServiceMealsBinding
import app.databinding.OrderAssistanceDetailBinding
import app.databinding.PurchaseServiceMealBinding
import app.recycler.AttachAwareAdapter
import app.servicedetail.TravelerDetailState
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.FrequentFlyerEditStatus
import com.prinodex.mazu.core.model.PassengerType
import com.prinodex.mazu.core.model.local.mytrip.purchaseservicedetail.CurrentTravelerDetailData

class PurchaseServiceDetailAdapter(
    private val onClickEvent: SingleEventLiveData<Int>
) :
    AttachAwareAdapter() {

    /**
     * Written only by updateData and read on every bind, so changing these fields without a
     * following notifyDataSetChanged would leave the row showing old values.
     */
    private var travelerDetail: CurrentTravelerDetailData? = null
    private var isShowAPIS: Boolean = false
    private var isShowFrequentFlyer: Boolean = false
    private var isShowETicket: Boolean = false
    /**
     * Only controls the divider in TravelerDetailState; it does not hide any section in this
     * adapter.
     */
    private var isTalvaViaEnable: Boolean = false

    /**
     * One row per meal group. Each row gets its own MealContentAdapter over that group's
     * mealContent strings, so a group with three strings shows three nested rows.
     */
    private class MealAdapter(private val mealDataList: List<CurrentTravelerDetailData.Meals>) :
        AttachAwareAdapter() {

        private class MealContentAdapter(private val mealContentDataList: List<String>) :
            AttachAwareAdapter() {

            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_purchase_service_meal, parent, false)
                return BindingViewHolder(view)
            }

            override fun getItemCount(): Int {
                return mealContentDataList.size
            }

            /**
             * If the inflated binding is not a PurchaseServiceMealBinding, no text is set, but
             * pending bindings are still executed.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (holder as BindingViewHolder).binding?.let {
                    if (it is PurchaseServiceMealBinding) {
                        it.titleText.text = mealContentDataList[position]
                    }
                    it.executePendingBindings()
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_purchase_service_meals, parent, false)
            return BindingViewHolder(view)
        }

        override fun getItemCount(): Int {
            return mealDataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder).binding?.let {
                if (it is ItemPurchaseServiceMealsBinding) {
                    val data = mealDataList[position]
                    val mealTitleData = data.mealTitleData
                    // The title is hidden with GONE rather than INVISIBLE, so a group whose title
                    // is not shown takes no space above its contents.
                    it.tvMealTitle.visibility =
                        if (mealTitleData.isShow) View.VISIBLE else View.GONE
                    it.tvMealTitle.text = mealTitleData.mealTitle
                    // A new content adapter is created on every bind, so a recycled row drops the
                    // previous group's adapter instead of reusing it.
                    it.rvMealsContent.adapter = MealContentAdapter(data.mealContent)
                }
                it.executePendingBindings()
            }
        }
    }

    /**
     * Binds emdId as the title and serviceContent as the content of each assistance entry.
     */
    private class AssistanceAdapter(private val assistanceDataList: List<CurrentTravelerDetailData.BaseServiceItemData>) :
        AttachAwareAdapter() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
            val view: View = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_purchase_service_detail_order_assistance, parent, false)
            return BindingViewHolder(view)
        }

        override fun getItemCount(): Int {
            return assistanceDataList.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder as BindingViewHolder).binding?.let {
                if (it is OrderAssistanceDetailBinding) {
                    val data = assistanceDataList[position]
                    it.assistanceContent = data.serviceContent
                    it.assistanceTitle = data.emdId
                }
                it.executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_purchase_service_detail_order_detail, parent, false)
        return BindingViewHolder(view)
    }

    /**
     * The whole traveler detail is a single item, so this returns one even when travelerDetail is
     * null and the row still binds with empty data.
     */
    override fun getItemCount(): Int {
        return 1
    }

    /**
     * Overwrites all five fields at once and then redraws the single row in full. There is no
     * partial update, so every flag must be passed again on each call.
     */
    fun updateData(
        currentTravelerDetailData: CurrentTravelerDetailData?,
        isShowAPIS: Boolean,
        isShowFrequentFlyer: Boolean,
        isShowETicket: Boolean,
        isTalvaViaEnable: Boolean
    ) {
        this.travelerDetail = currentTravelerDetailData
        this.isShowAPIS = isShowAPIS
        this.isShowFrequentFlyer = isShowFrequentFlyer
        this.isShowETicket = isShowETicket
        this.isTalvaViaEnable = isTalvaViaEnable
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BindingViewHolder).binding?.let { binder ->
            if (binder is ItemPurchaseServiceDetailOrderDetailBinding) {
                // The state carries the detail texts and the click event into the layout. Seat and
                // Wi-Fi rows always show; the divider shows when the Be Shopping section follows.
                binder.travelerDetailState = TravelerDetailState(
                    isChecked = false,
                    seatVisible = true,
                    wifiVisible = true,
                    dividerVisible = isTalvaViaEnable,
                    data = travelerDetail,
                    onClickEvent
                )
                // The APIS and e-ticket views follow their flags directly, with no check on the
                // traveler detail.
                binder.tvAPIS.visibility = if (isShowAPIS) View.VISIBLE else View.GONE
                binder.tvResendETicket.visibility = if (isShowETicket) View.VISIBLE else View.GONE

                binder.frequentFlyerView.run {
                    // Shown only when the update allows it, and never for infants. A null traveler
                    // detail is not INF.
                    this.visibility =
                        if (!isShowFrequentFlyer || travelerDetail?.travelerType == PassengerType.INF) View.GONE else View.VISIBLE
                    // The status is null when the detail is null, which falls to the else branch
                    // below and disables the view.
                    val status = travelerDetail?.frequentFlyerEditStatus

                    // Only the three listed statuses enable the view; any other status, or null,
                    // disables it. For example, CAN_EDIT_BOTH enables it and leads to underlined
                    // text.
                    isEnabled =
                        when (status) {
                            FrequentFlyerEditStatus.CAN_EDIT_BOTH -> true
                            FrequentFlyerEditStatus.ONLY_JX_MEMBER_AVAILABLE -> true
                            FrequentFlyerEditStatus.INELIGIBLE -> true
                            else -> false
                        }

                    // An empty id is treated as missing, because takeIf turns "" into null. The
                    // default text is then shown, or "" if there is none. The underline flag is
                    // set here and cleared in the else branch because views are recycled, and a
                    // reused view would otherwise keep the previous row's paint flags.
                    this.text = if (isEnabled) {
                        val number =
                            travelerDetail?.frequentFlyerData?.frequentFlyerId?.takeIf { it.isNotEmpty() }
                        (if (number == null) {
                            travelerDetail?.frequentFlyerData?.default.orEmpty()
                        } else {
                            // An unknown or null program type fills the type slot with an empty
                            // string, so the template still formats with the number alone.
                            val type = travelerDetail?.frequentFlyerData?.frequentFlyerType?.let {
                                context.getString(it.programName)
                            }.orEmpty()
                            String.format(
                                context.getString(R.string.cp_my_trip_frequent_flyer_number),
                                type,
                                number.ifEmpty { "" }
                            )
                        }).also { this.paint.flags = this.paint.flags or Paint.UNDERLINE_TEXT_FLAG }
                    } else {
                        // The underline is removed with a bitwise and against the inverted flag,
                        // so any other paint flags stay as they were.
                        this.paint.flags = this.paint.flags and Paint.UNDERLINE_TEXT_FLAG.inv()
                        // When the view is disabled and the program type is known, the program
                        // name and id are shown, with the id empty if it is missing.
                        travelerDetail?.frequentFlyerData?.frequentFlyerType?.let {
                            String.format(
                                context.getString(R.string.cp_my_trip_frequent_flyer_number),
                                context.getString(it.programName),
                                travelerDetail?.frequentFlyerData?.frequentFlyerId.orEmpty()
                            )
                        } ?: run {
                            // With no program type, companyCode takes the program slot of the
                            // number template, and that result is wrapped in the non-partner
                            // template.
                            String.format(
                                context.getString(R.string.cp_non_obtenix_partner),
                                String.format(
                                    context.getString(R.string.cp_my_trip_frequent_flyer_number),
                                    travelerDetail?.frequentFlyerData?.companyCode,
                                    travelerDetail?.frequentFlyerData?.frequentFlyerId.orEmpty()
                                )
                            )
                        }
                    }
                }

                // New child adapters are created on each bind. A null detail or null lists become
                // empty lists, so the child recyclers clear instead of keeping old rows.
                binder.mealRecycler.adapter = MealAdapter(
                    travelerDetail?.meals ?: emptyList()
                )
                binder.assistanceRecycler.adapter = AssistanceAdapter(
                    travelerDetail?.specialAssistanceData ?: emptyList()
                )
            }
            // Runs for any binding type and applies the state set above right away, so the row
            // does not show stale values until the next frame.
            binder.executePendingBindings()
        }
    }
}
