/*
 * Binds a VersionCheckViewModel to a greeting header whose root includes a loading view; the only
 * bound property is that loading view's visibility. The model's error-event LiveData is observed
 * as local id 0 (bit 0x1) and its loading StateFlow as id 1 (bit 0x2). setViewModel sets 0x8 and
 * invalidateAll sets 0x10. executeBindings shows the loading view when an error event is present
 * or the loading flow is true, and sets it to GONE otherwise. The included loading binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.update.VersionCheckViewModel;

import com.prinodex.cale.R;

public class GreetingHeaderBinding extends BaseGreetingHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;

    static {
        // Sized to the five binding slots; the loading view included in the root (slot 0) fills
        // slot 1.
        includes = new ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(
                0, new String[]{"include_loading_view"}, new int[]{1},
                new int[]{R.layout.include_loading_view});
        viewIds = new SparseIntArray();
        // The guideline, message text and logo take slots 2 to 4 and are passed to the base class.
        viewIds.put(R.id.guideline, 2);
        viewIds.put(R.id.tvGreetingMessage, 3);
        viewIds.put(R.id.imgLogo, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public GreetingHeaderBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIds));
    }

    private GreetingHeaderBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 3 is the number of local field ids, 0 to 2, handled by onFieldChange.
        super(bindingComponent, root, 3
                , (Guideline) bindings[2]
                , (ImageView) bindings[4]
                , (LoadingViewBinding) bindings[1]
                , (TextView) bindings[3]
        );
        this.setContainedBinding(this.loadingView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-bind bit and is part of mask 0x1b, so a full pass re-evaluates the
            // visibility.
            dirtyFlags = 0x10;
        }
        loadingView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the included loading view still has work.
        if (loadingView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeLiveState((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeFlowState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onChangeLoadingState((LoadingViewBinding) object, fieldId);
        }
        // Unknown local ids cause no rebind.
        return false;
    }

    private boolean onChangeLiveState(androidx.lifecycle.MutableLiveData liveState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x1 is part of mask 0x1b, so a new error event re-runs the visibility logic.
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFlowState(kotlinx.coroutines.flow.MutableStateFlow flowState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x2 is part of mask 0x1b. Example: with flags at 0x2 the error event is re-read;
                // if it is absent, 0x20 is set, the flow is re-read and the visibility is
                // reapplied.
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingState(LoadingViewBinding loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 0x4 is not in mask 0x1b, so a change in the included loading binding never
                // re-runs the visibility logic; only the executeBindingsOn call at the end acts on
                // it.
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable VersionCheckViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x8;
        }
        // Property id 17 matches the id accepted by setVariable.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read through its BaseViewModel type, which supplies getErrorEvent and
        // getLoadingState.
        BaseViewModel ViewModel = this.viewModel;
        boolean errorEventValue = false;
        boolean loadingStateValue = false;
        int loadingVisibility = 0;

        if ((0x1bL & dirtyFlags) != 0) {
            LiveData eventLiveData = null;
            if (ViewModel != null) {
                eventLiveData = ViewModel.getErrorEvent();
            }
            // Registering as id 0 routes later error-event changes to onChangeLiveState.
            updateLiveDataRegistration(0, eventLiveData);
            // The event holds an ErrorMessage: a posted error counts as true; a missing model,
            // LiveData or value counts as false.
            errorEventValue = eventLiveData != null && eventLiveData.getValue() != null;
            if ((0x1bL & dirtyFlags) != 0) {
                if (errorEventValue) {
                    // 0x20 marks the no-error branch and is the bit that enables the flow read
                    // below.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }

        // the loading flow is only read while the error event is false
        if ((0x20L & dirtyFlags) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow loadingState = null;
            if (ViewModel != null) {
                loadingState = ViewModel.getLoadingState();
            }
            // Registering as id 1 routes later flow emissions to onChangeFlowState.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, loadingState);
            // A null flow or null value unboxes to false.
            loadingStateValue = safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
        }

        if ((0x1bL & dirtyFlags) != 0) {
            // Example: an error present gives true whatever the flow holds; no error with the flow
            // true gives true; no error with the flow false or null gives false.
            boolean showLoading = safeUnbox(Boolean.valueOf(!errorEventValue ? loadingStateValue : true));
            if ((0x1bL & dirtyFlags) != 0) {
                if (showLoading) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if (!showLoading) {
                // Otherwise loadingVisibility keeps its initial value 0, which is View.VISIBLE.
                loadingVisibility = View.GONE;
            }
        }

        if ((0x1bL & dirtyFlags) != 0) {
            this.loadingView.getRoot().setVisibility(loadingVisibility);
        }
        // The included loading binding is executed on every pass, whatever this binding's flags
        // are.
        executeBindingsOn(loadingView);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its LiveData observation follows this
        // binding's lifecycle.
        loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false.
        if (17 == variableId) {
            setViewModel((VersionCheckViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    private long dirtyFlags = -1L;
}
