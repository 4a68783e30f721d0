/*
 * Binds the fragment_obtenix_delete_family layout to an AddFamilyViewModel. Besides the included
 * app bar, submit button, family member card and loading view, it exposes a CheckBox, three
 * LinearLayouts (content, delete, cancel), a ScrollView, an image and title and subtitle texts.
 * The screen inflates it, sets the view model through the abstract setter, and reads the current
 * one back with getViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import obtenix.account.family.AddFamilyViewModel;

/**
 * Binding for R.layout.fragment_obtenix_delete_family. Fields typed as another Binding hold an
 * included layout, whose views are reached through that binding's own fields.
 */
@SuppressWarnings("unchecked")
public abstract class ObtenixDeleteFamilyBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnSubmit;

  /**
   * Nothing in this class ties the checkBox state to btnSubmit; any such rule is applied by the
   * code using the binding.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final FamilyMemberCardBinding familyMemberCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final LinearLayout cancelLayout;

  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected AddFamilyViewModel mViewModel;

  /**
   * Takes twelve views; the three LinearLayouts and the two TextViews share types, so swapped
   * arguments of the same type compile but bind the wrong view.
   */
  protected ObtenixDeleteFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, IncludeMazuButtonViewBinding btnSubmit, CheckBox checkBox,
      FamilyMemberCardBinding familyMemberCard, ImageView imageView, LinearLayout contentLayout,
      LinearLayout deleteLayout, LinearLayout cancelLayout, LoadingViewBinding loading,
      ScrollView scrollView, TextView titleText, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.btnSubmit = btnSubmit;
    this.checkBox = checkBox;
    this.familyMemberCard = familyMemberCard;
    this.imageView = imageView;
    this.contentLayout = contentLayout;
    this.deleteLayout = deleteLayout;
    this.cancelLayout = cancelLayout;
    this.loading = loading;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract; the concrete generated binding supplies the body, and null is allowed.
   */
  public abstract void setViewModel(@Nullable AddFamilyViewModel viewModel);

  /**
   * Returns the stored model, or null if none has been set.
   */
  public AddFamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObtenixDeleteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixDeleteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_obtenix_delete_family and casts to this type under the class-level
    // unchecked suppression.
    return ViewDataBinding.<ObtenixDeleteFamilyBinding>inflateInternal(inflater, R.layout.fragment_obtenix_delete_family, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixDeleteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixDeleteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is returned detached.
    return ViewDataBinding.<ObtenixDeleteFamilyBinding>inflateInternal(inflater, R.layout.fragment_obtenix_delete_family, null, false, component);
  }
}
