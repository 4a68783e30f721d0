package extensions

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** The RecyclerView that ViewPager2 holds as its only child, or null before it has one. */
fun ViewPager2.innerRecyclerView(): RecyclerView? = getChildAt(0) as? RecyclerView
