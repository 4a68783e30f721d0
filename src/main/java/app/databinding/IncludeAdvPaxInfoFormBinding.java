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

/**
 * Binding for R.layout.include_adv_pax_info_form. Most inputs are included picker bindings, and
 * each one exposes its own views through its fields.
 */
@SuppressWarnings("unchecked")
public abstract class IncludeAdvPaxInfoFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final IncludeMazuPickerViewBinding documentTypePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding nationalityPicker;

  @NonNull
  public final IncludeMazuPickerViewBinding placeOfIssuePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding expiredDatePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding residencePicker;

  /**
   * The numbered additionalContact fields are interleaved with the pickers. The number is part of
   * the name only, and the order of the fields does not follow it.
   */
  @NonNull
  public final AdditionalContactBinding additionalContact1;

  @NonNull
  public final IncludeMazuPickerViewBinding otherPlaceOfIssuePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding otherExpiredDatePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding firstNamePicker;

  @NonNull
  public final AdditionalContactBinding additionalContact2;

  @NonNull
  public final IncludeMazuPickerViewBinding lastNamePicker;

  @NonNull
  public final AdditionalContactBinding additionalContact3;

  @NonNull
  public final AdditionalContactBinding additionalContact4;

  /**
   * The only text-entry include in the form. Its type is MazuEditTextBinding2, not a picker
   * binding.
   */
  @NonNull
  public final MazuEditTextBinding2 passportNumberField;

  @NonNull
  public final IncludeMazuPickerViewBinding birthDatePicker;

  @NonNull
  public final AdditionalContactBinding additionalContact5;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * Three radio buttons and a group are held as separate fields. The shown code links none of them
   * together.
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
  public final TextView noteText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView labelText;

  /**
   * Null until setViewModel is called. The form's expressions read the ApisDocFormViewModel from
   * here.
   */
  @Bindable
  protected ApisDocFormViewModel mViewModel;

  /**
   * Eleven parameters share the IncludeMazuPickerViewBinding type and five share
   * AdditionalContactBinding. A reordered argument list still compiles but silently binds the
   * wrong picker or contact row to each field, so keep it in step with the assignments.
   */
  protected IncludeAdvPaxInfoFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, IncludeMazuPickerViewBinding documentTypePicker,
      IncludeMazuPickerViewBinding nationalityPicker,
      IncludeMazuPickerViewBinding placeOfIssuePicker,
      IncludeMazuPickerViewBinding expiredDatePicker, IncludeMazuPickerViewBinding residencePicker,
      AdditionalContactBinding additionalContact1,
      IncludeMazuPickerViewBinding otherPlaceOfIssuePicker,
      IncludeMazuPickerViewBinding otherExpiredDatePicker,
      IncludeMazuPickerViewBinding firstNamePicker, AdditionalContactBinding additionalContact2,
      IncludeMazuPickerViewBinding lastNamePicker, AdditionalContactBinding additionalContact3,
      AdditionalContactBinding additionalContact4, MazuEditTextBinding2 passportNumberField,
      IncludeMazuPickerViewBinding birthDatePicker, AdditionalContactBinding additionalContact5,
      LinearLayout containerLayout, RadioButton radioYes, RadioButton radioNo,
      RadioButton radioOther, RadioGroup radioGroup, TextView helpText, TextView noteText,
      TextView errorText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.documentTypePicker = documentTypePicker;
    this.nationalityPicker = nationalityPicker;
    this.placeOfIssuePicker = placeOfIssuePicker;
    this.expiredDatePicker = expiredDatePicker;
    this.residencePicker = residencePicker;
    this.additionalContact1 = additionalContact1;
    this.otherPlaceOfIssuePicker = otherPlaceOfIssuePicker;
    this.otherExpiredDatePicker = otherExpiredDatePicker;
    this.firstNamePicker = firstNamePicker;
    this.additionalContact2 = additionalContact2;
    this.lastNamePicker = lastNamePicker;
    this.additionalContact3 = additionalContact3;
    this.additionalContact4 = additionalContact4;
    this.passportNumberField = passportNumberField;
    this.birthDatePicker = birthDatePicker;
    this.additionalContact5 = additionalContact5;
    this.containerLayout = containerLayout;
    this.radioYes = radioYes;
    this.radioNo = radioNo;
    this.radioOther = radioOther;
    this.radioGroup = radioGroup;
    this.helpText = helpText;
    this.noteText = noteText;
    this.errorText = errorText;
    this.labelText = labelText;
  }

  /**
   * Nullable. The form shows whatever the implementation renders when no model is bound.
   */
  public abstract void setViewModel(@Nullable ApisDocFormViewModel viewModel);

  public ApisDocFormViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAdvPaxInfoFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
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
    // Inflated without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<IncludeAdvPaxInfoFormBinding>inflateInternal(inflater, R.layout.include_adv_pax_info_form, null, false, component);
  }
}
