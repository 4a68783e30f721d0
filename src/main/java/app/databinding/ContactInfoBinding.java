/*
 * Binds a profile-editing screen to a ProfileEditViewModel: name and email LiveData fill two text
 * views, an integer country flag checks one of two radio buttons, a loading flag shows or hides an
 * included view, and a consent flag drives a two-way checkbox. Every change is recorded as a bit
 * in one long mask: onFieldChange and setViewModel set bits and ask for a rebind, and
 * executeBindings snapshots and clears the mask, then runs only the blocks whose bits are set.
 * Clicks on the radio buttons and the note text come back through onItemClick into the view model.
 * The included layouts are invalidated, rebound and given the lifecycle owner together with this
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinodex.cale.R;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import ui.obtenix.profile.ProfileEditViewModel;

public class ContactInfoBinding extends ObtenixUpdateProfileBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Describes the 27 bound views of the layout and which of them are filled from included
     * layouts; the count must match the 27 passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS =
            new ViewDataBinding.IncludedLayouts(27);
    private static final SparseIntArray VIEW_IDS;

    static {
        // The root (index 0) holds the app bar include at slot 9 and the loading include at slot
        // 21; each name, slot and layout id line up by array position.
        INCLUDED_LAYOUTS.setIncludes(
                0,
                new String[]{"include_app_bar", "include_loading_view"},
                new int[]{9, 21},
                new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        // The container at index 4 hosts eleven includes in slots 10 to 20; the three parallel
        // arrays must keep the same length and order, or a slot gets the wrong layout type.
        INCLUDED_LAYOUTS.setIncludes(
                4,
                new String[]{"include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_picker_view", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text"},
                new int[]{10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20},
                new int[]{R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view,
                        R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill,
                        R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_edit_text,
                        R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text});
        // Views that have an id but no binding expression are located by id and stored at slots 22
        // to 26 of the bindings array.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.scrollView, 22);
        VIEW_IDS.put(R.id.llNameAndBirthDay, 23);
        VIEW_IDS.put(R.id.tvPreferLanguageForEmail, 24);
        VIEW_IDS.put(R.id.tvContactNumber, 25);
        VIEW_IDS.put(R.id.tvContactAddress, 26);
    }


    private final ConstraintLayout rootLayout;
    private final LinearLayout llContainer;
    private final TextView tvTitle;
    private final TextView tvSubtitle;
    private final RadioButton rbFirst;
    private final RadioButton rbSecond;
    /**
     * The three click listeners are final and built once in the constructor; executeBindings
     * attaches them only on a full invalidation.
     */
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerTwo;
    private final View.OnClickListener clickListenerOne;
    /**
     * Bits 0 to 17 follow the local observed fields with the same numbers, bit 18 (0x40000) means
     * the view model changed and bit 19 (0x80000) means everything must be rebound. Starting at
     * all ones keeps the binding pending until the first executeBindings.
     */
    private long dirtyFlags = -1L;

    /**
     * Locates all 27 views once with mapBindings and hands the resulting array to the private
     * constructor, which casts each slot to its view or binding type.
     */
    public ContactInfoBinding(DataBindingComponent component, View root) {
        this(component, root, mapBindings(component, root, 27, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    /**
     * Each markDirtyBitN handles local field N: only a fieldId of 0, the id that reports a
     * whole-object change, sets bit N (here 1 << 4 = 0x10) and returns true so a rebind is
     * requested; any other field id is ignored and returns false.
     */
    private boolean markDirtyBit4(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit6(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit8(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit16(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit12(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit5(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit2(IncludeMazuPickerViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same pattern as the other markers: a whole-object change on local field 10 sets 0x400 (1 <<
     * 10) under the lock.
     */
    private boolean markDirtyBit10(AdditionalContactBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit1(AdditionalContactBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit0(IncludeMazuEditTextWithoutImportantAutofillBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit11(AdditionalContactBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit7(AdditionalContactBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit13(LoadingViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The LiveData markers set bits that executeBindings tests directly: field 3 (email) sets 0x8,
     * which is part of the 0xc0008 mask that refreshes the subtitle.
     */
    private boolean markDirtyBit3(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit15(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit17(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit9(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean markDirtyBit14(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives clicks routed from the three ItemClickListener instances, whose position numbers
     * match these cases; with no view model set, every click is dropped.
     */
    @Override
    public final void onItemClick(int position, View v) {
        switch (position) {
            // Position 1 comes from rbFirst and passes country value 0, which is the value
            // executeBindings turns into rbFirst being checked.
            case 1: {
                ProfileEditViewModel viewModel = this.mViewModel;
                if (!(viewModel != null)) {
                    break;
                }
                viewModel.setCountryFlagValue(0);
                break;
            }
            // Position 2 comes from rbSecond and passes country value 1, the value that checks
            // rbSecond.
            case 2: {
                ProfileEditViewModel viewModel = this.mViewModel;
                if (!(viewModel != null)) {
                    break;
                }
                viewModel.setCountryFlagValue(1);
                break;
            }
            // Position 3 comes from the note text and forwards the clicked view to the view
            // model's own click handling.
            case 3: {
                ProfileEditViewModel viewModel = this.mViewModel;
                if (!(viewModel != null)) {
                    break;
                }
                viewModel.onClick(v);
                break;
            }
        }
    }

    /**
     * Replacing the view model sets bit 18 so every view-model-dependent block in executeBindings
     * reruns and re-registers its LiveData against the new instance.
     */
    @Override
    public void setViewModel(@Nullable ProfileEditViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x40000L;
        }
        // 17 is the variable id this binding accepts in setVariable, so observers of this binding
        // hear about the new view model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Reads the view-model values first and applies them to the views afterwards, each under its
     * own mask, then rebinds every included layout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileEditViewModel viewModel = this.mViewModel;
        String viewModelGetEmailFieldValue = null, viewModelGetNameFieldValue = null;
        boolean viewModelGetConsentFlagValue = false;
        int viewModelGetLoadingVisibleInt = 0;
        boolean viewModelGetCountryFlagValueFirstCountry = false;
        boolean viewModelGetCountryFlagValueSecondCountry = false;
        // 0xec208 is the union of the five value masks below (bits 19, 18, 17, 15, 14, 9 and 3);
        // if none of them is set, no LiveData is read or re-registered.
        if ((dirtyFlags & 0xec208L) != 0) {

            // Each value mask combines the full-rebind bit, the view-model bit and that value's
            // own field bit; for example 0xc0008 = 0x80000 + 0x40000 + 0x8 for the email field.
            if ((dirtyFlags & 0xc0008L) != 0) {
                // read viewModel.emailField.getValue()
                LiveData emailField = (viewModel != null) ? viewModel.getEmailField() : null;
                // Registering under local id 3 makes later email changes call onFieldChange with
                // id 3, which sets bit 0x8; passing null drops any earlier registration.
                updateLiveDataRegistration(3, emailField);

                viewModelGetEmailFieldValue = emailField != null ? (String) emailField.getValue() : null;
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                // read viewModel.getLoadingVisible()
                LiveData viewModelGetLoadingVisible = (viewModel != null) ? viewModel.getLoadingVisible() : null;
                updateLiveDataRegistration(9, viewModelGetLoadingVisible);

                // safeUnbox turns a missing view model, a null LiveData or a null value into
                // false, so the loading view is hidden by default.
                boolean viewModelGetLoadingVisibleValue = ViewDataBinding.safeUnbox(viewModelGetLoadingVisible != null ? (Boolean) viewModelGetLoadingVisible.getValue() : null);
                if ((dirtyFlags & 0xc0200L) != 0) {
                    if (viewModelGetLoadingVisibleValue) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // true maps to VISIBLE and false to GONE, so the hidden view takes no space in the
                // layout.
                viewModelGetLoadingVisibleInt = (viewModelGetLoadingVisibleValue) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                // read viewModel.getCountryFlag()
                LiveData viewModelGetCountryFlag = (viewModel != null) ? viewModel.getCountryFlag() : null;
                updateLiveDataRegistration(14, viewModelGetCountryFlag);

                // A null country value unboxes to 0, so with no value yet rbFirst ends up checked
                // and rbSecond unchecked.
                int viewModelGetCountryFlagValue = ViewDataBinding.safeUnbox(viewModelGetCountryFlag != null ? (Integer) viewModelGetCountryFlag.getValue() : null);
                // Only 0 and 1 check a button; any other value, such as 2, leaves both radio
                // buttons unchecked.
                viewModelGetCountryFlagValueFirstCountry = viewModelGetCountryFlagValue == 0;
                viewModelGetCountryFlagValueSecondCountry = viewModelGetCountryFlagValue == 1;
            }
            if ((dirtyFlags & 0xc8000L) != 0) {

                LiveData nameField = (viewModel != null) ? viewModel.getNameField() : null;
                updateLiveDataRegistration(15, nameField);

                viewModelGetNameFieldValue = nameField != null ? (String) nameField.getValue() : null;
            }
            if ((dirtyFlags & 0xe0000L) != 0) {

                LiveData viewModelGetConsentFlag = (viewModel != null) ? viewModel.getConsentFlag() : null;
                updateLiveDataRegistration(17, viewModelGetConsentFlag);

                // A null consent value unboxes to false, which leaves the checkbox unchecked.
                viewModelGetConsentFlagValue = ViewDataBinding.safeUnbox(viewModelGetConsentFlag != null ? (Boolean) viewModelGetConsentFlag.getValue() : null);
            }
        }

        // Checking the box this way also fires the inverse listener, which writes the same value
        // back into the consent LiveData.
        if ((dirtyFlags & 0xE0000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelGetConsentFlagValue);
        }
        // Listeners are attached only when the full-rebind bit is set, which invalidateAll does in
        // the constructor; a new view model alone does not reattach them.
        if ((dirtyFlags & 0x80000L) != 0) {
            // Connects checkedChangeListener so user taps on the checkbox flow back into the view
            // model's consent LiveData.
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, this.checkedChangeListener);
            ViewBindings.setDebouncedClick(this.llContainer, true);
            ViewBindings.setDebouncedClickListener(this.rbFirst, this.clickListenerOne);
            ViewBindings.setDebouncedClickListener(this.rbSecond, this.clickListenerTwo);
            ViewBindings.setDebouncedClickListener(this.textNote, this.clickListenerThree);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            // The loading flag controls the root of includeDivider, using the VISIBLE or GONE
            // value computed above.
            this.includeDivider.getRoot().setVisibility(viewModelGetLoadingVisibleInt);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelGetNameFieldValue);
        }
        if ((dirtyFlags & 0xc0008L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtitle, viewModelGetEmailFieldValue);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {

            // Both radio buttons are set in the same block so they always reflect a single country
            // value at once.
            CompoundButtonBindingAdapter.setChecked(this.rbFirst, viewModelGetCountryFlagValueFirstCountry);
            CompoundButtonBindingAdapter.setChecked(this.rbSecond, viewModelGetCountryFlagValueSecondCountry);
        }
        // Each included binding then runs its own pending bindings, which also clears the bits its
        // own changes set in that child.
        executeBindingsOn(appbar);
        executeBindingsOn(includeRowFourth);
        executeBindingsOn(includeRowSixth);
        executeBindingsOn(includeRowFifth);
        executeBindingsOn(includeRowThird);
        executeBindingsOn(includeFieldWide);
        executeBindingsOn(includeRowFirst);
        executeBindingsOn(includeFieldBottomRight);
        executeBindingsOn(includeFieldBottomLeft);
        executeBindingsOn(includeFieldRight);
        executeBindingsOn(includeRowSecond);
        executeBindingsOn(includeFieldLeft);
        executeBindingsOn(includeDivider);
    }

    /**
     * Reports pending work when this mask is non-zero or when any included binding still has
     * pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (includeRowFourth.hasPendingBindings()) {
            return true;
        }
        if (includeRowSixth.hasPendingBindings()) {
            return true;
        }
        if (includeRowFifth.hasPendingBindings()) {
            return true;
        }
        if (includeRowThird.hasPendingBindings()) {
            return true;
        }
        if (includeFieldWide.hasPendingBindings()) {
            return true;
        }
        if (includeRowFirst.hasPendingBindings()) {
            return true;
        }
        if (includeFieldBottomRight.hasPendingBindings()) {
            return true;
        }
        if (includeFieldBottomLeft.hasPendingBindings()) {
            return true;
        }
        if (includeFieldRight.hasPendingBindings()) {
            return true;
        }
        if (includeRowSecond.hasPendingBindings()) {
            return true;
        }
        if (includeFieldLeft.hasPendingBindings()) {
            return true;
        }
        if (includeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Marks this binding and every included binding fully dirty and schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The mask is overwritten with bit 19 rather than ORed; because that bit is in every
            // value mask, all blocks in executeBindings run on the next pass.
            dirtyFlags = 0x80000L;
        }
        appbar.invalidateAll();
        includeRowFourth.invalidateAll();
        includeRowSixth.invalidateAll();
        includeRowFifth.invalidateAll();
        includeRowThird.invalidateAll();
        includeFieldWide.invalidateAll();
        includeRowFirst.invalidateAll();
        includeFieldBottomRight.invalidateAll();
        includeFieldBottomLeft.invalidateAll();
        includeFieldRight.invalidateAll();
        includeRowSecond.invalidateAll();
        includeFieldLeft.invalidateAll();
        includeDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Routes a change from observed local field N to markDirtyBitN; the casts rely on each id
     * keeping the object type it was registered with, and unknown ids return false so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return markDirtyBit0((IncludeMazuEditTextWithoutImportantAutofillBinding) object, fieldId);
            }
            case 1: {
                return markDirtyBit1((AdditionalContactBinding) object, fieldId);
            }
            case 2: {
                return markDirtyBit2((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 3: {
                return markDirtyBit3((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 4: {
                return markDirtyBit4((IncludeAppBarBinding) object, fieldId);
            }
            case 5: {
                return markDirtyBit5((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 6: {
                return markDirtyBit6((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 7: {
                return markDirtyBit7((AdditionalContactBinding) object, fieldId);
            }
            case 8: {
                return markDirtyBit8((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 9: {
                return markDirtyBit9((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 10: {
                return markDirtyBit10((AdditionalContactBinding) object, fieldId);
            }
            case 11: {
                return markDirtyBit11((AdditionalContactBinding) object, fieldId);
            }
            case 12: {
                return markDirtyBit12((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 13: {
                return markDirtyBit13((LoadingViewBinding) object, fieldId);
            }
            case 14: {
                return markDirtyBit14((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 15: {
                return markDirtyBit15((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 16: {
                return markDirtyBit16((IncludeMazuPickerViewBinding) object, fieldId);
            }
            case 17: {
                return markDirtyBit17((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
        }
        return false;
    }

    /**
     * LiveData observers follow this owner, and every included binding gets the same owner so
     * their own LiveData stop and resume with this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        includeRowFourth.setLifecycleOwner(lifecycleOwner);
        includeRowSixth.setLifecycleOwner(lifecycleOwner);
        includeRowFifth.setLifecycleOwner(lifecycleOwner);
        includeRowThird.setLifecycleOwner(lifecycleOwner);
        includeFieldWide.setLifecycleOwner(lifecycleOwner);
        includeRowFirst.setLifecycleOwner(lifecycleOwner);
        includeFieldBottomRight.setLifecycleOwner(lifecycleOwner);
        includeFieldBottomLeft.setLifecycleOwner(lifecycleOwner);
        includeFieldRight.setLifecycleOwner(lifecycleOwner);
        includeRowSecond.setLifecycleOwner(lifecycleOwner);
        includeFieldLeft.setLifecycleOwner(lifecycleOwner);
        includeDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only variable id 17 is accepted, as the view model; the cast fails for an object of another
     * type, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ProfileEditViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The bindings array comes from mapBindings and its slot numbers match INCLUDED_LAYOUTS and
     * VIEW_IDS.
     */
    private ContactInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 given to the superclass is the number of observed local fields, ids 0 to 17,
        // which onFieldChange can receive.
        super(bindingComponent, root, 18
                , (IncludeAppBarBinding) bindings[9]
                , (CheckBox) bindings[7]
                , (IncludeMazuPickerViewBinding) bindings[15]
                , (IncludeMazuPickerViewBinding) bindings[19]
                , (IncludeMazuPickerViewBinding) bindings[13]
                , (IncludeMazuPickerViewBinding) bindings[10]
                , (IncludeMazuPickerViewBinding) bindings[12]
                , (IncludeMazuPickerViewBinding) bindings[11]
                , (AdditionalContactBinding) bindings[20]
                , (AdditionalContactBinding) bindings[18]
                , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[14]
                , (AdditionalContactBinding) bindings[17]
                , (AdditionalContactBinding) bindings[16]
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[23]
                , (LoadingViewBinding) bindings[21]
                , (ScrollView) bindings[22]
                , (TextView) bindings[26]
                , (TextView) bindings[25]
                , (TextView) bindings[24]
                , (TextView) bindings[8]
        );
        // setContainedBinding links each included binding to this one so its changes and pending
        // state reach the parent.
        setContainedBinding(this.appbar);
        // Clearing the tag removes the marker used to locate the view during mapBindings.
        this.checkBox.setTag(null);
        setContainedBinding(this.includeRowFirst);
        setContainedBinding(this.includeRowSecond);
        setContainedBinding(this.includeRowThird);
        setContainedBinding(this.includeRowFourth);
        setContainedBinding(this.includeRowFifth);
        setContainedBinding(this.includeRowSixth);
        setContainedBinding(this.includeFieldLeft);
        setContainedBinding(this.includeFieldRight);
        setContainedBinding(this.includeFieldWide);
        setContainedBinding(this.includeFieldBottomLeft);
        setContainedBinding(this.includeFieldBottomRight);
        this.linearBottom.setTag(null);
        setContainedBinding(this.includeDivider);
        // The views kept in local fields are taken from slots 0 to 3, 5 and 6 of the same array,
        // and each gets its locating tag cleared.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.llContainer = (LinearLayout) bindings[1];
        this.llContainer.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvTitle.setTag(null);
        this.tvSubtitle = (TextView) bindings[3];
        this.tvSubtitle.setTag(null);
        this.rbFirst = (RadioButton) bindings[5];
        this.rbFirst.setTag(null);
        this.rbSecond = (RadioButton) bindings[6];
        this.rbSecond.setTag(null);
        this.textNote.setTag(null);
        // Ties the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // Each listener carries this binding as the callback and the position number that
        // onItemClick switches on.
        this.clickListenerThree = new ItemClickListener(this, 3);
        this.clickListenerTwo = new ItemClickListener(this, 2);
        this.clickListenerOne = new ItemClickListener(this, 1);
        // Runs last so the first rebind is scheduled only after every view, listener and included
        // binding has been assigned.
        invalidateAll();
    }

    /**
     * Two-way half of the consent binding: it reads the checkbox state and writes it into the view
     * model's consent LiveData, doing nothing when the view model or that LiveData is null.
     */
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checkBoxIsChecked = checkBox.isChecked();
            ProfileEditViewModel oldViewModel = mViewModel;
            if ((oldViewModel != null)) {
                androidx.lifecycle.MutableLiveData oldViewModelConsentFlag = oldViewModel.getConsentFlag();
                if ((oldViewModelConsentFlag != null)) {
                    // Writing the value triggers the LiveData observer registered under id 17, so
                    // the checkbox is rebound to the value just stored.
                    oldViewModelConsentFlag.setValue(Boolean.valueOf(checkBoxIsChecked));
                }
            }
        }
    };

}
