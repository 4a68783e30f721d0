/*
 * Builds a test screen that wires an AddFamilyViewModel into form widgets, a document picker, a
 * custom-shaped background and an amount slider. Tapping the submit button opens a content
 * chooser. The picked item's result flows through copyIntentToCache and resolveFileName, which
 * produce a file in the app cache dir that is passed to addFamilyMembers. Back navigation is
 * intercepted by a confirmation dialog, and view-model events and the toolbar buttons also reach
 * that dialog through the dispatcher. onViewCreated must assign startActivityLauncher before the
 * click listener that launches it can run.
 */
package com.prinodex.mazu.ui.playground.tim

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.base.BaseFragment
import app.binding2.collectWhenStarted
import app.cale.checkable.ArcCornerTreatment
import app.cale.checkable.EditTextBinder
import app.core2.AmountFormatter
import app.databinding.TimPlaygroundFragmentBinding
import app.tracking.AnalyticsTracker
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.TriangleEdgeTreatment
import com.prinodex.mazu.ui.common.bindCompactView
import com.prinodex.mazu.ui.common.bindWidget
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import org.koin.androidx.viewmodel.ext.android.viewModel
import playground.demo.AddFamilyViewModel
import logging.Logger2

class TimPlaygroundFragment : BaseFragment<TimPlaygroundFragmentBinding>() {

    private val viewModel: AddFamilyViewModel by viewModel()

    /**
     * Assigned in onViewCreated; the submit click listener reads it, so it must not be touched
     * earlier.
     */
    lateinit var startActivityLauncher: ActivityResultLauncher<Intent>

    private fun observeEvents() {
        // Any emission calls the dispatcher's onBackPressed, which runs the enabled confirm
        // callback registered in onViewCreated rather than leaving the screen directly.
        collectWhenStarted(viewModel.events) {
            baseActivity?.onBackPressedDispatcher?.onBackPressed()
        }

        // The dialog cannot be dismissed by tapping outside. Confirming writes a fresh random UUID
        // string into requiredDialog, which pickerEditText is bound to in bindFormState.
        collectWhenStarted(viewModel.secretFlow) {
            MaterialDialog(requireContext()).apply {
                lifecycleOwner(viewLifecycleOwner)
                title(text = "title")
                message(text = "message")
                cancelable(false)
                positiveButton(text = "確認") {
                    viewModel.requiredDialog.setContent(UUID.randomUUID().toString())
                }
                negativeButton(text = "取消")
                show()
            }
        }
    }

    /**
     * Returns null when the intent has no data URI or when the target path would fall outside the
     * cache dir. File(name).name drops directory parts, so a name like "../x" becomes "x". A bare
     * ".." still resolves to the cache dir's parent and fails the canonical-path prefix check.
     */
    private fun copyIntentToCache(intent: Intent): File? {
        if (intent.data == null) return null
        val fileUri = intent.data
        var file: File? = null
        if (fileUri != null) {
            val cacheDir = requireContext().cacheDir
            file = File(cacheDir, File(resolveFileName(fileUri)).name)
            if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                return null
            }
            val inputStream: InputStream? =
                requireContext().contentResolver.openInputStream(fileUri)
            if (inputStream != null) inputStream.use {
                FileOutputStream(file).use { outputStream ->
                val buffer = ByteArray(1024)
                var bytesRead: Int

                while (inputStream.read(buffer).also { bytesRead = it } != -1) {
                    outputStream.write(buffer, 0, bytesRead)
                }

                }
            }
        }
        return file
    }

    /**
     * For content URIs, prefers the provider's DISPLAY_NAME column. Otherwise, or when that column
     * is absent, it falls back to the text after the last '/' of the URI path; for example,
     * "/docs/a.pdf" gives cut 5 and "a.pdf". Returns an empty string when neither source yields a
     * value.
     */
    private fun resolveFileName(fileUri: Uri): String {
        var result: String? = null
        if (fileUri.scheme.startsWith("content")) {
            val cursor: Cursor? = requireContext().contentResolver.query(fileUri, null, null, null, null)
            cursor.use {
                if (it != null && it.moveToFirst()) {
                    // getColumnIndex returns -1 when the provider has no such column, so the null
                    // fallback keeps that meaning.
                    val columnIndex = cursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)?: -1
                    if (columnIndex != -1) {
                        result = cursor?.getString(columnIndex)
                    }
                }
            }
        }

        if (result == null) {
            result = fileUri.path
            val cut = result?.lastIndexOf('/')
            if (cut != -1 && cut != null) {
                result = result?.substring(cut + 1)
            }
        }

        return result.orEmpty()
    }

    /**
     * The 40f corner size is in pixels and is reused as the size of each edge triangle. The true
     * flag makes every edge's triangle point inward, while the top-left and bottom-right corners
     * get cut and arc treatments.
     */
    private fun applyCutCornerBackground(view: View) {
        val cornerSize = 40f
        val drawable = MaterialShapeDrawable(
            ShapeAppearanceModel.builder()
                .setAllCornerSizes(cornerSize)
                .setTopLeftCorner(CutCornerTreatment())
                .setBottomRightCorner(ArcCornerTreatment())
                .setTopEdge(TriangleEdgeTreatment(cornerSize, true))
                .setBottomEdge(TriangleEdgeTreatment(cornerSize, true))
                .setLeftEdge(TriangleEdgeTreatment(cornerSize, true))
                .setRightEdge(TriangleEdgeTreatment(cornerSize, true))
                .build()
        )
        view.background = drawable
    }

    private fun bindFormState() {
        binding?.apply {
            // The divided and plain edit texts share phoneField, so both are bound to the same
            // field state.
            EditTextBinder.bindDividedField(editText, viewModel.phoneField)
            EditTextBinder.bindPlainField(editTextDark, viewModel.phoneField)
            EditTextBinder.bindSelectableField(editTextPasswordDark, viewModel.secretField)
            bindWidget(btnError, viewModel.secondaryDialog)
            bindWidget(button, viewModel.primaryDialog)
            pickerEditText.bindCompactView(viewModel.requiredDialog)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Only RESULT_OK with a non-null data intent is processed, and a null file means nothing
        // is added. Exceptions from copying are logged to analytics and Logger2 instead of
        // propagating out of the callback.
        startActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val data = result.data
                    if (data != null) {
                        try {
                            val file = copyIntentToCache(data)
                            if (file != null) {
                                viewModel.addFamilyMembers(listOf(file))
                            }
                        } catch (ex: Exception) {
                            AnalyticsTracker.logException(ex.toString())
                            Logger2.d(ex.toString())
                        }
                    }
                }
            }

        // Bound to this fragment's view lifecycle; while enabled it replaces back navigation with a
        // confirm dialog.
        baseActivity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner, true
        ) {
            // Confirming first disables this callback, so the re-dispatched back press falls
            // through to the next handler instead of reopening the dialog. Cancelling leaves the
            // callback enabled.
            val dialog = MaterialDialog(requireContext())
            dialog.lifecycleOwner(viewLifecycleOwner)
            dialog.title(text = "title")
            dialog.message(text = "message")
            dialog.cancelable(false)
            dialog.positiveButton(text = "確認") {
                this.isEnabled = false
                baseActivity?.onBackPressedDispatcher?.onBackPressed()
            }
            dialog.negativeButton(text = "取消")
            dialog.show()
        }

        binding?.apply {
            setViewModel(viewModel)
            // Both toolbar icons dispatch a back press, which therefore also goes through the
            // confirm dialog while it is enabled.
            initToolbar(
                appbar = appbar,
                title = "＃View測試畫面",
                showVip = true,
                showService = true,
                vipClickListener = { baseActivity?.onBackPressedDispatcher?.onBackPressed() },
                serviceClickListener = { baseActivity?.onBackPressedDispatcher?.onBackPressed() },
            )
            applyCutCornerBackground(custom)

            submitButton.setOnClickListener {
                val intent = Intent(Intent.ACTION_GET_CONTENT)
                intent.type = "*/*"
                intent.putExtra(
                    Intent.EXTRA_MIME_TYPES,
                    arrayOf("application/pdf", "image/jpeg", "image/png")
                )
                startActivityLauncher.launch(Intent.createChooser(intent, ""))
            }

            // The range 0..50 is inclusive, giving 51 entries. Each entry is a random integer from
            // 1000 to 10000 inclusive, formatted by AmountFormatter before reaching the slider.
            val arrayList = arrayListOf<String>()
            for (i in 0..50) {
                val randomAmount = (1000..10000).random()
                arrayList.add(
                    AmountFormatter.formatString(randomAmount.toString())
                )
            }
            slider.setMiles(arrayList)
        }
        // Flow collection and field bindings start only after the launcher, back callback and
        // view-model binding are in place.
        observeEvents()
        bindFormState()
    }
}
