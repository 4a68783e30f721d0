package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import ui.obtenix.profile.ProfileEditViewModel;

/**
 * Binding of fragment_obtenix_update_profile; its Impl is ContactInfoBinding.
 */
public abstract class ContactInfoBaseBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFirst;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSecond;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowThird;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFourth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFifth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSixth;

  @NonNull
  public final AdditionalContactBinding includeFieldLeft;

  @NonNull
  public final AdditionalContactBinding includeFieldRight;

  @NonNull
  public final MazuEditTextBinding2 includeFieldWide;

  @NonNull
  public final AdditionalContactBinding includeFieldBottomLeft;

  @NonNull
  public final AdditionalContactBinding includeFieldBottomRight;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llNameAndBirthDay;

  @NonNull
  public final LoadingViewBinding includeDivider;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactNumber;

  @NonNull
  public final TextView tvPreferLanguageForEmail;

  @NonNull
  public final TextView textNote;

  @Bindable
  protected ProfileEditViewModel viewModel;

  protected ContactInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader,
      CheckBox checkBox,
      IncludeMazuPickerViewBinding includeRowFirst,
      IncludeMazuPickerViewBinding includeRowSecond,
      IncludeMazuPickerViewBinding includeRowThird,
      IncludeMazuPickerViewBinding includeRowFourth,
      IncludeMazuPickerViewBinding includeRowFifth,
      IncludeMazuPickerViewBinding includeRowSixth,
      AdditionalContactBinding includeFieldLeft,
      AdditionalContactBinding includeFieldRight,
      MazuEditTextBinding2 includeFieldWide,
      AdditionalContactBinding includeFieldBottomLeft,
      AdditionalContactBinding includeFieldBottomRight,
      LinearLayout linearBottom,
      LinearLayout llNameAndBirthDay,
      LoadingViewBinding includeDivider,
      ScrollView scrollView,
      TextView tvContactAddress,
      TextView tvContactNumber,
      TextView tvPreferLanguageForEmail,
      TextView textNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.checkBox = checkBox;
    this.includeRowFirst = includeRowFirst;
    this.includeRowSecond = includeRowSecond;
    this.includeRowThird = includeRowThird;
    this.includeRowFourth = includeRowFourth;
    this.includeRowFifth = includeRowFifth;
    this.includeRowSixth = includeRowSixth;
    this.includeFieldLeft = includeFieldLeft;
    this.includeFieldRight = includeFieldRight;
    this.includeFieldWide = includeFieldWide;
    this.includeFieldBottomLeft = includeFieldBottomLeft;
    this.includeFieldBottomRight = includeFieldBottomRight;
    this.linearBottom = linearBottom;
    this.llNameAndBirthDay = llNameAndBirthDay;
    this.includeDivider = includeDivider;
    this.scrollView = scrollView;
    this.tvContactAddress = tvContactAddress;
    this.tvContactNumber = tvContactNumber;
    this.tvPreferLanguageForEmail = tvPreferLanguageForEmail;
    this.textNote = textNote;
  }

  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  @Nullable
  public ProfileEditViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ContactInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoBaseBinding>inflateInternal(inflater, R.layout.fragment_obtenix_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ContactInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ContactInfoBaseBinding>inflateInternal(inflater, R.layout.fragment_obtenix_update_profile, null, false, component);
  }
}
