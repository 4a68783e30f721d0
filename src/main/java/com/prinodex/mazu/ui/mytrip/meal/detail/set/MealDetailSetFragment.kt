/*
 * Shows one meal group's menus in a side-peeking pager whose height matches the tallest meal name.
 * On view creation it picks the group whose typeName equals the navigation title, flattens its
 * meal names, and measures each one in the title view, one step at a time on the main thread,
 * keeping the largest height. After the last step it passes the menus and that height to the view
 * model. The model's details then build the pager adapter and the tabs.
 */
package com.prinodex.mazu.ui.mytrip.meal.detail.set

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayoutMediator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import app.base.BaseFragment
import app.binding2.setShowSideItems
import app.databinding.MealDetailSetBinding
import app.mealdetail.MealDetailSetAdapter
import app.mealdetail.MealDetailSetFragmentArgs
import app.mealdetail.MealDetailSetViewModel
import app.scheduler.MainThread
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.koin.androidx.viewmodel.ext.android.viewModel

class MealDetailSetFragment: BaseFragment<MealDetailSetBinding>() {

    private val args: MealDetailSetFragmentArgs by navArgs()

    private val viewModel : MealDetailSetViewModel by viewModel()

    /**
     * Starts at 0 and only grows through coerceAtLeast; nothing here resets it.
     */
    var pagerHeight = 0

    /**
     * Holds only the current step's subscription, because each step replaces it.
     */
    private var measureDisposable: Disposable? = null

    // Measures each meal name one by one to find the tallest height for the pager
    private fun measureItems(list: MutableList<String>, startPos: Int, menus: List<GetMealResp.RegularMeals.Menu>) {
        binding?.let {
            // Stops when every name is measured; an empty list loads details at once with height
            // 0.
            if(startPos == list.size) {
                viewModel.loadDetails(menus, this.pagerHeight)
                it.titleText.layoutParams.height = this.pagerHeight
            } else {
                measureDisposable = Observable.just(list[startPos])
                    .map { item ->
                        it.titleText.text = item
                        // Both measure specs are 0 (UNSPECIFIED), so measuredHeight is the text's
                        // natural height.
                        it.titleText.measure(0, 0)
                    }
                    .delay(500, TimeUnit.MILLISECONDS)
                    .subscribeOn(MainThread.getMainThread())
                    .observeOn(MainThread.getMainThread())
                    .subscribe({ _ ->
                        this.pagerHeight = this.pagerHeight.coerceAtLeast(it.titleText.measuredHeight)
                        // Each step starts only after the previous one ends; names 40, 72 and 56
                        // px tall give 72 after about 1.5 s.
                        measureItems(list, startPos + 1, menus)
                    }, {
                        // An error ends the chain here, so loadDetails is never called.
                        print(it.message)
                    })
            }
        }
    }

    fun bindMenus(menus: List<GetMealResp.RegularMeals.Menu>) {
        // Names keep menu order, then meal order within each menu.
        val list = mutableListOf<String>()
        menus.forEach { menu ->
            menu.meals.forEach { meal ->
                list.add(meal.name)
            }
        }
        measureItems(list, 0, menus)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            val fragData = args.fragData
            val appbar = it.appBar
            viewModel.apply {
                initToolbar(appbar, fragData.title, leftVisible = true, leftCallback = {
                    findNavController().popBackStack()
                })
                details.observe(viewLifecycleOwner) { ds ->
                    val pageMargins = resources.getDimensionPixelOffset(R.dimen.meal_detail_pageMargin)
                    val pageOffset = resources.getDimensionPixelOffset(R.dimen.meal_detail_pagerOffset)
                    it.viewPager.setShowSideItems(pageMargins, pageOffset)
                    it.viewPager.adapter = MealDetailSetAdapter(Glide.with(requireContext()), ds)
                    // INVISIBLE hides the tabs but keeps their layout space.
                    if(ds.size == 1) {
                        it.tabLayout.visibility = View.INVISIBLE
                    } else {
                        TabLayoutMediator(it.tabLayout, it.viewPager) { _, _ -> }.attach()
                    }
                }

                // If the list is null or no typeName matches, bindMenus is skipped and no details
                // load.
                if(fragData.mealType == MealType.CUSTOM) {
                    fragData.data.customMeals?.find { fd -> fd.typeName == fragData.title }?.let { meal ->
                        bindMenus(meal.menu)
                    }
                } else {
                    fragData.data.setMeals?.find { fd -> fd.typeName == fragData.title }?.let { meal ->
                        bindMenus(meal.menu)
                    }
                }

                observeErrors(eventBus)
            }
        }
    }

    override fun onDestroyView() {
        // Cancels a pending delayed step so it cannot touch the view after it is gone.
        measureDisposable?.dispose()
        super.onDestroyView()
    }
}
