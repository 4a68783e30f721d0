/*
 * Binds a two-text layout, item_fare_product_details, whose texts are positioned relative to a
 * ConstraintLayout Barrier. No view model is declared, so the holder of the binding sets both
 * texts. Instances come from the static inflate overloads, which pass this layout id to
 * ViewDataBinding.inflateInternal and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemFareProductDetailsBinding extends ViewDataBinding {
  /**
   * The Barrier draws nothing. It moves with the extent of the views it references, so it changes
   * position as the texts change length.
   */
  public final Barrier barrier;

  public final TextView textOne;

  public final TextView textTwo;

  /**
   * textOne and textTwo share a type, so swapping them here would compile but bind each field to
   * the other text.
   */
  protected ItemFareProductDetailsBinding(Object bindingComponent, View root, int localFieldCount, Barrier barrier, TextView textOne, TextView textTwo) {
    super(bindingComponent, root, localFieldCount);
    this.barrier = barrier;
    this.textOne = textOne;
    this.textTwo = textTwo;
  }

  public static ItemFareProductDetailsBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFareProductDetailsBinding inflate(LayoutInflater inflater, Object component) {
    return (ItemFareProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fare_product_details, null, false, component);
  }

  public static ItemFareProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // For list items, pass the container as parent with attachToParent false, so the root gets
    // layout params without being attached twice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFareProductDetailsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    return (ItemFareProductDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_fare_product_details, parent, attachToParent, component);
  }
}
