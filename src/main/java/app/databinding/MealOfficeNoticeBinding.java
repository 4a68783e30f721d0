/*
 * Binds the item_meal_offline_notice layout to a MealOfflineNoticeViewModel without exposing any
 * view as a field, so the layout's contents are reached only through getRoot() or the subclass.
 * The static inflate overloads resolve to ViewDataBinding.inflateInternal with that layout id.
 * Afterwards, setViewModel, implemented by the subclass, supplies the model, and getViewModel
 * reads back the protected field.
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
import app.meal2.MealOfflineNoticeViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_meal_offline_notice; its Impl is ItemMealOfflineNoticeBindingImpl.
 */
public abstract class MealOfficeNoticeBinding extends ViewDataBinding {
  @Bindable
  protected MealOfflineNoticeViewModel mViewModel;


  /**
   * Takes no view arguments, unlike the other bindings here, because this class keeps no view
   * references.
   */
  protected MealOfficeNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable MealOfflineNoticeViewModel viewModel);

  @Nullable
  public MealOfflineNoticeViewModel getViewModel() {
    // Null while no model has been assigned to mViewModel.
    return mViewModel;
  }

  @NonNull
  public static MealOfficeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealOfficeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated view.
    return ViewDataBinding.<MealOfficeNoticeBinding>inflateInternal(inflater, R.layout.item_meal_offline_notice, root, attachToRoot, component);
  }

  @NonNull
  public static MealOfficeNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealOfficeNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MealOfficeNoticeBinding>inflateInternal(inflater, R.layout.item_meal_offline_notice, null, false, component);
  }
}
