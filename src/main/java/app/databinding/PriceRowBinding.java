/*
 * Holds the two text views of a price row layout and turns that layout into a binding object. The
 * inflate overloads without a component fill in DataBindingUtil's default component and pass on to
 * the overloads that take one. Those call inflateInternal with the fixed layout id, which returns
 * the binding registered for that layout.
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

/**
 * Binding of item_price_detail_tax_layout; its Impl is TaxPriceBinding.
 */
public abstract class PriceRowBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView amountText;

  @NonNull
  public final android.widget.TextView nameText;

  /**
   * The views arrive already looked up by the subclass and are stored once. _localFieldCount sizes
   * the parent's table of observed slots; it must be set before the fields, so super comes first.
   */
  protected PriceRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView amountText,
      android.widget.TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.nameText = nameText;
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot false with a non-null root still lets root supply layout params, but the caller
    // must add the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PriceRowBinding>inflateInternal(inflater, R.layout.item_price_detail_tax_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PriceRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent the row gets no parent layout params and stays unattached, so the caller
    // must add it to a view group before it is shown.
    return ViewDataBinding.<PriceRowBinding>inflateInternal(inflater, R.layout.item_price_detail_tax_layout, null, false, component);
  }
}
