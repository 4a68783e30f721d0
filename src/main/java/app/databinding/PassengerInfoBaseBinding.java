/*
 * Exposes the include_passenger_info_contact layout as typed fields and binds it to a
 * PassengerInfoViewModel. The layout is built mostly from included layouts, each surfacing as its
 * own binding: six edit-text inputs, four pickers, two arrow headers and one additional-contact
 * option. Alongside these are two expandable sections, a scroll view, a container and an action
 * text. Inflation goes through ViewDataBinding.inflateInternal with that layout id; the subclass
 * implements setViewModel, and getViewModel reads the protected field back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

/**
 * Binding of include_passenger_info_contact; its Impl is IncludePassengerInfoContactBindingImpl.
 */
public abstract class PassengerInfoBaseBinding extends ViewDataBinding {
  /**
   * Held as a LinearLayout, so its ViewGroup methods for adding and removing children are
   * available to callers.
   */
  @NonNull
  public final android.widget.LinearLayout additionalContactContainer;

  /**
   * A single AdditionalContactBinding, the same binding type that MazuEditTextBindingBase nests as
   * includedBinding.
   */
  @NonNull
  public final app.databinding.AdditionalContactBinding contactOption;

  /**
   * All six inputs share the IncludeMazuEditTextWithoutImportantAutofillBinding type, so their
   * views are reached through each field's own members.
   */
  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding homeFirstInput;

  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding homeSecondInput;

  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding contactInput;

  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeFirstInput;

  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeThirdInput;

  @NonNull
  public final app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeSecondInput;

  /**
   * ExpandableLayout comes from the net.cachapa expandablelayout library. elHome and elOffice are
   * separate instances, so each section expands and collapses on its own.
   */
  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout elHome;

  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout elOffice;

  /**
   * homeHeader and officeHeader share one binding type, so only the field chosen tells them apart.
   */
  @NonNull
  public final app.databinding.BaseArrowItemBinding homeHeader;

  @NonNull
  public final app.databinding.BaseArrowItemBinding officeHeader;

  /**
   * firstPicker and secondPicker are named by order, homePicker and officePicker by section, and
   * all four share one type.
   */
  @NonNull
  public final app.databinding.IncludeMazuPickerViewBinding firstPicker;

  @NonNull
  public final app.databinding.IncludeMazuPickerViewBinding homePicker;

  @NonNull
  public final app.databinding.IncludeMazuPickerViewBinding secondPicker;

  @NonNull
  public final app.databinding.IncludeMazuPickerViewBinding officePicker;

  @NonNull
  public final android.widget.ScrollView scrollView;

  @NonNull
  public final android.widget.TextView actionText;

  /**
   * A bindable variable without the m prefix; it is null until assigned.
   */
  @Bindable
  protected PassengerInfoViewModel viewModel;

  /**
   * Arguments bind by position, and many neighbours share a type, so swapping two still compiles
   * but points fields at the wrong views. Note that officeThirdInput comes before
   * officeSecondInput here.
   */
  protected PassengerInfoBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout additionalContactContainer,
      app.databinding.AdditionalContactBinding contactOption,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding homeFirstInput,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding homeSecondInput,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding contactInput,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeFirstInput,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeThirdInput,
      app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding officeSecondInput,
      net.cachapa.expandablelayout.ExpandableLayout elHome,
      net.cachapa.expandablelayout.ExpandableLayout elOffice,
      app.databinding.BaseArrowItemBinding homeHeader,
      app.databinding.BaseArrowItemBinding officeHeader,
      app.databinding.IncludeMazuPickerViewBinding firstPicker,
      app.databinding.IncludeMazuPickerViewBinding homePicker,
      app.databinding.IncludeMazuPickerViewBinding secondPicker,
      app.databinding.IncludeMazuPickerViewBinding officePicker,
      android.widget.ScrollView scrollView,
      android.widget.TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalContactContainer = additionalContactContainer;
    this.contactOption = contactOption;
    this.homeFirstInput = homeFirstInput;
    this.homeSecondInput = homeSecondInput;
    this.contactInput = contactInput;
    this.officeFirstInput = officeFirstInput;
    this.officeThirdInput = officeThirdInput;
    this.officeSecondInput = officeSecondInput;
    this.elHome = elHome;
    this.elOffice = elOffice;
    this.homeHeader = homeHeader;
    this.officeHeader = officeHeader;
    this.firstPicker = firstPicker;
    this.homePicker = homePicker;
    this.secondPicker = secondPicker;
    this.officePicker = officePicker;
    this.scrollView = scrollView;
    this.actionText = actionText;
  }

  /**
   * The class never writes viewModel itself; storing it and refreshing the views are left to the
   * subclass.
   */
  public abstract void setViewModel(@Nullable PassengerInfoViewModel viewModel);

  @Nullable
  public PassengerInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static PassengerInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the inflated tree.
    return ViewDataBinding.<PassengerInfoBaseBinding>inflateInternal(inflater, R.layout.include_passenger_info_contact, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerInfoBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerInfoBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent.
    return ViewDataBinding.<PassengerInfoBaseBinding>inflateInternal(inflater, R.layout.include_passenger_info_contact, null, false, component);
  }
}
