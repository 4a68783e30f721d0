/*
 * Binds a ServiceItemViewModel to a title row, setting the row's visibility and its text from a
 * string resource id. Setting the model or invalidating sets bits in mDirtyFlags and requests a
 * rebind. executeBindings later snapshots and clears those bits under the lock and applies both
 * values. When no model is set, the visibility is 0 and the text resource id is 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.prinodex.cale.R;
import ui.servicedetail.ServiceItemViewModel;

public class ItemServiceDetailServiceTitleBindingImpl extends ItemServiceDetailServiceTitleBinding  {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // The llServiceDetail view has no binding tag, so its id is mapped to slot 2 for
        // mapBindings to fill.
        sViewsWithIds.put(R.id.llServiceDetail, 2);
    }
    // views
    private final ConstraintLayout rootLayout3;

    public ItemServiceDetailServiceTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3-slot array holds the root layout at 0, the title text at 1 and the llServiceDetail
        // layout at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, sViewsWithIds));
    }
    private ItemServiceDetailServiceTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout3 = (ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Setting the invalidate bit here makes the first pass apply values even if no model is
        // ever set.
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
                // The single bit 0x2 is enough to trigger a full rebind, because executeBindings
                // checks the mask 0x3, which includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 maps to this binding's model. Any other id leaves the binding
        // unchanged and returns false.
        if (2 == variableId) {
            setViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ServiceItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the model reference as changed. The model's getters are read only at
            // the next executeBindings pass, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are zeroed inside the lock, so a concurrent setViewModel either lands
            // before the snapshot or sets bits for a later pass.
            mDirtyFlags = 0;
        }
        ServiceItemViewModel viewModel = this.viewModel;
        int viewModelTextResId = 0;
        int viewModelVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getVisibility();
                    // read viewModel.textResId
                    viewModelTextResId = viewModel.getTextResId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, visibility 0 (which equals View.VISIBLE) shows the row. The title
            // is then set with resource id 0.
            this.rootLayout3.setVisibility(viewModelVisibility);
            this.titleText.setText(viewModelTextResId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
