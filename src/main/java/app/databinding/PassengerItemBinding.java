/*
 * Binds a passenger row to an AddPassengerFormViewModel, observing five of its StateFlows and
 * turning two view clicks into requestUpdate or requestRemove calls. setViewModel stores the model
 * and marks a rebind. executeBindings then registers each flow under a local field id through
 * ViewDataBindingKtx, so a new emission reaches onFieldChange, which sets that flow's own dirty
 * bit. Each pass copies and clears the bits under the lock and recomputes only the views whose
 * bit, the view-model bit or the full-refresh bit is set. The click listeners are made once in the
 * constructor and attached on full refresh, and they call whatever view model is current at click
 * time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import addpassenger.AddPassengerFormViewModel;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import kotlinx.coroutines.flow.StateFlow;

import com.prinodex.cale.R;

public class PassengerItemBinding extends ItemGroupPnrTravelerBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnClickListener onGroupClick;
    @Nullable
    private final View.OnClickListener onBlockClick;
    /**
     * Dirty bits: 0x1 is local field 0 (displayNameVisibility, textSeat), 0x2 field 1 (label,
     * textStatus), 0x4 field 2 (visibility, textName), 0x8 field 3 (displayName, textType), 0x10
     * field 4 (firstTravelerVisibility, imageAvatar), 0x20 the view model and 0x40 full refresh.
     * Starting at -1 marks everything, but the constructor's invalidateAll replaces it with 0x40,
     * which every mask in executeBindings includes.
     */
    private long pendingFlags = -1L;

    
    @Override
    public final void onItemClick(int positionId, View view) {
        // Ids match those given to the ItemClickListener instances in the constructor: 1 requests an
        // update and 2 requests a removal. A click while no view model is set does nothing.
        switch (positionId) {
            case 1:
                AddPassengerFormViewModel viewModelRequestUpdate = PassengerItemBinding.this.mViewModel;
                boolean viewModelRequestUpdateJavaLangObjectNull = (viewModelRequestUpdate != null) ? true : false;
                if (viewModelRequestUpdateJavaLangObjectNull) {
                    viewModelRequestUpdate.requestUpdate();
                }
                break;
            case 2:
                AddPassengerFormViewModel viewModelRequestRemove = PassengerItemBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = (viewModelRequestRemove != null) ? true : false;
                if (viewModelJavaLangObjectNull) {
                    viewModelRequestRemove.requestRemove();
                }
                break;
        }
    }

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        // Only the arrow image is located by id, into slot 7. The other slots have no entry here,
        // and every number must match the casts in the private constructor.
        viewIdMap.put(R.id.imgArrow, 7);
    }

    public PassengerItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    private PassengerItemBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 5 is the count of observable local fields, ids 0 to 4, that onFieldChange dispatches and
        // executeBindings registers.
        super(bindingComponent, root, 5
            , (ImageView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.imageAvatar.setTag(null);
        this.textName.setTag(null);
        this.textSeat.setTag(null);
        this.textType.setTag(null);
        this.textStatus.setTag(null);
        this.constraintLayout.setTag(null);
        setRootTag(root);
        // listeners
        // In executeBindings, onGroupClick goes on constraintLayout, the row, which opens the
        // passenger's form (1), and onBlockClick on imageAvatar, its remove mark (2).
        onGroupClick = new ItemClickListener(this, 1);
        onBlockClick = new ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is both the full-refresh bit and the only bit that reattaches the click
                // listeners. Listeners are therefore set on the first pass and after any later
                // invalidateAll, but not on model changes.
                pendingFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((AddPassengerFormViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddPassengerFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of every flow mask, so a new model re-reads and re-registers all five
            // flows, replacing the registrations held for the old model's flows.
            pendingFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Each case sets the bit of the flow registered under that id in executeBindings. For
        // example, id 0, handled by onCountChanged, is the displayNameVisibility flow. Returning
        // true tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onCountChanged((StateFlow) object, fieldId);
            case 1 :
                return onNameChanged((StateFlow) object, fieldId);
            case 2 :
                return onSeatChanged((StateFlow) object, fieldId);
            case 3 :
                return onTypeChanged((StateFlow) object, fieldId);
            case 4 :
                return onIndexChanged((StateFlow) object, fieldId);
        }
        return false;
    }

    private boolean onCountChanged(StateFlow localCountChanged, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the value of the observed flow itself. Any other id returns false and
            // leaves no bit set.
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNameChanged(StateFlow localNameChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onSeatChanged(StateFlow localSeatChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTypeChanged(StateFlow localTypeChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onIndexChanged(StateFlow localIndexChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsLocal = 0;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0;
        }
        // The model is read once, so every flow below comes from the same instance even if
        // setViewModel runs during the pass.
        AddPassengerFormViewModel viewModelJavaLangObjectNull = PassengerItemBinding.this.mViewModel;
        int displayNameVisibilityViewModelGetValueJavaLangIntegerViewDataBindingSafeUnboxViewModelGetDisplayNameVisibilityJavaLangIntegerZero = 0;
        int firstTravelerVisibility = 0;
        Object displayNameVisibilityViewModelGetValue = null;
        int visibility = 0;
        java.lang.String displayName = null;
        StateFlow displayNameVisibilityViewModel = null;
        java.lang.String labelTextViewModelGetValueJavaLangStringTextStatusGetResourcesGetStringRStringCpPassengerWithIndex = null;
        StateFlow labelTextViewModel = null;
        Object labelTextViewModelGetValue = null;
        StateFlow visibilityViewModel = null;
        Object visibilityViewModelGetValue = null;
        StateFlow displayNameViewModel = null;
        Object displayNameViewModelGetValue = null;
        StateFlow firstTravelerVisibilityViewModel = null;
        Object firstTravelerVisibilityViewModelGetValue = null;

        if ((pendingFlagsLocal & 0x7fL) != 0) {


            // Mask 0x61 is this flow's bit 0x1 plus the model bit 0x20 and the full-refresh bit
            // 0x40. The other blocks follow the same pattern with bits 0x2 to 0x10.
            if ((pendingFlagsLocal & 0x61L) != 0) {

                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.displayNameVisibility
                        displayNameVisibilityViewModel = viewModelJavaLangObjectNull.getDisplayNameVisibilityFlow();
                    }
                    // Registration runs even when the model is null. It then passes null, which
                    // removes any earlier subscription held for id 0.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, displayNameVisibilityViewModel);


                    // When the flow or its value is null, safeUnbox turns the missing Integer into
                    // 0, which is View.VISIBLE, so textSeat shows by default.
                    if (displayNameVisibilityViewModel != null) {
                        // read viewModel.displayNameVisibility.getValue()
                        displayNameVisibilityViewModelGetValue = displayNameVisibilityViewModel.getValue();
                    }

                // read ViewDataBinding.safeUnbox(viewModel.displayNameVisibility.getValue())
                displayNameVisibilityViewModelGetValueJavaLangIntegerViewDataBindingSafeUnboxViewModelGetDisplayNameVisibilityJavaLangIntegerZero = ViewDataBinding.safeUnbox((Integer) displayNameVisibilityViewModelGetValue);
            }
            if ((pendingFlagsLocal & 0x62L) != 0) {

                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.label
                        labelTextViewModel = viewModelJavaLangObjectNull.getLabelFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, labelTextViewModel);


                    // The label value is cast to String and formatted into the
                    // cp_passenger_with_index pattern. That pattern is read from textStatus's
                    // resources on each pass with 0x2, 0x20 or 0x40 set.
                    if (labelTextViewModel != null) {
                        // read viewModel.label.getValue()
                        labelTextViewModelGetValue = labelTextViewModel.getValue();
                    }


                // read String.format(@string/cp_passenger_with_index, viewModel.label.getValue())
                labelTextViewModelGetValueJavaLangStringTextStatusGetResourcesGetStringRStringCpPassengerWithIndex = java.lang.String.format(textStatus.getResources().getString(R.string.cp_passenger_with_index), (java.lang.String) labelTextViewModelGetValue);
            }
            if ((pendingFlagsLocal & 0x64L) != 0) {

                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.visibility
                        visibilityViewModel = viewModelJavaLangObjectNull.getVisibilityFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, visibilityViewModel);


                    // A null visibility flow or value leaves textName at 0, View.VISIBLE.
                    if (visibilityViewModel != null) {
                        // read viewModel.visibility.getValue()
                        visibilityViewModelGetValue = visibilityViewModel.getValue();
                    }

                // read ViewDataBinding.safeUnbox(viewModel.visibility.getValue())
                visibility = ViewDataBinding.safeUnbox((Integer) visibilityViewModelGetValue);
            }
            if ((pendingFlagsLocal & 0x68L) != 0) {

                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.displayName
                        displayNameViewModel = viewModelJavaLangObjectNull.getDisplayNameFlow();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, displayNameViewModel);


                    // displayName is only cast, not converted, and a null value leaves textType
                    // empty through setText.
                    if (displayNameViewModel != null) {
                        // read viewModel.displayName.getValue()
                        displayNameViewModelGetValue = displayNameViewModel.getValue();
                    }


                // read (java.lang.String) viewModel.displayName.getValue()
                displayName = (java.lang.String) displayNameViewModelGetValue;
            }
            if ((pendingFlagsLocal & 0x70L) != 0) {

                    if (viewModelJavaLangObjectNull != null) {
                        // read viewModel.firstTravelerVisibility
                        firstTravelerVisibilityViewModel = viewModelJavaLangObjectNull.getFirstTravelerVisibilityFlow();
                    }
                    // Id 4 is the flow whose value sets imageAvatar's visibility. That view also
                    // carries onBlockClick, so hiding the avatar also removes that click target.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, firstTravelerVisibilityViewModel);


                    if (firstTravelerVisibilityViewModel != null) {
                        // read viewModel.firstTravelerVisibility.getValue()
                        firstTravelerVisibilityViewModelGetValue = firstTravelerVisibilityViewModel.getValue();
                    }

                // read ViewDataBinding.safeUnbox(viewModel.firstTravelerVisibility.getValue())
                firstTravelerVisibility = ViewDataBinding.safeUnbox((Integer) firstTravelerVisibilityViewModelGetValue);
            }
        }
        // Only the full-refresh bit reattaches the listeners. They hold this binding rather than
        // the model, so they need no update when the model changes.
        if ((pendingFlagsLocal & 0x40L) != 0) {

            ViewBindings.setDebouncedClickListener(this.imageAvatar, onBlockClick);
            ViewBindings.setDebouncedClickListener(this.constraintLayout, onGroupClick);
        }
        // Each view is written only when its own bit, the model bit or the full-refresh bit is
        // set, matching the mask used to compute its value above, so unchanged views keep their
        // current state.
        if ((pendingFlagsLocal & 0x70L) != 0) {

            this.imageAvatar.setVisibility(firstTravelerVisibility);
        }
        if ((pendingFlagsLocal & 0x64L) != 0) {

            this.textName.setVisibility(visibility);
        }
        if ((pendingFlagsLocal & 0x61L) != 0) {

            this.textSeat.setVisibility(displayNameVisibilityViewModelGetValueJavaLangIntegerViewDataBindingSafeUnboxViewModelGetDisplayNameVisibilityJavaLangIntegerZero);
        }
        if ((pendingFlagsLocal & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textType, (java.lang.CharSequence) displayName);
        }
        if ((pendingFlagsLocal & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textStatus, labelTextViewModelGetValueJavaLangStringTextStatusGetResourcesGetStringRStringCpPassengerWithIndex);
        }
    }
}
