/*
 * Binds a SeatItemViewModel to a small row layout by copying the model's content text and three
 * pixel sizes onto the root layout, the title text and two side views. Setting the model or
 * invalidating only sets bits in mDirtyFlags and asks for a rebind. The views change later, in
 * executeBindings, which takes and clears the flags under the object lock and applies every value
 * in one pass. When no model is set, the sizes go out as 0 and the text as null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import seatmap.SeatItemViewModel;

public class BackgroundTextBinding extends ItemSeatMapAisleBinding  {

    /**
     * INCLUDES is null because the layout has no included layouts.
     */
    private static final IncludedLayouts INCLUDES;
    /**
     * This maps the background view's id to slot 4 of the bindings array, so mapBindings can find
     * that view by id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    private final ConstraintLayout rootLayout;

    public BackgroundTextBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree under root and fills a 5-slot array. Slot 0 holds the
        // root layout, slots 1 to 3 hold the tagged views, and slot 4 holds the background view
        // found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, INCLUDES, sViewsWithIds));
    }
    private BackgroundTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[2]
            , (View) bindings[1]
            );
        // Clearing the tag that mapBindings used to locate each bound view frees the view's tag
        // for other use.
        this.bottomView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.topView.setTag(null);
        setRootTag(root);
        // This marks the whole binding dirty, so the first executeBindings pass applies every
        // value even before a model is set.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Flag 0x2 alone is enough because executeBindings
                // tests the 0x3 mask, which covers every binding in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the only one this binding accepts. Any other id returns false, which
        // tells the caller that the variable was not handled.
        if (17 == variableId) {
            setViewModel((SeatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SeatItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 records that the model reference changed. It is set under the same lock that
            // executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding has no observed fields (local field count 0), so no change callback can
        // arrive and none needs handling.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed atomically, so a setViewModel call that runs during the
        // pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SeatItemViewModel viewModel = this.viewModel;
        float viewModelSeatWidth = 0f;
        float viewModelHorizontalMargin = 0f;
        java.lang.String viewModelContent = null;
        float viewModelTableWidth = 0f;

        // The 0x3 mask matches either a new model (0x1) or a full invalidation (0x2). For example,
        // after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so all four values are re-read.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.content
                    viewModelContent = viewModel.getContent();
                    // read viewModel.tableWidth
                    viewModelTableWidth = viewModel.getTableWidth();
                    // read viewModel.seatWidth
                    viewModelSeatWidth = viewModel.getSeatWidth();
                    // read viewModel.horizontalMargin
                    viewModelHorizontalMargin = viewModel.getHorizontalMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root's height comes from seatWidth and its width from tableWidth. Both side
            // views get the same horizontal margin as their width.
            ViewBindings.setHeightPx(this.rootLayout, viewModelSeatWidth);
            ViewBindings.setWidthPx(this.rootLayout, viewModelTableWidth);
            TextViewBindingAdapter.setText(this.titleText, viewModelContent);
            ViewBindings.setWidthPx(this.topView, viewModelHorizontalMargin);
            ViewBindings.setWidthPx(this.bottomView, viewModelHorizontalMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
