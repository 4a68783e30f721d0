/*
 * Binds a row that shows which family member will be deleted. The constructor maps a 3-slot array
 * (the root, one included edit text and deleteText), adopts the include and calls invalidateAll.
 * setViewModel and include change reports set bits in mDirtyFlags. executeBindings clears them,
 * writes the member's full name into deleteText when the view model bit or the full-rebind bit is
 * set, and then passes the pass on to the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;
import obtenix.account.family.FamilyMemberItemViewModel;

/**
 * Impl of item_obtenix_family_delete_member: its views are looked up by id, its included binding
 * watched in slot 0; the row's text (deleteText) names the member from the view model. Bit 0x2 is a
 * new view model, 0x4 a full rebind.
 */
public class ItemObtenixFamilyDeleteMemberBindingImpl extends ObtenixFamilyDeleteMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has three slots: 0 is the root, 1 the include and 2 deleteText.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"include_mazu_edit_text_without_important_autofill"},
            new int[] {1},
            new int[] {R.layout.include_mazu_edit_text_without_important_autofill});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.deleteText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemObtenixFamilyDeleteMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemObtenixFamilyDeleteMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field slot, slot 0, for the include at bindings[1].
        super(bindingComponent, root, 1
            , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[1]
            , (TextView) bindings[2]
            );
        setContainedBinding(this.includeIcon);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the full-rebind bit 0x4, which executeBindings
                // treats like a new view model.
                mDirtyFlags = 0x4L;
        }
        includeIcon.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeIcon.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value of another type
        // throws a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((FamilyMemberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FamilyMemberItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // ORed in so that a pending include bit 0x1 is kept.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeIcon.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeIcon((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeIcon(IncludeMazuEditTextWithoutImportantAutofillBinding includeIcon, int fieldId) {
        // Only a whole-include change, BR._all, marks bit 0x1 and returns true; other field ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and cleared under the lock, so a change that arrives during the pass leads to
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The row names the family member being deleted.
        FamilyMemberItemViewModel viewModel = mViewModel;
        // Mask 0x6 covers the view model bit and the full-rebind bit. An include-only change gives
        // 0x1 & 0x6 = 0 and leaves the text as it is. With a null view model the text is not
        // touched either, so it keeps its last value.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // Reads the current value of getFullName() on each pass; this binding does not
            // register to observe it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deleteText, viewModel.getFullName().getValue());
        }
        // Runs regardless of the flags, so the include applies its own pending changes on every
        // pass.
        executeBindingsOn(includeIcon);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeIcon
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
