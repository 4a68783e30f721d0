/*
 * Binds item_meal_select_subtitle to a MealSelectSubtitleViewModel. The class exposes no view
 * fields, so the layout's content comes from expressions over that model, set through setViewModel
 * after inflation.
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

import app.meal2.MealSelectSubtitleViewModel;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class MealSelectSubtitleBinding extends ViewDataBinding {
  @Bindable
  protected MealSelectSubtitleViewModel mViewModel;

  /**
   * The constructor takes no view parameters, so the inflated views are reachable only through
   * getRoot().
   */
  protected MealSelectSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This method is abstract and accepts null. How the model reaches the layout is left to the
   * concrete subclass.
   */
  public abstract void setViewModel(@Nullable MealSelectSubtitleViewModel viewModel);

  public MealSelectSubtitleViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MealSelectSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed. root and attachToRoot control the parent and attachment exactly as
    // they do for LayoutInflater.
    return ViewDataBinding.<MealSelectSubtitleBinding>inflateInternal(inflater, R.layout.item_meal_select_subtitle, root, attachToRoot, component);
  }

  @NonNull
  public static MealSelectSubtitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectSubtitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot set to false.
    return ViewDataBinding.<MealSelectSubtitleBinding>inflateInternal(inflater, R.layout.item_meal_select_subtitle, null, false, component);
  }
}
