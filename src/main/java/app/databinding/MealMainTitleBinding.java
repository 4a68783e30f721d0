/*
 * Binds the item_meal_title layout, six text views for titles, hints and two action labels, to a
 * MealMainTitleItemViewModel. A caller inflates through one of the static overloads, which all end
 * in ViewDataBinding.inflateInternal, then passes the model to setViewModel. The concrete subclass
 * implements that setter and decides how the model reaches the views. getViewModel only reads back
 * the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.meal2.MealMainTitleItemViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_meal_title; its Impl is MealTitleBinding.
 */
public abstract class MealMainTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView titleTextResource;

  @NonNull
  public final TextView changeableHint;

  @NonNull
  public final TextView selectableHint;

  @NonNull
  public final TextView btnReselect;

  @NonNull
  public final TextView btnCancelMeal;

  @Bindable
  protected MealMainTitleItemViewModel mViewModel;

  protected MealMainTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText,
      TextView titleTextResource,
      TextView changeableHint,
      TextView selectableHint,
      TextView btnReselect,
      TextView btnCancelMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.titleTextResource = titleTextResource;
    this.changeableHint = changeableHint;
    this.selectableHint = selectableHint;
    this.btnReselect = btnReselect;
    this.btnCancelMeal = btnCancelMeal;
  }

  /**
   * The class never writes mViewModel itself; storing the model and refreshing the views are left
   * to the subclass's implementation.
   */
  public abstract void setViewModel(@Nullable MealMainTitleItemViewModel viewModel);

  @Nullable
  public MealMainTitleItemViewModel getViewModel() {
    // Returns null while mViewModel is unassigned.
    return mViewModel;
  }

  @NonNull
  public static MealMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return ViewDataBinding.<MealMainTitleBinding>inflateInternal(inflater, R.layout.item_meal_title, root, attachToRoot, component);
  }

  @NonNull
  public static MealMainTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MealMainTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<MealMainTitleBinding>inflateInternal(inflater, R.layout.item_meal_title, null, false, component);
  }
}
