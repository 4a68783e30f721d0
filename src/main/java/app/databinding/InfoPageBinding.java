/*
 * Binds a static information page that has no variables of its own: the work is only to keep the
 * included app bar binding up to date. A single-bit mask marks the page dirty when the app bar
 * changes or on invalidation, and executeBindings clears it and rebinds the app bar.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class InfoPageBinding extends FlightPromotionInfoBinding {

    /**
     * Three bound views: the root at index 0, the app bar include at slot 1 and the view with id
     * info at slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(3);
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"include_app_bar"},
                new int[]{1},
                new int[]{R.layout.include_app_bar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.info, 2);
    }


    /**
     * Bit 0 tracks the app bar binding and bit 1 (0x2) a full invalidation; starting at all ones
     * keeps the page pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public InfoPageBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 3, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Only a whole-object change, fieldId 0, on the app bar sets bit 0 and asks for a rebind.
     */
    private boolean markDirtyBit0(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the mask under the lock before rebinding, so a change made meanwhile sets a new bit
     * and schedules another pass.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(appbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Overwrites the mask with 0x2 and invalidates the app bar, so both are rebound on the next
     * pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return markDirtyBit0((IncludeAppBarBinding) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports every variable id as accepted without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Casts the mapped slots to the app bar binding, root layout and info text view, links the app
     * bar as a contained binding, then schedules the first rebind.
     */
    private InfoPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (IncludeAppBarBinding) bindings[1]
                , (ConstraintLayout) bindings[0]
                , (TextView) bindings[2]
        );
        setContainedBinding(this.appbar);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
