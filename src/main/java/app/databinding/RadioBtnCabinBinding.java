/*
 * Defines the binding type for the radio_btn_cabin layout, which exposes no views or variables,
 * only the root from the base class. Every inflate overload ends in inflateInternal with that
 * layout.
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

public abstract class RadioBtnCabinBinding extends ViewDataBinding {
  /**
   * Only passes the component, root and observed-field count on to ViewDataBinding.
   */
  protected RadioBtnCabinBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RadioBtnCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioBtnCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; a null root means no parent layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.radio_btn_cabin, root, attachToRoot, component);
  }

  @NonNull
  public static RadioBtnCabinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RadioBtnCabinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.radio_btn_cabin, null, false, component);
  }
}
