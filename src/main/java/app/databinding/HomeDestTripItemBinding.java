/*
 * Gives typed access to R.layout.item_home_dest_trip along with a bindable ComingFlightViewModel2.
 * The views are a header image, a scroll view, title, subtitle and description text views, and a
 * nested FlightCardItemBinding held as includedToolbar. The constructor fixes every reference once
 * in a final field, and a concrete subclass must implement setViewModel. The inflate overloads
 * reach ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.home.ComingFlightViewModel2;

public abstract class HomeDestTripItemBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView headerImage;

  /**
   * includedToolbar is typed FlightCardItemBinding, so it is a binding object whose views are
   * reached through it.
   */
  @NonNull
  public final FlightCardItemBinding includedToolbar;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected ComingFlightViewModel2 viewModel;

  /**
   * titleText, subtitleText and descriptionText are three consecutive TextView parameters, so any
   * reordering at the call site compiles but binds the wrong views.
   */
  protected HomeDestTripItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlightCardItemBinding includedToolbar, ImageView headerImage, ScrollView scrollView,
      TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.headerImage = headerImage;
    this.scrollView = scrollView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  public abstract void setViewModel(@Nullable ComingFlightViewModel2 viewModel);

  /**
   * Returns null until a view model is assigned.
   */
  public ComingFlightViewModel2 getViewModel() {
    return viewModel;
  }

  @NonNull
  public static HomeDestTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDestTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, attachToRoot true adds the inflated view to that parent. With false,
    // the parent only supplies layout params.
    return ViewDataBinding.<HomeDestTripItemBinding>inflateInternal(inflater, R.layout.item_home_dest_trip, root, attachToRoot, component);
  }

  @NonNull
  public static HomeDestTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeDestTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HomeDestTripItemBinding>inflateInternal(inflater, R.layout.item_home_dest_trip, null, false, component);
  }
}
