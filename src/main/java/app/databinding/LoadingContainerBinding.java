/*
 * Shows or hides an included loading view according to the view model's error event LiveData.
 * setViewModel stores the model and marks bit 0x4. executeBindings then fetches the error event
 * and registers it under local field 0, so later value changes set bit 0x1 through onFieldChange.
 * It sets the included root to VISIBLE when the value is true and GONE otherwise. A lifecycle
 * owner must be set for those LiveData changes to be observed, and it is passed on to the included
 * binding too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.base.BaseViewModel;
import deeplink.home.ObtenixDeepLinkViewModel;

import com.prinodex.cale.R;

public class LoadingContainerBinding extends ObtenixDeepLinkHomeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public LoadingContainerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LoadingContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Two local field ids are used: 0 for the error event LiveData and 1 for the included
        // loading binding's own changes.
        super(bindingComponent, root, 2, (LoadingViewBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.includedBinding);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            case 0: {
                return this.onChangeVisibility((androidx.lifecycle.MutableLiveData) o, n2);
            }
            case 1: {
                return this.onChangeLoading((LoadingViewBinding) o, n2);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeLoading(final LoadingViewBinding loadingViewBinding, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisibility(final androidx.lifecycle.MutableLiveData liveData, final int n) {
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is a full rebind; it lies in the 0xD mask, so the next pass re-reads the
            // error event even without a view model change.
            this.mDirtyFlags = 8L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        boolean b = true;
        // Variable id 17 is the only one accepted; any other id returns false and leaves the view
        // model untouched.
        if (17 == n) {
            this.setViewModel((ObtenixDeepLinkViewModel) o);
        } else {
            b = false;
        }
        return b;
    }

    @Override
    public void setViewModel(@Nullable final ObtenixDeepLinkViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The model is read once, so the whole pass works with one instance; only getErrorEvent is
        // used from it.
        final BaseViewModel viewModel = this.mViewModel;
        // Mask 0xD combines bit 0x1 (error event changed), 0x4 (new view model) and 0x8 (full
        // rebind). Bit 0x2, a change inside the included binding, skips this part and only
        // re-executes that binding.
        final long errorEventDirty = mDirtyFlags & 0xDL;
        int visibility = 0;
        if (errorEventDirty != 0L) {
            LiveData liveData;
            if (viewModel != null) {
                liveData = viewModel.getErrorEvent();
            } else {
                liveData = null;
            }
            // Registering under slot 0 moves the observer to the current LiveData, and passing
            // null when there is no model unregisters it.
            this.updateLiveDataRegistration(0, liveData);
            // A null model, LiveData or value unboxes to false, so the view is hidden; when the
            // value is true, visibility stays 0, which is View.VISIBLE.
            final boolean safeUnbox = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            if (errorEventDirty != 0L) {
                long n;
                if (safeUnbox) {
                    n = 32L;
                } else {
                    n = 16L;
                }
                mDirtyFlags |= n;
            }
            if (!safeUnbox) {
                visibility = View.GONE;
            }
        }
        if ((mDirtyFlags & 0xDL) != 0x0L) {
            this.includedBinding.getRoot().setVisibility(visibility);
        }
        // The included binding executes last, after its root visibility has been set.
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    static {
        (sIncludes = new IncludedLayouts(2)).setIncludes(0, new String[]{"include_loading_view"}, new int[]{1}, new int[]{R.layout.include_loading_view});
        sViewsWithIds = null;
    }
}
