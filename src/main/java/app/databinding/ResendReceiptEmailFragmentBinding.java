/*
 * Wraps the fragment_resend_receipt_email_fragment layout. It holds four nested bindings of the
 * types shown, a linear container, a constraint root and a message text view, together with one
 * bindable ResendReceiptViewModel. Every static inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, so callers get all fields set at once. The
 * model is stored through the abstract setCompletedTrip, implemented by a subclass, and read back
 * through getCompletedTrip.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel;

public abstract class ResendReceiptEmailFragmentBinding extends ViewDataBinding {
  /**
   * Nested bindings are held by the types declared here, which differ from what their field names
   * suggest; use the declared type when calling into them.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final LoadingViewBinding includeBody;

  @NonNull
  public final IncludeMazuButtonViewBinding includeFooter;

  @NonNull
  public final IncludeMazuEditTextDarkBinding includeButton;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView messageText;

  @Bindable
  protected ResendReceiptViewModel mCompletedTrip;

  /**
   * Seven final references are set here once; the parameter order and the assignment order must
   * match the intended fields, since several share similar types.
   */
  protected ResendReceiptEmailFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeAppBarBinding appbar, LoadingViewBinding includeBody,
      IncludeMazuButtonViewBinding includeFooter, IncludeMazuEditTextDarkBinding includeButton,
      LinearLayout container, ConstraintLayout rootLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.includeBody = includeBody;
    this.includeFooter = includeFooter;
    this.includeButton = includeButton;
    this.container = container;
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  public abstract void setCompletedTrip(@Nullable ResendReceiptViewModel completedTrip);

  /**
   * Returns the model as stored, or null if none was set.
   */
  public ResendReceiptViewModel getCompletedTrip() {
    return mCompletedTrip;
  }

  /**
   * Supplies the default binding component; attachToRoot true adds the inflated view to root,
   * false uses root only for layout params.
   */
  @NonNull
  public static ResendReceiptEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResendReceiptEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResendReceiptEmailFragmentBinding>inflateInternal(inflater, R.layout.fragment_resend_receipt_email_fragment, root, attachToRoot, component);
  }

  /**
   * The chain passes a null root and attachToRoot false, so the view is returned unattached.
   */
  @NonNull
  public static ResendReceiptEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResendReceiptEmailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResendReceiptEmailFragmentBinding>inflateInternal(inflater, R.layout.fragment_resend_receipt_email_fragment, null, false, component);
  }
}
