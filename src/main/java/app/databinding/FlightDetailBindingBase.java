/*
 * Abstract binding for the fragment_flight_details layout. It exposes the app bar include, a
 * FlightDetailView and a TextView as final fields that the constructor assigns once, plus a
 * bindable model that only a subclass can store through setModel. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_flight_details. The overloads without a
 * component pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.flightdetails.FlightDetailsViewModel;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.FlightDetailView;

/**
 * Binding of fragment_flight_details; its Impl is FragmentFlightDetailsBindingImpl.
 */
public abstract class FlightDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final FlightDetailView llFlightDetail;

  @NonNull
  public final TextView detailText;

  /**
   * getModel returns this field directly. Nothing in this class assigns it, so it stays null until
   * a subclass does.
   */
  @Bindable
  protected FlightDetailsViewModel mModel;

  protected FlightDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar,
      FlightDetailView llFlightDetail,
      TextView detailText) {
    // _localFieldCount tells ViewDataBinding how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.llFlightDetail = llFlightDetail;
    this.detailText = detailText;
  }

  public abstract void setModel(@Nullable FlightDetailsViewModel model);

  @Nullable
  public FlightDetailsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FlightDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightDetailBindingBase>inflateInternal(inflater, R.layout.fragment_flight_details, root, attachToRoot, component);
  }

  @NonNull
  public static FlightDetailBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must add getRoot() to a
    // view itself.
    return ViewDataBinding.<FlightDetailBindingBase>inflateInternal(inflater, R.layout.fragment_flight_details, null, false, component);
  }
}
