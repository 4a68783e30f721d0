/*
 * Holds the special-meal screen's single RecyclerView and a SpecialMealViewModel whose binding is
 * left to the subclass's setViewModel. The two short inflate overloads forward with
 * DataBindingUtil's default component. The two long ones call ViewDataBinding.inflateInternal with
 * fragment_meal_special, and the one without a parent inflates detached.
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
import androidx.recyclerview.widget.RecyclerView;
import app.meal.special.SpecialMealViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_meal_special; its Impl is FragmentMealSpecialBindingImpl.
 */
public abstract class BaseMealListBinding extends ViewDataBinding {
  /**
   * Only the list itself is held here; this class sets neither its adapter nor its rows.
   */
  @NonNull
  public final RecyclerView rvMealMain;

  @Bindable
  protected SpecialMealViewModel viewModel;

  protected BaseMealListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMealMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMealMain = rvMealMain;
  }

  public abstract void setViewModel(@Nullable SpecialMealViewModel viewModel);

  /**
   * Returns the stored field unchanged, null until assigned.
   */
  @Nullable
  public SpecialMealViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false only uses root for layout
    // parameters.
    return ViewDataBinding.<BaseMealListBinding>inflateInternal(inflater, R.layout.fragment_meal_special, root, attachToRoot, component);
  }

  @NonNull
  public static BaseMealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseMealListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BaseMealListBinding>inflateInternal(inflater, R.layout.fragment_meal_special, null, false, component);
  }
}
