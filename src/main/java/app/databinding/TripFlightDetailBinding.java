/*
 * Holds the views of R.layout.fragment_trip_flight_detail alongside a bindable
 * ItineraryFlightsViewModel. These are an app bar binding, a header ConstraintLayout, a
 * RecyclerView named segmentList, and flight title and subtitle text views. The constructor sets
 * each final field once, and a concrete subclass implements setViewModel. The inflate overloads
 * create instances through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

import app.cale.trip.ItineraryFlightsViewModel;

public abstract class TripFlightDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView flightSubtitleText;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final IncludeAppBarBinding includedToolbar;

  @NonNull
  public final TextView flightTitleText;

  @NonNull
  public final RecyclerView segmentList;

  @Bindable
  protected ItineraryFlightsViewModel viewModel;

  /**
   * flightTitleText and flightSubtitleText are adjacent TextView parameters, so swapping them
   * compiles but binds each to the other's view.
   */
  protected TripFlightDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedToolbar, ConstraintLayout headerLayout, RecyclerView segmentList,
      TextView flightTitleText, TextView flightSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.headerLayout = headerLayout;
    this.segmentList = segmentList;
    this.flightTitleText = flightTitleText;
    this.flightSubtitleText = flightSubtitleText;
  }

  public abstract void setViewModel(@Nullable ItineraryFlightsViewModel viewModel);

  @Nullable
  public ItineraryFlightsViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TripFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the component overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated component overload that the three-argument form routes through. It inflates
   * R.layout.fragment_trip_flight_detail and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static TripFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TripFlightDetailBinding>inflateInternal(inflater, R.layout.fragment_trip_flight_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TripFlightDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TripFlightDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller receives a detached root to place itself.
    return ViewDataBinding.<TripFlightDetailBinding>inflateInternal(inflater, R.layout.fragment_trip_flight_detail, null, false, component);
  }
}
