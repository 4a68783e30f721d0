/*
 * Binds an edit-text block: a root ConstraintLayout, kept as rootLayout2, that wraps an inner
 * container with a title, an AppCompatEditText, a clear icon and an error TextView. All five
 * children are found by id into slots 1 to 5 and handed to the superclass. There are no includes,
 * variables or observed fields, so the binding keeps one dirty bit that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

public class EditTextBinding extends IncludeMazuEditTextDarkBinding {


    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.containerEditText, 1);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvTitle, 2);
        sViewsWithIds.put(com.prinodex.cale.R.id.editText, 3);
        sViewsWithIds.put(com.prinodex.cale.R.id.imgClear, 4);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvError, 5);
    }

    public EditTextBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0 plus the five views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameter order differs from slot order: the container (1), edit text (3), clear icon
        // (4), error (5) and title (2) are passed in that sequence.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
        );
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Leaves 0x1 set and schedules a pass, which does no view work because no expressions are
        // bound.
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
        // With nothing observed, every field change is ignored and no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
