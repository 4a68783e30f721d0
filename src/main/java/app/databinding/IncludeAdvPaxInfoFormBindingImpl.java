/*
 * Keeps a passenger document form layout in step with an ApisDocFormViewModel and sends the form's
 * clicks back to that view model. The constructor fills 38 view slots and registers 16 nested
 * include bindings as contained bindings. It then builds five ItemClickListener objects, each
 * keyed by a source id, and calls invalidateAll. Three things set bits in the long field
 * mDirtyFlags: setViewModel, invalidateAll, and the LiveData observers routed through
 * onFieldChange. executeBindings takes and clears those bits under the lock, rereads only the view
 * model values whose bits are set, writes them into the views and then runs each nested binding.
 * Clicks come back through onItemClick, which reads mViewModel at click time, so a view model
 * swapped in later still receives them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.apis.docform.TransferType;
import app.binding.ViewBindings;

import com.prinodex.cale.R;

/**
 * Implementing ItemClickCallback lets every listener built in the constructor call back into the
 * single onItemClick method, passing its fixed source id. That one method therefore handles all
 * five clickable views, and the id alone selects the action.
 */
public class IncludeAdvPaxInfoFormBindingImpl extends IncludeAdvPaxInfoFormBinding implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * Lists which slots of the 38-entry bindings array are filled by included layouts. Layouts
     * included under slot 2 fill slots 19 to 30, and those included under slot 16 fill slots 31 to
     * 34. Each slot is paired with the layout named beside it.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that mapBindings locates by id instead of by binding tag.
     * Here the three text views land in slots 35, 36 and 37, which the private constructor passes
     * to the superclass.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 38 matches the count given to mapBindings in the public constructor. The
        // private constructor reads slots 0 to 37 from the returned array, so both numbers must
        // change together.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // The three arrays run in parallel: the n-th name, the n-th slot and the n-th layout
        // resource describe the same include. Editing one array without the others puts a binding
        // of another type into a slot that the private constructor then casts.
        sIncludes.setIncludes(2, 
            new String[] {"include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text"},
            new int[] {19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30},
            new int[] {R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text});
        sIncludes.setIncludes(16, 
            new String[] {"include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill"},
            new int[] {31, 32, 33, 34},
            new int[] {R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill});
        // Only three views are looked up by id; every other slot is found through its binding tag
        // or through sIncludes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPassportInfo, 35);
        sViewsWithIds.put(R.id.tvOtherDoc, 36);
        sViewsWithIds.put(R.id.tvTSAPreTitle, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout containerLayout;
    /**
     * Taken from slot 12. On a full rebind executeBindings passes this layout to
     * ViewBindings.setEnabledState with false. It is shown only while isDoneLoading holds true.
     */
    @Nullable
    private final android.widget.LinearLayout feeLayout;
    /**
     * Slots 13, 14 and 15 hold these three radio buttons. This class attaches no click listener to
     * them; they only mirror the transfer type in executeBindings.
     */
    @NonNull
    private final android.widget.RadioButton button6;
    @NonNull
    private final android.widget.RadioButton button7;
    @NonNull
    private final android.widget.RadioButton button8;
    /**
     * Slot 16 is also the parent of the four includes in slots 31 to 34. Setting it to GONE
     * whenever the transfer type is not TO_US therefore hides those nested fields as well.
     */
    @NonNull
    private final android.widget.LinearLayout toUsLayout;
    /**
     * Its visibility comes straight from the Integer in getDividerVisibility, not from a boolean
     * mapping.
     */
    @NonNull
    private final android.view.View divider;
    /**
     * Slot 2 is the parent of the twelve includes in slots 19 to 30. This class clears its tag in
     * the constructor and never changes it after that.
     */
    @NonNull
    private final android.widget.LinearLayout formLayout;
    /**
     * Three inputs drive this view: its text comes from getTitle, its visibility from
     * getLabelVisibility, and its click listener is the one with source id 5.
     */
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView subTitleText;
    /**
     * Visibility follows the Integer in getHintVisibility and is reread when registration 6
     * reports a change.
     */
    @NonNull
    private final android.widget.TextView hintText;
    /**
     * Visibility follows the Integer in getErrorVisibility and is reread when registration 7
     * reports a change.
     */
    @NonNull
    private final android.widget.TextView errorText;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener onClickTbcListener;
    @NonNull
    private final android.view.View.OnClickListener onClickTboListener;
    /**
     * Uses source id 5 and is attached to titleText. onItemClick passes the clicked view to
     * viewModel.onClick.
     */
    @NonNull
    private final android.view.View.OnClickListener onClickBackListener;
    /**
     * Uses source id 4 and is attached to radioOther. onItemClick turns it into
     * updateTsaPreCheckState with TransferType.TRANSFER.
     */
    @NonNull
    private final android.view.View.OnClickListener onClickTransferListener;
    /**
     * Uses source id 1 and is attached to helpText. Like id 5, it forwards the clicked view to
     * viewModel.onClick.
     */
    @NonNull
    private final android.view.View.OnClickListener onClickTypeListener;
    /**
     * Each set bit names one input that must be reread. Bits 0x1 to 0x800000 are set by
     * onFieldChange for local field ids 0 to 23, 0x1000000 by setViewModel and 0x2000000 by
     * invalidateAll. The starting value of -1 sets every bit, but the constructor's invalidateAll
     * then overwrites it with 0x2000000. Reads and writes happen inside synchronized(this).
     */
    private long mDirtyFlags = -1;

    /**
     * mapBindings walks the root view tree once and returns a 38-entry array. It fills the slots
     * from the binding tags in the layout, from sIncludes and from sViewsWithIds. The private
     * constructor then casts each slot to its view or binding type.
     */
    public IncludeAdvPaxInfoFormBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private IncludeAdvPaxInfoFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 passed here is the number of local field ids that can hold a LiveData or binding
        // registration, which matches cases 0 to 23 in onFieldChange. The cast slot arguments are
        // handed to the superclass, which holds the nested bindings and the views such as
        // radioYes, radioGroup and helpText used below.
        super(bindingComponent, root, 24
            , (android.widget.TextView) bindings[17]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[25]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[19]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[24]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[21]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[20]
            , (app.databinding.AdditionalContactBinding) bindings[27]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[26]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[29]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[28]
            , (app.databinding.AdditionalContactBinding) bindings[22]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[23]
            , (app.databinding.AdditionalContactBinding) bindings[31]
            , (app.databinding.AdditionalContactBinding) bindings[32]
            , (app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[34]
            , (app.databinding.IncludeMazuPickerViewBinding) bindings[33]
            , (app.databinding.AdditionalContactBinding) bindings[30]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            );
        // Each of the 16 include bindings is marked as contained by this binding. This class also
        // forwards invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings to the
        // same 16, so a nested binding added here needs a line in each of those methods.
        setContainedBinding(this.clCountryRegionOfResidencePicker);
        setContainedBinding(this.clDateOfBirthPicker);
        setContainedBinding(this.clExpiredDatePicker);
        setContainedBinding(this.clGenderPicker);
        setContainedBinding(this.clNationalityPicker);
        setContainedBinding(this.clOtherDocument);
        setContainedBinding(this.clOtherDocumentTypePicker);
        setContainedBinding(this.clOtherExpiredDatePicker);
        setContainedBinding(this.clOtherPlaceOfIssuePicker);
        setContainedBinding(this.clPassportNum);
        setContainedBinding(this.clPlaceOfIssuePicker);
        setContainedBinding(this.clResidenceAddress);
        setContainedBinding(this.clResidenceCity);
        setContainedBinding(this.clResidenceZip);
        setContainedBinding(this.clStatePicker);
        setContainedBinding(this.clTSAPreCheckKTNNumber);
        // Clearing the tag removes the binding marker that mapBindings used to find this view, so
        // the view's tag is free for other code. The same is done for every bound view below.
        this.containerLayout = (android.widget.LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.feeLayout = (android.widget.LinearLayout) bindings[12];
        this.feeLayout.setTag(null);
        this.button6 = (android.widget.RadioButton) bindings[13];
        this.button6.setTag(null);
        this.button7 = (android.widget.RadioButton) bindings[14];
        this.button7.setTag(null);
        this.button8 = (android.widget.RadioButton) bindings[15];
        this.button8.setTag(null);
        this.toUsLayout = (android.widget.LinearLayout) bindings[16];
        this.toUsLayout.setTag(null);
        this.divider = (android.view.View) bindings[18];
        this.divider.setTag(null);
        this.formLayout = (android.widget.LinearLayout) bindings[2];
        this.formLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.subTitleText = (android.widget.TextView) bindings[4];
        this.subTitleText.setTag(null);
        this.hintText = (android.widget.TextView) bindings[5];
        this.hintText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[7];
        this.errorText.setTag(null);
        this.radioYes.setTag(null);
        this.radioNo.setTag(null);
        this.radioOther.setTag(null);
        this.radioGroup.setTag(null);
        this.helpText.setTag(null);
        // Stores this binding on the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.onClickBackListener = new app.ui.ItemClickListener(this, 5);
        this.onClickTransferListener = new app.ui.ItemClickListener(this, 4);
        this.onClickTypeListener = new app.ui.ItemClickListener(this, 1);
        this.onClickTboListener = new app.ui.ItemClickListener(this, 3);
        this.onClickTbcListener = new app.ui.ItemClickListener(this, 2);
        // Called last, after every field is assigned, because it invalidates the nested bindings
        // and schedules a pass of executeBindings that reads the listener fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any earlier bits are replaced by 0x2000000.
                // Every mask tested in executeBindings contains 0x2000000, so the full pass still
                // rereads every view model value and also attaches the listeners.
                mDirtyFlags = 0x2000000L;
        }
        // The nested bindings are invalidated as well, so the next pass also redraws all sixteen
        // included fields, not just this layout's own views.
        clDateOfBirthPicker.invalidateAll();
        clNationalityPicker.invalidateAll();
        clGenderPicker.invalidateAll();
        clPassportNum.invalidateAll();
        clPlaceOfIssuePicker.invalidateAll();
        clExpiredDatePicker.invalidateAll();
        clCountryRegionOfResidencePicker.invalidateAll();
        clOtherDocumentTypePicker.invalidateAll();
        clOtherDocument.invalidateAll();
        clOtherPlaceOfIssuePicker.invalidateAll();
        clOtherExpiredDatePicker.invalidateAll();
        clTSAPreCheckKTNNumber.invalidateAll();
        clResidenceAddress.invalidateAll();
        clResidenceCity.invalidateAll();
        clStatePicker.invalidateAll();
        clResidenceZip.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now. Several invalidations
        // made before that pass runs therefore end up in a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked first under the lock. Only when no bit is set does
        // the method ask each nested binding, returning true at the first one with pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (clDateOfBirthPicker.hasPendingBindings()) {
            return true;
        }
        if (clNationalityPicker.hasPendingBindings()) {
            return true;
        }
        if (clGenderPicker.hasPendingBindings()) {
            return true;
        }
        if (clPassportNum.hasPendingBindings()) {
            return true;
        }
        if (clPlaceOfIssuePicker.hasPendingBindings()) {
            return true;
        }
        if (clExpiredDatePicker.hasPendingBindings()) {
            return true;
        }
        if (clCountryRegionOfResidencePicker.hasPendingBindings()) {
            return true;
        }
        if (clOtherDocumentTypePicker.hasPendingBindings()) {
            return true;
        }
        if (clOtherDocument.hasPendingBindings()) {
            return true;
        }
        if (clOtherPlaceOfIssuePicker.hasPendingBindings()) {
            return true;
        }
        if (clOtherExpiredDatePicker.hasPendingBindings()) {
            return true;
        }
        if (clTSAPreCheckKTNNumber.hasPendingBindings()) {
            return true;
        }
        if (clResidenceAddress.hasPendingBindings()) {
            return true;
        }
        if (clResidenceCity.hasPendingBindings()) {
            return true;
        }
        if (clStatePicker.hasPendingBindings()) {
            return true;
        }
        if (clResidenceZip.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2, the view model, is accepted. Any other id returns false and changes
        // nothing, which tells the caller that the variable does not belong to this layout.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((app.apis.docform.ApisDocFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.apis.docform.ApisDocFormViewModel ViewModel) {
        // The field is written outside the lock, while the flag is set inside it. Every view model
        // block in executeBindings tests a mask that contains 0x1000000. A new view model
        // therefore has all its values reread, and each LiveData registration moves to the new
        // model's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000000L;
        }
        // Notifies observers of this binding that property 2 changed, then schedules the rebind
        // through the superclass.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The LiveData registrations made in executeBindings receive updates only while a
        // lifecycle owner is set. Passing the same owner to every nested binding makes them all
        // start and stop observing together.
        super.setLifecycleOwner(lifecycleOwner);
        clDateOfBirthPicker.setLifecycleOwner(lifecycleOwner);
        clNationalityPicker.setLifecycleOwner(lifecycleOwner);
        clGenderPicker.setLifecycleOwner(lifecycleOwner);
        clPassportNum.setLifecycleOwner(lifecycleOwner);
        clPlaceOfIssuePicker.setLifecycleOwner(lifecycleOwner);
        clExpiredDatePicker.setLifecycleOwner(lifecycleOwner);
        clCountryRegionOfResidencePicker.setLifecycleOwner(lifecycleOwner);
        clOtherDocumentTypePicker.setLifecycleOwner(lifecycleOwner);
        clOtherDocument.setLifecycleOwner(lifecycleOwner);
        clOtherPlaceOfIssuePicker.setLifecycleOwner(lifecycleOwner);
        clOtherExpiredDatePicker.setLifecycleOwner(lifecycleOwner);
        clTSAPreCheckKTNNumber.setLifecycleOwner(lifecycleOwner);
        clResidenceAddress.setLifecycleOwner(lifecycleOwner);
        clResidenceCity.setLifecycleOwner(lifecycleOwner);
        clStatePicker.setLifecycleOwner(lifecycleOwner);
        clResidenceZip.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateLiveDataRegistration. The registrations
        // made in executeBindings use ids 0, 2, 3, 6, 7, 9, 11 and 12. A handler that returns true
        // has recorded a dirty bit, and the caller then requests a rebind; an id outside 0 to 23
        // returns false and leaves the views as they are.
        switch (localFieldId) {
            case 0 :
                return onChangeVmShowBlock((androidx.lifecycle.LiveData) object, fieldId);
            case 1 :
                return onChangePickerBinding((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 2 :
                return onChangeVmTransferType((androidx.lifecycle.MutableLiveData) object, fieldId);
            // Id 3 is the registration created for getDividerVisibility, so this handler's bit 0x8
            // reruns the divider block in executeBindings.
            case 3 :
                return onChangeVmTitleRes((androidx.lifecycle.LiveData) object, fieldId);
            case 4 :
                return onChangeVmAccountPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 5 :
                return onChangeVmAddressEdit((app.databinding.AdditionalContactBinding) object, fieldId);
            case 6 :
                // Id 6 is the registration made for getHintVisibility; its bit 0x40 reruns the
                // hint block.
                return onChangeVmHintRes((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                // Id 7 is the registration made for getErrorVisibility; its bit 0x80 reruns the
                // errorText block.
                return onChangeVmIconRes((androidx.lifecycle.LiveData) object, fieldId);
            case 8 :
                return onChangeVmMemoEdit((app.databinding.AdditionalContactBinding) object, fieldId);
            case 9 :
                return onChangeVmLabelRes((androidx.lifecycle.LiveData) object, fieldId);
            case 10 :
                return onChangeVmDatePicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 11 :
                return onChangeVmCodeRes((androidx.lifecycle.LiveData) object, fieldId);
            case 12 :
                return onChangeVmErrorRes((androidx.lifecycle.LiveData) object, fieldId);
            case 13 :
                return onChangeVmSwiftEdit((app.databinding.AdditionalContactBinding) object, fieldId);
            case 14 :
                return onChangeVmNoteEdit((app.databinding.AdditionalContactBinding) object, fieldId);
            case 15 :
                return onChangeVmTboPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 16 :
                return onChangeVmBranchPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 17 :
                return onChangeVmCurrencyPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 18 :
                return onChangeVmRecipientPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 19 :
                return onChangeVmAmountPicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 20 :
                return onChangeVmFeePicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
            case 21 :
                return onChangeVmNoAutofillEdit((app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 22 :
                return onChangeVmReferenceEdit((app.databinding.AdditionalContactBinding) object, fieldId);
            case 23 :
                return onChangeVmPayeePicker((app.databinding.IncludeMazuPickerViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * All handlers share one pattern. Only fieldId 0, meaning the observed object itself changed,
     * counts as a change; any other fieldId returns false so no rebind follows. The bit set is 1
     * shifted left by the local field id: id 0 sets 0x1, and id 7 sets 0x80.
     */
    private boolean onChangeVmShowBlock(androidx.lifecycle.LiveData ViewModelShowBlock, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1 is tested by the isDoneLoading block, which sets the visibility of feeLayout
            // and radioGroup.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangePickerBinding(app.databinding.IncludeMazuPickerViewBinding PickerBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeVmTransferType(androidx.lifecycle.MutableLiveData ViewModelTransferType, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 reruns the transfer type block, which rechecks and recolours all six option
            // buttons and shows or hides toUsLayout.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeVmTitleRes(androidx.lifecycle.LiveData ViewModelTitleRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeVmAccountPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelAccountPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeVmAddressEdit(app.databinding.AdditionalContactBinding ViewModelAddressEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeVmHintRes(androidx.lifecycle.MutableLiveData ViewModelHintRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeVmIconRes(androidx.lifecycle.LiveData ViewModelIconRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeVmMemoEdit(app.databinding.AdditionalContactBinding ViewModelMemoEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeVmLabelRes(androidx.lifecycle.LiveData ViewModelLabelRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x200 belongs to the getLabelVisibility registration and drives only the
            // visibility of titleText.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    private boolean onChangeVmDatePicker(app.databinding.IncludeMazuPickerViewBinding ViewModelDatePicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    private boolean onChangeVmCodeRes(androidx.lifecycle.LiveData ViewModelCodeRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x800 belongs to the getSubTitleVisibility registration and drives subTitleText.
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    private boolean onChangeVmErrorRes(androidx.lifecycle.LiveData ViewModelErrorRes, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x1000 belongs to the getLinkVisibility registration and drives the visibility
            // of helpText.
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    private boolean onChangeVmSwiftEdit(app.databinding.AdditionalContactBinding ViewModelSwiftEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    private boolean onChangeVmNoteEdit(app.databinding.AdditionalContactBinding ViewModelNoteEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    private boolean onChangeVmTboPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelTboPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    private boolean onChangeVmBranchPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelBranchPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    private boolean onChangeVmCurrencyPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelCurrencyPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        return true;
    }
    private boolean onChangeVmRecipientPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelRecipientPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        return true;
    }
    private boolean onChangeVmAmountPicker(app.databinding.IncludeMazuPickerViewBinding ViewModelAmountPicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        return true;
    }
    private boolean onChangeVmFeePicker(app.databinding.IncludeMazuPickerViewBinding ViewModelFeePicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100000L;
        }
        return true;
    }
    private boolean onChangeVmNoAutofillEdit(app.databinding.IncludeMazuEditTextWithoutImportantAutofillBinding ViewModelNoAutofillEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200000L;
        }
        return true;
    }
    private boolean onChangeVmReferenceEdit(app.databinding.AdditionalContactBinding ViewModelReferenceEdit, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400000L;
        }
        return true;
    }
    private boolean onChangeVmPayeePicker(app.databinding.IncludeMazuPickerViewBinding ViewModelPayeePicker, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800000L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change that arrives while the
        // views are being written then sets fresh bits for the next pass, rather than being wiped
        // out by a clear at the end.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every block in this pass works against the
        // same object even if setViewModel runs in the meantime.
        app.apis.docform.ApisDocFormViewModel viewModel = mViewModel;
        // Each derived value starts at 0, false or null. A setter further down uses a value only
        // under the same mask as the block that computes it, so a block that does not run leaves
        // its default unused.
        int toUsOptionTint = 0;
        int transferOptionTint = 0;
        int linkVisibility = 0;
        int transferTextColor = 0;
        int hintVisibility = 0;
        int toUsTextColor = 0;
        int tbcOptionTint = 0;
        boolean viewModelTransferTypeIsTransfer = false;
        boolean viewModelTransferTypeIsTbc = false;
        java.lang.String viewModelTitle = null;
        int feeVisibility = 0;
        int optionsVisibility = 0;
        int errorVisibility = 0;
        int subTitleVisibility = 0;
        int labelVisibility = 0;
        int radioGroupVisibility = 0;
        int tbcTextColor = 0;
        boolean viewModelTransferTypeIsToUs = false;
        int dividerVisibility = 0;
        int toUsLayoutVisibility = 0;

        // This outer mask is the union of the masks of the inner blocks. When none of those bits
        // is set, no view model getter is called at all.
        if ((dirtyFlags & 0x3001acdL) != 0) {


            // safeUnbox turns a null LiveData or a null value into false. For example, with no
            // view model set: false gives feeVisibility GONE and radioGroupVisibility VISIBLE.
            if ((dirtyFlags & 0x3000001L) != 0) {
                    LiveData viewModelIsDoneLoading = null;

                    if (viewModel != null) {
                        // read ViewModel.isDoneLoading
                        viewModelIsDoneLoading = viewModel.isDoneLoading();
                    }
                    // Registering under id 0 replaces whatever LiveData was observed under that
                    // id, or drops it when the new value is null. Switching view models therefore
                    // stops observation of the old isDoneLoading.
                    updateLiveDataRegistration(0, viewModelIsDoneLoading);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.isDoneLoading.getValue())
                    boolean viewModelIsDoneLoadingValue = ViewDataBinding.safeUnbox(viewModelIsDoneLoading != null ? (Boolean) viewModelIsDoneLoading.getValue() : null);

                if((dirtyFlags & 0x3000001L) != 0) {
                    if(viewModelIsDoneLoadingValue) {
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                    // read ViewModel.isDoneLoading ? View.VISIBLE : View.GONE
                    feeVisibility = ((viewModelIsDoneLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.isDoneLoading ? View.GONE : View.VISIBLE
                    radioGroupVisibility = ((viewModelIsDoneLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The enum constants are compared by reference, so at most one of the three booleans
            // is true. A null transfer type or a null view model makes all three false. Then every
            // option is unchecked, the texts are navy60, the tints are grey and toUsLayout is
            // GONE.
            if ((dirtyFlags & 0x3000004L) != 0) {
                    LiveData viewModelTransferType = null;
                    TransferType transferType = null;

                    if (viewModel != null) {
                        // read ViewModel.transferType
                        viewModelTransferType = viewModel.getTransferType();
                    }
                    // The registration under id 2 is what brings a changed transfer type back
                    // through onFieldChange as bit 0x4.
                    updateLiveDataRegistration(2, viewModelTransferType);


                    if (viewModelTransferType != null) {
                        // read ViewModel.transferType.getValue()
                        transferType = (TransferType) viewModelTransferType.getValue();
                    }


                    // read ViewModel.transferType.getValue() == TransferType.TO_US
                    viewModelTransferTypeIsToUs = transferType == TransferType.TO_US;
                    // read ViewModel.transferType.getValue() == TransferType.TBC
                    viewModelTransferTypeIsTbc = transferType == TransferType.TBC;
                    // read ViewModel.transferType.getValue() == TransferType.TRANSFER
                    viewModelTransferTypeIsTransfer = transferType == TransferType.TRANSFER;
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelTransferTypeIsToUs) {
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelTransferTypeIsTbc) {
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x3000004L) != 0) {
                    if(viewModelTransferTypeIsTransfer) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }
                    // read ViewModel.transferType.getValue() == TransferType.TO_US ? @color/brown : @color/navy60
                    toUsTextColor = ((viewModelTransferTypeIsToUs) ? (getColorFromResource(button7, R.color.brown)) : (getColorFromResource(button7, R.color.navy60)));
                    // read ViewModel.transferType.getValue() == TransferType.TO_US ? @color/brown : @color/grey
                    toUsOptionTint = ((viewModelTransferTypeIsToUs) ? (getColorFromResource(radioNo, R.color.brown)) : (getColorFromResource(radioNo, R.color.grey)));
                    // read ViewModel.transferType.getValue() == TransferType.TO_US ? View.VISIBLE : View.GONE
                    toUsLayoutVisibility = ((viewModelTransferTypeIsToUs) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.transferType.getValue() == TransferType.TBC ? @color/brown : @color/grey
                    tbcOptionTint = ((viewModelTransferTypeIsTbc) ? (getColorFromResource(radioYes, R.color.brown)) : (getColorFromResource(radioYes, R.color.grey)));
                    // read ViewModel.transferType.getValue() == TransferType.TBC ? @color/brown : @color/navy60
                    tbcTextColor = ((viewModelTransferTypeIsTbc) ? (getColorFromResource(button6, R.color.brown)) : (getColorFromResource(button6, R.color.navy60)));
                    // read ViewModel.transferType.getValue() == TransferType.TRANSFER ? @color/brown : @color/navy60
                    transferTextColor = ((viewModelTransferTypeIsTransfer) ? (getColorFromResource(button8, R.color.brown)) : (getColorFromResource(button8, R.color.navy60)));
                    // read ViewModel.transferType.getValue() == TransferType.TRANSFER ? @color/brown : @color/grey
                    transferOptionTint = ((viewModelTransferTypeIsTransfer) ? (getColorFromResource(radioOther, R.color.brown)) : (getColorFromResource(radioOther, R.color.grey)));
            }
            // A null Integer unboxes to 0, which equals View.VISIBLE. A missing view model or an
            // unset LiveData therefore shows the divider rather than hiding it.
            if ((dirtyFlags & 0x3000008L) != 0) {
                    LiveData viewModelDivider = null;

                    if (viewModel != null) {
                        // read ViewModel.divider
                        viewModelDivider = viewModel.getDividerVisibility();
                    }
                    updateLiveDataRegistration(3, viewModelDivider);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.divider.getValue())
                    dividerVisibility = ViewDataBinding.safeUnbox(viewModelDivider != null ? (Integer) viewModelDivider.getValue() : null);
            }
            // As with the divider, a null hint value becomes 0 and leaves hintText visible.
            if ((dirtyFlags & 0x3000040L) != 0) {
                    LiveData viewModelHint = null;

                    if (viewModel != null) {
                        // read ViewModel.hint
                        viewModelHint = viewModel.getHintVisibility();
                    }
                    updateLiveDataRegistration(6, viewModelHint);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.hint.getValue())
                    hintVisibility = ViewDataBinding.safeUnbox(viewModelHint != null ? (Integer) viewModelHint.getValue() : null);
            }
            // A null error value also becomes 0, so errorText is visible until the LiveData holds
            // GONE or INVISIBLE.
            if ((dirtyFlags & 0x3000080L) != 0) {
                    LiveData viewModelError = null;

                    if (viewModel != null) {
                        // read ViewModel.error
                        viewModelError = viewModel.getErrorVisibility();
                    }
                    updateLiveDataRegistration(7, viewModelError);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.error.getValue())
                    errorVisibility = ViewDataBinding.safeUnbox(viewModelError != null ? (Integer) viewModelError.getValue() : null);
            }
            // The result goes to titleText's visibility, while its text comes from the showBlock
            // block below.
            if ((dirtyFlags & 0x3000200L) != 0) {
                    LiveData viewModelLabel = null;

                    if (viewModel != null) {
                        // read ViewModel.label
                        viewModelLabel = viewModel.getLabelVisibility();
                    }
                    updateLiveDataRegistration(9, viewModelLabel);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.label.getValue())
                    labelVisibility = ViewDataBinding.safeUnbox(viewModelLabel != null ? (Integer) viewModelLabel.getValue() : null);
            }
            // isShowBlock() and getTitle() are plain getters, not LiveData, so nothing observes
            // them. They are reread only when setViewModel sets 0x1000000 or invalidateAll sets
            // 0x2000000. A later change inside the view model leaves containerLayout and titleText
            // as they were until one of those calls.
            if ((dirtyFlags & 0x3000000L) != 0) {
                    // With a null view model, showBlock stays false and the title stays null. The
                    // container is then GONE and titleText gets null text.
                    boolean viewModelShowBlock = false;

                    if (viewModel != null) {
                        // read ViewModel.showBlock
                        viewModelShowBlock = viewModel.isShowBlock();
                        // read ViewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                if((dirtyFlags & 0x3000000L) != 0) {
                    if(viewModelShowBlock) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                    // read ViewModel.showBlock ? View.VISIBLE : View.GONE
                    optionsVisibility = ((viewModelShowBlock) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null subtitle value becomes 0, which keeps subTitleText visible.
            if ((dirtyFlags & 0x3000800L) != 0) {
                    LiveData viewModelSubTitle = null;

                    if (viewModel != null) {
                        // read ViewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitleVisibility();
                    }
                    updateLiveDataRegistration(11, viewModelSubTitle);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.subTitle.getValue())
                    subTitleVisibility = ViewDataBinding.safeUnbox(viewModelSubTitle != null ? (Integer) viewModelSubTitle.getValue() : null);
            }
            // The Integer read here becomes the visibility of helpText, which is also the view
            // with click source id 1.
            if ((dirtyFlags & 0x3001000L) != 0) {
                    LiveData viewModelLinkText = null;

                    if (viewModel != null) {
                        // read ViewModel.linkText
                        viewModelLinkText = viewModel.getLinkVisibility();
                    }
                    updateLiveDataRegistration(12, viewModelLinkText);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.linkText.getValue())
                    linkVisibility = ViewDataBinding.safeUnbox(viewModelLinkText != null ? (Integer) viewModelLinkText.getValue() : null);
            }
        }
        // This block is guarded by 0x2000000 alone, so it runs after invalidateAll but not after
        // setViewModel. The listeners look up mViewModel only when clicked, so they need no
        // reattaching when the view model changes.
        if ((dirtyFlags & 0x2000000L) != 0) {
            this.titleText.setOnClickListener(onClickBackListener);
            ViewBindings.setEnabledState(this.feeLayout, false);
            this.radioYes.setOnClickListener(onClickTbcListener);
            // onClickTboListener has source id 3, which onItemClick maps to TransferType.TO_US,
            // and it is attached to radioNo.
            this.radioNo.setOnClickListener(onClickTboListener);
            this.radioOther.setOnClickListener(onClickTransferListener);
            // The underline and the listener on helpText are applied once per full rebind,
            // separately from its visibility, which follows getLinkVisibility.
            ViewBindings.setUnderline(this.helpText, true);
            this.helpText.setOnClickListener(onClickTypeListener);
        }
        // Visibility and text of titleText come from two different blocks, so a label change alone
        // does not touch the title text.
        if ((dirtyFlags & 0x3000200L) != 0) {
            this.titleText.setVisibility(labelVisibility);
        }
        // optionsVisibility drives the outermost layout, so a false showBlock hides the whole
        // form, including every nested include.
        if ((dirtyFlags & 0x3000000L) != 0) {
            this.containerLayout.setVisibility(optionsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // feeLayout and radioGroup always take opposite visibilities, since both come from the
        // same isDoneLoading value.
        if ((dirtyFlags & 0x3000001L) != 0) {
            this.feeLayout.setVisibility(feeVisibility);
            this.radioGroup.setVisibility(radioGroupVisibility);
        }
        if ((dirtyFlags & 0x3000004L) != 0) {
            // button6 and radioYes follow TBC, button7 and radioNo follow TO_US, and
            // button8 and radioOther follow TRANSFER, all from the same three flags.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button6, viewModelTransferTypeIsTbc);
            this.button6.setTextColor(tbcTextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button7, viewModelTransferTypeIsToUs);
            this.button7.setTextColor(toUsTextColor);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.button8, viewModelTransferTypeIsTransfer);
            this.button8.setTextColor(transferTextColor);
            this.toUsLayout.setVisibility(toUsLayoutVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioYes, viewModelTransferTypeIsTbc);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioNo, viewModelTransferTypeIsToUs);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.radioOther, viewModelTransferTypeIsTransfer);
            // setButtonTintList exists only from API 21. On older versions the option tints are
            // skipped, while checked state and text colours are still applied.
            if(getBuildSdkInt() >= 21) {
                this.radioYes.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(tbcOptionTint));
                this.radioNo.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(toUsOptionTint));
                this.radioOther.setButtonTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(transferOptionTint));
            }
        }
        // Each of the remaining setters copies one Integer from the view model straight into a
        // view's visibility, guarded by that value's own bit.
        if ((dirtyFlags & 0x3000008L) != 0) {
            this.divider.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {
            this.subTitleText.setVisibility(subTitleVisibility);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {
            this.hintText.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {
            this.errorText.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {
            this.helpText.setVisibility(linkVisibility);
        }
        // The nested bindings run after this binding's own views, each applying only its own
        // pending changes. The order here matches the order used in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(clDateOfBirthPicker);
        executeBindingsOn(clNationalityPicker);
        executeBindingsOn(clGenderPicker);
        executeBindingsOn(clPassportNum);
        executeBindingsOn(clPlaceOfIssuePicker);
        executeBindingsOn(clExpiredDatePicker);
        executeBindingsOn(clCountryRegionOfResidencePicker);
        executeBindingsOn(clOtherDocumentTypePicker);
        executeBindingsOn(clOtherDocument);
        executeBindingsOn(clOtherPlaceOfIssuePicker);
        executeBindingsOn(clOtherExpiredDatePicker);
        executeBindingsOn(clTSAPreCheckKTNNumber);
        executeBindingsOn(clResidenceAddress);
        executeBindingsOn(clResidenceCity);
        executeBindingsOn(clStatePicker);
        executeBindingsOn(clResidenceZip);
    }

    // routes the click listeners created in the constructor by their source id
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        app.apis.docform.ApisDocFormViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // The view model is read again inside each case, and a null view model drops the click
        // silently. A source id outside 1 to 5 does nothing.
        switch(sourceId) {
            // Source id 5 comes from titleText. The clicked view itself is passed on, so the view
            // model's onClick can tell which view was clicked.
            case 5: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            // Source id 4 comes from radioOther. The click only asks the view model to change
            // state; the checked marks and colours follow later through the transfer type LiveData
            // and bit 0x4.
            case 4: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateTsaPreCheckState(TransferType.TRANSFER);
                }
                break;
            }
            case 3: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateTsaPreCheckState(TransferType.TO_US);
                }
                break;
            }
            // Source id 2 comes from radioYes and selects TBC. If the view model does not update
            // the transfer type LiveData, executeBindings leaves the checked states as they were.
            case 2: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.updateTsaPreCheckState(TransferType.TBC);
                }
                break;
            }
            // Source id 1 comes from helpText and shares onClick with id 5, so the view model must
            // tell the two apart by the view it receives.
            case 1: {
                // viewModel
                viewModel = mViewModel;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
