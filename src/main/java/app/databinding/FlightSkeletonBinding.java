/*
 * Binds a loading-placeholder layout: a ConstraintLayout root with two ShimmerFrameLayouts, a
 * cabin TextView and ten plain Views. All of them are found by id through mapBindings and passed
 * to the parent class. Nothing is data-bound. The dirty flag only keeps the usual rebind cycle,
 * where invalidateAll sets one bit and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FlightSkeletonBinding extends ConfirmFlightCardSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 13 follow the order of these put calls. Slot 0 is the root, giving the array
        // size of 14 used by the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.shimmerDepArr, 1);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDepArrSkeleton, 2);
        sViewsWithIds.put(com.prinodex.cale.R.id.cardShimmerLayout, 3);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvCabin, 4);
        sViewsWithIds.put(com.prinodex.cale.R.id.vCabinSkeleton, 5);
        sViewsWithIds.put(com.prinodex.cale.R.id.vFlightNoSkeleton, 6);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDurationSkeleton, 7);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDepDateSkeleton, 8);
        sViewsWithIds.put(com.prinodex.cale.R.id.vArrDateSkeleton, 9);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDepTimeSkeleton, 10);
        sViewsWithIds.put(com.prinodex.cale.R.id.vArrTimeSkeleton, 11);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDepAirportSkeleton, 12);
        sViewsWithIds.put(com.prinodex.cale.R.id.vArrAirportSkeleton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;

    public FlightSkeletonBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FlightSkeletonBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the first
        // argument is slot 3 (cardShimmerLayout) and the second is slot 1 (shimmerDepArr).
        // Swapping casts would attach views to the wrong fields or fail with a ClassCastException.
        super(bindingComponent, root, 0
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[3]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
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
            // Replaces the all-ones start value with a single bit. With either value,
            // hasPendingBindings reports true until executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the same lock that invalidateAll uses keeps hasPendingBindings
            // consistent with it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
