/*
 * Binds a ConstraintLayout root holding an included app bar, an included button and three views
 * found by id (an image and two text views). It sets no values itself and only drives the two
 * child bindings. Construction maps six slots, registers both includes as contained and calls
 * invalidateAll. Child changes arrive through onFieldChange as local field 0 for the button and 1
 * for the app bar, and each ORs its own bit into dirtyFlags under the object's lock.
 * executeBindings clears the flags and runs the app bar, then the button.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;
import com.prinodex.cale.R;

public class TransferResultBinding extends TransferResultBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Both includes hang directly off slot 0, the root: the app bar takes slot 1 and the
        // button slot 2. The views found by id take slots 3 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_mazu_button_view"},
            new int[] {1, 2},
            new int[] {R.layout.include_app_bar,
                R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSuccess, 3);
        sViewsWithIds.put(R.id.tvWaitFromAgent, 4);
        sViewsWithIds.put(R.id.tvTransferNotice, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: button changed, 0x2: appBar changed, 0x4: full rebind
    private long dirtyFlags = -1L;

    public TransferResultBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TransferResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // onFieldChange numbers the button 0 and the app bar 1, the reverse of the order the two
        // are passed here; the 2 is that count of observed fields.
        super(bindingComponent, root, 2
            , (app.databinding.IncludeAppBarBinding) bindings[1]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.button);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 discards the initial -1L and any pending child bits.
                dirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        button.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock, but the children are asked outside it, so no child
        // is queried while this lock is held.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButton((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 1 :
                return onChangeAppBar((app.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeButton(app.databinding.IncludeMazuButtonViewBinding Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(app.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
        executeBindingsOn(button);
    }
}
