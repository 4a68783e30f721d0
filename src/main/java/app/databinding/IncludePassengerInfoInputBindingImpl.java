/*
 * Binds a passenger form layout and its included picker, text, edit-text and checkbox sub-layouts
 * to one PassengerInfoViewModel, reading every value through the model's view state. Setting the
 * model or invalidating sets a high bit in one shared dirty-flag word. Each observed LiveData sets
 * its own low bit when it changes, and either path requests a rebind. executeBindings takes and
 * clears the flags under a lock, re-reads only the values whose bits are set, writes them to views
 * and child bindings, and then runs each child's pending bindings. A click on contentLayout goes
 * through onItemClick to the birth-required field's click handler.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.booking.passenger2.PassengerInfoInputViewModel;
import app.cale.checkable.MazuCheckBoxData;
import app.cale.checkable.MazuPickerEditTextData;
import app.cale.checkable.MazuTextViewData;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

/**
 * The class is also the ItemClickCallback for the one click listener it builds, so clicks come
 * back into onItemClick with source id 1.
 */
public class IncludePassengerInfoInputBindingImpl extends IncludePassengerInfoInputBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Tells mapBindings which binding slots hold included sub-layouts and which layout each one
     * inflates; it is built once for the class.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps the ids of views that have no binding expressions, but must still be reachable, to
     * fixed slots at the end of the bindings array.
     */
    private static final SparseIntArray sparseIncludedViews;
    /**
     * Created once in the constructor and attached to contentLayout during the first full bind.
     */
    private final View.OnClickListener callback;
    /**
     * Pending work as bits, guarded by synchronizing on this. Bit n, for n from 0 to 29, marks a
     * change in local observed field n. Bit 30 marks a new view model and bit 31 a full
     * invalidation. Higher bits are only ever set on executeBindings' local copy.
     */
    private long dirtyFlags;
    /**
     * Slot 1, the container of the included field rows. Layout-change animation is switched on for
     * it during the first full bind.
     */
    private final LinearLayout mboundLinearLayout;
    /**
     * Slot 10. Its visibility follows tsaVisibility.
     */
    private final TextView mboundTextView;
    /**
     * Slot 11. Its visibility also follows tsaVisibility.
     */
    private final View mboundDivider;
    /**
     * Slot 2, which holds the included checkbox at slot 12. Its visibility follows the
     * family-member check's layout-visible LiveData.
     */
    private final LinearLayout mboundLinearLayoutBottom;
    /**
     * Slot 8. Its visibility follows tsaVisibility, together with the other views tied to that
     * value.
     */
    private final View mboundBirthDivider;

    static
    {
        // Sized to 38 slots, matching the count passed to mapBindings, so slots 0 to 37 are the
        // only valid indices into the bindings array.
        includedLayouts = new ViewDataBinding.IncludedLayouts(38);
        // Includes nested under slot 1 take slots 13 to 34. Entry i of the name, slot and layout
        // arrays describes the same include, so the three arrays must keep the same length and
        // order.
        includedLayouts.setIncludes(
            1, new String[]{"include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_text_view", "include_mazu_text_view", "include_mazu_text_view", "include_mazu_text_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_checkbox", "include_mazu_edit_text"},
            new int[]{13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29, 30, 31, 32, 33, 34},
            new int[]{ R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_text_view, R.layout.include_mazu_text_view, R.layout.include_mazu_text_view, R.layout.include_mazu_text_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_checkbox, R.layout.include_mazu_edit_text});
        // The single checkbox include nested under slot 2 takes slot 12.
        includedLayouts.setIncludes(2, new String[]{"include_mazu_checkbox"}, new int[]{12}, new int[]{ R.layout.include_mazu_checkbox});
        sparseIncludedViews = new SparseIntArray();
        // Slots 35 to 37 are the last three. A new entry here means growing the 38 both in the
        // IncludedLayouts size and in the mapBindings call.
        sparseIncludedViews.put(R.id.imgDropDown, 35);
        sparseIncludedViews.put(R.id.vBirthDivider, 36);
        sparseIncludedViews.put(R.id.btnConfirm, 37);
    }


    public IncludePassengerInfoInputBindingImpl(DataBindingComponent bindingComponent, View root)
    {
        // mapBindings walks the view tree under root and fills a 38-entry array by slot, using the
        // two static tables to place includes and id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, includedLayouts, sparseIncludedViews));
    }
    private IncludePassengerInfoInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // Each cast must match what the static tables put in that slot; a mismatch gives the wrong
        // view or a ClassCastException. The 30 passed up is the number of local observed fields,
        // which is why onFieldChange handles ids 0 to 29.
        super(bindingComponent, root, 30, (TextView) bindings[37], (MazuCheckboxBinding) bindings[12], (MazuCheckboxBinding) bindings[33], (AdditionalContactBinding) bindings[30], (AdditionalContactBinding) bindings[26], (AdditionalContactBinding) bindings[19], (AdditionalContactBinding) bindings[22], (AdditionalContactBinding) bindings[23], (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[25], (AdditionalContactBinding) bindings[34], (ImageView) bindings[35], (IncludeMazuPickerViewBinding) bindings[20], (ConstraintLayout) bindings[3], (IncludeMazuPickerViewBinding) bindings[13], (IncludeMazuPickerViewBinding) bindings[27], (IncludeMazuPickerViewBinding) bindings[32], (IncludeMazuPickerViewBinding) bindings[14], (IncludeMazuPickerViewBinding) bindings[29], (IncludeMazuPickerViewBinding) bindings[31], (IncludeMazuPickerViewBinding) bindings[24], (IncludeMazuPickerViewBinding) bindings[28], (IncludeMazuPickerViewBinding) bindings[21], (ScrollView) bindings[0], (TextView) bindings[5], (TextView) bindings[4], (MazuTextViewBinding) bindings[16], (MazuTextViewBinding) bindings[18], (MazuTextViewBinding) bindings[15], (MazuTextViewBinding) bindings[17], (TextView) bindings[9], (View) bindings[36], (TextView) bindings[7], (TextView) bindings[6]);
        // Marks everything dirty while the object is built. invalidateAll at the end of the
        // constructor replaces this with the full-invalidation bit alone.
        this.dirtyFlags = -1;
        // Registering a child as contained ties it to this binding. The child is later
        // invalidated, given a lifecycle owner and bound through the fan-out methods below.
        setContainedBinding(this.nameBinding);
        setContainedBinding(this.surnameBinding);
        setContainedBinding(this.firstNameInput);
        setContainedBinding(this.lastNameInput);
        setContainedBinding(this.birthDateInput);
        setContainedBinding(this.emailInput);
        setContainedBinding(this.phoneInput);
        setContainedBinding(this.dateInput);
        setContainedBinding(this.nationalityInput);
        this.mboundLinearLayout = (LinearLayout) bindings[1];
        // Clears the marker tag that mapBindings used to locate this view.
        this.mboundLinearLayout.setTag(null);
        this.mboundTextView = (TextView) bindings[10];
        this.mboundTextView.setTag(null);
        this.mboundDivider = (View) bindings[11];
        this.mboundDivider.setTag(null);
        this.mboundLinearLayoutBottom = (LinearLayout) bindings[2];
        this.mboundLinearLayoutBottom.setTag(null);
        this.mboundBirthDivider = (View) bindings[8];
        this.mboundBirthDivider.setTag(null);
        setContainedBinding(this.genderSpinner);
        // Only contentLayout among these views receives a click listener, and that happens in the
        // first full bind.
        this.contentLayout.setTag(null);
        setContainedBinding(this.titleSpinner);
        setContainedBinding(this.countrySpinner);
        setContainedBinding(this.documentSpinner);
        setContainedBinding(this.expirySpinner);
        setContainedBinding(this.issuerSpinner);
        setContainedBinding(this.residenceSpinner);
        setContainedBinding(this.loyaltySpinner);
        setContainedBinding(this.frequentFlyerSpinner);
        setContainedBinding(this.mealSpinner);
        this.scrollView.setTag(null);
        this.saveText.setTag(null);
        this.cancelText.setTag(null);
        setContainedBinding(this.primaryAction);
        setContainedBinding(this.secondaryAction);
        setContainedBinding(this.tertiaryAction);
        setContainedBinding(this.quaternaryAction);
        this.noticeText.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        this.callback = new ItemClickListener(this, 1);
        // Schedules the first bind. No model values reach the views until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        // Sets bit 31 and drops any other pending bits. Every mask tested in executeBindings
        // includes bit 31, so this one bit alone reruns each step there.
        synchronized(this)
        {
                this.dirtyFlags = 0x80000000L;
        }
        // Children are invalidated too, so a full rebind reaches every included layout and not
        // just this level.
        this.nameBinding.invalidateAll();
        this.titleSpinner.invalidateAll();
        this.expirySpinner.invalidateAll();
        this.tertiaryAction.invalidateAll();
        this.primaryAction.invalidateAll();
        this.quaternaryAction.invalidateAll();
        this.secondaryAction.invalidateAll();
        this.birthDateInput.invalidateAll();
        this.genderSpinner.invalidateAll();
        this.mealSpinner.invalidateAll();
        this.emailInput.invalidateAll();
        this.phoneInput.invalidateAll();
        this.loyaltySpinner.invalidateAll();
        this.dateInput.invalidateAll();
        this.lastNameInput.invalidateAll();
        this.countrySpinner.invalidateAll();
        this.frequentFlyerSpinner.invalidateAll();
        this.issuerSpinner.invalidateAll();
        this.firstNameInput.invalidateAll();
        this.residenceSpinner.invalidateAll();
        this.documentSpinner.invalidateAll();
        this.surnameBinding.invalidateAll();
        this.nationalityInput.invalidateAll();
        // Queues a rebind; executeBindings runs later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized(this)
        {
            // A nonzero flag word counts as pending before any child is asked.
            if (dirtyFlags != 0)
            {
                return true;
            }
        }
        // Children are checked one at a time, and the first that has work ends the search. The
        // result is true when this level or any contained binding still has something to apply.
        if (this.nameBinding.hasPendingBindings())
        {
            return true;
        }
        if (this.titleSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.expirySpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.tertiaryAction.hasPendingBindings())
        {
            return true;
        }
        if (this.primaryAction.hasPendingBindings())
        {
            return true;
        }
        if (this.quaternaryAction.hasPendingBindings())
        {
            return true;
        }
        if (this.secondaryAction.hasPendingBindings())
        {
            return true;
        }
        if (this.birthDateInput.hasPendingBindings())
        {
            return true;
        }
        if (this.genderSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.mealSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.emailInput.hasPendingBindings())
        {
            return true;
        }
        if (this.phoneInput.hasPendingBindings())
        {
            return true;
        }
        if (this.loyaltySpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.dateInput.hasPendingBindings())
        {
            return true;
        }
        if (this.lastNameInput.hasPendingBindings())
        {
            return true;
        }
        if (this.countrySpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.frequentFlyerSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.issuerSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.firstNameInput.hasPendingBindings())
        {
            return true;
        }
        if (this.residenceSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.documentSpinner.hasPendingBindings())
        {
            return true;
        }
        if (this.surnameBinding.hasPendingBindings())
        {
            return true;
        }
        if (this.nationalityInput.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // Any id other than 17 returns false, which tells the caller this layout has no such
        // variable.
        boolean variableSet = true;
        // 17 is the binding variable id of passengerInfoViewModel
        if (17 == variableId)
        {
            // The cast throws ClassCastException if id 17 is given an object of another type.
            setPassengerInfoViewModel((PassengerInfoViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerInfoViewModel(PassengerInfoViewModel PassengerInfoViewModel)
    {
        // The field is written outside the lock. executeBindings reads it once into a local, so
        // one pass works from a single model reference.
        this.mPassengerInfoViewModel = PassengerInfoViewModel;
        synchronized(this)
        {
            // Bit 30 is in every mask executeBindings tests except the one-time setup mask. So a
            // new model refreshes all bound values but does not attach the click listener again.
            dirtyFlags |= 0x40000000L;
        }
        // Observers of this binding hear that variable 17 changed before the rebind is queued.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner)
    {
        // The base call covers the LiveData observed at this level. Passing the same owner down
        // lets each child observe its own LiveData under that lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.nameBinding.setLifecycleOwner(lifecycleOwner);
        this.titleSpinner.setLifecycleOwner(lifecycleOwner);
        this.expirySpinner.setLifecycleOwner(lifecycleOwner);
        this.tertiaryAction.setLifecycleOwner(lifecycleOwner);
        this.primaryAction.setLifecycleOwner(lifecycleOwner);
        this.quaternaryAction.setLifecycleOwner(lifecycleOwner);
        this.secondaryAction.setLifecycleOwner(lifecycleOwner);
        this.birthDateInput.setLifecycleOwner(lifecycleOwner);
        this.genderSpinner.setLifecycleOwner(lifecycleOwner);
        this.mealSpinner.setLifecycleOwner(lifecycleOwner);
        this.emailInput.setLifecycleOwner(lifecycleOwner);
        this.phoneInput.setLifecycleOwner(lifecycleOwner);
        this.loyaltySpinner.setLifecycleOwner(lifecycleOwner);
        this.dateInput.setLifecycleOwner(lifecycleOwner);
        this.lastNameInput.setLifecycleOwner(lifecycleOwner);
        this.countrySpinner.setLifecycleOwner(lifecycleOwner);
        this.frequentFlyerSpinner.setLifecycleOwner(lifecycleOwner);
        this.issuerSpinner.setLifecycleOwner(lifecycleOwner);
        this.firstNameInput.setLifecycleOwner(lifecycleOwner);
        this.residenceSpinner.setLifecycleOwner(lifecycleOwner);
        this.documentSpinner.setLifecycleOwner(lifecycleOwner);
        this.surnameBinding.setLifecycleOwner(lifecycleOwner);
        this.nationalityInput.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // Each handler sets bit 1 << localFieldId when fieldId is 0 and returns true, which the
        // base class treats as a request to rebind. For example, a change on field 21 sets
        // 0x200000, and that bit later selects the tsaVisibility step in executeBindings.
        switch (localFieldId)
        {
            // executeBindings registers LiveData under ids 0, 4, 8, 9, 16, 19 and 21, and each of
            // those cases receives a LiveData. The other ids receive child bindings.
            case 0 :
                return onLiveDataVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onPickerSelectionChanged((AdditionalContactBinding) object, fieldId);
            case 2 :
                return onCheckBoxChanged((MazuCheckboxBinding) object, fieldId);
            case 3 :
                return onHintChanged((MazuTextViewBinding) object, fieldId);
            case 4 :
                return onLiveDataErrorChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onTextFieldTextChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 6 :
                return onSubtitleChanged((MazuTextViewBinding) object, fieldId);
            case 7 :
                return onDividerChanged((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            case 8 :
                return onMutableLiveDataChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9 :
                return onLiveDataEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onTextFieldFocusChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 11 :
                return onTextFieldEnabledChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 12 :
                return onTitleTextChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 13 :
                return onPickerHintChanged((AdditionalContactBinding) object, fieldId);
            case 14 :
                return onEditTextChanged((MazuTextViewBinding) object, fieldId);
            case 15 :
                return onTextFieldCursorChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 16 :
                return onLiveDataTextColorChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17 :
                return onPickerItemsChanged((AdditionalContactBinding) object, fieldId);
            case 18 :
                return onTextFieldErrorChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 19 :
                return onMutableLiveDataEmptyStateChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 20 :
                return onTextFieldVisibilityChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 21 :
                return onLiveDataCheckedChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onCheckBoxEnabledChanged((MazuCheckboxBinding) object, fieldId);
            case 23 :
                return onPickerEnabledChanged((AdditionalContactBinding) object, fieldId);
            case 24 :
                return onPickerLabelChanged((AdditionalContactBinding) object, fieldId);
            case 25 :
                return onPickerVisibilityChanged((AdditionalContactBinding) object, fieldId);
            case 26 :
                return onPickerValueChanged((MazuTextViewBinding) object, fieldId);
            case 27 :
                return onTextFieldChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 28 :
                return onTextFieldHintChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 29 :
                return onTextFieldSelectionChanged((IncludeMazuPickerViewBinding) object, fieldId);
        }
        // Unknown ids return false, so no rebind is requested.
        return false;
    }

    /**
     * This and every handler below react only to fieldId 0, the id reported when the observed
     * value as a whole changes. Any other fieldId leaves the flags alone and returns false.
     */
    private boolean onTitleTextChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerValueChanged(MazuTextViewBinding MazuTextViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextChanged(MazuTextViewBinding MazuTextViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubtitleChanged(MazuTextViewBinding MazuTextViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onHintChanged(MazuTextViewBinding MazuTextViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to local field 0, the input-text LiveData of birthRequired. It makes the
     * next pass copy that text into saveText.
     */
    private boolean onLiveDataVisibilityChanged(androidx.lifecycle.MutableLiveData LiveDataVisibility, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 belongs to local field 8, the error-state LiveData of birthRequired. It refreshes
     * footerText's visibility.
     */
    private boolean onMutableLiveDataChanged(androidx.lifecycle.MediatorLiveData MutableLiveDataPropertyState, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 belongs to local field 9, the layout-visible LiveData of birthRequired. It
     * refreshes contentLayout's visibility.
     */
    private boolean onLiveDataEnabledChanged(androidx.lifecycle.MutableLiveData LiveDataEnabled, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80000 belongs to local field 19, the empty-state LiveData of birthRequired. It
     * refreshes saveText's typeface.
     */
    private boolean onMutableLiveDataEmptyStateChanged(androidx.lifecycle.MediatorLiveData MutableLiveDataEmptyState, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 belongs to local field 16, the family-member check's layout-visible LiveData. It
     * refreshes mboundLinearLayoutBottom.
     */
    private boolean onLiveDataTextColorChanged(androidx.lifecycle.MutableLiveData LiveDataTextColor, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 belongs to local field 4, the expanded-flag LiveData. It refreshes hintText's
     * visibility.
     */
    private boolean onLiveDataErrorChanged(androidx.lifecycle.MutableLiveData LiveDataError, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200000 belongs to local field 21, the tsaVisibility LiveData. It refreshes the five
     * views tied to that value.
     */
    private boolean onLiveDataCheckedChanged(androidx.lifecycle.MutableLiveData LiveDataChecked, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckBoxChanged(MazuCheckboxBinding MazuCheckBox, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckBoxEnabledChanged(MazuCheckboxBinding MazuCheckBox, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The cases that receive a child binding follow the same 1 << id pattern; here id 1 gives 0x2.
     */
    private boolean onPickerSelectionChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerItemsChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerLabelChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerHintChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerVisibilityChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onDividerChanged(IncludeMazuEditTextWithoutImportantAutofillBinding MazuEditText, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerEnabledChanged(AdditionalContactBinding AdditionalContactBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldHintChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldErrorChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldEnabledChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldVisibilityChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldTextChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldSelectionChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldFocusChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onTextFieldCursorChanged(IncludeMazuPickerViewBinding IncludeMazuPickerViewBinding, int fieldId)
    {
        if (fieldId == 0)
        {
            synchronized(this)
            {
                    this.dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        // The flags are copied and cleared under the lock. Changes that arrive while this pass
        // runs then set fresh bits for the next pass instead of being wiped by it.
        long dirtyFlags = 0;
        synchronized(this)
        {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once, so a concurrent setPassengerInfoViewModel cannot swap it partway
        // through the pass.
        PassengerInfoViewModel passengerInfoViewModel = this.mPassengerInfoViewModel;
        int checkFamilyMemberLayoutVisibility;
        int birthRequiredErrorResId;
        int birthRequiredTitle;
        int birthRequiredHintResId;
        int tsaVisibilityIntValue;
        Typeface birthRequiredTypeface;
        MazuTextViewData frequentFlyerField;
        String birthRequiredInputTextString;
        MazuTextViewData birthField;
        MazuTextViewData titleField;
        int errorStateVisibility;
        MazuCheckBoxData checkFamilyMember;
        MazuCheckBoxData receiveNotification;
        int birthRequiredLayoutVisibility;
        int expandedFlagVisibility;
        MazuTextViewData loyaltyField;

        // 0xc0290311 combines bits 30 and 31 with the bit of every LiveData read below: 0x1, 0x10,
        // 0x100, 0x200, 0x10000, 0x80000 and 0x200000. If none of these is set, nothing in this
        // block can change.
        if ((dirtyFlags & 0xc0290311L) != 0)
        {
            PassengerInfoInputViewModel passengerInfoViewModelViewState;
            if (passengerInfoViewModel != null)
            {
                // read passengerInfoViewModel.viewState
                passengerInfoViewModelViewState = passengerInfoViewModel.getViewState();
            }
            else
            {
                passengerInfoViewModelViewState = null;
            }
            // This step runs for a new model, a full invalidation, or a change on local field 16.
            long familyMemberDirtyFlags = dirtyFlags & 0xc0010000L;
            if (familyMemberDirtyFlags != 0)
            {
                if (passengerInfoViewModelViewState != null)
                {
                    checkFamilyMember = passengerInfoViewModelViewState.getFamilyMemberCheck();
                }
                else
                {
                    checkFamilyMember = null;
                }
                LiveData checkFamilyMemberLayoutVisibleLiveData;
                if (checkFamilyMember != null)
                {
                    checkFamilyMemberLayoutVisibleLiveData = checkFamilyMember.getLayoutVisibleLiveData();
                }
                else
                {
                    checkFamilyMemberLayoutVisibleLiveData = null;
                }
                // Registering on each read moves observation to whatever LiveData the current
                // model supplies and drops the old one. A null argument simply stops observing
                // slot 16.
                updateLiveDataRegistration(16, checkFamilyMemberLayoutVisibleLiveData);
                // safeUnbox turns a null LiveData or a null value into false, so a missing value
                // hides the bottom row with GONE.
                boolean layoutVisible = ViewDataBinding.safeUnbox(checkFamilyMemberLayoutVisibleLiveData != null ? (Boolean) checkFamilyMemberLayoutVisibleLiveData.getValue() : null);
                if (familyMemberDirtyFlags != 0)
                {
                    dirtyFlags |= layoutVisible ? 0x2000000000L : 0x1000000000L;
                }
                checkFamilyMemberLayoutVisibility = layoutVisible ? View.VISIBLE : View.GONE;
            }
            else
            {
                checkFamilyMemberLayoutVisibility = 0;
                checkFamilyMember = null;
            }
            // These are plain getters and are not observed. They refresh only on bit 30 or 31,
            // never on a LiveData change.
            if ((dirtyFlags & 0xc0000000L) != 0 && passengerInfoViewModelViewState != null)
            {
                receiveNotification = passengerInfoViewModelViewState.getReceiveNotification();
                frequentFlyerField = passengerInfoViewModelViewState.getFrequentFlyerField();
                birthField = passengerInfoViewModelViewState.getBirthField();
                loyaltyField = passengerInfoViewModelViewState.getLoyaltyField();
                titleField = passengerInfoViewModelViewState.getTitleField();
            }
            else
            {
                receiveNotification = null;
                frequentFlyerField = null;
                birthField = null;
                loyaltyField = null;
                titleField = null;
            }
            // The same pattern for bit 4: a missing or false value hides hintText with GONE.
            long expandedFlagDirtyFlags = dirtyFlags & 0xc0000010L;
            if (expandedFlagDirtyFlags != 0)
            {
                LiveData expandedFlagLayoutVisibleLiveData;
                if (passengerInfoViewModelViewState != null)
                {
                    expandedFlagLayoutVisibleLiveData = passengerInfoViewModelViewState.getExpandedFlag();
                }
                else
                {
                    expandedFlagLayoutVisibleLiveData = null;
                }
                // Observing slot 4 is what later routes a change of this flag to bit 0x10.
                updateLiveDataRegistration(4, expandedFlagLayoutVisibleLiveData);
                boolean expandedFlag = ViewDataBinding.safeUnbox(expandedFlagLayoutVisibleLiveData != null ? (Boolean) expandedFlagLayoutVisibleLiveData.getValue() : null);
                if (expandedFlagDirtyFlags != 0)
                {
                    dirtyFlags |= expandedFlag ? 0x200000000L : 0x100000000L;
                }
                expandedFlagVisibility = expandedFlag ? View.VISIBLE : View.GONE;
            }
            else
            {
                expandedFlagVisibility = 0;
            }
            // 0xc0080301 covers birthRequired's four LiveData bits (0x1, 0x100, 0x200 and 0x80000)
            // plus bits 30 and 31. So birthRequired is fetched only when one of its outputs may
            // change.
            if ((dirtyFlags & 0xc0080301L) != 0)
            {
                MazuPickerEditTextData birthRequired;
                if (passengerInfoViewModelViewState != null)
                {
                    // read passengerInfoViewModel.viewState.birthRequired
                    birthRequired = passengerInfoViewModelViewState.getBirthRequired();
                }
                else
                {
                    birthRequired = null;
                }
                // For example, if only field 0 changed, dirtyFlags is 0x1. Only this sub-step and
                // the saveText text update run, because the error, layout, typeface, tsa and
                // family-member masks all find their bits clear.
                if ((dirtyFlags & 0xc0000001L) != 0)
                {
                    LiveData birthRequiredInputText;
                    if (birthRequired != null)
                    {
                        birthRequiredInputText = birthRequired.getInputText();
                    }
                    else
                    {
                        birthRequiredInputText = null;
                    }
                    updateLiveDataRegistration(0, birthRequiredInputText);
                    if (birthRequiredInputText != null)
                    {
                        // The value is cast to String, so this LiveData must hold a String or
                        // null.
                        birthRequiredInputTextString = (String) birthRequiredInputText.getValue();
                    }
                    else
                    {
                        birthRequiredInputTextString = null;
                    }
                }
                else
                {
                    birthRequiredInputTextString = null;
                }
                long errorStateDirtyFlags = dirtyFlags & 0xc0000100L;
                if (errorStateDirtyFlags != 0)
                {
                    LiveData errorErrorState;
                    if (birthRequired != null)
                    {
                        errorErrorState = birthRequired.getErrorState();
                    }
                    else
                    {
                        errorErrorState = null;
                    }
                    // Slot 8 observes the error state, and a change there reruns only this
                    // visibility step.
                    updateLiveDataRegistration(8, errorErrorState);
                    boolean errorShown = ViewDataBinding.safeUnbox(errorErrorState != null ? (Boolean) errorErrorState.getValue() : null);
                    if (errorStateDirtyFlags != 0)
                    {
                        dirtyFlags |= errorShown ? 0x20000000000L : 0x10000000000L;
                    }
                    // INVISIBLE rather than GONE keeps footerText's space in the layout when no
                    // error shows, so the views around it do not move.
                    errorStateVisibility = errorShown ? View.VISIBLE : View.INVISIBLE;
                }
                else
                {
                    errorStateVisibility = 0;
                }
                long layoutVisibleDirtyFlags = dirtyFlags & 0xc0000200L;
                if (layoutVisibleDirtyFlags != 0)
                {
                    LiveData birthRequiredLayoutVisible;
                    if (birthRequired != null)
                    {
                        birthRequiredLayoutVisible = birthRequired.getLayoutVisible();
                    }
                    else
                    {
                        birthRequiredLayoutVisible = null;
                    }
                    // Slot 9 observes layout visibility for contentLayout.
                    updateLiveDataRegistration(9, birthRequiredLayoutVisible);
                    boolean layoutVisible = ViewDataBinding.safeUnbox(birthRequiredLayoutVisible != null ? (Boolean) birthRequiredLayoutVisible.getValue() : null);
                    if (layoutVisibleDirtyFlags != 0)
                    {
                        dirtyFlags |= layoutVisible ? 0x800000000L : 0x400000000L;
                    }
                    // Unlike the error text, this uses GONE, so a hidden contentLayout takes no
                    // space at all.
                    birthRequiredLayoutVisibility = layoutVisible ? View.VISIBLE : View.GONE;
                }
                else
                {
                    birthRequiredLayoutVisibility = 0;
                }
                // The resource ids and title are plain getters read only on bit 30 or 31. With no
                // birthRequired they fall back to 0.
                if ((dirtyFlags & 0xc0000000L) != 0 && birthRequired != null)
                {
                    birthRequiredErrorResId = birthRequired.getErrorResId();
                    birthRequiredTitle = birthRequired.getTitle();
                    birthRequiredHintResId = birthRequired.getHintResId();
                }
                else
                {
                    birthRequiredErrorResId = 0;
                    birthRequiredTitle = 0;
                    birthRequiredHintResId = 0;
                }
                // emptyState picks the typeface of saveText. A missing value counts as false, which
                // gives the bold face.
                long emptyStateDirtyFlags = dirtyFlags & 0xc0080000L;
                if (emptyStateDirtyFlags != 0)
                {
                    LiveData tertiaryActionEmptyState;
                    if (birthRequired != null)
                    {
                        tertiaryActionEmptyState = birthRequired.getEmptyState();
                    }
                    else
                    {
                        tertiaryActionEmptyState = null;
                    }
                    // Slot 19 observes the empty state. A change sets 0x80000 and reruns only the
                    // typeface step.
                    updateLiveDataRegistration(19, tertiaryActionEmptyState);
                    boolean emptyState = ViewDataBinding.safeUnbox(tertiaryActionEmptyState != null ? (Boolean) tertiaryActionEmptyState.getValue() : null);
                    if (emptyStateDirtyFlags != 0)
                    {
                        if (emptyState)
                        {
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x80000000000L;
                        }
                        else
                        {
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x40000000000L;
                        }
                    }
                    // an empty field shows its hint in a light, regular face; a filled one in bold
                    birthRequiredTypeface = Typeface.create(emptyState ? "sans-serif-light" : "sans-serif", emptyState ? Typeface.NORMAL : Typeface.BOLD);
                }
                else
                {
                    birthRequiredTypeface = null;
                }
            }
            else
            {
                birthRequiredTypeface = null;
                birthRequiredInputTextString = null;
                birthRequiredErrorResId = 0;
                birthRequiredTitle = 0;
                birthRequiredHintResId = 0;
                birthRequiredLayoutVisibility = 0;
                errorStateVisibility = 0;
            }
            if ((dirtyFlags & 0xc0200000L) != 0)
            {
                LiveData tsaVisibility;
                if (passengerInfoViewModelViewState != null)
                {
                    tsaVisibility = passengerInfoViewModelViewState.getTsaVisibility();
                }
                else
                {
                    tsaVisibility = null;
                }
                // Slot 21 observes tsaVisibility.
                updateLiveDataRegistration(21, tsaVisibility);
                // The Integer is used directly as a View visibility constant. A null LiveData or
                // null value unboxes to 0, which equals View.VISIBLE, so missing data leaves the
                // five views shown.
                tsaVisibilityIntValue = ViewDataBinding.safeUnbox(tsaVisibility != null ? (Integer) tsaVisibility.getValue() : null);
            }
            else
            {
                tsaVisibilityIntValue = 0;
            }
        }
        else
        {
            // Reached only when none of the observed bits and neither bit 30 nor bit 31 is set.
            // Every apply step below needs one of those bits, so these defaults never reach a
            // view.
            loyaltyField = null;
            titleField = null;
            frequentFlyerField = null;
            checkFamilyMember = null;
            receiveNotification = null;
            birthField = null;
            birthRequiredInputTextString = null;
            birthRequiredTypeface = null;
            tsaVisibilityIntValue = 0;
            checkFamilyMemberLayoutVisibility = 0;
            birthRequiredErrorResId = 0;
            birthRequiredTitle = 0;
            birthRequiredHintResId = 0;
            expandedFlagVisibility = 0;
            errorStateVisibility = 0;
            birthRequiredLayoutVisibility = 0;
        }

        // Runs on a new model or a full invalidation. It hands the unobserved field data to four
        // action bindings and two checkbox bindings, and sets saveText's hint, cancelText's text
        // and footerText's text from resource ids.
        if ((dirtyFlags & 0xc0000000L) != 0) {
            this.nameBinding.setViewModel(checkFamilyMember);
            this.surnameBinding.setViewModel(receiveNotification);
            this.saveText.setHint(birthRequiredHintResId);
            this.cancelText.setText(birthRequiredTitle);
            this.primaryAction.setViewModel(birthField);
            this.secondaryAction.setViewModel(frequentFlyerField);
            this.tertiaryAction.setViewModel(titleField);
            this.quaternaryAction.setViewModel(loyaltyField);
            this.footerText.setText(birthRequiredErrorResId);
        }
        // The five views share one visibility value, so they appear and disappear together.
        if ((dirtyFlags & 0xc0200000L) != 0) {
            this.nationalityInput.getRoot().setVisibility(tsaVisibilityIntValue);
            this.mboundTextView.setVisibility(tsaVisibilityIntValue);
            this.mboundDivider.setVisibility(tsaVisibilityIntValue);
            this.mboundBirthDivider.setVisibility(tsaVisibilityIntValue);
            this.noticeText.setVisibility(tsaVisibilityIntValue);
        }
        // Bit 31 only, so this setup runs on a full invalidation but not when just the model
        // changes. That includes the first bind, where the click listener is attached.
        if ((dirtyFlags & 0x80000000L) != 0) {
            // With layout-change animation on, visibility changes among this container's children
            // animate.
            androidx.databinding.adapters.ViewGroupBindingAdapter.setAnimateLayoutChanges(this.mboundLinearLayout, true);
            this.contentLayout.setOnClickListener(callback);
        }
        if ((dirtyFlags & 0xc0010000L) != 0) {
            // The value comes from the family-member step, which runs under this same mask.
            this.mboundLinearLayoutBottom.setVisibility(checkFamilyMemberLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0000200L) != 0) {
            this.contentLayout.setVisibility(birthRequiredLayoutVisibility);
        }
        if ((dirtyFlags & 0xc0000001L) != 0) {
            // The adapter skips the update when the new text already matches what the view shows.
            TextViewBindingAdapter.setText(this.saveText, birthRequiredInputTextString);
        }
        if ((dirtyFlags & 0xc0080000L) != 0) {
            // This mask equals the one that computes the typeface, so a freshly created Typeface
            // is applied whenever this runs.
            this.saveText.setTypeface(birthRequiredTypeface);
        }
        if ((dirtyFlags & 0xc0000100L) != 0) {
            this.footerText.setVisibility(errorStateVisibility);
        }
        if ((dirtyFlags & 0xc0000010L) != 0) {
            // Uses the value from the expanded-flag step; its rule is described in the comment
            // above that step.
            this.hintText.setVisibility(expandedFlagVisibility);
        }
        // Children bind after this level has given them new view models, so they use the values
        // set above in the same pass.
        executeBindingsOn(nameBinding);
        executeBindingsOn(titleSpinner);
        executeBindingsOn(expirySpinner);
        executeBindingsOn(tertiaryAction);
        executeBindingsOn(primaryAction);
        executeBindingsOn(quaternaryAction);
        executeBindingsOn(secondaryAction);
        executeBindingsOn(birthDateInput);
        executeBindingsOn(genderSpinner);
        executeBindingsOn(mealSpinner);
        executeBindingsOn(emailInput);
        executeBindingsOn(phoneInput);
        executeBindingsOn(loyaltySpinner);
        executeBindingsOn(dateInput);
        executeBindingsOn(lastNameInput);
        executeBindingsOn(countrySpinner);
        executeBindingsOn(frequentFlyerSpinner);
        executeBindingsOn(issuerSpinner);
        executeBindingsOn(firstNameInput);
        executeBindingsOn(residenceSpinner);
        executeBindingsOn(documentSpinner);
        executeBindingsOn(surnameBinding);
        executeBindingsOn(nationalityInput);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0)
    {
        // localize variables for thread safety
        PassengerInfoViewModel passengerInfoViewModel = this.mPassengerInfoViewModel;
        // Each link from the model to viewState to birthRequired is null-checked, and a missing
        // link drops the click. sourceId is not read because 1 is the only id ever created.
        if (passengerInfoViewModel != null)
        {
            PassengerInfoInputViewModel passengerInfoViewModelViewState = passengerInfoViewModel.getViewState();
            if (passengerInfoViewModelViewState != null)
            {
                MazuPickerEditTextData birthRequired = passengerInfoViewModelViewState.getBirthRequired();
                if (birthRequired != null)
                {
                    // The clicked view, which is contentLayout since only it gets this listener,
                    // is passed on unchanged.
                    birthRequired.onClick(callbackArg_0);
                }
            }
        }
    }
}
