/*
 * Binding for the purchase service meal item, which exposes a single title text view. The inflate
 * overloads reduce to ViewDataBinding.inflateInternal with R.layout.item_purchase_service_meal;
 * the ones without a component argument fill in DataBindingUtil.getDefaultComponent().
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

public abstract class PurchaseServiceMealBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  protected PurchaseServiceMealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only shapes the
   * layout parameters, and with a null root attachToRoot is ignored.
   */
  @NonNull
  public static PurchaseServiceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseServiceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PurchaseServiceMealBinding>inflateInternal(inflater, R.layout.item_purchase_service_meal, root, attachToRoot, component);
  }

  /**
   * Inflates detached; the caller adds getRoot() to a container.
   */
  @NonNull
  public static PurchaseServiceMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PurchaseServiceMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PurchaseServiceMealBinding>inflateInternal(inflater, R.layout.item_purchase_service_meal, null, false, component);
  }
}
