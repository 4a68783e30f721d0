/*
 * Binding base for the item_purchase_service_ancillary_service_btn layout. It exposes one Button
 * and holds a ViewClickHandler slot that a subclass fills through setModel and that getModel
 * returns. Every static inflate overload ends in ViewDataBinding.inflateInternal with that layout,
 * and the shorter ones use the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.servicedetail.ViewClickHandler;

import com.prinodex.cale.R;

public abstract class PurchaseServiceAncillaryServiceBtnBinding extends ViewDataBinding {
    public final Button button;
    protected ViewClickHandler mModel;

    protected PurchaseServiceAncillaryServiceBtnBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button button
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The button comes from the subclass's mapped views and stays fixed for the life of the
        // binding.
        this.button = button;
    }

    public abstract void setModel(ViewClickHandler model);

  /**
   * Returns null until a subclass assigns mModel.
   */
  public ViewClickHandler getModel() {
    return mModel;
  }

    public static PurchaseServiceAncillaryServiceBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseServiceAncillaryServiceBtnBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (PurchaseServiceAncillaryServiceBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_service_ancillary_service_btn,
                root, attachToRoot, component);
    }

    public static PurchaseServiceAncillaryServiceBtnBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PurchaseServiceAncillaryServiceBtnBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and unattached, so the caller must attach the returned root.
        return (PurchaseServiceAncillaryServiceBtnBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_service_ancillary_service_btn,
                null, false, component);
    }
}
