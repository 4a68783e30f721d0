/*
 * Binds the registration form to a RegisterViewModel: five clickable rows, four radio buttons, a
 * consent checkbox, ten included text and picker fields, an included button, an app bar and a
 * loading view. setViewModel or invalidateAll sets bits in a lock-guarded dirty word and requests
 * a rebind. executeBindings snapshots and clears that word, re-reads only the view-model values
 * whose bits are set, re-registers their LiveData under fixed local ids, and pushes the results to
 * the views before running every include's own bindings. LiveData changes come back through
 * onFieldChange, which sets the matching bit so the next pass refreshes just that value. User
 * input flows the other way: the checkbox writes consent through checkedListener, and row clicks
 * reach the view model through onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import app.ui.ItemClickListener;
import app.register.RegisterViewModel;

import com.prinodex.cale.R;

public class PreferenceFormBinding extends ZalroBexInfoBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    /**
     * This is the two-way half of the consent checkbox: when the user toggles it, the new checked
     * state is written into the view model's consent LiveData. It reads mViewModel at the moment
     * of the change, and nothing is written if no view model is set or getConsentEmail returns
     * null.
     */
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = agreeCheckBox.isChecked();
            RegisterViewModel viewModel = PreferenceFormBinding.this.mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                androidx.lifecycle.MutableLiveData consentEmail = viewModel.getConsentEmail();
                viewModelJavaLangObjectNull = (consentEmail) != (null);
                if (viewModelJavaLangObjectNull) {
                    consentEmail.setValue(checked);
                }
            }
        }
    };

    static {
        // Thirty slots: 0 is the root, 1–10 are the rows, radio buttons and checkbox, 11 and 23
        // are the app bar and loading view, 12–22 are the includes held inside slot 1, and 24–29
        // are the views placed by VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(30);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_app_bar", "include_loading_view"},
                new int[]{11, 23},
                new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        // The view in slot 1 (firstRow) contains the ten field includes and the button include,
        // stored in slots 12–22 in the listed order.
        INCLUDES.setIncludes(
                1,
                new String[]{"include_mazu_picker_edit_text_dark", "include_mazu_picker_edit_text_dark", "include_mazu_picker_edit_text_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_picker_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_picker_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_button_view"},
                new int[]{12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22},
                new int[]{R.layout.include_mazu_picker_edit_text_dark, R.layout.include_mazu_picker_edit_text_dark, R.layout.include_mazu_picker_edit_text_dark, R.layout.include_mazu_edit_text_dark_without_important_autofill, R.layout.include_mazu_picker_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_picker_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_button_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.svBody, 24);
        VIEW_IDS.put(R.id.maleValue, 25);
        VIEW_IDS.put(R.id.femaleValue, 26);
        VIEW_IDS.put(R.id.tvNoticeBornDay, 27);
        VIEW_IDS.put(R.id.mandarinValue, 28);
        VIEW_IDS.put(R.id.englishValue, 29);
    }

    // views
    @NonNull
    private final LinearLayout firstRow;
    @NonNull
    private final LinearLayout secondRow;
    @NonNull
    private final LinearLayout thirdRow;
    @NonNull
    private final LinearLayout fourthRow;
    @NonNull
    private final LinearLayout fifthRow;

    /**
     * Bit layout: 1<<id for each local field id 0–16 (0x1 up to 0x10000), 0x20000 for the
     * view-model variable, and 0x40000 for invalidate-all. Starting at -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PreferenceFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills all 30 slots using INCLUDES and VIEW_IDS, which the
        // private constructor then reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, INCLUDES, VIEW_IDS));
    }

    private PreferenceFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 equals the number of local field ids, 0–16, that onFieldChange dispatches. The
        // remaining arguments are views and includes taken from their slots in the superclass's
        // parameter order, not in slot order.
        super(
                bindingComponent,
                root,
                17,
                (IncludeAppBarBinding) bindings[11],
                (IncludeMazuButtonViewBinding) bindings[22],
                (CheckBox) bindings[10],
                (IncludeMazuEditTextDarkBinding) bindings[21],
                (PickerEditTextBinding) bindings[12],
                (IncludeMazuEditTextDarkBinding) bindings[19],
                (PickerEditTextBinding) bindings[20],
                (PickerEditTextBinding) bindings[16],
                (PickerEditTextBinding) bindings[14],
                (PickerEditTextBinding) bindings[13],
                (MazuEditTextDarkBinding) bindings[15],
                (IncludeMazuEditTextDarkBinding) bindings[18],
                (IncludeMazuEditTextDarkBinding) bindings[17],
                (RadioButton) bindings[9],
                (TextView) bindings[29],
                (RadioButton) bindings[5],
                (TextView) bindings[26],
                (LoadingViewBinding) bindings[23],
                (ConstraintLayout) bindings[0],
                (RadioButton) bindings[3],
                (TextView) bindings[25],
                (RadioButton) bindings[7],
                (TextView) bindings[28],
                (ScrollView) bindings[24],
                (TextView) bindings[27]
        );

        // Each include is registered as a child so its rebinds run through this binding, while
        // plain views only have their mapping tags cleared.
        setContainedBinding(this.appBar);
        setContainedBinding(this.btnContinue);
        this.agreeCheckBox.setTag(null);
        setContainedBinding(this.firstNameField);
        setContainedBinding(this.firstNamePicker);
        setContainedBinding(this.lastNameField);
        setContainedBinding(this.lastNamePicker);
        setContainedBinding(this.birthdayPicker);
        setContainedBinding(this.nationalityPicker);
        setContainedBinding(this.countryPicker);
        setContainedBinding(this.mobileField);
        setContainedBinding(this.emailField);
        setContainedBinding(this.passwordField);
        this.languageEnRadio.setTag(null);
        this.genderFemaleRadio.setTag(null);
        setContainedBinding(this.loadingView);
        this.contentLayout.setTag(null);
        this.genderMaleRadio.setTag(null);
        this.languageZhRadio.setTag(null);

        // The five row layouts are held here rather than in the superclass; they are the click
        // targets that get listeners in executeBindings.
        this.firstRow = (LinearLayout) bindings[1];
        this.firstRow.setTag(null);
        this.secondRow = (LinearLayout) bindings[2];
        this.secondRow.setTag(null);
        this.thirdRow = (LinearLayout) bindings[4];
        this.thirdRow.setTag(null);
        this.fourthRow = (LinearLayout) bindings[6];
        this.fourthRow.setTag(null);
        this.fifthRow = (LinearLayout) bindings[8];
        this.fifthRow.setTag(null);
        setRootTag(root);

        // listeners
        this.rowListenerB = new ItemClickListener(this, 2);
        // Each listener is built with an index from 1 to 5 that selects a case in onItemClick.
        // Listeners A–E are attached to the first through fifth rows.
        this.rowListenerE = new ItemClickListener(this, 5);
        this.rowListenerC = new ItemClickListener(this, 3);
        this.rowListenerA = new ItemClickListener(this, 1);
        this.rowListenerD = new ItemClickListener(this, 4);
        // This must come after the listeners are created, because the first pass (bit 0x40000)
        // attaches them to the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40000 is the only bit that attaches listeners. Every view-model mask (0x60000 and
            // its supersets) also contains it, so invalidate-all alone makes the next pass re-read
            // every value.
            mDirtyFlags = 0x40000L;
        }
        // Every include is invalidated too, so the next pass rebinds the whole tree.
        appBar.invalidateAll();
        firstNamePicker.invalidateAll();
        countryPicker.invalidateAll();
        nationalityPicker.invalidateAll();
        mobileField.invalidateAll();
        birthdayPicker.invalidateAll();
        passwordField.invalidateAll();
        emailField.invalidateAll();
        lastNameField.invalidateAll();
        lastNamePicker.invalidateAll();
        firstNameField.invalidateAll();
        btnContinue.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each include in turn; the first pending one returns
        // true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (firstNamePicker.hasPendingBindings()) {
            return true;
        }
        if (countryPicker.hasPendingBindings()) {
            return true;
        }
        if (nationalityPicker.hasPendingBindings()) {
            return true;
        }
        if (mobileField.hasPendingBindings()) {
            return true;
        }
        if (birthdayPicker.hasPendingBindings()) {
            return true;
        }
        if (passwordField.hasPendingBindings()) {
            return true;
        }
        if (emailField.hasPendingBindings()) {
            return true;
        }
        if (lastNameField.hasPendingBindings()) {
            return true;
        }
        if (lastNamePicker.hasPendingBindings()) {
            return true;
        }
        if (firstNameField.hasPendingBindings()) {
            return true;
        }
        if (btnContinue.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same id that setViewModel announces. Any other id returns false, and a value
        // that is not a RegisterViewModel fails the cast.
        if (17 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so the LiveData registered here and in the includes
        // follows one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.firstNamePicker.setLifecycleOwner(lifecycleOwner);
        this.countryPicker.setLifecycleOwner(lifecycleOwner);
        this.nationalityPicker.setLifecycleOwner(lifecycleOwner);
        this.mobileField.setLifecycleOwner(lifecycleOwner);
        this.birthdayPicker.setLifecycleOwner(lifecycleOwner);
        this.passwordField.setLifecycleOwner(lifecycleOwner);
        this.emailField.setLifecycleOwner(lifecycleOwner);
        this.lastNameField.setLifecycleOwner(lifecycleOwner);
        this.lastNamePicker.setLifecycleOwner(lifecycleOwner);
        this.firstNameField.setLifecycleOwner(lifecycleOwner);
        this.btnContinue.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 2, 8, 11 and 16 are the view-model LiveData registered in executeBindings; the other
        // ids are included bindings. Each handler sets bit 1<<id, so id 11 sets 0x800 and id 16
        // sets 0x10000.
        switch (localFieldId) {
            case 0:
                return onChangeLoadingView((LoadingViewBinding) object, fieldId);
            case 1:
                return onChangeAddressInfoField((MazuEditTextDarkBinding) object, fieldId);
            case 2:
                return onChangeViewModelGenderIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            case 4:
                return onChangePickerBinding4((PickerEditTextBinding) object, fieldId);
            case 5:
                return onChangePickerBinding5((PickerEditTextBinding) object, fieldId);
            case 6:
                return onChangeEditTextBinding6((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 7:
                return onChangePickerBinding7((PickerEditTextBinding) object, fieldId);
            case 8:
                return onChangeViewModelShowLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9:
                return onChangePickerBinding9((PickerEditTextBinding) object, fieldId);
            case 10:
                return onChangeEditTextBinding10((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 11:
                return onChangeViewModelLanguageIndex((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return onChangeEditTextBinding12((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 13:
                return onChangePickerBinding13((PickerEditTextBinding) object, fieldId);
            case 14:
                return onChangeEditTextBinding14((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 15:
                return onChangeFormContainer((IncludeMazuButtonViewBinding) object, fieldId);
            case 16:
                return onChangeViewModelConsentEmail((androidx.lifecycle.MutableLiveData) object, fieldId);

        }
        return false;
    }

    /**
     * The include bits (0x1, 0x2, 0x8 and so on) appear in none of executeBindings' masks. They
     * only keep hasPendingBindings true until the next pass, which runs every include regardless.
     */
    private boolean onChangeLoadingView(LoadingViewBinding loadingView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddressInfoField(MazuEditTextDarkBinding mobileField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 makes the next pass re-read only the gender index, through mask 0x60004.
     */
    private boolean onChangeViewModelGenderIndex(androidx.lifecycle.MutableLiveData genderIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    // The number in the following method names is the local field id of the included binding.
    private boolean onChangePickerBinding4(PickerEditTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerBinding5(PickerEditTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextBinding6(IncludeMazuEditTextDarkBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerBinding7(PickerEditTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x100 makes the next pass re-read only the loading flag, through mask 0x60100.
     */
    private boolean onChangeViewModelShowLoading(androidx.lifecycle.MutableLiveData showLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerBinding9(PickerEditTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextBinding10(IncludeMazuEditTextDarkBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 makes the next pass re-read only the language index, through mask 0x60800.
     */
    private boolean onChangeViewModelLanguageIndex(androidx.lifecycle.MutableLiveData languageIndex, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextBinding12(IncludeMazuEditTextDarkBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePickerBinding13(PickerEditTextBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEditTextBinding14(IncludeMazuEditTextDarkBinding binding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFormContainer(IncludeMazuButtonViewBinding formContainer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10000 is the only LiveData bit inside mask 0x70000, so it refreshes just the checkbox.
     */
    private boolean onChangeViewModelConsentEmail(androidx.lifecycle.MutableLiveData consentEmail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable RegisterViewModel ViewModel) {
        // The reference is stored before 0x20000 is set, so the pass that sees the bit reads the
        // new model. 0x20000 is in every view-model mask, so swapping models re-reads and
        // re-registers all four LiveData and the five picker fields.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20000L;
        }
        // Announces the change under id 17, the same id that setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // These defaults cover values that are not re-read in this pass; each one is applied only
        // under the same mask that computes it.
        long dirtyFlags = 0;
        int loadingVisibility = 0;
        boolean agreeChecked = false;
        boolean femaleValue = false;
        boolean maleValue = false;
        boolean englishValue = false;
        boolean mandarinValue = false;
        MazuPickerEditTextData viewModelBirthdayField = null;
        MazuPickerEditTextData viewModelCountryField = null;
        MazuPickerEditTextData viewModelCityPickerField = null;
        MazuPickerEditTextData viewModelNationalityField = null;
        MazuPickerEditTextData viewModelMobileCountryCodeField = null;

        synchronized (this) {
            // Snapshot and clear under the lock, so a change that lands during the pass sets fresh
            // bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegisterViewModel viewModel = mViewModel;

        // 0x70904 combines the invalidate-all, model, consent, language, loading and gender bits,
        // so a change coming only from an include skips every view-model read. Example: a language
        // change sets only 0x800, so this block runs, and of the inner checks only the 0x60800 one
        // passes.
        if ((dirtyFlags & 0x70904L) != 0) {

            // Picker data come from plain getters and are re-read only on a model swap or
            // invalidate-all. With a null model they stay null, and the pickers receive null.
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                viewModelBirthdayField = viewModel.getBirthdayField();
                viewModelCountryField = viewModel.getCountryField();
                viewModelCityPickerField = viewModel.getCityPickerField();
                viewModelNationalityField = viewModel.getNationalityField();
                viewModelMobileCountryCodeField = viewModel.getMobileCountryCodeField();
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData viewModelGenderIndexField = null;
                if (viewModel != null) {
                    viewModelGenderIndexField = viewModel.getGenderIndexField();
                }
                // Points local id 2 at the current model's gender LiveData (null when there is no
                // model), so its later changes reach onFieldChange case 2.
                updateLiveDataRegistration(2, viewModelGenderIndexField);
                // safeUnbox turns a missing value into 0, so a null LiveData or an unset value
                // checks the male radio. Any index other than 0 or 1, for example 2, leaves both
                // radios unchecked.
                final int genderIndex = safeUnbox(viewModelGenderIndexField != null ? (Integer) viewModelGenderIndexField.getValue() : null);
                maleValue = genderIndex == 0;
                femaleValue = genderIndex == 1;
            }
            final boolean loadingDirty = (dirtyFlags & 0x60100L) != 0;
            if (loadingDirty) {
                LiveData viewModelShowLoading = null;
                if (viewModel != null) {
                    viewModelShowLoading = viewModel.getShowLoading();
                }
                updateLiveDataRegistration(8, viewModelShowLoading);
                // A null LiveData or value unboxes to false, which hides the loading view.
                final boolean showLoading = safeUnbox(viewModelShowLoading != null ? (Boolean) viewModelShowLoading.getValue() : null);
                if (loadingDirty) {
                    // Records the branch in the local copy only: 0x100000 when loading and 0x80000
                    // otherwise. mDirtyFlags is not touched.
                    dirtyFlags |= showLoading ? 0x100000L : 0x80000L;
                }
                // View.VISIBLE while loading, View.GONE otherwise
                loadingVisibility = showLoading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x60800L) != 0) {
                LiveData viewModelLanguageIndexField = null;
                if (viewModel != null) {
                    viewModelLanguageIndexField = viewModel.getLanguageIndexField();
                }
                updateLiveDataRegistration(11, viewModelLanguageIndexField);
                // Index 0 checks the Mandarin radio and 1 the English one. A null value unboxes to
                // 0, so Mandarin is checked.
                final int languageIndex = safeUnbox(viewModelLanguageIndexField != null ? (Integer) viewModelLanguageIndexField.getValue() : null);
                englishValue = languageIndex == 1;
                mandarinValue = languageIndex == 0;
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                LiveData viewModelConsentEmail = null;
                if (viewModel != null) {
                    viewModelConsentEmail = viewModel.getConsentEmail();
                }
                updateLiveDataRegistration(16, viewModelConsentEmail);
                // A null LiveData or value unboxes to false, so the checkbox shows unchecked.
                agreeChecked = safeUnbox(viewModelConsentEmail != null ? (Boolean) viewModelConsentEmail.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x70000L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreeChecked);
        }
        // Listeners are attached only on invalidate-all, not on every model swap, because
        // checkedListener and onItemClick read mViewModel when they fire.
        if ((dirtyFlags & 0x40000L) != 0) {
            // No plain check listener is passed, only checkedListener, which carries user toggles
            // back to the model.
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedListener);
            ViewBindings.setDebouncedClickListener(this.firstRow, this.rowListenerA);
            // Only the first row receives this extra call.
            ViewBindings.setDebouncedClick(this.firstRow, true);
            ViewBindings.setDebouncedClickListener(this.secondRow, this.rowListenerB);
            ViewBindings.setDebouncedClickListener(this.thirdRow, this.rowListenerC);
            ViewBindings.setDebouncedClickListener(this.fourthRow, this.rowListenerD);
            ViewBindings.setDebouncedClickListener(this.fifthRow, this.rowListenerE);
        }

        if ((dirtyFlags & 0x60000L) != 0) {
            // Each picker include gets one field object from the model, here the country field.
            // All five are reassigned together on any model swap or invalidate-all.
            this.firstNamePicker.setViewModel(viewModelCountryField);
            this.lastNamePicker.setViewModel(viewModelMobileCountryCodeField);
            this.birthdayPicker.setViewModel(viewModelBirthdayField);
            this.nationalityPicker.setViewModel(viewModelNationalityField);
            this.countryPicker.setViewModel(viewModelCityPickerField);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // The two language radios are set from one index, so at most one is checked.
            CompoundButtonBindingAdapter.setChecked(this.languageEnRadio, englishValue);
            CompoundButtonBindingAdapter.setChecked(this.languageZhRadio, mandarinValue);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.genderFemaleRadio, femaleValue);
            CompoundButtonBindingAdapter.setChecked(this.genderMaleRadio, maleValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            // Switches the loading include's root between VISIBLE and GONE.
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }

        // Includes always run their own pending bindings, whatever flags this pass had.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.firstNamePicker);
        executeBindingsOn(this.countryPicker);
        executeBindingsOn(this.nationalityPicker);
        executeBindingsOn(this.mobileField);
        executeBindingsOn(this.birthdayPicker);
        executeBindingsOn(this.passwordField);
        executeBindingsOn(this.emailField);
        executeBindingsOn(this.lastNameField);
        executeBindingsOn(this.lastNamePicker);
        executeBindingsOn(this.firstNameField);
        executeBindingsOn(this.btnContinue);
        executeBindingsOn(this.loadingView);
    }

    /**
     * The five row listeners are created in the constructor with indexes 2 (B), 5 (E), 3 (C), 1
     * (A) and 4 (D).
     */
    @NonNull
    private final View.OnClickListener rowListenerB;
    @Nullable
    private final View.OnClickListener rowListenerE;
    @Nullable
    private final View.OnClickListener rowListenerC;
    @Nullable
    private final View.OnClickListener rowListenerA;
    @Nullable
    private final View.OnClickListener rowListenerD;

    /**
     * Dispatches row clicks by listener index: 1 forwards the view to onClick, 2 and 3 select
     * gender 0 and 1, and 4 and 5 select language 0 and 1. The model is read at click time, and a
     * click with no model set does nothing. The radio buttons' checked states are set in
     * executeBindings from the model's index LiveData, not here.
     */
    @Override
    public final void onItemClick(int index, View view) {

        switch (index) {
            case 1: {
                // RegisterViewModel Local Field: viewModel
                RegisterViewModel viewModel = mViewModel;
                final boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                // RegisterViewModel Local Field: viewModel
                RegisterViewModel viewModel = mViewModel;
                final boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onGenderSelected(0);
                }
                break;
            }
            case 3: {
                // RegisterViewModel Local Field: viewModel
                RegisterViewModel viewModel = mViewModel;
                final boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onGenderSelected(1);
                }
                break;
            }
            case 4: {
                // RegisterViewModel Local Field: viewModel
                RegisterViewModel viewModel = mViewModel;
                final boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLanguageSelected(0);
                }
                break;
            }
            case 5: {
                // RegisterViewModel Local Field: viewModel
                RegisterViewModel viewModel = mViewModel;
                final boolean viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {
                    viewModel.onLanguageSelected(1);
                }
                break;
            }
        }

    }
}
