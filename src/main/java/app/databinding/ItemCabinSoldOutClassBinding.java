/*
 * Declares a binding for the sold-out cabin row with no views or variables of its own, so its use
 * is to inflate the layout and reach the root. Each of its four static inflate methods ends in
 * ViewDataBinding.inflateInternal with the same layout; the two without a component argument pass
 * the default one from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_cabin_sold_out_class; its Impl is ItemCabinSoldOutClassBindingImpl.
 * No caller in the tree reads a view or variable of this layout, so it declares none.
 */
public abstract class ItemCabinSoldOutClassBinding extends ViewDataBinding {

  /**
   * The local field count passes through to ViewDataBinding unchanged.
   */
  protected ItemCabinSoldOutClassBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemCabinSoldOutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default component, with the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabinSoldOutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the returned binding type; parent and attach flag act as in
    // LayoutInflater.
    return ViewDataBinding.<ItemCabinSoldOutClassBinding>inflateInternal(inflater, R.layout.item_cabin_sold_out_class, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCabinSoldOutClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCabinSoldOutClassBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to its container.
    return ViewDataBinding.<ItemCabinSoldOutClassBinding>inflateInternal(inflater, R.layout.item_cabin_sold_out_class, null, false, component);
  }
}
