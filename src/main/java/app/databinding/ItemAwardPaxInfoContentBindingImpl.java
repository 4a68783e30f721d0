/*
 * Binds a passenger information form held in a scroll view, whose column contains three
 * AdditionalContactBinding and five IncludeMazuPickerViewBinding children in binding slots 3 to
 * 10. Each child is tracked in a local field slot from 0 to 7, and a change reported for all its
 * fields sets that slot's own bit, from 0x1 for the first to 0x80 for the last. setViewModel
 * stores the view model, sets 0x100 and notifies observers of this binding, while invalidateAll
 * sets 0x200 and invalidates every child. executeBindings clears the flags and runs the eight
 * children in a fixed order, and lifecycle owner and pending checks are forwarded to the same
 * eight.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import app.booking.passenger.AwardPaxInfoContentViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_award_pax_info_content: the form scrolls (its root is the scrollView, slot 0) and
 * holds its fields in a tagged column (slot 14), whose 8 included bindings are watched in slots 0
 * to 7; the variable(s) are stored and request a rebind, nothing in the layout is bound to them.
 * Bit 0x200 is a full rebind.
 */
public class ItemAwardPaxInfoContentBindingImpl extends AwardPaxInfoContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots; the eight layouts listed below are all placed inside the column at slot
        // 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The three arrays pair up by position: the nth layout name goes with the nth binding
        // index and resource, so the edit-text layouts fill slots 3 to 5 and the picker layouts
        // slots 6 to 10.
        sIncludes.setIncludes(14,
            new String[] {"include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view});
        // Id-mapped views take slots 1, 2, 12 and 13, around the included range 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.footerText, 1);
        sViewsWithIds.put(R.id.tvTsaPreCheckTitle, 2);
        sViewsWithIds.put(R.id.subtitleText, 12);
        sViewsWithIds.put(R.id.titleText, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemAwardPaxInfoContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemAwardPaxInfoContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eight local fields, one per child, match the eight cases in onFieldChange; the scroll
        // view, though passed last, comes from slot 0.
        super(bindingComponent, root, 8
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (AdditionalContactBinding) bindings[3]
            , (AdditionalContactBinding) bindings[4]
            , (AdditionalContactBinding) bindings[5]
            , (IncludeMazuPickerViewBinding) bindings[6]
            , (IncludeMazuPickerViewBinding) bindings[7]
            , (IncludeMazuPickerViewBinding) bindings[8]
            , (IncludeMazuPickerViewBinding) bindings[9]
            , (IncludeMazuPickerViewBinding) bindings[10]
            , (ScrollView) bindings[0]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Makes this binding the container of each child, in the same order as their slots.
        setContainedBinding(this.edtEmail);
        setContainedBinding(this.edtDocumentNumber);
        setContainedBinding(this.edtTSAPreCheckKTNNumber);
        setContainedBinding(this.pdtDocument);
        setContainedBinding(this.pdtIssue);
        setContainedBinding(this.pdtExpirationDate);
        setContainedBinding(this.pdtRegion);
        setContainedBinding(this.pdtGender);
        // The scroll view fills slot 0, the root, so its tag is cleared through that field rather
        // than a separate root field.
        this.scrollView.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x200 alone, dropping any per-child or view model bits, then invalidates
                // each child so the whole tree rebinds.
                mDirtyFlags = 0x200L;
        }
        edtEmail.invalidateAll();
        edtDocumentNumber.invalidateAll();
        edtTSAPreCheckKTNNumber.invalidateAll();
        pdtDocument.invalidateAll();
        pdtIssue.invalidateAll();
        pdtExpirationDate.invalidateAll();
        pdtRegion.invalidateAll();
        pdtGender.invalidateAll();
        // The rebind is requested only after all eight children are marked.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks children in slot order and returns on the first that is pending; false only when
        // this binding and all eight are settled.
        if (edtEmail.hasPendingBindings()) {
            return true;
        }
        if (edtDocumentNumber.hasPendingBindings()) {
            return true;
        }
        if (edtTSAPreCheckKTNNumber.hasPendingBindings()) {
            return true;
        }
        if (pdtDocument.hasPendingBindings()) {
            return true;
        }
        if (pdtIssue.hasPendingBindings()) {
            return true;
        }
        if (pdtExpirationDate.hasPendingBindings()) {
            return true;
        }
        if (pdtRegion.hasPendingBindings()) {
            return true;
        }
        if (pdtGender.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves state unchanged and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((AwardPaxInfoContentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AwardPaxInfoContentViewModel viewModel) {
        // Held in the inherited field viewModel; executeBindings reads no expression from it.
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x100 is not tested in executeBindings; it keeps hasPendingBindings true until
            // the next pass clears it.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding's viewModel property hear of the change before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to all eight children so their LiveData follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        edtEmail.setLifecycleOwner(lifecycleOwner);
        edtDocumentNumber.setLifecycleOwner(lifecycleOwner);
        edtTSAPreCheckKTNNumber.setLifecycleOwner(lifecycleOwner);
        pdtDocument.setLifecycleOwner(lifecycleOwner);
        pdtIssue.setLifecycleOwner(lifecycleOwner);
        pdtExpirationDate.setLifecycleOwner(lifecycleOwner);
        pdtRegion.setLifecycleOwner(lifecycleOwner);
        pdtGender.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by slot; any slot outside 0 to 7 falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInfoRowOne((AdditionalContactBinding) object, fieldId);
            case 1 :
                return onChangeInfoRowTwo((AdditionalContactBinding) object, fieldId);
            case 2 :
                return onChangeInfoRowThree((AdditionalContactBinding) object, fieldId);
            case 3 :
                return onChangePaxRowOne((IncludeMazuPickerViewBinding) object, fieldId);
            case 4 :
                return onChangePaxRowTwo((IncludeMazuPickerViewBinding) object, fieldId);
            case 5 :
                return onChangePaxRowThree((IncludeMazuPickerViewBinding) object, fieldId);
            case 6 :
                // For example a change on slot 6 reaches onChangePaxRowFour and sets 0x40.
                return onChangePaxRowFour((IncludeMazuPickerViewBinding) object, fieldId);
            case 7 :
                return onChangePaxRowFive((IncludeMazuPickerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInfoRowOne(AdditionalContactBinding edtEmail, int fieldId) {
        // Only a whole-object change (BR._all) counts; a change to one named property of the child
        // returns false and leaves the bits alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoRowTwo(AdditionalContactBinding edtDocumentNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInfoRowThree(AdditionalContactBinding edtTSAPreCheckKTNNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Picker slots 3 to 7 map to bits 0x8 to 0x80, each one bit above the last.
     */
    private boolean onChangePaxRowOne(IncludeMazuPickerViewBinding pdtDocument, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxRowTwo(IncludeMazuPickerViewBinding pdtIssue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxRowThree(IncludeMazuPickerViewBinding pdtExpirationDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxRowFour(IncludeMazuPickerViewBinding pdtRegion, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaxRowFive(IncludeMazuPickerViewBinding pdtGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Every bit, including the per-child ones, is discarded here; each child keeps its own
            // flags and acts on them in its own executeBindings below.
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the variables, so there is nothing to apply.
        executeBindingsOn(edtEmail);
        // Children run in slot order, edtEmail first and pdtGender last.
        executeBindingsOn(edtDocumentNumber);
        executeBindingsOn(edtTSAPreCheckKTNNumber);
        executeBindingsOn(pdtDocument);
        executeBindingsOn(pdtIssue);
        executeBindingsOn(pdtExpirationDate);
        executeBindingsOn(pdtRegion);
        executeBindingsOn(pdtGender);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edtEmail
        flag 1 (0x2L): edtDocumentNumber
        flag 2 (0x4L): edtTSAPreCheckKTNNumber
        flag 3 (0x8L): pdtDocument
        flag 4 (0x10L): pdtIssue
        flag 5 (0x20L): pdtExpirationDate
        flag 6 (0x40L): pdtRegion
        flag 7 (0x80L): pdtGender
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
    //end
}
