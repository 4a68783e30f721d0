/*
 * Binds item_meal_detail_set: a title, a nested recycler list and a divider, with no view model.
 * Callers fill the title directly and give recyclerView its own adapter and layout manager. Every
 * inflate overload ends in inflateInternal with the same layout id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class ItemMealDetailSetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final View viewDivider;

  /**
   * viewDivider is passed before textTitle although declared after it. Because viewDivider is a
   * plain View, passing the title TextView in that slot still compiles, which would leave the two
   * fields pointing at each other's views.
   */
  protected ItemMealDetailSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, View viewDivider, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
    this.viewDivider = viewDivider;
  }

  @NonNull
  public static ItemMealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree; with a parent and false, the top
    // view gets the parent's layout params only.
    return ViewDataBinding.<ItemMealDetailSetBinding>inflateInternal(inflater, R.layout.item_meal_detail_set, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMealDetailSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMealDetailSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMealDetailSetBinding>inflateInternal(inflater, R.layout.item_meal_detail_set, null, false, component);
  }
}
