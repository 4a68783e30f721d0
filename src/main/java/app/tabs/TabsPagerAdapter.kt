/*
 * Backs a ViewPager2 with a list of fragments that are already built, so the page count is the
 * list size.
 */
package app.tabs

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabsPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    private var fragments: List<Fragment> = listOf()

    /**
     * Returns the stored instance at that position instead of creating a new one. The position
     * must be within the list set by setFragments.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    fun setFragments(fragments: List<Fragment>) {
        this.fragments = fragments
    }

}
