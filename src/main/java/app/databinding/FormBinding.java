/*
 * Binds a scrolling contact form to an AwardPaxInfoContactViewModel, wiring thirteen included
 * picker, edit-text and expandable-header sub-bindings into three groups of the layout. Changes
 * arrive through setViewModel, through onFieldChange from observed children and the visibility
 * flow, or through invalidateAll, and each sets a bit in mDirtyFlags. executeBindings then takes
 * and clears those bits and updates only the views whose bits are set. After that it runs the
 * children's own pending bindings. A tap on the footer text goes through the ItemClickListener
 * back into onItemClick, which forwards it to the view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.prinodex.cale.R;

public class FormBinding extends ItemAwardPaxInfoContactBinding  implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * Maps include groups to their parent slot: the layouts included inside slots 2, 3 and 4 land
     * at binding indexes 6 to 18.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain views found by id to fixed binding indexes 19 to 21, so mapBindings can place
     * them in the 22-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Bits 0 to 13 mark a change in the matching local field id, 0x4000 marks a new view model,
     * and 0x8000 marks a full rebind. Starting at all ones is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    /**
     * Outer container at binding index 1; it gets the debounced-click setting on a full rebind.
     */
    private final android.widget.LinearLayout mboundView1;
    /**
     * Containers at indexes 2, 3 and 4 hold the three include groups declared in the static block.
     */
    private final android.widget.LinearLayout mboundView2;
    private final android.widget.LinearLayout mboundView3;
    private final android.widget.LinearLayout mboundView4;
    /**
     * Click listener with source id 1 that calls onItemClick on this binding; it is attached to
     * footerText in executeBindings.
     */
    private final android.view.View.OnClickListener mCallback1;
    static {
        // Sized 22 to match the binding count passed to mapBindings, indexes 0 through 21.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_expand_header", "include_expand_header"},
            new int[] {6, 7, 8, 9, 10, 14},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_expand_header, R.layout.include_expand_header});
        sIncludes.setIncludes(3, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill"},
            new int[] {11, 12, 13},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_edit_text_without_important_autofill});
        sIncludes.setIncludes(4, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill"},
            new int[] {15, 16, 17, 18},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_edit_text_without_important_autofill});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.elHome, 19);
        sViewsWithIds.put(R.id.elOffice, 20);
        sViewsWithIds.put(R.id.layoutAdditionalContacts, 21);
    }

    public FormBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills a 22-slot array from the view tree using the include and id tables
        // above; the private constructor then casts each slot to its expected type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of local observable field ids, 0 to 13, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 14
            , (android.widget.LinearLayout) bindings[21]
            , (app.databinding.AdditionalContactBinding) bindings[7]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[12]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[13]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[9]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[16]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[18]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[17]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[19]
            , (net.cachapa.expandablelayout.ExpandableLayout) bindings[20]
            , (app.databinding.BaseArrowItemBinding) bindings[10]
            , (app.databinding.BaseArrowItemBinding) bindings[14]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[6]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[11]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[8]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[15]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[5]
            );
        // Each included binding is registered as contained so its view tree is treated as part of
        // this binding.
        setContainedBinding(this.edtOfficeAreaCode);
        setContainedBinding(this.edtHomeAreaCode);
        setContainedBinding(this.edtOfficeNumCode);
        setContainedBinding(this.edtNumCode);
        setContainedBinding(this.edtOfficeExtCode);
        setContainedBinding(this.edtHomeNumCode);
        setContainedBinding(this.includeCheckA);
        setContainedBinding(this.includeCheckB);
        setContainedBinding(this.pdtContactName);
        setContainedBinding(this.pdtHomeCountryCode);
        setContainedBinding(this.pdtMobileCountryCode);
        setContainedBinding(this.pdtOfficeCountryCode);
        setContainedBinding(this.edtEmail);
        // The tags are cleared after mapping so the views are not matched again as unbound layout
        // roots.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.scrollView.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new app.ui.ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags, leaving only the full-rebind bit, which the 0xc010,
        // 0xc000 and 0x8000 masks in executeBindings all match.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Children are invalidated too, so their views are refreshed when executeBindingsOn runs
        // them.
        pdtContactName.invalidateAll();
        edtEmail.invalidateAll();
        pdtMobileCountryCode.invalidateAll();
        edtNumCode.invalidateAll();
        includeCheckA.invalidateAll();
        pdtHomeCountryCode.invalidateAll();
        edtHomeAreaCode.invalidateAll();
        edtHomeNumCode.invalidateAll();
        includeCheckB.invalidateAll();
        pdtOfficeCountryCode.invalidateAll();
        edtOfficeAreaCode.invalidateAll();
        edtOfficeNumCode.invalidateAll();
        edtOfficeExtCode.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding or any of the thirteen children has unapplied changes,
     * checking its own flags first under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (pdtContactName.hasPendingBindings()) {
            return true;
        }
        if (edtEmail.hasPendingBindings()) {
            return true;
        }
        if (pdtMobileCountryCode.hasPendingBindings()) {
            return true;
        }
        if (edtNumCode.hasPendingBindings()) {
            return true;
        }
        if (includeCheckA.hasPendingBindings()) {
            return true;
        }
        if (pdtHomeCountryCode.hasPendingBindings()) {
            return true;
        }
        if (edtHomeAreaCode.hasPendingBindings()) {
            return true;
        }
        if (edtHomeNumCode.hasPendingBindings()) {
            return true;
        }
        if (includeCheckB.hasPendingBindings()) {
            return true;
        }
        if (pdtOfficeCountryCode.hasPendingBindings()) {
            return true;
        }
        if (edtOfficeAreaCode.hasPendingBindings()) {
            return true;
        }
        if (edtOfficeNumCode.hasPendingBindings()) {
            return true;
        }
        if (edtOfficeExtCode.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; for example, id 17 with a view model goes to
        // setViewModel and returns true, while any other id changes nothing and returns false.
        if (17 == variableId) {
            setViewModel((app.booking.passenger.AwardPaxInfoContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and marks bit 0x4000, so the next executeBindings pass rereads the
     * visibility flow and both header types from it. notifyPropertyChanged tells observers of this
     * binding that property 17 changed.
     */
    @Override
    public void setViewModel(@Nullable app.booking.passenger.AwardPaxInfoContactViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to every included binding as well, so the children observe their
        // data with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        pdtContactName.setLifecycleOwner(lifecycleOwner);
        edtEmail.setLifecycleOwner(lifecycleOwner);
        pdtMobileCountryCode.setLifecycleOwner(lifecycleOwner);
        edtNumCode.setLifecycleOwner(lifecycleOwner);
        includeCheckA.setLifecycleOwner(lifecycleOwner);
        pdtHomeCountryCode.setLifecycleOwner(lifecycleOwner);
        edtHomeAreaCode.setLifecycleOwner(lifecycleOwner);
        edtHomeNumCode.setLifecycleOwner(lifecycleOwner);
        includeCheckB.setLifecycleOwner(lifecycleOwner);
        pdtOfficeCountryCode.setLifecycleOwner(lifecycleOwner);
        edtOfficeAreaCode.setLifecycleOwner(lifecycleOwner);
        edtOfficeNumCode.setLifecycleOwner(lifecycleOwner);
        edtOfficeExtCode.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from local field id N to its handler; each handler marks bit 1 << N only
     * when fieldId is 0. For example, a new value from the visibility flow registered as id 4 sets
     * 0x10. Unknown ids return false and mark nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeFieldATitle((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCheckAHeader((app.databinding.BaseArrowItemBinding) object, fieldId);
            case 2 :
                return onChangeIncludeFieldCName((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 3 :
                return onChangeContactPicker((app.databinding.AdditionalContactBinding) object, fieldId);
            case 4 :
                return onChangeViewModelAddContactVisibility((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeIncludeCheckAFooter((app.databinding.BaseArrowItemBinding) object, fieldId);
            case 6 :
                return onChangeIncludeFieldBEmail((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 7 :
                return onChangeIncludeFieldDNote((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 8 :
                return onChangeIncludeCheckBAddress((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 9 :
                return onChangeIncludeCheckBSubmit((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 10 :
                return onChangeIncludeFieldAState((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 11 :
                return onChangeIncludeCheckBCity((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 12 :
                return onChangeIncludeCheckBFileStatus((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 13 :
                return onChangeIncludeFieldCPhone((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 for local field 0. Like the other child handlers, this bit is not tested by
     * any mask in executeBindings, so it only leaves the binding pending.
     */
    private boolean onChangeIncludeFieldATitle(app.databinding.IncludeMazuPickerViewBinding ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckAHeader(app.databinding.BaseArrowItemBinding ViewModelHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldCName(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactPicker(app.databinding.AdditionalContactBinding Picker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is part of the 0xc010 mask, so a new flow value alone is enough to refresh
     * footerText visibility.
     */
    private boolean onChangeViewModelAddContactVisibility(kotlinx.coroutines.flow.MutableStateFlow ViewModelAddContactVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckAFooter(app.databinding.BaseArrowItemBinding ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldBEmail(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldDNote(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckBAddress(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckBSubmit(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelSubmit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldAState(app.databinding.IncludeMazuPickerViewBinding ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckBCity(app.databinding.IncludeMazuPickerViewBinding ViewModelCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCheckBFileStatus(app.databinding.IncludeMazuPickerViewBinding ViewModelFileStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeFieldCPhone(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.booking.passenger.AwardPaxInfoContactViewModel viewModel = mViewModel;
        kotlinx.coroutines.flow.MutableStateFlow viewModelAddContactVisibility = null;
        int viewModelAddContactVisibilityGetOpt0 = 0;
        app.booking.passenger2.ExpandHeader viewModelHomeType = null;
        app.booking.passenger2.ExpandHeader viewModelOfficeType = null;

        // 0xc010 is the full-rebind, view-model and flow bits. For example, after setViewModel the
        // flags hold 0x4000, and 0x4000 & 0xc010 is not zero, so this block runs.
        if ((dirtyFlags & 0xc010L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.addContactVisibility
                    viewModelAddContactVisibility = viewModel.getAddContactVisibility();
                }
                // Registration runs even when the flow is null, so a flow observed from an earlier
                // view model is swapped for the current one or released.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelAddContactVisibility);

                // If the model or flow is missing, or the value is null, safeUnbox leaves 0, and
                // that value is later passed straight to setVisibility.
                if (viewModelAddContactVisibility != null) {
                    // read ViewModel.addContactVisibility.getValue()
                    viewModelAddContactVisibilityGetOpt0 = safeUnbox((java.lang.Integer) viewModelAddContactVisibility.getValue());
                }
        }
        // 0xc000 is set only by a full rebind or a new view model; a flow change alone (0x10)
        // skips rereading the header types.
        if ((dirtyFlags & 0xc000L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.homeType
                    viewModelHomeType = viewModel.getHomeType();
                    // read ViewModel.officeType
                    viewModelOfficeType = viewModel.getOfficeType();
                }
        }
        if ((dirtyFlags & 0xc000L) != 0) {

            // A null view model gives both headers a null model.
            this.includeCheckA.setViewModel(viewModelHomeType);
            this.includeCheckB.setViewModel(viewModelOfficeType);
        }
        // Only a full rebind matches 0x8000, so the debounced click and the footer listener are
        // attached once rather than on every model change.
        if ((dirtyFlags & 0x8000L) != 0) {

            app.binding.ViewBindings.setDebouncedClick(this.mboundView1, true);
            app.binding.ViewBindings.setDebouncedClickListener(this.footerText, this.mCallback1);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.footerText.setVisibility(viewModelAddContactVisibilityGetOpt0);
        }
        // Once this binding's own views are set, each child runs its own pending bindings,
        // including the header models just given to includeCheckA and includeCheckB.
        executeBindingsOn(pdtContactName);
        executeBindingsOn(edtEmail);
        executeBindingsOn(pdtMobileCountryCode);
        executeBindingsOn(edtNumCode);
        executeBindingsOn(includeCheckA);
        executeBindingsOn(pdtHomeCountryCode);
        executeBindingsOn(edtHomeAreaCode);
        executeBindingsOn(edtHomeNumCode);
        executeBindingsOn(includeCheckB);
        executeBindingsOn(pdtOfficeCountryCode);
        executeBindingsOn(edtOfficeAreaCode);
        executeBindingsOn(edtOfficeNumCode);
        executeBindingsOn(edtOfficeExtCode);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        app.booking.passenger.AwardPaxInfoContactViewModel viewModel = mViewModel;

        // The source id is not checked, and a click while no view model is set is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(callbackArg_0);
        }
    }
}
