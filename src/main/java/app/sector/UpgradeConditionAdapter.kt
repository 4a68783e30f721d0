/*
 * Lists upgrade conditions in a RecyclerView, one row per UpgradeConditionData. Each bind wraps
 * the item in a new UpgradeConditionViewModel for the data-bound texts. It then switches the row
 * between its achieved and still-needed layouts from the item's value pair, and animates the row's
 * progress bar toward the current value. The list is fixed at construction.
 */
package app.sector

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder
import app.binding2.gone
import app.binding2.visible
import app.databinding.UpgradeConditionBinding
import app.progress.ProgressAnimator
import app.progress.animate
import app.progress.start
import app.recycler.AttachAwareAdapter
import com.prinodex.mazu.core.model.local.obtenix.home.UpgradeConditionData

class UpgradeConditionAdapter(private val upgradeConditions: List<UpgradeConditionData>) : AttachAwareAdapter() {

    // The binding names the row's views after their place: the achieved icon and text are
    // conditionIcon and titleText, the still-needed label, value and unit are valueText,
    // actionText and hintText.
    private fun showNeedLayout(binding: UpgradeConditionBinding) {
        binding.conditionIcon.gone()
        binding.titleText.gone()
        binding.valueText.visible()
        binding.actionText.visible()
        binding.hintText.visible()
    }

    private fun showAchievedLayout(binding: UpgradeConditionBinding) {
        binding.conditionIcon.visible()
        binding.titleText.visible()
        binding.valueText.gone()
        binding.actionText.gone()
        binding.hintText.gone()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a BindingViewHolder.
        (holder as BindingViewHolder).binding?.let { binding ->

            (binding as? UpgradeConditionBinding)?.let { b ->
                val item = upgradeConditions[position]
                b.model = UpgradeConditionViewModel(item)
                // The pair is read as (current, still needed), so the bar's maximum is their sum.
                // For (3, 2) the total is 5, the needed layout shows and the bar fills to 3 of 5;
                // for (5, 0) the check 5 >= 5 passes and the achieved layout shows.
                val (current, needed) = item.upgradeConditionValue
                val total = current + needed
                // Both visibility helpers set all five views, so a recycled row never keeps the
                // previous item's state.
                if (current >= total) showAchievedLayout(b) else showNeedLayout(b)
                ProgressAnimator(b.progressBar, progress = current, max = total).animate().start()
            }

            // Applies the model just set before the row is drawn rather than on a later frame.
            // This runs for any binding, not only UpgradeConditionBinding.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount() = upgradeConditions.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        // attachToParent is false because RecyclerView adds the row view itself.
        val binding = UpgradeConditionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BindingViewHolder(binding.root)
    }

}
