/*
 * Binds a layout of ten views, one ImageView and eight TextViews under a ConstraintLayout root,
 * with no variables, so a binding pass only clears the dirty flags. The static block maps each
 * view id to its slot in the array that mapBindings returns. The private constructor hands slots 1
 * to 9 to the superclass in the order the superclass expects. Construction ends with one
 * invalidation so the binding starts pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public class TicketItemBinding extends MileageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public TicketItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flags, leaving
            // hasPendingBindings false afterwards.
            this.mDirtyFlags = 0L;
        }

    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It marks the binding pending before the rebind request.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing the value.
        return true;
    }

    private TicketItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass parameter list sets the order, not the slot number. Slot 9 (ivIcon) comes
        // first, then slots 4, 3, 5, 7, 6, 8, 1 and 2. For example, tvDate from slot 4 precedes
        // tvDescription from slot 3.
        super(bindingComponent, root, 0, (ImageView)bindings[9], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[7], (TextView)bindings[6], (TextView)bindings[8], (TextView)bindings[1], (TextView)bindings[2]);
        ConstraintLayout _rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = _rootLayout;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // Slot numbers must match the casts in the private constructor. ivIcon in slot 9 is the
        // only ImageView, and slots 1 to 8 are TextViews.
        _sViewsWithIds.put(R.id.tvStatus, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvDescription, 3);
        sViewsWithIds.put(R.id.tvDate, 4);
        sViewsWithIds.put(R.id.tvMileages, 5);
        sViewsWithIds.put(R.id.tvSector, 6);
        sViewsWithIds.put(R.id.tvMileagesValue, 7);
        sViewsWithIds.put(R.id.tvSectorValue, 8);
        sViewsWithIds.put(R.id.ivIcon, 9);
    }

}
