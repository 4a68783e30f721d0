/*
 * A typed handle on item_trip_flight_detail_flight_card that exposes a single TextView and
 * declares no binding variables. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and the library returns the concrete binding it constructs. That binding
 * passes the looked-up view into the protected constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_trip_flight_detail_flight_card; its Impl is ItemTripFlightDetailFlightCardBindingImpl.
 * FlightCardAdapter writes the card's flight into flightText.
 */
public abstract class ItemTripFlightDetailFlightCardBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor. Since nothing is bound to it, its text changes only
   * through direct writes.
   */
  @NonNull
  public final TextView flightText;

  /**
   * The subclass passes the view it found by id and its count of observed fields, which is 0 in
   * ItemTripFlightDetailFlightCardBindingImpl.
   */
  protected ItemTripFlightDetailFlightCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flightText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flightText = flightText;
  }

  /**
   * A convenience overload that fills in the library's default DataBindingComponent.
   */
  @NonNull
  public static ItemTripFlightDetailFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * component may be null; the layout id is fixed here, so every overload produces the same
   * binding type.
   */
  @NonNull
  @Deprecated
  public static ItemTripFlightDetailFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTripFlightDetailFlightCardBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_flight_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent and attachToRoot false, so the caller adds the root to
   * its container.
   */
  @NonNull
  public static ItemTripFlightDetailFlightCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripFlightDetailFlightCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTripFlightDetailFlightCardBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_flight_card, null, false, component);
  }
}
