/*
 * Binds a form layout built mostly from included layouts: an app bar inside the root, seven
 * includes inside a linear content layout, and views mapped by id such as a scroll view, a button
 * and a slider. The binding itself drives one value, the loading include's visibility, from the
 * view model's loading StateFlow. executeBindings, hasPendingBindings, invalidateAll and
 * setLifecycleOwner each forward to the same eight child bindings in one fixed order. As a result
 * a pass, a dirtiness check, a reset or a lifecycle change covers the whole tree.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.base.BaseViewModel;
import com.prinodex.cale.R;
import com.google.android.material.slider.Slider;
import playground.demo.AddFamilyViewModel;

public class UploadFormBinding extends PlaygroundFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // 15 bound views in all. Index 0, the root, includes the app bar at index 2. Index 1, the
        // content layout, includes seven layouts at indexes 3 through 9, with the same button
        // layout at both 3 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"include_app_bar"}, new int[]{2}, new int[]{R.layout.include_app_bar});
        sIncludes.setIncludes(1, new String[]{"include_mazu_button_view", "include_mazu_edit_text", "include_mazu_picker_view", "include_mazu_edit_text_dark", "include_mazu_edit_text_password_dark", "include_mazu_button_view", "include_loading_view"}, new int[]{3, 4, 5, 6, 7, 8, 9}, new int[]{R.layout.include_mazu_button_view, R.layout.include_mazu_edit_text, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_password_dark, R.layout.include_mazu_button_view, R.layout.include_loading_view});
        // Plain views found by id take indexes 10 through 14, after the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.custom, 11);
        sViewsWithIds.put(R.id.space2, 12);
        sViewsWithIds.put(R.id.btnUpload, 13);
        sViewsWithIds.put(R.id.sliderMiles, 14);
    }

    /**
     * Bits 1, 4, 8, 16, 32, 64 and 128 are set by changes in slots 0 and 2 through 7. Bit 2 comes
     * from the loading flow in slot 1, 256 from a new view model and 512 from invalidateAll.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    private final LoadingViewBinding loadingInclude;

    @NonNull
    private final LinearLayout contentLayout;

    public UploadFormBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // mapBindings fills a 15-element array from the root, using sIncludes to create the child
        // bindings and sViewsWithIds for the id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private UploadFormBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 8 is the count of observable slots dispatched by onFieldChange; the includes and
        // id-mapped views are passed up by array index.
        super(
                bindingComponent,
                root,
                8,
                (IncludeAppBarBinding) bindings[2],
                (IncludeMazuButtonViewBinding) bindings[8],
                (Button) bindings[13],
                (IncludeMazuButtonViewBinding) bindings[3],
                (TextView) bindings[11],
                (AdditionalContactBinding) bindings[4],
                (IncludeMazuEditTextDarkBinding) bindings[6],
                (IncludeMazuEditTextPasswordDarkBinding) bindings[7],
                (IncludeMazuPickerViewBinding) bindings[5],
                (ScrollView) bindings[10],
                (Slider) bindings[14],
                (View) bindings[12]);

        // Registering the includes as contained bindings uses fields the superclass constructor
        // has just assigned, so it must follow that call.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeButtonPrimary);
        setContainedBinding(this.includeButtonSecondary);
        setContainedBinding(this.includeSliderA);
        setContainedBinding(this.includeSliderB);
        setContainedBinding(this.includeSliderC);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        // loadingInclude belongs to this class, so it is assigned here before it is registered as
        // contained.
        this.loadingInclude = (LoadingViewBinding) bindings[9];
        setContainedBinding(this.loadingInclude);
        setContainedBinding(this.includeSliderD);
        setRootTag(root);

        // invalidateAll sets 512 and invalidates every child, so the first pass binds the whole
        // tree.
        invalidateAll();
    }

    /**
     * Each slot handler reacts only to field id 0 and sets its own bit. Here slot 5 sets 32 and
     * returns true, so the base class schedules a rebind.
     */
    private boolean includeHeader(IncludeAppBarBinding includeHeader, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 32L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeSliderState(IncludeMazuButtonViewBinding includeSliderState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 128L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeMilesState(IncludeMazuButtonViewBinding includeMilesState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeAdditionalInstructions(AdditionalContactBinding includeAdditionalInstructions, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 16L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeLocationState(IncludeMazuPickerViewBinding includeLocationState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1 holds the loading StateFlow registered in executeBindings. A change there sets bit 2,
     * which reruns the loading visibility step.
     */
    private boolean loadingState(MutableStateFlow loadingState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeDatePickerState(IncludeMazuEditTextDarkBinding includeDatePickerState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean includeStartDateState(IncludeMazuEditTextPasswordDarkBinding includeStartDateState, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 64L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 256 makes the next pass re-register the loading flow of the new view model.
     */
    @Override
    public void setViewModel(@Nullable AddFamilyViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 256L;
        }
        // 17 is the view model's variable id, the same one setVariable accepts.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock lets changes that arrive mid-pass set fresh bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only getLoadingState is read from the view model, through the BaseViewModel type.
        BaseViewModel viewModel = this.mViewModel;
        int viewModelLoadingViewVISIBILITY = 0;

        // 0x302 is 512 | 256 | 2: a full invalidation, a new view model, or a change in the
        // observed loading state.
        if ((dirtyFlags & 0x302L) != 0) {
            MutableStateFlow loading = null;
            if (viewModel != null) {
                loading = viewModel.getLoadingState();
            }
            // Registering on every pass moves the observer to the current view model's loading
            // state. With no view model, slot 1 is left empty.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loading);

            // A null flow or null value unboxes to false. The loading view is therefore shown
            // only for an explicit true and is GONE otherwise.
            boolean viewModelLoadingInteger = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
            if ((dirtyFlags & 0x302L) != 0) {
                if (viewModelLoadingInteger) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }
            viewModelLoadingViewVISIBILITY = viewModelLoadingInteger ? View.VISIBLE : View.GONE;
        }
        // The default 0 equals View.VISIBLE but is never applied, because the view is written only
        // under the same mask that computes the value.
        if ((dirtyFlags & 0x302L) != 0) {
            this.loadingInclude.getRoot().setVisibility(viewModelLoadingViewVISIBILITY);
        }
        // Each child then runs its own pending bindings, in the order also used by
        // hasPendingBindings, invalidateAll and setLifecycleOwner.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeButtonSecondary);
        executeBindingsOn(includeSliderA);
        executeBindingsOn(includeSliderD);
        executeBindingsOn(includeSliderB);
        executeBindingsOn(includeSliderC);
        executeBindingsOn(includeButtonPrimary);
        executeBindingsOn(loadingInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The form counts as pending if its own flags or any of its eight children are dirty; the
        // first dirty one ends the check.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeButtonSecondary.hasPendingBindings()) {
            return true;
        }
        if (includeSliderA.hasPendingBindings()) {
            return true;
        }
        if (includeSliderD.hasPendingBindings()) {
            return true;
        }
        if (includeSliderB.hasPendingBindings()) {
            return true;
        }
        if (includeSliderC.hasPendingBindings()) {
            return true;
        }
        if (includeButtonPrimary.hasPendingBindings()) {
            return true;
        }
        if (loadingInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 512 replaces any pending bits, and 512 falls inside 0x302, so the loading
            // visibility is recomputed.
            dirtyFlags = 512;
        }
        // Children are invalidated before the single requestRebind, so the coming pass executes
        // all of them.
        includeHeader.invalidateAll();
        includeButtonSecondary.invalidateAll();
        includeSliderA.invalidateAll();
        includeSliderD.invalidateAll();
        includeSliderB.invalidateAll();
        includeSliderC.invalidateAll();
        includeButtonPrimary.invalidateAll();
        loadingInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 holds a StateFlow; the other seven slots hold child bindings and are cast to
        // their binding types.
        switch (localFieldId) {
            case 0:
                return includeLocationState((IncludeMazuPickerViewBinding) object, fieldId);
            case 1:
                return loadingState((MutableStateFlow) object, fieldId);
            case 2:
                return includeDatePickerState((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 3:
                return includeMilesState((IncludeMazuButtonViewBinding) object, fieldId);
            case 4:
                return includeAdditionalInstructions((AdditionalContactBinding) object, fieldId);
            case 5:
                return includeHeader((IncludeAppBarBinding) object, fieldId);
            case 6:
                return includeStartDateState((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            case 7:
                return includeSliderState((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Each child gets the same lifecycle owner, so observers registered by included layouts
        // follow the form's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeButtonSecondary.setLifecycleOwner(lifecycleOwner);
        includeSliderA.setLifecycleOwner(lifecycleOwner);
        includeSliderD.setLifecycleOwner(lifecycleOwner);
        includeSliderB.setLifecycleOwner(lifecycleOwner);
        includeSliderC.setLifecycleOwner(lifecycleOwner);
        includeButtonPrimary.setLifecycleOwner(lifecycleOwner);
        loadingInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id other than 17 is reported as not set.
        if (17 == variableId) {
            setViewModel((AddFamilyViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
