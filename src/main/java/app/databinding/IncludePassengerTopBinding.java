/*
 * Wraps the include_passenger_top layout, whose one named view here is a
 * ServicePassengerRecyclerView, the app's own list widget. ServiceBaggageBinding holds an instance
 * as its layoutPassengers field, so the baggage screen reaches its passenger list as
 * layoutPassengers.passengerList. It has no bindable variable.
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
import com.prinodex.mazu.common.widget.ServicePassengerRecyclerView;

@SuppressWarnings("unchecked")
public abstract class IncludePassengerTopBinding extends ViewDataBinding {
  @NonNull
  public final ServicePassengerRecyclerView passengerList;

  /**
   * Only a subclass calls this, with the list view resolved from the inflated tree.
   */
  protected IncludePassengerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ServicePassengerRecyclerView passengerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.passengerList = passengerList;
  }

  @NonNull
  public static IncludePassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_passenger_top and casts to this type; attachToRoot decides whether the view
    // is added to root.
    return ViewDataBinding.<IncludePassengerTopBinding>inflateInternal(inflater, R.layout.include_passenger_top, root, attachToRoot, component);
  }

  @NonNull
  public static IncludePassengerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludePassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the inflated view detached.
    return ViewDataBinding.<IncludePassengerTopBinding>inflateInternal(inflater, R.layout.include_passenger_top, null, false, component);
  }
}
