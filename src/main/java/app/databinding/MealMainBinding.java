/*
 * Holds the views of fragment_meal_main and binds that layout to a MealSelectionViewModel. Five of
 * its fields are nested bindings for included layouts, so their inner views are reached through
 * those fields. fragmentContainer hosts fragments placed with a FragmentManager. A caller inflates
 * through a static overload and then sets the model with setViewModel, whose body is in the
 * concrete binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinodex.cale.R;

import app.meal2.MealSelectionViewModel;

public abstract class MealMainBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  /**
   * An IncludeTotalPriceButtonBinding; its views are reached through this nested binding.
   */
  @NonNull
  public final IncludeTotalPriceButtonBinding mealContent;

  @NonNull
  public final ConstraintLayout mealLayout;

  @NonNull
  public final LayoutMealSkeletonBinding bottomSheet;

  @NonNull
  public final LoadingViewBinding footer;

  /**
   * A nested IncludePassengerTopBinding, not a TextView, so text is set on the views inside it.
   */
  @NonNull
  public final IncludePassengerTopBinding titleText;

  /**
   * A FragmentContainerView holds fragments added through a FragmentManager, not ordinary child
   * views.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Null until the concrete setViewModel stores a model.
   */
  @Bindable
  protected MealSelectionViewModel mViewModel;

  protected MealMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, IncludeTotalPriceButtonBinding mealContent, ConstraintLayout mealLayout,
      LayoutMealSkeletonBinding bottomSheet, LoadingViewBinding footer,
      IncludePassengerTopBinding titleText, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.mealContent = mealContent;
    this.mealLayout = mealLayout;
    this.bottomSheet = bottomSheet;
    this.footer = footer;
    this.titleText = titleText;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setViewModel(@Nullable MealSelectionViewModel viewModel);

  public MealSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // In a fragment's onCreateView, attachToRoot must be false because the fragment manager adds
    // the view itself.
    return ViewDataBinding.<MealMainBinding>inflateInternal(inflater, R.layout.fragment_meal_main, root, attachToRoot, component);
  }

  @NonNull
  public static MealMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MealMainBinding>inflateInternal(inflater, R.layout.fragment_meal_main, null, false, component);
  }
}
