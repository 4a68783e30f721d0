/*
 * Exposes the two TextViews of item_meal_detail_content, and declares no layout variables or view
 * model. The static inflate overloads route to ViewDataBinding.inflateInternal with this layout id
 * and cast the result to this type. Code holding the binding sets both texts directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemMealDetailContentBinding extends ViewDataBinding {
  public final TextView textOne;

  public final TextView textTwo;

  /**
   * Both fields are final and assigned once. textOne and textTwo must be passed in field order.
   */
  protected ItemMealDetailContentBinding(Object bindingComponent, View root, int localFieldCount, TextView textOne, TextView textTwo) {
    super(bindingComponent, root, localFieldCount);
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public static ItemMealDetailContentBinding inflate(LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealDetailContentBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent returns a detached root, which the caller must add to a container.
    return (ItemMealDetailContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_detail_content, null, false, component);
  }

  public static ItemMealDetailContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the root unattached while still taking layout params from parent,
    // which a RecyclerView adapter needs.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMealDetailContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ItemMealDetailContentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_meal_detail_content, parent, attachToParent, component);
  }
}
