/*
 * Binds a layout whose only mapped child is the tvMealContent TextView and which holds no
 * variables, so a binding pass only clears the dirty flags. mapBindings fills two slots: the root
 * in slot 0 and the text view in slot 1. The private constructor passes the text view to the
 * superclass and then invalidates once.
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

public class MealContentBinding extends PurchaseServiceMealBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public MealContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }


    protected void executeBindings() {
        synchronized (this) {
            // No view depends on a variable, so a pass only resets the flags.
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
            // Bit 1 is the sole flag. It only marks the binding as pending before the rebind
            // request.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }


    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }


    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, stores nothing, and reports the id as handled.
        return true;
    }

    private MealContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1]);
        ConstraintLayout _rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout = _rootLayout;
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    static {
        SparseIntArray _sViewsWithIds = new SparseIntArray();
        sViewsWithIds = _sViewsWithIds;
        // tvMealContent lands in slot 1, the slot the private constructor hands to the superclass.
        _sViewsWithIds.put(R.id.tvMealContent, 1);
    }
}
