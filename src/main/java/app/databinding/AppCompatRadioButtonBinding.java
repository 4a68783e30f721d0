/*
 * Binds a layout whose only mapped view is its root AppCompatRadioButton and which has no
 * variables or bound expressions. Construction maps that view, clears its tag, registers the
 * binding on the root and schedules a first rebind, which only resets the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

public class AppCompatRadioButtonBinding extends RadioBtnCabinBinding  {

    @Nullable
    private static final IncludedLayouts sIncludespre = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final AppCompatRadioButton mboundView0;
    // Non-zero while a rebind is pending; all bits are set until the first binding.
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AppCompatRadioButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for one view with no includes and no id-only views, so index 0 of the
        // returned array is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludespre, sViewsWithIds));
    }
    private AppCompatRadioButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // The cast throws at runtime if the layout's root is not an AppCompatRadioButton.
        this.mboundView0 = (AppCompatRadioButton) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, after every field is set, so the scheduled rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any id as set and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the pending state is cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
