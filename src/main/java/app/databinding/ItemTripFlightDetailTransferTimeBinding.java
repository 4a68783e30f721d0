/*
 * Binding for item_trip_flight_detail_transfer_time that holds a divider View and a transfer time
 * TextView. It declares no bound variable, so this class offers no setter, and the text comes from
 * the layout or from code writing to transferTimeText. The inflate overloads pick a parent and a
 * binding component, and all of them call inflateInternal with
 * R.layout.item_trip_flight_detail_transfer_time.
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

public abstract class ItemTripFlightDetailTransferTimeBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView transferTimeText;

  protected ItemTripFlightDetailTransferTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, TextView transferTimeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.transferTimeText = transferTimeText;
  }

  @NonNull
  public static ItemTripFlightDetailTransferTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripFlightDetailTransferTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTripFlightDetailTransferTimeBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_transfer_time, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTripFlightDetailTransferTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTripFlightDetailTransferTimeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns an unattached root, which must be added to a parent before it can be shown.
    return ViewDataBinding.<ItemTripFlightDetailTransferTimeBinding>inflateInternal(inflater, R.layout.item_trip_flight_detail_transfer_time, null, false, component);
  }
}
