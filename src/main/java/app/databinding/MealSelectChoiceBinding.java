/*
 * Declares the binding for the meal choice item layout, exposing its snap recycler view and a
 * Boolean selected variable; the static inflate overloads create instances from
 * R.layout.item_meal_select_choice.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;

public abstract class MealSelectChoiceBinding extends ViewDataBinding {
  public final SnapRecyclerView recyclerView;

  /**
   * Backing field for getSelected; this class never assigns it, so it stays null until a subclass
   * does.
   */
  protected Boolean mSelected;

  protected MealSelectChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SnapRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return mSelected;
  }

  /**
   * Uses the default binding component; only the overloads taking an explicit component are
   * deprecated.
   */
  public static MealSelectChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealSelectChoiceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MealSelectChoiceBinding>inflateInternal(inflater, R.layout.item_meal_select_choice, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must attach the root view itself.
   */
  public static MealSelectChoiceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MealSelectChoiceBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MealSelectChoiceBinding>inflateInternal(inflater, R.layout.item_meal_select_choice, null, false, component);
  }
}
