/*
 * Exposes the views of the include_passenger_info_member layout for one passenger form. These are
 * title, note and error TextViews, a ScrollView, a checkbox include, four AdditionalContactBinding
 * sections, seven IncludeMazuPickerViewBinding pickers and a MazuTextViewNoBottomLineBinding, plus
 * a PassengerInfoViewModel. A concrete subclass fills every final field through the protected
 * constructor and implements setPassengerPresenter, while getPassengerPresenter reads
 * mPassengerPresenter back. The static inflate methods create the binding from that layout, and
 * callers reach each picker or section through its field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

public abstract class PassengerInfoMemberBinding extends ViewDataBinding {
  /**
   * contactInclude, documentInclude, seatInclude and emergencyInclude all share
   * AdditionalContactBinding, so code written for one section works on any of them, and the
   * compiler does not catch a mix-up between them.
   */
  @NonNull
  public final AdditionalContactBinding contactInclude;

  /**
   * The seven pickers share IncludeMazuPickerViewBinding; they differ only by which include in the
   * layout they wrap.
   */
  @NonNull
  public final IncludeMazuPickerViewBinding nationalityPicker;

  @NonNull
  public final TextView textError;

  /**
   * Null until a subclass writes it; getPassengerPresenter returns it as is.
   */
  protected PassengerInfoViewModel mPassengerPresenter;

  @NonNull
  public final IncludeMazuPickerViewBinding birthdatePicker;

  @NonNull
  public final IncludeMazuPickerViewBinding expiryPicker;

  @NonNull
  public final MazuCheckboxBinding checkBoxInclude;

  @NonNull
  public final IncludeMazuPickerViewBinding countryPicker;

  @NonNull
  public final AdditionalContactBinding documentInclude;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final IncludeMazuPickerViewBinding documentTypePicker;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final IncludeMazuPickerViewBinding genderPicker;

  @NonNull
  public final AdditionalContactBinding seatInclude;

  @NonNull
  public final AdditionalContactBinding emergencyInclude;

  @NonNull
  public final IncludeMazuPickerViewBinding issuerPicker;

  @NonNull
  public final MazuTextViewNoBottomLineBinding noBottomLine;

  /**
   * The parameter list is in a different order from the fields and has many runs of the same type,
   * so a subclass must follow this list exactly. A swap among the pickers or among the
   * AdditionalContactBinding sections would still compile.
   */
  protected PassengerInfoMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textTitle, MazuCheckboxBinding checkBoxInclude,
      AdditionalContactBinding documentInclude, AdditionalContactBinding contactInclude,
      AdditionalContactBinding emergencyInclude, IncludeMazuPickerViewBinding nationalityPicker,
      IncludeMazuPickerViewBinding genderPicker, IncludeMazuPickerViewBinding birthdatePicker,
      IncludeMazuPickerViewBinding countryPicker, IncludeMazuPickerViewBinding documentTypePicker,
      IncludeMazuPickerViewBinding expiryPicker, IncludeMazuPickerViewBinding issuerPicker,
      ScrollView scrollView, TextView textError, MazuTextViewNoBottomLineBinding noBottomLine,
      AdditionalContactBinding seatInclude, TextView textNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactInclude = contactInclude;
    this.nationalityPicker = nationalityPicker;
    this.textError = textError;
    this.birthdatePicker = birthdatePicker;
    this.expiryPicker = expiryPicker;
    this.checkBoxInclude = checkBoxInclude;
    this.countryPicker = countryPicker;
    this.documentInclude = documentInclude;
    this.scrollView = scrollView;
    this.textTitle = textTitle;
    this.documentTypePicker = documentTypePicker;
    this.textNote = textNote;
    this.genderPicker = genderPicker;
    this.seatInclude = seatInclude;
    this.emergencyInclude = emergencyInclude;
    this.issuerPicker = issuerPicker;
    this.noBottomLine = noBottomLine;
  }

  public abstract void setPassengerPresenter(@Nullable PassengerInfoViewModel passengerPresenter);

  public PassengerInfoViewModel getPassengerPresenter() {
    return mPassengerPresenter;
  }

  @NonNull
  public static PassengerInfoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerInfoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerInfoMemberBinding>inflateInternal(inflater, R.layout.include_passenger_info_member, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerInfoMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerInfoMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates include_passenger_info_member with no parent, so the caller must attach the
    // returned root to a container.
    return ViewDataBinding.<PassengerInfoMemberBinding>inflateInternal(inflater, R.layout.include_passenger_info_member, null, false, component);
  }
}
