/*
 * Binds item_service_internet_selection, whose one bound expression colours the root LinearLayout
 * from the selected flag. A static id table places ten views in slots 1 to 10 of an eleven-slot
 * array that mapBindings fills, and the constructor casts them into the superclass's fields.
 * Setting selected, directly or through setVariable with BR.selected, ORs bit 0x1 into the dirty
 * flags and requests a rebind. executeBindings then reads and clears the flags under the lock. It
 * reapplies the background when either that bit or the full-rebind bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Impl of item_service_internet_selection: its views are looked up by id; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x2 is a full rebind.
 */
public class ItemServiceInternetSelectionBindingImpl extends ServiceInternetSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's slot must match the index the private constructor casts for it, and the slot
        // order also fixes the superclass argument order.
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.topBarrier, 2);
        sViewsWithIds.put(R.id.bottomBarrier, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.subtitle, 8);
        sViewsWithIds.put(R.id.price, 9);
        sViewsWithIds.put(R.id.note, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemServiceInternetSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 11 counts the root in slot 0 plus the ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemServiceInternetSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // If a view's type in the layout differs from its cast here, for example a non-Barrier in
        // slot 2, construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (Barrier) bindings[2]
            , (Barrier) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (ImageView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1, but no update is lost because
                // 0x2 alone passes the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any other id returns false, so a caller can tell that this layout does not take it. The
        // value is unboxed to boolean, so a null variable throws NullPointerException.
        if (BR.selected == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSelected(@Nullable boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of BR.selected are told before the rebind request; the background changes only
        // when executeBindings runs later.
        notifyPropertyChanged(BR.selected);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, so the first bind applies the colour.
        // After that bind clears them, setSelected(true) leaves 0x1, and 0x1 & 0x3 is non-zero, so
        // the root takes the blue resource.
        if ((dirtyFlags & 0x3L) != 0) {
            // The chosen plan's row stands on blue, the others on the screen's navy.
            app.binding.ViewBindings.setBackgroundColorResource(this.mboundView0, mSelected ? com.prinodex.cale.R.color.standard_seat_blue : com.prinodex.cale.R.color.navy);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selected
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
