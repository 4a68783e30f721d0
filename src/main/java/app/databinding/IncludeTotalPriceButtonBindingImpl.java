/*
 * Binds the total-price layout to a view model: setViewModel stores it and sets bit 0x2, and
 * executeBindings then pulls seven LiveData from it, registers each on its own slot, and writes
 * row visibility, label, currency, price, complimentary text and currency notice from their
 * current values. Any later emission from those LiveData comes back through onFieldChange as 0x4
 * and reruns the same block. The payment button is rebound only on a full rebind or a new view
 * model. The included button binding follows this one for lifecycle owner, pending state and
 * execution.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Impl of include_total_price_button: the included btnPayment, the price row (label, currency,
 * price, complimentary text, the details link) and the currency notice bound to the view model's LiveData in slots 0
 * to 6. Bit 0x1 is a full rebind, 0x2 a new view model, 0x4 a LiveData change.
 */
public class IncludeTotalPriceButtonBindingImpl extends IncludeTotalPriceButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all; the single included layout sits inside root slot 0 and its binding
        // lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"include_mazu_button_view"}, new int[]{1}, new int[]{R.layout.include_mazu_button_view});
        // No ids are mapped, so slots 2 to 8 are found by their binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeTotalPriceButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private IncludeTotalPriceButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields match the seven LiveData slots 0 to 6 registered in executeBindings.
        super(bindingComponent, root, 7
            , (IncludeMazuButtonViewBinding) bindings[1]
            );
        // Makes this binding the container of the button binding.
        setContainedBinding(this.btnPayment);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        // listeners
        // Details hands its id to the view model, whose screen opens the services confirmation.
        this.mboundView7.setOnClickListener(v -> {
            // Reads the field at click time, so a later setViewModel takes effect without
            // replacing the listener, and a click before any view model is set does nothing.
            com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel viewModel = mViewModel;
            if (viewModel != null) viewModel.onViewClicked(v);
        });
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
                // ORs rather than assigns, so a pending full-rebind bit survives.
                mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets to 0x1 alone, which both the 0x7 and 0x3 masks in executeBindings
                // include, so every part rebinds.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts too, so callers waiting on this binding also wait for the button.
        if (btnPayment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it; the view model reaches this binding only through
        // setViewModel.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the button's own LiveData are observed with the same lifecycle.
        btnPayment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The check is on fieldId alone, so a qualifying change from any of the seven slots sets
        // the same 0x4 bit and reruns the whole block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; changes arriving after this point set fresh bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so both blocks below work on the same view model.
        com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel viewModel = mViewModel;
        // 0x7 covers full rebind, new view model and LiveData change, so any dirty bit here runs
        // the text and visibility block.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<Boolean> visibility = viewModel != null ? viewModel.getVisibility() : null;
            androidx.lifecycle.LiveData<Integer> totalPriceResId = viewModel != null ? viewModel.getTotalPriceResId() : null;
            androidx.lifecycle.LiveData<String> currency = viewModel != null ? viewModel.getCurrency() : null;
            androidx.lifecycle.LiveData<String> price = viewModel != null ? viewModel.getPrice() : null;
            androidx.lifecycle.LiveData<Boolean> complimentaryVisible = viewModel != null ? viewModel.getComplimentaryVisible() : null;
            androidx.lifecycle.LiveData<Integer> complimentaryText = viewModel != null ? viewModel.getComplimentaryText() : null;
            androidx.lifecycle.LiveData<Boolean> currencyDifferent = viewModel != null ? viewModel.getCurrencyDifferent() : null;
            // Each call drops the observer on a slot whose LiveData changed and observes the new
            // one; a null LiveData just clears the slot.
            updateLiveDataRegistration(0, visibility);
            updateLiveDataRegistration(1, totalPriceResId);
            updateLiveDataRegistration(2, currency);
            updateLiveDataRegistration(3, price);
            updateLiveDataRegistration(4, complimentaryVisible);
            updateLiveDataRegistration(5, complimentaryText);
            updateLiveDataRegistration(6, currencyDifferent);
            // A null visibility hides the row; a missing text resource leaves the label empty.
            mboundView2.setVisibility(safeUnbox(visibility != null ? visibility.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
            int labelRes = safeUnbox(totalPriceResId != null ? totalPriceResId.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView3, labelRes != 0 ? getRoot().getContext().getString(labelRes) : null);
            // A null LiveData and a null value both give null text, which shows as empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, currency != null ? currency.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView5, price != null ? price.getValue() : null);
            // The complimentary text stands where no price is shown.
            boolean noPrice = price == null || android.text.TextUtils.isEmpty(price.getValue());
            // Both conditions must hold: complimentaryVisible true with price "120" still gives
            // GONE, while true with an empty price gives VISIBLE.
            mboundView6.setVisibility(safeUnbox(complimentaryVisible != null ? complimentaryVisible.getValue() : null) && noPrice ? android.view.View.VISIBLE : android.view.View.GONE);
            int complimentaryRes = safeUnbox(complimentaryText != null ? complimentaryText.getValue() : null);
            // The text is set even while the view is hidden, so it is in place if the price later
            // empties.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView6, complimentaryRes != 0 ? getRoot().getContext().getString(complimentaryRes) : null);
            // The currency notice stands where the total gives way to it.
            mboundView8.setVisibility(safeUnbox(currencyDifferent != null ? currencyDifferent.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // 0x3 excludes the LiveData bit, so emissions from the seven LiveData never rebind the
        // button; it is refreshed only on a full rebind or a new, non-null view model.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // The included button shows and forwards the view model's button.
            com.prinodex.mazu.ui.common.ViewBindingsKtKt.bindWidget(btnPayment, viewModel.getData().getButtonViewModel());
        }
        // Runs the child's pending bindings on every pass, after this binding's own, whether or
        // not any bit here was set.
        executeBindingsOn(btnPayment);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel's LiveData (slots 0 to 6)
    flag mapping end*/
    //end
}
