/*
 * Generic adapter that inflates one layout for every row and lets callers fill the binding and
 * react to clicks. The adapter itself is each row's click listener: bindItem stores the row
 * position in the root view's tag, and onClick reads it back to report the clicked position.
 */
package app.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.base.BindingViewHolder

/**
 * 基于 DataBinding 的通用适配器，复用相同布局并在绑定时触发回调。
 *
 * @param items 数据列表
 * @param layoutRes 布局资源 ID
 * @param onItemClick 点击事件回调
 * @param onBindItem 绑定时的回调
 */
open class BindingAdapter(
    private val items: List<Any>,
    @LayoutRes private val layoutRes: Int,
    // 点击时的回调
    private val onItemClick: ((view: View, position: Int) -> Unit)? = null,
    // 绑定时的回调
    private val onBindItem: (ViewDataBinding.(position: Int) -> Unit)? = null,

    ) : AttachAwareAdapter(),
    View.OnClickListener {

    open fun bindItem(holder: BindingViewHolder, position: Int) {
        // If the holder has no binding, nothing is set, so the tag stays unset and clicks on that
        // row report nothing.
        val viewDataBinding = holder.binding ?: return
        viewDataBinding.root.tag = position
        onBindItem?.invoke(viewDataBinding,position)
        // 立即执行挂起的绑定
        viewDataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int):
            BindingViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(layoutRes, parent, false)
        itemView.setOnClickListener(this)
        return BindingViewHolder(itemView)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder as BindingViewHolder, position)
    }

    override fun onClick(v: View) {
        // 位置保存在视图的 tag 中
        onItemClick?.invoke(v, v.tag as? Int ?: return)
    }


}
