/*
 * Gives typed access to fragment_obtenix_add_family: header, content and footer constraint
 * layouts, three barriers, a scroll view, four linear sections, eleven text views, three plain
 * views and five nested include bindings. Callers inflate it through a static overload, attach an
 * AddFamilyViewModel with setViewModel, and then work with the fields. getViewModel returns only
 * the stored model and does no binding work itself.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import addfamily.AddFamilyViewModel;

/**
 * Holds direct references to every view with an id in fragment_obtenix_add_family; the concrete
 * subclass supplies setViewModel and the binding logic. Views pulled in through include tags are
 * exposed as their own binding objects, so their children are reached through those fields, not
 * here.
 */
public abstract class ObtenixAddFamilyBinding extends ViewDataBinding {
  /**
   * A Barrier positions itself from the views it references, so moving or hiding those views
   * shifts everything constrained to barrierBottom, barrierMiddle or barrierTop.
   */
  @NonNull
  public final Barrier barrierBottom;

  @NonNull
  public final Barrier barrierMiddle;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final CheckBox checkBox;

  /**
   * contentLayout, footerLayout and headerLayout are all ConstraintLayout; the constructor takes
   * them as contentLayout, footerLayout, headerLayout while headerLayout is declared far below,
   * and a swapped call compiles.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageIcon;

  /**
   * The app bar include is named includeHeader here, whereas AdvPaxInfoBinding and
   * ObtenixUpdateProfileBinding call the same binding type appbar.
   */
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final ItemObtenixAccountAddNewFamilyBinding includeContact;

  /**
   * Same LoadingViewBinding type as includeDivider in the other screen bindings in this package.
   */
  @NonNull
  public final LoadingViewBinding includeDivider;

  @NonNull
  public final FamilyMemberCardBinding includeHint;

  @NonNull
  public final IncludeMazuButtonViewBinding includeSection;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout linearExtra;

  @NonNull
  public final LinearLayout linearMiddle;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The eleven TextView fields from textAction to textValue share one type, so their constructor
   * slots accept any of them; only the parameter order keeps each one on its own view.
   */
  @NonNull
  public final TextView textAction;

  @NonNull
  public final TextView textAge;

  @NonNull
  public final TextView textEmail;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textPhone;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  @NonNull
  public final ConstraintLayout headerLayout;

  /**
   * viewDivider, viewShadow and viewSpacer are plain View, so any widget compiles in their
   * constructor slots.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final View viewSpacer;

  @Bindable
  protected AddFamilyViewModel mViewModel;

  /**
   * includeHeader is the first view parameter but is declared partway down the fields, and
   * includeSection precedes checkBox; assignments below are by name, so only callers have to
   * follow this parameter order.
   */
  protected ObtenixAddFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader, Barrier barrierBottom, Barrier barrierMiddle,
      Barrier barrierTop, IncludeMazuButtonViewBinding includeSection, CheckBox checkBox,
      ConstraintLayout contentLayout, ItemObtenixAccountAddNewFamilyBinding includeContact,
      ConstraintLayout footerLayout, ConstraintLayout headerLayout,
      FamilyMemberCardBinding includeHint, FrameLayout frameLayout, ImageView imageBack,
      ImageView imageClose, ImageView imageIcon, LinearLayout linearBottom,
      LinearLayout linearExtra, LinearLayout linearMiddle, LinearLayout linearTop,
      LoadingViewBinding includeDivider, ScrollView scrollView, TextView textAction,
      TextView textAge, TextView textEmail, TextView textHint, TextView textLabel, TextView textName,
      TextView textNote, TextView textPhone, TextView textSubtitle, TextView textTitle,
      TextView textValue, View viewDivider, View viewShadow, View viewSpacer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierBottom = barrierBottom;
    this.barrierMiddle = barrierMiddle;
    this.barrierTop = barrierTop;
    this.checkBox = checkBox;
    this.contentLayout = contentLayout;
    this.frameLayout = frameLayout;
    this.footerLayout = footerLayout;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageIcon = imageIcon;
    this.includeHeader = includeHeader;
    this.includeContact = includeContact;
    this.includeDivider = includeDivider;
    this.includeHint = includeHint;
    this.includeSection = includeSection;
    this.linearBottom = linearBottom;
    this.linearExtra = linearExtra;
    this.linearMiddle = linearMiddle;
    this.linearTop = linearTop;
    this.scrollView = scrollView;
    this.textAction = textAction;
    this.textAge = textAge;
    this.textEmail = textEmail;
    this.textHint = textHint;
    this.textLabel = textLabel;
    this.textName = textName;
    this.textNote = textNote;
    this.textPhone = textPhone;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.textValue = textValue;
    this.headerLayout = headerLayout;
    this.viewDivider = viewDivider;
    this.viewShadow = viewShadow;
    this.viewSpacer = viewSpacer;
  }

  /**
   * Abstract; the subclass applies the model to the views and stores it in mViewModel.
   */
  public abstract void setViewModel(@Nullable AddFamilyViewModel viewModel);

  public AddFamilyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObtenixAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the screen is added to root at once; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ObtenixAddFamilyBinding>inflateInternal(inflater, R.layout.fragment_obtenix_add_family, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The detached form: the caller must add getRoot() to a container.
    return ViewDataBinding.<ObtenixAddFamilyBinding>inflateInternal(inflater, R.layout.fragment_obtenix_add_family, null, false, component);
  }
}
