/*
 * Binding that inflates R.layout.item_service_confirm_payment and exposes its CheckBox and its
 * title and amount TextViews. Instead of a view model, the layout's only bound variable is a
 * Boolean named confirmed. A subclass writes it through the abstract setConfirmed, and
 * getConfirmed reads it back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemQuareTiaPaymentBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView amountText;

  /**
   * A boxed Boolean, so it has three states: null before any value is set, then true or false. A
   * caller that unboxes a null result of getConfirmed() gets a NullPointerException.
   */
  @Bindable
  protected Boolean confirmed;

  protected ItemQuareTiaPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, TextView titleText, TextView amountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.titleText = titleText;
    this.amountText = amountText;
  }

  public abstract void setConfirmed(@Nullable Boolean confirmed);

  public Boolean getConfirmed() {
    return confirmed;
  }

  @NonNull
  public static ItemQuareTiaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuareTiaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload of this binding inflates the same item_service_confirm_payment layout,
    // whether or not a parent is given.
    return ViewDataBinding.<ItemQuareTiaPaymentBinding>inflateInternal(inflater, R.layout.item_service_confirm_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ItemQuareTiaPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuareTiaPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuareTiaPaymentBinding>inflateInternal(inflater, R.layout.item_service_confirm_payment, null, false, component);
  }
}
