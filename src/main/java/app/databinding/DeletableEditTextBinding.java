/*
 * Binds a layout whose root LinearLayout holds an included include_mazu_edit_text_dark layout and
 * an ivDelete image, and whose only data work is keeping that included binding current. The
 * constructor maps three view slots, registers the included binding as a child and invalidates
 * everything. After that, a change in the child marks this binding dirty through onFieldChange,
 * and executeBindings clears the flags and runs the child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class DeletableEditTextBinding extends ResendReceiptEmailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, slot 1 receives the included layout's binding, and slot 2 receives
        // the id-only ivDelete view.
        sIncludes = new IncludedLayouts(3);
        sIncludes.setIncludes(0
            , new String[] {"include_mazu_edit_text_dark"}
            , new int[] {1}
            , new int[] {R.layout.include_mazu_edit_text_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a change reported by the child and 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DeletableEditTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DeletableEditTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (IncludeMazuEditTextDarkBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        // Without this registration, changes inside the child would never reach onFieldChange as
        // local field 0.
        setContainedBinding(this.emailInput);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so a full rebind here also refreshes every expression
        // in the included layout.
        this.emailInput.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.emailInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.emailInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmailInput((IncludeMazuEditTextDarkBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1; any other field id is reported as unhandled, so no rebind is
     * requested for it.
     */
    private boolean onChangeEmailInput(IncludeMazuEditTextDarkBinding EmailInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the child runs means that a change reported during that run sets the
        // flag again instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(emailInput);
    }
}
