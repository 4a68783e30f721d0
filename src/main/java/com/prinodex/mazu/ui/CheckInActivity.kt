/*
 * Runs a web check-in flow inside a WebView and links the page to native download, camera and
 * file-picker features. On creation it reads CheckInData from the launching intent, builds a form
 * body from it and posts that body to the check-in page with a language query parameter. The inner
 * ChromeClient handles the page's popup windows, camera permission requests and file inputs.
 * Runtime-permission and chooser results come back through activity-result launchers, and their
 * callbacks complete the WebView request or callback stored in a field. A shared isLoading flag in
 * the view model drives the progress indicator, and download polling and page loading both clear
 * it.
 */
package com.prinodex.mazu.ui

import android.Manifest
import android.app.DownloadManager
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Message
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.base.BaseActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.CheckInMethod
import com.prinodex.mazu.core.model.local.checkin.CheckInData
import app.core.AppSettings
import app.databinding.WebPageBaseBinding
import app.binding2.hide as hideView
import app.binding2.openCustomTab
import app.binding2.show as showView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.core2.LocaleManager
import logging.Logger2
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.tracking.AnalyticsTracker
import app.viewmodel.EmptyViewModel
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The layout id is passed to BaseActivity, but onCreate replaces the content view with the root of
 * the inflated WebPageBaseBinding.
 */
class CheckInActivity : BaseActivity(R.layout.activity_check_in) {
    companion object {
        /**
         * Puts the CheckInData under "bundleCheckInKey", which is the key onCreate reads back, so
         * the two strings must stay identical.
         */
        fun start(
            context: Context,
            checkInData: CheckInData,
        ) {
            val intent = Intent(context, CheckInActivity::class.java)
            intent.putExtras(bundleOf("bundleCheckInKey" to checkInData))
            context.startActivity(intent)
        }
    }

    /**
     * Only its isLoading flag is used, as the shared loading state for downloads and page loads.
     */
    private val viewModel by viewModel<EmptyViewModel>()
    private lateinit var binding: WebPageBaseBinding
    private var checkInData: CheckInData? = null
    /**
     * Holds the WebView's file-input callback from onShowFileChooser until deliverFileResult
     * answers it with the chosen URIs or null.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by createCameraIntent only when a photo file could be made; onFileChooserResult checks
     * it to tell whether the camera produced the result.
     */
    private var cameraImageUri: Uri? = null
    /**
     * Keeps the page's camera request while the runtime CAMERA dialog is open, so
     * onCameraPermissionResult can grant or deny it later.
     */
    private var pendingPermissionRequest: PermissionRequest? = null
    /**
     * Id of the most recent enqueue. It is reset to -1 after completion, failure or removal, so
     * the receiver's id comparison no longer matches.
     */
    private var downloadId: Long = 0

    /**
     * Walks the WebView history back unless the current path has a segment exactly equal to
     * "overview", in which case the activity closes. For example, "/ssci/overview" splits into
     * ["", "ssci", "overview"] and finishes, while "/ssci/overviews" does not match and goes back.
     */
    private fun navigateBack() {
        var url = ""
        try {
            // A null or unparsable URL leaves the path empty, which never counts as the home page.
            url = binding.webView.url?.let { Uri.parse(it) }?.path.orEmpty()
        } catch (e: Exception) {
            Logger2.error(e.toString())
        }
        Logger2.debug(url)
        val homeUrl = "overview"
        val isHomePage = url.split("/").contains(homeUrl)
        val canGoBack = binding.webView.canGoBack() && !isHomePage
        if (canGoBack) {
            binding.webView.goBack()
        } else {
            finish()
        }
    }

    /**
     * The launchers are created in field initializers so they are registered before the activity
     * starts, which registerForActivityResult requires.
     */
    private val fileChooserLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            onFileChooserResult(result)
        }

    private val cameraPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            onCameraPermissionResult(granted)
        }

    private val pickerPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            onPickerPermissionResult(granted)
        }

    /**
     * Only builds the File object and does not create anything on disk. Its name uses a
     * yyyyMMdd_HHmmss timestamp, so two captures within the same second get the same name.
     */
    private fun createImageFile(): File {
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "JPEG_${timeStamp}_.jpg")
    }

    /**
     * Ignores any action other than download-complete, and reacts only when the broadcast id
     * matches downloadId. Resetting the id to -1 stops a repeated broadcast for the same download
     * from showing the snackbar again.
     */
    private val downloadReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(
                ctxt: Context,
                intent: Intent,
            ) {
                val action = intent.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE != action) {
                    return
                }
                val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == id) {
                    downloadId = -1
                    Snackbar.make(
                        binding.root,
                        getString(R.string.lb_mile_detail_download_complete),
                        Snackbar.LENGTH_LONG,
                    ).show()
                }
            }
        }
    /**
     * Kept so that, after the storage permission is granted, onDownloadPermissionResult can retry
     * the same URL.
     */
    private var pendingDownloadUrl = ""

    private val downloadPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { granted ->
            onDownloadPermissionResult(granted)
        }

    /**
     * A grant retries the stored download. A denial shows a non-cancelable dialog whose cancel
     * button does nothing and whose other button opens this app's system settings page.
     */
    private fun onDownloadPermissionResult(granted: Boolean) {
        if (granted) {
            startDownload(pendingDownloadUrl)
        } else {
            val dialog = MaterialDialog(this)
            dialog.message(text = getString(R.string.lb_mile_detail_download_no_permission))
            dialog.cancelable(false)
            dialog.show()
            dialog
                .negativeButton(text = getString(R.string.alert_cancel)) { }
                .positiveButton(text = getString(R.string.alert_go_setting)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.setData(uri)
                    startActivity(intent)
                }
        }
    }

    /**
     * Takes the "id" query parameter as the title and file name, defaulting to "BoardingPass". For
     * example, "…?id=AB12" saves Downloads/AB12.pdf, and "…?id=x/AB12" keeps only "AB12" through
     * File.name.
     */
    private fun startDownload(url: String) {
        val param = Uri.parse(url).getQueryParameter("id") ?: "BoardingPass"
        val uri = Uri.parse(url).buildUpon()
        val request = DownloadManager.Request(uri.build())
        request.setTitle(param)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // An empty "id=" value makes File("").name empty, so the file falls back to
        // BoardingPass.pdf while the title stays empty.
        val fileName = File(param).name.ifEmpty { "BoardingPass" }
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$fileName.pdf")

        // From Android Q on, DownloadManager can write to the public Downloads folder without a
        // storage permission. Older versions need WRITE_EXTERNAL_STORAGE, which is requested at
        // runtime when it is missing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enqueueDownload(request)
        } else {
            val hasPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                ) == PackageManager.PERMISSION_GRANTED
            if (hasPermission) {
                enqueueDownload(request)
            } else {
                downloadPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Shows the loader, enqueues the request on the IO dispatcher, then polls its status until the
     * download leaves the pending state, fails or times out.
     */
    private fun enqueueDownload(request: DownloadManager.Request) {
        val downloadManager = getSystemService(DOWNLOAD_SERVICE) as DownloadManager
        viewModel.isLoading.value = true

        lifecycleScope.launch(Dispatchers.IO) {
            downloadId = downloadManager.enqueue(request)
            // Polls the download status every 500 ms
            val processDownloadStatefulFlow =
                (0..Int.MAX_VALUE)
                    .asFlow()
                    .onEach { delay(500L) }

            // The value "it" is the emission index, starting at 0, and each emission runs one
            // status query filtered by downloadId.
            processDownloadStatefulFlow.collect {
                val downloadCursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                if (downloadCursor.moveToFirst()) {
                    val downloadStatus = downloadCursor.getInt(downloadCursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // A running or successful status ends polling with the same "download started"
                    // message; the completion snackbar comes later from downloadReceiver.
                    if (downloadStatus == DownloadManager.STATUS_RUNNING) {
                        // cancel() cancels the launched coroutine, but the lines after it still
                        // run because cancellation takes effect at the next delay.
                        cancel()
                        viewModel.isLoading.value = false
                        Snackbar.make(
                            binding.root,
                            getString(R.string.lb_mile_detail_start_download),
                            Snackbar.LENGTH_LONG,
                        ).show()
                        downloadCursor.close()
                        return@collect
                    } else if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                        cancel()
                        viewModel.isLoading.value = false
                        Snackbar.make(
                            binding.root,
                            getString(R.string.lb_mile_detail_start_download),
                            Snackbar.LENGTH_LONG,
                        ).show()
                        downloadCursor.close()
                        return@collect
                    } else if (downloadStatus == DownloadManager.STATUS_FAILED) {
                        cancel()
                        downloadId = -1
                        viewModel.isLoading.value = false
                        downloadCursor.close()
                        return@collect
                    }
                }

                // Reached only when no final status matched, for example pending or paused, or
                // when the cursor was empty.
                downloadCursor.close()

                // Index 5 is the sixth poll, about 3000 ms after enqueue. A download still not
                // running by then is removed and reported as a network error.
                if (it >= 5) {
                    downloadManager.remove(downloadId)
                    downloadId = -1
                    Snackbar.make(
                        binding.root,
                        getString(R.string.alert_network_error),
                        Snackbar.LENGTH_LONG,
                    ).show()
                    cancel()
                    viewModel.isLoading.value = false
                }
            }
        }
    }

    /**
     * Maps the app locale's language to the page's lang value. Any language other than "zh" or
     * "ja", for example "fr", gets "en-GB".
     */
    private fun getWebLanguage(): String =
        when (LocaleManager.currentLocale.language) {
            "en" -> "en-GB"
            "zh" -> "zh-Hant"
            "ja" -> "ja-JP"
            else -> "en-GB"
        }

    /**
     * Only the PNR method produces fields. The last name is URL-encoded but the PNR is not, so "Ab
     * Cd" with PNR "XY12" gives "lastName=Ab%20Cd&identifier=XY12". Missing data or any other
     * method gives an empty body.
     */
    private fun buildPostBody(): String {
        val eqs = mutableListOf<String>()
        checkInData?.let { data ->
            when (data.checkInMethod) {
                CheckInMethod.PNR -> {
                    eqs.add("lastName=${Uri.encode(data.lastName)}")
                    eqs.add("identifier=${data.pnr}")
                }
                else -> Unit
            }
        }
        return eqs.joinToString("&")
    }

    private fun setupWebView() {
        binding.apply {
            val headerBinding = this.header
            setSupportActionBar(headerBinding.toolbar)
            headerBinding.titleText.text = getString(R.string.lb_check_in_web_view_title)
            headerBinding.imgLeft.showView()
            headerBinding.imgLeft.setOnClickListener {
                onBackClick(it)
            }
            headerBinding.imgRight.showView()
            headerBinding.imgRight.setOnClickListener {
                closeActivity(it)
            }
            // ChromeClient handles popups, permissions and file inputs; PageClient only logs and
            // clears the loading flag.
            webView.webChromeClient = ChromeClient()
            webView.webViewClient = PageClient()

            val settings = webView.settings
            settings.javaScriptEnabled = true
            settings.allowContentAccess = true
            settings.domStorageEnabled = true
            settings.loadWithOverviewMode = false
            settings.useWideViewPort = false
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = false
            settings.javaScriptCanOpenWindowsAutomatically = true
            // Together with javaScriptCanOpenWindowsAutomatically, this makes the page's
            // new-window requests reach ChromeClient.onCreateWindow.
            settings.setSupportMultipleWindows(true)

            val urlWeb = "https://checkin.airline.example/ssci/identification"
            val url = StringBuilder()
            url.append(urlWeb)
            url.append("?lang=")
            url.append(getWebLanguage())
            val bodyData = buildPostBody()
            // postUrl sends the body as a POST to the page, so the language travels in the query
            // while the booking fields travel in the body.
            webView.postUrl(url.toString(), bodyData.toByteArray())
        }
    }

    private fun closeActivity(view: View) {
        this.finish()
    }

    private fun onBackClick(view: View) {
        navigateBack()
    }

    /**
     * Reports whether the camera actually wrote to the target URI. A file URI is checked by its
     * length; a content URI, such as the FileProvider one, is opened and checked for readable
     * bytes. Any exception counts as no image.
     */
    private fun hasCapturedImage(
        context: Context,
        imageUri: Uri?,
    ): Boolean {
        if (imageUri == null) return false
        return try {
            if (imageUri.scheme == "file") {
                val file = File(imageUri.path ?: "")
                file.exists() && file.length() > 0
            } else {
                val inputStream = context.contentResolver.openInputStream(imageUri) ?: return false
                inputStream.use { it.available() > 0 }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * The chooser's main entry picks a JPEG or PNG from the gallery, and the camera (when
     * available) and a PDF picker are added as extra choices. withCamera is false after a denied
     * camera permission.
     */
    private fun launchImagePicker(withCamera: Boolean) {
        val cameraIntent = if (withCamera) createCameraIntent() else null
        val photoIntent =
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/jpeg", "image/png"))
            }
        val pdfIntent =
            Intent(Intent.ACTION_GET_CONTENT).apply {
                type = "application/pdf"
            }
        // The empty title leaves the chooser heading blank.
        val chooser = Intent.createChooser(photoIntent, "")
        val options =
            if (cameraIntent != null) {
                arrayOf(cameraIntent, pdfIntent)
            } else {
                arrayOf(pdfIntent)
            }
        // The cast selects the putExtra overload for Parcelable arrays, which
        // EXTRA_INITIAL_INTENTS needs.
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, options as Array<out Parcelable>)
        fileChooserLauncher.launch(chooser)
    }

    /**
     * Returns null when no app handles image capture. If createImageFile throws, the intent is
     * still returned but without EXTRA_OUTPUT, and cameraImageUri is not set.
     */
    private fun createCameraIntent(): Intent? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val compName = intent.resolveActivity(packageManager)
        if (compName == null) return null
        var photoFile: File? = null
        try {
            photoFile = createImageFile()
        } catch (ex: IOException) {
            // Error occurred
        }
        if (photoFile != null) {
            val uri =
                FileProvider.getUriForFile(
                    this,
                    getString(R.string.provider_authority),
                    photoFile,
                )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            cameraImageUri = uri
            // These flags let the camera app write into the FileProvider URI that this app owns.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        }
        return intent
    }

    /**
     * Answers the WebView's pending file request, where null means nothing was chosen. Exceptions
     * from the callback are logged and reported to analytics instead of being thrown.
     */
    private fun deliverFileResult(uris: Array<Uri>?) {
        try {
            filePathCallback?.onReceiveValue(uris)
        } catch (ex: Exception) {
            AnalyticsTracker.logError(ex.toString())
            Logger2.error(ex.toString())
        }
    }

    /**
     * Registered once in onCreate and unregistered in onDestroy, so the two calls must stay
     * paired.
     */
    private fun registerDownloadReceiver() {
        ContextCompat.registerReceiver(
            this,
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED,
        )
    }

    /**
     * A non-empty camera file takes priority. Otherwise the URI returned by the gallery or PDF
     * picker is used. A cancelled chooser delivers null.
     */
    private fun onFileChooserResult(result: ActivityResult) {
        if (result.resultCode == RESULT_OK) {
            if (hasCapturedImage(this, cameraImageUri)) {
                deliverFileResult(cameraImageUri?.let { arrayOf(it) })
            } else {
                val uri = result.data?.data
                deliverFileResult(uri?.let { arrayOf(it) })
            }
        } else {
            deliverFileResult(null)
        }
    }

    private fun onCameraPermissionResult(granted: Boolean) {
        if (granted) {
            // Grants every resource the page requested, not only the camera.
            pendingPermissionRequest?.let { it.grant(it.resources) }
        } else {
            // On denial the page's request is denied by either button; the settings button also
            // navigates the WebView back before opening this app's settings.
            val dialog = MaterialDialog(this)
            dialog.message(text = getString(R.string.alert_camera_no_permission))
            dialog.cancelable(false)
            dialog.show()
            dialog
                .negativeButton(text = getString(R.string.alert_cancel)) {
                    pendingPermissionRequest?.deny()
                }.positiveButton(text = getString(R.string.alert_go_setting)) {
                    pendingPermissionRequest?.deny()
                    binding.webView.goBack()
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", packageName, null)
                    intent.setData(uri)
                    startActivity(intent)
                }
        }
    }

    /**
     * The camera option is offered only when the permission was granted; otherwise only the
     * gallery and the PDF picker are shown.
     */
    private fun onPickerPermissionResult(granted: Boolean) {
        launchImagePicker(granted)
    }

    /**
     * The binding must exist and checkInData must be read before setupWebView, because
     * buildPostBody reads checkInData when the page is posted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBaseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // From Tiramisu on, the typed getParcelableExtra is used; older versions use the
        // deprecated call with a safe cast. A missing extra leaves checkInData null and the posted
        // body empty.
        checkInData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("bundleCheckInKey", CheckInData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra("bundleCheckInKey") as? CheckInData
            }

        // System back uses the same history rule as the header's left button.
        onBackPressedDispatcher.addCallback(this, true) {
            navigateBack()
        }
        setupWebView()
        registerDownloadReceiver()

        // The flag is collected only while the activity is started; collectLatest applies only the
        // newest value to the indicator.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.isLoading.collectLatest {
                    if (it) {
                        binding.loadingProgressIndicator.showView()
                    } else {
                        binding.loadingProgressIndicator.hideView()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(downloadReceiver)
    }

    /**
     * Window insets are applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        applyWindowInsets(binding.root)
    }

    /**
     * Bridges page requests for new windows, camera access and file inputs to activity-level state
     * and launchers.
     */
    inner class ChromeClient : WebChromeClient() {
        inner class NewWindowClient(private val activity: CheckInActivity) : WebViewClient() {
            override fun shouldOverrideUrlLoading(webView: WebView?, data: WebResourceRequest?): Boolean {
                Logger2.info(data?.url)

                val checkUrl =
                    data?.url.toString()
                        .toUri()
                        .buildUpon()
                        .clearQuery()
                        .build()
                        .toString()

                // The boarding pass page stays in the WebView, other links open outside
                if (checkUrl == AppSettings.checkInBoardingPassUrlPath) {
                    return false
                }

                val url = data?.url.toString()
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, url.toUri()))
                } catch (e: ActivityNotFoundException) {
                    activity.openCustomTab(url)
                }
                return true
            }
        }

        /**
         * Creates a fresh WebView that is not added to the layout and hands it back through the
         * transport message, so the popup content loads there. Downloads from that view go to
         * notifyDownload, and its links go to NewWindowClient.
         */
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?,
        ): Boolean {
            val newWebView = WebView(this@CheckInActivity)
            Logger2.debug("onCreateWindow:$resultMsg")
            newWebView.setDownloadListener { url, userAgent, contentDisposition, mimeType, contentLength ->
                notifyDownload(url, userAgent, contentDisposition, mimeType, contentLength)
            }
            newWebView.webViewClient = NewWindowClient(this@CheckInActivity)
            val transport = resultMsg?.obj as? WebView.WebViewTransport
            transport?.webView = newWebView
            resultMsg?.sendToTarget()
            return true
        }

        private fun notifyDownload(
            url: String?,
            userAgent: String?,
            contentDisposition: String?,
            mimeType: String?,
            contentLength: Long,
        ) {
            Logger2.debug(
                """
                download
                url $url
                userAgent $userAgent
                contentDisposition $contentDisposition
                mimeType $mimeType
                contentLength $contentLength
                    """.trimIndent(),
            )
            // The URL is stored before starting so that a storage-permission grant can retry the
            // same download.
            pendingDownloadUrl = url!!
            startDownload(pendingDownloadUrl)
        }

        /**
         * Grants the page's request at once when CAMERA is already held; otherwise it stores the
         * request and asks the user, and onCameraPermissionResult finishes it.
         */
        override fun onPermissionRequest(request: PermissionRequest?) {
            val hasCameraPermission =
                ContextCompat.checkSelfPermission(
                    this@CheckInActivity,
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED
            if (hasCameraPermission) {
                request?.let { it.grant(it.resources) }
            } else {
                pendingPermissionRequest = request
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        /**
         * Returning true tells the WebView this activity handles the file input and will answer
         * the stored callback. Without the camera permission it is requested first, and the result
         * decides whether the camera is offered.
         */
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?,
        ): Boolean {
            Logger2.debug("onShowFileChooser")
            this@CheckInActivity.filePathCallback = filePathCallback
            val permissionGranted =
                ContextCompat.checkSelfPermission(
                    this@CheckInActivity,
                    Manifest.permission.CAMERA,
                ) == PackageManager.PERMISSION_GRANTED

            if (permissionGranted) {
                launchImagePicker(true)
            } else {
                if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                    pickerPermissionLauncher.launch(Manifest.permission.CAMERA)
                } else {
                    pickerPermissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
            return true
        }
    }

    /**
     * Logs page URLs and clears the loading flag when a page finishes or any HTTP error is
     * received.
     */
    inner class PageClient : WebViewClient() {
        override fun onPageStarted(
            view: WebView?,
            url: String?,
            favicon: Bitmap?,
        ) {
            super.onPageStarted(view, url, favicon)
            Logger2.info(url)
        }

        override fun onPageFinished(
            view: WebView?,
            url: String?,
        ) {
            super.onPageFinished(view, url)
            Logger2.info(url)
            viewModel.isLoading.value = false
        }

        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?,
        ) {
            viewModel.isLoading.value = false
            super.onReceivedHttpError(view, request, errorResponse)
        }
    }
}
