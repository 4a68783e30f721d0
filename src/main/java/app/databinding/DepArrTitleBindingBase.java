/*
 * Wraps a layout holding a single title text view and inflates it through
 * ViewDataBinding.inflateInternal. With no bindable variable, the caller writes the title into
 * tvDepArrTitle directly after inflating.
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
 * Binding of item_flight_details_dep_arr_title; its Impl is DepArrTitleBinding.
 */
public abstract class DepArrTitleBindingBase extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvDepArrTitle;

  protected DepArrTitleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvDepArrTitle) {
    // _localFieldCount is passed on unchanged to size the superclass's table of observed fields;
    // the subclass chooses the count.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDepArrTitle = tvDepArrTitle;
  }

  @NonNull
  public static DepArrTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This three-argument form is the one to call. It fills in
    // DataBindingUtil.getDefaultComponent(), which is null unless a default component was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepArrTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DepArrTitleBindingBase>inflateInternal(inflater, R.layout.item_flight_details_dep_arr_title, root, attachToRoot, component);
  }

  @NonNull
  public static DepArrTitleBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Works like the overload above but with no parent, so the XML root layout parameters are
    // dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DepArrTitleBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DepArrTitleBindingBase>inflateInternal(inflater, R.layout.item_flight_details_dep_arr_title, null, false, component);
  }
}
