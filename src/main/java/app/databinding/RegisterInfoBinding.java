package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.register.RegisterViewModel;
import com.prinodex.cale.R;

/**
 * Binding of fragment_obtenix_register_info; its Impl is PreferenceFormBinding.
 */
public abstract class RegisterInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding addressInfoField;

  @NonNull
  public final IncludeMazuButtonViewBinding agreeCheckBox;

  @NonNull
  public final CheckBox appBar;

  @NonNull
  public final IncludeMazuEditTextDarkBinding birthdayField;

  @NonNull
  public final PickerEditTextBinding cityField;

  @NonNull
  public final IncludeMazuEditTextDarkBinding contactTypeField;

  @NonNull
  public final PickerEditTextBinding countryField;

  @NonNull
  public final PickerEditTextBinding emailField;

  @NonNull
  public final PickerEditTextBinding englishRadio;

  @NonNull
  public final PickerEditTextBinding femaleRadio;

  @NonNull
  public final MazuEditTextDarkBinding formContainer;

  @NonNull
  public final IncludeMazuEditTextDarkBinding loadingView;

  @NonNull
  public final IncludeMazuEditTextDarkBinding maleRadio;

  @NonNull
  public final RadioButton mandarinRadio;

  @NonNull
  public final TextView englishValue;

  @NonNull
  public final RadioButton mobileCountryField;

  @NonNull
  public final TextView femaleValue;

  @NonNull
  public final LoadingViewBinding mobileField;

  @NonNull
  public final ConstraintLayout nameField;

  @NonNull
  public final RadioButton nationalityField;

  @NonNull
  public final TextView maleValue;

  @NonNull
  public final RadioButton rootLayout;

  @NonNull
  public final TextView mandarinValue;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvNoticeBornDay;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected RegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding addressInfoField,
      IncludeMazuButtonViewBinding agreeCheckBox,
      CheckBox appBar,
      IncludeMazuEditTextDarkBinding birthdayField,
      PickerEditTextBinding cityField,
      IncludeMazuEditTextDarkBinding contactTypeField,
      PickerEditTextBinding countryField,
      PickerEditTextBinding emailField,
      PickerEditTextBinding englishRadio,
      PickerEditTextBinding femaleRadio,
      MazuEditTextDarkBinding formContainer,
      IncludeMazuEditTextDarkBinding loadingView,
      IncludeMazuEditTextDarkBinding maleRadio,
      RadioButton mandarinRadio,
      TextView englishValue,
      RadioButton mobileCountryField,
      TextView femaleValue,
      LoadingViewBinding mobileField,
      ConstraintLayout nameField,
      RadioButton nationalityField,
      TextView maleValue,
      RadioButton rootLayout,
      TextView mandarinValue,
      ScrollView svBody,
      TextView tvNoticeBornDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressInfoField = addressInfoField;
    this.agreeCheckBox = agreeCheckBox;
    this.appBar = appBar;
    this.birthdayField = birthdayField;
    this.cityField = cityField;
    this.contactTypeField = contactTypeField;
    this.countryField = countryField;
    this.emailField = emailField;
    this.englishRadio = englishRadio;
    this.femaleRadio = femaleRadio;
    this.formContainer = formContainer;
    this.loadingView = loadingView;
    this.maleRadio = maleRadio;
    this.mandarinRadio = mandarinRadio;
    this.englishValue = englishValue;
    this.mobileCountryField = mobileCountryField;
    this.femaleValue = femaleValue;
    this.mobileField = mobileField;
    this.nameField = nameField;
    this.nationalityField = nationalityField;
    this.maleValue = maleValue;
    this.rootLayout = rootLayout;
    this.mandarinValue = mandarinValue;
    this.svBody = svBody;
    this.tvNoticeBornDay = tvNoticeBornDay;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);

  @Nullable
  public RegisterViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_info, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RegisterInfoBinding>inflateInternal(inflater, R.layout.fragment_obtenix_register_info, null, false, component);
  }
}
