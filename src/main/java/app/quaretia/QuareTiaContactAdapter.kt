/*
 * Shows a single-row list item where the user picks whether contact details go to the main
 * contact's email or to an email assigned to each passenger. The current choice lives in
 * selectedContactType. A radio click changes it and calls notifyItemChanged(0), which rebinds the
 * row: the chosen section expands, the other collapses, and onContactTypeChanged reports the
 * choice. Each bind also rebuilds the per-passenger email rows, tying each one to the form field
 * whose id matches that passenger. The arrow buttons open a bottom-sheet dialog showing a title
 * and a description.
 */
package app.quaretia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.inflateView
import app.cale.checkable.EditTextBinder
import app.cale.checkable.FormFieldViewModel
import app.databinding.AssignedEmailItemBinding
import app.databinding.QuareTiaContactBinding
import app.recycler.AttachAwareAdapter
import app.core2.hideKeyboard
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ChannelCode
import com.prinodex.mazu.core.model.local.mytrip.quaretia.ContactInfoData
import databinding.DialogInfoBinding

/**
 * The second value of each pair in assignedEmailEditTextItems must be a FormFieldViewModel,
 * because the bind casts it and would throw ClassCastException otherwise.
 */
class QuareTiaContactAdapter(
    private val data: ContactInfoData,
    private val lifecycleOwner: LifecycleOwner,
    private val assignedEmailEditTextItems: List<Pair<String, Any>>,  // (passenger id, email field) pairs
    private val onContactTypeChanged: (ContactType) -> Unit
) : AttachAwareAdapter() {

    /**
     * True only when the channel equals ChannelCode.JX.code and the email is non-empty. A matching
     * channel with an empty email gives false, so the row opens on ASSIGNED_EMAIL.
     */
    private val mainContactPreselected: Boolean = data.mainContactInfoData.channel == ChannelCode.JX.code && data.mainContactInfoData.email.isNotEmpty()
    /**
     * Changed only by the radio click handlers below, and survives rebinds of the row.
     */
    private var selectedContactType: ContactType =
        if (mainContactPreselected) ContactType.MAIN_CONTACT else ContactType.ASSIGNED_EMAIL

    /**
     * There is always exactly one row, so position 0 is the only one notifyItemChanged needs to
     * refresh.
     */
    override fun getItemCount(): Int = 1

    /**
     * onCreateViewHolder ignores viewType and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int = data.itemType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val binding = parent.context.inflateView(R.layout.item_service_confirm_contact, parent)
        // Tapping the row background hides the soft keyboard opened by the email fields.
        binding.setOnClickListener { onItemRootClick(it) }
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindContactHolder(holder as BindingViewHolder, position)
    }

    /**
     * The contact property is set first because the when block below reads the selection back from
     * the binding, not from the field.
     */
    fun bindContactHolder(itemHolder: BindingViewHolder, position: Int) {
        itemHolder.binding?.let {
            if (it is QuareTiaContactBinding) {
                it.contact = selectedContactType

                // ── Without a usable main contact, swap the visible sections ──
                if (!mainContactPreselected) {
                    // Nothing is set when the main contact is preselected, so in that case the
                    // layout's own visibilities stand.
                    it.layoutFifth.visibility = View.GONE
                    it.layoutSecond.visibility = View.VISIBLE
                }

                // ── Expand the selected section, collapse the other ────────
                when (it.contact) {
                    ContactType.ASSIGNED_EMAIL -> {
                        it.expandableSecond.collapse()
                        it.expandableFirst.expand()
                        // Fires on every bind, not only on a change, so the receiver can get the
                        // same type several times, for example on the first bind and again after
                        // each rebind.
                        onContactTypeChanged(ContactType.ASSIGNED_EMAIL)
                    }

                    ContactType.MAIN_CONTACT -> {
                        it.expandableFirst.collapse()
                        it.expandableSecond.expand()
                        onContactTypeChanged(ContactType.MAIN_CONTACT)
                    }

                    // The binding's contact property is nullable, so the when must cover null,
                    // which changes nothing.
                    null -> Unit
                }

                // ── Click listeners ───────────────────────────────────────
                it.radioSecond.setOnClickListener { v -> selectMainContact(v) }
                it.radioFirst.setOnClickListener { v -> selectAssignedEmail(v) }

                it.arrowThird.setOnClickListener { v -> onMainContactInfoClick(it, v) }
                it.arrowFirst.setOnClickListener { v -> onAssignedEmailInfoClick(it, v) }
                // arrowFirst and arrowSecond end up showing the same title and message.
                it.arrowSecond.setOnClickListener { v -> onAssignedEmailHelpClick(it, v) }


                it.textThird.text = data.mainContactInfoData.fullName
                it.textSecond.text = data.mainContactInfoData.email

                // ── bind each assigned email per passenger ─────────────────
                it.layoutFirst.removeAllViews()

                // Builds one row per passenger, so an empty passenger list leaves this section
                // empty.
                for (passenger in data.passengerEmailList) {
                    val itemBinding = AssignedEmailItemBinding.inflate(
                        LayoutInflater.from(it.layoutFirst.context),
                        it.layoutFirst,
                        false
                    )

                    // Lets the row's data binding follow LiveData in the bound field.
                    itemBinding.lifecycleOwner = lifecycleOwner
                    itemBinding.label = it.layoutFirst.context.getString(
                        R.string.cp_passenger_with_name, passenger.fullName
                    )

                    // Only the first pair whose id matches is used. If no pair matches, the edit
                    // text is left unbound.
                    val field = assignedEmailEditTextItems.firstOrNull { field -> field.first == passenger.id }
                    field?.let { f -> EditTextBinder.bindDividedField(itemBinding.edittext, f.second as FormFieldViewModel) }

                    it.layoutFirst.addView(itemBinding.root)
                }
            }

            // Runs for any binding, even when it is not a QuareTiaContactBinding.
            it.executePendingBindings()
        }
    }

    private fun selectMainContact(view: View) {
        // Returning early skips a rebind, and with it a repeated onContactTypeChanged call, when
        // the same radio is tapped again.
        if (selectedContactType == ContactType.MAIN_CONTACT) return
        selectedContactType = ContactType.MAIN_CONTACT
        notifyItemChanged(0)
    }

    private fun selectAssignedEmail(view: View) {
        if (selectedContactType == ContactType.ASSIGNED_EMAIL) return
        selectedContactType = ContactType.ASSIGNED_EMAIL
        notifyItemChanged(0)
    }

    private fun onMainContactInfoClick(binding: ViewDataBinding?, view: View) {
        // This cast cannot fail from bindContactHolder, because the listener is only attached
        // inside the QuareTiaContactBinding branch.
        binding as QuareTiaContactBinding
        showInfoDialog(
            context = binding.arrowThird.context,
            title = binding.arrowThird.context.getString(R.string.lb_main_contact),
            message = binding.arrowThird.context.getString(R.string.lb_main_contact_description)
        )
    }

    private fun onAssignedEmailInfoClick(binding: ViewDataBinding?, view: View) {
        binding as QuareTiaContactBinding
        showInfoDialog(
            context = binding.arrowSecond.context,
            title = binding.arrowSecond.context.getString(R.string.lb_assigne_email_title),
            message = binding.arrowSecond.context.getString(R.string.lb_assigned_email_description)
        )
    }

    /**
     * Shows the same content as onAssignedEmailInfoClick.
     */
    private fun onAssignedEmailHelpClick(binding: ViewDataBinding?, view: View) {
        binding as QuareTiaContactBinding
        showInfoDialog(
            context = binding.arrowSecond.context,
            title = binding.arrowSecond.context.getString(R.string.lb_assigne_email_title),
            message = binding.arrowSecond.context.getString(R.string.lb_assigned_email_description)
        )
    }

    private fun onItemRootClick(v: View) {
        hideKeyboard(v.context, v)
    }

    // ── Title/description info dialog shown as a bottom sheet ─────────────
    private fun showInfoDialog(context: Context, title: String, message: String) {
        // WRAP_CONTENT sizes the bottom sheet to the height of its content.
        val dialog = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT))
        val b = DialogInfoBinding.inflate(dialog.layoutInflater)
        b.title = title
        b.message = message
        // The sheet's own close button dismisses it.
        b.closeButton.setOnClickListener { dismissInfoDialog(dialog, it) }
        dialog.customView(view = b.root, noVerticalPadding = true, dialogWrapContent = true)
        dialog.show()
    }

    private fun dismissInfoDialog(dialog: MaterialDialog, v: View) {
        dialog.dismiss()
    }
}
