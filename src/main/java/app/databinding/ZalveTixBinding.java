/*
 * Binds a small layout whose only expression underlines one TextView. The constructor maps the
 * root, the name TextView in slot 1 and two TextViews found by id in slots 2 and 3. invalidateAll
 * then sets bit 0x1 and requests a rebind, and executeBindings applies the underline only when
 * that bit is set. There are no variables or observed fields to trigger a pass in any other way.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import com.prinodex.cale.R;

public class ZalveTixBinding extends BaseZalveTixBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tvZalveTixTitle, 2);
        viewIds.put(R.id.tvTotalMember, 3);
    }

    private final ConstraintLayout rootLayout;
    private long dirtyFlags = -1L;

    @Override protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is only set by invalidateAll, so the underline is reapplied on each full rebind
        // and otherwise left as is.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setUnderline(this.nameText, true);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    public ZalveTixBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,includedLayouts, viewIds));
    }
    private ZalveTixBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The name view is not found through the id table, unlike slots 2 and 3, and its tag is
        // cleared here along with the root's.
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
