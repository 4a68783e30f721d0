/*
 * Gives callers typed ways to inflate item_select_flight_footer into a binding object. Each
 * overload either fills in the default binding component and forwards, or calls
 * ViewDataBinding.inflateInternal with the layout id, which inflates the view and returns the
 * matching generated binding.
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
 * Binding of item_select_flight_footer; its Impl is ItemSelectFlightFooterBindingImpl.
 * No caller in the tree reads a view or variable of this layout, so it declares none.
 */
public abstract class ItemSelectFlightFooterBinding extends ViewDataBinding {

  /**
   * Hands the component, root view and observed-field count straight to ViewDataBinding; the
   * subclass passes a count of 0, and no views are stored here.
   */
  protected ItemSelectFlightFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemSelectFlightFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFlightFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and receives the view only when attachToRoot is true; component
    // is used as the binding component and may be null.
    return ViewDataBinding.<ItemSelectFlightFooterBinding>inflateInternal(inflater, R.layout.item_select_flight_footer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectFlightFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectFlightFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back unattached and its
    // root layout params are not resolved against a parent.
    return ViewDataBinding.<ItemSelectFlightFooterBinding>inflateInternal(inflater, R.layout.item_select_flight_footer, null, false, component);
  }
}
