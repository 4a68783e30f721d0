/*
 * Binds a DalnoZoViewModel2 to a flight-details screen built from ten included sub-bindings (app
 * bar, pickers, edit texts, loading view) and a few direct views. Each observed source has a local
 * field id from 0 to 12, and each id's handler sets its own dirty bit. setViewModel sets 8192 and
 * invalidateAll sets 16384. executeBindings takes a snapshot of the flags and clears them, reads
 * three LiveData values from the model, re-registers them under ids 1, 7 and 9, applies visibility
 * and text, installs click listeners on a full pass, and then runs every included binding.
 * Invalidation, pending checks and the lifecycle owner are all passed down to the included
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.obtenix.DalnoZoViewModel2;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

public class FlightDetailsBinding extends BaseFlightDetailsBinding
           implements ItemClickListener.ItemClickCallback {
    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 16384.
     */
    private long dirtyFlags = -1L;
    private final ConstraintLayout headerLayout;
    private final ConstraintLayout contentLayout;
    /**
     * The ids 2 and 1 given to these listeners come back as the position in onItemClick, which is
     * how the two clicks are told apart.
     */
    private final View.OnClickListener secondClickListener;
    private final View.OnClickListener firstClickListener;

    public FlightDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots; the casts in the private constructor pick views and included
        // bindings by index, so slot order must match the includes and viewIds tables set up in
        // the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, includes, viewIds));
    }

    private FlightDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of local field ids that onFieldChange dispatches, 0 through 12.
        super(bindingComponent, root, 13, (IncludeAppBarBinding)bindings[6], (TextView)bindings[4], (ConstraintLayout)bindings[2], (IncludeMazuEditTextWithFlightNumViewBinding)bindings[9], (IncludeMazuEditTextWithoutImportantAutofillBinding)bindings[13], (LoadingViewBinding)bindings[15], (IncludeMazuPickerViewBinding)bindings[7], (IncludeMazuPickerViewBinding)bindings[12], (IncludeMazuPickerViewBinding)bindings[14], (IncludeMazuPickerViewBinding)bindings[10], (IncludeMazuPickerViewBinding)bindings[11], (IncludeMazuPickerViewBinding)bindings[8], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[16]);
        // Each included binding is registered as a contained child of this binding, alongside the
        // tag clearing for the plain views.
        this.setContainedBinding(this.appBar);
        this.secondaryButton.setTag((Object)null);
        this.footerLayout.setTag((Object)null);
        this.setContainedBinding(this.route);
        this.setContainedBinding(this.date);
        this.setContainedBinding(this.loadingBinding);
        this.headerLayout = (ConstraintLayout)bindings[0];
        this.headerLayout.setTag((Object)null);
        this.contentLayout = (ConstraintLayout)bindings[1];
        this.contentLayout.setTag((Object)null);
        this.setContainedBinding(this.origin);
        this.setContainedBinding(this.destination);
        this.setContainedBinding(this.title);
        this.setContainedBinding(this.depart);
        this.setContainedBinding(this.arrive);
        this.setContainedBinding(this.notes);
        this.notesView.setTag((Object)null);
        this.notesTextView.setTag((Object)null);
        this.setRootTag(root);
        this.secondClickListener = new ItemClickListener(this, 2);
        this.firstClickListener = new ItemClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 16384 is the full-bind bit: it is the only bit that installs click listeners, and it
            // lies in all three value masks, so every view this class sets is rebound.
            this.dirtyFlags = 16384L;
        }

        // The included bindings are invalidated as well, so a full invalidation also rebinds their
        // contents.
        this.appBar.invalidateAll();
        this.origin.invalidateAll();
        this.notes.invalidateAll();
        this.route.invalidateAll();
        this.depart.invalidateAll();
        this.arrive.invalidateAll();
        this.destination.invalidateAll();
        this.date.invalidateAll();
        this.title.invalidateAll();
        this.loadingBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // The checks stop at the first child that still has pending work; the last child's answer
        // is returned directly.
        if (this.appBar.hasPendingBindings()) {
            return true;
        } else if (this.origin.hasPendingBindings()) {
            return true;
        } else if (this.notes.hasPendingBindings()) {
            return true;
        } else if (this.route.hasPendingBindings()) {
            return true;
        } else if (this.depart.hasPendingBindings()) {
            return true;
        } else if (this.arrive.hasPendingBindings()) {
            return true;
        } else if (this.destination.hasPendingBindings()) {
            return true;
        } else if (this.date.hasPendingBindings()) {
            return true;
        } else if (this.title.hasPendingBindings()) {
            return true;
        } else {
            return this.loadingBinding.hasPendingBindings();
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id. The ids registered in executeBindings are 1 (loading
        // LiveData), 7 (notes visibility) and 9 (notes text); the handler names do not describe
        // those sources.
        switch(localFieldId) {
            case 0:
                return this.onChangeTitleState((IncludeMazuPickerViewBinding)object, fieldId);
            case 1:
                return this.onChangeSubmitState((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 2:
                return this.onChangeDateState((IncludeMazuEditTextWithoutImportantAutofillBinding)object, fieldId);
            case 3:
                return this.onChangeArriveState((IncludeMazuPickerViewBinding)object, fieldId);
            case 4:
                return this.onChangeOriginState((IncludeMazuPickerViewBinding)object, fieldId);
            case 5:
                return this.onChangeRouteState((IncludeMazuEditTextWithFlightNumViewBinding)object, fieldId);
            case 6:
                return this.onChangeDestinationState((IncludeMazuPickerViewBinding)object, fieldId);
            case 7:
                return this.onChangeLoadingState((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 8:
                return this.onChangeDepartState((IncludeMazuPickerViewBinding)object, fieldId);
            case 9:
                return this.onChangeErrorState((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 10:
                return this.onChangeSearchState((LoadingViewBinding)object, fieldId);
            case 11:
                return this.onChangeFooterState((IncludeAppBarBinding)object, fieldId);
            case 12:
                    return this.onChangeNotesState((IncludeMazuPickerViewBinding)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Every handler follows one pattern: only field id 0 sets the bit and returns true, and any
     * other id returns false without marking a rebind. Bits 1, 4, 8, 16, 32, 64, 256, 1024, 2048
     * and 4096 appear in no executeBindings mask, so they only make hasPendingBindings report
     * true.
     */
    private boolean onChangeTitleState(IncludeMazuPickerViewBinding title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 1 is where the loading LiveData is registered. Its bit 2 is part of mask 24578, so
     * a new value re-runs the loading-visibility step.
     */
    private boolean onChangeSubmitState(androidx.lifecycle.MutableLiveData submitState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDateState(IncludeMazuEditTextWithoutImportantAutofillBinding date, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeArriveState(IncludeMazuPickerViewBinding arrive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeOriginState(IncludeMazuPickerViewBinding origin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeRouteState(IncludeMazuEditTextWithFlightNumViewBinding route, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDestinationState(IncludeMazuPickerViewBinding destination, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 64L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 7 belongs to the notes-visibility LiveData; bit 128 is part of mask 24704.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData loadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeDepartState(IncludeMazuPickerViewBinding depart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 256L;

                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Local id 9 belongs to the notes-text LiveData; bit 512 is part of mask 25088.
     */
    private boolean onChangeErrorState(androidx.lifecycle.MutableLiveData errorState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 512L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeSearchState(LoadingViewBinding searchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;

                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeFooterState(IncludeAppBarBinding footerState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeNotesState(IncludeMazuPickerViewBinding notes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4096L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public void setViewModel(@Nullable DalnoZoViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 8192 is part of all three value masks, so a new model re-reads every LiveData.
            this.dirtyFlags |= 8192L;
        }

        // Property id 17 matches the id accepted by setVariable.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing under the lock lets changes that arrive during this pass set bits for the
            // next pass.
            this.dirtyFlags = 0L;
        }

        DalnoZoViewModel2 viewModel = this.viewModel;
        LiveData footerState= null;
        Boolean isFooter= null;
        LiveData notesState= null;
        Boolean isNotes = null;
        LiveData notesTextState = null;
        Integer notesText  = null;
        int visibility= 0;
        int notesVisibility = 0;
        // 25218 is the union of the three inner masks (16384 + 8192 + 512 + 128 + 2). A pass
        // driven only by child bits, such as 1 or 4, therefore skips every model read.
        if ((25218L & dirtyFlags) != 0L) {
            if ((24578L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    footerState = viewModel.getLoadingVisible();
                }

                // Registration is redone on every qualifying pass, so observation follows
                // whichever LiveData the current model returns, or stops when the model or value
                // is null. Example: a new value fires id 1, which sets bit 2, and 24578 & 2 is
                // nonzero, so the next pass reads it again.
                this.updateLiveDataRegistration(1, footerState);
                if (footerState != null) {
                    isFooter = (Boolean)footerState.getValue();
                }

                // safeUnbox turns null into false, so a missing model, LiveData or value hides the
                // loading view.
                boolean footerStateVALUE = ViewDataBinding.safeUnbox(isFooter);
                if ((24578L & dirtyFlags) != 0L) {
                    //noinspection ConstantConditions
                    dirtyFlags |= footerStateVALUE ? 65536L : 32768L;
                }

                // Example: a value of true gives VISIBLE, while false or null gives GONE.
                visibility = footerStateVALUE ? View.VISIBLE : View.GONE;
            }
            if ((24704L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    notesState = viewModel.getNotesVisible();
                }

                this.updateLiveDataRegistration(7, notesState);
                if (notesState != null) {
                    isNotes = (Boolean)notesState.getValue();
                }

                // As above, a null notes flag unboxes to false and the notes view becomes GONE.
                boolean notesStateVALUE = ViewDataBinding.safeUnbox(isNotes);
                if ((24704L & dirtyFlags) != 0L) {
                    //noinspection ConstantConditions
                    dirtyFlags |= notesStateVALUE ? 262144L : 131072L;
                }

                notesVisibility = notesStateVALUE ? View.VISIBLE : View.GONE;
            }

            if ((25088L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    notesTextState = viewModel.getNotesText();
                }

                this.updateLiveDataRegistration(9, notesTextState);
                if (notesTextState != null) {
                    // notesText stays null when there is no model or no posted value, and it is
                    // still passed on below.
                    notesText = (Integer)notesTextState.getValue();
                }
            }
        }

        // Only a full invalidation installs the listeners, the debounced-click flag and the
        // underline, because none of them depends on the model.
        if ((16384L & dirtyFlags) != 0L) {
            ViewBindings.setDebouncedClickListener(secondaryButton, secondClickListener);
            ViewBindings.setDebouncedClick(contentLayout, true);
            ViewBindings.setDebouncedClickListener(notesView, firstClickListener);
            ViewBindings.setUnderline(notesView, true);
        }

        if ((24578L & dirtyFlags) != 0L) {
            // Visibility is applied to the root of the included loading layout rather than to a
            // view in this layout.
            this.loadingBinding.getRoot().setVisibility(visibility);
        }

        if ((24704L & dirtyFlags) != 0L) {
            notesView.setVisibility(notesVisibility);
        }

        if ((25088L & dirtyFlags) != 0L) {

            ViewBindings.setTextResource(notesTextView, notesText);
        }

        // The included bindings are executed on every pass, whatever this binding's own flags are.
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.origin);
        executeBindingsOn(this.notes);
        executeBindingsOn(this.route);
        executeBindingsOn(this.depart);
        executeBindingsOn(this.arrive);
        executeBindingsOn(this.destination);
        executeBindingsOn(this.date);
        executeBindingsOn(this.title);
        executeBindingsOn(this.loadingBinding);
    }

    @Override
    public final void onItemClick(int position, View view) {
        DalnoZoViewModel2 viewModel;
        // Position 1 is the notes view's listener and position 2 is the secondary button's. Both
        // forward the clicked view to the model's onClick, and a null model ignores the click.
        switch(position) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel!= null) {
                    viewModel.onClick(view);
                }
                break;
            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false.
        if (17 == variableId) {
            setViewModel((DalnoZoViewModel2) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so LiveData observation inside the included layouts
        // follows the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        origin.setLifecycleOwner(lifecycleOwner);
        notes.setLifecycleOwner(lifecycleOwner);
        route.setLifecycleOwner(lifecycleOwner);
        depart.setLifecycleOwner(lifecycleOwner);
        arrive.setLifecycleOwner(lifecycleOwner);
        destination.setLifecycleOwner(lifecycleOwner);
        date.setLifecycleOwner(lifecycleOwner);
        title.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    static {
        // Sized to the 17 binding slots used by mapBindings.
        includes = new IncludedLayouts(17);
        // Inside the root (slot 0), the app bar fills slot 6 and the loading view fills slot 15.
        includes.setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{6, 15}, new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        // Inside the view at slot 2, eight included layouts fill slots 7 through 14; the picker
        // layout is used six times.
        includes.setIncludes(2, new String[]{"include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text_with_flight_num_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill", "include_mazu_picker_view"}, new int[]{7, 8, 9, 10, 11, 12, 13, 14}, new int[]{R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_with_flight_num_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill, R.layout.include_mazu_picker_view});
        viewIds = new SparseIntArray();
        // The notes title view takes slot 16, the last argument handed to the base class.
        viewIds.put(R.id.tvNotesTitle, 16);
    }
}
