/*
 * Base adapter that passes each row's window attach and detach to its BindingViewHolder: attach
 * calls advance, and detach calls stop, or destroy once the adapter has left its RecyclerView.
 * Every holder is cast to BindingViewHolder, so subclasses must create only that type.
 */
package app.recycler

import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder

/**
 * 适配器基类，感知 ViewHolder 的附加/分离，并通过 [BindingViewHolder] 的 advance/stop/destroy 控制视图生命周期。
 */
abstract class AttachAwareAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 记录适配器是否已从 RecyclerView 分离
    private var isDetached = false

    open fun onItemAttached(holder: BindingViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.advance()
    }

    open fun onItemDetached(holder: BindingViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // 适配器已分离时销毁，否则仅停止
        if (isDetached) {
            // Destroy happens only after onDetachedFromRecyclerView has set the flag; while the
            // adapter is still attached, a detached row may be reused, so it is only stopped.
            holder.destroy()
        } else {
            holder.stop()
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        isDetached = false
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        isDetached = true
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        onItemAttached(holder as BindingViewHolder)
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        onItemDetached(holder as BindingViewHolder)
    }

}
