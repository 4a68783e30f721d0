/*
 * A RecyclerView that reads a snap mode from XML and attaches a pager or linear snap helper, or
 * none. Each helper declines to snap while the first or last item is fully visible. A scroll
 * listener, registered only while the view is attached, reports the snapped position to a single
 * listener each time a scroll goes from settling to idle. When no helper is attached, nothing is
 * reported.
 */
package com.prinodex.mazu.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.prinodex.cale.R

open class SnapRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var snapHelper: SnapHelper? = null

    init {
        // Index 0 of the styleable array holds the snap mode. Its default is NONE's ordinal, 0.
        context.theme.obtainStyledAttributes(attrs, R.styleable.SnapRecyclerView, defStyleAttr, 0).run {
            val snapMode = SnapMode.fromValue(getInt(0, SnapMode.NONE.ordinal))
            snapHelper = when (snapMode) {
                SnapMode.PAGER -> PagerSnapper()
                SnapMode.LINEAR -> LinearSnapper()
                else -> null
            }
            snapHelper?.attachToRecyclerView(this@SnapRecyclerView)

            // The TypedArray is recycled once the mode has been read.
            recycle()
        }
    }

    fun interface OnSnapPositionChangedListener {
        fun onSnapPositionChanged(position: Int)
    }

    private var snapListener: OnSnapPositionChangedListener? = null

    private val scrollListener = object : OnScrollListener() {
        // The previous state is tracked so that only a SETTLING to IDLE transition fires. A drag
        // that stops without any settling phase reports nothing.
        private var previousState = SCROLL_STATE_IDLE

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val snapHelper = snapHelper
            if (snapHelper != null && previousState == SCROLL_STATE_SETTLING && newState == SCROLL_STATE_IDLE) {
                // The reported position can be NO_POSITION.
                snapListener?.onSnapPositionChanged(findSnappedPosition(snapHelper, recyclerView))
            }

            previousState = newState
        }
    }

    fun setOnSnapListener(listener: (Int) -> Unit) {
        // This replaces any earlier listener, because only one is kept.
        snapListener = OnSnapPositionChangedListener { listener(it) }
    }

    /**
     * With a LinearLayoutManager the helper is not consulted. If cards 2 and 3 are both fully
     * visible, the result is 2. The last fully visible card is used only when no first one is
     * found.
     */
    private fun findSnappedPosition(snapHelper: SnapHelper, recyclerView: RecyclerView): Int {
        // Returns NO_POSITION when no position can be determined
        return recyclerView.layoutManager?.run {
            if (recyclerView.layoutManager is LinearLayoutManager) {
                when {
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION -> {
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
                    }
                    (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() != RecyclerView.NO_POSITION -> {
                        (recyclerView.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition()
                    }
                    else -> RecyclerView.NO_POSITION
                }
            } else if (snapHelper.findSnapView(recyclerView.layoutManager) != null) {
                snapHelper.findSnapView(recyclerView.layoutManager)?.let { recyclerView.layoutManager?.getPosition(it) } ?: RecyclerView.NO_POSITION
            } else {
                RecyclerView.NO_POSITION
            }
        } ?: RecyclerView.NO_POSITION
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener is added on attach and removed on detach, so repeated attaches do not stack
        // duplicates.
        addOnScrollListener(scrollListener)
    }

    override fun onDetachedFromWindow() {
        removeOnScrollListener(scrollListener)
        super.onDetachedFromWindow()
    }

    private enum class SnapMode {
        NONE,
        PAGER,
        LINEAR;

        companion object {
            /**
             * Values above the last ordinal map to NONE. For example, 1 gives PAGER and 5 gives
             * NONE.
             */
            fun fromValue(value: Int) = if (value > entries.last().ordinal) NONE else entries[value]
        }
    }

    private class PagerSnapper : PagerSnapHelper() {

        /**
         * This is true only when neither end item is fully visible. With 5 items, a first fully
         * visible position of 0 or a last of 4 gives false.
         */
        private fun isNotAtEdge(layoutManager: LinearLayoutManager): Boolean {
            return layoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1
        }

        override fun findSnapView(layoutManager: LayoutManager?): View? {
            return when {
                // Returning null tells the helper there is no target, so the list is left where
                // the scroll stopped at either end.
                layoutManager is LinearLayoutManager && !isNotAtEdge(layoutManager) -> null
                else -> super.findSnapView(layoutManager)
            }
        }
    }

    private class LinearSnapper : LinearSnapHelper() {

        private fun isNotAtEdge(layoutManager: LinearLayoutManager): Boolean {
            return layoutManager.findFirstCompletelyVisibleItemPosition() != 0 &&
                layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1
        }

        override fun findSnapView(layoutManager: LayoutManager?): View? {
            return when {
                // This applies the same edge rule as PagerSnapper. Near either end, the free
                // scroll position is kept instead of centering a card.
                layoutManager is LinearLayoutManager && !isNotAtEdge(layoutManager) -> null
                else -> super.findSnapView(layoutManager)
            }
        }
    }
}
