/*
 * Binds the item_meal_choice layout to a MealChoiceItemViewModel: an icon and five text views for
 * title, description, price, quantity and status. Its one bindable variable is named choice, so
 * the abstract setter is setChoice rather than setViewModel. Code inflates a row through the
 * static overloads and then stores the item model with setChoice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import app.meal2.MealChoiceItemViewModel;

@SuppressWarnings("unchecked")
public abstract class ItemMealChoiceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView quantityText;

  @NonNull
  public final TextView statusText;

  @Bindable
  protected MealChoiceItemViewModel mChoice;

  /**
   * Only subclasses call this; the five TextViews share a type, so swapped arguments compile but
   * bind the wrong view.
   */
  protected ItemMealChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView titleText, TextView descriptionText, TextView priceText,
      TextView quantityText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.priceText = priceText;
    this.quantityText = quantityText;
    this.statusText = statusText;
  }

  /**
   * Abstract; the concrete generated binding supplies the body. A reused binding keeps its
   * previous choice until this is called again with the new item.
   */
  public abstract void setChoice(@Nullable MealChoiceItemViewModel choice);

  /**
   * Returns the last choice stored, or null if none was set.
   */
  public MealChoiceItemViewModel getChoice() {
    return mChoice;
  }

  @NonNull
  public static ItemMealChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent RecyclerView as root with attachToRoot false, since
    // RecyclerView attaches rows itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_meal_choice and casts to this type.
    return ViewDataBinding.<ItemMealChoiceBinding>inflateInternal(inflater, R.layout.item_meal_choice, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the row view is detached and gets no layout parameters from a container.
    return ViewDataBinding.<ItemMealChoiceBinding>inflateInternal(inflater, R.layout.item_meal_choice, null, false, component);
  }
}
