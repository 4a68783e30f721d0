/*
 * Binding base for the item_service_flight_bar_item layout. It exposes no view fields, only a
 * FlightSegmentViewModel slot that a subclass fills through setModel and that getModel returns.
 * Each static inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * the shorter ones pass the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ancillary.FlightSegmentViewModel;

import com.prinodex.cale.R;

public abstract class FlightBarItemBinding extends ViewDataBinding {
    protected FlightSegmentViewModel mModel;

    protected FlightBarItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setModel(FlightSegmentViewModel model);

  public FlightSegmentViewModel getModel() {
    return mModel;
  }

    /**
     * Passing attachToRoot as true adds the inflated view to root at once.
     */
    public static FlightBarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightBarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FlightBarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_flight_bar_item, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * view hierarchy itself.
     */
    public static FlightBarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FlightBarItemBinding inflate(LayoutInflater inflater, Object component) {
        return (FlightBarItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_service_flight_bar_item, null, false, component);
    }
}
