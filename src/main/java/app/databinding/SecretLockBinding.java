/*
 * Binds a layout to a ChangePasswordViewModel, with three included bindings around a scroll view
 * and an action text view. The model's isLoading LiveData is observed as local id 0 and decides
 * whether the includedButton root is shown. The click listener mCallback1 is built around this
 * binding, whose onItemClick hands the clicked view to the model. Change callbacks set bits, and
 * executeBindings takes a snapshot of them, clears them, applies what its masks select and then
 * runs each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.ui.ItemClickListener;
import app.binding.ViewBindings;
import app.account.password.ChangePasswordViewModel;

/**
 * Binds this layout to a ChangePasswordViewModel. The bits are 0x1 isLoading LiveData, 0x2 loading
 * include, 0x4 app bar, 0x8 button, 0x10 view model and 0x20 everything. 0x40 and 0x80 live only
 * in the local copy inside executeBindings.
 */
public class SecretLockBinding extends SecretExpiredBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Created once in the constructor and applied to tvAction only on a full invalidate, so later
     * rebinds never replace it.
     */
    private final android.view.View.OnClickListener mCallback1;

    static {
        // 10 slots: the root is 0, the inner container 1, the action text 2, the include bindings
        // 3 to 5, and the id-only views 6 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
                new String[]{"include_app_bar", "include_loading_view"},
                new int[]{3, 5},
                new int[]{R.layout.include_app_bar,
                        R.layout.include_loading_view});
        sIncludes.setIncludes(1,
                new String[]{"include_mazu_button_view"},
                new int[]{4},
                new int[]{R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollVie, 6);
        sViewsWithIds.put(R.id.tvSecretSixMonth, 7);
        sViewsWithIds.put(R.id.imgLock, 8);
        sViewsWithIds.put(R.id.tvSecurityReason, 9);
    }

    public SecretLockBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 10-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private SecretLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field ids, matching cases 0 to 3 of onFieldChange.
        super(bindingComponent, root, 4
                , (IncludeAppBarBinding) bindings[3]
                , (IncludeMazuButtonViewBinding) bindings[4]
                , (android.widget.ImageView) bindings[8]
                , (LoadingViewBinding) bindings[5]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        setContainedBinding(this.includedToolbar);
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedButton);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // tvAction is written in executeBindings, so its lookup tag is cleared like the other
        // bound views.
        this.tvAction.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // mCallback1 is assigned just before this call, so the bind it schedules can attach the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so assigning it alone still
            // writes every view.
            mDirtyFlags = 0x20L;
        }
        includedToolbar.invalidateAll();
        includedHeader.invalidateAll();
        includedButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }
        if (includedButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is used; any other id returns false and is ignored.
        if (17 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies inside mask 0x31, so the next bind re-registers isLoading from the new
            // model and recomputes the button visibility.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is required for LiveData observation, and each include gets the same one.
        super.setLifecycleOwner(lifecycleOwner);
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedHeader.setLifecycleOwner(lifecycleOwner);
        includedButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the isLoading LiveData registered in executeBindings; a true result asks
        // for a rebind.
        switch (localFieldId) {
            case 0:
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onLottieChanged((LoadingViewBinding) object, fieldId);
            case 2:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
            case 3:
                return onButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below ORs in its own bit only for field id 0 and returns true; other field ids
     * return false and schedule nothing.
     */
    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onButtonChanged(IncludeMazuButtonViewBinding Button, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onLottieChanged(LoadingViewBinding Lottie, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Any change during the view writes sets a fresh bit and schedules another pass rather
        // than being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so this pass and its registration use the same model.
        ChangePasswordViewModel viewModel = mViewModel;
        // 0x31 joins everything (0x20), the view model (0x10) and the loading LiveData (0x1).
        long errorDirty = dirtyFlags & 0x31L;
        int loadingVisibility = 0;

        if (errorDirty != 0) {
            LiveData viewModelErrorEvent;
            if (viewModel != null) {
                viewModelErrorEvent = viewModel.isLoading();
            } else {
                viewModelErrorEvent = null;
            }
            // Local id 0 ties isLoading to onLiveDataChanged; a null model removes the
            // registration.
            updateLiveDataRegistration(0, viewModelErrorEvent);
            // safeUnbox maps a null value to false.
            boolean errorShown = ViewDataBinding.safeUnbox(viewModelErrorEvent != null ? (Boolean) viewModelErrorEvent.getValue() : null);
            if (errorDirty != 0) {
                // Nothing later in this method reads these two bits.
                dirtyFlags |= errorShown ? 0x80L : 0x40L;
            }
            // The loading include keeps visibility 0, VISIBLE, only while isLoading holds true.
            // Null or false hides it.
            if (!errorShown) {
                loadingVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // Guarded by the same 0x31 mask that computed loadingVisibility, so the default of 0
            // is never applied on its own.
            this.includedButton.getRoot().setVisibility(loadingVisibility);
        }
        // Only the full-invalidate bit applies the listener and underline, as neither depends on
        // the model.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setDebouncedClickListener(this.tvAction, mCallback1);
            ViewBindings.setUnderline(this.tvAction, true);
        }
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedHeader);
        executeBindingsOn(includedButton);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View v) {
        // The model is read at click time, so a model set after binding still gets clicks; with no
        // model the click is dropped, and position is never used.
        ChangePasswordViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onClick(v);
        }
    }
}
