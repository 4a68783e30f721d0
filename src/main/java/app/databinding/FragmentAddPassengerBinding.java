/*
 * Concrete binding for fragment_add_passenger. The constructor maps six slots out of the inflated
 * tree, registers each include as a contained binding and then calls invalidateAll to schedule the
 * first pass. onFieldChange routes a whole-object change of each include to a handler that ORs one
 * bit into mDirtyFlags, and setViewModel ORs its own bit. executeBindings copies and clears those
 * flags under the lock, then flushes each include. invalidateAll, hasPendingBindings and
 * setLifecycleOwner fan out to the same five includes.
 */
package app.databinding;

import addpassenger.AddPassengerViewModel;
import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;

/**
 * Impl of fragment_add_passenger: no own views, 5 included bindings watched in slots 0 to 4; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x40 is a full rebind.
 */
public class FragmentAddPassengerBinding extends AddPassengerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root LinearLayout is 0 and the five includes are 1 to 5, which matches
        // the 6 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // All five includes sit directly under slot 0. The three include_mazu_edit_text_dark
        // entries land in slots 3, 4 and 5, and the constructor's cast order makes them
        // edtETicketNum, edtFirstName and edtLastName.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_mazu_button_view", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark"},
            new int[] {1, 2, 3, 4, 5},
            new int[] {R.layout.include_app_bar, R.layout.include_mazu_button_view, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentAddPassengerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAddPassengerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observed local fields. It must equal the highest onFieldChange case
        // (4) plus one.
        super(bindingComponent, root, 5
            , (IncludeAppBarBinding) bindings[1]
            , (IncludeMazuButtonViewBinding) bindings[2]
            , (IncludeMazuEditTextDarkBinding) bindings[3]
            , (IncludeMazuEditTextDarkBinding) bindings[4]
            , (IncludeMazuEditTextDarkBinding) bindings[5]
            );
        // setContainedBinding makes this binding the container of each include, so a rebind an
        // include requests is routed through this one.
        setContainedBinding(this.appbar);
        setContainedBinding(this.btnConfirm);
        setContainedBinding(this.edtETicketNum);
        setContainedBinding(this.edtFirstName);
        setContainedBinding(this.edtLastName);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending include bits are dropped in favour of
                // the full-rebind bit. The field starts as all ones, but the constructor's call
                // replaces that with 0x40.
                mDirtyFlags = 0x40L;
        }
        // Each include keeps its own flags and is therefore invalidated separately. The single
        // requestRebind below then schedules one pass.
        appbar.invalidateAll();
        btnConfirm.invalidateAll();
        edtETicketNum.invalidateAll();
        edtFirstName.invalidateAll();
        edtLastName.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are read under the lock. The includes are asked
            // afterwards, and the first one with pending work returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        if (edtETicketNum.hasPendingBindings()) {
            return true;
        }
        if (edtFirstName.hasPendingBindings()) {
            return true;
        }
        if (edtLastName.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. An object of another type under that id fails the
        // cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((AddPassengerViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AddPassengerViewModel viewModel) {
        // The field is written before the bit is set, so the pass that requestRebind schedules
        // sees the new model. A null model is stored like any other value.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the includes' LiveData observers follow the same
        // lifecycle as this binding.
        appbar.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
        edtETicketNum.setLifecycleOwner(lifecycleOwner);
        edtFirstName.setLifecycleOwner(lifecycleOwner);
        edtLastName.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 follow the order of setContainedBinding and the flag bits 0x1 to 0x10.
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeBtnConfirm((IncludeMazuButtonViewBinding) object, fieldId);
            case 2 :
                return onChangeEdtETicketNum((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 3 :
                return onChangeEdtFirstName((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 4 :
                return onChangeEdtLastName((IncludeMazuEditTextDarkBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppbar(IncludeAppBarBinding appbar, int fieldId) {
        // Only BR._all, a change of the whole include, sets the bit. Any other field id returns
        // false, so no rebind follows. The four handlers below keep the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnConfirm(IncludeMazuButtonViewBinding btnConfirm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdtETicketNum(IncludeMazuEditTextDarkBinding edtETicketNum, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdtFirstName(IncludeMazuEditTextDarkBinding edtFirstName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEdtLastName(IncludeMazuEditTextDarkBinding edtLastName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The layout binds no expression to the variables, so there is nothing to apply.
        executeBindingsOn(appbar);
        // Every pass flushes all five includes whichever bit was set, so an include's own changes
        // are applied in the same pass as this binding's.
        executeBindingsOn(btnConfirm);
        executeBindingsOn(edtETicketNum);
        executeBindingsOn(edtFirstName);
        executeBindingsOn(edtLastName);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): btnConfirm
        flag 2 (0x4L): edtETicketNum
        flag 3 (0x8L): edtFirstName
        flag 4 (0x10L): edtLastName
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
