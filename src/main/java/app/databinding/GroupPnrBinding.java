/*
 * Binds a passenger-list screen to an ItineraryTravelersViewModel and hosts three included
 * layouts: an app bar, a loading view and a button view. setPassengerList stores the model and
 * requests a rebind. executeBindings then subscribes to the model's loading-state and
 * traveler-count StateFlows, and each emission comes back through onFieldChange as a dirty bit
 * that schedules another pass. The bits are 0x1 for the loading flow, 0x2 for the loading-view
 * binding, 0x4 for the count flow, 0x8 for the app-bar binding, 0x10 for the button binding, 0x20
 * for the model and 0x40 for a full rebind. Invalidation, pending checks, lifecycle owner and
 * execution are all passed on to the three included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import addpassenger.ItineraryTravelersViewModel;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class GroupPnrBinding extends FragmentAddPassengerListBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slot 0, the root, includes an app bar filled into slot 3 and a loading view filled into slot
     * 5. Slot 2, the FrameLayout, includes a button view filled into slot 4. mapBindings places
     * the included bindings in those slots.
     */
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIds;
    static {
        includedLayouts = new IncludedLayouts(12);
        includedLayouts.setIncludes(0, 
            new String[] {"include_app_bar", "include_loading_view"},
            new int[]{3, 5},
            new int[]{R.layout.include_app_bar,
                R.layout.include_loading_view}
        );
        includedLayouts.setIncludes(2, 
            new String[] {"include_mazu_button_view"},
            new int[]{4},
            new int[]{R.layout.include_mazu_button_view}
        );
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 6);
        viewIds.put(R.id.tvGroupPnrSubTitle, 7);
        viewIds.put(R.id.tvGroupPnrDescription, 8);
        viewIds.put(R.id.tvGroupPnrNotice, 9);
        viewIds.put(R.id.llTraveler, 10);
        viewIds.put(R.id.view, 11);
    };
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Attached to nameText only when bit 0x40 is dirty, because the listener object itself never
     * changes after construction.
     */
    private final android.view.View.OnClickListener clickListener;

    /**
     * Every bit starts set, and the constructor's invalidateAll replaces this with 0x40.
     */
    private long dirtyFlags = -1L;

    public GroupPnrBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIds));
    }
    private GroupPnrBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, ids 0 to 4, that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 5
                , (app.databinding.IncludeAppBarBinding) bindings[3]
                , (app.databinding.IncludeMazuButtonViewBinding) bindings[4]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[10]
                , (app.databinding.LoadingViewBinding) bindings[5]
                , (android.widget.ScrollView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.view.View) bindings[11]
        );
        // Registers each included binding as a child of this one, so a rebind that a child
        // requests is routed through this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeBody);
        this.contentFrame.setTag(null);
        setContainedBinding(this.includeFooter);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 is created once and reused. onItemClick
        // receives that id.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here. Every mask tested in executeBindings
                // contains 0x40, so this bit alone recomputes everything.
                dirtyFlags = 0x40L;
        }
        // Each child keeps its own dirty flags, and executeBindingsOn runs only what a child has
        // marked. Without these calls, the children would skip their own full refresh.
        includeHeader.invalidateAll();
        includeBody.invalidateAll();
        includeFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, so waiting on this binding covers its
        // children as well.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        if (includeFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 17 is handled. Any other id returns false, so the caller can tell it
        // was not accepted, and a value of another type fails the cast.
        if (17 == variableId) {
            setPassengerList((ItineraryTravelersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPassengerList(ItineraryTravelersViewModel PassengerList) {
        this.mPassengerList = PassengerList;
        synchronized(this) {
            // Sets only the model bit 0x20. Both flow blocks test that bit, so a new model, or
            // null, re-fetches and re-subscribes both flows on the next pass.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeBody.setLifecycleOwner(lifecycleOwner);
        includeFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the slots used for registration. Id 0 is the loading flow and id 2
        // is the count flow, while ids 1, 3 and 4 are the loading-view, app-bar and button
        // bindings. Each handler sets bit 1 << id and returns true, which schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onFlag1Changed((MutableStateFlow) object, fieldId);
            case 1 :
                return onFlag2Changed((app.databinding.LoadingViewBinding) object, fieldId);
            case 2 :
                return onFlag4Changed((StateFlow) object, fieldId);
            case 3 :
                return onFlag8Changed((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 4 :
                return onFlag16Changed((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFlag1Changed(MutableStateFlow object, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit. Any other field id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag2Changed(app.databinding.LoadingViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag4Changed(StateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag8Changed(app.databinding.IncludeAppBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlag16Changed(app.databinding.IncludeMazuButtonViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change arriving during this pass
            // therefore sets fresh bits for another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ItineraryTravelersViewModel passengerList = mPassengerList;
        int footerVisibility = 0;
        int nameTextVisibility;

        // 0x65 is the union of the two inner masks, 0x61 and 0x64. Each value computed inside is
        // later applied only under that same inner mask.
        if ((dirtyFlags & 0x65L) != 0) {
            int loadingStateVisibility;
            int travelerCount = 0;
            if ((dirtyFlags & 0x61L) != 0) {
                MutableStateFlow passengerListLoadingState = null;
                if (passengerList != null) {
                    passengerListLoadingState = passengerList.getLoadingState();
                }
                // Registers the loading flow as local field 0. A different flow replaces the old
                // subscription, and null drops it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, passengerListLoadingState);
                // safeUnbox turns a missing model, flow or value into false. For example, loading
                // true gives the footer VISIBLE, and false or missing gives GONE.
                boolean loadingState = ViewDataBinding.safeUnbox(passengerListLoadingState != null ? (Boolean) passengerListLoadingState.getValue() : null);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (loadingState) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                loadingStateVisibility = loadingState ? android.view.View.VISIBLE : android.view.View.GONE;
            } else {
                loadingStateVisibility = 0;
            }
            // Runs when the count flow, the model or a full rebind is dirty. A null model, flow or
            // value unboxes to a count of 0.
            if ((dirtyFlags & 0x64L) != 0) {
                StateFlow passengerListTravelerCountFlow = null;
                if (passengerList != null) {
                    passengerListTravelerCountFlow = passengerList.getTravelerCountFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, passengerListTravelerCountFlow);
                travelerCount = ViewDataBinding.safeUnbox(passengerListTravelerCountFlow != null ? (Integer) passengerListTravelerCountFlow.getValue() : null);
            }
            nameTextVisibility = travelerCount;
            footerVisibility = loadingStateVisibility;
        } else {
            nameTextVisibility = 0;
        }
        if ((dirtyFlags & 0x61L) != 0) {
                // This uses the same mask as the loading block, so footerVisibility was always
                // computed in this pass and never keeps its default.
                this.includeFooter.getRoot().setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // Bit 0x40 is set only by invalidateAll, so the listener is attached on the first
                // pass and after each full invalidation.
                ViewBindings.setDebouncedClickListener(this.nameText, this.clickListener);
        }
        if ((dirtyFlags & 0x64L) != 0) {
                this.nameText.setVisibility(nameTextVisibility);
        }
        // Included bindings run after this binding's own view updates, and each applies only the
        // work it has marked.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeBody);
        executeBindingsOn(includeFooter);
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the model at click time. A click before any model is set, or after it is set to
        // null, does nothing, and sourceId goes unchecked because only one listener exists.
        ItineraryTravelersViewModel passengerList = mPassengerList;
        if (passengerList != null) {
            passengerList.addTraveler();
        }
    }
}
