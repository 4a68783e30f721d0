/*
 * Binds the fragment_meal_regular layout, which exposes a single RecyclerView, to a
 * MealSelectViewModel. Every inflate overload resolves the layout through
 * ViewDataBinding.inflateInternal, and those without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.meal4.MealSelectViewModel;
import com.prinodex.cale.R;

public abstract class FragmentMealRegularBinding extends ViewDataBinding {
  /**
   * The only view this binding exposes.
   */
  @NonNull
  public final RecyclerView itemList;

  protected MealSelectViewModel mViewModel;

  protected FragmentMealRegularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
  }

  public abstract void setViewModel(@Nullable MealSelectViewModel viewModel);

  /**
   * Returns mViewModel directly, so it is null until setViewModel has stored a model.
   */
  public MealSelectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMealRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Delegates with the default component, so both three-argument calls inflate identically.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentMealRegularBinding>inflateInternal(inflater, R.layout.fragment_meal_regular, root, attachToParent, component);
  }

  @NonNull
  public static FragmentMealRegularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMealRegularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place binding.getRoot() in
    // its container.
    return ViewDataBinding.<FragmentMealRegularBinding>inflateInternal(inflater, R.layout.fragment_meal_regular, null, false, component);
  }
}
