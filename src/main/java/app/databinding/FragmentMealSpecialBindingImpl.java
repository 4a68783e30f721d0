/*
 * Binds a layout holding a RecyclerView under a root ConstraintLayout. A SpecialMealViewModel can
 * be stored, but it drives no view updates. The dirty-flag cycle exists only so that
 * pending-binding checks work: invalidateAll sets a bit and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.meal.special.SpecialMealViewModel;

import com.prinodex.cale.R;

public class FragmentMealSpecialBindingImpl extends BaseMealListBinding {

    @Nullable
    private static final IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // The RecyclerView takes slot 1 and is passed to the base class; slot 0 is the root.
        viewIds.put(R.id.rcvMeal, 1);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentMealSpecialBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewIds));
    }

    private FragmentMealSpecialBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(@Nullable SpecialMealViewModel ViewModel) {
        // No dirty bit is set, no property change is announced and no rebind is requested, so
        // assigning a model schedules no binding pass.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing here depends on the model, so a pass only resets the flags.
            this.dirtyFlags = 0;
        }
    }

    // dirty flag
    private long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((SpecialMealViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
