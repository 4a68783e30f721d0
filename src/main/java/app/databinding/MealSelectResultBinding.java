/*
 * Binds item_meal_select_result, a layout that exposes a single view, to a MealSelectModel. A
 * caller inflates it with a static overload and then passes the model to setViewModel. The
 * concrete binding implements setViewModel and stores the model into mViewModel for getViewModel
 * to return.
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

import com.prinodex.cale.R;

import app.meal2.MealSelectModel;

public abstract class MealSelectResultBinding extends ViewDataBinding {
  /**
   * A field separate from the root that getRoot() returns; the constructor takes them as separate
   * arguments, _root and rootView.
   */
  @NonNull
  public final View rootView;

  @Bindable
  protected MealSelectModel mViewModel;

  protected MealSelectResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
  }

  public abstract void setViewModel(@Nullable MealSelectModel viewModel);

  /**
   * Returns null until setViewModel has stored a model.
   */
  public MealSelectModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MealSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MealSelectResultBinding>inflateInternal(inflater, R.layout.item_meal_select_result, root, attachToRoot, component);
  }

  @NonNull
  public static MealSelectResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealSelectResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Gives a detached view with no parent layout params; the caller attaches it.
    return ViewDataBinding.<MealSelectResultBinding>inflateInternal(inflater, R.layout.item_meal_select_result, null, false, component);
  }
}
