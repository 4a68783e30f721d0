/*
 * Binds the fragment_edit_member_card_info layout to a FrequentFlyerEditViewModel. It exposes the
 * layout's views, and three of them (app bar, confirm button, loading view) are included layouts
 * held as their own bindings, whose inner views are reached through those bindings' fields. A
 * screen inflates it through a static inflate overload, then calls setViewModel, whose body is in
 * a concrete subclass, so that the layout's expressions can read the model. getViewModel reads the
 * stored model back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel;

@SuppressWarnings("unchecked")
public abstract class BelreRelInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnConfirm;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @Bindable
  protected FrequentFlyerEditViewModel mViewModel;

  /**
   * Only subclasses call this; contentLayout and footerLayout share a type, as do titleText and
   * subtitleText, so a swapped pair of arguments still compiles but binds the wrong view.
   */
  protected BelreRelInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, IncludeMazuButtonViewBinding btnConfirm, ImageView imageView,
      LoadingViewBinding loading, LinearLayout contentLayout, LinearLayout footerLayout,
      RelativeLayout relativeLayout, ScrollView scrollView, TextView titleText,
      TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.btnConfirm = btnConfirm;
    this.imageView = imageView;
    this.loading = loading;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Abstract, so the concrete binding supplies the body; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable FrequentFlyerEditViewModel viewModel);

  /**
   * Returns the field as it stands, which is null until a view model has been stored.
   */
  public FrequentFlyerEditViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BelreRelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelreRelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_edit_member_card_info and casts the result to this type; the class-level
    // SuppressWarnings covers that unchecked generic cast.
    return ViewDataBinding.<BelreRelInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_member_card_info, root, attachToRoot, component);
  }

  @NonNull
  public static BelreRelInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BelreRelInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view is neither attached nor given layout
    // parameters from a container.
    return ViewDataBinding.<BelreRelInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_member_card_info, null, false, component);
  }
}
