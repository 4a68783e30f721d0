/*
 * Shows one equipment name string in a TextView that is the layout's only view and root.
 * setEquipmentName, or setVariable with id 4, stores the string, sets bit 0x1 and schedules a
 * rebind. executeBindings then writes the stored string into the text view when the name bit or
 * the full-rebind bit is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ItemCabinInfoEquipmentBindingImpl extends ItemCabinInfoEquipmentBinding  {

    private static final IncludedLayouts includedLayouts = null;
    /**
     * No id lookup is needed, because the root TextView fills slot 0 of the one-entry bindings
     * array.
     */
    private static final SparseIntArray viewIds = null;
    private final TextView textView;

    // Bit 0: equipmentName changed, bit 1: full rebind requested.
    private long dirtyFlags = -1L;

    public ItemCabinInfoEquipmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }
    private ItemCabinInfoEquipmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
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
        // Any other id returns false. A value that is not a String makes the cast throw
        // ClassCastException.
        if (4 == variableId) {
            setEquipmentName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEquipmentName(java.lang.String EquipmentName) {
        this.mEquipmentName = EquipmentName;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // requestRebind only schedules a pass and skips scheduling when one is already pending.
        // Several sets in a row therefore collapse into one executeBindings run that shows the
        // last value.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The field is read after the flags are cleared. A name set while this pass runs re-marks
        // bit 0x1 and is shown by the following pass.
        java.lang.String equipmentName = mEquipmentName;

        if ((dirtyFlags & 0x3L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, equipmentName);
        }
    }
}
