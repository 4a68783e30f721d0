package app.meal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.BindingViewHolder
import com.bumptech.glide.RequestManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.prinodex.cale.R
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailContentData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailMainListData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailPictureData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailSetContentData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailSetTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailTitleData
import com.prinodex.mazu.core.model.local.mytrip.meal.MealDetailType
import com.prinodex.mazu.core.model.local.ui.base.BaseItemData
import app.databinding.ItemMealDetailContentBinding
import app.databinding.MainListItemBinding
import app.databinding.MealDetailSetContentBinding
import app.databinding.MealDetailTitleBinding
import app.databinding.MealItemBindingBase
import app.databinding.SetTitleItemBinding
import com.bumptech.glide.request.RequestOptions
import app.binding2.gone
import app.binding2.invisible
import app.binding2.visible
import app.util.dpToPx

/**
 * Adapter for displaying different types of meal detail items in a RecyclerView.
 *
 * Supports various item types like meal titles, images, content rows,
 * and a nested ViewPager2 for the main meal details.
 *
 * Each item is dynamically inflated and bound based on its [itemType].
 */
class MealDetailAdapter(
    private val glide: RequestManager,
    private var data: List<BaseItemData>
) : RecyclerView.Adapter<BindingViewHolder>() {
    /**
     * Starts at 0 and outlives any one bind, so a rebound main-list pager reopens on the last page
     * viewed.
     */
    private var selectedPage: Int = 0

    /**
     * Saves the selected pager page so later rebinds reopen on it.
     */
    private val pageChangeCallback = object: ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // Saves the page so later rebinds reopen on it.
            updateSelectedPage(position)
            super.onPageSelected(position)
        }
    }

    /**
     * Inflates an item view using the given layoutResId and returns a BindingViewHolder.
     */
    private fun inflateHolder(parent: ViewGroup, layoutResId: Int): BindingViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val view = LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
        return BindingViewHolder(view)
    }

    /**
     * Tabs need no configuration.
     */
    private fun ignoreTab(tab: TabLayout.Tab, position: Int) {

    }

    /**
     * Binds data to the UI components inside the given ViewHolder.
     * Determines the type of binding based on the ViewHolder's binding type.
     *
     * @param holder The ViewHolder to bind data to.
     * @param position The position of the item in the list.
     */
    private fun bindItem(holder: BindingViewHolder, position: Int) {
        val binding = holder.binding
        // A holder without a binding gets nothing bound and no executePendingBindings.
        if (binding == null) return

        when (binding) {
            // Bind data for a main list item
            is MainListItemBinding -> {
                // Each cast relies on itemType matching the layout chosen in onCreateViewHolder.
                val item = data[position] as MealDetailMainListData
                binding.tvTitle.layoutParams.height = item.titleHeight
                binding.tvContent.layoutParams.height = item.contentHeight

                // Check if there's any food content available
                val hasFood = item.mainData.any { it.hasFoodContent }
                // Invisible keeps the contentHeight space so this row lines up with the pager
                // pages. Gone with height 0 drops that space when no page has food content.
                if (hasFood) {
                    binding.tvContent.layoutParams.height = item.contentHeight
                    binding.tvContent.invisible()
                } else {
                    binding.tvContent.layoutParams.height = 0
                    binding.tvContent.gone()
                }

                // The pager pages get the same title and content heights as this row, so both line
                // up.
                binding.pagerContent.adapter = MealDetailMainAdapter(
                    glide = glide,
                    data = item.mainData,
                    titleHeight = item.titleHeight,
                    contentHeight = item.contentHeight
                )

                // Keeps every page alive off-screen. ViewPager2 rejects a limit of 0, so mainData
                // is expected to be non-empty.
                binding.pagerContent.offscreenPageLimit = item.mainData.size
                // Passing false restores the saved page without a scroll animation.
                binding.pagerContent.setCurrentItem(selectedPage, false)
                binding.pagerContent.unregisterOnPageChangeCallback(pageChangeCallback)
                binding.pagerContent.registerOnPageChangeCallback(pageChangeCallback)

                // One page needs no tabs. INVISIBLE, not GONE, keeps the tab row's space.
                if (item.mainData.size == 1) {
                    binding.tabIndicator.visibility = View.INVISIBLE
                } else {
                    binding.tabIndicator.visibility = View.VISIBLE
                    // One tab per pager page. The tabs need no configuration.
                    TabLayoutMediator(binding.tabIndicator, binding.pagerContent){ tab, position ->
                        ignoreTab(tab, position)
                    }.attach()
                }
            }

            // Bind data for a picture list item
            is MealItemBindingBase -> {
                val item = data[position] as MealDetailPictureData
                binding.tvSubTitle.text = item.subTitle
                glide.load(item.url).apply(RequestOptions()).into(binding.imgMeal)
            }

            // Bind data for a title item
            is MealDetailTitleBinding -> {
                binding.title = (data[position] as MealDetailTitleData).title
            }

            // Bind data for a content item (e.g., name and description)
            is ItemMealDetailContentBinding -> {
                val item = data[position] as MealDetailContentData
                binding.textOne.text = item.foodName
                binding.textTwo.text = item.foodContent
                // An empty description hides its line entirely.
                if (item.foodContent.isEmpty()) {
                    binding.textTwo.gone()
                } else {
                    binding.textTwo.visible()
                }

            }

            // Bind data for a set meal title item
            is SetTitleItemBinding -> {
                binding.setText((data[position] as MealDetailSetTitleData).title)
            }

            // Bind data for a set meal content item (name and description)
            is MealDetailSetContentBinding -> {
                val item = data[position] as MealDetailSetContentData
                binding.subtitle.text = item.foodName
                binding.tvFoodContent.text = item.foodContent
                // Only the last set item changes padding. The 40dp bottom goes on whichever view
                // is lowest: the description if it has text, otherwise the subtitle. Other
                // positions show the description and get no bottom padding.
                if (position == data.lastIndex) {
                    if (item.foodContent.isNotEmpty()) {
                        binding.tvFoodContent.visible()
                        binding.subtitle.setPadding(
                            /* left = */ binding.subtitle.paddingLeft,
                            /* top = */ binding.subtitle.paddingTop,
                            /* right = */ binding.subtitle.paddingRight,
                            /* bottom = */ 0
                        )
                        binding.tvFoodContent.setPadding(
                            /* left = */ binding.subtitle.paddingLeft,
                            /* top = */ binding.subtitle.paddingTop,
                            /* right = */ binding.subtitle.paddingRight,
                            /* bottom = */ 40.dpToPx()
                        )
                    } else {
                        binding.tvFoodContent.gone()
                        binding.subtitle.setPadding(
                            /* left = */ binding.subtitle.paddingLeft,
                            /* top = */ binding.subtitle.paddingTop,
                            /* right = */ binding.subtitle.paddingRight,
                            /* bottom = */ 40.dpToPx()
                        )
                        binding.tvFoodContent.setPadding(
                            /* left = */ binding.subtitle.paddingLeft,
                            /* top = */ binding.subtitle.paddingTop,
                            /* right = */ binding.subtitle.paddingRight,
                            /* bottom = */ 0
                        )
                    }
                } else {
                    binding.tvFoodContent.visible()
                    binding.subtitle.setPadding(
                        /* left = */ binding.subtitle.paddingLeft,
                        /* top = */ binding.subtitle.paddingTop,
                        /* right = */ binding.subtitle.paddingRight,
                        /* bottom = */ 0
                    )
                    binding.tvFoodContent.setPadding(
                        /* left = */ binding.subtitle.paddingLeft,
                        /* top = */ binding.subtitle.paddingTop,
                        /* right = */ binding.subtitle.paddingRight,
                        /* bottom = */ 0
                    )
                }
            }
        }
        // Applies data-binding changes now so the sizes are set before layout.
        binding.executePendingBindings()
    }

    /**
     * Returns the total number of items in the list.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Returns the view type of the item at the specified position.
     */
    override fun getItemViewType(position: Int): Int {
        // itemType must be a MealDetailType ordinal to match the cases in onCreateViewHolder.
        return data[position].itemType
    }

    /**
     * Inflates and returns a BindingViewHolder for the given view type.
     *
     * @param parent The parent ViewGroup into which the new View will be added.
     * @param viewType The view type of the new View.
     * @return A new BindingViewHolder holding the View for the given view type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // Determine the layout resource based on the view type
        return when (viewType) {
            // An unknown view type falls back to the content layout.
            MealDetailType.MAIN_LIST.ordinal -> inflateHolder(
                parent,
                R.layout.item_meal_detail_main_list
            )

            MealDetailType.TITLE.ordinal -> inflateHolder(parent, R.layout.item_meal_detail_title)
            MealDetailType.PICTURE.ordinal -> inflateHolder(parent, R.layout.item_meal_detail_picture)
            MealDetailType.CONTENT.ordinal -> inflateHolder(parent, R.layout.item_meal_detail_content)
            MealDetailType.OR.ordinal -> inflateHolder(parent, R.layout.item_meal_detail_or)
            MealDetailType.SET_TITLE.ordinal -> inflateHolder(
                parent,
                R.layout.item_meal_detail_set_title
            )

            MealDetailType.SET_CONTENT.ordinal -> inflateHolder(
                parent,
                R.layout.item_meal_detail_set_content
            )

            MealDetailType.SET_OR.ordinal -> inflateHolder(parent, R.layout.item_meal_detail_set_or)
            else -> inflateHolder(parent, R.layout.item_meal_detail_content)

        }
    }

    /**
     * Remembers the page selected in the main list's pager.
     */
    fun updateSelectedPage(page: Int) {
        selectedPage = page
    }

    /**
     * Binds the item at the given position.
     **/
    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        bindItem(holder, position)
    }

}
