/*
 * Shows a list of meal sets, one row per MealDetailListData. Each row gets a title with a height
 * taken from the data and a nested list driven by MealDetailAdapter, which reuses the same Glide
 * RequestManager. onBindViewHolder passes each holder to bindItem, which fills only
 * ItemMealDetailSetBinding rows.
 */
package app.mealdetail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.databinding.ItemMealDetailSetBinding
import app.meal.MealDetailAdapter
import com.bumptech.glide.RequestManager
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailListData

class MealDetailSetAdapter(private val glide: RequestManager, private val items : List<MealDetailListData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    fun bindItem(holder : BindingViewHolder, position: Int) {
        // If the holder has no binding, nothing is set and executePendingBindings is skipped as
        // well.
        holder.binding?.apply {
            when(this){
                is ItemMealDetailSetBinding -> {
                    val data = items[position]
                    textTitle.layoutParams.height = data.titleHeight
                    textTitle.text = data.title

                    // A fresh nested adapter is built on every bind, so a recycled row replaces
                    // its inner list completely.
                    recyclerView.adapter = MealDetailAdapter(glide,data.list)

                }
            }
            // Applies pending binding changes right away, so a recycled row shows the new data
            // without waiting for the next frame.
            executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        BindingViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_meal_detail_set, parent, false))


    override fun getItemCount(): Int = items.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BindingViewHolder instances.
        bindItem((holder as BindingViewHolder),position)
    }



}
