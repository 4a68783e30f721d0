/*
 * Inflates item_my_trip_list_header_dummy and exposes neither view fields nor variables, so
 * callers get only the root view from the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id.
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
 * Binding of item_my_trip_list_header_dummy; its Impl is SingleViewBinding.
 */
public abstract class SingleViewBindingBase extends ViewDataBinding {
  protected SingleViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the root and the observed-field count go to ViewDataBinding, since no views or
    // variables are bound here.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SingleViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for layout parameters.
    return ViewDataBinding.<SingleViewBindingBase>inflateInternal(inflater, R.layout.item_my_trip_list_header_dummy, root, attachToRoot, component);
  }

  @NonNull
  public static SingleViewBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleViewBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and false: the view is neither attached nor given parent layout parameters.
    return ViewDataBinding.<SingleViewBindingBase>inflateInternal(inflater, R.layout.item_my_trip_list_header_dummy, null, false, component);
  }
}
