/*
 * Binds the meal skeleton layout, whose root is a ShimmerFrameLayout holding nine placeholder
 * views. It binds no variables. mapBindings finds the placeholders through the ids listed in
 * sViewsWithIds, the constructor hands them to the base class, and executeBindings only clears the
 * dirty flags because no values are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

public class MealSelectionBinding extends LayoutMealSkeletonBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        // Each placeholder id is mapped to a slot from 1 to 9, while the root shimmer layout takes
        // slot 0. The slot order does not follow the order of the constructor arguments.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vPassengerList, 1);
        sViewsWithIds.put(R.id.tvMealTitle, 2);
        sViewsWithIds.put(R.id.tvSelectHint, 3);
        sViewsWithIds.put(R.id.clRegular, 4);
        sViewsWithIds.put(R.id.clSpecial, 5);
        sViewsWithIds.put(R.id.tvTotalPrice, 6);
        sViewsWithIds.put(R.id.tvDetails, 7);
        sViewsWithIds.put(R.id.tvComplimentary, 8);
        sViewsWithIds.put(R.id.btnPayment, 9);
    }

    public MealSelectionBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 10 covers the root slot plus the nine id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, sViewsWithIds));
    }
    private MealSelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed to the base constructor by slot rather than in slot order. For
        // example, slot 9 (btnPayment) is the first argument and slot 1 (vPassengerList) is the
        // last.
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (View) bindings[4]
            , (ShimmerFrameLayout) bindings[0]
            , (View) bindings[5]
            , (View) bindings[8]
            , (View) bindings[7]
            , (View) bindings[2]
            , (View) bindings[3]
            , (View) bindings[6]
            , (View) bindings[1]
            );
        // Only the root had a binding tag to clear. The other nine views were located by id and
        // carry no binding tag.
        this.shimmerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding defines, and it stands for full
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no observed source can report a change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flags, which makes hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
