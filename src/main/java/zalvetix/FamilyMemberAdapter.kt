/*
 * Shows a family account list in a RecyclerView that mixes headers, member rows, an add-member
 * row, a notes row with a tappable link, loading skeletons and dummy rows. Each row's view type is
 * the itemType of its BaseItemData, matched against FamilyMemberItemViewType ordinals in
 * onCreateViewHolder; an item that cannot supply a type is logged and shown as DUMMY. Clicks on
 * nameText in the header and in the add-member row reach onClick, which posts the view id on
 * selection. The notes link instead calls onClickZalveTixLink.
 */
package zalvetix

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.inflateView
import app.core.SingleEventLiveData
import app.databinding.AccountFamilyHeaderBinding
import app.databinding.ItemObtenixAccountAddNewFamilyBinding
import app.databinding.ItemObtenixAccountFamilyMemberBinding
import app.databinding.ItemObtenixAccountNotesBinding
import app.databinding.ItemDummyBinding
import app.databinding.ItemObtenixAccountFamilySkeletonBinding
import app.recycler.AttachAwareAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberFamilyItemData
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberItemViewType
import com.prinodex.mazu.core.model.local.obtenix.account.FamilyMemberWithSubMemberHeaderItemData
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList

/**
 * A [AttachAwareAdapter] to provide the View for Family Account List
 */
class FamilyMemberAdapter(
    private val items: List<Any>,
    private val onClickZalveTixLink: () -> Unit
): AttachAwareAdapter() , View.OnClickListener {

    /**
     * Emits the id of the view that has been clicked
     */
    val selection = SingleEventLiveData<Int?>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * A failed cast or an out-of-range index lands in the catch block, which logs the whole list,
     * records the exception and returns the DUMMY ordinal, so that row is drawn with the dummy
     * layout instead of the error propagating.
     */
    override fun getItemViewType(position: Int): Int {
        return try {
            (items[position] as BaseItemData).itemType
        } catch (e: Throwable) {
            FirebaseCrashlytics.getInstance().log(items.toString())
            FirebaseCrashlytics.getInstance().recordException(e)
            FamilyMemberItemViewType.DUMMY.ordinal
        }
    }

    /**
     * Bind the data to the specific view
     */
    private fun bindViewHolder(holder: BindingViewHolder, position: Int) = holder.binding?.run {
        // The add-member flag is true only when the list holds exactly 8 items, that is 1 + 7; for
        // example, 8 items give true and 5 give false.
        when(this) {
            is ItemObtenixAccountAddNewFamilyBinding -> setNewFamilyFlag(items.size == 1 + 7)
            is ItemObtenixAccountNotesBinding -> {
                // The link text is inserted into the notes string through formatSpannedList,
                // carrying a ClickableLinkSpan whose click calls onClickZalveTixLink.
                val string = notesText.context.getString(R.string.cp_obtenix_family_account_notes)
                val link = notesText.context.getString(R.string.btn_link_to_family_account)
                val span = ClickableLinkSpan(true) { onClickZalveTixLink() }
                val spanContent = SpanContent(link, arrayOf(span))
                notesText.text = string.formatSpannedList(arrayListOf(spanContent))
                // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan,
                // so the link would do nothing.
                notesText.movementMethod = LinkMovementMethod.getInstance()
            }
            is ItemObtenixAccountFamilyMemberBinding -> {
                // Assumes that every row bound with the member layout holds
                // FamilyMemberFamilyItemData; any other item type throws ClassCastException.
                val item = items[position] as FamilyMemberFamilyItemData
                // The row's selected state comes from isPrimaryMember.
                setSelected(item.isPrimaryMember)
                nameText.text = item.fullName
                statusText.text = statusText.context.getString(item.obtenixTierNameResId)
                valueText.text = item.obtenixId
            }
            is AccountFamilyHeaderBinding -> {
                val item = items[position] as FamilyMemberWithSubMemberHeaderItemData
                val string = countText.context.getString(R.string.cp_my_account_total_member)
                // The total adds one to the child count; for example, 3 child members put "4" into
                // the format string.
                countText.text = String.format(string, (item.childMemberCounts + 1).toString())
            }
            else -> Unit
        }
        // Applies the values set above right away, before the row is drawn.
        executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Any view type without a branch here throws, so every type that getItemViewType can
        // return must appear here.
        val view = when(viewType) {
            FamilyMemberItemViewType.WITH_SUB_MEMBER_HEADER.ordinal -> {
                val binding = AccountFamilyHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                // Only this row and the add-member row register a click listener, so only their
                // nameText clicks reach selection.
                with(binding) {
                    nameText.setOnClickListener(this@FamilyMemberAdapter)
                    root
                }
            }
            FamilyMemberItemViewType.WITHOUT_SUB_MEMBER_HEADER.ordinal -> {
                parent.context.inflateView(R.layout.item_obtenix_account_family_without_sub_member_header, parent)
            }
            FamilyMemberItemViewType.FAMILY_ITEM.ordinal -> {
                parent.context.inflateView(R.layout.item_obtenix_account_family_member, parent)
            }
            FamilyMemberItemViewType.ADD_NEW_FAMILY.ordinal -> {
                val binding = ItemObtenixAccountAddNewFamilyBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)

                with(binding) {
                    nameText.setOnClickListener(this@FamilyMemberAdapter)
                    root
                }
            }
            FamilyMemberItemViewType.LOADING.ordinal -> {
                ItemObtenixAccountFamilySkeletonBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false).root
            }
            FamilyMemberItemViewType.DUMMY.ordinal -> {
                ItemDummyBinding.inflate(LayoutInflater.from(parent.context), parent, false).root
            }
            else -> throw IllegalArgumentException("Using wrong view type")
        }

        // Every branch yields a plain View, and each one is wrapped in the same holder type.
        return BindingViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns BindingViewHolder.
        bindViewHolder(holder as BindingViewHolder, position)
    }

    /**
     * A null view posts null; otherwise the clicked view's id lets observers tell the header tap
     * from the add-member tap.
     */
    override fun onClick(v: View?) {
        selection.value = v?.id
    }
}
