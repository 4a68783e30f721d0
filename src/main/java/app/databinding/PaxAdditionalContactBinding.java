/*
 * Binds item_pax_info_additional_contact to an AwardPaxInfoAdditionalContactViewModel and exposes
 * an email input, a number input, two picker views, an icon and a title. Four fields are nested
 * bindings of included layouts, so the inner views are reached through them. Callers inflate
 * through a static overload and then supply the model with setViewModel, which the concrete
 * binding implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.booking.passenger.AwardPaxInfoAdditionalContactViewModel;

public abstract class PaxAdditionalContactBinding extends ViewDataBinding {
  /**
   * A nested AdditionalContactBinding; its views are reached through it rather than through this
   * class.
   */
  @NonNull
  public final AdditionalContactBinding edtAddEmail;

  /**
   * A nested IncludeMazuEditTextWithoutImportantAutofillBinding, so the input is
   * edtAddNumCode.editText and its error message goes to edtAddNumCode.errorText.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtAddNumCode;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtAddContactName;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtAddMobileCountryCode;

  @NonNull
  public final TextView titleText;

  /**
   * Null until the concrete setViewModel stores a model; getViewModel returns it as is.
   */
  @Bindable
  protected AwardPaxInfoAdditionalContactViewModel mViewModel;

  /**
   * pdtAddContactName and pdtAddMobileCountryCode have the same binding type, so swapping them compiles but wires each
   * field to the other's views. Keep the order matched to the fields.
   */
  protected PaxAdditionalContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdditionalContactBinding edtAddEmail, IncludeMazuEditTextWithoutImportantAutofillBinding edtAddNumCode, ImageView iconImage,
      IncludeMazuPickerViewBinding pdtAddContactName, IncludeMazuPickerViewBinding pdtAddMobileCountryCode,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtAddEmail = edtAddEmail;
    this.edtAddNumCode = edtAddNumCode;
    this.iconImage = iconImage;
    this.pdtAddContactName = pdtAddContactName;
    this.pdtAddMobileCountryCode = pdtAddMobileCountryCode;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable AwardPaxInfoAdditionalContactViewModel viewModel);

  public AwardPaxInfoAdditionalContactViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaxAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaxAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When used inside a RecyclerView adapter, pass the parent with attachToRoot false, since the
    // RecyclerView adds item views itself; true would also add this view to root at once.
    return ViewDataBinding.<PaxAdditionalContactBinding>inflateInternal(inflater, R.layout.item_pax_info_additional_contact, root, attachToRoot, component);
  }

  @NonNull
  public static PaxAdditionalContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaxAdditionalContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached view without parent layout params.
    return ViewDataBinding.<PaxAdditionalContactBinding>inflateInternal(inflater, R.layout.item_pax_info_additional_contact, null, false, component);
  }
}
