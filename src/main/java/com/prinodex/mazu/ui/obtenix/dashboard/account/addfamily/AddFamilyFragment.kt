package com.prinodex.mazu.ui.obtenix.dashboard.account.addfamily

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.api.ErrorMessage
import com.prinodex.mazu.ui.common.bindWidget
import addfamily.AddFamilyViewModel
import addfamily.AddFamilyViewModel2
import addfamily.FamilyAttachment
import app.account.viewmodel.FileImporter
import app.base.BaseFragment
import app.chars.buildSpec
import app.databinding.ItemObtenixFamilyAddMemberBinding
import app.databinding.ItemProofFamilyDocumentBinding
import app.databinding.ObtenixAddFamilyBinding
import app.obtenix.auth.ObtenixNavigator
import app.obtenix.auth.ObtenixSessionViewModel
import app.tracking.AnalyticsTracker
import logging.Logger2
import navigation.findNavControllerOrNull
import navigation.safeNavigate
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Adds family members: one form row per member, the proof documents picked from the device, the
 * terms check box and the submit button. A successful submit opens the manage-family success
 * screen.
 */
class AddFamilyFragment : BaseFragment<ObtenixAddFamilyBinding>(), FileImporter, ObtenixNavigator {

    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    private val accountViewModel: ObtenixSessionViewModel by activityViewModel()

    private val addViewModel by viewModel<AddFamilyViewModel> { parametersOf(accountViewModel) }

    private fun addMemberView(member: AddFamilyViewModel2) {
        val memberBinding = ItemObtenixFamilyAddMemberBinding.inflate(layoutInflater).apply {
            setViewModel(member)
            lifecycleOwner = viewLifecycleOwner
        }
        // The family-member list (llFamilyMember) is the binding's linearMiddle.
        binding?.linearMiddle?.addView(memberBinding.root)
    }

    private fun addAttachmentView(position: Int, item: FamilyAttachment) {
        val viewBinding = ItemProofFamilyDocumentBinding.inflate(layoutInflater).apply {
            setDocumentItem(item)
            lifecycleOwner = viewLifecycleOwner
        }
        item.uploadTask.observe(viewLifecycleOwner) {
            addViewModel.removeAttachment(item)
        }
        // The proof-document list (llProofDocument) is the binding's linearTop; the view model
        // gives the sorted position of the new attachment.
        binding?.linearTop?.addView(viewBinding.root, position)
    }

    private fun setupContent() {
        binding?.let { binding ->
            initToolbar(binding.includeHeader, titleResId = R.string.btn_link_to_family_account, leftVisible = true)
            binding.linearMiddle.removeAllViews()
            addViewModel.mainMembers.value?.forEach { addMemberView(it) }
            binding.includeSection.bindWidget(addViewModel.submitButton)
        }
    }

    private fun observeViewModel() {
        val viewModel = addViewModel
        viewModel.addRowEvent.observe(viewLifecycleOwner) { addMemberView(it) }
        viewModel.removeRowEvent.observe(viewLifecycleOwner) { index ->
            binding?.linearMiddle?.removeViewAt(index)
        }
        viewModel.attachmentClickEvent.observe(viewLifecycleOwner) { openFilePicker() }
        viewModel.attachmentAddedEvent.observe(viewLifecycleOwner) { (position, item) ->
            addAttachmentView(position, item)
        }
        viewModel.removedIndexEvent.observe(viewLifecycleOwner) { index ->
            binding?.linearTop?.removeViewAt(index)
        }
        viewModel.formInvalidEvent.observe(viewLifecycleOwner) {
            binding?.scrollView?.smoothScrollTo(0, 0)
        }
        // Posted (false) once the relations were submitted.
        viewModel.nameErrorEvent.observe(viewLifecycleOwner) {
            findNavController().safeNavigate(
                AddFamilyFragmentDirections.actionToManageFamilySuccess(false),
                buildSpec().build()
            )
        }
        viewModel.obtenixErrorEvent.observe(viewLifecycleOwner) { error ->
            MaterialDialog(ctx).apply {
                cancelable(false)
                message(text = ErrorMessage.newInstance(error).message(ctx))
                show()
                positiveButton(R.string.btn_confirm) {
                    mainActivity?.clearObtenixSession()
                    navigateToObtenix(findNavControllerOrNull())
                }
            }
        }
        observeErrors(viewModel.errorEvent)
    }

    private fun onFilePicked(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                try {
                    FileImporter.FileImportHelper.copyToCache(this@AddFamilyFragment, requireContext(), data)?.let { addViewModel.addAttachment(it) }
                } catch (e: Exception) {
                    AnalyticsTracker.logErrorMessage(e.toString())
                    Logger2.d(e.toString())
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
        startActivityLauncher.launch(Intent.createChooser(intent, ""))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFilePicked(result)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(addViewModel)
        setupContent()
        observeViewModel()
    }
}
