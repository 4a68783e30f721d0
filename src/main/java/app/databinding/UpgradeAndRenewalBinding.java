/*
 * Binding base for the layout_upgrade_and_renewal layout. It exposes its text views as final
 * fields and keeps a TorneRiaInfoViewModel slot for setModel and getModel. The static inflate
 * overloads resolve to ViewDataBinding.inflateInternal with that layout, and the shorter ones
 * supply the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import torneria.TorneRiaInfoViewModel;

import com.prinodex.cale.R;

/**
 * Abstract binding for the upgrade and renewal layout. It holds the six text views a subclass
 * fills from the TorneRiaInfoViewModel.
 */
public abstract class UpgradeAndRenewalBinding extends ViewDataBinding {
    public final TextView actionText;
    public final TextView tvRenewalContent;
    public final TextView noteText;
    public final TextView priceText;
    public final TextView tvRenewalTitle;
    public final TextView titleText;
    protected TorneRiaInfoViewModel mModel;

    protected UpgradeAndRenewalBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView actionText
            , TextView tvRenewalContent
            , TextView noteText
            , TextView priceText
            , TextView tvRenewalTitle
            , TextView titleText
    ) {
        // The six views are assigned once here, in the order the subclass passes them, and are
        // never reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionText = actionText;
        this.tvRenewalContent = tvRenewalContent;
        this.noteText = noteText;
        this.priceText = priceText;
        this.tvRenewalTitle = tvRenewalTitle;
        this.titleText = titleText;
    }

    /**
     * getModel returns mModel, which is null until a subclass assigns it.
     */
    public abstract void setModel(TorneRiaInfoViewModel model);

  public TorneRiaInfoViewModel getModel() {
    return mModel;
  }

    /**
     * Passing attachToRoot as true adds the inflated view to root. With false, root only supplies
     * layout parameters.
     */
    public static UpgradeAndRenewalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeAndRenewalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (UpgradeAndRenewalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_upgrade_and_renewal, root, attachToRoot, component);
    }

    public static UpgradeAndRenewalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UpgradeAndRenewalBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the root element's layout parameters are not applied and the
        // caller must attach the view.
        return (UpgradeAndRenewalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_upgrade_and_renewal, null, false, component);
    }
}
