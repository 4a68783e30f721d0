/*
 * Binds R.layout.include_passenger_info_input, a form inside a ScrollView, and carries one
 * PassengerInfoViewModel variable set through the abstract setter. Most inputs are bindings of
 * included layouts rather than plain views: two MazuCheckboxBinding, six AdditionalContactBinding,
 * one IncludeMazuEditTextWithoutImportantAutofillBinding, ten IncludeMazuPickerViewBinding and
 * four MazuTextViewBinding. The constructor takes them by position, so a subclass must pass its
 * arguments in the declared order. All inflate overloads reach ViewDataBinding.inflateInternal
 * with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

public abstract class IncludePassengerInfoInputBinding extends ViewDataBinding {
  public final TextView titleText;

  /**
   * nameBinding and surnameBinding are checkbox bindings, not text inputs. The typed text fields
   * follow as AdditionalContactBinding.
   */
  public final MazuCheckboxBinding nameBinding;

  public final MazuCheckboxBinding surnameBinding;

  /**
   * The six AdditionalContactBinding fields share one type, so their position in the constructor
   * is the only thing tying each argument to its field.
   */
  public final AdditionalContactBinding firstNameInput;

  public final AdditionalContactBinding lastNameInput;

  public final AdditionalContactBinding birthDateInput;

  public final AdditionalContactBinding emailInput;

  public final AdditionalContactBinding phoneInput;

  public final IncludeMazuEditTextWithoutImportantAutofillBinding dateInput;

  public final AdditionalContactBinding nationalityInput;

  /**
   * flagIcon and contentLayout are plain views among the included bindings, so they are used
   * directly rather than through a binding's getRoot().
   */
  public final ImageView flagIcon;

  /**
   * Ten IncludeMazuPickerViewBinding fields run from genderSpinner to mealSpinner, with
   * contentLayout between the first two. Each exposes its included layout's own views.
   */
  public final IncludeMazuPickerViewBinding genderSpinner;

  public final ConstraintLayout contentLayout;

  public final IncludeMazuPickerViewBinding titleSpinner;

  public final IncludeMazuPickerViewBinding countrySpinner;

  public final IncludeMazuPickerViewBinding documentSpinner;

  public final IncludeMazuPickerViewBinding expirySpinner;

  public final IncludeMazuPickerViewBinding issuerSpinner;

  public final IncludeMazuPickerViewBinding residenceSpinner;

  public final IncludeMazuPickerViewBinding loyaltySpinner;

  public final IncludeMazuPickerViewBinding frequentFlyerSpinner;

  public final IncludeMazuPickerViewBinding mealSpinner;

  public final ScrollView scrollView;

  public final TextView saveText;

  public final TextView cancelText;

  /**
   * The four MazuTextViewBinding actions are again one type in sequence, so primaryAction through
   * quaternaryAction also depend on argument order.
   */
  public final MazuTextViewBinding primaryAction;

  public final MazuTextViewBinding secondaryAction;

  public final MazuTextViewBinding tertiaryAction;

  public final MazuTextViewBinding quaternaryAction;

  public final TextView noticeText;

  /**
   * divider is typed as plain View, so only View methods such as setVisibility are available on it
   * without a cast.
   */
  public final View divider;

  public final TextView footerText;

  public final TextView hintText;

  /**
   * This field stays null until a model is stored. It has no getter, and as a protected field it
   * is read only by subclasses and classes in app.databinding.
   */
  protected PassengerInfoViewModel mPassengerInfoViewModel;

  protected IncludePassengerInfoInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, MazuCheckboxBinding nameBinding,
      MazuCheckboxBinding surnameBinding, AdditionalContactBinding firstNameInput,
      AdditionalContactBinding lastNameInput, AdditionalContactBinding birthDateInput,
      AdditionalContactBinding emailInput, AdditionalContactBinding phoneInput,
      IncludeMazuEditTextWithoutImportantAutofillBinding dateInput, AdditionalContactBinding nationalityInput, ImageView flagIcon,
      IncludeMazuPickerViewBinding genderSpinner, ConstraintLayout contentLayout,
      IncludeMazuPickerViewBinding titleSpinner, IncludeMazuPickerViewBinding countrySpinner,
      IncludeMazuPickerViewBinding documentSpinner, IncludeMazuPickerViewBinding expirySpinner,
      IncludeMazuPickerViewBinding issuerSpinner, IncludeMazuPickerViewBinding residenceSpinner,
      IncludeMazuPickerViewBinding loyaltySpinner, IncludeMazuPickerViewBinding frequentFlyerSpinner,
      IncludeMazuPickerViewBinding mealSpinner, ScrollView scrollView, TextView saveText,
      TextView cancelText, MazuTextViewBinding primaryAction, MazuTextViewBinding secondaryAction,
      MazuTextViewBinding tertiaryAction, MazuTextViewBinding quaternaryAction, TextView noticeText,
      View divider, TextView footerText, TextView hintText) {
    // The super call must come first in Java. After it, each field is assigned exactly once from
    // its matching parameter.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameBinding = nameBinding;
    this.surnameBinding = surnameBinding;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.birthDateInput = birthDateInput;
    this.emailInput = emailInput;
    this.phoneInput = phoneInput;
    // dateInput is the only IncludeMazuEditTextWithoutImportantAutofillBinding here. Its type differs from the
    // AdditionalContactBinding inputs around it, so it cannot be swapped with them by mistake.
    this.dateInput = dateInput;
    this.nationalityInput = nationalityInput;
    this.flagIcon = flagIcon;
    this.genderSpinner = genderSpinner;
    this.contentLayout = contentLayout;
    this.titleSpinner = titleSpinner;
    this.countrySpinner = countrySpinner;
    this.documentSpinner = documentSpinner;
    this.expirySpinner = expirySpinner;
    this.issuerSpinner = issuerSpinner;
    this.residenceSpinner = residenceSpinner;
    this.loyaltySpinner = loyaltySpinner;
    this.frequentFlyerSpinner = frequentFlyerSpinner;
    this.mealSpinner = mealSpinner;
    this.scrollView = scrollView;
    this.saveText = saveText;
    this.cancelText = cancelText;
    this.primaryAction = primaryAction;
    this.secondaryAction = secondaryAction;
    this.tertiaryAction = tertiaryAction;
    this.quaternaryAction = quaternaryAction;
    this.noticeText = noticeText;
    this.divider = divider;
    this.footerText = footerText;
    this.hintText = hintText;
  }

  /**
   * Abstract: the subclass tied to this layout supplies the body, so what setting the model
   * changes on screen is defined there.
   */
  public abstract void setPassengerInfoViewModel(
      PassengerInfoViewModel passengerInfoViewModel);

  public static IncludePassengerInfoInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePassengerInfoInputBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<IncludePassengerInfoInputBinding>inflateInternal(inflater, R.layout.include_passenger_info_input, root, attachToRoot, component);
  }

  public static IncludePassengerInfoInputBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludePassengerInfoInputBinding inflate(LayoutInflater inflater,
      Object component) {
    // Uses a null parent with attachToRoot false, so the caller adds getRoot() to a container
    // later.
    return ViewDataBinding.<IncludePassengerInfoInputBinding>inflateInternal(inflater, R.layout.include_passenger_info_input, null, false, component);
  }
}
