/*
 * Declares the typed binding of one multi-city trip row: it holds the row's MultiBookingViewModel
 * and offers static inflate methods that build the binding from its layout resource. The concrete
 * subclass supplies setViewModel, which stores into mViewModel and schedules a rebind;
 * getViewModel reads it back.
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
import app.booking.multi.MultiBookingViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_booking_multi_city_item; its Impl is ItemBookingMultiCityItemBindingImpl.
 * MultiItemAdapter sets its one variable, the row's MultiBookingViewModel.
 */
public abstract class ItemBookingMultiCityItemBinding extends ViewDataBinding {

  /**
   * Bindable, so observers of this binding can be told when the view model changes; null until
   * setViewModel is called.
   */
  @Bindable
  protected MultiBookingViewModel mViewModel;

  protected ItemBookingMultiCityItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBookingMultiCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingMultiCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot act as in LayoutInflater: root supplies layout params, and
    // attachToRoot adds the inflated view to it.
    return ViewDataBinding.<ItemBookingMultiCityItemBinding>inflateInternal(inflater, R.layout.item_booking_multi_city_item, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookingMultiCityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookingMultiCityItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the root view itself.
    return ViewDataBinding.<ItemBookingMultiCityItemBinding>inflateInternal(inflater, R.layout.item_booking_multi_city_item, null, false, component);
  }

  public abstract void setViewModel(@Nullable MultiBookingViewModel viewModel);

  @Nullable
  public MultiBookingViewModel getViewModel() {
    // Returns the last value set, which may be null.
    return mViewModel;
  }
}
