/*
 * Binds a mileage-detail search row that embeds an included button layout as a child binding next
 * to six id-located views. The constructor links the child to this binding, so its rebind requests
 * go through this row; invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * each also act on the child, so the two refresh, report and run together. No data of the row's
 * own is bound, so a pass only clears flags and runs the child's pending work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.range.MileageDetailViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_mileage_detail_search: its views are looked up by id, its included binding watched in slot 0. Bit 0x2 is a full rebind.
 */
public class ItemMileageDetailSearchBindingImpl extends MileageDetailSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Index 0 names the root as the parent holding the include; the included layout's binding
        // goes into slot 1, which the constructor casts to IncludeMazuButtonViewBinding.
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_button_view"},
            new int[] {1},
            new int[] {R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clMilesEndDate, 2);
        sViewsWithIds.put(R.id.clMilesStartDate, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.valueText, 5);
        sViewsWithIds.put(R.id.subtitleText, 6);
        sViewsWithIds.put(R.id.priceText, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMileageDetailSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, the included binding in slot 1 and the six id views in slots 2 to
        // 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMileageDetailSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field is declared, slot 0, which onFieldChange maps to the included
        // binding.
        super(bindingComponent, root, 1
            , (IncludeMazuButtonViewBinding) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            );
        // This link makes a rebind requested by the included binding go to this row's
        // requestRebind, which then runs the child through executeBindingsOn.
        setContainedBinding(this.includeHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full refresh also redraws the included button
        // layout.
        includeHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row still counts as pending while the child is, even after this row's own flags are
        // zero.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as the row, so both observe under one
        // lifecycle.
        includeHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeHeader((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeHeader(IncludeMazuButtonViewBinding includeHeader, int fieldId) {
        // Only a whole-object change, BR._all, on the included binding sets flag 0x1 and returns
        // true; any specific field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending bindings run inside this pass, after the row's own flags have been
        // cleared.
        executeBindingsOn(includeHeader);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeHeader
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
