/*
 * Binds the include_adv_pax_info_form layout to an ApisDocFormViewModel. The form is made of ten
 * picker rows (IncludeMazuPickerViewBinding), six text-entry rows (five AdditionalContactBinding
 * and one IncludeMazuEditTextWithoutImportantAutofillBinding), a RadioGroup with three
 * RadioButtons, a LinearLayout and five TextViews. Each row is itself a binding for an included
 * layout, so code reaches a row's inner views through that row's own fields. It can be inflated on
 * its own through the static overloads, after which a screen sets the view model through the
 * abstract setter and reads it back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import app.apis.docform.ApisDocFormViewModel;

@SuppressWarnings("unchecked")
public abstract class IncludeAdvPaxInfoFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * The ten picker rows share one binding type, so the type system cannot tell them apart; each
   * field relies on receiving the row for its own slot.
   */
  @NonNull
  public final IncludeMazuPickerViewBinding clCountryRegionOfResidencePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clDateOfBirthPicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clExpiredDatePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clGenderPicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clNationalityPicker;

  /**
   * Fields are named by the view ids the screen and its view model use (R.id.cl...). The
   * constructor's parameter order, not the field order, follows the layout's slots.
   */
  @NonNull
  public final AdditionalContactBinding clOtherDocument;

  @NonNull
  public final IncludeMazuPickerViewBinding clOtherDocumentTypePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clOtherExpiredDatePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding clOtherPlaceOfIssuePicker;

  @NonNull
  public final AdditionalContactBinding clPassportNum;

  @NonNull
  public final IncludeMazuPickerViewBinding clPlaceOfIssuePicker;

  @NonNull
  public final AdditionalContactBinding clResidenceAddress;

  @NonNull
  public final AdditionalContactBinding clResidenceCity;

  /**
   * The zip field, the form's only include_mazu_edit_text_without_important_autofill
   * (IncludeMazuEditTextWithoutImportantAutofillBinding); the other text fields are AdditionalContactBinding.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding clResidenceZip;

  @NonNull
  public final IncludeMazuPickerViewBinding clStatePicker;

  @NonNull
  public final AdditionalContactBinding clTSAPreCheckKTNNumber;

  @NonNull
  public final LinearLayout resident;

  /**
   * radioYes, radioNo and radioOther are exposed apart from radioGroup; a RadioGroup keeps only
   * one of its RadioButton children checked, and this class does not check which buttons are its
   * children.
   */
  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView other;

  @NonNull
  public final TextView gateExpand;

  @NonNull
  public final TextView tvTSAPreCheckTitle;

  @Bindable
  protected ApisDocFormViewModel mViewModel;

  /**
   * Takes twenty-six views: ten picker bindings, five AdditionalContactBinding rows, five
   * TextViews and three RadioButtons share types, so a swapped pair of same-typed arguments
   * compiles and binds the wrong row.
   */
  protected IncludeAdvPaxInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, IncludeMazuPickerViewBinding clCountryRegionOfResidencePicker,
      IncludeMazuPickerViewBinding clDateOfBirthPicker,
      IncludeMazuPickerViewBinding clExpiredDatePicker,
      IncludeMazuPickerViewBinding clGenderPicker, IncludeMazuPickerViewBinding clNationalityPicker,
      AdditionalContactBinding clOtherDocument,
      IncludeMazuPickerViewBinding clOtherDocumentTypePicker,
      IncludeMazuPickerViewBinding clOtherExpiredDatePicker,
      IncludeMazuPickerViewBinding clOtherPlaceOfIssuePicker, AdditionalContactBinding clPassportNum,
      IncludeMazuPickerViewBinding clPlaceOfIssuePicker, AdditionalContactBinding clResidenceAddress,
      AdditionalContactBinding clResidenceCity, IncludeMazuEditTextWithoutImportantAutofillBinding clResidenceZip,
      IncludeMazuPickerViewBinding clStatePicker, AdditionalContactBinding clTSAPreCheckKTNNumber,
      LinearLayout resident, RadioButton radioYes, RadioButton radioNo,
      RadioButton radioOther, RadioGroup radioGroup, TextView helpText, TextView other,
      TextView gateExpand, TextView tvTSAPreCheckTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.clCountryRegionOfResidencePicker = clCountryRegionOfResidencePicker;
    this.clDateOfBirthPicker = clDateOfBirthPicker;
    this.clExpiredDatePicker = clExpiredDatePicker;
    this.clGenderPicker = clGenderPicker;
    this.clNationalityPicker = clNationalityPicker;
    this.clOtherDocument = clOtherDocument;
    this.clOtherDocumentTypePicker = clOtherDocumentTypePicker;
    this.clOtherExpiredDatePicker = clOtherExpiredDatePicker;
    this.clOtherPlaceOfIssuePicker = clOtherPlaceOfIssuePicker;
    this.clPassportNum = clPassportNum;
    this.clPlaceOfIssuePicker = clPlaceOfIssuePicker;
    this.clResidenceAddress = clResidenceAddress;
    this.clResidenceCity = clResidenceCity;
    this.clResidenceZip = clResidenceZip;
    this.clStatePicker = clStatePicker;
    this.clTSAPreCheckKTNNumber = clTSAPreCheckKTNNumber;
    this.resident = resident;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioOther = radioOther;
    this.radioGroup = radioGroup;
    this.helpText = helpText;
    this.other = other;
    this.gateExpand = gateExpand;
    this.tvTSAPreCheckTitle = tvTSAPreCheckTitle;
  }

  /**
   * Abstract; the concrete generated binding supplies the body, and null is allowed.
   */
  public abstract void setViewModel(@Nullable ApisDocFormViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  public ApisDocFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_adv_pax_info_form and casts to this type under the class-level unchecked
    // suppression.
    return ViewDataBinding.<IncludeAdvPaxInfoFormBinding>inflateInternal(inflater, R.layout.include_adv_pax_info_form, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the form's root is left detached for the caller to add.
    return ViewDataBinding.<IncludeAdvPaxInfoFormBinding>inflateInternal(inflater, R.layout.include_adv_pax_info_form, null, false, component);
  }
}
