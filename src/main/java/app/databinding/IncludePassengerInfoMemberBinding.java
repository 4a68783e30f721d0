/*
 * Binds a passenger form: a scroll view holding two linear containers of picker, edit-text,
 * checkbox and text includes, plus dividers, a header and a note. The one variable, the passenger
 * presenter under id 17, supplies two sub-models. From these, executeBindings reads a checkbox
 * model, a title model and three LiveData visibility values, registering the LiveData under local
 * ids 5, 7 and 10. Observed changes return through onFieldChange, which sets one dirty bit per
 * local id, so the next pass recomputes only the values tied to that bit. Invalidation, the
 * lifecycle owner and the final rebind are passed down to the thirteen child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.booking.passenger2.PassengerDetailsViewModel;
import app.booking.passenger2.PassengerInfoInputViewModel;
import app.cale.checkable.MazuCheckBoxData;
import app.cale.checkable.MazuTextViewData;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

public class IncludePassengerInfoMemberBinding extends PassengerInfoMemberBinding {

    /**
     * Slot layout: 0 is the scroll view root, 1 and 2 the containers, 3 to 6 tagged views, 7 to 19
     * includes, and 20 and 21 views found by id, for 22 slots in total.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Pending change bits: 0x1-0x8000 for observed fields, 0x10000 for the presenter, 0x20000 for a full rebind
    private long dirtyFlags = -1;
    /**
     * executeBindings sets the visibility of containerSecond, dividerTop, tvHeader and
     * dividerBottom. containerFirst is held only so its tag can be cleared.
     */
    private final LinearLayout containerFirst;
    private final LinearLayout containerSecond;
    private final View dividerTop;
    private final TextView tvHeader;
    private final View dividerBottom;

    static {
        // The picker at slot 7 is the only include under the first container; slots 8 to 19 are
        // the twelve includes under the second.
        sIncludes =  new ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, new String[]{"include_mazu_picker_view"}, new int[]{7}, new int[]{R.layout.include_mazu_picker_view});
        sIncludes.setIncludes(2, new String[]{"include_mazu_text_view_no_bottom_line", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_checkbox", "include_mazu_edit_text"},
            new int[]{8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19}, new int[]{R.layout.include_mazu_text_view_no_bottom_line, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text,
                R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view,
                R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_checkbox,
                R.layout.include_mazu_edit_text});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnConfirm, 20);
        sViewsWithIds.put(R.id.tvAutoFillRemind, 21);
    }

    public IncludePassengerInfoMemberBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private IncludePassengerInfoMemberBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 16 local field ids, matching cases 0 to 15 in onFieldChange. Slot 0, the ScrollView
        // root, is passed in as one of the superclass views.
        super(bindingComponent, root, 16
            , (TextView) bindings[20]
            , (MazuCheckboxBinding) bindings[18]
            , (AdditionalContactBinding) bindings[15]
            , (AdditionalContactBinding) bindings[11]
            , (AdditionalContactBinding) bindings[19]
            , (IncludeMazuPickerViewBinding) bindings[7]
            , (IncludeMazuPickerViewBinding) bindings[12]
            , (IncludeMazuPickerViewBinding) bindings[17]
            , (IncludeMazuPickerViewBinding) bindings[14]
            , (IncludeMazuPickerViewBinding) bindings[16]
            , (IncludeMazuPickerViewBinding) bindings[9]
            , (IncludeMazuPickerViewBinding) bindings[13]
            , (ScrollView) bindings[0]
            , (TextView) bindings[21]
            , (MazuTextViewNoBottomLineBinding) bindings[8]
            , (AdditionalContactBinding) bindings[10]
            , (TextView) bindings[4]
            );
        // Marks this binding as the container of each include, so a child's rebind request is
        // routed through this binding.
        setContainedBinding(this.checkBoxInclude);
        setContainedBinding(this.documentInclude);
        setContainedBinding(this.contactInclude);
        setContainedBinding(this.emergencyInclude);
        this.containerFirst = (LinearLayout) bindings[1];
        // Clears the tag that mapBindings used to find each view, so the tag is free once binding
        // is set up.
        this.containerFirst.setTag(null);
        this.containerSecond = (LinearLayout) bindings[2];
        this.containerSecond.setTag(null);
        this.dividerTop = (View) bindings[3];
        this.dividerTop.setTag(null);
        this.tvHeader = (TextView) bindings[5];
        this.tvHeader.setTag(null);
        this.dividerBottom = (View) bindings[6];
        this.dividerBottom.setTag(null);
        setContainedBinding(this.nationalityPicker);
        setContainedBinding(this.genderPicker);
        setContainedBinding(this.birthdatePicker);
        setContainedBinding(this.countryPicker);
        setContainedBinding(this.documentTypePicker);
        setContainedBinding(this.expiryPicker);
        setContainedBinding(this.issuerPicker);
        this.scrollView.setTag(null);
        setContainedBinding(this.noBottomLine);
        setContainedBinding(this.seatInclude);
        this.textNote.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass computes every value even before a
        // presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20000 is part of every mask that executeBindings tests, so it forces every
                // value to be recomputed and applied.
                dirtyFlags = 0x20000L;
        }
        nationalityPicker.invalidateAll();
        noBottomLine.invalidateAll();
        expiryPicker.invalidateAll();
        seatInclude.invalidateAll();
        contactInclude.invalidateAll();
        genderPicker.invalidateAll();
        issuerPicker.invalidateAll();
        countryPicker.invalidateAll();
        documentInclude.invalidateAll();
        documentTypePicker.invalidateAll();
        birthdatePicker.invalidateAll();
        checkBoxInclude.invalidateAll();
        emergencyInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own bits are checked first; then each of the thirteen children is asked in turn, and
            // the first true ends the check.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (nationalityPicker.hasPendingBindings()) {
            return true;
        }
        if (noBottomLine.hasPendingBindings()) {
            return true;
        }
        if (expiryPicker.hasPendingBindings()) {
            return true;
        }
        if (seatInclude.hasPendingBindings()) {
            return true;
        }
        if (contactInclude.hasPendingBindings()) {
            return true;
        }
        if (genderPicker.hasPendingBindings()) {
            return true;
        }
        if (issuerPicker.hasPendingBindings()) {
            return true;
        }
        if (countryPicker.hasPendingBindings()) {
            return true;
        }
        if (documentInclude.hasPendingBindings()) {
            return true;
        }
        if (documentTypePicker.hasPendingBindings()) {
            return true;
        }
        if (birthdatePicker.hasPendingBindings()) {
            return true;
        }
        if (checkBoxInclude.hasPendingBindings()) {
            return true;
        }
        if (emergencyInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17 is the binding variable id of the passenger presenter
        if (17 == variableId) {
            setPassengerPresenter((PassengerInfoViewModel) variable);
        }
        else {
            // Any other id returns false and leaves the presenter unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerPresenter(PassengerInfoViewModel passengerPresenter) {
        // Only this setter sets 0x10000, so assigning a presenter is what makes the sub-models be
        // read again; the presenter object itself is not observed.
        this.mPassengerPresenter = passengerPresenter;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        // Notifies property listeners for id 17, the same id setVariable accepts, before the
        // rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // LiveData registered through updateLiveDataRegistration is observed using this owner. The
        // same owner is also handed to each of the thirteen children.
        super.setLifecycleOwner(lifecycleOwner);
        nationalityPicker.setLifecycleOwner(lifecycleOwner);
        noBottomLine.setLifecycleOwner(lifecycleOwner);
        expiryPicker.setLifecycleOwner(lifecycleOwner);
        seatInclude.setLifecycleOwner(lifecycleOwner);
        contactInclude.setLifecycleOwner(lifecycleOwner);
        genderPicker.setLifecycleOwner(lifecycleOwner);
        issuerPicker.setLifecycleOwner(lifecycleOwner);
        countryPicker.setLifecycleOwner(lifecycleOwner);
        documentInclude.setLifecycleOwner(lifecycleOwner);
        documentTypePicker.setLifecycleOwner(lifecycleOwner);
        birthdatePicker.setLifecycleOwner(lifecycleOwner);
        checkBoxInclude.setLifecycleOwner(lifecycleOwner);
        emergencyInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 5, 7 and 10 are the LiveData registrations made in executeBindings; the other
        // thirteen ids name include bindings. Each handler sets the bit 1 shifted left by the id,
        // so id 5 sets 0x20, id 10 sets 0x400 and id 15 sets 0x8000.
        switch (localFieldId) {
            case 0 :
                return onPickerOneChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 1 :
                return onEditTextOneChanged((AdditionalContactBinding) object, fieldId);
            case 2 :
                return onEditTextTwoChanged((AdditionalContactBinding) object, fieldId);
            case 3 :
                return onPickerTwoChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 4 :
                return onPickerThreeChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 5 :
                return onTsaVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onCheckBoxChanged((MazuCheckboxBinding) object, fieldId);
            case 7 :
                return onContainerSecondVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onPickerFourChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 9 :
                return onEditTextThreeChanged((AdditionalContactBinding) object, fieldId);
            case 10 :
                return onDividerTopVisibilityChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onEditTextFourChanged((AdditionalContactBinding) object, fieldId);
            case 12 :
                return onPickerFiveChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 13 :
                return onMazuTextViewChanged((MazuTextViewNoBottomLineBinding) object, fieldId);
            case 14 :
                return onPickerSixChanged((IncludeMazuPickerViewBinding) object, fieldId);
            case 15 :
                return onPickerSevenChanged((IncludeMazuPickerViewBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole observed object changed
    private boolean onPickerOneChanged(IncludeMazuPickerViewBinding nationalityPicker, int fieldId) {
        // A field id other than 0 leaves the flags alone and returns false, so that report
        // triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextOneChanged(AdditionalContactBinding seatInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextTwoChanged(AdditionalContactBinding contactInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerTwoChanged(IncludeMazuPickerViewBinding expiryPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerThreeChanged(IncludeMazuPickerViewBinding genderPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 passes only the 0x304a0 and 0x30020 tests in executeBindings, so a tsa visibility
     * change recomputes and applies just the four visibilities tied to it.
     */
    private boolean onTsaVisibilityChanged(androidx.lifecycle.MutableLiveData tsaVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onCheckBoxChanged(MazuCheckboxBinding checkBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 selects only the containerSecond branch and its apply step.
     */
    private boolean onContainerSecondVisibilityChanged(androidx.lifecycle.MutableLiveData containerSecondVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerFourChanged(IncludeMazuPickerViewBinding issuerPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextThreeChanged(AdditionalContactBinding documentInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 selects only the dividerTop branch and its apply step.
     */
    private boolean onDividerTopVisibilityChanged(androidx.lifecycle.MutableLiveData dividerTopVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onEditTextFourChanged(AdditionalContactBinding emergencyInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerFiveChanged(IncludeMazuPickerViewBinding countryPicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onMazuTextViewChanged(MazuTextViewNoBottomLineBinding mazuTextView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerSixChanged(IncludeMazuPickerViewBinding documentTypePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onPickerSevenChanged(IncludeMazuPickerViewBinding birthdatePicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // bits for the next pass instead of being wiped.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PassengerInfoViewModel passengerPresenter = this.mPassengerPresenter;
        MazuCheckBoxData receiveNotificationData;
        int containerSecondVisibility;
        MazuTextViewData titleData;
        int dividerTopVisibility;
        int tsaVisibility;

        // 0x304a0 combines the presenter bit 0x10000, the full rebind 0x20000, tsa 0x20,
        // containerSecond 0x80 and dividerTop 0x400. With none of these set, every derived value
        // stays at its default and only the children run below.
        if ((dirtyFlags & 0x304a0L) != 0) {
            // Example: flags of 0x20 alone pass this test, so the tsa value is read again.
            // receiveNotificationData stays null because 0x20 & 0x30000 is 0, and the checkbox
            // apply step below is skipped for the same reason.
            if ((dirtyFlags & 0x30020L) != 0) {
                PassengerInfoInputViewModel passengerInfoViewModel2;
                // A null presenter or sub-model gives null LiveData, which drops the registration
                // for that id and unboxes to a default.
                if (passengerPresenter != null) {
                    passengerInfoViewModel2 = passengerPresenter.getPassengerInfoViewModel2();
                } else {
                    passengerInfoViewModel2 = null;
                }
                LiveData tsaVisibilityData;
                if (passengerInfoViewModel2 != null) {
                    tsaVisibilityData = passengerInfoViewModel2.getTsaVisibility();
                } else {
                    tsaVisibilityData = null;
                }
                // Registers or replaces the observer for local id 5; a later value change comes
                // back through onFieldChange case 5 as bit 0x20.
                updateLiveDataRegistration(5, tsaVisibilityData);
                // safeUnbox turns a null value into 0, which equals View.VISIBLE, so missing data
                // leaves the four dependent views shown.
                tsaVisibility = ViewDataBinding.safeUnbox(tsaVisibilityData != null ? (Integer) tsaVisibilityData.getValue() : null);
                // The checkbox model is read only on a presenter change or a full rebind, since
                // nothing observes it for changes.
                receiveNotificationData = (dirtyFlags & 0x30000L) != 0 && passengerInfoViewModel2 != null
                        ? passengerInfoViewModel2.getReceiveNotification() : null;
            } else {
                receiveNotificationData = null;
                tsaVisibility = 0;
            }
            // 0x30480 covers both the containerSecond and the dividerTop LiveData, which share the
            // details sub-model fetched next.
            if ((dirtyFlags & 0x30480L) != 0) {
                PassengerDetailsViewModel passengerDetailsViewModel;
                if (passengerPresenter != null) {
                    passengerDetailsViewModel = passengerPresenter.getPassengerDetailsViewModel();
                } else {
                    passengerDetailsViewModel = null;
                }
                long containerSecondDirty = dirtyFlags & 0x30080L;
                if (containerSecondDirty != 0) {
                    LiveData containerSecondData;
                    if (passengerDetailsViewModel != null) {
                        containerSecondData = passengerDetailsViewModel.getContainerSecondVisibility();
                    } else {
                        containerSecondData = null;
                    }
                    // Local id 7 ties this LiveData to bit 0x80.
                    updateLiveDataRegistration(7, containerSecondData);
                    // A null or false value unboxes to false and maps to View.GONE; true maps to
                    // View.VISIBLE.
                    boolean containerSecondVisible = ViewDataBinding.safeUnbox(containerSecondData != null ? (Boolean) containerSecondData.getValue() : null);
                    if (containerSecondDirty != 0) {
                        dirtyFlags |= containerSecondVisible ? 0x80000L : 0x40000L;
                    }
                    if (!containerSecondVisible) {
                        containerSecondVisibility = View.GONE;
                    } else {
                        containerSecondVisibility = View.VISIBLE;
                    }
                } else {
                    containerSecondVisibility = 0;
                }
                // Same rule as the checkbox model: the title model is read only on a presenter
                // change or a full rebind.
                titleData = (dirtyFlags & 0x30000L) != 0 && passengerDetailsViewModel != null
                        ? passengerDetailsViewModel.getTitleData() : null;
                long dividerTopDirty = dirtyFlags & 0x30400L;
                if (dividerTopDirty != 0) {
                    LiveData dividerTopData;
                    if (passengerDetailsViewModel != null) {
                        dividerTopData = passengerDetailsViewModel.getDividerTopVisibility();
                    } else {
                        dividerTopData = null;
                    }
                    // Local id 10 ties this LiveData to bit 0x400; a null value unboxes to false
                    // and hides the top divider.
                    updateLiveDataRegistration(10, dividerTopData);
                    boolean dividerTopVisible = ViewDataBinding.safeUnbox(dividerTopData != null ? (Boolean) dividerTopData.getValue() : null);
                    if (dividerTopDirty != 0) {
                        dirtyFlags |= dividerTopVisible ? 0x200000L : 0x100000L;
                    }
                    dividerTopVisibility = dividerTopVisible ? View.VISIBLE : View.GONE;
                } else {
                    dividerTopVisibility = 0;
                }
            } else {
                // These defaults are never applied, because the apply steps below test the same
                // bits that skipped this branch.
                titleData = null;
                dividerTopVisibility = 0;
                containerSecondVisibility = 0;
            }
        } else {
            receiveNotificationData = null;
            titleData = null;
            dividerTopVisibility = 0;
            containerSecondVisibility = 0;
            tsaVisibility = 0;
        }

        // Child view models are pushed only on a presenter change or a full rebind; with a null
        // presenter both receive null.
        if ((dirtyFlags & 0x30000L) != 0) {
            this.checkBoxInclude.setViewModel(receiveNotificationData);
            this.noBottomLine.setViewModel(titleData);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // One Integer visibility drives the emergency include root, the header, the bottom
            // divider and the note together.
            this.emergencyInclude.getRoot().setVisibility(tsaVisibility);
            this.tvHeader.setVisibility(tsaVisibility);
            this.dividerBottom.setVisibility(tsaVisibility);
            this.textNote.setVisibility(tsaVisibility);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Applied only when bit 0x80 or a presenter or full-rebind bit is set, matching the
            // branch that computed the value.
            this.containerSecond.setVisibility(containerSecondVisibility);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            this.dividerTop.setVisibility(dividerTopVisibility);
        }
        // Each child's pending bindings run after the view models above have been handed to the
        // checkbox and title includes.
        executeBindingsOn(nationalityPicker);
        executeBindingsOn(noBottomLine);
        executeBindingsOn(expiryPicker);
        executeBindingsOn(seatInclude);
        executeBindingsOn(contactInclude);
        executeBindingsOn(genderPicker);
        executeBindingsOn(issuerPicker);
        executeBindingsOn(countryPicker);
        executeBindingsOn(documentInclude);
        executeBindingsOn(documentTypePicker);
        executeBindingsOn(birthdatePicker);
        executeBindingsOn(checkBoxInclude);
        executeBindingsOn(emergencyInclude);
    }
}
