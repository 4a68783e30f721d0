/*
 * Binds a layout whose only view is a root TextView, handed to the parent as notesText. There are
 * no variables, so this class never sets the text, and each pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class TextOnlyBinding extends ItemObtenixAccountNotesBinding  {

    private static final IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;

    public TextOnlyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private TextOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The root TextView fills slot 0 of the
        // one-entry array.
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[0]);
        this.notesText.setTag(null);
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
        synchronized(this) {
            // Without this reset, hasPendingBindings would keep reporting work after the
            // constructor's invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
