/*
 * Declares the card's binding type: a bindable view-model field, an abstract setter the Impl
 * supplies, and static inflate overloads. The overloads without a component pass the default
 * DataBindingComponent to the deprecated ones. Those call inflateInternal with the card's layout
 * id and return the binding created for the inflated view.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.confirm.ConfirmFlightItemViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_confirm_flight_card; its Impl is ItemConfirmFlightCardBindingImpl.
 * Its one variable is the row's ConfirmFlightItemViewModel, set by its adapter.
 */
public abstract class ItemConfirmFlightCardBinding extends ViewDataBinding {

  /**
   * Written only through the Impl's setViewModel; getViewModel hands back the same reference, or
   * null until one is set.
   */
  @Bindable
  protected ConfirmFlightItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the Impl registers; the card's Impl passes
   * zero.
   */
  protected ItemConfirmFlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument form, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the card into root, attaching it when attachToRoot is true, and
    // returns the binding built for the new view.
    return ViewDataBinding.<ItemConfirmFlightCardBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemConfirmFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the view comes back detached and the caller places it.
    return ViewDataBinding.<ItemConfirmFlightCardBinding>inflateInternal(inflater, R.layout.item_confirm_flight_card, null, false, component);
  }

  public abstract void setViewModel(@Nullable ConfirmFlightItemViewModel viewModel);

  @Nullable
  public ConfirmFlightItemViewModel getViewModel() {
    return mViewModel;
  }
}
