/*
 * Feeds a RecyclerView with mileage detail cards placed between an optional date-search header and
 * one trailing row. The trailing row is a note when cards exist; otherwise it is a no-result
 * message, a skeleton, or both. The 0-or-1 visibility properties drive getItemCount as well as the
 * position arithmetic in getItemViewType and onBindViewHolder, so all three must change together.
 * onCreateViewHolder maps each view type ordinal to a layout. Taps on the date fields and the
 * search button are posted to clickEvent as view ids.
 */
package app.range

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.base.BindingViewHolder
import app.core.SingleEventLiveData
import app.core2.AmountFormatter
import app.databinding.ItemMileageDetailNoteBinding
import app.databinding.MileageDetailBinding
import app.databinding.MileageDetailNoResultBinding
import app.databinding.MileageDetailSearchBinding
import app.databinding.MileageDetailSkeletonBinding
import app.util.dpToPx
import app.recycler.AttachAwareAdapter
import app.util.formatDate
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.miles.MileageDetailCard
import com.prinodex.mazu.core.model.local.obtenix.miles.MileageDetailData
import com.prinodex.mazu.ui.common.MazuButtonViewModel
import com.prinodex.mazu.ui.common.bindWidget

open class MileageDetailAdapter(
    private val data: MileageDetailData,
    val clickEvent: SingleEventLiveData<Int>
) :
    AttachAwareAdapter() {

    /**
     * Read from data on every access rather than cached, so counts and indexes always use the
     * current card list.
     */
    val cards: List<MileageDetailCard> get() = data.cardList

    /**
     * Returns an empty string for empty input. Otherwise it prefixes a sign and formats the
     * absolute value, so "-1500" becomes "- " followed by AmountFormatter's formatting of 1500.
     * Zero gets "+ ". Non-numeric text makes toInt throw.
     */
    private fun formatMileageDelta(mileage: String): String {
        if (mileage.isEmpty()) {
            return ""
        }
        val number = mileage.toInt()
        val sb = StringBuilder()
        if (number >= 0)
            sb.append("+ ")
        else
            sb.append("- ")
        sb.append(AmountFormatter.formatInt(Math.abs(number)))
        return sb.toString()
    }

    /**
     * Each of these properties counts one extra row as 1 or 0. They are summed into getItemCount
     * and used as position offsets.
     */
    private val searchVisibility: Int
        get() = if (data.isShowSearch) 1 else 0

    private val noteVisibility: Int
        get() = if (cards.isNotEmpty()) 1 else 0

    private val noResultVisibility: Int
        get() = if (cards.isEmpty() && data.isSearched) 1 else 0

    private val skeletonVisibility: Int
        get() = if (cards.isEmpty() && data.showSkeleton) 1 else 0

    override fun getItemCount(): Int {
        // For example, search shown with three cards gives 3+1+1+0+0 = 5. No cards with search,
        // searched and skeleton flags set gives 0+1+0+1+1 = 3: search at 0, skeleton at 1,
        // no-result at 2.
        return cards.size + searchVisibility + noteVisibility + noResultVisibility + skeletonVisibility
    }

    /**
     * The search row is always first. The last position is the note when cards exist, otherwise
     * no-result or skeleton, with the skeleton just before no-result when both are counted. Every
     * other position is a card.
     */
    override fun getItemViewType(position: Int): Int {
        return if (data.isShowSearch && position == 0) {
            MileageDetailViewType.SEARCH.ordinal
        } else if (position == itemCount - 1 && cards.isNotEmpty()) {
            MileageDetailViewType.NOTE.ordinal
        } else if (position == itemCount - 1 && noResultVisibility > 0) {
            MileageDetailViewType.NO_RESULT.ordinal
        } else if (position == itemCount - 1 - noResultVisibility && skeletonVisibility > 0) {
            MileageDetailViewType.SKELETON.ordinal
        } else {
            MileageDetailViewType.CARD.ordinal
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as BindingViewHolder).binding
        when (binding) {
            is ItemMileageDetailNoteBinding -> {
                //do nothing
            }
            is MileageDetailBinding -> {
                // The search row shifts cards down by one, so with search shown position 1 binds
                // cards[0].
                val card = cards[position - searchVisibility]
                binding.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        binding.root.context,
                        card.type.iconId
                    )
                )
                binding.labelSeventh.text = card.status
                binding.labelEighth.text = card.title
                binding.labelSecond.text = card.description ?: ""
                // A null description hides the label entirely, so it takes no space, rather than
                // showing empty text.
                binding.labelSecond.visibility =
                    if (card.description != null) View.VISIBLE else View.GONE
                binding.labelFirst.text = card.dateText
                binding.labelFourth.text = formatMileageDelta(card.mileagesCount)
                // sectorVisible is passed straight to setVisibility, so it must hold a View
                // visibility constant.
                binding.labelFifth.visibility = card.type.sectorVisible
                binding.labelSixth.visibility = card.type.sectorVisible
                binding.labelSixth.text = formatMileageDelta(card.sectorCount)
            }
            is MileageDetailSkeletonBinding -> {
                // The skeleton row still occupies a position in the count, but its root is hidden
                // when bound.
                binding.root.visibility = View.GONE
            }
            is MileageDetailSearchBinding -> {
                binding.subtitleText.text = data.customStart.formatDate()
                binding.titleText.text = data.customEnd.formatDate()
                // Listeners are set again on every bind. The tapped layout's id is what observers
                // of clickEvent receive.
                binding.detailLayout.setOnClickListener { view -> onStartDateClick(binding, view) }
                binding.itemLayout.setOnClickListener { view -> onEndDateClick(binding, view) }

                // A new button model is built on each bind. Its click posts R.id.btnSearch to the
                // same clickEvent stream as the date taps.
                val search = MazuButtonViewModel(
                    initialTextResId = R.string.btn_search,
                    onClick = { clickEvent.value = R.id.btnSearch })
                binding.includeHeader.bindWidget(search)
            }
            is MileageDetailNoResultBinding -> {
                // Only the top padding changes, to 40dp with search shown and 128dp without. The
                // other sides keep their layout values.
                val padding = if (data.isShowSearch) {
                    40.dpToPx()
                } else {
                    128.dpToPx()
                }
                binding.rootLayout.setPadding(
                    binding.rootLayout.paddingLeft,
                    padding,
                    binding.rootLayout.paddingRight,
                    binding.rootLayout.paddingBottom
                )
                // The message color likewise depends on whether the search header is present.
                val colorRes = if (data.isShowSearch) {
                    R.color.red
                } else {
                    R.color.butter_white60
                }
                binding.messageText.setTextColor(
                    binding.root.context.getColor(colorRes)
                )
            }
        }
        // Applies pending data-binding changes immediately, so the row shows the values set above
        // before it is drawn.
        binding?.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // These ordinals must match getItemViewType. Any other value falls through to the card
        // layout.
        val layoutId = if (viewType == MileageDetailViewType.SEARCH.ordinal) {
            R.layout.item_mileage_detail_search
        } else if (viewType == MileageDetailViewType.NOTE.ordinal) {
            R.layout.item_mileage_detail_note
        } else if (viewType == MileageDetailViewType.NO_RESULT.ordinal) {
            R.layout.item_mileage_detail_no_result
        } else if (viewType == MileageDetailViewType.SKELETON.ordinal) {
            R.layout.item_mileage_detail_skeleton
        } else {
            R.layout.item_mileage_detail
        }
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
        return BindingViewHolder(view)
    }

    /** click start date */
    private fun onStartDateClick(binding: MileageDetailSearchBinding, view: View) {
        // Posts the id of detailLayout, which displays customStart, so observers can tell this tap
        // apart from the end-date one.
        clickEvent.value = binding.detailLayout.id
    }

    /** click end date */
    private fun onEndDateClick(binding: MileageDetailSearchBinding, view: View) {
        // Posts the id of itemLayout, the view showing customEnd.
        clickEvent.value = binding.itemLayout.id
    }
}
