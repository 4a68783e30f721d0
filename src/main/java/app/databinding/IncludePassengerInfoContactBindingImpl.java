/*
 * Binds a passenger contact section driven by a PassengerInfoViewModel. It holds a ScrollView root
 * with nested LinearLayouts, thirteen included child bindings (pickers, text inputs and two expand
 * headers), two ExpandableLayouts and an action TextView. setViewModel stores the model and sets
 * bit 0x4000. executeBindings then reads the model's contact state, observes its max-length
 * LiveData in slot 0, gives the home and office options to the two headers and sets the action
 * text's visibility. Children report changes through slots 1 to 13, and pending checks,
 * invalidation, the lifecycle owner and binding passes are forwarded to all thirteen. Clicks on
 * the action text reach onItemClick, which hands the view to the model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

public class IncludePassengerInfoContactBindingImpl extends PassengerInfoBaseBinding implements app.ui.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the ScrollView root, 1 to 4 are plain LinearLayouts, 5 is the action
        // text, 6 to 18 are the thirteen includes and 19 to 21 are the views with ids. Each
        // setIncludes call names the containing view's slot first, then the slots its includes
        // receive. For example, the view in slot 2 gets slots 6 to 10 and 14, so a container's
        // slots need not be contiguous.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(2, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_expand_header", "include_expand_header"},
            new int[] {6, 7, 8, 9, 10, 14},
            new int[] {com.prinodex.cale.R.layout.include_mazu_picker_view, com.prinodex.cale.R.layout.include_mazu_edit_text, com.prinodex.cale.R.layout.include_mazu_picker_view, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill, com.prinodex.cale.R.layout.include_expand_header, com.prinodex.cale.R.layout.include_expand_header});
        sIncludes.setIncludes(3, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill"},
            new int[] {11, 12, 13},
            new int[] {com.prinodex.cale.R.layout.include_mazu_picker_view, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill});
        sIncludes.setIncludes(4, 
            new String[] {"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text_without_important_autofill"},
            new int[] {15, 16, 17, 18},
            new int[] {com.prinodex.cale.R.layout.include_mazu_picker_view, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_edit_text_without_important_autofill});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.elHome, 19);
        sViewsWithIds.put(com.prinodex.cale.R.id.elOffice, 20);
        sViewsWithIds.put(com.prinodex.cale.R.id.additionalContactContainer, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView0_1;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback24;

    public IncludePassengerInfoContactBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size of 22 must equal the highest slot used in sIncludes and sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludePassengerInfoContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 observable slots: slot 0 for the max-length LiveData and slots 1 to 13 matching the
        // child cases in onFieldChange.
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
        // Each included child is marked as contained, so its rebind requests go through this
        // binding.
        setContainedBinding(this.contactOption);
        setContainedBinding(this.homeFirstInput);
        setContainedBinding(this.homeSecondInput);
        setContainedBinding(this.contactInput);
        setContainedBinding(this.officeFirstInput);
        setContainedBinding(this.officeThirdInput);
        setContainedBinding(this.officeSecondInput);
        setContainedBinding(this.homeHeader);
        // Clearing the tag after lookup leaves the view's tag free. Of the four LinearLayouts kept
        // as fields, only mboundView0 is touched again, to enable debounced clicks.
        this.mboundView0 = (android.widget.LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView0_1 = (android.widget.LinearLayout) bindings[2];
        this.mboundView0_1.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[3];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[4];
        this.mboundView2.setTag(null);
        setContainedBinding(this.officeHeader);
        setContainedBinding(this.firstPicker);
        setContainedBinding(this.homePicker);
        setContainedBinding(this.secondPicker);
        setContainedBinding(this.officePicker);
        this.scrollView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new app.ui.ItemClickListener(this, 1);
        // Runs after mCallback24 exists, because the first pass under bit 0x8000 attaches it to
        // actionText.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each child in turn. The first one with pending work
        // short-circuits to true.
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (firstPicker.hasPendingBindings()) {
            return true;
        }
        if (contactOption.hasPendingBindings()) {
            return true;
        }
        if (secondPicker.hasPendingBindings()) {
            return true;
        }
        if (contactInput.hasPendingBindings()) {
            return true;
        }
        if (homeHeader.hasPendingBindings()) {
            return true;
        }
        if (homePicker.hasPendingBindings()) {
            return true;
        }
        if (homeFirstInput.hasPendingBindings()) {
            return true;
        }
        if (homeSecondInput.hasPendingBindings()) {
            return true;
        }
        if (officeHeader.hasPendingBindings()) {
            return true;
        }
        if (officePicker.hasPendingBindings()) {
            return true;
        }
        if (officeFirstInput.hasPendingBindings()) {
            return true;
        }
        if (officeSecondInput.hasPendingBindings()) {
            return true;
        }
        if (officeThirdInput.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x8000 is set only here and in the all-ones start value. executeBindings uses it
            // to attach the click handlers. Because both the 0xc000 and 0xc001 masks include it,
            // it also triggers the view-model reads.
            mDirtyFlags = 0x8000L;
        }
        firstPicker.invalidateAll();
        contactOption.invalidateAll();
        secondPicker.invalidateAll();
        contactInput.invalidateAll();
        homeHeader.invalidateAll();
        homePicker.invalidateAll();
        homeFirstInput.invalidateAll();
        homeSecondInput.invalidateAll();
        officeHeader.invalidateAll();
        officePicker.invalidateAll();
        officeFirstInput.invalidateAll();
        officeSecondInput.invalidateAll();
        officeThirdInput.invalidateAll();
        requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Children share the owner, so their observers follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        firstPicker.setLifecycleOwner(lifecycleOwner);
        contactOption.setLifecycleOwner(lifecycleOwner);
        secondPicker.setLifecycleOwner(lifecycleOwner);
        contactInput.setLifecycleOwner(lifecycleOwner);
        homeHeader.setLifecycleOwner(lifecycleOwner);
        homePicker.setLifecycleOwner(lifecycleOwner);
        homeFirstInput.setLifecycleOwner(lifecycleOwner);
        homeSecondInput.setLifecycleOwner(lifecycleOwner);
        officeHeader.setLifecycleOwner(lifecycleOwner);
        officePicker.setLifecycleOwner(lifecycleOwner);
        officeFirstInput.setLifecycleOwner(lifecycleOwner);
        officeSecondInput.setLifecycleOwner(lifecycleOwner);
        officeThirdInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 17 is accepted and routed to setViewModel. Any other id returns false and
        // changes nothing.
        if (17 == variableId) {
            setViewModel((PassengerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerInfoViewModel ViewModel) {
        // Bit 0x4000 makes both the 0xc001 and 0xc000 blocks of the next pass run, so the contact
        // state and header options are read again from the new model.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Listeners on this binding's own properties are told of the new model under the same id
        // 17, and then a rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the slot: 0 is the LiveData and 1 to 13 are children. Each handler
        // sets bit 1 << localFieldId; for example, slot 10 sets 0x400 and slot 13 sets 0x2000. An
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLifecycleField((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangeGenderField((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 2 :
                return onChangeTitleField((app.databinding.BaseArrowItemBinding) object, fieldId);
            case 3 :
                return onChangeFrequentFlyerField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 4 :
                return onChangeNameField((app.databinding.AdditionalContactBinding) object, fieldId);
            case 5 :
                return onChangeNationalityField((app.databinding.BaseArrowItemBinding) object, fieldId);
            case 6 :
                return onChangeDocumentField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 7 :
                return onChangeBirthdateField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 8 :
                return onChangeSeatField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 9 :
                return onChangeMealField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 10 :
                return onChangeAddressField((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 11 :
                return onChangeEmailField((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 12 :
                return onChangePhoneField((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 13 :
                return onChangeContactField((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLifecycleField(androidx.lifecycle.LiveData LifecycleField, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true to request a rebind; other field
        // ids return false. Every handler below follows the same rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGenderField(app.databinding.IncludeMazuPickerViewBinding GenderField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(app.databinding.BaseArrowItemBinding TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFrequentFlyerField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding FrequentFlyerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNameField(app.databinding.AdditionalContactBinding NameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNationalityField(app.databinding.BaseArrowItemBinding NationalityField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDocumentField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding DocumentField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBirthdateField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding BirthdateField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSeatField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding SeatField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMealField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding MealField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAddressField(app.databinding.IncludeMazuPickerViewBinding AddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmailField(app.databinding.IncludeMazuPickerViewBinding EmailField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePhoneField(app.databinding.IncludeMazuPickerViewBinding PhoneField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContactField(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ContactField, int fieldId) {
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
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMaxLengthGetValue1 = 0;
        PassengerInfoViewModel viewModel = this.viewModel;
        app.booking.passenger2.ExpandHeader viewModelHomeOption = null;
        app.booking.passenger2.ExpandHeader viewModelOfficeOption = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelMaxLength = null;
        app.booking.passenger2.ContactState viewModelContactState = null;

        // 0xc001 covers a full invalidation (0x8000), a new view model (0x4000) or a max-length
        // change (0x1). For example, a LiveData update alone gives dirtyFlags 0x1: this block runs
        // and refreshes the visibility, but the 0xc000 checks fail, so the headers keep their
        // current values.
        if ((dirtyFlags & 0xc001L) != 0) {
            // read viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // read viewModel.getContactState()
                viewModelContactState = viewModel.getContactState();
            }
            if (viewModelContactState != null) {
                // read viewModel.getContactState().getMaxLength()
                viewModelMaxLength = viewModelContactState.getMaxLength();
            }
            // Re-points slot 0 at the current LiveData, which may be null and then removes the
            // registration. A previous model's LiveData then stops marking this binding dirty.
            updateLiveDataRegistration(0, viewModelMaxLength);

            // read viewModel.getContactState().getMaxLength().getValue()
            viewModelMaxLengthGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelMaxLength != null ? viewModelMaxLength.getValue() : null);

            // Header options are read only when the model itself may have changed. The null check
            // on the state leaves both options null when there is no state.
            if ((dirtyFlags & 0xc000L) != 0 && viewModelContactState != null) {

                    // read viewModel.getContactState().getHomeOption()
                    viewModelHomeOption = viewModelContactState.getHomeOption();
                    // read viewModel.getContactState().getOfficeOption()
                    viewModelOfficeOption = viewModelContactState.getOfficeOption();
            }
        }
        if ((dirtyFlags & 0xc000L) != 0) {
            // Null options are passed on unchanged, for example when the view model is null.
            this.homeHeader.setViewModel(viewModelHomeOption);
            this.officeHeader.setViewModel(viewModelOfficeOption);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
            // Runs only when bit 0x8000 is set, which happens only through invalidateAll or the
            // all-ones start value. setViewModel alone does not reattach these handlers.
            app.binding.ViewBindings.setDebouncedClick(this.mboundView0, true);
            app.binding.ViewBindings.setDebouncedClickListener(this.actionText, mCallback24);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The unboxed integer is used directly as the visibility value. The 0 from the null
            // case equals View.VISIBLE.
            this.actionText.setVisibility(viewModelMaxLengthGetValue1);
        }
        // Children run after this binding's own views are set, in the same order that
        // hasPendingBindings checks them.
        executeBindingsOn(firstPicker);
        executeBindingsOn(contactOption);
        executeBindingsOn(secondPicker);
        executeBindingsOn(contactInput);
        executeBindingsOn(homeHeader);
        executeBindingsOn(homePicker);
        executeBindingsOn(homeFirstInput);
        executeBindingsOn(homeSecondInput);
        executeBindingsOn(officeHeader);
        executeBindingsOn(officePicker);
        executeBindingsOn(officeFirstInput);
        executeBindingsOn(officeSecondInput);
        executeBindingsOn(officeThirdInput);
    }
    // callback functions
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        PassengerInfoViewModel viewModel = this.viewModel;

        // The int argument is not used. With no view model, the click is dropped; otherwise the
        // clicked view is passed to onClick.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onClick(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getContactState().getMaxLength()
        flag 1 (0x2L): genderField
        flag 2 (0x4L): titleField
        flag 3 (0x8L): frequentFlyerField
        flag 4 (0x10L): nameField
        flag 5 (0x20L): nationalityField
        flag 6 (0x40L): documentField
        flag 7 (0x80L): birthdateField
        flag 8 (0x100L): seatField
        flag 9 (0x200L): mealField
        flag 10 (0x400L): addressField
        flag 11 (0x800L): emailField
        flag 12 (0x1000L): phoneField
        flag 13 (0x2000L): contactField
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
