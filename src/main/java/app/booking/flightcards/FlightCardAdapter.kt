/*
 * Renders a list of flight cards, each with a horizontal cabin list, an expandable section and a
 * ViewPager2 of fare products for the expanded cabin. bindFlightCard gives each card a
 * FlightCardViewModel whose click handler sends flight-number, lorne-vel and emissions taps to the
 * constructor callbacks, then bindCabinList wires the cabin RecyclerView. Tapping a cabin calls
 * onCabinSelect, and the callback it receives expands the cabin, reports the position through
 * onPageSelected and rebuilds the fare pager in setupFarePager. Cabin and fare positions are read
 * back from each card's scrollChangePositionData when restoring scroll and pages. The single
 * ignoreScroll flag is shared by every card.
 */
package app.booking.flightcards

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingViewHolder
import app.binding2.getRecyclerView
import app.booking.cabin.CabinListAdapter
import app.util.dpToPx
import app.databinding.FareBindingBase
import app.databinding.FlightNotesBinding
import app.recycler.AttachAwareAdapter
import app.util.countWhere
import app.util.orFalse
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CabinType
import com.prinodex.mazu.core.model.local.booking.selectflight.CardScrollPositionData
import com.prinodex.mazu.core.model.local.booking.selectflight.FlightLorneVelData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemCabinData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFareProductData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightCardData
import com.prinodex.mazu.core.model.local.booking.selectflight.ItemFlightData
import com.prinodex.mazu.core.model.local.common.FlightCarbonEmissionsFragData
import com.prinodex.mazu.core.model.local.flightdetails.FlightDetail
import farelist.FareProductAdapter

/**
 * Every callback is nullable, and a null callback means the event is dropped. onCabinSelect and
 * onUpgradeClick receive a callback that the adapter uses to refresh the card once the host is
 * done.
 */
class FlightCardAdapter(
    private val flightCardList: ArrayList<ItemFlightData>,
    private val onFlightNoClick: ((List<FlightDetail>) -> Unit)?,
    private val onLorneVelClick: ((FlightLorneVelData) -> Unit)?,
    private val onCabinSelect: ((
        cabinList: ArrayList<ItemCabinData>,
        position: Int,
        flightNoList: List<String>,
        callback: (enableLoad: Boolean) -> Unit
    ) -> Unit)?,
    private val onUpgradeClick: ((
        cabinList: ArrayList<ItemCabinData>,
        position: Int,
        flightNoList: List<String>,
        callback: (enableLoad: Boolean) -> Unit
    ) -> Unit)?,
    private val onFareProductAction: ((actionType: Int, model: ItemFlightCardData, fareProduct: ItemFareProductData) -> Unit)?,
    private val onEmissionsClick: ((ecoEmissions: FlightCarbonEmissionsFragData) -> Unit)?,
    private val onPageSelected: ((position: CardScrollPositionData) -> Unit)?,
) : AttachAwareAdapter() {

    /**
     * Compared by ordinal against the item type: 0 inflates a fare card, and any other value
     * inflates a notes card.
     */
    enum class CardViewType {
        FLIGHT_CARD,
        NOTES
    }

    override fun getItemCount(): Int {
        return flightCardList.size
    }

    /**
     * The item's own type field is used directly, so it has to match a CardViewType ordinal.
     */
    override fun getItemViewType(position: Int): Int {
        return flightCardList[position].type
    }

    /**
     * Shared across all cards. It is set after an upgrade tap so that the next idle cabin-list
     * scroll skips the collapse check, and it is cleared on every idle state that has a fully
     * visible cabin.
     */
    private var ignoreScroll: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            CardViewType.FLIGHT_CARD.ordinal -> FareBindingBase.inflate(inflater, parent, false).root
            else -> FlightNotesBinding.inflate(inflater, parent, false).root
        }
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder only creating BindingViewHolder. Notes cards fall
        // into the else branch and only run executePendingBindings.
        bindFlightCard(holder as BindingViewHolder, position)
    }

    fun bindFlightCard(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding != null) {
            when (binding) {
                is FareBindingBase -> {
                    binding.root.tag = position
                    val selectData = flightCardList[position].flightCardData
                    // A card without flightCardData gets no presenter and no cabin list.
                    if (selectData != null) {
                        val vm = FlightCardViewModel(
                            selectData,
                            binding.root.context.getString(R.string.cp_codeshare_operate_by),
                            { view: View ->
                                when (view.id) {
                                    R.id.tvFlightNo -> {
                                        onFlightNoClick?.invoke(selectData.flightDetails)
                                    }

                                    R.id.tvLorneVel -> {
                                        // Lorne-vel data comes from the first expanded cabin. If
                                        // no cabin is expanded or that cabin has no lorneVel,
                                        // nothing is sent.
                                        selectData.cabinList.find{
                                            it.isExpanded
                                        }?.lorneVel?.let {
                                            onLorneVelClick?.invoke(it)
                                        }

                                    }

                                    R.id.tvFlightCarbonEmissions,
                                    R.id.tvInvalidFlightCarbonEmission -> {
                                        val flightDetails = selectData.flightDetails
                                        // One count per cabin class, each taken with countWhere
                                        // over the same flight detail list using that class's
                                        // per-passenger grams.
                                        onEmissionsClick?.invoke(
                                            FlightCarbonEmissionsFragData(
                                                flightDetails.countWhere {
                                                    it.flightCarbonEmissions?.emissionsGramsPerPax?.economy
                                                },
                                                flightDetails.countWhere {
                                                    it.flightCarbonEmissions?.emissionsGramsPerPax?.premiumEconomy
                                                },
                                                flightDetails.countWhere {
                                                    it.flightCarbonEmissions?.emissionsGramsPerPax?.business
                                                },
                                                flightDetails.countWhere {
                                                    it.flightCarbonEmissions?.emissionsGramsPerPax?.first
                                                }
                                            )
                                        )
                                    }

                                    else -> {}
                                }
                            }
                        )
                        binding.presenter = vm
                        bindCabinList(binding, selectData.cabinList, position)
                    }
                }

                else -> {}
            }
            // Applies the presenter to the views right away instead of on the next frame.
            binding.executePendingBindings()
        }
    }

    private fun bindCabinList(wg: FareBindingBase, list: ArrayList<ItemCabinData>, position: Int) {
        val rv = wg.rcvCabinClass
        // A zero change duration lets notifyDataSetChanged repaint cabins without a crossfade.
        rv.itemAnimator?.changeDuration = 0
        // 当前展开的索引
        val selectIndex = list.indexOfFirst { it.isExpanded }
        // When cabin i is tapped, the list scrolls to it unless i already equals the stored cabin
        // position. A missing stored value counts as -1, so tapping index 0 still scrolls.
        rv.adapter = CabinListAdapter(list, { index ->
            if ((flightCardList[position].flightCardData?.scrollChangePositionData?.cabinPosition
                    ?: -1) != index) {
                rv.smoothScrollToPosition(index)
            }
            onCabinSelect?.invoke(
                list,
                index,
                flightCardList[position].flightCardData?.flightNoList ?: emptyList()
            ) { downLoad ->
                updateExpandedCabin(wg, list, index, false)
                // 更新为当前选中的 cabin
                onPageSelected?.invoke(CardScrollPositionData(position, index))
                setupFarePager(
                    wg,
                    position,
                    index,
                    list,
                )
                // When downLoad is false, only this card's cabin list is redrawn. When it is true,
                // the whole outer adapter rebinds every card.
                if (!downLoad) {
                    wg.rcvCabinClass.adapter?.notifyDataSetChanged()
                } else
                    notifyDataSetChanged()
            }
        })

        // The fare pager is only built when some cabin is already expanded.
        if (selectIndex > -1) {
            // 说明有选中项
            setupFarePager(wg, position, selectIndex, list)
        }
        val scrollPosition =
            flightCardList[position].flightCardData?.scrollChangePositionData?.cabinPosition ?: -1
        if (scrollPosition > -1) {
            rv.scrollToPosition(scrollPosition)
        }
        (rv.getTag(R.id.rcvCabinClass) as? RecyclerView.OnScrollListener)?.let(rv::removeOnScrollListener)
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The cast assumes the cabin list uses a LinearLayoutManager.
                val rvIndex =
                    (rv.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                // State 0 is SCROLL_STATE_IDLE.
                if (newState == 0) {
                    if (rvIndex > -1) {
                        if (!ignoreScroll) {
                            // If the fully visible cabin differs from the stored one, for example
                            // stored 1 and settling on 2, every cabin is collapsed.
                            if (flightCardList[position].flightCardData?.scrollChangePositionData?.cabinPosition != rvIndex) {
                                updateExpandedCabin(wg, list, -1, true)
                            }
                        }
                        ignoreScroll = false
                        // 更新为当前选中的 cabinIndex
                        onPageSelected?.invoke(
                            CardScrollPositionData(
                                position,
                                rvIndex
                            )
                        )
                    }
                }
            }
        }.also { rv.setTag(R.id.rcvCabinClass, it) })
        // Aligns the expandable layout with the current isExpanded flags, without animation.
        updateExpandedCabin(wg, list, -1, false)
    }

    private fun updateExpandedCabin(
        wg: FareBindingBase,
        cabinList: ArrayList<ItemCabinData>,
        expandIndex: Int,
        force: Boolean,
    ) {
        // Without force, the existing flags are only mirrored onto the layout. With force, every
        // flag is cleared, the layout collapses with animation and the cabin list is redrawn.
        if (!force) {
            val selectIndex = cabinList.indexOfFirst {
                it.isExpanded
            }
            // 改变选中state
            if (expandIndex > -1) {
                // Follows the flag of the cabin at expandIndex, so this can animate a collapse as
                // well as an expand.
                wg.expandableLayout.setExpanded(cabinList[expandIndex].isExpanded, true)
            } else {
                if (selectIndex > -1) {
                    wg.expandableLayout.setExpanded(cabinList[selectIndex].isExpanded, false)
                } else {
                    wg.expandableLayout.setExpanded(false, false)
                }
            }
        } else {
            cabinList.forEach {
                // 清掉之前选中
                it.isExpanded = false
            }
            wg.expandableLayout.setExpanded(false, true)
            wg.rcvCabinClass.adapter?.notifyDataSetChanged()
        }
    }

    private fun setupFarePager(
        wg: FareBindingBase,
        position: Int,
        selectIndex: Int,
        cabinList: ArrayList<ItemCabinData>,
    ) {
        val vp2 = wg.vpFareProduct
        // viewpager 底层使用 RecyclerView 来实现的，我们可以对它的属性进行间接设置
        vp2.getRecyclerView()?.apply {
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            clipToPadding = false
            clipChildren = false
        }
        vp2.setPageTransformer { page, position ->
            applyPageTransform(vp2, page, position)
        }
        flightCardList[position].flightCardData?.let { flightCard ->
            flightCard.fareProductsList?.let { fareProductList ->
                fareProductList.clear()
                fareProductList.addAll(cabinList[selectIndex].fareProductsList)
                if (fareProductList.size > 0) {
                    // Keeps every page created. The call is skipped for an empty list because
                    // ViewPager2 rejects a limit of 0.
                    vp2.offscreenPageLimit = fareProductList.size
                }
                vp2.adapter = buildFareAdapter(position, cabinList, wg, fareProductList)
                val fareIndex =
                    flightCardList[position].flightCardData?.scrollChangePositionData?.farePosition
                        ?: -1
                // A stored fare position wins. Otherwise the pager opens on the first product not
                // marked sold out, and a null isSoldOut counts as available.
                if (fareIndex > -1) {
                    vp2.setCurrentItem(fareIndex, false)
                } else {
                    fareProductList.find { !it.airOffer.isSoldOut.orFalse() }?.let {
                        val firstAvailableIndex = fareProductList.indexOf(it)
                        if (firstAvailableIndex == -1) {
                            return
                        }
                        vp2.setCurrentItem(firstAvailableIndex, false)
                    }
                }
                (vp2.getTag(R.id.vpFareProduct) as? ViewPager2.OnPageChangeCallback)?.let(vp2::unregisterOnPageChangeCallback)
                vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(farePosition: Int) {
                        super.onPageSelected(farePosition)
                        // Falls back to the cabin being set up when no cabin position is stored.
                        val cabinPosition =
                            flightCardList[position].flightCardData?.scrollChangePositionData?.cabinPosition
                                ?: selectIndex
                        onPageSelected?.invoke(
                            CardScrollPositionData(
                                position,
                                cabinPosition,
                                farePosition
                            )
                        )
                    }
                }.also { vp2.setTag(R.id.vpFareProduct, it) })
            }

        }

    }

    // 根据页宽和左右边距计算相邻页面的横向偏移
    private fun applyPageTransform(
        viewPager: ViewPager2,
        page: View,
        position: Float,
    ) {
        // In RTL layouts the offset is mirrored.
        val sign = when (viewPager.layoutDirection) {
            View.LAYOUT_DIRECTION_RTL -> -1
            else -> 1
        }

        // Page width left after removing a 38dp inset on each side.
        val w = viewPager.width - 2 * dpToPx(38)

        // Simplifies to position × (2×38dp − 8dp). If dpToPx(38) is 38 and dpToPx(8) is 8, the
        // page at position 1 gets c = 68, so translationX is −68 in LTR and the next page slides
        // left to peek into view.
        val c = (viewPager.width.toFloat() * position) -
                (w * position) +
                (-1 * dpToPx(8) * position)

        page.translationX = sign * (-1) * c
    }

    private fun buildFareAdapter(
        position: Int,
        list: ArrayList<ItemCabinData>,
        binding: FareBindingBase,
        fareProductList: ArrayList<ItemFareProductData>,
    ): FareProductAdapter {
        // A tap on the upgrade button starts an upgrade. Any other view id is passed on as a
        // fare-product action.
        return FareProductAdapter(
            fareProductList,
            { v, pos ->
                if (v.id == R.id.btnUpgrade) {
                    // Upgrade data is read from the last product in the list. The target cabin
                    // type defaults to ECO when nextCabinData or its cabinType is missing. If no
                    // cabin in the list has that type, nothing happens.
                    val upgradeData =
                        (fareProductList.last() as ItemFareProductData).upgradeData
                    // 升舱
                    val newCabinType =
                        upgradeData?.nextCabinData?.cabinType
                            ?: CabinType.ECO
                    val index =
                        list.indexOfFirst {
                            it.cabinType == newCabinType
                        }
                    if (index != -1) {
                        onUpgradeClick?.invoke(
                            list,
                            index,
                            flightCardList[position].flightCardData?.flightNoList
                                ?: emptyList()
                        ) {
                            // After the host finishes, the fare list is refilled with the upgraded
                            // cabin's products, the cabin list scrolls to that cabin and a fresh
                            // fare adapter is built the same way, so its upgrade button behaves
                            // identically.
                            fareProductList.clear()
                            fareProductList.addAll(list[index].fareProductsList)
                            binding.rcvCabinClass.adapter?.notifyDataSetChanged()
                            // 外部选中舱位
                            binding.rcvCabinClass.smoothScrollToPosition(index)
                            binding.vpFareProduct.adapter =
                                buildFareAdapter(position, list, binding, fareProductList)
                        }
                        // Set as soon as onUpgradeClick returns, so the idle state after scrolling
                        // to the upgraded cabin does not trigger the collapse check.
                        ignoreScroll = true
                    }

                } else {
                    // The tapped view's id becomes the action type, and the product at the tapped
                    // page is sent with the card data.
                    val fareProduct = fareProductList[pos]
                    flightCardList[position].flightCardData?.let {
                        onFareProductAction?.invoke(v.id, it, fareProduct)
                    }
                }
            }
        )
    }
}
