/*
 * Binds a layout whose root ConstraintLayout holds one ImageView and three TextViews, each found
 * by its id, with no variables and no observed values. The constructor maps the view tree into a
 * five-slot array, passes the four views to the superclass in slot order and marks the binding
 * dirty. A later executeBindings only clears that mark, so binding never changes text or images.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

@SuppressWarnings("unchecked")
public class CoBrandPromoBinding extends app.databinding.ItemHomeDestCoBrandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 receive the views with these ids. Slot 0 is reserved for the root, which is
        // why mapBindings is asked for five slots.
        sViewsWithIds.put(R.id.ivDest, 1);
        sViewsWithIds.put(R.id.tvCoBrandPromo1, 2);
        sViewsWithIds.put(R.id.tvCoBrandPromo2, 3);
        sViewsWithIds.put(R.id.tvPromoCoBrandDiscover, 4);
    }


    /**
     * The all-ones start is replaced with 0x1 by the constructor's invalidateAll before the first
     * bind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CoBrandPromoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }
    private CoBrandPromoBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // The 0 means no observed local fields, so onFieldChange has nothing to react to and
        // returns false.
        super(bindingComponent, view, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root needs no lookup by id, so its mapping tag is cleared. setRootTag then records
        // this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(view);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored.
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
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
