package app.base

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.State
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.recyclerview.widget.RecyclerView

/**
 * [RecyclerView.ViewHolder] that binds a [ViewDataBinding] and implements [LifecycleOwner]
 * so the binding can use the item as its lifecycle owner.
 *
 * Lifecycle phases:
 * 1. [State.INITIALIZED] → [State.CREATED]: in the init block, after the binding is bound to the view.
 * 2. [advance]: to [State.STARTED], or to [State.RESUMED] after [stop].
 * 3. [stop]: back to [State.CREATED].
 * 4. [destroy]: to [State.DESTROYED].
 */
class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), LifecycleOwner {
  private val lifecycleRegistry: LifecycleRegistry
  val binding: ViewDataBinding?
  private var pausedAfterRebind: Boolean = false

  init {
      // Null when itemView is not a data-binding layout. No lifecycle owner is then set, but the
      // registry still runs.
      binding = DataBindingUtil.bind(itemView)
      lifecycleRegistry = LifecycleRegistry(this)

      // The binding receives its owner while the state is INITIALIZED. CREATED is reached only
      // after that.
      lifecycleRegistry.currentState = State.INITIALIZED
      val itemBinding = binding
      if (itemBinding != null) {
          itemBinding.lifecycleOwner = this
      }
      lifecycleRegistry.currentState = State.CREATED
  }

  override val lifecycle: Lifecycle
    get() = lifecycleRegistry

  /**
   * Moves the lifecycle to RESUMED if [stop] was called since the last advance,
   * otherwise to STARTED.
   */
  fun advance() {
    // Sequence: a new holder goes to STARTED on advance. After stop it returns to CREATED, and the
    // next advance goes to RESUMED and resets the flag. A second advance without stop stays at
    // STARTED.
    if (pausedAfterRebind) {
      lifecycleRegistry.currentState = State.RESUMED
      pausedAfterRebind = false
    } else {
      lifecycleRegistry.currentState = State.STARTED
    }
  }

  /**
   * Transitions lifecycle to DESTROYED.
   */
  fun destroy() {
    lifecycleRegistry.currentState = State.DESTROYED
  }

  /**
   * Transitions lifecycle back to CREATED and marks the holder as paused.
   */
  fun stop() {
    pausedAfterRebind = true
    lifecycleRegistry.currentState = State.CREATED
  }
}
