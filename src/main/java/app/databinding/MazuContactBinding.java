/*
 * Binds an additional-contact view model to a contact block made of a numbered title, a remove
 * icon and four included field layouts (pickers and edit texts) held as child bindings. The title
 * re-renders whenever the model changes or its displayNumber StateFlow emits, because that flow is
 * registered as local field 0 and its changes arrive through onFieldChange. Invalidation,
 * pending-binding checks, the lifecycle owner and rebinds are all forwarded to the four child
 * bindings. A tap on the icon reaches onItemClick through an ItemClickListener and is passed to
 * the model's onRemoveClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.binding.ViewBindings;
import app.booking.passenger.AwardPaxInfoAdditionalContactViewModel;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;

public class MazuContactBinding extends PaxAdditionalContactBinding implements ItemClickListener.ItemClickCallback {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 8 slots. setIncludes places four included layouts inside the view
        // at slot 3, with their child bindings stored in slots 4, 5, 6 and 7 in the order listed.
        INCLUDES = new IncludedLayouts(8);
        INCLUDES.setIncludes(3,
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill});
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout llContactFirst;
    /**
     * llContactSecond is the slot-3 container that hosts the four included layouts.
     */
    private final LinearLayout llContactSecond;
    // listeners
    private final View.OnClickListener mCallback;

    public MazuContactBinding(DataBindingComponent bindingComponent, View root) {
        // No views are located by id here (sViewsWithIds is null). Every slot is found through
        // binding tags or through the include table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }
    private MazuContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the display-number flow (0) and the four child bindings (1 to 4),
        // each of which can report changes through onFieldChange.
        super(bindingComponent, root, 5
            , (AdditionalContactBinding) bindings[5]
            , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[7]
            , (ImageView) bindings[2]
            , (IncludeMazuPickerViewBinding) bindings[4]
            , (IncludeMazuPickerViewBinding) bindings[6]
            , (TextView) bindings[1]
            );
        // setContainedBinding links each child to this binding, so the child is rebound as part of
        // this binding's pass.
        setContainedBinding(this.pdtAddMobileCountryCode);
        setContainedBinding(this.pdtAddContactName);
        this.iconImage.setTag(null);
        this.llContactFirst = (LinearLayout) bindings[0];
        this.llContactFirst.setTag(null);
        this.llContactSecond = (LinearLayout) bindings[3];
        this.llContactSecond.setTag(null);
        setContainedBinding(this.edtAddNumCode);
        setContainedBinding(this.edtAddEmail);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked after this binding's own flags, so a pending change in any
        // included layout also counts as pending here.
        if (edtAddNumCode.hasPendingBindings()) {
            return true;
        }
        if (pdtAddMobileCountryCode.hasPendingBindings()) {
            return true;
        }
        if (edtAddEmail.hasPendingBindings()) {
            return true;
        }
        if (pdtAddContactName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-invalidate flag. Each child is invalidated as well, so the
                // whole tree refreshes on the next pass.
                mDirtyFlags = 0x40L;
        }
        edtAddNumCode.invalidateAll();
        pdtAddMobileCountryCode.invalidateAll();
        edtAddEmail.invalidateAll();
        pdtAddContactName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 17 sets the model. Any other id returns false and leaves the binding unchanged.
        if (17 == variableId) {
            setViewModel((AwardPaxInfoAdditionalContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(AwardPaxInfoAdditionalContactViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 marks a new model. It is part of the 0x61 mask, so the title and the flow
            // registration are redone on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The owner is passed to every child so they observe their own sources with the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        edtAddNumCode.setLifecycleOwner(lifecycleOwner);
        pdtAddMobileCountryCode.setLifecycleOwner(lifecycleOwner);
        edtAddEmail.setLifecycleOwner(lifecycleOwner);
        pdtAddContactName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case number is the local field id assigned in the constructor, and each case sets
        // its own dirty bit. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStateValue((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeTitleModel((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 2 :
                return onChangeContactItem((AdditionalContactBinding) object, fieldId);
            case 3 :
                return onChangeSecondPicker((IncludeMazuPickerViewBinding) object, fieldId);
            case 4 :
                return onChangeFirstPicker((IncludeMazuPickerViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateValue(kotlinx.coroutines.flow.MutableStateFlow viewModelDisplayNumber, int fieldId) {
        // Only fieldId 0 counts as a change. Any other field id returns false without setting a
        // bit, so it causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 means the displayNumber flow emitted, which is enough on its own to
                    // re-render the title through the 0x61 mask.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleModel(IncludeMazuEditTextWithoutImportantAutofillBinding titleModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactItem(AdditionalContactBinding contactItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPicker(IncludeMazuPickerViewBinding secondPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPicker(IncludeMazuPickerViewBinding firstPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow viewModelDisplayNumber = null;
        java.lang.String viewModelDisplayNumberGetValueTitleTextResourcesGetStringCpAdditionalContactViewModelDisplayNumberGetValue = null;
        AwardPaxInfoAdditionalContactViewModel viewModel = mViewModel;
        java.lang.Integer viewModelDisplayNumberGetValue = null;

        // The 0x61 mask combines invalidate (0x40), new model (0x20) and new flow value (0x1). For
        // example, an emission sets 0x1, and 0x1 & 0x61 = 1, so the flow is re-read.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.displayNumber
                    viewModelDisplayNumber = viewModel.getDisplayNumber();
                }
                // Registering the flow (or null when there is no model) under local field 0
                // replaces any earlier flow. Later emissions then come back through onFieldChange
                // case 0.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelDisplayNumber);

                if (viewModelDisplayNumber != null) {
                    // read viewModel.displayNumber.value
                    viewModelDisplayNumberGetValue = (java.lang.Integer) viewModelDisplayNumber.getValue();
                }

            // title text with the contact's display number
            viewModelDisplayNumberGetValueTitleTextResourcesGetStringCpAdditionalContactViewModelDisplayNumberGetValue = titleText.getResources().getString(R.string.cp_additional_contact, viewModelDisplayNumberGetValue);
        }
        // mCallback never changes, so the listener is set only on a full invalidation, not on
        // every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.iconImage.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, viewModelDisplayNumberGetValueTitleTextResourcesGetStringCpAdditionalContactViewModelDisplayNumberGetValue);
        }
        // The children run after this binding's own views are updated, so each pass completes the
        // entire contact block.
        executeBindingsOn(edtAddNumCode);
        executeBindingsOn(pdtAddMobileCountryCode);
        executeBindingsOn(edtAddEmail);
        executeBindingsOn(pdtAddContactName);
    }
    @Override
    public final void onItemClick(int position, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        AwardPaxInfoAdditionalContactViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A click that arrives while no model is set is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            // The click position is dropped. Only the clicked view is passed to the model's remove
            // handler.
            viewModel.onRemoveClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.displayNumber
        flag 1 (0x2L): pdtAddContactName
        flag 2 (0x4L): pdtAddMobileCountryCode
        flag 3 (0x8L): secondPicker
        flag 4 (0x10L): firstPicker
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
