/*
 * Binds item_meal_select_special_checkbox, which holds an icon, a constraint container and a label
 * text view, to one bindable MealSpecialCheckBoxItem. Callers inflate through the static methods,
 * which all reach ViewDataBinding.inflateInternal with that layout id. The item goes in through
 * setCheckboxItem, left abstract for a concrete subclass. getCheckboxItem returns the same
 * protected field, so the displayed item and the item read back are the one last stored.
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

import com.prinodex.cale.R;
import app.meal2.MealSpecialCheckBoxItem;

public abstract class ItemMealSelectSpecialCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout clSpecialCheckBox;

  @NonNull
  public final TextView labelText;

  @Bindable
  protected MealSpecialCheckBoxItem mCheckboxItem;

  /**
   * Parameter order matches the assignment order below; all three views are final after the
   * superclass call.
   */
  protected ItemMealSelectSpecialCheckboxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, ConstraintLayout clSpecialCheckBox, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.clSpecialCheckBox = clSpecialCheckBox;
    this.labelText = labelText;
  }

  public abstract void setCheckboxItem(@Nullable MealSpecialCheckBoxItem checkboxItem);

  /**
   * No copy is made: the caller receives the stored item itself, or null.
   */
  public MealSpecialCheckBoxItem getCheckboxItem() {
    return mCheckboxItem;
  }

  /**
   * Fills in the default binding component; with a root and attachToRoot false, the root only
   * lends layout params.
   */
  @NonNull
  public static ItemMealSelectSpecialCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealSelectSpecialCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealSelectSpecialCheckboxBinding>inflateInternal(inflater, R.layout.item_meal_select_special_checkbox, root, attachToRoot, component);
  }

  /**
   * Ends in inflateInternal with a null root and attachToRoot false.
   */
  @NonNull
  public static ItemMealSelectSpecialCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealSelectSpecialCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealSelectSpecialCheckboxBinding>inflateInternal(inflater, R.layout.item_meal_select_special_checkbox, null, false, component);
  }
}
