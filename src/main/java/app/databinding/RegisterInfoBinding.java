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
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final IncludeMazuButtonViewBinding formContainer;

  @NonNull
  public final CheckBox agreeCheckBox;

  @NonNull
  public final IncludeMazuEditTextDarkBinding emailField;

  @NonNull
  public final PickerEditTextBinding countryField;

  @NonNull
  public final IncludeMazuEditTextDarkBinding mobileField;

  @NonNull
  public final PickerEditTextBinding mobileCountryField;

  @NonNull
  public final PickerEditTextBinding birthdayField;

  @NonNull
  public final PickerEditTextBinding nationalityField;

  @NonNull
  public final PickerEditTextBinding contactTypeField;

  @NonNull
  public final MazuEditTextDarkBinding addressInfoField;

  @NonNull
  public final IncludeMazuEditTextDarkBinding cityField;

  @NonNull
  public final IncludeMazuEditTextDarkBinding nameField;

  @NonNull
  public final RadioButton englishRadio;

  @NonNull
  public final TextView englishValue;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final TextView femaleValue;

  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final TextView maleValue;

  @NonNull
  public final RadioButton mandarinRadio;

  @NonNull
  public final TextView mandarinValue;

  @NonNull
  public final ScrollView svBody;

  @NonNull
  public final TextView tvNoticeBornDay;

  @Bindable
  protected RegisterViewModel mViewModel;

  protected RegisterInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      IncludeMazuButtonViewBinding formContainer,
      CheckBox agreeCheckBox,
      IncludeMazuEditTextDarkBinding emailField,
      PickerEditTextBinding countryField,
      IncludeMazuEditTextDarkBinding mobileField,
      PickerEditTextBinding mobileCountryField,
      PickerEditTextBinding birthdayField,
      PickerEditTextBinding nationalityField,
      PickerEditTextBinding contactTypeField,
      MazuEditTextDarkBinding addressInfoField,
      IncludeMazuEditTextDarkBinding cityField,
      IncludeMazuEditTextDarkBinding nameField,
      RadioButton englishRadio,
      TextView englishValue,
      RadioButton femaleRadio,
      TextView femaleValue,
      LoadingViewBinding loadingView,
      ConstraintLayout rootLayout,
      RadioButton maleRadio,
      TextView maleValue,
      RadioButton mandarinRadio,
      TextView mandarinValue,
      ScrollView svBody,
      TextView tvNoticeBornDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.formContainer = formContainer;
    this.agreeCheckBox = agreeCheckBox;
    this.emailField = emailField;
    this.countryField = countryField;
    this.mobileField = mobileField;
    this.mobileCountryField = mobileCountryField;
    this.birthdayField = birthdayField;
    this.nationalityField = nationalityField;
    this.contactTypeField = contactTypeField;
    this.addressInfoField = addressInfoField;
    this.cityField = cityField;
    this.nameField = nameField;
    this.englishRadio = englishRadio;
    this.englishValue = englishValue;
    this.femaleRadio = femaleRadio;
    this.femaleValue = femaleValue;
    this.loadingView = loadingView;
    this.rootLayout = rootLayout;
    this.maleRadio = maleRadio;
    this.maleValue = maleValue;
    this.mandarinRadio = mandarinRadio;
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
