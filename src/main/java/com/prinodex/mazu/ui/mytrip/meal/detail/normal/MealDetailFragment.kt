/*
 * Shows the meals of one category, picked by title from the navigation arguments, in a list.
 * Before the list is loaded, each item's name and content are written into two on-screen text
 * views one at a time and measured, and the largest heights are kept. Measuring runs as a chain of
 * delayed single-item Rx steps, each starting the next. After the last item, those heights go to
 * the presenter, whose live data then builds the adapter. The pending step is disposed when the
 * view is destroyed.
 */
package com.prinodex.mazu.ui.mytrip.meal.detail.normal

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.base.BaseFragment
import com.bumptech.glide.Glide
import com.prinodex.mazu.core.model.MealType
import com.prinodex.mazu.core.model.remote.mytrip.GetMealResp
import app.databinding.MealDetailBinding
import app.binding2.makeGone
import app.binding2.makeVisible
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit
import app.meal.MealDetailAdapter
import app.meal.MealDetailFragmentArgs
import app.meal.MealDetailPresenter
import org.koin.androidx.viewmodel.ext.android.viewModel

class MealDetailFragment : BaseFragment<MealDetailBinding>() {

    private val viewModel: MealDetailPresenter by viewModel()
    private val navArgs: MealDetailFragmentArgs by navArgs()
    /**
     * Start at 0 and only grow while measuring, holding the largest heights seen so far.
     */
    var titleOffset = 0
    var contentOffset = 0
    private var measureDisposable: Disposable? = null

    // Renders each item in turn to measure the tallest title and content,
    // then loads the detail list with those heights.
    private fun animateItems(
        list: List<Pair<String, String>>,
        index: Int,
        menu: List<GetMealResp.RegularMeals.Menu>?,
        type: MealType,
        withContent: Boolean
    ) {
        // If the view is gone, the chain stops here and the detail list is never loaded.
        val binding = binding ?: return
        // Ends the chain: with three items, indexes 0, 1 and 2 are measured and index 3 loads the
        // list.
        if (index == list.size) {
            viewModel.loadMealDetail(menu.orEmpty(), titleOffset, contentOffset, type)
            return
        }
        measureDisposable = Observable.just(list[index])
            .map {
                binding.textSubtitle.text = it.first
                // A spec of 0 is UNSPECIFIED, so this gives the text's natural height, not one
                // limited by the layout.
                binding.textSubtitle.measure(0, 0)
                binding.textTitle.text = it.second
                binding.textTitle.measure(0, 0)
                if (withContent) {
                    binding.textTitle.makeVisible()
                } else {
                    binding.textTitle.makeGone()
                }
            }
            .delay(100, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // For subtitle heights 40, 60 and 50 over three steps, this ends at 60.
                titleOffset = titleOffset.coerceAtLeast(binding.textSubtitle.measuredHeight)
                // Without any content, the content height passed on is always 0.
                contentOffset =
                    if (withContent) contentOffset.coerceAtLeast(
                        binding.textTitle.measuredHeight
                    ) else 0
                // Each new step replaces the field, so onDestroyView only disposes the latest
                // pending step.
                animateItems(list, index + 1, menu, type, withContent)
            }, {
                print(it.message)
            })
    }

    private fun bindMainCategory(
        menu: List<GetMealResp.RegularMeals.Menu>,
        type: MealType
    ) {
        val list = ArrayList<Pair<String, String>>()
        val meals = ArrayList<GetMealResp.RegularMeals.Menu.Meal>()
        menu.forEach { meals.addAll(it.meals) }
        val details = ArrayList<GetMealResp.RegularMeals.Menu.Meal.Detail>()
        meals.forEach { details.addAll(it.detail) }
        // Counts foods with non-empty content; only whether the count is above zero is used.
        var hasContent = 0
        details.forEach { d ->
            if (d.categoryKey == "MAIN") {
                d.foods.forEach { f ->
                    val content = f.content ?: ""
                    if (content.isNotEmpty()) {
                        hasContent += 1
                    }
                    list.add(f.name to content)
                }
            }
        }
        animateItems(list, 0, menu, type, hasContent != 0)
    }

    private fun bindSetMeals(
        menu: List<GetMealResp.RegularMeals.Menu>,
        type: MealType
    ) {
        val list = ArrayList<Pair<String, String>>()
        val meals = ArrayList<GetMealResp.RegularMeals.Menu.Meal>()
        menu.forEach { meals.addAll(it.meals) }
        // Set meals are measured by name only, with empty content.
        meals.forEach { list.add(it.name to "") }
        animateItems(list, 0, menu, type, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        val fragData = navArgs.fragData
        initToolbar(
            binding.appbar,
            fragData.title,
            leftVisible = true,
            leftCallback = {
                findNavController().navigateUp()
            }
        )
        // Every emission replaces the adapter with a new one built from that data.
        viewModel.mealDetailLiveData.observe(viewLifecycleOwner) {
            binding.recyclerMeals.adapter = MealDetailAdapter(
                glide = Glide.with(requireContext()),
                data = it
            )
        }
        // If no category's type name matches the title, nothing is measured and the list stays
        // empty.
        if (fragData.mealType == MealType.CUSTOM)
            fragData.data.customMeals
                ?.find { c -> c.typeName == fragData.title }
                ?.also { c -> bindMainCategory(c.menu, fragData.mealType) }
        else
            fragData.data.setMeals
                ?.find { c -> c.typeName == fragData.title }
                ?.also { c -> bindSetMeals(c.menu, fragData.mealType) }
        observeErrors(viewModel.eventBus)
    }

    override fun onDestroyView() {
        // Disposing stops a pending step so it cannot write to the old binding.
        measureDisposable?.dispose()
        measureDisposable = null
        super.onDestroyView()
    }
}
