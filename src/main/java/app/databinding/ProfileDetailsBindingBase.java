/*
 * Exposes every view of a profile details layout as a final public field and carries one bindable
 * view model for the layout's expressions. A subclass looks the views up and passes them to the
 * protected constructor, which stores each one once. The subclass also implements setViewModel,
 * and the getter here reads back the field it writes. The static inflate overloads supply the
 * default binding component when none is given and inflate the fixed layout through
 * inflateInternal.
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
import app.account.viewmodel.PersonalInfoViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_obtenix_account_profile; its Impl is ProfileDetailsBinding.
 */
public abstract class ProfileDetailsBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAddress;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clObtenixProfile;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvAddressTitle;

  @NonNull
  public final android.widget.TextView tvBirthDate;

  @NonNull
  public final android.widget.TextView tvCity;

  @NonNull
  public final android.widget.TextView tvCityTitle;

  @NonNull
  public final android.widget.TextView tvContactAddress;

  /**
   * Text fields are typed only as TextView, so only plain text and visibility calls apply to them
   * unless a caller casts.
   */
  @NonNull
  public final android.widget.TextView tvCommLang;

  @NonNull
  public final android.widget.TextView tvContactInfoTitle;

  @NonNull
  public final android.widget.TextView tvConsent;

  @NonNull
  public final android.widget.TextView tvCountryRegionTitle;

  @NonNull
  public final android.widget.TextView tvCountry;

  @NonNull
  public final android.widget.TextView tvDateOfBirthTitle;

  @NonNull
  public final android.widget.TextView tvFirstName;

  @NonNull
  public final android.widget.TextView tvFamilyNameTitle;

  @NonNull
  public final android.widget.TextView tvGender;

  @NonNull
  public final android.widget.TextView tvGenderTitle;

  @NonNull
  public final android.widget.TextView tvLastName;

  @NonNull
  public final android.widget.TextView tvGivenNameTitle;

  @NonNull
  public final android.widget.TextView tvMemberProfile;

  @NonNull
  public final android.widget.TextView tvNationality;

  @NonNull
  public final android.widget.TextView tvNationalityTitle;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPreferLanguageTitle;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvState;

  @NonNull
  public final android.widget.TextView tvSalutationTitle;

  @NonNull
  public final android.widget.TextView tvStateTitle;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvZipCode;

  @NonNull
  public final android.widget.TextView tvZipCodeTitle;

  /**
   * The dividers are plain View references, so only generic View calls such as visibility or
   * layout changes apply to them.
   */
  @NonNull
  public final android.view.View vDivider1;

  /**
   * vDivider10 comes right after vDivider1 here and in the parameter list, so the order is by name
   * rather than by number. Keep that order if fields are added.
   */
  @NonNull
  public final android.view.View vDivider10;

  @NonNull
  public final android.view.View vDivider2;

  @NonNull
  public final android.view.View vDivider3;

  @NonNull
  public final android.view.View vDivider4;

  @NonNull
  public final android.view.View vDivider5;

  @NonNull
  public final android.view.View vDivider6;

  @NonNull
  public final android.view.View vDivider7;

  @NonNull
  public final android.view.View vDivider8;

  @NonNull
  public final android.view.View vDivider9;

  @NonNull
  public final android.view.View vDividerCity;

  @NonNull
  public final android.view.View vDividerState;

  @NonNull
  public final android.view.View vDividerZipCode;

  @Bindable
  protected PersonalInfoViewModel viewModel;

  /**
   * Arguments are matched by position, and most of them share the TextView or View type.
   * Reordering these parameters without changing the caller would compile, but it would silently
   * attach the wrong views to the fields.
   */
  protected ProfileDetailsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAddress,
      androidx.constraintlayout.widget.ConstraintLayout clObtenixProfile,
      android.widget.TextView tvAddress,
      android.widget.TextView tvAddressTitle,
      android.widget.TextView tvBirthDate,
      android.widget.TextView tvCity,
      android.widget.TextView tvCityTitle,
      android.widget.TextView tvContactAddress,
      android.widget.TextView tvCommLang,
      android.widget.TextView tvContactInfoTitle,
      android.widget.TextView tvConsent,
      android.widget.TextView tvCountryRegionTitle,
      android.widget.TextView tvCountry,
      android.widget.TextView tvDateOfBirthTitle,
      android.widget.TextView tvFirstName,
      android.widget.TextView tvFamilyNameTitle,
      android.widget.TextView tvGender,
      android.widget.TextView tvGenderTitle,
      android.widget.TextView tvLastName,
      android.widget.TextView tvGivenNameTitle,
      android.widget.TextView tvMemberProfile,
      android.widget.TextView tvNationality,
      android.widget.TextView tvNationalityTitle,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPreferLanguageTitle,
      android.widget.TextView tvSave,
      android.widget.TextView tvState,
      android.widget.TextView tvSalutationTitle,
      android.widget.TextView tvStateTitle,
      android.widget.TextView tvTitle,
      android.widget.TextView tvZipCode,
      android.widget.TextView tvZipCodeTitle,
      android.view.View vDivider1,
      android.view.View vDivider10,
      android.view.View vDivider2,
      android.view.View vDivider3,
      android.view.View vDivider4,
      android.view.View vDivider5,
      android.view.View vDivider6,
      android.view.View vDivider7,
      android.view.View vDivider8,
      android.view.View vDivider9,
      android.view.View vDividerCity,
      android.view.View vDividerState,
      android.view.View vDividerZipCode) {
    // The base class must be set up before any field is assigned. _localFieldCount tells it how
    // many observed slots the subclass will use.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clObtenixProfile = clObtenixProfile;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBirthDate = tvBirthDate;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvContactAddress = tvContactAddress;
    this.tvCommLang = tvCommLang;
    this.tvContactInfoTitle = tvContactInfoTitle;
    this.tvConsent = tvConsent;
    this.tvCountryRegionTitle = tvCountryRegionTitle;
    this.tvCountry = tvCountry;
    this.tvDateOfBirthTitle = tvDateOfBirthTitle;
    this.tvFirstName = tvFirstName;
    this.tvFamilyNameTitle = tvFamilyNameTitle;
    this.tvGender = tvGender;
    this.tvGenderTitle = tvGenderTitle;
    this.tvLastName = tvLastName;
    this.tvGivenNameTitle = tvGivenNameTitle;
    this.tvMemberProfile = tvMemberProfile;
    this.tvNationality = tvNationality;
    this.tvNationalityTitle = tvNationalityTitle;
    this.tvPhone = tvPhone;
    this.tvPreferLanguageTitle = tvPreferLanguageTitle;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvSalutationTitle = tvSalutationTitle;
    this.tvStateTitle = tvStateTitle;
    this.tvTitle = tvTitle;
    this.tvZipCode = tvZipCode;
    this.tvZipCodeTitle = tvZipCodeTitle;
    this.vDivider1 = vDivider1;
    this.vDivider10 = vDivider10;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDivider4 = vDivider4;
    this.vDivider5 = vDivider5;
    this.vDivider6 = vDivider6;
    this.vDivider7 = vDivider7;
    this.vDivider8 = vDivider8;
    this.vDivider9 = vDivider9;
    this.vDividerCity = vDividerCity;
    this.vDividerState = vDividerState;
    this.vDividerZipCode = vDividerZipCode;
  }

  /**
   * Abstract so the subclass can store the value, mark its own dirty flags and schedule a rebind.
   * Passing null is allowed and clears the model.
   */
  public abstract void setViewModel(@Nullable PersonalInfoViewModel viewModel);

  /**
   * Returns whatever the subclass setter last stored. It is null both before the first set and
   * after setting null.
   */
  @Nullable
  public PersonalInfoViewModel getViewModel() {
    return viewModel;
  }

  /**
   * The short form fills in the default component, so callers do not need a DataBindingComponent
   * of their own.
   */
  @NonNull
  public static ProfileDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the fixed layout id and returns the binding type mapped to it. If
   * root is given and attachToRoot is false, the view takes root's layout params but is not added
   * to root.
   */
  @NonNull
  @Deprecated
  public static ProfileDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProfileDetailsBindingBase>inflateInternal(inflater, R.layout.item_obtenix_account_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileDetailsBindingBase inflate(@NonNull LayoutInflater inflater) {
    // Passes on to the two-argument overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileDetailsBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the returned view has no parent layout
    // params until the caller adds it somewhere.
    return ViewDataBinding.<ProfileDetailsBindingBase>inflateInternal(inflater, R.layout.item_obtenix_account_profile, null, false, component);
  }
}
