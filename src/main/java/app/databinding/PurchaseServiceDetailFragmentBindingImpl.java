/*
 * Binds a layout whose root LinearLayout holds three included layouts and a RecyclerView, and
 * keeps those child bindings in step with this one. The constructor maps the view tree into five
 * slots, registers the three children as contained bindings and marks everything dirty.
 * setViewModel, and a whole-object change reported by a child, set bits in mDirtyFlags and request
 * a rebind. executeBindings then clears the flags and runs each child's pending bindings. The
 * lifecycle owner and invalidation are passed on to all three children so they update together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.PurchaseServiceDetailViewModel;

/**
 * Impl of purchase_service_detail_fragment: its views are looked up by id, 3 included bindings watched in slots 0 to 2; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x10 is a full rebind.
 */
public class PurchaseServiceDetailFragmentBindingImpl extends PurchaseServiceDetailFragmentBinding {

    /**
     * Built once in the static block and shared by every instance.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 5 matches the slots mapBindings fills: 0 for the root, 1 to 3 for the included
        // layouts, and 4 for the RecyclerView.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Index 0 is the parent view the includes sit under. The tags, slot indexes and layout ids
        // are matched by position, so the three arrays must keep the same length and order.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view", "include_passenger_top"},
            new int[] {1, 2, 3},
            new int[] {R.layout.include_app_bar, R.layout.include_loading_view, R.layout.include_passenger_top});
        sViewsWithIds = new SparseIntArray();
        // The RecyclerView has no binding expression, so it is found by its id and placed in slot
        // 4.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public PurchaseServiceDetailFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the filled slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PurchaseServiceDetailFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 3 reserves local field slots 0 to 2, which onFieldChange uses for the three
        // included bindings. The casts rely on the slot layout set up in the static block.
        super(bindingComponent, root, 3
            , (IncludeAppBarBinding) bindings[1]
            , (LoadingViewBinding) bindings[2]
            , (IncludePassengerTopBinding) bindings[3]
            , (RecyclerView) bindings[4]
            );
        // Registers this binding as the container of each child, so a child's rebind request is
        // carried out through this binding's pass.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeLoading);
        setContainedBinding(this.includeContent);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the inflater put on the root layout. setRootTag then tags root with this
        // binding so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not OR-ed, so any pending bits are replaced by the
                // full-rebind bit. The children are invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        includeHeader.invalidateAll();
        includeLoading.invalidateAll();
        includeContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are read under the lock. The children are asked after it
        // is released, so a dirty child alone still reports pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        if (includeContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel, so callers can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PurchaseServiceDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PurchaseServiceDetailViewModel viewModel) {
        // The field is written outside the lock and only the flag update is synchronized. Right
        // after construction the flags go from 0x10 to 0x18 and stay there until the next pass
        // clears them.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so observers inside the included layouts follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
        includeContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 are the slots reserved in the constructor. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeIncludeLoading((LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeContent((IncludePassengerTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeAppBarBinding includeHeader, int fieldId) {
        // Only a whole-object change of the child sets its bit. A change to a single property
        // returns false and does not dirty this binding.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoading(LoadingViewBinding includeLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(IncludePassengerTopBinding includeContent, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are copied and reset under the lock before any work starts. A change that
            // arrives during the pass sets new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the variables, so there is nothing to apply.
        executeBindingsOn(includeHeader);
        // The children run after this binding's flags are cleared, in header, loading, content
        // order.
        executeBindingsOn(includeLoading);
        executeBindingsOn(includeContent);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): includeLoading
        flag 2 (0x4L): includeContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
