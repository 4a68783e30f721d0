/*
 * Runs the screen where a family deletion request is filled in: member rows, proof-document rows,
 * a terms label with links, and a submit button, all driven by AddFamilyViewModel LiveData.
 * onCreate registers the file-picker launcher, then onViewCreated binds the view model, draws the
 * current state in setupContent and subscribes in observeViewModel. A refreshEvent opens the
 * picker, and a picked file is copied to cache and handed to addAttachment. Attachment rows are
 * added and removed one at a time, so the children of cancelLayout must stay in the same order as
 * the indexes the view model emits.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.account.deletefamily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.ui.common.bindWidget
import app.binding2.getTransformedString
import app.binding2.openCustomTab
import app.tracking.AnalyticsTracker
import app.obtenix.auth.ObtenixNavigator
import app.obtenix.auth.ObtenixSessionViewModel
import app.account.viewmodel.FileImporter
import app.base.BaseFragment
import app.databinding.ObtenixDeleteFamilyBinding
import app.databinding.ObtenixFamilyDeleteMemberBinding
import app.databinding.ItemProofFamilyDocumentBinding
import addfamily.FamilyAttachment
import obtenix.account.family.AddFamilyViewModel
import obtenix.account.family.DeleteFamilyFragmentArgs
import obtenix.account.family.FamilyMemberItemViewModel
import navigation.safeNavigate
import navigation.findNavControllerOrNull
import ui.spans.ClickableLinkSpan
import ui.spans.SpanContent
import ui.spans.formatSpannedList
import app.chars.buildSpec
import app.util.dpToPx
import app.cale.checkable.bindDividedField
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class DeleteFamilyFragment : BaseFragment<ObtenixDeleteFamilyBinding>(), FileImporter, ObtenixNavigator {

	/**
	 * Assigned in onCreate, because result launchers must be registered before the fragment
	 * starts; reading it earlier throws UninitializedPropertyAccessException.
	 */
	lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

	private val accountViewModel: ObtenixSessionViewModel by activityViewModel()

	/**
	 * Despite its name, this holds the navigation arguments, and only argData.relations is read
	 * from it.
	 */
	private val parentViewModel: DeleteFamilyFragmentArgs by navArgs()

	/**
	 * Built lazily through Koin with the shared session view model and the relations as
	 * parameters, so first access must come after the arguments exist.
	 */
	private val deleteViewModel by viewModel<AddFamilyViewModel> {
		parametersOf(accountViewModel, parentViewModel.argData.relations)
	}

	// The layout's member list (llFamilyMember) is the binding's deleteLayout, its proof-document
	// list (llProofDocument) is cancelLayout, and the terms label beside the check box is titleText.
	private fun addMemberViews(items: List<FamilyMemberItemViewModel>) {
		// Each item gets a fresh row with a 24dp top margin, so callers clear deleteLayout first
		// to avoid duplicates.
		items.forEach { member ->
			val memberBinding = ObtenixFamilyDeleteMemberBinding.inflate(layoutInflater).apply {
				viewModel = member
				lifecycleOwner = viewLifecycleOwner
				// The transfer-id field is the row's includeIcon.
				includeIcon.bindDividedField(member.fieldState)
			}
			val view = memberBinding.root
			val params = LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT,
			).apply {
				setMargins(0, dpToPx(24), 0, 0)
			}
			// If the view is already gone, the safe call leaves binding null and the row is
			// silently dropped.
			binding?.deleteLayout?.addView(view, params)
		}
	}

	private fun addItemView(item: FamilyAttachment) {
		val viewBinding = ItemProofFamilyDocumentBinding.inflate(layoutInflater).apply {
			setDocumentItem(item)
			lifecycleOwner = viewLifecycleOwner
		}
		val view = viewBinding.root
		// Whatever the upload task emits is passed to removeAttachment, for as long as this view
		// lifecycle lasts.
		item.uploadTask.observe(viewLifecycleOwner) {
			deleteViewModel.removeAttachment(it)
		}
		binding?.cancelLayout?.addView(view)
	}

	private fun removeViewAt(index: Int) {
		// The index is used as a child position, so it only hits the right row while views and
		// attachments share one order.
		binding?.cancelLayout?.removeViewAt(index)
	}

	private fun setupContent() {
		val viewModel = deleteViewModel
		binding?.let { binding ->
			initToolbar(binding.appbar, titleResId = R.string.lb_delete_family_title, leftVisible = true)

			// Clearing first keeps rows from doubling when the view is recreated while the view
			// model still holds its attachments.
			binding.cancelLayout.removeAllViews()
			viewModel.attachments.value?.forEach { addItemView(it) }

			val memberEnrollment = getString(R.string.lb_member_enrollment)
			val privacyPolicy = getString(R.string.lb_privacy_policy)
			// The two localized labels inside the rule text become underlined links that open
			// their URLs in a custom tab.
			binding.titleText.text = getString(R.string.cp_join_obtenix_rule).formatSpannedList(
				spanContentList = listOf(
					SpanContent(memberEnrollment, ClickableLinkSpan(isUnderline = true) {
						requireContext().openCustomTab(getTransformedString(R.string.url_member_enrollment))
					}),
					SpanContent(privacyPolicy, ClickableLinkSpan(isUnderline = true) {
						requireContext().openCustomTab(getTransformedString(R.string.url_terms_privacy_policy))
					}),
				)
			)
			// Without LinkMovementMethod the spans render but taps on them do nothing.
			binding.titleText.movementMethod = LinkMovementMethod.getInstance()

			binding.btnSubmit.bindWidget(viewModel.submitButton)
		}
	}

	private fun observeViewModel() {
		val viewModel = deleteViewModel
		// Every emission rebuilds the whole member list rather than diffing it.
		viewModel.items.observe(viewLifecycleOwner) { items ->
			binding?.deleteLayout?.removeAllViews()
			addMemberViews(items)
		}
		viewModel.refreshEvent.observe(viewLifecycleOwner) {
			openFilePicker()
		}
		viewModel.addedAttachment.observe(viewLifecycleOwner) { item ->
			addItemView(item)
		}
		viewModel.removedIndex.observe(viewLifecycleOwner) { index ->
			removeViewAt(index)
		}
		// The emitted value is passed as a navigation argument to the success screen.
		viewModel.canRemove.observe(viewLifecycleOwner) { canRemove ->
			// The selection screen is popped off the back stack as well
			findNavController().safeNavigate(
				DeleteFamilyFragmentDirections.actionDeleteFamilyFragmentToManageFamilySuccessFragment(canRemove),
				buildSpec()
					.setPopUpTo(R.id.selectToDeleteFamilyFragment, true)
					.build()
			)
		}
		viewModel.obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
			MaterialDialog(ctx).apply {
				// The dialog is not cancelable, so the only way out is confirming, which clears
				// the session and returns to Obtenix.
				cancelable(false)
				message(text = ErrorMessage.newInstance(error).message(ctx))
				show()
				positiveButton(R.string.btn_confirm) {
					mainActivity?.clearObtenixSession()
					navigateToObtenix(findNavControllerOrNull())
				}
			}
		}
		// Errors other than the Obtenix ones go through the base fragment's handling.
		observeErrors(viewModel.errorEvent)
	}

	private fun onFilePicked(result: ActivityResult) {
		// Only RESULT_OK with non-null data is handled. A null imported file is ignored, and
		// a failed import shows its message.
		if (result.resultCode == Activity.RESULT_OK) {
			result.data?.let { data ->
				try {
					val file = FileImporter.FileImportHelper.copyToCache(this, requireContext(), data)
					file?.let {
						deleteViewModel.addAttachment(it)
					}
				} catch(e: Exception) {
					AnalyticsTracker.logErrorMessage(e.toString())
					Logger2.d(e.toString())
					MaterialDialog(ctx).show {
						message(text = e.localizedMessage ?: e.toString())
						positiveButton(R.string.btn_confirm)
					}
				}
			}
		}
	}

	private fun openFilePicker() {
		val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
			type = "*/*"
			putExtra(
				Intent.EXTRA_MIME_TYPES, arrayOf(
					"application/pdf",
					"image/jpeg",
					"image/png",
					"application/msword",
					"application/vnd.openxmlformats-officedocument.wordprocessingml.document",
				)
			)
		}
		// The chooser gets an empty title.
		startActivityLauncher.launch(Intent.createChooser(intent, ""))
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Each activity result, whatever its code, goes to onFilePicked, which filters it.
		startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			onFilePicked(result)
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// The layout's view model is set before setupContent so its bindings are in place when the
		// content is drawn.
		binding?.viewModel = deleteViewModel
		setupContent()
		observeViewModel()
	}
}
