/*
 * Shows or hides an included loading view from a Boolean StateFlow read from the view model, and
 * runs the pending passes of three included layouts. Three paths mark work: setViewModel sets bit
 * 0x10, a StateFlow or included-binding change arrives through onFieldChange and sets its own bit,
 * and invalidateAll resets the flags to 0x20. Each path ends in a rebind request. executeBindings
 * then takes and clears the flags, and touches the loading view only when bit 0x1, 0x10 or 0x20 is
 * present. After that it always runs the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

/**
 * Binds a screen with an app bar, a button btnSubmit, a RecyclerView and a loading view whose
 * visibility follows a Boolean state from the view model.
 */
public class LoadingRecyclerBinding extends FragmentQuareTiaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Bits: 0x1 visibility state, 0x2 loading view, 0x4 appBar, 0x8 btnSubmit, 0x10 view model, 0x20
     * full invalidation. All bits start set until invalidateAll narrows them to 0x20.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots in all. Slot 0, the root frame, includes the loading view into slot 4. Slot 1,
        // the linear layout, includes the app bar and the button into slots 2 and 3. The name,
        // index and layout arrays of each call are read in parallel, so their orders must match.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"include_loading_view"},
            new int[] {4},
            new int[] {com.prinodex.cale.R.layout.include_loading_view});
        sIncludes.setIncludes(1, 
            new String[] {"include_app_bar", "include_mazu_button_view"},
            new int[] {2, 3},
            new int[] {com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_mazu_button_view});
        // The RecyclerView has an id and no expression, so it is found by id and stored in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.reService, 5);
    }

    /**
     * mapBindings walks the inflated root once and fills a 6-element array from the two tables
     * above; the private constructor then reads fixed slots from it.
     */
    public LoadingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LoadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields, matching onFieldChange: 0 visibility state, 1 loading view, 2
        // appBar, 3 btnSubmit.
        super(bindingComponent, root, 4
            , (IncludeAppBarBinding) bindings[2]
            , (IncludeMazuButtonViewBinding) bindings[3]
            , (LoadingViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Marking each included binding as contained routes its rebind requests to this binding,
        // so its pass runs from executeBindings below.
        setContainedBinding(this.appBar);
        setContainedBinding(this.btnSubmit);
        setContainedBinding(this.loadingView);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings finds bound views by their tags; once a view is held in a field its tag is
        // cleared.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Queues the first full pass only after every view and included binding is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every write to mDirtyFlags after construction happens under this lock, so the snapshot
        // in executeBindings never interleaves with a bit being set.
        synchronized(this) {
                // Assigned rather than OR-ed: 0x20 alone already passes the 0x31 test in
                // executeBindings, so narrower bits add nothing.
                mDirtyFlags = 0x20L;
        }
        appBar.invalidateAll();
        btnSubmit.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first; the children are asked only when this binding has nothing
        // pending, and the first true answer ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (btnSubmit.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only variable id accepted here; any other id changes nothing and returns
        // false. A value of another type fails the cast with a ClassCastException.
        if (17 == variableId) {
            setViewModel((app.quaretia.QuareTiaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.quaretia.QuareTiaViewModel viewModel) {
        // Passing the same view model again still sets 0x10, so the loading state is read again on
        // the next pass.
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets each included binding observe its own lifecycle-aware
        // sources under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        btnSubmit.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids with no case return false, so no rebind is requested for them.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeAppBarBinding) object, fieldId);
            case 3 :
                return onChangeFooter((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityState(kotlinx.coroutines.flow.MutableStateFlow ViewModelVisibilityState, int fieldId) {
        // Only fieldId 0 counts as a change; any other id returns false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingView(LoadingViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(IncludeMazuButtonViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a change that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starts at 0, which equals View.VISIBLE; only a false or missing state replaces it.
        int viewModelVisibilityStateViewVISIBLEViewGONE = 0;
        app.base.BaseViewModel viewModel = this.viewModel;
        // 0x31 is the state bit, a new view model and a full invalidation. A change reported only
        // by an included binding (0x2, 0x4, 0x8) gives zero here and skips this block.
        if ((dirtyFlags & 0x31L) != 0) {
            java.lang.Boolean viewModelVisibilityStateValue = null;
            kotlinx.coroutines.flow.MutableStateFlow viewModelVisibilityState = null;
            if (viewModel != null) {
                viewModelVisibilityState = viewModel.getLoadingState();
            }
            // Re-registers slot 0 to the current flow, so after a view model swap only the new
            // flow's emissions reach onFieldChange case 0; a null flow leaves the slot empty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelVisibilityState);
            if (viewModelVisibilityState != null) {
                viewModelVisibilityStateValue = (java.lang.Boolean) viewModelVisibilityState.getValue();
            }
            // safeUnbox turns null into false. Example: a null view model gives a null flow, a
            // null value, then false, and View.GONE below; true keeps 0, which is VISIBLE.
            boolean viewModelVisibilityStateViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVisibilityStateValue);
            if ((dirtyFlags & 0x31L) != 0) {
                if(viewModelVisibilityStateViewVISIBLE) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // View.GONE when the state is false, otherwise View.VISIBLE.
            if(!viewModelVisibilityStateViewVISIBLE) {
                    viewModelVisibilityStateViewVISIBLEViewGONE = View.GONE;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.loadingView.getRoot().setVisibility(viewModelVisibilityStateViewVISIBLEViewGONE);
        }
        // These run on every pass whatever bits were set, so changes marked only by the child bits
        // 0x2 to 0x8 are applied here.
        executeBindingsOn(appBar);
        executeBindingsOn(btnSubmit);
        executeBindingsOn(loadingView);
    }
}
