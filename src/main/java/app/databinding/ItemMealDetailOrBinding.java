/*
 * Inflates item_meal_detail_or and keeps no view fields or variables. Callers reach its views only
 * through the root that ViewDataBinding provides. All four static inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemMealDetailOrBinding extends ViewDataBinding {
  /**
   * Only forwards the base arguments; there are no fields to set.
   */
  protected ItemMealDetailOrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Adds the default component; attachToRoot true adds the result to root.
   */
  @NonNull
  public static ItemMealDetailOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealDetailOrBinding>inflateInternal(inflater, R.layout.item_meal_detail_or, root, attachToRoot, component);
  }

  /**
   * Root is null and attachToRoot false along this chain.
   */
  @NonNull
  public static ItemMealDetailOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealDetailOrBinding>inflateInternal(inflater, R.layout.item_meal_detail_or, null, false, component);
  }
}
