package app.meal

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import com.bumptech.glide.RequestManager
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailMainData
import app.databinding.MealDetailMainBinding
import com.bumptech.glide.request.RequestOptions
import app.binding2.gone
import app.binding2.loadImageWithShimmer
import app.binding2.visible

/**
 * Adapter for the pages of main meal details shown in a ViewPager2.
 * Each page shows a title, content, subtitle and an image.
 */
class MealDetailMainAdapter(private val glide: RequestManager,
    private val data: List<MealDetailMainData>,
    private val titleHeight: Int,
    private val contentHeight: Int
) : RecyclerView.Adapter<BindingViewHolder>() {

    /**
     * Binds data to the views inside the ViewHolder.
     */
    private fun bindMainItem(holder: BindingViewHolder, position: Int) {
        // A holder without a binding gets nothing bound.
        val binding = holder.binding ?: return

        when (binding) {
            is MealDetailMainBinding -> {
                val item = data[position]
                binding.detailText.setText(item.title)
                binding.titleText.setText(item.content)
                // The outer adapter passes in these fixed heights, so every page has the same
                // title and content size regardless of its text.
                binding.detailText.layoutParams.height = titleHeight
                binding.titleText.layoutParams.height = contentHeight
                binding.subtitleText.setText(item.subTitle)
                // Checked page by page. The outer row hides its own placeholder only when no page
                // has food content.
                if (item.hasFoodContent) {
                    binding.titleText.visible()
                } else {
                    binding.titleText.gone()
                }
                binding.imageView.loadImageWithShimmer(glide, item.url, RequestOptions())
            }
        }

        // Apply pending binding changes immediately.
        binding.executePendingBindings()
    }

    /**
     * Inflates and returns a ViewHolder for a main meal page.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_meal_detail_main, parent, false)
        return BindingViewHolder(view)
    }

    /**
     * Returns the total number of items in the list.
     */
    override fun getItemCount(): Int {
        // One page per entry in data.
        return data.size
    }

    /**
     * Binds the item at the given position.
     */
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindMainItem(holder, position)
    }

}
