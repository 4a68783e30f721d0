/*
 * Binds a screen built from three included bindings, a loading view and two button views, to an
 * ItineraryViewModel. The only model value read is its loading LiveData: true shows the loading
 * view's root, and anything else hides it. The included bindings are invalidated, checked for
 * pending work, given the lifecycle owner and executed together with this binding. The middle
 * layout gets status-bar top padding on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.binding.ViewBindings;
import app.cale.model.ItineraryViewModel;
import com.prinodex.cale.R;

public class LoadingButtonsBinding extends MyTripHomeBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout topLayout;
    private final ConstraintLayout middleLayout;
    private final LinearLayout bottomLayout;
    /**
     * Bits: 0x1 loading LiveData, 0x2 loading-view binding, 0x4 and 0x8 the two button bindings,
     * 0x10 view model replaced, 0x20 full rebind.
     */
    private long _dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(6);
        // The loading view goes inside index 1 (the middle ConstraintLayout) at index 5, and the
        // next line puts both button views inside index 2 (the bottom LinearLayout) at indexes 3
        // and 4.
        includedLayouts.setIncludes(1, new String[]{"include_loading_view"}, new int[]{5}, new int[]{R.layout.include_loading_view});
        includedLayouts.setIncludes(2, new String[]{"include_mazu_button_view", "include_mazu_button_view"}, new int[]{3, 4}, new int[]{R.layout.include_mazu_button_view, R.layout.include_mazu_button_view});
        viewIdMap = null;
    }

    public LoadingButtonsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private LoadingButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable fields: the loading LiveData and the three
        // included bindings, ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4, (IncludeMazuButtonViewBinding) bindings[3], (IncludeMazuButtonViewBinding) bindings[4], (LoadingViewBinding) bindings[5]);
        _dirtyFlags = -1;
        setContainedBinding(this.includedHeader);
        setContainedBinding(this.includedFooter);
        setContainedBinding(this.includedBody);
        this.topLayout = (ConstraintLayout) bindings[0];
        this.topLayout.setTag(null);
        this.middleLayout = (ConstraintLayout) bindings[1];
        this.middleLayout.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[2];
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 reaches both steps in executeBindings, and the children are invalidated so
                // they rebind in the same pass.
                _dirtyFlags = 32L;

        }
        this.includedHeader.invalidateAll();
        this.includedFooter.invalidateAll();
        this.includedBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        if (this.includedFooter.hasPendingBindings()) {
            return true;
        }
        if (this.includedBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((ItineraryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItineraryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x10 is in the 0x31 mask, so a new model re-registers the loading LiveData and
            // recomputes visibility.
            _dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedHeader.setLifecycleOwner(lifecycleOwner);
        this.includedFooter.setLifecycleOwner(lifecycleOwner);
        this.includedBody.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case 0 is the loading LiveData, case 1 the loading-view binding, and cases 2 and 3 the
        // button bindings; each sets its bit only for field id 0. Bits 0x2, 0x4 and 0x8 select no
        // step in executeBindings, and the children apply their own changes through
        // executeBindingsOn.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onLoadingChanged((LoadingViewBinding) object, fieldId);
            case 2 :
                return onFirstButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
            case 3 :
                return onSecondButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }

    private boolean onStatusChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(LoadingViewBinding includedBody, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstButtonChanged(IncludeMazuButtonViewBinding includedFooter0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondButtonChanged(IncludeMazuButtonViewBinding includedFooter1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change that arrives during the pass
        // leaves a bit for the next one.
        synchronized(this) {
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        Boolean loadingGet = null;
        final ItineraryViewModel viewModel = this.viewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        LiveData<Boolean> viewModelLoading = null;

        // 0x31 combines the loading field (0x1), the view model (0x10) and full rebind (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // With no model this passes null, which drops the observer on a previous model's
                // loading LiveData.
                updateLiveDataRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    loadingGet = viewModelLoading.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                boolean viewModelLoadingGet = ViewDataBinding.safeUnbox(loadingGet);
            if((dirtyFlags & 0x31L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue()) ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // Example: loading emits true, field 0 sets 0x1, and 0x1 & 0x31 is nonzero, so the root
        // becomes VISIBLE. A null model or value unboxes to false and gives GONE.
        if ((dirtyFlags & 0x31L) != 0) {

            // The visibility is set on the included binding's root, so the whole loading view
            // appears or disappears.
            this.includedBody.getRoot().setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // Runs only on a full rebind, that is at construction and after invalidateAll, and not
            // when the model changes.
            ViewBindings.setTopPaddingForStatusBar(this.middleLayout, true);
        }
        // The children are executed on every pass regardless of this binding's bits.
        ViewDataBinding.executeBindingsOn(this.includedHeader);
        ViewDataBinding.executeBindingsOn(this.includedFooter);
        ViewDataBinding.executeBindingsOn(this.includedBody);
    }
}
