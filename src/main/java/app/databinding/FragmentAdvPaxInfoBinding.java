/*
 * Concrete binding for fragment_adv_pax_info that forwards an ApisDocViewModel's form state to the
 * form include. The constructor maps six slots, registers four includes as contained bindings and
 * calls invalidateAll. Include changes arrive through onFieldChange and set bits 0x1 to 0x8, and
 * setViewModel sets 0x10. executeBindings copies the flags under the lock, pushes getFormState()
 * into includeDetail when the model or a full rebind is pending, and then flushes every include.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to the same four includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import docform.ApisDocViewModel;
import com.prinodex.cale.R;

/**
 * Impl of fragment_adv_pax_info: its views are looked up by id, 4 included bindings watched in slots 0 to 3; the view model's form state is handed to includeDetail. Bit 0x20 is a full rebind.
 */
public class FragmentAdvPaxInfoBinding extends AdvPaxInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: root LinearLayout 0, app bar 1, button 2, form 3, loading view 4 and scroll
        // view 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Slots 1, 2 and 4 are includes directly under the root. Slot 3 is missing here because
        // the second setIncludes call fills it.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_mazu_button_view", "include_loading_view"},
            new int[] {1, 2, 4},
            new int[] {R.layout.include_app_bar, R.layout.include_mazu_button_view, R.layout.include_loading_view});
        // The form scrolls: its include stands in the scroll view (slot 5).
        sIncludes.setIncludes(5,
            new String[] {"include_adv_pax_info_form"},
            new int[] {3},
            new int[] {R.layout.include_adv_pax_info_form});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAdvPaxInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAdvPaxInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 observed local fields, matching onFieldChange cases 0 to 3. The casts must
        // follow the superclass parameter order, which makes the LoadingViewBinding in slot 4
        // includeDivider.
        super(bindingComponent, root, 4
            , (IncludeAppBarBinding) bindings[1]
            , (IncludeMazuButtonViewBinding) bindings[2]
            , (IncludeAdvPaxInfoFormBinding) bindings[3]
            , (LoadingViewBinding) bindings[4]
            , (ScrollView) bindings[5]
            );
        setContainedBinding(this.appbar);
        setContainedBinding(this.btnSubmit);
        setContainedBinding(this.includeDetail);
        setContainedBinding(this.includeDivider);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The scroll view is held by the superclass field and is found by its binding tag, so that
        // tag is cleared here like the root's.
        this.scrollView.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x20 alone is enough because the form-state mask
                // 0x30 contains it.
                mDirtyFlags = 0x20L;
        }
        appbar.invalidateAll();
        btnSubmit.invalidateAll();
        includeDetail.invalidateAll();
        includeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (btnSubmit.hasPendingBindings()) {
            return true;
        }
        if (includeDetail.hasPendingBindings()) {
            return true;
        }
        if (includeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ApisDocViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ApisDocViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x10 is the second bit of the 0x30 mask, so a new model alone triggers the
            // form-state update.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that the includes' LiveData observers follow this binding's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        btnSubmit.setLifecycleOwner(lifecycleOwner);
        includeDetail.setLifecycleOwner(lifecycleOwner);
        includeDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 follow the setContainedBinding order and bits 0x1 to 0x8. Any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeBtnSubmit((IncludeMazuButtonViewBinding) object, fieldId);
            case 2 :
                return onChangeIncludeDetail((IncludeAdvPaxInfoFormBinding) object, fieldId);
            case 3 :
                return onChangeIncludeDivider((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(IncludeAppBarBinding appbar, int fieldId) {
        // Only BR._all, a change of the whole include, sets the bit and returns true. Other field
        // ids request nothing. The other three handlers keep the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnSubmit(IncludeMazuButtonViewBinding btnSubmit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDetail(IncludeAdvPaxInfoFormBinding includeDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeDivider(LoadingViewBinding includeDivider, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives mid-pass
            // sets a fresh bit rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The form include is handed the view model's form state (its title is the passenger's name).
        if ((dirtyFlags & 0x30L) != 0) {
            // Mask 0x30 is the view model bit plus the full-rebind bit, so include bits 0x1 to 0x8
            // alone skip this step. For example, after invalidateAll the flags are 0x20, and 0x20
            // & 0x30 = 0x20, so the form state is pushed. A null model pushes null.
            includeDetail.setViewModel(mViewModel != null ? mViewModel.getFormState() : null);
        }
        // The includes are flushed after includeDetail receives its new form state, so it binds
        // that value in this same pass.
        executeBindingsOn(appbar);
        executeBindingsOn(btnSubmit);
        executeBindingsOn(includeDetail);
        executeBindingsOn(includeDivider);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): btnSubmit
        flag 2 (0x4L): includeDetail
        flag 3 (0x8L): includeDivider
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
