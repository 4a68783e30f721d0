package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import seatmap.SeatItemViewModel2;

/**
 * Impl of item_seat_map_seat: its views are looked up by id; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x2 is a full rebind.
 */
public class ItemSeatMapSeatBindingImpl extends SeatMapSeatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seatFrame, 1);
        sViewsWithIds.put(R.id.seatIcon, 2);
        sViewsWithIds.put(R.id.wingIcon, 3);
        sViewsWithIds.put(R.id.exitIcon, 4);
        sViewsWithIds.put(R.id.extraIcon, 5);
        sViewsWithIds.put(R.id.priorityIcon, 6);
        sViewsWithIds.put(R.id.seatLabel, 7);
        sViewsWithIds.put(R.id.selectedOverlay, 8);
        sViewsWithIds.put(R.id.unavailableOverlay, 9);
        sViewsWithIds.put(R.id.highlightOverlay, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemSeatMapSeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemSeatMapSeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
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
        if (BR.viewModel == variableId) {
            setViewModel((SeatItemViewModel2) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable SeatItemViewModel2 viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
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
        SeatItemViewModel2 viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // A cell is a column wide and a row high, edged in its seat type's colour; its frame takes the seat's colour, the label
            // its name (seat number or traveller's initials) in the text colour, and a seat
            // without a traveller to show is covered by the unavailable overlay.
            app.binding.ViewBindings.setWidthPx(this.mboundView0, viewModel.getColumnWidth());
            app.binding.ViewBindings.setHeightPx(this.mboundView0, viewModel.getRowHeight());
            app.binding.ViewBindings.setBackgroundColorResource(this.mboundView0, viewModel.getBottomBackgroundColor().getValue());
            app.binding.ViewBindings.setBackgroundColorResource(this.seatFrame, viewModel.getSeatColor().getValue());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatLabel, viewModel.getNameText().getValue());
            app.binding.ViewBindings.setTextColorResource(this.seatLabel, viewModel.getTextColor().getValue());
            this.seatLabel.setVisibility(viewModel.getTravelerVisibility().getValue());
            this.unavailableOverlay.setVisibility(viewModel.getEmptyVisibility().getValue());
            this.extraIcon.setVisibility(viewModel.getExtraVisibility().getValue());
            this.wingIcon.setVisibility(viewModel.getWingVisibility().getValue());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
