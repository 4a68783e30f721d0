/*
 * Binds a notes screen with no variables of its own. It hosts an included app bar binding, an
 * included button binding and a notes text view. Its executeBindings only clears its own dirty
 * bits and runs the pending work of the two included bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner each pass through to both included bindings, which keeps the three
 * bindings in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class NotesBinding extends NotesBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are four views in all. The root at index 0 includes the app bar layout at index 1
        // and the button view layout at index 2, and index 3 is tvNotesContent, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_mazu_button_view"},
            new int[] {1, 2},
            new int[] {R.layout.include_app_bar,
                R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvNotesContent, 3);
    }
    /**
     * Bit 0 is the button view binding, bit 1 the app bar binding and bit 2 a full rebind.
     * executeBindings only clears them.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public NotesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(includeAppBar);
        ViewDataBinding.executeBindingsOn(btnConfirm);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding's
        // own bits are clear.
        if (includeAppBar.hasPendingBindings()) {
            return true;
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Invalidates all binding expressions.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 4L;
        }
        includeAppBar.invalidateAll();
        btnConfirm.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down lets LiveData observers inside the included layouts use the same
        // lifecycle.
        includeAppBar.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeIncludeAppBar(IncludeAppBarBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 2L;
                    return true;
            }
        }
        return false;
    }

    private boolean onChangeIncludeMazuButtonView(IncludeMazuButtonViewBinding ViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the button view binding and slot 1 the app bar binding, the reverse of their
        // index order in the layout.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeMazuButtonView((IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeAppBar((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is declared, yet every id is reported as handled and the value is dropped.
        return true;
    }

    private NotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (IncludeAppBarBinding) bindings[1], (IncludeMazuButtonViewBinding) bindings[2], (TextView) bindings[3]);
        // Marks both included bindings as contained in this one, so their rebind requests are
        // forwarded here.
        setContainedBinding(includeAppBar);
        setContainedBinding(btnConfirm);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
