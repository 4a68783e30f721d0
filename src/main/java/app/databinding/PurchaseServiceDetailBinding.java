package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel;

/**
 * Binds the e-ticket resend screen to an ETicketResendViewModel. Dirty bits are 0x1 for the
 * loading LiveData, 0x2 for the submit-enabled flow and 0x4 for the button-enabled flow. 0x8,
 * 0x10, 0x20 and 0x40 cover the loading, edit text, button and app bar includes. 0x80 is the view
 * model and 0x100 is full invalidation. Bits from 0x200 up only record branch outcomes within one
 * pass.
 */
public class PurchaseServiceDetailBinding extends ResendETicketBinding implements ItemClickListener.ItemClickCallback {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x100 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    private final android.widget.TextView mboundView3;

    static {
        // Ten view slots. Each setIncludes call lists the includes under the view in that slot and
        // the slot each include binding lands in. For example, the app bar sits under slot 0 and
        // lands in slot 4.
        sIncludes = new IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"include_app_bar", "include_loading_view"},
                new int[]{4, 7},
                new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        sIncludes.setIncludes(1,
                new String[]{"include_mazu_button_view"},
                new int[]{6},
                new int[]{R.layout.include_mazu_button_view});
        sIncludes.setIncludes(2,
                new String[]{"include_mazu_edit_text_dark"},
                new int[]{5},
                new int[]{R.layout.include_mazu_edit_text_dark});
        // Views with an id but no expression are mapped to slots 8 and 9 so the base class can
        // expose them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvResendToPax, 8);
        sViewsWithIds.put(R.id.tvResendHint, 9);
    }

    public PurchaseServiceDetailBinding(@NonNull DataBindingComponent bindingComponent,
                                        @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PurchaseServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of locally observed fields, matching localFieldId 0 to 6 in
        // onFieldChange.
        super(bindingComponent, root, 7
                , (IncludeAppBarBinding) bindings[4]
                , (LoadingViewBinding) bindings[7]
                , (IncludeMazuButtonViewBinding) bindings[6]
                , (IncludeMazuEditTextDarkBinding) bindings[5]
                , (android.widget.LinearLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
        );
        // Registering the includes routes their changes to onFieldChange and lets this binding
        // drive their passes.
        setContainedBinding(this.appBar);
        setContainedBinding(this.ticketContainer);
        setContainedBinding(this.ticketHeader);
        setContainedBinding(this.ticketActions);
        // Bound views drop the tag that located them during mapping; setRootTag then ties the root
        // to this binding.
        this.serviceLayout.setTag(null);
        this.serviceCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are the loading LiveData and the two state flows; 3 to 6 are the includes.
        // Only fieldId 0, the catch-all property id, counts as a change needing a rebind.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onFlowStateChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2:
                return onSubmitStateChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 3:
                return onLoadingChanged((LoadingViewBinding) object, fieldId);
            case 4:
                return onEditTextChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 5:
                return onButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
            case 6:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LoadingViewBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonChanged(IncludeMazuButtonViewBinding Button, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextChanged(IncludeMazuEditTextDarkBinding EditText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubmitStateChanged(kotlinx.coroutines.flow.MutableStateFlow SubmitState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onFlowStateChanged(kotlinx.coroutines.flow.StateFlow FlowState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ETicketResendViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null view model drops the click without effect. sourceId is ignored because 1 is the
        // only callback.
        if (viewModelJavaLangObjectNull) {
            viewModel.addEmail();
        }
    }

    @Override
    public void setViewModel(@Nullable ETicketResendViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORed in so bits already pending from other sources survive.
            mDirtyFlags |= 0x80L;
        }
        // 17 is the same variable id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading = false;
        java.lang.Boolean liveDataLoadingGetValue = null;
        java.lang.Boolean flowStateSubmitEnabledGetValue = null;
        int flowStateSubmitEnabledBooleanViewGONEViewVISIBLE = 0;
        kotlinx.coroutines.flow.StateFlow flowStateSubmitEnabled = null;
        boolean flowStateSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnbox = false;
        ETicketResendViewModel viewModel = this.viewModel;
        java.lang.Boolean flowStateButtonEnabledGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow flowStateButtonEnabled1 = null;
        boolean flowStateButtonEnabledAndroidxDatabindingViewDataBindingSafeUnbox = false;
        int liveDataLoadingViewVISIBLEViewGONE = 0;
        boolean safeUnboxLiveDataLoadingLiveDataLoadingFlowStateButtonEnabled = false;

        // 0x185 combines full invalidation, view model, button flow and loading LiveData; all of
        // them feed the ticketContainer visibility.
        if ((dirtyFlags & 0x185L) != 0) {

                    // read viewModel != null ? viewModel.loading : null
                    liveDataLoading = ((viewModel) != (null)) ? (viewModel).getLoading() : null;

                    // Re-registering on each qualifying pass moves the observer to the current
                    // LiveData when the view model is swapped; null clears slot 0.
                    updateLiveDataRegistration(0, liveDataLoading);

                if (liveDataLoading != null) {
                    liveDataLoadingGetValue = liveDataLoading.getValue();
                }

                    // safeUnbox turns a null value, from no view model or no value yet, into
                    // false.
                    androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading = androidx.databinding.ViewDataBinding.safeUnbox(liveDataLoadingGetValue);
                if ((dirtyFlags & 0x185L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading) {
                                dirtyFlags |= 0x400L;
                    }
                    else {
                                dirtyFlags |= 0x200L;
                    }
                }
        }
        // 0x182 combines full invalidation, view model and submit flow; only mboundView3 depends
        // on it.
        if ((dirtyFlags & 0x182L) != 0) {

                    // read viewModel != null ? viewModel.getSubmitEnabled() : null
                    flowStateSubmitEnabled = ((viewModel) != (null)) ? (viewModel).getSubmitEnabled() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, flowStateSubmitEnabled);

                    if (flowStateSubmitEnabled != null) {
                        flowStateSubmitEnabledGetValue = (java.lang.Boolean) flowStateSubmitEnabled.getValue();
                    }

                    flowStateSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(flowStateSubmitEnabledGetValue);

                    // hidden unless the submit flow reports true
                    flowStateSubmitEnabledBooleanViewGONEViewVISIBLE = ((!flowStateSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnbox) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                if ((dirtyFlags & 0x182L) != 0) {
                    if(flowStateSubmitEnabledAndroidxDatabindingViewDataBindingSafeUnbox) {
                                dirtyFlags |= 0x4000L;
                    }
                    else {
                                dirtyFlags |= 0x2000L;
                    }
                }
        }
        // The button flow is read only when loading came out false (0x200). While loading is true
        // it is neither read nor re-registered, since the outcome is VISIBLE either way.
        if ((dirtyFlags & 0x200L) != 0) {

                    // read viewModel != null ? viewModel.getButtonEnabled() : null
                    flowStateButtonEnabled1 = ((viewModel) != (null)) ? (viewModel).getButtonEnabled() : null;

                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, flowStateButtonEnabled1);

                    if (flowStateButtonEnabled1 != null) {
                        flowStateButtonEnabledGetValue = (java.lang.Boolean) flowStateButtonEnabled1.getValue();
                    }

                    flowStateButtonEnabledAndroidxDatabindingViewDataBindingSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(flowStateButtonEnabledGetValue);
        }
        // Example: loading true gives VISIBLE. Loading false with the button flow false or null
        // gives GONE.
        if ((dirtyFlags & 0x185L) != 0) {

                // visible while loading, otherwise when the button flow reports true
                safeUnboxLiveDataLoadingLiveDataLoadingFlowStateButtonEnabled = androidx.databinding.ViewDataBinding.safeUnbox(((androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading) ? (true) : (flowStateButtonEnabledAndroidxDatabindingViewDataBindingSafeUnbox)));
            if ((dirtyFlags & 0x185L) != 0) {
                if(safeUnboxLiveDataLoadingLiveDataLoadingFlowStateButtonEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                liveDataLoadingViewVISIBLEViewGONE = ((safeUnboxLiveDataLoadingLiveDataLoadingFlowStateButtonEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x185L) != 0) {
            this.ticketContainer.getRoot().setVisibility(liveDataLoadingViewVISIBLEViewGONE);
        }
        // Set only on full invalidation. The click listener reads this.viewModel at click time, so
        // swapping view models needs no rebind here.
        if ((dirtyFlags & 0x100L) != 0) {
            ViewBindings.setDebouncedClick(this.serviceCard, true);

            ViewBindings.setDebouncedClickListener(this.mboundView3, this.mCallback1);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView3.setVisibility(flowStateSubmitEnabledBooleanViewGONEViewVISIBLE);
        }
        // Included bindings run their own passes after this layout's views are set.
        executeBindingsOn(appBar);
        executeBindingsOn(ticketActions);
        executeBindingsOn(ticketHeader);
        executeBindingsOn(ticketContainer);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked under the lock; each include keeps and reports its own state.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (ticketActions.hasPendingBindings()) {
            return true;
        }
        if (ticketHeader.hasPendingBindings()) {
            return true;
        }
        if (ticketContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x100 alone forces every expression and other
                // bits add nothing.
                mDirtyFlags = 0x100L;
        }
        // Includes are invalidated too, so one call refreshes the whole screen.
        appBar.invalidateAll();
        ticketActions.invalidateAll();
        ticketHeader.invalidateAll();
        ticketContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so LiveData inside the includes observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        ticketActions.setLifecycleOwner(lifecycleOwner);
        ticketHeader.setLifecycleOwner(lifecycleOwner);
        ticketContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller the variable does not belong to this
        // layout.
        if (17 == variableId) {
            setViewModel((ETicketResendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
