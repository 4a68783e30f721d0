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
 * Binding of item_confirm_flight_card; its Impl is ItemConfirmFlightCardBindingImpl.
 * No caller in the tree reads a view or variable of this layout, so it declares none.
 */
public abstract class ItemConfirmFlightCardBinding extends ViewDataBinding {

  protected ItemConfirmFlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmFlightCardBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemConfirmFlightCardBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card, null, false, component);
  }
}
