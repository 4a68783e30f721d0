/*
 * Binds a flight-detail divider row that has a root, two divider views and a connecting-duration
 * text, but no data variables. The constructor calls invalidateAll, which sets bit 0x1 and
 * schedules a rebind. The next executeBindings pass then gives leftDivider and rightDivider fixed
 * concave top and bottom backgrounds. No observed fields or variables exist, so later passes
 * change nothing unless invalidateAll is called again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.FlightDetailViewType;

public class FlightDividerBinding extends ItemFlightDetailConnectingTimeBinding  {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * These ids need no binding tag for mapBindings to find their views. It puts the divider in
     * slot 3 and the duration text in slot 4 of its 5-entry array.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.divider, 3);
        viewIds.put(R.id.tvConnectingDuration, 4);
    };
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Every bit starts set, so hasPendingBindings reports true until a pass runs. The
     * constructor's invalidateAll then narrows the flags to 0x1.
     */
    private long dirtyFlags = -1L;

    public FlightDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includedLayouts, viewIds));
    }
    private FlightDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.view.View) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.view.View) bindings[1]
                , (android.view.View) bindings[2]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these three views.
        this.rootLayout.setTag(null);
        this.leftDivider.setTag(null);
        this.rightDivider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // 0x1 is the only bit this class ever sets, so the two backgrounds are applied on the
        // first pass and after each invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setDetailCardBackground(this.leftDivider, FlightDetailViewType.CONCAVE_TOP_DIVIDER);
            ViewBindings.setDetailCardBackground(this.rightDivider, FlightDetailViewType.CONCAVE_BOTTOM_DIVIDER);
        }
    }
}
