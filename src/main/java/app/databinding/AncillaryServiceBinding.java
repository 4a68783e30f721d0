/*
 * Gives typed access to the views and nested include bindings of the fragment_ancillary_service
 * layout, plus the AncillaryServicesViewModel that the layout's expressions read. Callers create
 * an instance through one of the inflate overloads, all of which end in
 * ViewDataBinding.inflateInternal with that layout id, and then pass a model to setViewModel. The
 * header, footer, loading view and eight service rows are themselves ViewDataBinding objects, so
 * their inner views are reached through those nested objects rather than from this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ancillary.AncillaryServicesViewModel;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class AncillaryServiceBinding extends ViewDataBinding {
  /**
   * An IncludeAppBarBinding for the top bar. PurchaseServiceDetailFragmentBinding uses the same
   * type for its includeHeader, so code written against the app bar binding works for both
   * screens.
   */
  @NonNull
  public final IncludeAppBarBinding includeHeader;

  @NonNull
  public final IncludeTotalPriceButtonBinding includeFooter;

  /**
   * includeItem1 to includeItem8 are eight separate fields of one type,
   * IncludeAncillaryServiceBinding, rather than a collection, so code that treats every row the
   * same way must name each field.
   */
  @NonNull
  public final IncludeAncillaryServiceBinding includeItem1;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem2;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem3;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem4;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem5;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem6;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem7;

  @NonNull
  public final IncludeAncillaryServiceBinding includeItem8;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  /**
   * A LoadingViewBinding that wraps a single Lottie animation view.
   * PurchaseServiceDetailFragmentBinding also exposes this include type as includeLoading.
   */
  @NonNull
  public final LoadingViewBinding includeLoading;

  /**
   * tabScroll scrolls sideways and contentScroll scrolls vertically, so each one keeps its own
   * scroll position.
   */
  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final ScrollView contentScroll;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView footerText;

  @Bindable
  protected AncillaryServicesViewModel mViewModel;

  /**
   * The base constructor has to run first. It receives the binding component, the inflated root
   * view and the number of observable local fields the base class tracks. Each final field is then
   * assigned exactly once, in parameter order.
   */
  protected AncillaryServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includeHeader, IncludeTotalPriceButtonBinding includeFooter,
      IncludeAncillaryServiceBinding includeItem1, IncludeAncillaryServiceBinding includeItem2,
      IncludeAncillaryServiceBinding includeItem3, IncludeAncillaryServiceBinding includeItem4,
      IncludeAncillaryServiceBinding includeItem5, IncludeAncillaryServiceBinding includeItem6,
      IncludeAncillaryServiceBinding includeItem7, IncludeAncillaryServiceBinding includeItem8,
      ImageView icon, LinearLayout container, LoadingViewBinding includeLoading,
      HorizontalScrollView tabScroll, ScrollView contentScroll, TextView titleText,
      TextView subtitleText, TextView priceText, TextView noteText, TextView actionText,
      TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.includeItem1 = includeItem1;
    this.includeItem2 = includeItem2;
    this.includeItem3 = includeItem3;
    this.includeItem4 = includeItem4;
    this.includeItem5 = includeItem5;
    this.includeItem6 = includeItem6;
    this.includeItem7 = includeItem7;
    this.includeItem8 = includeItem8;
    this.icon = icon;
    this.container = container;
    this.includeLoading = includeLoading;
    this.tabScroll = tabScroll;
    this.contentScroll = contentScroll;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  /**
   * This method is abstract, so the concrete subclass decides how the model reaches the layout.
   * The annotation allows null, for example to clear the model.
   */
  public abstract void setViewModel(@Nullable AncillaryServicesViewModel viewModel);

  public AncillaryServicesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AncillaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() to the four-argument overload. That value is
    // null unless a default component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters for the top view, and the caller must add the view to a parent.
    return ViewDataBinding.<AncillaryServiceBinding>inflateInternal(inflater, R.layout.fragment_ancillary_service, root, attachToRoot, component);
  }

  @NonNull
  public static AncillaryServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AncillaryServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so the top view's XML layout
    // attributes are not resolved against any parent. The caller has to place getRoot() in a
    // parent itself.
    return ViewDataBinding.<AncillaryServiceBinding>inflateInternal(inflater, R.layout.fragment_ancillary_service, null, false, component);
  }
}
