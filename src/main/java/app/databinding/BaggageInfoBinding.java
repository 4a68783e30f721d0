/*
 * Binds a row made of a clickable header, an arrow, a title and an expandable section. The
 * constructor pulls these views out of the inflated tree, and later passes read the pending bits
 * in mDirtyFlags to decide which views to touch. setViewModel and invalidateAll only set bits and
 * request a rebind, and executeBindings consumes the bits in one pass. Bit 0x1 marks a new view
 * model and bit 0x2 a full rebind. The header's debounced click listener is installed only on a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewBindings;
import app.booking.details.BaggageInfoViewModel;
import com.prinodex.cale.R;
import app.ui.ItemClickListener;

public class BaggageInfoBinding extends PassengerBaggageInfoBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // mapBindings uses these id-to-slot pairs to put the arrow, the expandable layout and the
        // expand container in slots 3, 4 and 5 of the six-slot array. Slots 0 to 2 are filled from
        // the layout's binding tags.
        sViewsWithIds.put(R.id.imgArrow, 3);
        sViewsWithIds.put(R.id.elBaggageInfo, 4);
        sViewsWithIds.put(R.id.llBaggageInfoExpand, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public BaggageInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BaggageInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never receives a slot to
        // dispatch.
        super(bindingComponent, root, 0
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Only the views located by tag have their tags cleared here; the id-mapped slots 3 to 5
        // keep theirs.
        this.headerLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, with the full-rebind bit. 0x2 alone still satisfies
        // both masks in executeBindings, so a pending view-model bit loses nothing.
        synchronized(this) {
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
        // Only variable id 17 is recognised.
        if (17 == variableId) {
            setViewModel((BaggageInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BaggageInfoViewModel ViewModel) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setter that fires during binding then
        // sets fresh bits and schedules another pass instead of having its bits erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindings.setDebouncedClickListener(this.headerLayout, clickListener);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, null);
        }
    }
    @Override
    public final void onItemClick(int position, @Nullable android.view.View v)  {
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
