/*
 * Gives code typed access to the three views of the item_purchase_service_talvavia_order layout
 * and a slot for a ShoppingItemHolder. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass, and that subclass passes
 * the views into this constructor. Callers then hand a holder to setViewModel, and getViewModel
 * reads it back from the shared protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.servicedetail.ShoppingItemHolder;
import com.prinodex.cale.R;

/**
 * Binding of item_purchase_service_talvavia_order; its Impl is ServiceOrderBinding.
 */
public abstract class ServiceOrderBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textOrder;

  @NonNull
  public final View vDivider;

  @Bindable
  protected ShoppingItemHolder viewModel;

  protected ServiceOrderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textAction,
      TextView textOrder,
      View vDivider) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, so it must match what the
    // concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.textAction = textAction;
    this.textOrder = textOrder;
    this.vDivider = vDivider;
  }

  public abstract void setViewModel(@Nullable ShoppingItemHolder viewModel);

  @Nullable
  public ShoppingItemHolder getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ServiceOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the inflated view
    // is also added to root.
    return ViewDataBinding.<ServiceOrderBaseBinding>inflateInternal(inflater, R.layout.item_purchase_service_talvavia_order, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceOrderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceOrderBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the new root view gets no parent layout parameters and
    // stays detached.
    return ViewDataBinding.<ServiceOrderBaseBinding>inflateInternal(inflater, R.layout.item_purchase_service_talvavia_order, null, false, component);
  }
}
