/*
 * Shows a searchable list for picking either an airport or a country, region or state, then hands
 * the choice back through a fragment result and pops itself off the navigation stack. The screen
 * arguments decide which strategy object, `manager`, is resolved from Koin, and both kinds receive
 * the shared view model. `manager` has to be assigned before `observeViewModel` calls `initData`
 * and `reset`, and before the back handler reads it. From then on, LiveData on the view model
 * drive the toolbar, the list contents and the selection results. Item clicks and search edits are
 * passed on to `manager`.
 */
package com.prinodex.mazu.ui.selectlist

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.view.View
import app.ui.dratavex.DrataVexPresenter
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.selectlist.ToolBarButton
import com.prinodex.mazu.core.model.local.selectlist.airport.AirportType
import com.prinodex.mazu.core.model.local.selectlist.airport.SelectAirportFragData
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryRegionFragData
import app.countrycode.CountryRegionPresenter
import app.databinding.SelectListBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import app.cale.settings.AirportHolder
import app.cale.settings.AirportState
import app.cale.settings.SelectListAdapter
import app.cale.settings.SelectListDiffCallback
import app.core2.hideKeyboard
import util.TextWatcherAdapter

class SelectListFragment : BaseFragment<SelectListBinding>() {
    /**
     * The same instance is passed into `manager` through `parametersOf`, so the strategy and this
     * fragment observe and change one shared state.
     */
    private val viewModel: AirportHolder by viewModel()
    /**
     * This is assigned only in `bindArguments`, and reading it while still unset throws.
     */
    private lateinit var manager: AirportState
    private lateinit var adapter: SelectListAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments must be bound first, because the two calls after this one use `manager`.
        bindArguments()
        observeViewModel()
        setupBackPressHandler()
    }

    private fun setupBackPressHandler() {
        val dispatcher = baseActivity?.onBackPressedDispatcher ?: return
        dispatcher.addCallback(owner = this, enabled = true) {
            // Only for the billing country and state requests does back deliver an explicit null
            // parcelable under the request code, so the caller receives a cleared value. Every
            // other case just pops the screen.
            if (manager is CountryRegionPresenter) {
                val requestCode = (manager as CountryRegionPresenter).fragData.requestCode
                if (requestCode in listOf("requestBillingCountryRegion", "requestBillingState")) {
                    val result = Bundle().apply { putParcelable(requestCode, null as Parcelable?) }
                    setFragmentResult("resultContent", result)
                }
            }
            findNavController().popBackStack()
        }
    }

    private fun bindArguments() {
        arguments?.let {
            val selectAirportFragData = when {
                // On API 33 and later the typed overload is used. On older APIs the untyped call
                // plus a safe cast turns a parcel of another type into null.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable("selectAirportFragData", SelectAirportFragData::class.java)
                else -> it.getParcelable<Parcelable>("selectAirportFragData") as? SelectAirportFragData
            }
            // The Koin qualifier is the enum constant's name, so `AirportType.ARR` resolves the
            // binding `named("ARR")`. The focus listener is attached only in airport mode.
            selectAirportFragData?.let { data ->
                manager = get<AirportState>(named(data.type.name)) { parametersOf(viewModel, data) }
                binding?.searchInput?.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
                    onSearchFocusChanged(this, v, hasFocus)
                }
            }
            val countryRegionFragData = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getParcelable("countryRegionFragData", CountryRegionFragData::class.java)
                else -> it.getParcelable<Parcelable>("countryRegionFragData") as? CountryRegionFragData
            }
            // This is resolved without a qualifier. If both parcels are present, this one wins
            // because it is assigned last.
            countryRegionFragData?.let { data ->
                manager = get<AirportState> { parametersOf(viewModel, data) }
            }
        }
    }

    private fun onSearchFocusChanged(fragment: SelectListFragment, view: View, hasFocus: Boolean) {
        when {
            !hasFocus -> {
                // This runs only in airport mode, the only mode where the listener exists. When
                // focus leaves, a null search text becomes `""` before it is passed to
                // `trackSearchInput`.
                val query = (manager as DrataVexPresenter).viewModel.searchText.value as String? ?: ""
                (manager as DrataVexPresenter).trackSearchInput(query)
            }
        }
    }

    private fun observeViewModel() {
        binding?.setViewModel(viewModel)
        setupRecyclerView()
        // `initData` runs before `reset` on each view creation.
        manager.initData()
        manager.reset()
        binding?.let { viewBinding ->
            viewModel.toolbarInfo.observe(viewLifecycleOwner, Observer { (toolbarTitle, button) ->
                val hasLeftButton = button == ToolBarButton.LEFT
                // `button` holds a single value, so at most one of the two toolbar buttons is
                // visible.
                val hasRightButton = button == ToolBarButton.RIGHT
                initToolbar(
                    appbarBinding = viewBinding.includedToolbar,
                    titleResId = toolbarTitle,
                    leftVisible = hasLeftButton,
                    rightVisible = hasRightButton,
                    leftCallback = when {
                        hasLeftButton -> { -> findNavController().popBackStack() }
                        else -> null
                    },
                    rightCallback = when {
                        // Going through the dispatcher runs the callback from
                        // `setupBackPressHandler`, so the right button behaves exactly like system
                        // back.
                        hasRightButton -> { -> baseActivity?.onBackPressedDispatcher?.onBackPressed() }
                        else -> null
                    },
                )
            })
            // Every edit to the search field asks the strategy to recompute the list.
            viewModel.setSearchTextWatcher(AfterTextChangedListener { manager.onSearchTextChanged() })
            // The scroll to the top happens in the commit callback, after the diff has been
            // applied.
            viewModel.listItems.observe(viewLifecycleOwner, Observer { items ->
                adapter.submitList(items) { viewBinding.listView.scrollToPosition(0) }
            })
            viewModel.selectedAirport.observe(viewLifecycleOwner, Observer { (airportType, airport) ->
                val bundle = Bundle().also { if (airportType == AirportType.ARR) it.putParcelable("bundleArrAirport", airport) else it.putParcelable("bundleDepAirport", airport) }
                setFragmentResult("resultAirport", bundle)
                findNavController().popBackStack()
            })
            viewModel.selectedCountry.observe(viewLifecycleOwner, Observer { (requestCode, country) ->
                val bundle = Bundle().also { it.putParcelable(requestCode, country) }
                setFragmentResult("resultContent", bundle)
                findNavController().popBackStack()
            })
            viewModel.selectedState.observe(viewLifecycleOwner, Observer { (requestCode, state) ->
                val bundle = Bundle().also { it.putParcelable(requestCode, state) }
                setFragmentResult("resultContent", bundle)
                findNavController().popBackStack()
            })
            viewModel.clickedViewId.observe(viewLifecycleOwner, Observer { v ->
                when {
                    // Setting the search text to empty clears the filter, and the text watcher
                    // then refreshes the list.
                    v == R.id.imgBtnCancelFilter -> viewModel.searchText.setValue("")
                }
            })
        }
    }

    private fun setupRecyclerView() {
        // Accessing the lazy delegate makes sure the view model is created
        viewModel
        binding?.let { viewBinding ->
            viewBinding.listView.itemAnimator?.changeDuration = 0L
            viewBinding.listView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = SelectListAdapter(diffCallback = SelectListDiffCallback()) { itemView, item ->
                itemView.setOnClickListener {
                    manager.onItemClick(item)
                    // The keyboard is hidden after the click is passed on, so it does not stay
                    // open over the next screen.
                    this.hideKeyboard(viewBinding.root)
                }
            }
            viewBinding.listView.adapter = adapter
            // With no item animator, list updates are drawn without animation.
            viewBinding.listView.itemAnimator = null
        }
    }

    /**
     * This adapts a plain lambda to the watcher, reacting only after the text has changed.
     */
    private class AfterTextChangedListener(private val afterTextChanged: () -> Unit) : TextWatcherAdapter() {
        override fun afterTextChanged(s: Editable?) {
            afterTextChanged.invoke()
        }
    }

    companion object
}
