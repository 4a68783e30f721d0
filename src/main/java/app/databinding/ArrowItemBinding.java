/*
 * Binds an ExpandHeader view model to a layout made of a root ConstraintLayout, a message TextView
 * and an arrow ImageView. The constructor maps the view tree into a three-slot array, gives the
 * image to the base class, creates a click listener and invalidates everything. setViewModel marks
 * one dirty bit and requests a rebind. executeBindings reads and clears the flags under the object
 * lock, then sets the header text and, on a full invalidation, the debounced root click listener.
 * Clicks come back through onItemClick and go to the view model's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.binding.ViewBindings;
import app.booking.passenger2.ExpandHeader;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

public class ArrowItemBinding extends BaseArrowItemBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        viewIds = new SparseIntArray();
        // The arrow image goes to slot 2 of the bindings array; slots 0 and 1 hold the root and
        // the message text, so the casts in the private constructor depend on this order.
        viewIds.put(R.id.imgArrow, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView messageText;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ArrowItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewIds));
    }

    private ArrowItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        // The id 1 passed here comes back as the position argument of onItemClick.
        clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-bind bit: it alone triggers the click-listener setup, and it also
            // falls inside the 0x3 text mask, so a full pass sets the text as well.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;

        }
    }

    @Override
    public void setViewModel(@Nullable ExpandHeader ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 means only the model changed, so the next pass updates the text but leaves
            // the click listener alone.
            dirtyFlags |= 0x1;
        }
        // Property id 2 is the same id that setVariable accepts for this model.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking a snapshot and clearing the flags under the lock means any change made during
            // binding sets fresh bits for the next pass instead of being lost.
            this.dirtyFlags = 0;
        }
        ExpandHeader ViewModel = this.viewModel;
        int header = 0;

        // Example: after setViewModel alone the flags are 0x1, so 0x3 & 0x1 is nonzero and the
        // text is updated, while 0x2 & 0x1 is zero and the listener is skipped.
        if ((0x3L & dirtyFlags) != 0) {
            if (ViewModel != null) {
                header = ViewModel.getHeader();
            }
        }

        if ((0x2L & dirtyFlags) != 0) {
            ViewBindings.setDebouncedClickListener(this.rootLayout, clickListener);
        }
        if ((0x3L & dirtyFlags) != 0) {
            // header is an int, so setText(int) treats it as a string resource id; a null model
            // leaves it at 0.
            this.messageText.setText(header);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((ExpandHeader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onItemClick(int position, View v) {
        ExpandHeader ViewModel = this.viewModel;

        // With no view model the click is ignored.
        boolean viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            ViewModel.onClick(v);
        }
    }

    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
