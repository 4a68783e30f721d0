/*
 * Binds a flight card layout of sixteen views, and its only dynamic step gives the card view the
 * background for FlightDetailViewType.NORMAL. The constructor has mapBindings collect the views
 * into an array, hands fifteen of them to FlightCardBaseBinding and keeps slot 0 as the root. It
 * then calls invalidateAll, which sets the single dirty bit and asks for a rebind. executeBindings
 * later reads and clears that bit under the object's lock before applying the background. No
 * variable or observed field feeds the card, so every pass applies the same background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.FlightDetailViewType;

public class FlightCardBinding2 extends FlightCardBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    

    static {
        includedLayouts = null;

        // Maps view ids to slots in the bindings array. The numbers match the indices cast in the
        // private constructor, so a new view needs the same slot in both places.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.shimmerLayout, 2);
        viewIdMap.put(R.id.flightCard, 3);
        viewIdMap.put(R.id.vSkeletonDepDate, 4);
        viewIdMap.put(R.id.vSkeletonPNR, 5);
        viewIdMap.put(R.id.containerAirport, 6);
        viewIdMap.put(R.id.vSkeletonDepAirportCode, 7);
        viewIdMap.put(R.id.vSkeletonArrAirportCode, 8);
        viewIdMap.put(R.id.barrier, 9);
        viewIdMap.put(R.id.vSkeletonDepCity, 10);
        viewIdMap.put(R.id.vSkeletonArrCity, 11);
        viewIdMap.put(R.id.vHorizontalDivider, 12);
        viewIdMap.put(R.id.vVerticalDivider, 13);
        viewIdMap.put(R.id.tvStatus, 14);
        viewIdMap.put(R.id.btnManageAnotherTrip, 15);
    }

    public FlightCardBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is the array size: slot 0 for the root plus slots 1 to 15 for the views passed
        // to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, includedLayouts, viewIdMap));
    }
    private FlightCardBinding2(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // The 0 tells the base class that this binding observes no fields, which is why
        // onFieldChange returns false for every call.
        super(bindingComponent, root, 0
            , (Barrier) bindings[9]
            , (TextView) bindings[15]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ShimmerFrameLayout) bindings[2]
            , (TextView) bindings[14]
            , (View) bindings[12]
            , (View) bindings[8]
            , (View) bindings[11]
            , (View) bindings[7]
            , (View) bindings[10]
            , (View) bindings[4]
            , (View) bindings[5]
            , (View) bindings[13]
            );
        this.flightCard.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                pendingFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. An invalidateAll that arrives during
        // this pass then sets a fresh bit for the next pass instead of being erased by this one.
        long pendingFlagsLocal = 0;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0;
        }
        if ((pendingFlagsLocal & 0x1L) != 0) {

            ViewBindings.setDetailCardBackground(this.flightCard, FlightDetailViewType.NORMAL);
        }
    }
}
