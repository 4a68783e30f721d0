/*
 * Binds fragment_obtenix_update_profile and keeps a ProfileEditViewModel for it. Callers inflate
 * through a static overload, pass the model to setViewModel, then reach the app bar, checkbox,
 * picker rows, input fields, loading view and labels through final fields. Each nested binding
 * exposes its own child views, so a row's title text is reached as includeRowFirst.textTitle
 * rather than here.
 */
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
 * References the views with ids in fragment_obtenix_update_profile. Six picker rows and five input
 * fields are nested bindings. The wide field uses IncludeMazuEditTextWithoutImportantAutofillBinding, while the four side fields
 * share AdditionalContactBinding.
 */
public abstract class ObtenixUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final AdditionalContactBinding includeFieldBottomLeft;

  @NonNull
  public final AdditionalContactBinding includeFieldBottomRight;

  @NonNull
  public final AdditionalContactBinding includeFieldLeft;

  @NonNull
  public final AdditionalContactBinding includeFieldRight;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding includeFieldWide;

  /**
   * Same IncludeAppBarBinding type that ObtenixAddFamilyBinding names includeHeader.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFifth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFirst;

  /**
   * Here includeRowFourth is a picker binding, unlike the edit-text includeRowFourth in
   * ItemObtenixFamilyAddMemberBinding, so code shared between the two screens cannot treat that
   * row the same way.
   */
  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFourth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSecond;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSixth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowThird;

  @NonNull
  public final LoadingViewBinding includeDivider;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared last but passed second to the constructor, right after appbar.
   */
  @NonNull
  public final CheckBox checkBox;

  @Bindable
  protected ProfileEditViewModel mViewModel;

  /**
   * The six picker parameters come consecutively from First to Sixth, followed by Left, Right,
   * Wide, BottomLeft and BottomRight. Rows share one type and the four side fields share another,
   * so swapping two of them compiles and binds the wrong nested layout.
   */
  protected ObtenixUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, CheckBox checkBox,
      IncludeMazuPickerViewBinding includeRowFirst, IncludeMazuPickerViewBinding includeRowSecond,
      IncludeMazuPickerViewBinding includeRowThird, IncludeMazuPickerViewBinding includeRowFourth,
      IncludeMazuPickerViewBinding includeRowFifth, IncludeMazuPickerViewBinding includeRowSixth,
      AdditionalContactBinding includeFieldLeft, AdditionalContactBinding includeFieldRight,
      IncludeMazuEditTextWithoutImportantAutofillBinding includeFieldWide, AdditionalContactBinding includeFieldBottomLeft,
      AdditionalContactBinding includeFieldBottomRight, LinearLayout linearBottom,
      LinearLayout linearTop, LoadingViewBinding includeDivider, ScrollView scrollView,
      TextView textLabel, TextView textNote, TextView textSubtitle, TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeFieldBottomLeft = includeFieldBottomLeft;
    this.includeFieldBottomRight = includeFieldBottomRight;
    this.includeFieldLeft = includeFieldLeft;
    this.includeFieldRight = includeFieldRight;
    this.includeFieldWide = includeFieldWide;
    this.appbar = appbar;
    this.includeRowFifth = includeRowFifth;
    this.includeRowFirst = includeRowFirst;
    this.includeRowFourth = includeRowFourth;
    this.includeRowSecond = includeRowSecond;
    this.includeRowSixth = includeRowSixth;
    this.includeRowThird = includeRowThird;
    this.includeDivider = includeDivider;
    this.linearBottom = linearBottom;
    this.linearTop = linearTop;
    this.scrollView = scrollView;
    this.textLabel = textLabel;
    this.textNote = textNote;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.checkBox = checkBox;
  }

  /**
   * Abstract; the subclass decides how profile values reach the nested rows and fields.
   */
  public abstract void setViewModel(@Nullable ProfileEditViewModel viewModel);

  public ProfileEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObtenixUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All overloads inflate R.layout.fragment_obtenix_update_profile, so the nested row and field
    // bindings are created along with this one.
    return ViewDataBinding.<ObtenixUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_obtenix_update_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ObtenixUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_obtenix_update_profile, null, false, component);
  }
}
