/*
 * Finds the views of a drop-down text field layout by id and hands them to MainViewBinding: a
 * container, title, content, drop-down icon, error and notice texts. It reads no data and observes
 * nothing, so a rebind only takes and clears the single dirty bit that invalidateAll sets.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.prinodex.cale.R;

public class DropDownEditTextBinding extends MainViewBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot 0 is the root, and the six ids fill slots 1 to 6. That is why mapBindings below
        // asks for 7 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.containerEditText, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.tvContent, 3);
        sViewsWithIds.put(R.id.imgDropDown, 4);
        sViewsWithIds.put(R.id.tvError, 5);
        sViewsWithIds.put(R.id.tvNotice, 6);
    }

    public DropDownEditTextBinding(@NonNull DataBindingComponent bindingComponent,
                                   @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private DropDownEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed field slots, which matches onFieldChange handling none
        // and always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
        );
        // The root layout's lookup tag is no longer needed once mapBindings has found the view, so
        // it is cleared.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a bit
        // set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the whole layout stale. Assigning rather than ORing also replaces
                // the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and zeroed in one locked step, so a bit set after this point
            // stays for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
