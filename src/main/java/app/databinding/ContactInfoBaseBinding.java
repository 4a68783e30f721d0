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
  public final IncludeAppBarBinding checkBox;

  @NonNull
  public final CheckBox includeDivider;

  @NonNull
  public final IncludeMazuPickerViewBinding includeFieldBottomLeft;

  @NonNull
  public final IncludeMazuPickerViewBinding includeFieldBottomRight;

  @NonNull
  public final IncludeMazuPickerViewBinding includeFieldLeft;

  @NonNull
  public final IncludeMazuPickerViewBinding includeFieldRight;

  @NonNull
  public final IncludeMazuPickerViewBinding includeFieldWide;

  @NonNull
  public final IncludeMazuPickerViewBinding includeHeader;

  @NonNull
  public final AdditionalContactBinding includeRowFifth;

  @NonNull
  public final AdditionalContactBinding includeRowFirst;

  @NonNull
  public final MazuEditTextBinding2 includeRowFourth;

  @NonNull
  public final AdditionalContactBinding includeRowSecond;

  @NonNull
  public final AdditionalContactBinding includeRowSixth;

  @NonNull
  public final LinearLayout includeRowThird;

  @NonNull
  public final LinearLayout llNameAndBirthDay;

  @NonNull
  public final LoadingViewBinding linearBottom;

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
      IncludeAppBarBinding checkBox,
      CheckBox includeDivider,
      IncludeMazuPickerViewBinding includeFieldBottomLeft,
      IncludeMazuPickerViewBinding includeFieldBottomRight,
      IncludeMazuPickerViewBinding includeFieldLeft,
      IncludeMazuPickerViewBinding includeFieldRight,
      IncludeMazuPickerViewBinding includeFieldWide,
      IncludeMazuPickerViewBinding includeHeader,
      AdditionalContactBinding includeRowFifth,
      AdditionalContactBinding includeRowFirst,
      MazuEditTextBinding2 includeRowFourth,
      AdditionalContactBinding includeRowSecond,
      AdditionalContactBinding includeRowSixth,
      LinearLayout includeRowThird,
      LinearLayout llNameAndBirthDay,
      LoadingViewBinding linearBottom,
      ScrollView scrollView,
      TextView tvContactAddress,
      TextView tvContactNumber,
      TextView tvPreferLanguageForEmail,
      TextView textNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.includeDivider = includeDivider;
    this.includeFieldBottomLeft = includeFieldBottomLeft;
    this.includeFieldBottomRight = includeFieldBottomRight;
    this.includeFieldLeft = includeFieldLeft;
    this.includeFieldRight = includeFieldRight;
    this.includeFieldWide = includeFieldWide;
    this.includeHeader = includeHeader;
    this.includeRowFifth = includeRowFifth;
    this.includeRowFirst = includeRowFirst;
    this.includeRowFourth = includeRowFourth;
    this.includeRowSecond = includeRowSecond;
    this.includeRowSixth = includeRowSixth;
    this.includeRowThird = includeRowThird;
    this.llNameAndBirthDay = llNameAndBirthDay;
    this.linearBottom = linearBottom;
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
