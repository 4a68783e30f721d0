/*
 * Holds typed references to every view of the fragment_completed layout, plus the
 * OrderCompleteViewModel it displays. Its static inflate factories build a concrete instance from
 * that layout, and every path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_completed. The three-argument form inflates against a parent and can attach to
 * it, while the one-argument form uses no parent and never attaches. The non-deprecated overloads
 * only add DataBindingUtil.getDefaultComponent() as the binding component. The model arrives
 * through the abstract setViewModel, and getViewModel returns whatever that implementation stored
 * in mViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.complete.OrderCompleteViewModel;
import com.prinodex.cale.R;

public abstract class FragmentCompletedBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view, so the views inside that include
   * are reached through its own fields.
   */
  @NonNull
  public final IncludeMazuButtonViewBinding btnManageMyTrip;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final LinearLayout buttonRow;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout listLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView taxText;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final TextView codeText;

  @NonNull
  public final TextView detailText;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View spacerView;

  @NonNull
  public final View dividerView;

  /**
   * Stays null until an implementation of setViewModel assigns it, and getViewModel returns it as
   * is.
   */
  protected OrderCompleteViewModel mViewModel;

  /**
   * Protected, so only subclasses construct it. Each view argument is stored unchanged in its
   * final field, and _localFieldCount tells ViewDataBinding how many observable fields the
   * subclass tracks.
   */
  protected FragmentCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding btnManageMyTrip, ComposeView composeView,
      ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ConstraintLayout summaryLayout, LinearLayout buttonRow, ImageView iconView,
      LinearLayout listLayout, ScrollView scrollView, TextView noteText, TextView titleText,
      TextView labelText, TextView dateText, TextView footerText, TextView priceText,
      TextView taxText, TextView errorText, TextView codeText, TextView detailText,
      TextView totalText, TextView timeText, TextView subtitleText, TextView discountText,
      TextView captionText, TextView nameText, TextView amountText, TextView statusText,
      TextView valueText, TextView hintText, View spacerView, View dividerView) {
    // Hands the binding component, root view and observed-field count to ViewDataBinding before
    // the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnManageMyTrip = btnManageMyTrip;
    this.composeView = composeView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.summaryLayout = summaryLayout;
    this.buttonRow = buttonRow;
    this.iconView = iconView;
    this.listLayout = listLayout;
    this.scrollView = scrollView;
    this.noteText = noteText;
    this.titleText = titleText;
    this.labelText = labelText;
    this.dateText = dateText;
    this.footerText = footerText;
    this.priceText = priceText;
    this.taxText = taxText;
    this.errorText = errorText;
    this.codeText = codeText;
    this.detailText = detailText;
    this.totalText = totalText;
    this.timeText = timeText;
    this.subtitleText = subtitleText;
    this.discountText = discountText;
    this.captionText = captionText;
    this.nameText = nameText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.spacerView = spacerView;
    this.dividerView = dividerView;
  }

  /**
   * Accepts null. The concrete binding decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setViewModel(@Nullable OrderCompleteViewModel viewModel);

  public OrderCompleteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Same as calling the four-argument overload with DataBindingUtil.getDefaultComponent() as the
    // component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to root. When it is false, root only
    // supplies layout parameters, as with LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, root, attachToParent, component);
  }

  @NonNull
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and delegates to the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root gets no layout parameters from a container and
    // is attached nowhere. The caller must add binding.getRoot() itself.
    return ViewDataBinding.<FragmentCompletedBinding>inflateInternal(inflater, R.layout.fragment_completed, null, false, component);
  }
}
