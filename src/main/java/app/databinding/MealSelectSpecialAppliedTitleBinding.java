/*
 * Binds a title and subtitle text pair from the item_meal_select_special_applied_title layout to a
 * MealSelectSpecialAppliedTitleItem held in the bindable field mViewData. Inflation always goes
 * through ViewDataBinding.inflateInternal with that layout id. The subclass implements
 * setViewData, and getViewData returns the stored field.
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
import app.meal2.MealSelectSpecialAppliedTitleItem;
import com.prinodex.cale.R;

/**
 * Binding of item_meal_select_special_applied_title; its Impl is SpecialAppliedTitleBinding.
 */
public abstract class MealSelectSpecialAppliedTitleBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvSubTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * The bindable variable is named viewData, which is why the accessors are setViewData and
   * getViewData rather than the viewModel pair other bindings use.
   */
  @Bindable
  protected MealSelectSpecialAppliedTitleItem mViewData;

  protected MealSelectSpecialAppliedTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvSubTitle,
      android.widget.TextView tvTitle) {
    // Arguments bind by position: tvSubTitle comes before tvTitle, so passing them in reading
    // order would swap the two text fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewData(@Nullable MealSelectSpecialAppliedTitleItem viewData);

  @Nullable
  public MealSelectSpecialAppliedTitleItem getViewData() {
    return mViewData;
  }

  @NonNull
  public static MealSelectSpecialAppliedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSpecialAppliedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealSelectSpecialAppliedTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_special_applied_title, root, attachToRoot, component);
  }

  @NonNull
  public static MealSelectSpecialAppliedTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSpecialAppliedTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach getRoot().
    return ViewDataBinding.<MealSelectSpecialAppliedTitleBinding>inflateInternal(inflater, R.layout.item_meal_select_special_applied_title, null, false, component);
  }
}
