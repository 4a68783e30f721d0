/*
 * Binds a layout with two TextViews, tvNum and tvName, and no variables, so a binding pass only
 * clears the dirty flags. mapBindings fills three slots: the root at 0, tvNum at 1 and tvName at
 * 2. The private constructor passes slot 2 and then slot 1 to the superclass, so the argument
 * order differs from the slot order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public class NumberedNameBinding extends PassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = -1L;

    public NumberedNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so the pass only resets the flags.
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
            // The single flag bit marks the binding pending for the rebind requested next.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        return true;
    }

    private NumberedNameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 2 (tvName) comes before slot 1 (tvNum). Swapping them would hand each view to the
        // other superclass parameter.
        super(bindingComponent, root, 0, (TextView)bindings[2], (TextView)bindings[1]);
        ConstraintLayout _rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = _rootLayout;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        _sViewsWithIds.put(R.id.tvNum, 1);
        // The slot numbers here must match the casts in the private constructor.
        sViewsWithIds.put(R.id.tvName, 2);
    }
}
