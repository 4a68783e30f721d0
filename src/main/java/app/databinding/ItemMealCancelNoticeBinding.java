/*
 * Binding for item_meal_cancel_notice that holds a title TextView and a description TextView plus
 * a bindable MealCancelNoticeViewModel. A caller inflates through one of the static overloads,
 * then supplies the model with setViewModel. A concrete subclass provides that setter, while
 * getViewModel reads the protected field directly.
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

import app.meal2.MealCancelNoticeViewModel;
import com.prinodex.cale.R;

public abstract class ItemMealCancelNoticeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Null until a subclass assigns it, so getViewModel returns null for a freshly inflated binding
   * that has not yet been given a model.
   */
  @Bindable
  protected MealCancelNoticeViewModel viewModel;

  protected ItemMealCancelNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
  }

  /**
   * Abstract here, so the implementing subclass decides how the value reaches the two text views.
   * The annotation allows null as an argument.
   */
  public abstract void setViewModel(@Nullable MealCancelNoticeViewModel viewModel);

  public MealCancelNoticeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMealCancelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealCancelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Explicit-component overload, marked deprecated. The three-argument form above calls it with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemMealCancelNoticeBinding>inflateInternal(inflater, R.layout.item_meal_cancel_notice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealCancelNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealCancelNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealCancelNoticeBinding>inflateInternal(inflater, R.layout.item_meal_cancel_notice, null, false, component);
  }
}
