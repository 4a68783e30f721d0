/*
 * Declares the binding for the resend-receipt email item, exposing an included dark edit text
 * binding and an icon view, with no bindable variables. The inflate overloads build it from
 * R.layout.item_resend_receipt_email, with or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ResendReceiptEmailBinding extends ViewDataBinding {
  /**
   * A child binding, so the email field's own views are reached through it rather than through
   * this class.
   */
  public final IncludeMazuEditTextDarkBinding emailInput;

  public final ImageView iconView;

  protected ResendReceiptEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuEditTextDarkBinding emailInput, ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.iconView = iconView;
  }

  public static ResendReceiptEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResendReceiptEmailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ResendReceiptEmailBinding>inflateInternal(inflater, R.layout.item_resend_receipt_email, root, attachToRoot, component);
  }

  /**
   * The root view is not attached anywhere; the caller must add it to a parent.
   */
  public static ResendReceiptEmailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResendReceiptEmailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ResendReceiptEmailBinding>inflateInternal(inflater, R.layout.item_resend_receipt_email, null, false, component);
  }
}
