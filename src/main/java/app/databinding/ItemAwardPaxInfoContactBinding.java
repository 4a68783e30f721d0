/*
 * Holds the views of item_award_pax_info_contact, which FragmentAwardPaxInfoBinding nests as
 * includeContact, together with an AwardPaxInfoContactViewModel. Thirteen of its eighteen fields
 * are bindings for included layouts, so input widgets sit one level further down. The other five
 * are plain views: a LinearLayout, two ExpandableLayouts, a ScrollView and a TextView. The
 * constructor copies all eighteen references in parameter order, and the static factories all
 * inflate the same layout through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.booking.passenger.AwardPaxInfoContactViewModel;
import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class ItemAwardPaxInfoContactBinding extends ViewDataBinding {
  /**
   * This is a plain LinearLayout rather than a binding, so any child views added to it later are
   * not reachable through fields of this class.
   */
  @NonNull
  public final LinearLayout layoutAdditionalContacts;

  /**
   * Typed as AdditionalContactBinding, not the edit-text binding type shared by the six fields
   * below, so its inner views are reached through that type's own fields.
   */
  @NonNull
  public final AdditionalContactBinding edtEmail;

  /**
   * Six fields share the IncludeMazuEditTextWithoutImportantAutofillBinding type and differ only by name. Each one wraps its own
   * included field view.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtHomeAreaCode;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtHomeNumCode;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtNumCode;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeAreaCode;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeExtCode;

  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeNumCode;

  /**
   * expandableDetails and expandableContact share the ExpandableLayout type and are assigned in
   * that order. Swapping the two arguments compiles but makes each field control the other
   * section.
   */
  @NonNull
  public final ExpandableLayout expandableDetails;

  @NonNull
  public final ExpandableLayout expandableContact;

  /**
   * The two check headers share BaseArrowItemBinding, and the four pickers below share
   * IncludeMazuPickerViewBinding. Letters A to D are their only distinction.
   */
  @NonNull
  public final BaseArrowItemBinding includeCheckA;

  @NonNull
  public final BaseArrowItemBinding includeCheckB;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtContactName;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtHomeCountryCode;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtMobileCountryCode;

  @NonNull
  public final IncludeMazuPickerViewBinding pdtOfficeCountryCode;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView footerText;

  /**
   * Not assigned in this class. getViewModel returns whatever a subclass stored here, or null
   * before that.
   */
  @Bindable
  protected AwardPaxInfoContactViewModel mViewModel;

  /**
   * Each assignment mirrors its parameter one to one. The thirteen nested-binding parameters use
   * four types, three of them repeated, so argument position alone ties each field to its view.
   */
  protected ItemAwardPaxInfoContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAdditionalContacts, AdditionalContactBinding edtEmail,
      IncludeMazuEditTextWithoutImportantAutofillBinding edtHomeAreaCode, IncludeMazuEditTextWithoutImportantAutofillBinding edtHomeNumCode,
      IncludeMazuEditTextWithoutImportantAutofillBinding edtNumCode, IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeAreaCode,
      IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeExtCode, IncludeMazuEditTextWithoutImportantAutofillBinding edtOfficeNumCode,
      ExpandableLayout expandableDetails, ExpandableLayout expandableContact,
      BaseArrowItemBinding includeCheckA, BaseArrowItemBinding includeCheckB,
      IncludeMazuPickerViewBinding pdtContactName, IncludeMazuPickerViewBinding pdtHomeCountryCode,
      IncludeMazuPickerViewBinding pdtMobileCountryCode, IncludeMazuPickerViewBinding pdtOfficeCountryCode,
      ScrollView scrollView, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAdditionalContacts = layoutAdditionalContacts;
    this.edtEmail = edtEmail;
    this.edtHomeAreaCode = edtHomeAreaCode;
    this.edtHomeNumCode = edtHomeNumCode;
    this.edtNumCode = edtNumCode;
    this.edtOfficeAreaCode = edtOfficeAreaCode;
    this.edtOfficeExtCode = edtOfficeExtCode;
    this.edtOfficeNumCode = edtOfficeNumCode;
    this.expandableDetails = expandableDetails;
    this.expandableContact = expandableContact;
    this.includeCheckA = includeCheckA;
    this.includeCheckB = includeCheckB;
    this.pdtContactName = pdtContactName;
    this.pdtHomeCountryCode = pdtHomeCountryCode;
    this.pdtMobileCountryCode = pdtMobileCountryCode;
    this.pdtOfficeCountryCode = pdtOfficeCountryCode;
    this.scrollView = scrollView;
    this.footerText = footerText;
  }

  /**
   * Abstract, so what happens on a null or repeated model is decided by the implementing subclass,
   * not here.
   */
  public abstract void setViewModel(@Nullable AwardPaxInfoContactViewModel viewModel);

  public AwardPaxInfoContactViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Common entry point: resolves the default binding component and delegates to the four-argument
   * overload.
   */
  @NonNull
  public static ItemAwardPaxInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes R.layout.item_award_pax_info_contact and the caller's root, flag and component straight
   * to inflateInternal. A null root means nothing is attached, whatever attachToRoot says.
   */
  @NonNull
  @Deprecated
  public static ItemAwardPaxInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAwardPaxInfoContactBinding>inflateInternal(inflater, R.layout.item_award_pax_info_contact, root, attachToRoot, component);
  }

  /**
   * Forwards with the default component to the parent-less overload below.
   */
  @NonNull
  public static ItemAwardPaxInfoContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached by passing null and false, so the caller adds the returned root view to its
   * container.
   */
  @NonNull
  @Deprecated
  public static ItemAwardPaxInfoContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAwardPaxInfoContactBinding>inflateInternal(inflater, R.layout.item_award_pax_info_contact, null, false, component);
  }
}
