/*
 * Binding for item_resend_e_ticket_email that combines an ImageView with a nested
 * IncludeMazuEditTextDarkBinding and carries a bindable SeatCountViewModel. Inflation goes through
 * the static overloads to inflateInternal with R.layout.item_resend_e_ticket_email. The nested
 * binding arrives through the constructor, so the included layout's views are reached through
 * emailInput's own fields rather than through fields of this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.purchase.SeatCountViewModel;
import com.prinodex.cale.R;

public abstract class ItemResendETicketEmailBinding extends ViewDataBinding {
  /**
   * A binding object for the included layout rather than a View. Its views and variables are set
   * and read through that binding.
   */
  @NonNull
  public final IncludeMazuEditTextDarkBinding emailInput;

  @NonNull
  public final ImageView iconImage;

  /**
   * Null until assigned; getViewModel returns it as is.
   */
  @Bindable
  protected SeatCountViewModel viewModel;

  protected ItemResendETicketEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuEditTextDarkBinding emailInput, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailInput = emailInput;
    this.iconImage = iconImage;
  }

  public abstract void setViewModel(@Nullable SeatCountViewModel viewModel);

  public SeatCountViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ItemResendETicketEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResendETicketEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated explicit-component path; the three-argument overload reaches it with
    // DataBindingUtil's default component.
    return ViewDataBinding.<ItemResendETicketEmailBinding>inflateInternal(inflater, R.layout.item_resend_e_ticket_email, root, attachToRoot, component);
  }

  @NonNull
  public static ItemResendETicketEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemResendETicketEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemResendETicketEmailBinding>inflateInternal(inflater, R.layout.item_resend_e_ticket_email, null, false, component);
  }
}
