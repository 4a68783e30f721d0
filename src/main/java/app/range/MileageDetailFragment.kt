/*
 * Shows a mileage detail screen where tabs choose a time range, a list shows the search result
 * with custom date and category pickers, and a PDF can be downloaded through DownloadManager. The
 * fragment hands MileageDetailViewModel's data to a RecyclerView adapter and to the tabs, then
 * reacts to the view model's picker, update and download-request streams. Downloads are enqueued
 * on an IO coroutine that polls their status until they run, fail or time out. A broadcast
 * receiver registered in onCreate reports completion of the tracked id. The loading indicator
 * lives on the activity-scoped TripViewModel, and a baggage event from it forces tab 0 and
 * category 0 through the resetTabPending flag.
 */
package app.range

import android.Manifest
import android.app.DatePickerDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.DatePicker
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.afollestad.materialdialogs.list.listItemsSingleChoice
import com.google.android.material.tabs.TabLayout
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.obtenix.miles.MilePickerType
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMethod
import com.prinodex.mazu.core.model.local.obtenix.miles.SearchMileTime
import app.base.BaseFragment
import app.binding2.collectLatestWhenStarted
import app.obtenix.auth.ObtenixSessionViewModel
import app.databinding.FragmentMileageDetailBinding
import app.tabs.TripViewModel
import app.util.setMaxDateFromMillis
import app.util.setMinDateFromMillis
import app.util.toEpochMillis
import app.util.toStartOfDay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.threeten.bp.LocalDate

class MileageDetailFragment : BaseFragment<FragmentMileageDetailBinding>(), TabLayout.OnTabSelectedListener {

    private val downloadViewModel: TripViewModel by activityViewModel()
    private val sharedViewModel: ObtenixSessionViewModel by activityViewModel()
    /**
     * Koin builds this fragment-scoped view model with both activity-scoped view models as
     * parameters, so it works on the same instances the activity holds.
     */
    private val searchViewModel: MileageDetailViewModel by viewModel { parametersOf(downloadViewModel, sharedViewModel) }

    /**
     * Id of the tracked download. It is set to -1 after completion, failure or timeout, so later
     * broadcasts no longer match it.
     */
    private var downloadId: Long = 0
    /**
     * Last position seen by onTabSelected. onResume compares it with the CUSTOM ordinal, since tab
     * positions map to SearchMileTime entries by ordinal.
     */
    private var selectedTabPosition = 0
    /**
     * Set by the baggage observer so the next tab callback reruns the selection even when the time
     * range is unchanged. onTabSelected or onTabReselected clears it.
     */
    private var resetTabPending = false

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the fragment is created.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        onDownloadPermissionResult(granted)
    }

    /**
     * Gets every download-complete broadcast and acts only on the tracked id. Resetting the id to
     * -1 keeps a duplicate broadcast from showing the snackbar twice, and nothing is shown when
     * there is no view.
     */
    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == DownloadManager.ACTION_DOWNLOAD_COMPLETE) {
                val completedId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
                if (downloadId == completedId) {
                    downloadId = -1
                    view?.let { mainActivity?.showSnackbar(it, R.string.lb_mile_detail_download_complete) }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subPath = "obtenix/my-obtenix/mileage-detail"
        // Registered here and unregistered in onDestroy, so completion is still received while the
        // view is destroyed, though the snackbar needs a view.
        registerDownloadReceiver()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.setViewModel(searchViewModel)
        setupObservers()
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterDownloadReceiver()
    }

    /**
     * Any non-custom tab that has not searched yet shows the dashboard's loading state on return.
     */
    override fun onResume() {
        super.onResume()
        // The loading state is touched only while the view exists.
        if (binding?.recyclerView != null) {
            downloadViewModel.loadingState.value =
                !searchViewModel.detailData.isSearched && selectedTabPosition != SearchMileTime.CUSTOM.ordinal
        }
    }

    private fun setupObservers() {
        binding?.apply {
            // The adapter shares detailData and pickerEvents with the view model, and the observer
            // below handles pickerEvents by view id.
            recyclerView.adapter = MileageDetailAdapter(searchViewModel.detailData, searchViewModel.pickerEvents)
            tabLayout.apply {
                // The tab for the stored searchTime is selected before the listener is added, so
                // restoring the view does not start a search.
                selectTab(getTabAt(searchViewModel.detailData.searchTime.ordinal))
                addOnTabSelectedListener(this@MileageDetailFragment)
            }
        }

        observeErrors(searchViewModel.errorEvent)

        searchViewModel.pickerEvents.observe(viewLifecycleOwner) { eventId ->
            when (eventId) {
                R.id.btnSearch -> {
                    // resetSearch always runs before a button search.
                    searchViewModel.resetSearch()
                    searchViewModel.search(SearchMethod.SEARCH_BTN)
                }

                R.id.clMilesStartDate ->
                    showDatePicker(MilePickerType.START, searchViewModel.detailData.customStart)

                R.id.clMilesEndDate ->
                    showDatePicker(MilePickerType.END, searchViewModel.detailData.customEnd)

                R.id.includeServiceCategory ->
                    showCategoryPicker()
            }
        }

        searchViewModel.updateEvents.observe(viewLifecycleOwner) {
            refreshAdapter()
        }

        // Storage permission is only needed for downloads below Android 10
        collectLatestWhenStarted(searchViewModel.downloadRequestFlow) { request ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                enqueueDownload(request)
            } else if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                enqueueDownload(request)
            } else {
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        // Any baggage emission resets to category 0 and tab 0. The flag makes the tab callbacks
        // rerun the search even when tab 0 is already chosen.
        downloadViewModel.baggage.observe(viewLifecycleOwner) {
            binding?.tabLayout?.let { tabLayout ->
                resetTabPending = true
                searchViewModel.selectCategory(0)
                tabLayout.selectTab(tabLayout.getTabAt(0))
            }
        }
    }

    private fun onDownloadPermissionResult(granted: Boolean) {
        if (granted) {
            // On grant this calls downloadPdf on the view model rather than enqueueing a request
            // here.
            searchViewModel.downloadPdf()
        } else {
            // On denial, a non-cancelable dialog's positive button opens this app's details page
            // in system settings, addressed by package name.
            MaterialDialog(requireContext()).apply {
                message(text = getString(R.string.lb_mile_detail_download_no_permission))
                cancelable(false)
                show()
                negativeButton(text = getString(R.string.alert_cancel)) {}
                positiveButton(text = getString(R.string.alert_go_setting)) {
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireContext().packageName, null)
                    intent.data = uri
                    startActivity(intent)
                }
            }
        }
    }

    private fun enqueueDownload(request: DownloadManager.Request) {
        val downloadManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // Loading stays on until the polling below reaches one of its ending cases.
        downloadViewModel.loadingState.value = true

        lifecycleScope.launch(Dispatchers.IO) {
            // The id is stored so the receiver and the status query can match this download.
            downloadId = downloadManager.enqueue(request)
            // Polls the download status every 500 ms until it starts, fails or times out
            (0..Int.MAX_VALUE).asFlow().onEach {
                delay(500)
            }.collect {
                val cursor = downloadManager.query(DownloadManager.Query().setFilterById(downloadId))
                // An empty cursor, with no row for the id, falls through to the timeout check.
                if (cursor.moveToFirst()) {
                    val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
                    // RUNNING counts as a start, so loading ends once the transfer begins, and
                    // completion is left to the receiver.
                    if (status == DownloadManager.STATUS_RUNNING || status == DownloadManager.STATUS_SUCCESSFUL) {
                        cancel()
                        downloadViewModel.loadingState.value = false
                        showStartDownloadSnackbar()
                        cursor.close()
                        return@collect
                    }
                    // A failure clears the id and ends loading without a message.
                    if (status == DownloadManager.STATUS_FAILED) {
                        cancel()
                        downloadId = -1
                        downloadViewModel.loadingState.value = false
                        cursor.close()
                        return@collect
                    }
                }
                cursor.close()
                // A download still pending or paused at the sixth check is removed and reported as
                // a network error.
                if (it >= 5) {
                    downloadManager.remove(downloadId)
                    downloadId = -1
                    mainActivity?.showSnackbar(requireView(), R.string.alert_network_error)
                    cancel()
                    downloadViewModel.loadingState.value = false
                }
            }
        }
    }

    private fun showStartDownloadSnackbar() {
        view?.let { mainActivity?.showSnackbar(it, R.string.lb_mile_detail_start_download) }
    }

    private fun registerDownloadReceiver() {
        // Exported so the system DownloadManager's broadcast can reach it.
        ContextCompat.registerReceiver(
            requireContext(),
            downloadReceiver,
            IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
            ContextCompat.RECEIVER_EXPORTED
        )
    }

    private fun unregisterDownloadReceiver() {
        requireActivity().unregisterReceiver(downloadReceiver)
    }

    private fun showCategoryPicker() {
        val ctx = context ?: return
        val categories = searchViewModel.detailData.categoryList
        val items = categories.map { ctx.getString(it.selectionText) }
        // indexOf gives -1 when the selected category is not in the list.
        val currentIndex = categories.indexOf(searchViewModel.detailData.selectedCategory)
        MaterialDialog(requireContext()).apply {
            cancelable(false)
            title(R.string.alert_please_select)
            lifecycleOwner(this@MileageDetailFragment)
            listItemsSingleChoice(
                items = items,
                initialSelection = currentIndex
            ) { _, index, _ ->
                searchViewModel.selectCategory(index)
            }
            positiveButton(R.string.alert_confirm)
            negativeButton(R.string.alert_cancel)
            show()
        }
    }

    private fun showDatePicker(type: MilePickerType, date: LocalDate) {
        val ctx = context ?: return
        DatePickerDialog(ctx, { picker, year, month, day -> onDatePicked(type, picker, year, month, day) },
            date.year, date.monthValue - 1, date.dayOfMonth).apply {
            // The start picker runs from a fixed earliest date to the current custom end. The end
            // picker runs from the custom start to today, so a start after the end cannot be
            // picked.
            val minDate = if (type == MilePickerType.START) LocalDate.of(2019, 12, 16) else searchViewModel.detailData.customStart
            val maxDate = if (type == MilePickerType.START) searchViewModel.detailData.customEnd else LocalDate.now()
            datePicker.setMinDateFromMillis(minDate.toStartOfDay().toEpochMillis())
            datePicker.setMaxDateFromMillis(maxDate.toStartOfDay().toEpochMillis())
            show()
        }
    }

    private fun onDatePicked(type: MilePickerType, picker: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Converts back to 1-based months, so March arrives as 2 and becomes LocalDate month 3.
        val date = LocalDate.of(year, month + 1, dayOfMonth)
        when (type) {
            MilePickerType.END -> searchViewModel.detailData.customEnd = date
            MilePickerType.START -> searchViewModel.detailData.customStart = date
        }
        // Rebinds the whole list so the new date shows.
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    private fun refreshAdapter() {
        binding?.recyclerView?.adapter?.notifyDataSetChanged()
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            selectedTabPosition = it.position
            // The tab position indexes SearchMileTime.entries, so the tab order must match the
            // enum order.
            val selected = SearchMileTime.entries[it.position]
            // Reselecting the same time range does nothing, except on the reset path from
            // onTabReselected.
            if (searchViewModel.detailData.searchTime != selected || resetTabPending) {
                // The reset is consumed here too, since selectTab fires onTabSelected when tab 0
                // was not already selected.
                resetTabPending = false
                searchViewModel.detailData.searchTime = selected
                // When the search form is hidden, the search runs at once with the TAB method.
                // Otherwise the in-flight request is disposed and the form is reset, leaving the
                // search to the button.
                if (!searchViewModel.detailData.isShowSearch) {
                    searchViewModel.resetSearch()
                    searchViewModel.search(SearchMethod.TAB)
                } else {
                    searchViewModel.disposable?.dispose()
                    searchViewModel.resetSearch()
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // Selecting an already selected tab reports a reselect, so the reset path is forwarded to
        // onTabSelected and the flag is cleared afterwards.
        if (resetTabPending) {
            onTabSelected(tab)
            resetTabPending = false
        }
    }

    /**
     * Leaving a tab needs no action. All work happens on selection.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {}
}
