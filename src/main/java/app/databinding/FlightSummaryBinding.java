/*
 * Binds a ConstraintLayout that shows four flight TextViews and two includes of the same dashboard
 * item layout, each with its own child binding. The children are watched through two observable
 * slots, and a change reported by a child sets that child's dirty bit. Pending checks,
 * invalidation, the lifecycle owner and binding passes are all forwarded to both children.
 * executeBindings clears the local flags and then runs each child's pending bindings.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FlightSummaryBinding extends FlightSummaryBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: slot 0 is the root, slots 1 and 2 hold the two includes placed inside the
        // root, and slots 3 to 6 hold the TextViews that have ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"item_dashboard_talvavia", "item_dashboard_talvavia"},
            new int[] {1, 2},
            new int[] {com.prinodex.cale.R.layout.item_dashboard_talvavia, com.prinodex.cale.R.layout.item_dashboard_talvavia});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.tvFlightNo, 3);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvFlightDate, 4);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvBookingId, 5);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvFromTo, 6);
    }

    public FlightSummaryBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FlightSummaryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, matching localFieldId cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (app.databinding.DashboardTalvaviaBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (app.databinding.DashboardTalvaviaBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Marking each child as contained routes its rebind requests through this binding, so they
        // are not scheduled on their own.
        setContainedBinding(this.firstItem);
        this.rootLayout.setTag(null);
        setContainedBinding(this.secondItem);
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
        // Own flags are checked first. Otherwise, the first child that has pending work makes the
        // result true.
        if (firstItem.hasPendingBindings()) {
            return true;
        }
        if (secondItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full invalidation and is kept apart from bits 0x1 and 0x2, which
            // record child changes. So a pending check right after invalidateAll is true before
            // either child reports anything.
            mDirtyFlags = 0x4L;
        }
        firstItem.invalidateAll();
        secondItem.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner, so their observers follow the same lifecycle as this
        // binding.
        firstItem.setLifecycleOwner(lifecycleOwner);
        secondItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFirstItem((app.databinding.DashboardTalvaviaBinding) object, fieldId);
            case 1 :
                return onChangeSecondItem((app.databinding.DashboardTalvaviaBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFirstItem(app.databinding.DashboardTalvaviaBinding FirstItem, int fieldId) {
        // Only fieldId 0 marks the child dirty; any other id returns false and requests nothing.
        // For example, a change from the second child with fieldId 0 goes through case 1 and ORs
        // in 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondItem(app.databinding.DashboardTalvaviaBinding SecondItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No local view reads the flags, so clearing them and running the two children in order is
        // the whole pass.
        executeBindingsOn(firstItem);
        executeBindingsOn(secondItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstItem
        flag 1 (0x2L): secondItem
    flag mapping end*/
}
