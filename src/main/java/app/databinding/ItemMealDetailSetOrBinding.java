/*
 * Binds item_meal_detail_set_or, a layout whose only exposed view is orText. There is no view
 * model, so the text is set directly on the field. Instances come from the static inflate
 * overloads, which all use the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemMealDetailSetOrBinding extends ViewDataBinding {
  @NonNull
  public final TextView orText;

  /**
   * Stores the single TextView after the superclass records the root view and local field count.
   */
  protected ItemMealDetailSetOrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView orText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orText = orText;
  }

  /**
   * Resolves the default binding component and forwards to the four-argument overload.
   */
  @NonNull
  public static ItemMealDetailSetOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailSetOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMealDetailSetOrBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_or, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent via the two-argument overload, which passes null and false.
   */
  @NonNull
  public static ItemMealDetailSetOrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailSetOrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealDetailSetOrBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_or, null, false, component);
  }
}
