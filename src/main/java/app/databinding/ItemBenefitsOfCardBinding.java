/*
 * Binds R.layout.item_benefits_of_card with a title text, a description text and a divider View,
 * and declares no data variables. Callers obtain it through one of four inflate overloads, each of
 * which ends in ViewDataBinding.inflateInternal with that layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemBenefitsOfCardBinding extends ViewDataBinding {
  public final TextView titleText;

  public final TextView descriptionText;

  /**
   * divider is a plain View, so showing or hiding it is done through setVisibility on this field.
   */
  public final View divider;

  protected ItemBenefitsOfCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView descriptionText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.divider = divider;
  }

  /**
   * For list rows, pass the parent and false: layout parameters are then resolved against the
   * parent, while attaching is left to the caller.
   */
  public static ItemBenefitsOfCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitsOfCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemBenefitsOfCardBinding>inflateInternal(inflater, R.layout.item_benefits_of_card, root, attachToRoot, component);
  }

  public static ItemBenefitsOfCardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBenefitsOfCardBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemBenefitsOfCardBinding>inflateInternal(inflater, R.layout.item_benefits_of_card, null, false, component);
  }
}
