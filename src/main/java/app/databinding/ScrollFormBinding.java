/*
 * Keeps a scrolling form in step with a ZennoLixViewModel and seven included layouts: an app bar,
 * a loading view, three text inputs, a picker input and a button. executeBindings registers only
 * the model's loading LiveData, in slot 0. The other onFieldChange slots belong to included
 * bindings, and the bits they set start a rebind without any further reads. Each pass sets
 * includedBottom's visibility from the loading flag, hands the birth-date state to includedCode,
 * and on full invalidation attaches a debounced click to the inner layout. Invalidation, pending
 * checks, the lifecycle owner and every pass are forwarded to all seven children.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import app.zennolix.ZennoLixViewModel;

/**
 * Binds the forgot-secret form to a ZennoLixViewModel. Bits 0x1 to 0x80 follow onFieldChange
 * slots 0 to 7; 0x100 marks a replaced view model and 0x200 a full invalidation.
 */
public class ScrollFormBinding extends ZennoLixBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Layout 0, the root, includes the app bar and the loading view at slots 2 and 8 of the
        // twelve-slot bindings array.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {2, 8},
            new int[] {com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_loading_view});
        // Layout 1, the inner ConstraintLayout, includes three edit texts, one picker and one
        // button at slots 3 to 7.
        sIncludes.setIncludes(1,
            new String[] {"include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_picker_edit_text_dark", "include_mazu_button_view"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_picker_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_button_view});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 11 hold plain views that mapBindings finds by id rather than by binding tag.
        sViewsWithIds.put(com.prinodex.cale.R.id.scrollView, 9);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvHint, 10);
        sViewsWithIds.put(com.prinodex.cale.R.id.vSpace, 11);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ScrollFormBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 8 covers slots 0 to 7 of onFieldChange.
        super(bindingComponent, root, 8
            , (IncludeAppBarBinding) bindings[2]
            , (IncludeMazuButtonViewBinding) bindings[7]
            , (PickerEditTextBinding) bindings[6]
            , (IncludeMazuEditTextDarkBinding) bindings[3]
            , (IncludeMazuEditTextDarkBinding) bindings[4]
            , (IncludeMazuEditTextDarkBinding) bindings[5]
            , (LoadingViewBinding) bindings[8]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            );
        // Each include is registered as a child so it is executed and invalidated together with
        // this binding.
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.btnConfirm);
        setContainedBinding(this.includedCode);
        setContainedBinding(this.btnNext);
        setContainedBinding(this.includedPhone);
        setContainedBinding(this.includedEmail);
        setContainedBinding(this.includedBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        // Clears the tags mapBindings used, so both layouts behave as ordinary views afterwards.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Overrides the field's all-ones start with 0x200 alone. Because 0x200 is in every mask,
        // the first pass also attaches the debounced click and reads the birth-date state.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes the whole form report pending.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        if (includedCode.hasPendingBindings()) {
            return true;
        }
        if (btnNext.hasPendingBindings()) {
            return true;
        }
        if (includedPhone.hasPendingBindings()) {
            return true;
        }
        if (includedEmail.hasPendingBindings()) {
            return true;
        }
        if (includedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any single-value bits, which is harmless because 0x200
                // sits in every mask executeBindings tests.
                mDirtyFlags = 0x200L;
        }
        includedToolbar.invalidateAll();
        btnConfirm.invalidateAll();
        includedCode.invalidateAll();
        btnNext.invalidateAll();
        includedPhone.invalidateAll();
        includedEmail.invalidateAll();
        includedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ZennoLixViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ZennoLixViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in the 0x301 and 0x300 masks but not in the 0x200 check. A new model
            // therefore refreshes the loading visibility and the birth-date state without
            // attaching the click handler again.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner, so LiveData bound inside it is observed for the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        btnNext.setLifecycleOwner(lifecycleOwner);
        includedPhone.setLifecycleOwner(lifecycleOwner);
        includedEmail.setLifecycleOwner(lifecycleOwner);
        includedCode.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
        includedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the isLoading LiveData registered in executeBindings, and slots 1 to 7 are the
        // included bindings. A true result schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeIncludeLoading((LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludePhone((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 3 :
                return onChangeIncludeEmail((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((IncludeAppBarBinding) object, fieldId);
            case 5 :
                return onChangeIncludeBirth((PickerEditTextBinding) object, fieldId);
            case 6 :
                return onChangeBtnNext((IncludeMazuButtonViewBinding) object, fieldId);
            case 7 :
                return onChangeIncludeName((IncludeMazuEditTextDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData ViewModelIsLoading, int fieldId) {
        // Only fieldId 0, the whole-object change that a LiveData reports, sets a bit; every other
        // id returns false, and each handler below works the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeLoading(LoadingViewBinding IncludeLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludePhone(IncludeMazuEditTextDarkBinding IncludePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeEmail(IncludeMazuEditTextDarkBinding IncludeEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeAppBarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeBirth(PickerEditTextBinding IncludeBirth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnNext(IncludeMazuButtonViewBinding BtnNext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeName(IncludeMazuEditTextDarkBinding IncludeName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are swapped out under the lock, so observer bits set during this pass start a
        // new pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.isLoading().getValue()
        boolean viewModelIsLoading = false;
        // viewModel.isLoading() ? View.VISIBLE : View.GONE
        int viewModelIsLoading1VISIBLEViewGONE = 0;
        // viewModel.getBirthDateState()
        MazuPickerEditTextData viewModelBirthDateState = null;
        // viewModel
        ZennoLixViewModel viewModel = mViewModel;
        // viewModel.isLoading()
        LiveData viewModelIsLoading1Boolean = null;

        // The include bits 0x2 to 0x80 fall outside 0x301 and 0x300. A change there skips every
        // read and only reaches the executeBindingsOn calls at the end.
        if ((dirtyFlags & 0x301L) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading1Boolean = viewModel.getIsLoading();
                    }
                    // Points slot 0's observer at the current LiveData. With no model, null is
                    // passed and the observer is removed.
                    updateLiveDataRegistration(0, viewModelIsLoading1Boolean);


                    // A null LiveData leaves the flag false, and safeUnbox also turns a null value
                    // into false.
                    if (viewModelIsLoading1Boolean != null) {
                        // read viewModel.isLoading().getValue()
                        viewModelIsLoading = ViewDataBinding.safeUnbox((java.lang.Boolean) viewModelIsLoading1Boolean.getValue());
                    }
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.isLoading() ? View.VISIBLE : View.GONE
                    viewModelIsLoading1VISIBLEViewGONE = ((viewModelIsLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The birth-date state comes through a getter and is not observed. It is fetched again
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x300L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBirthDateState()
                        viewModelBirthDateState = viewModel.getBirthDateState();
                    }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
                // Attached once per full invalidation; swapping the model alone does not attach it
                // again.
                ViewBindings.setDebouncedClick(this.mboundView1, true);
        }
        if ((dirtyFlags & 0x300L) != 0) {
                // includedCode receives the state object itself, or null when there is no model.
                this.includedCode.setViewModel(viewModelBirthDateState);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Example: isLoading set to true produces 0x1, and 0x1 & 0x301 is nonzero, so
            // includedBottom's root becomes VISIBLE. A value of false, or no value at all, gives
            // GONE.
            this.includedBottom.getRoot().setVisibility(viewModelIsLoading1VISIBLEViewGONE);
        }
        // The children run after this binding's own writes, in this fixed order, on every pass
        // whatever bits were set.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(btnConfirm);
        executeBindingsOn(includedCode);
        executeBindingsOn(btnNext);
        executeBindingsOn(includedPhone);
        executeBindingsOn(includedEmail);
        executeBindingsOn(includedBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
