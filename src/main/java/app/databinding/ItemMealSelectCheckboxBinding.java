/*
 * Binding for item_meal_select_checkbox, which pairs a checkbox image and a divider with title and
 * price texts inside a ConstraintLayout named clSelect, bound to a
 * MealSelectCheckBoxItemViewModel. Every inflate overload funnels into inflateInternal with
 * R.layout.item_meal_select_checkbox. The five view references are fixed by the constructor, so
 * only the view model can change afterwards, through the abstract setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.meal2.MealSelectCheckBoxItemViewModel;
import com.prinodex.cale.R;

public abstract class ItemMealSelectCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkboxImage;

  @NonNull
  public final ConstraintLayout clSelect;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView priceText;

  @Bindable
  protected MealSelectCheckBoxItemViewModel viewModel;

  protected ItemMealSelectCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView checkboxImage, ConstraintLayout clSelect,
      View dividerView, TextView titleText, TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkboxImage = checkboxImage;
    this.clSelect = clSelect;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.priceText = priceText;
  }

  public abstract void setViewModel(@Nullable MealSelectCheckBoxItemViewModel viewModel);

  public MealSelectCheckBoxItemViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemMealSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the view comes back unattached. If root is
    // non-null, the flag decides whether the view is added to it.
    return ViewDataBinding.<ItemMealSelectCheckboxBinding>inflateInternal(inflater, R.layout.item_meal_select_checkbox, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root view comes back detached and the caller must
    // attach it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealSelectCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealSelectCheckboxBinding>inflateInternal(inflater, R.layout.item_meal_select_checkbox, null, false, component);
  }
}
