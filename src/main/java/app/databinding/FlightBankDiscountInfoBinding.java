/*
 * Holds the views of the fragment_flight_bank_discount_info layout: an app bar and a submit button
 * as included bindings, plus a discount container and its text. The static inflate overloads form
 * a chain. The variants without a component use DataBindingUtil's default component, and all of
 * them end in ViewDataBinding.inflateInternal with this layout id, with the result cast to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class FlightBankDiscountInfoBinding extends ViewDataBinding {

    public final IncludeAppBarBinding appBar;
    /**
     * btnSubmit is a nested binding for an included button layout, not a plain View. Its own views
     * are reached through its fields.
     */
    public final IncludeMazuButtonViewBinding btnSubmit;
    public final LinearLayout discountLayout;
    public final TextView discountText;

    protected FlightBankDiscountInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appBar
        , IncludeMazuButtonViewBinding btnSubmit
        , LinearLayout discountLayout
        , TextView discountText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.btnSubmit = btnSubmit;
        this.discountLayout = discountLayout;
        this.discountText = discountText;
    }
    public static FlightBankDiscountInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root and attachToRoot arguments pass through unchanged. When attachToRoot is true, the
     * inflated layout is added to root before it is returned.
     */
    public static FlightBankDiscountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FlightBankDiscountInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (FlightBankDiscountInfoBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_bank_discount_info, root, attachToRoot, component);
    }
    @Deprecated
    public static FlightBankDiscountInfoBinding inflate(LayoutInflater inflater, Object component) {
        // This overload always inflates without a parent, so the view is returned unattached.
        return (FlightBankDiscountInfoBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_flight_bank_discount_info, null, false, component);
    }
}
