/*
 * Holds typed references for item_obtenix_family_add_member: a checkbox, header texts and icon, a
 * linear layout, and a long stack of nested bindings, nine includeRow and eight includeField
 * entries. Most rows are picker bindings and most fields are AdditionalContactBinding, so the
 * nested type, not the field name, decides which child views can be reached. A model is attached
 * through the abstract setViewModel, and every static inflate overload inflates this one layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import addfamily.AddFamilyViewModel2;

/**
 * Binds item_obtenix_family_add_member. It takes AddFamilyViewModel2, a different type from the
 * AddFamilyViewModel that ObtenixAddFamilyBinding uses.
 */
public abstract class ItemObtenixFamilyAddMemberBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  /**
   * The includeField bindings have no First or Second entry; the two fields before
   * includeFieldThird are named includeFieldLeft and includeFieldRight.
   */
  @NonNull
  public final AdditionalContactBinding includeFieldFifth;

  @NonNull
  public final AdditionalContactBinding includeFieldFourth;

  @NonNull
  public final AdditionalContactBinding includeFieldLeft;

  @NonNull
  public final AdditionalContactBinding includeFieldRight;

  @NonNull
  public final AdditionalContactBinding includeFieldSeventh;

  @NonNull
  public final AdditionalContactBinding includeFieldSixth;

  @NonNull
  public final AdditionalContactBinding includeFieldThird;

  /**
   * The only includeField that is not an AdditionalContactBinding; it shares its type with
   * includeRowFourth, so those two are interchangeable at the constructor without a compile error.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding includeFieldWide;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowEighth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFifth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowFirst;

  /**
   * Unlike the other includeRow fields, this one is a IncludeMazuEditTextWithoutImportantAutofillBinding rather than a picker
   * binding. Code that loops over rows by type must special-case it.
   */
  @NonNull
  public final IncludeMazuEditTextWithoutImportantAutofillBinding includeRowFourth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowNinth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSecond;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSeventh;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowSixth;

  @NonNull
  public final IncludeMazuPickerViewBinding includeRowThird;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @Bindable
  protected AddFamilyViewModel2 mViewModel;

  /**
   * The parameter list interleaves rows and fields rather than grouping them, for example
   * includeRowFifth, then includeFieldLeft and includeFieldRight, then includeRowSixth. Eight
   * picker parameters and seven AdditionalContactBinding parameters share types, so moving one
   * within its type still compiles but binds the wrong nested layout. Match this order exactly
   * when building the binding.
   */
  protected ItemObtenixFamilyAddMemberBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, IncludeMazuPickerViewBinding includeRowFirst,
      IncludeMazuPickerViewBinding includeRowSecond, IncludeMazuPickerViewBinding includeRowThird,
      IncludeMazuEditTextWithoutImportantAutofillBinding includeRowFourth, IncludeMazuPickerViewBinding includeRowFifth,
      AdditionalContactBinding includeFieldLeft, AdditionalContactBinding includeFieldRight,
      IncludeMazuPickerViewBinding includeRowSixth, AdditionalContactBinding includeFieldThird,
      IncludeMazuPickerViewBinding includeRowSeventh, IncludeMazuPickerViewBinding includeRowEighth,
      IncludeMazuPickerViewBinding includeRowNinth, AdditionalContactBinding includeFieldFourth,
      AdditionalContactBinding includeFieldFifth, IncludeMazuEditTextWithoutImportantAutofillBinding includeFieldWide,
      AdditionalContactBinding includeFieldSixth, AdditionalContactBinding includeFieldSeventh,
      ImageView imageIcon, LinearLayout linearLayout, TextView textLabel, TextView textSubtitle,
      TextView textTitle, TextView textValue) {
    // After super, fields are assigned in declaration order, not parameter order; each assignment
    // is by name, so the two orders need not agree.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.includeFieldFifth = includeFieldFifth;
    this.includeFieldFourth = includeFieldFourth;
    this.includeFieldLeft = includeFieldLeft;
    this.includeFieldRight = includeFieldRight;
    this.includeFieldSeventh = includeFieldSeventh;
    this.includeFieldSixth = includeFieldSixth;
    this.includeFieldThird = includeFieldThird;
    this.includeFieldWide = includeFieldWide;
    this.includeRowEighth = includeRowEighth;
    this.includeRowFifth = includeRowFifth;
    this.includeRowFirst = includeRowFirst;
    this.includeRowFourth = includeRowFourth;
    this.includeRowNinth = includeRowNinth;
    this.includeRowSecond = includeRowSecond;
    this.includeRowSeventh = includeRowSeventh;
    this.includeRowSixth = includeRowSixth;
    this.includeRowThird = includeRowThird;
    this.imageIcon = imageIcon;
    this.linearLayout = linearLayout;
    this.textLabel = textLabel;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  /**
   * Abstract; the subclass decides how the model reaches the nested row and field bindings.
   */
  public abstract void setViewModel(@Nullable AddFamilyViewModel2 viewModel);

  public AddFamilyViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemObtenixFamilyAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixFamilyAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload passes R.layout.item_obtenix_family_add_member, so nested include bindings
    // are created together with the outer one.
    return ViewDataBinding.<ItemObtenixFamilyAddMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_family_add_member, root, attachToRoot, component);
  }

  @NonNull
  public static ItemObtenixFamilyAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixFamilyAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObtenixFamilyAddMemberBinding>inflateInternal(inflater, R.layout.item_obtenix_family_add_member, null, false, component);
  }
}
