/*
 * Binds a form layout: a root ConstraintLayout with a title, an error text, an included app bar
 * and an included loading view, plus a section holding three included edit texts and a button. Its
 * one variable, an AddTripViewModel, supplies three LiveData that drive the loading view's
 * visibility and the title and error text resources. setViewModel, observed LiveData and child
 * bindings each OR a bit into dirtyFlags under the object's lock. executeBindings snapshots and
 * clears those bits, re-reads only the LiveData whose masks match, updates the views and then runs
 * all six child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class LoadingFormBinding extends LoadingFormBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are ten slots: 0 is the root, 1 the section LinearLayout, 2 the title text and 3
        // the error text. The app bar (4) and loading view (9) are included under the root, and
        // the three edit text layouts and the button (5 to 8) under the section.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {4, 9},
            new int[] {R.layout.include_app_bar,
                R.layout.include_loading_view});
        sIncludes.setIncludes(1,
            new String[] {"include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_button_view"},
            new int[] {5, 6, 7, 8},
            new int[] {R.layout.include_mazu_edit_text_dark_without_important_autofill,
                R.layout.include_mazu_edit_text_dark,
                R.layout.include_mazu_edit_text_dark,
                R.layout.include_mazu_button_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView errorText;

    // 0x1: loading visibility, 0x2: editText, 0x4: loadingView, 0x8: noAutofillEditText,
    // 0x10: title, 0x20: appBar, 0x40: editTextDark, 0x80: button, 0x100: error,
    // 0x200: viewModel, 0x400: full rebind
    private long dirtyFlags = -1L;

    public LoadingFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LoadingFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of local field ids used by onFieldChange: the LiveData take ids 0, 4
        // and 8, and the child bindings take the other six.
        super(bindingComponent, root, 9
            , (app.databinding.IncludeAppBarBinding) bindings[4]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[8]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[6]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[7]
            , (app.databinding.MazuEditTextDarkBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (app.databinding.LoadingViewBinding) bindings[9]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.button);
        setContainedBinding(this.editText);
        setContainedBinding(this.editTextDark);
        setContainedBinding(this.noAutofillEditText);
        this.sectionLayout.setTag(null);
        setContainedBinding(this.loadingView);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.errorText = (android.widget.TextView) bindings[3];
        this.errorText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full rebind bit is 0x400, and assigning it drops the initial -1L. Because
                // 0x400 lies in all three read masks in executeBindings, the first pass reads
                // every LiveData.
                dirtyFlags = 0x400L;
        }
        // Each child is reset too, so executeBindingsOn rebinds them fully on the next pass.
        appBar.invalidateAll();
        noAutofillEditText.invalidateAll();
        editText.invalidateAll();
        editTextDark.invalidateAll();
        button.invalidateAll();
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The children are checked only after the lock is released, in the same order
        // executeBindings runs them.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (noAutofillEditText.hasPendingBindings()) {
            return true;
        }
        if (editText.hasPendingBindings()) {
            return true;
        }
        if (editTextDark.hasPendingBindings()) {
            return true;
        }
        if (button.hasPendingBindings()) {
            return true;
        }
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the variable id of viewModel
        if (17 == variableId) {
            // The cast throws ClassCastException for a non-null value of any other type; null
            // passes through and clears the model.
            setViewModel((app.mytrip2.AddTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.mytrip2.AddTripViewModel ViewModel) {
        // The model is stored before the flag is set so the pass requested below reads the new
        // one. 0x200 lies in all three read masks, so every LiveData is fetched and registered
        // again from it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        // This tells observers of this binding that property 17 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner, so their LiveData observers follow the same lifecycle as
        // this binding's.
        appBar.setLifecycleOwner(lifecycleOwner);
        noAutofillEditText.setLifecycleOwner(lifecycleOwner);
        editText.setLifecycleOwner(lifecycleOwner);
        editTextDark.setLifecycleOwner(lifecycleOwner);
        button.setLifecycleOwner(lifecycleOwner);
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 (visibility), 4 (title) and 8 (error) are the LiveData registered in
        // executeBindings; the other ids are child bindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVisibilityLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeEditText((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 2 :
                return onChangeLoadingView((app.databinding.LoadingViewBinding) object, fieldId);
            case 3 :
                return onChangeEditTextNoAutofill((app.databinding.MazuEditTextDarkBinding) object, fieldId);
            case 4 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeAppBar((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 6 :
                return onChangeEditTextDark((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 7 :
                return onChangeButton((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 8 :
                return onChangeErrorLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoadingView(app.databinding.LoadingViewBinding LoadingView, int fieldId) {
        // Only fieldId 0 marks a bit, and every onChange method here follows the same pattern.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextNoAutofill(app.databinding.MazuEditTextDarkBinding EditTextNoAutofill, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVisibilityLiveData(androidx.lifecycle.MutableLiveData VisibilityLiveData, int fieldId) {
        // A new visibility value sets 0x1, which only the 0x601 mask picks up, so the next pass
        // reads the visibility alone.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        // 0x10 lies only in the 0x610 mask, so a title change reads just the title again.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBar(app.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Child bits such as this 0x20 appear in no read mask. The child's own
                    // bindings are refreshed by executeBindingsOn at the end of every pass.
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDark(app.databinding.IncludeMazuEditTextDarkBinding EditTextDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButton(app.databinding.IncludeMazuButtonViewBinding Button, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeErrorLiveData(androidx.lifecycle.MutableLiveData ErrorLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x100 lies only in the 0x700 mask, so an error change reads just the error
                    // text again.
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditText(app.databinding.IncludeMazuEditTextDarkBinding EditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives mid-pass sets fresh bits
        // for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        androidx.lifecycle.LiveData errorLiveData = null;
        androidx.lifecycle.LiveData titleLiveData = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLoadingVisibility = false;
        app.mytrip2.AddTripViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData loadingVisibility = null;

        java.lang.Integer titleLiveDataGetValue = null;
        java.lang.Integer errorLiveDataGetValue = null;

        // 0x711 is the union of the three read masks (0x601, 0x610, 0x700), so child-only bits
        // skip every LiveData read. For example, a title change gives 0x10, and 0x10 & 0x711 =
        // 0x10, after which only 0x610 matches.
        if ((dirtyFlags & 0x711L) != 0) {


            if ((dirtyFlags & 0x601L) != 0) {
                    // read viewModel != null ? viewModel.getLoadingVisibility() : null
                    loadingVisibility = ((viewModel != null) ? viewModel.getLoadingVisibility() : null);
                    // This registers under id 0 so value changes come back as onFieldChange case
                    // 0. With no model the LiveData is null, and any observer held for id 0 is
                    // dropped.
                    updateLiveDataRegistration(0, loadingVisibility);
                    // read safeUnbox(viewModel.getLoadingVisibility().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxLoadingVisibility = androidx.databinding.ViewDataBinding.safeUnbox(((loadingVisibility != null) ? (java.lang.Boolean) loadingVisibility.getValue() : null));
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLoadingVisibility) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel.getTitleLiveData()
                    titleLiveData = ((viewModel != null) ? viewModel.getTitleLiveData() : null);
                    // Registered under id 4, which matches the title case in onFieldChange.
                    updateLiveDataRegistration(4, titleLiveData);

                // The value is read as an Integer and is null when the model or LiveData is
                // missing or no value was ever set.
                if ((dirtyFlags & 0x610L) != 0) {
                    // read viewModel.getTitleLiveData().getValue()
                    titleLiveDataGetValue = ((titleLiveData != null) ? (java.lang.Integer) titleLiveData.getValue() : null);
                }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    // read viewModel.getErrorLiveData()
                    errorLiveData = ((viewModel != null) ? viewModel.getErrorLiveData() : null);
                    // Registered under id 8, which matches the error case.
                    updateLiveDataRegistration(8, errorLiveData);

                if ((dirtyFlags & 0x700L) != 0) {
                    // read viewModel.getErrorLiveData().getValue()
                    errorLiveDataGetValue = ((errorLiveData != null) ? (java.lang.Integer) errorLiveData.getValue() : null);
                }
            }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // safeUnbox turns a null Boolean into false, so only a true value shows the loading
            // view. A missing model or unset value gives GONE.
            this.loadingView.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxLoadingVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // The Integer is passed on as is, null included. A title-only change leaves the error
            // text alone because 0x700 did not match.
            app.binding.ViewBindings.setTextResource(this.titleText, titleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            app.binding.ViewBindings.setTextResource(this.errorText, errorLiveDataGetValue);
        }
        // The children run on every pass in the same order invalidateAll resets them, whichever
        // bits were set.
        executeBindingsOn(appBar);
        executeBindingsOn(noAutofillEditText);
        executeBindingsOn(editText);
        executeBindingsOn(editTextDark);
        executeBindingsOn(button);
        executeBindingsOn(loadingView);
    }
}
