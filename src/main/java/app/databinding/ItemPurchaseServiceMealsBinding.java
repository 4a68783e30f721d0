/*
 * Abstract data-binding base for the item_purchase_service_meals layout: it holds the RecyclerView
 * and the title TextView found in the inflated tree and offers static inflate factories. Each
 * factory ends in ViewDataBinding.inflateInternal with the layout id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), so the binding that comes back is produced
 * by the data-binding runtime, not built here.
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

/**
 * Binding of item_purchase_service_meals; its Impl is MealsContentBinding.
 */
public abstract class ItemPurchaseServiceMealsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvMealsContent;

  @NonNull
  public final TextView tvMealTitle;

  /**
   * Subclass constructor: the views arrive already looked up from the inflated root and are stored
   * once in final fields; _localFieldCount sizes the superclass's table of watched observables.
   */
  protected ItemPurchaseServiceMealsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvMealsContent,
      TextView tvMealTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvMealsContent = rvMealsContent;
    this.tvMealTitle = tvMealTitle;
  }

  @NonNull
  public static ItemPurchaseServiceMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseServiceMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemPurchaseServiceMealsBinding>inflateInternal(inflater, R.layout.item_purchase_service_meals, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseServiceMealsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseServiceMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false give a detached root view with no parent layout
    // parameters until a caller adds it.
    return ViewDataBinding.<ItemPurchaseServiceMealsBinding>inflateInternal(inflater, R.layout.item_purchase_service_meals, null, false, component);
  }
}
