/*
 * Binds the passenger-info layout to a PassengerInfoViewModel: three included layouts (app bar,
 * button view, loading view), text views, a list and a fragment container. One LiveData and two
 * StateFlows from the view model set the visibility of the loading view, the button view and the
 * inner ConstraintLayout. Two LiveData values from its ContactState fill titleText and priceText.
 * Each source change or setter ORs one bit into mDirtyFlags under the instance lock, and
 * executeBindings snapshots and clears the bits, re-reads only the sources whose masks match,
 * applies the values and then runs the included bindings. Clicks on the root and on subtitleText
 * come back through onItemClick to the view model's onClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.booking.passenger2.ContactState;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoViewModel;

/**
 * mDirtyFlags bits: 0x1 slot 0 loading-visible LiveData, 0x2 loading include, 0x4 slot 2
 * contact-state hint, 0x8 slot 3 button-visible StateFlow, 0x10 slot 4 container-visible
 * StateFlow, 0x20 app bar include, 0x40 button include, 0x80 slot 7 contact-state text, 0x100 new
 * view model, 0x200 full invalidation. The callback interface lets the two listeners built in the
 * constructor report back with source ids 1 and 2.
 */
public class PassengerInfoBindingImpl extends FragmentPassengerInfoBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 a ConstraintLayout, 2 to 4 the bound text views, 5 to 7
        // the includes and 8 to 12 the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The app bar and loading view are included directly under the root and land in slots 5
        // and 7.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {5, 7},
            new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
        // The button view is included inside the slot-1 view rather than the root and lands in
        // slot 6.
        sIncludes.setIncludes(1,
            new String[] {"include_mazu_button_view"},
            new int[] {6},
            new int[] {R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgHint, 8);
        sViewsWithIds.put(R.id.tvHint, 9);
        sViewsWithIds.put(R.id.passengerList, 10);
        sViewsWithIds.put(R.id.passengerContainer, 11);
        sViewsWithIds.put(R.id.tvTotalPrice, 12);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
            private final View.OnClickListener mCallback2;
            /**
             * mCallback2 above and this listener carry source ids 2 and 1, which onItemClick
             * switches on.
             */
            private final View.OnClickListener mCallback1;


    public PassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PassengerInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed slots, matching cases 0 to 7 in onFieldChange and the slots
        // registered in executeBindings.
        super(bindingComponent, root, 8
            , (app.databinding.IncludeAppBarBinding) bindings[5]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[6]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[8]
            , (app.databinding.LoadingViewBinding) bindings[7]
            , (FragmentContainerView) bindings[11]
            , (SnapRecyclerView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[12]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.buttonView);
        // executeBindings sets these views directly. mapBindings has already located them by their
        // tags, so the tags are cleared.
        this.constraintLayout.setTag(null);
        setContainedBinding(this.loading);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // The listeners must exist before invalidateAll, so that the first pass, which carries bit
        // 0x200, can attach them.
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings contains 0x200, so a full invalidation
                // refreshes every view and reattaches the listeners.
                mDirtyFlags = 0x200L;
        }
        // The included bindings are invalidated along with this one, so they all rebind on the
        // same pass.
        appBar.invalidateAll();
        buttonView.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts; it is checked after this binding's own
        // flags.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (buttonView.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        buttonView.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 17, the view model, is accepted. Any other id returns false and
            // changes nothing.
            if (17 == variableId) {
                setViewModel((PassengerInfoViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(PassengerInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every view-model mask (0x301, 0x304, 0x308, 0x310, 0x380). A new
            // view model therefore re-reads every source and moves each observer to the new
            // objects, but the 0x200-only listener setup does not rerun.
            mDirtyFlags |= 0x100L;
        }
        // Observers of this binding hear that property 17 changed before the rebind is scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under in executeBindings. Each case
        // casts to that source's type and sets its own bit.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingBinding((app.databinding.LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeFirstLabelLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeFirstStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeSecondStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 5 :
                return onChangeAppBarBinding((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 6 :
                return onChangeMazuButtonBinding((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 7 :
                return onChangeHintLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBinding(app.databinding.IncludeAppBarBinding IncludeAppBarBinding, int fieldId) {
        // Only fieldId 0 sets the bit. Other field ids return false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMazuButtonBinding(app.databinding.IncludeMazuButtonViewBinding MazuButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(app.databinding.LoadingViewBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 7, which executeBindings registers to the ContactState's text LiveData, so bit
     * 0x80 refreshes titleText.
     */
    private boolean onChangeHintLiveData(androidx.lifecycle.MutableLiveData HintLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles slot 2, which executeBindings registers to the ContactState's hint LiveData, so bit
     * 0x4 refreshes priceText.
     */
    private boolean onChangeFirstLabelLiveData(androidx.lifecycle.MutableLiveData FirstLabelLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is the loading-visible LiveData, and bit 0x1 drives the loading view's visibility.
     */
    private boolean onChangeLoadingVisibleLiveData(androidx.lifecycle.MutableLiveData LoadingVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the passenger-container StateFlow, and bit 0x10 drives constraintLayout's
     * visibility.
     */
    private boolean onChangeSecondStateFlow(kotlinx.coroutines.flow.StateFlow SecondStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is the button-visible StateFlow, and bit 0x8 drives the visibility of the button
     * view's root.
     */
    private boolean onChangeFirstStateFlow(kotlinx.coroutines.flow.StateFlow FirstStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed in one locked step. A change arriving mid-pass then sets
        // fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a concurrent setViewModel cannot swap
        // objects partway through.
        PassengerInfoViewModel viewModel = mViewModel;
        int viewModelLoadingVisibility;
        String viewModelContactStateHintValue;
        String viewModelContactStateTextValue;
        int viewModelPassengerContainerVisibility;
        int viewModelMazuButtonVisibility;

        // 0x39d is the union of the masks 0x301, 0x384, 0x308 and 0x310. When it misses, the
        // defaults in the else branch only give the locals a value, because every setter below is
        // guarded by a subset of this mask.
        if ((dirtyFlags & 0x39dL) != 0) {
                // 0x301 covers a full invalidation, a new view model or a loading-visible change.
                // For example, dirtyFlags 0x80 alone skips this block.
                if ((dirtyFlags & 0x301L) != 0) {
                    LiveData viewModelLoadingVisible = null;
                    if (viewModel != null) {
                        viewModelLoadingVisible = viewModel.getLoadingVisible();
                    }
                    // Re-registering slot 0 on each pass moves the observer to whatever LiveData
                    // the current view model returns.
                    updateLiveDataRegistration(0, viewModelLoadingVisible);

                    // safeUnbox turns a null value, from a missing view model or an unset
                    // LiveData, into false, which maps to GONE below.
                    boolean viewModelLoadingVisibleValue = ViewDataBinding.safeUnbox(viewModelLoadingVisible != null ? (Boolean) viewModelLoadingVisible.getValue() : null);
                    if ((dirtyFlags & 0x301L) != 0) {
                        if (viewModelLoadingVisibleValue) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }

                    viewModelLoadingVisibility = viewModelLoadingVisibleValue ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelLoadingVisibility = 0;
                }

                // 0x384 is 0x304 (hint) plus 0x380 (text), so getContactState is fetched once for
                // either.
                if ((dirtyFlags & 0x384L) != 0) {
                    ContactState viewModelContactState = null;
                    if (viewModel != null) {
                        viewModelContactState = viewModel.getContactState();
                    }
                    if ((dirtyFlags & 0x304L) != 0) {
                        LiveData viewModelContactStateHint = null;
                        // A null ContactState leaves the LiveData null, so the hint value is null
                        // as well.
                        if (viewModelContactState != null) {
                            viewModelContactStateHint = viewModelContactState.getHint();
                        }
                        updateLiveDataRegistration(2, viewModelContactStateHint);
                        viewModelContactStateHintValue = viewModelContactStateHint != null ? (String) viewModelContactStateHint.getValue() : null;
                    }
                    else {
                        viewModelContactStateHintValue = null;
                    }
                    if ((dirtyFlags & 0x380L) != 0) {
                        LiveData viewModelContactStateText = null;
                        if (viewModelContactState != null) {
                            viewModelContactStateText = viewModelContactState.getText();
                        }
                        updateLiveDataRegistration(7, viewModelContactStateText);
                        viewModelContactStateTextValue = viewModelContactStateText != null ? (String) viewModelContactStateText.getValue() : null;
                    }
                    else {
                        viewModelContactStateTextValue = null;
                    }
                }
                else {
                    viewModelContactStateHintValue = null;
                    viewModelContactStateTextValue = null;
                }

                if ((dirtyFlags & 0x308L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelMazuButtonVisible = null;
                    if (viewModel != null) {
                        viewModelMazuButtonVisible = viewModel.getMazuButtonVisible();
                    }
                    // StateFlows register through ViewDataBindingKtx instead of
                    // updateLiveDataRegistration, but slot 3 is still replaced on each pass.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelMazuButtonVisible);

                    // A null flow or null value also becomes false, which hides the button view.
                    boolean viewModelMazuButtonVisibleValue = ViewDataBinding.safeUnbox(viewModelMazuButtonVisible != null ? (Boolean) viewModelMazuButtonVisible.getValue() : null);
                    if ((dirtyFlags & 0x308L) != 0) {
                        if (viewModelMazuButtonVisibleValue) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }

                    viewModelMazuButtonVisibility = viewModelMazuButtonVisibleValue ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelMazuButtonVisibility = 0;
                }

                if ((dirtyFlags & 0x310L) != 0) {
                    kotlinx.coroutines.flow.StateFlow viewModelPassengerContainerVisible = null;
                    if (viewModel != null) {
                        viewModelPassengerContainerVisible = viewModel.getPassengerContainerVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelPassengerContainerVisible);

                    boolean viewModelPassengerContainerVisibleValue = ViewDataBinding.safeUnbox(viewModelPassengerContainerVisible != null ? (Boolean) viewModelPassengerContainerVisible.getValue() : null);
                    if ((dirtyFlags & 0x310L) != 0) {
                        if (viewModelPassengerContainerVisibleValue) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    viewModelPassengerContainerVisibility = viewModelPassengerContainerVisibleValue ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelPassengerContainerVisibility = 0;
                }
        }
        else {
            viewModelPassengerContainerVisibility = 0;
            viewModelLoadingVisibility = 0;
            viewModelContactStateHintValue = null;
            viewModelMazuButtonVisibility = 0;
            viewModelContactStateTextValue = null;
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // Visibility goes on each included layout's root view, not on the views inside it.
            this.buttonView.getRoot().setVisibility(viewModelMazuButtonVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            this.constraintLayout.setVisibility(viewModelPassengerContainerVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.loading.getRoot().setVisibility(viewModelLoadingVisibility);
        }
        // 0x200 comes only from invalidateAll, so the listeners and underline are set on the first
        // pass and after a full invalidation, not on view-model changes.
        if ((dirtyFlags & 0x200L) != 0) {
            // mCallback1 (source 1) goes on the root and mCallback2 (source 2) on subtitleText.
            ViewBindings.setDebouncedClickListener(this.mboundView0, mCallback1);
            ViewBindings.setDebouncedClickListener(this.subtitleText, mCallback2);
            ViewBindings.setUnderline(this.subtitleText, true);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // titleText takes the contact state text, and priceText takes its hint.
            TextViewBindingAdapter.setText(this.titleText, viewModelContactStateTextValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, viewModelContactStateHintValue);
        }
        // The included layouts rebind last, each from its own dirty flags.
        executeBindingsOn(appBar);
        executeBindingsOn(buttonView);
        executeBindingsOn(loading);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , View callbackArg_0) {
        // Both sources forward the clicked view to the same onClick. That view is the only thing
        // that tells the root apart from subtitleText.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                PassengerInfoViewModel viewModel = mViewModel;
                // With no view model set, the click is dropped.
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PassengerInfoViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
