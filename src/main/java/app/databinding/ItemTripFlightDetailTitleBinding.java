/*
 * A typed handle on item_trip_flight_detail_title that holds one TextView and has no binding
 * variables. The inflate overloads all reach ViewDataBinding.inflateInternal with
 * R.layout.item_trip_flight_detail_title. The library then builds the concrete binding, which
 * passes the looked-up view into the protected constructor below.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_trip_flight_detail_title; its Impl is ItemTripFlightDetailTitleBindingImpl.
 * Its one view is the bound's route title (FlightCardAdapter sets it from DepToArrCityData).
 */
public abstract class ItemTripFlightDetailTitleBinding extends ViewDataBinding {

  /**
   * Final and assigned once in the constructor; text reaches it only through direct writes, since
   * no expression is bound to it.
   */
  @NonNull
  public final android.widget.TextView tvBoundCityTitle;

  /**
   * The subclass passes the root, its observed-field count (0 in
   * ItemTripFlightDetailTitleBindingImpl) and the view found by id.
   */
  protected ItemTripFlightDetailTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvBoundCityTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBoundCityTitle = tvBoundCityTitle;
  }

  /**
   * Forwards to the four-argument overload with the library's default component.
   */
  @NonNull
  public static ItemTripFlightDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id is fixed here, so every overload yields this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static ItemTripFlightDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripFlightDetailTitleBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_title, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and unattached, so the caller must attach the returned root itself.
   */
  @NonNull
  public static ItemTripFlightDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripFlightDetailTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTripFlightDetailTitleBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_title, null, false, component);
  }
}
