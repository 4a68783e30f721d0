/*
 * Binds a list of meal choices into item_meal_choice rows, each given a MealChoiceItemViewModel
 * and an image loaded through the shared Glide RequestManager. The list is replaced as a whole
 * through updateMeals, which rebinds every row.
 */
package app.meal4

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.loadImageWithShimmer
import app.databinding.ItemMealChoiceBinding
import app.meal2.MealChoiceItemViewModel
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealChoiceData
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.load.MultiTransformation

class MealChoiceAdapter(
    list: List<MealChoiceData>,
    private val glide: RequestManager,
    private val onItemClick: ((View, MealChoiceData, Int) -> Unit)?
) : RecyclerView.Adapter<BindingViewHolder>() {

    private var meals: List<MealChoiceData> = list

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_meal_choice, parent, false)
        return BindingViewHolder(view)

    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        if (binding is ItemMealChoiceBinding) {
            val data = meals[position]
            binding.setChoice(MealChoiceItemViewModel(data))

            // Built on every bind: the image is center-cropped first and then its corners are
            // rounded with a radius of 4 pixels, so the rounding applies to the cropped result.
            val options = RequestOptions().transform(
                MultiTransformation(
                    CenterCrop(),
                    RoundedCorners(4)
                )
            )
            binding.icon.loadImageWithShimmer(
                glide,
                data.url,
                options
            )

            // Runs on every bind, not on a tap, passing the row root, its data and its position so
            // the caller can attach its own listeners.
            onItemClick?.invoke(binding.root, data, position)
        }
        // Flushes data binding at once so the row shows this item, not a recycled row's, before it
        // is laid out.
        binding?.executePendingBindings()
    }

    fun updateMeals(dataList: List<MealChoiceData>) {
        meals = dataList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return meals.size
    }

}
