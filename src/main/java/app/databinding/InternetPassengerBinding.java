/*
 * Drives a screen made of an app bar, a passenger header, a total-price footer, a loading view and
 * a recycler list from an InternetViewModel. setViewModel, the view model's loading LiveData and
 * the four included bindings each set a bit in mDirtyFlags and lead to a rebind. executeBindings
 * then takes the bits under the lock, shows or hides internetHeader's root from the loading value,
 * passes the view model's summary to internetPlanList, and runs each include's own pending work.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are each passed on to all four includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.common.TotalPriceBottomViewViewModel;
import internet.InternetViewModel;

public class InternetPassengerBinding extends ServiceInternetBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 is the loading LiveData, 0x2 to 0x10 are the included bindings, 0x20 is the view
     * model and 0x40 is a full refresh. Bits 0x80 and 0x100 are only set on the local copy in
     * executeBindings. The all-ones start is replaced when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        // The root in slot 0 holds four includes in slots 1 to 4, and the recycler found by id is
        // slot 5. That gives the 6 slots mapped below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"include_app_bar", "include_passenger_top", "include_total_price_button", "include_loading_view"},
                new int[]{1, 2, 3, 4},
                new int[]{R.layout.include_app_bar, R.layout.include_passenger_top, R.layout.include_total_price_button, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rcvInternet, 5);
    }

    public InternetPassengerBinding(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private InternetPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed slots, one for each case in onFieldChange.
        super(bindingComponent, root, 5
                , (IncludeAppBarBinding) bindings[1]
                , (IncludeTotalPriceButtonBinding) bindings[3]
                , (LoadingViewBinding) bindings[4]
                , (IncludePassengerTopBinding) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
        // Each include is linked to this binding as its container.
        setContainedBinding(this.appbar);
        setContainedBinding(this.internetPlanList);
        setContainedBinding(this.internetHeader);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.internetFooter);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData that executeBindings registers with
        // updateLiveDataRegistration(0, ...); slots 1 to 4 are the includes. In every handler only
        // fieldId 0 marks a bit and returns true. Any other field id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onLoadingChanged((LoadingViewBinding) object, fieldId);
            case 2:
                return onPassengerChanged((IncludePassengerTopBinding) object, fieldId);
            case 3:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
            case 4:
                return onTotalPriceChanged((IncludeTotalPriceButtonBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onTotalPriceChanged(IncludeTotalPriceButtonBinding TotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LoadingViewBinding Loading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onPassengerChanged(IncludePassengerTopBinding Passenger, int fieldId) {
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

    @Override
    public void setViewModel(@Nullable InternetViewModel ViewModel) {
        // Assigning the field alone does not refresh anything; the dirty bit and the rebind
        // request below do.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x20 is in both masks, 0x61 and 0x60. A new view model therefore re-reads loading
            // and summary and moves the slot 0 registration to its LiveData.
            mDirtyFlags |= 0x20L;
        }
        // Uses id 17, the same id that setVariable routes to this method.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("deprecation")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any bit set during this pass for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Boolean> liveDataLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading = false;
        int androidxDatabindingViewDataBindingSafeUnboxLiveDataLoadingViewVISIBLEViewGONE = 0;
        TotalPriceBottomViewViewModel viewModelSummary = null;
        java.lang.Boolean liveDataLoadingGetValue = null;
        InternetViewModel viewModel = this.mViewModel;

        // 0x61 covers a full refresh, a new view model or a change in the loading LiveData.
        if ((dirtyFlags & 0x61L) != 0) {

                    // read viewModel != null ? viewModel.loading : null
                    liveDataLoading = ((viewModel) != (null)) ? (viewModel).getLoading() : null;

                    // Slot 0 ties this LiveData to onLiveDataChanged. With no view model, null is
                    // registered and nothing is observed.
                    updateLiveDataRegistration(0, liveDataLoading);

                if (liveDataLoading != null) {
                    liveDataLoadingGetValue = liveDataLoading.getValue();
                }

                    // safeUnbox gives false for a null Boolean. A missing view model or an unset
                    // LiveData therefore counts as not loading.
                    androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading = androidx.databinding.ViewDataBinding.safeUnbox(liveDataLoadingGetValue);
                if ((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading) {
                                dirtyFlags |= 0x100L;
                    }
                    else {
                                dirtyFlags |= 0x80L;
                    }
                }

                // Example: loading true gives View.VISIBLE for the header; false or null gives
                // View.GONE.
                androidxDatabindingViewDataBindingSafeUnboxLiveDataLoadingViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(((androidxDatabindingViewDataBindingSafeUnboxLiveDataLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));

                // Summary is re-read only on a full refresh or a new view model (0x60). A loading
                // change alone leaves viewModelSummary null, and the 0x60 check below then skips
                // the set, so the list keeps its summary.
                if ((dirtyFlags & 0x60L) != 0) {

                            // read viewModel != null ? viewModel.summary : null
                            viewModelSummary = ((viewModel) != (null)) ? (viewModel).getSummary() : null;
                }
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.internetPlanList.setViewModel(viewModelSummary);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.internetHeader.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLiveDataLoadingViewVISIBLEViewGONE);
        }
        // Each include is run after this binding's own values are applied, and each does only its
        // own pending work.
        executeBindingsOn(appbar);
        executeBindingsOn(internetFooter);
        executeBindingsOn(internetPlanList);
        executeBindingsOn(internetHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (internetFooter.hasPendingBindings()) {
            return true;
        }
        if (internetPlanList.hasPendingBindings()) {
            return true;
        }
        if (internetHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone satisfies both masks, 0x61 and 0x60, so everything is re-read on the
                // next pass.
                mDirtyFlags = 0x40L;
        }
        appbar.invalidateAll();
        internetFooter.invalidateAll();
        internetPlanList.invalidateAll();
        internetHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Every include gets the same owner, so its LiveData observers follow the same lifecycle
        // as this binding's.
        appbar.setLifecycleOwner(lifecycleOwner);
        internetFooter.setLifecycleOwner(lifecycleOwner);
        internetPlanList.setLifecycleOwner(lifecycleOwner);
        internetHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 17 returns false, telling the caller this binding has no such
        // variable.
        if (17 == variableId) {
            setViewModel((InternetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
