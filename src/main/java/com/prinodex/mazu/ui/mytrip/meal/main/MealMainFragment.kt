/*
 * Runs a meal selection screen for one flight, with a child NavHostFragment showing the current
 * traveler's step. MealSelectionViewModel decides where to go and emits events, which this
 * fragment turns into dialogs, navigation and a price bar animation. The flight id comes from the
 * navigation arguments, and the selection view model is built from the activity-scoped
 * MyTripViewModel and that flight's meal data. onViewCreated binds the toolbar and price summary,
 * then subscribes to the view model streams with the view lifecycle, and then sends system back
 * through the same validation as the toolbar back button.
 */
package com.prinodex.mazu.ui.mytrip.meal.main

import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.activity.addCallback
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import apierror.ErrorDialogHandler
import apierror.MyTripViewModel
import app.base.BaseFragment
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.ServiceDetailType
import app.databinding.MealMainBinding
import app.meal2.MealMainFragmentArgs
import app.meal2.MealSelectionViewModel
import navigation.navigate
import navigation.safeNavigate
import androidx.navigation.NavController
import com.prinodex.mazu.core.model.local.servicedetail.ServicesDetailData
import com.prinodex.mazu.core.model.remote.mytrip.ItineraryOrderResp
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.tracking.AnalyticsTracker
import app.chars.NavAnimMethod
import app.chars.buildSpec

class MealMainFragment : BaseFragment<MealMainBinding>(), ErrorDialogHandler {

    /**
     * Despite its name, this holds the navigation arguments, not a view model; only flightId is
     * read, when mealViewModel is first built.
     */
    private val orderViewModel: MealMainFragmentArgs by navArgs()

    /**
     * Scoped to the activity, so its instance outlives this fragment; it supplies the meal data
     * and is passed into mealViewModel.
     */
    private val ancillaryViewModel: MyTripViewModel by activityViewModel()
    /**
     * The view model is created on first access with the activity-scoped ancillaryViewModel and
     * the meal data of the flight orderViewModel.flightId, so both must be resolvable by the time setupAppBar
     * first reads it.
     */
    private val mealViewModel: MealSelectionViewModel by viewModel {
        parametersOf(ancillaryViewModel, ancillaryViewModel.getMealData(orderViewModel.flightId))
    }

    /**
     * The child NavHostFragment is looked up on every read, so this always reflects the graph last
     * set by navigateEvent. The cast throws if fragmentContainer does not hold a NavHostFragment.
     */
    private val navController: NavController
        get() {
            val navHostFragment =
                childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
            return navHostFragment.findNavController()
        }


    /**
     * Makes mealLayout visible and starts the bottom sheet shimmer; hideLoading undoes both steps,
     * and the mealsLive observer picks between the two.
     */
    private fun showLoading() {
        binding?.apply {
            mealLayout.visibility = View.VISIBLE
            bottomSheet.shimmerLayout.startShimmer()
        }
    }

    private fun hideLoading() {
        binding?.apply {
            mealLayout.visibility = View.GONE
            bottomSheet.shimmerLayout.stopShimmer()
        }
    }

    /**
     * String.format fills the message resource with currentIndex as text, so index 2 is shown as
     * "2". Cancel only dismisses, and confirm calls submitChanges.
     */
    private fun showLeaveDialog(currentIndex: Int) {
        MaterialDialog(requireContext()).apply {
            // Binding the dialog to the view lifecycle lets MaterialDialog dismiss it when the
            // view is destroyed.
            lifecycleOwner(viewLifecycleOwner)
            title(R.string.alert_meal_leave_without_complete_title)
            message(text = String.format(getString(R.string.alert_meal_leave_without_complete_content), currentIndex.toString()))
            cancelable(true)
            negativeButton(R.string.alert_cancel){
                it.dismiss()
            }
            positiveButton(R.string.alert_confirm){
                mealViewModel.submitChanges()
            }
            show()
        }
    }

    /**
     * Runs first in onViewCreated, so reading mealViewModel here creates it; the layout gets the
     * view model for data binding, and the price summary section gets its priceSummary object.
     */
    private fun setupAppBar() {
        binding?.apply {
            viewModel = mealViewModel
            initToolbar(
                appBar,
                appbarTitle = mealViewModel.getFlightLabel(),
                leftVisible = true,
                leftCallback = {
                    AnalyticsTracker.logClick("appBackBtn", screenPath ?: "")
                    mealViewModel.emitValidation()
                }
            )

            mealContent.viewModel = mealViewModel.priceSummary
        }
    }


    private fun observeData() {
        binding?.apply {


            // Only Traveler elements are kept, so other element types are dropped and a value that
            // is not a List is ignored.
            mealViewModel.travelersLive.observe(viewLifecycleOwner) {
                (it as? List<*>)?.filterIsInstance<ItineraryOrderResp.Traveler>()?.let {
                    titleText.passengerList.bindTravelers(
                        it, false, { _, _ ->

                        }, { index, _ ->
                            AnalyticsTracker.logClick(
                                "appAncillaryMealPaxSwipe",
                                (index + 1).toString()
                            )
                            // A swipe logs the index one-based, so index 0 logs "1". The view
                            // model then gets the index plus the child graph's current destination
                            // id, which is null when the child has no current destination.
                            val navControllerId = navController.currentDestination?.id
                            mealViewModel.onNavigationResult(index, navControllerId)
                        }
                    )
                }
            }

            // The value is a view id. Only the save button and the details link are handled, and
            // any other id is ignored.
            mealViewModel.paymentClick.observe(viewLifecycleOwner) {
                when (it) {
                    R.id.btnPayment -> {
                        AnalyticsTracker.logClick("appAncillaryMealSave")
                        mealViewModel.validateSelections()
                    }
                    R.id.tvDetails -> {
                        AnalyticsTracker.logClick("appAncillaryMealDetail")
                        // Each tap observes what loadAncillaryDetail returns; the result is cast
                        // to an array of ServicesDetailData and opened as complimentary details
                        // with no currencies, using the parent controller.
                        mealViewModel.loadAncillaryDetail().observe(viewLifecycleOwner) {
                            @Suppress("UNCHECKED_CAST")
                            navigate(
                                findNavController(),
                                MealDetailDirections.actionMealToServicesDetailFragment(
                                    dataList = it as Array<ServicesDetailData>,
                                    currencies = emptyArray(),
                                    detailType = ServiceDetailType.COMPLIMENTARY
                                ),
                                buildSpec(NavAnimMethod.PRESENT).build()
                            )
                        }
                    }
                }
            }

            // The emitted value acts as a loading flag: only true shows the placeholder, while
            // false or null hides it.
            mealViewModel.mealsLive.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading == true) {
                    showLoading()
                } else {
                    hideLoading()
                }
            }

            // Restart the child graph at the requested destination
            mealViewModel.navigateEvent.observe(viewLifecycleOwner) {
                val navHostFragment =
                    childFragmentManager.findFragmentById(R.id.fragmentContainer) as NavHostFragment
                val inflater = navHostFragment.navController.navInflater
                val graph = inflater.inflate(R.navigation.nav_meals_child)
                // The event value must be an Int destination id in nav_meals_child. Assigning the
                // new graph replaces the child back stack, so the child starts at that destination
                // instead of stacking on top.
                graph.setStartDestination(it as Int)
                navHostFragment.findNavController().graph = graph
            }

            mealViewModel.noChangeEvent.observe(viewLifecycleOwner) {
                // findNavController here is this fragment's own controller, not the child
                // navController property, so this leaves the meal screen.
                findNavController().navigateUp()
            }

            mealViewModel.ancillaryEvent.observe(viewLifecycleOwner) {

                // The dialog cannot be dismissed from outside; confirm leaves the screen through
                // the parent controller, and cancel stays.
                MaterialDialog(requireContext())
                    .lifecycleOwner(viewLifecycleOwner)
                    .title(R.string.alert_not_save_meal_title)
                    .message(R.string.alert_not_save_meal_content)
                    .cancelable(false)
                    .negativeButton(R.string.alert_cancel){
                        it.dismiss() }
                    .positiveButton(R.string.alert_confirm){
                        findNavController().navigateUp()
                    }.show()

            }

            mealViewModel.specialEvent.observe(viewLifecycleOwner) { index ->

                MaterialDialog(requireContext())
                    .lifecycleOwner(viewLifecycleOwner)
                    .title(R.string.alert_select_not_finished_title)
                    .message(R.string.alert_select_not_finished_content)
                    .cancelable(false)
                    .negativeButton(R.string.alert_cancel){
                        // Scrolls the passenger list back to the view model's selectedIndex, so
                        // the list again shows the traveler still being edited.
                        titleText.passengerList.smoothScrollToPosition(mealViewModel.selectedIndex)
                    }
                    .positiveButton(R.string.alert_confirm){
                        // Confirm switches to the traveler index carried by the event, which must
                        // be an Int.
                        mealViewModel.selectTraveler(index as Int)
                    }.show()

            }

            mealViewModel.mismatchEvent.observe(viewLifecycleOwner){  currentIndex ->
                showLeaveDialog(currentIndex as Int)

            }

            mealViewModel.invalidEvent.observe(viewLifecycleOwner){  currentIndex ->
                navController.safeNavigate(currentIndex as Int)

            }

            mealViewModel.errorEvent.observe(viewLifecycleOwner) {
                // The error text is built with ctx, and confirm leaves the whole meal screen
                // through the parent controller.
                MaterialDialog(ctx).apply {
                    cancelable(false)
                    message(text = it.message(ctx))
                    show()
                    positiveButton(R.string.btn_confirm){
                        findNavController().navigateUp()
                    }
                }
            }

            mealViewModel.generalErrors.observe(viewLifecycleOwner) {
                // The emitted value is ignored; navigate is given only the parent controller.
                navigate(findNavController())
            }

            // True slides the price bar back to its laid-out position. False moves it down by its own
            // height, e.g. height 180px gives translationY 180f. Before layout the height is 0, so
            // it does not move.
            mealViewModel.confirmEvent.observe(viewLifecycleOwner){
                // Only true slides the bar back in; false and null both take the else branch.
                if(it == true) {
                    mealContent.root.animate()
                        .translationY(0f)
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(300)
                        .start()
                }
                else{
                    mealContent.root.animate()
                        .translationY(mealContent.root.height.toFloat())
                        .setInterpolator(DecelerateInterpolator())
                        .setDuration(300)
                        .start()
                }
            }

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before any view callback of this fragment runs.
        subPath = "my-trip/ancillary/meal-selection"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupAppBar runs first, so mealViewModel is created from the arguments and the shared
        // view model before observeData subscribes to its streams.
        setupAppBar()
        observeData()
        // System back goes through the same validation as the toolbar back button. The fragment
        // then leaves only through events such as noChangeEvent or a dialog confirm. The callback
        // is tied to this fragment's view lifecycle.
        baseActivity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner,true) {
            mealViewModel.emitValidation()
        }

    }
}
