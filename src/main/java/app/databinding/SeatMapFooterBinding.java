/*
 * Binding base for the item_seat_map_footer layout, with no view fields and no model variable. It
 * only inflates the layout, whose view is reached through the ViewDataBinding root. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the shorter ones
 * supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class SeatMapFooterBinding extends ViewDataBinding {

    protected SeatMapFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static SeatMapFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeatMapFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the binding created for the layout is not a
        // SeatMapFooterBinding.
        return (SeatMapFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_map_footer, root, attachToRoot, component);
    }

    public static SeatMapFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SeatMapFooterBinding inflate(LayoutInflater inflater, Object component) {
        return (SeatMapFooterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_seat_map_footer, null, false, component);
    }
}
