/*
 * Binds a service order row to a ShoppingItemHolder. textOrder shows the holder's order id
 * formatted into the cp_service_talvavia_order string, and a click on textAction calls
 * notifyItemClick on the holder. setViewModel sets bit 0x2, the observed orderId LiveData sets bit
 * 0x1 through onFieldChange, and invalidateAll sets the full-refresh bit 0x4. executeBindings
 * copies and clears these bits under the lock. Any of them recomputes the text, while only 0x4
 * attaches the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import app.servicedetail.ShoppingItemHolder;
import com.prinodex.cale.R;

public class ServiceOrderBinding extends ServiceOrderBaseBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener onClickListener;
    private long pendingFlags = -1L;

    
    @Override
    public final void onItemClick(int positionId, View view) {
        // The holder is read at click time, so a holder set after binding gets the click. The
        // position id is not checked because this binding creates only one listener.
        ShoppingItemHolder viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
        if (viewModelJavaLangObjectNull) {
            viewModel.notifyItemClick();
        }
    }

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        // Only the divider is located by id, into slot 3, which matches the View cast in the
        // private constructor.
        viewIdMap.put(R.id.vDivider, 3);
    }

    public ServiceOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private ServiceOrderBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 1 is the single observed local field, the orderId LiveData registered as id 0 in
        // executeBindings.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.textAction.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textOrder.setTag(null);
        setRootTag(root);
        // listeners
        onClickListener = new ItemClickListener(this, 1);
        // The listener must exist before the first binding pass, which attaches it because
        // invalidateAll sets 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ShoppingItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ShoppingItemHolder ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            pendingFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Id 0 is the orderId LiveData. onOrderIdChanged sets bit 0x1 only for field id 0 and
        // returns false otherwise.
        switch (localFieldId) {
            case 0 :
                return onOrderIdChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onOrderIdChanged(LiveData localOrderIdChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsLocal = 0;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0;
        }
        // The holder is read once, so the registration and the value come from the same holder
        // during this pass.
        ShoppingItemHolder viewModelJavaLangObjectNull = viewModel;
        java.lang.String textOrderResourcesGetStringRStringCpServiceTalvaviaOrderViewModelGetOrderIdValue = null;
        LiveData viewModelGetOrderId = null;
        java.lang.String viewModelGetOrderIdValue = null;

        if ((pendingFlagsLocal & 0x7L) != 0) {



                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.orderId
                    viewModelGetOrderId = viewModelJavaLangObjectNull.getOrderId();
                }
                // A null holder registers null, which removes the observer from a previous
                // holder's orderId.
                updateLiveDataRegistration(0, viewModelGetOrderId);


                // The format string is read from textOrder's resources on every pass that has any
                // of the three bits set, with the order id, possibly null, as its argument.
                if (viewModelGetOrderId != null) {
                    // read viewModel.orderId.getValue()
                    viewModelGetOrderIdValue = (java.lang.String) viewModelGetOrderId.getValue();
                }


                // read textOrder.getResources().getString(R.string.cp_service_talvavia_order, viewModel.orderId.getValue())
                textOrderResourcesGetStringRStringCpServiceTalvaviaOrderViewModelGetOrderIdValue = textOrder.getResources().getString(R.string.cp_service_talvavia_order, viewModelGetOrderIdValue);
        }
        // Only the full-refresh bit reattaches the debounced listener. The listener calls back
        // into this binding, which looks up the current holder, so a holder change needs no new
        // listener.
        if ((pendingFlagsLocal & 0x4L) != 0) {

            ViewBindings.setDebouncedClickListener(this.textAction, onClickListener);
        }
        if ((pendingFlagsLocal & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.textOrder, (java.lang.CharSequence) textOrderResourcesGetStringRStringCpServiceTalvaviaOrderViewModelGetOrderIdValue);
        }
    }
}
