/*
 * Binds a seat-map screen layout to a SeatMapViewModel. It maps the inflated view tree into typed
 * fields, observes the view model's LiveData values and one StateFlow, and writes their values
 * into text, visibility, alpha and drawable properties of those views. Each observed source owns
 * one slot whose change handler sets a matching bit in mDirtyFlags. executeBindings then snapshots
 * and clears those bits and recomputes only the sections whose masks they hit. Four included
 * layout bindings are invalidated, given the lifecycle owner and executed along with this one, and
 * clicks on four views come back through onItemClick to the view model.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import seatmap.SeatMapViewModel;

public class SeatMapBinding extends SeatMapBindingBase implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the 26 slots that mapBindings fills. The root view (slot 0) hosts three
        // included layouts at slots 16, 17 and 19, and the view at slot 11 hosts one at slot 18;
        // these indexes must match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(
                0,
                new String[]{"include_app_bar","include_passenger_top","include_loading_view"},
                new int[]{16, 17, 19},
                new int[]{
                        R.layout.include_app_bar,
                        R.layout.include_passenger_top,
                        R.layout.include_loading_view
                });
        sIncludes.setIncludes(
                11,
                new String[]{"include_mazu_button_view"},
                new int[]{18},
                new int[]{R.layout.include_mazu_button_view});
        // Views that have an id but no bound expression get fixed slots 20 to 25 here, so the
        // constructor can pick them out of the mapped array by index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSeat, 20);
        sViewsWithIds.put(R.id.barrier, 21);
        sViewsWithIds.put(R.id.clSeatMapDot, 22);
        sViewsWithIds.put(R.id.rcvSeatMap, 23);
        sViewsWithIds.put(R.id.tvTotalPrice, 24);
        sViewsWithIds.put(R.id.barrierNextStep, 25);
    }

    /**
     * Bit layout: 0x1 to 0x40000 belong to observed slots 0 to 18 (bit = 1 << slot), 0x80000 marks
     * a new view model and 0x100000 a full invalidation. Bits from 0x200000 up are only set on the
     * local copy inside executeBindings. The initial -1 is replaced by invalidateAll at the end of
     * the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * The four click listeners are built once in the constructor. The number passed to
     * ItemClickListener is the source id that onItemClick switches on: 1 for seatMapHeader, 2 for
     * dimmedLayout, 3 for arrowImage and 4 for seatLinkText, as wired in the 0x100000 branch of
     * executeBindings.
     */
    private final View.OnClickListener mCallback1;

    private final View.OnClickListener mCallback3;

    private final View.OnClickListener mCallback4;

    private final View.OnClickListener mCallback2;

    /**
     * Maps the root's views into a 26-element array, then hands it to the private constructor,
     * which casts each slot to its field.
     */
    public SeatMapBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private SeatMapBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching cases 0 to 18 of onFieldChange. Every
        // argument is taken by slot index, so a change to the layout's slots means changing these
        // indexes together with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 19
                , (IncludeAppBarBinding) bindings[16]
                , (androidx.constraintlayout.widget.Barrier) bindings[21]
                , (androidx.constraintlayout.widget.Barrier) bindings[25]
                , (IncludeMazuButtonViewBinding) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (LoadingViewBinding) bindings[19]
                , (IncludePassengerTopBinding) bindings[17]
                , (android.widget.ImageView) bindings[6]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
        );
        // Registers each included binding as a child of this one. The lifecycle owner and
        // invalidation calls below also reach these four bindings.
        this.setContainedBinding(this.appbar);
        this.setContainedBinding(this.btnNextStep);
        // Clears the tags that mapBindings used to find the bound views.
        this.buttonContainer.setTag(null);
        this.seatMapGroup.setTag(null);
        this.ancillaryGroup.setTag(null);
        this.seatMapHeader.setTag(null);
        this.setContainedBinding(this.includeLoading);
        this.setContainedBinding(this.includePassengerTop);
        this.arrowImage.setTag(null);
        this.rootContainer.setTag(null);
        this.headerText.setTag(null);
        this.currencyText.setTag(null);
        this.seatNoText.setTag(null);
        this.seatLinkText.setTag(null);
        this.arrowDownIcon.setTag(null);
        this.dimmedLayout.setTag(null);
        this.unconfirmedBanner.setTag(null);
        this.descriptionText.setTag(null);
        this.priceText.setTag(null);
        this.totalPriceText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // The callbacks must exist before invalidateAll below, because the full pass it triggers
        // attaches them to the views.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback2 = new ItemClickListener(this, 2);
        invalidateAll();
    }

    /**
     * Assigns 0x100000 rather than OR-ing it. That bit is part of every section mask in
     * executeBindings, so the next pass still recomputes everything. It is also the only bit that
     * attaches the click listeners and the underline. The included bindings are invalidated too,
     * so their own state is rebuilt when executeBindingsOn runs them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        appbar.invalidateAll();
        includePassengerTop.invalidateAll();
        btnNextStep.invalidateAll();
        includeLoading.invalidateAll();
        requestRebind();
    }

    /**
     * Reports work if this binding has any dirty bit or any of the four included bindings has
     * pending work. Its own flags are read under the same lock that the writers use.
     */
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
        if (includePassengerTop.hasPendingBindings()) {
            return true;
        }
        if (btnNextStep.hasPendingBindings()) {
            return true;
        }
        if (includeLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 17, which is routed to setViewModel. A value of the wrong type
     * throws ClassCastException from the cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((SeatMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x80000. That bit is in every section mask, so the next pass calls every getter on the
     * new view model and re-registers each slot with the sources it returns. The field is assigned
     * before the lock, and notifyPropertyChanged(17) tells observers of this binding about the
     * change.
     */
    @Override
    public void setViewModel(SeatMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included bindings so that their own LiveData observations follow
     * the same lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        includePassengerTop.setLifecycleOwner(lifecycleOwner);
        btnNextStep.setLifecycleOwner(lifecycleOwner);
        includeLoading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from observed slot localFieldId to its handler. Slots 0, 7, 10 and 18 are
     * included bindings, slot 2 is a StateFlow and the rest are LiveData. A true result tells the
     * base class that this binding has become dirty, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeField0((LoadingViewBinding) object, fieldId);
            case 1 :
                return onChangeField1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeField2((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeField3((LiveData) object, fieldId);
            case 4 :
                return onChangeField4((LiveData) object, fieldId);
            case 5 :
                return onChangeField5((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeField6((LiveData) object, fieldId);
            case 7 :
                return onChangeField7((IncludeMazuButtonViewBinding) object, fieldId);
            case 8 :
                return onChangeField8((LiveData) object, fieldId);
            case 9 :
                return onChangeField9((LiveData) object, fieldId);
            case 10 :
                return onChangeField10((IncludeAppBarBinding) object, fieldId);
            case 11 :
                return onChangeField11((LiveData) object, fieldId);
            case 12 :
                return onChangeField12((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeField13((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14 :
                return onChangeField14((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeField15((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeField16((LiveData) object, fieldId);
            case 17 :
                return onChangeField17((LiveData) object, fieldId);
            case 18 :
                return onChangeField18((IncludePassengerTopBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the observed object as a whole changed, is handled: it sets bit 0x1
     * for slot 0 and returns true. 0x1 appears in no mask of executeBindings, so a change here
     * only leads to a pass that ends by executing the included bindings.
     */
    private boolean onChangeField0(LoadingViewBinding Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 1 observes viewModel.warningMessageEvent, and its bit 0x2 selects the headerText text
     * update.
     */
    private boolean onChangeField1(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 2 observes the dotInformationExpandedState StateFlow. Bit 0x4 drives the arrow
     * drawable, the arrowDownIcon visibility and the dimmedLayout alpha.
     */
    private boolean onChangeField2(kotlinx.coroutines.flow.StateFlow Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 3 observes seatNoText, and bit 0x8 updates the seatNoText view's text.
     */
    private boolean onChangeField3(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 observes checkInMessage, and bit 0x10 updates priceText's text resource.
     */
    private boolean onChangeField4(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 5 observes unconfirmedBannerEvent. Bit 0x20 feeds both ancillaryGroup and seatMapGroup
     * visibility.
     */
    private boolean onChangeField5(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 observes seatDescription, and bit 0x40 updates descriptionText.
     */
    private boolean onChangeField6(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is the included button binding, and its bit 0x80 is in no section mask.
     */
    private boolean onChangeField7(IncludeMazuButtonViewBinding Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 8 observes seatPriceVisibility, and bit 0x100 sets totalPriceText visibility.
     */
    private boolean onChangeField8(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 9 observes seatNoVisibility, and bit 0x200 sets the seatNoText view's visibility.
     */
    private boolean onChangeField9(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 10 is the included app bar binding, and its bit 0x400 is in no section mask.
     */
    private boolean onChangeField10(IncludeAppBarBinding Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 11 observes priceText, and bit 0x800 updates the totalPriceText view's text.
     */
    private boolean onChangeField11(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 12 observes pendingChanges. Bit 0x1000 drives the loading include's visibility and is
     * also part of the 0x181020 mask, so the seat map group is recomputed as well.
     */
    private boolean onChangeField12(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 13 observes priceLayoutVisibility, and bit 0x2000 sets descriptionText visibility.
     */
    private boolean onChangeField13(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 14 observes priceLiveData, and bit 0x4000 sets currencyText visibility.
     */
    private boolean onChangeField14(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 15 observes currency, and bit 0x8000 updates currencyText's text.
     */
    private boolean onChangeField15(androidx.lifecycle.MutableLiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 16 observes bannerVisibility, and bit 0x10000 sets unconfirmedBanner visibility.
     */
    private boolean onChangeField16(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 17 observes descriptionVisibility, and bit 0x20000 sets priceText visibility.
     */
    private boolean onChangeField17(LiveData Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 18 is the included passenger-top binding, and its bit 0x40000 is in no section mask.
     */
    private boolean onChangeField18(IncludePassengerTopBinding Field, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40000L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each section reads its source only when its mask matches the dirty bits. A mask is the
     * source's own bit plus 0x80000 (new view model) and 0x100000 (full pass). Each view setter at
     * the end is guarded by the same mask as its computation, so the zero or null defaults of
     * skipped sections never reach the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A change that arrives while the views are
        // being written then sets a fresh bit and gets its own pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one view model. With a null view model every source is
        // null: texts become null and unboxed visibilities become 0, which equals View.VISIBLE.
        SeatMapViewModel viewModel = mViewModel;
        java.lang.Integer noValue = null;
        androidx.lifecycle.MutableLiveData viewModelPendingChanges = null;
        float viewModelDotInformationExpandedStateAlpha = 0.0f;
        boolean viewModelUnconfirmedBannerEventValue;
        int viewModelUnconfirmedBannerEventViewGONEViewVISIBLE;
        int viewModelPendingChangesViewVISIBLEViewGONE;
        java.lang.Boolean viewModelPendingChangesValue;
        java.lang.Integer viewModelCheckInMessageValue;
        java.lang.String viewModelPriceTextValue;
        int viewModelPriceLayoutVisibilityValue;
        int viewModelPriceLiveDataValue;
        Drawable viewModelDotInformationExpandedStateArrowDrawable;
        java.lang.String viewModelSeatDescriptionValue;
        java.lang.Integer viewModelWarningMessageEventValue;
        java.lang.String viewModelSeatNoTextValue;
        int viewModelSeatNoVisibilityValue;
        int viewModelDescriptionVisibilityValue;
        int viewModelDotInformationExpandedStateViewVISIBLEViewGONE;
        int viewModelSeatPriceVisibilityValue;
        java.lang.String viewModelCurrencyValue;
        int viewModelBannerVisibilityValue;
        // 0x1bfb7e is the union of all section masks; it leaves out the bits of the four included
        // bindings. If only those bits are set, the else branch assigns defaults and no view
        // setter below runs.
        if ((dirtyFlags & 0x1bfb7eL) != 0) {
            // Example: a new warningMessageEvent value sets 0x2, and 0x2 & 0x180002 is nonzero, so
            // only this block and the headerText setter run for it.
            if ((dirtyFlags & 0x180002L) != 0) {
                LiveData viewModelWarningMessageEvent;
                if (viewModel != null) {
                    // read viewModel.warningMessageEvent
                    viewModelWarningMessageEvent = viewModel.getWarningMessageEvent();
                } else {
                    viewModelWarningMessageEvent = null;
                }
                // Ties the current LiveData to slot 1, so its later changes come back through
                // onChangeField1 and set 0x2 again.
                updateLiveDataRegistration(1, viewModelWarningMessageEvent);
                if (viewModelWarningMessageEvent != null) {
                    // read viewModel.warningMessageEvent.getValue()
                    viewModelWarningMessageEventValue = (java.lang.Integer) viewModelWarningMessageEvent.getValue();
                } else {
                    viewModelWarningMessageEventValue = null;
                }
            } else {
                viewModelWarningMessageEventValue = null;
            }
            // Kept in a local so the same test decides both the branch bits and the values below.
            long dotInformationFlags = dirtyFlags & 0x180004L;
            if (dotInformationFlags != 0) {
                kotlinx.coroutines.flow.StateFlow viewModelDotInformationExpandedState;
                if (viewModel != null) {
                    // read viewModel.dotInformationExpandedState
                    viewModelDotInformationExpandedState = viewModel.getDotInformationExpandedState();
                } else {
                    viewModelDotInformationExpandedState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelDotInformationExpandedState);
                // safeUnbox turns a missing flow or a null value into false, so such a state is
                // shown as collapsed.
                boolean viewModelDotInformationExpandedStateValue = ViewDataBinding.safeUnbox(viewModelDotInformationExpandedState != null ? (java.lang.Boolean) viewModelDotInformationExpandedState.getValue() : null);
                if (dotInformationFlags != 0) {
                    if (viewModelDotInformationExpandedStateValue) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }
                // expanded dot information shows the dimmed layout fully opaque
                viewModelDotInformationExpandedStateAlpha = viewModelDotInformationExpandedStateValue ? 1.0f : 0.6f;
                // Expanded gives alpha 1.0, a visible arrowDownIcon and the plain arrow drawable.
                // Collapsed gives alpha 0.6, a gone icon and the drawable ending in _80.
                viewModelDotInformationExpandedStateViewVISIBLEViewGONE = viewModelDotInformationExpandedStateValue ? View.VISIBLE : View.GONE;
                Context arrowImageContext;
                int arrowDrawableId;
                if (viewModelDotInformationExpandedStateValue) {
                    arrowImageContext = arrowImage.getContext();
                    arrowDrawableId = R.drawable.icon_14_px_down_white;
                } else {
                    arrowImageContext = arrowImage.getContext();
                    arrowDrawableId = R.drawable.icon_14_px_down_white_80;
                }
                // The drawable is loaded through AppCompatResources with the arrow image's own
                // context.
                viewModelDotInformationExpandedStateArrowDrawable = AppCompatResources.getDrawable(arrowImageContext, arrowDrawableId);
            } else {
                // These defaults are never applied, because the setter that would use them has the
                // same 0x180004 mask that just failed.
                viewModelDotInformationExpandedStateViewVISIBLEViewGONE = 0;
                viewModelDotInformationExpandedStateArrowDrawable = null;
            }
            if ((dirtyFlags & 0x180008L) != 0) {
                LiveData viewModelSeatNoText;
                if (viewModel != null) {
                    // read viewModel.seatNoText
                    viewModelSeatNoText = viewModel.getSeatNoText();
                } else {
                    viewModelSeatNoText = null;
                }
                updateLiveDataRegistration(3, viewModelSeatNoText);
                if (viewModelSeatNoText != null) {
                    // read viewModel.seatNoText.getValue()
                    viewModelSeatNoTextValue = (java.lang.String) viewModelSeatNoText.getValue();
                } else {
                    viewModelSeatNoTextValue = null;
                }
            } else {
                viewModelSeatNoTextValue = null;
            }
            if ((dirtyFlags & 0x180010L) != 0) {
                LiveData viewModelCheckInMessage;
                if (viewModel != null) {
                    // read viewModel.checkInMessage
                    viewModelCheckInMessage = viewModel.getCheckInMessage();
                } else {
                    viewModelCheckInMessage = null;
                }
                updateLiveDataRegistration(4, viewModelCheckInMessage);
                if (viewModelCheckInMessage != null) {
                    // read viewModel.checkInMessage.getValue()
                    viewModelCheckInMessageValue = (java.lang.Integer) viewModelCheckInMessage.getValue();
                } else {
                    viewModelCheckInMessageValue = null;
                }
            } else {
                viewModelCheckInMessageValue = null;
            }
            // The mask includes 0x1000 as well as 0x20. The banner value must also be re-read when
            // only pendingChanges changes, because the seat map group visibility needs both
            // values.
            long unconfirmedBannerFlags = dirtyFlags & 0x181020L;
            if (unconfirmedBannerFlags != 0) {
                LiveData viewModelUnconfirmedBannerEvent;
                if (viewModel != null) {
                    // read viewModel.unconfirmedBannerEvent
                    viewModelUnconfirmedBannerEvent = viewModel.getUnconfirmedBannerEvent();
                } else {
                    viewModelUnconfirmedBannerEvent = null;
                }
                updateLiveDataRegistration(5, viewModelUnconfirmedBannerEvent);
                viewModelUnconfirmedBannerEventValue = ViewDataBinding.safeUnbox(viewModelUnconfirmedBannerEvent != null ? (java.lang.Boolean) viewModelUnconfirmedBannerEvent.getValue() : null);
                // 0x40000000 is set only when the banner event is true. Further down it is the
                // signal to read pendingChanges for the seat map group.
                if (unconfirmedBannerFlags != 0) {
                    if (viewModelUnconfirmedBannerEventValue) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags & 0x180020L) != 0) {
                    if (viewModelUnconfirmedBannerEventValue) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                // The ancillary group is GONE while the banner event is true and VISIBLE
                // otherwise, including when the event is null, since safeUnbox gives false.
                viewModelUnconfirmedBannerEventViewGONEViewVISIBLE = (dirtyFlags & 0x180020L) != 0 && viewModelUnconfirmedBannerEventValue ? View.GONE : View.VISIBLE;
            } else {
                viewModelUnconfirmedBannerEventValue = false;
                viewModelUnconfirmedBannerEventViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0x180040L) != 0) {
                LiveData viewModelSeatDescription;
                if (viewModel != null) {
                    // read viewModel.seatDescription
                    viewModelSeatDescription = viewModel.getSeatDescription();
                } else {
                    viewModelSeatDescription = null;
                }
                updateLiveDataRegistration(6, viewModelSeatDescription);
                if (viewModelSeatDescription != null) {
                    // read viewModel.seatDescription.getValue()
                    viewModelSeatDescriptionValue = (java.lang.String) viewModelSeatDescription.getValue();
                } else {
                    viewModelSeatDescriptionValue = null;
                }
            } else {
                viewModelSeatDescriptionValue = null;
            }
            if ((dirtyFlags & 0x180100L) != 0) {
                LiveData viewModelSeatPriceVisibility;
                if (viewModel != null) {
                    // read viewModel.seatPriceVisibility
                    viewModelSeatPriceVisibility = viewModel.getSeatPriceVisibility();
                } else {
                    viewModelSeatPriceVisibility = null;
                }
                updateLiveDataRegistration(8, viewModelSeatPriceVisibility);
                // The unboxed Integer goes straight to setVisibility later. The view model is
                // expected to hold View.VISIBLE, INVISIBLE or GONE here, and null becomes 0
                // (VISIBLE).
                viewModelSeatPriceVisibilityValue = ViewDataBinding.safeUnbox(viewModelSeatPriceVisibility != null ? (java.lang.Integer) viewModelSeatPriceVisibility.getValue() : null);
            } else {
                viewModelSeatPriceVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x180200L) != 0) {
                LiveData viewModelSeatNoVisibility;
                if (viewModel != null) {
                    // read viewModel.seatNoVisibility
                    viewModelSeatNoVisibility = viewModel.getSeatNoVisibility();
                } else {
                    viewModelSeatNoVisibility = null;
                }
                updateLiveDataRegistration(9, viewModelSeatNoVisibility);
                viewModelSeatNoVisibilityValue = ViewDataBinding.safeUnbox(viewModelSeatNoVisibility != null ? (java.lang.Integer) viewModelSeatNoVisibility.getValue() : null);
            } else {
                viewModelSeatNoVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x180800L) != 0) {
                LiveData viewModelPriceText;
                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                } else {
                    viewModelPriceText = null;
                }
                updateLiveDataRegistration(11, viewModelPriceText);
                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceTextValue = (java.lang.String) viewModelPriceText.getValue();
                } else {
                    viewModelPriceTextValue = null;
                }
            } else {
                viewModelPriceTextValue = null;
            }
            // The LiveData and its value are kept in method-level locals because the seat map
            // group step further down falls back to them.
            long pendingChangesFlags = dirtyFlags & 0x181000L;
            if (pendingChangesFlags != 0) {
                if (viewModel != null) {
                    // read viewModel.pendingChanges
                    viewModelPendingChanges = viewModel.getPendingChanges();
                } else {
                    viewModelPendingChanges = null;
                }
                updateLiveDataRegistration(12, viewModelPendingChanges);
                if (viewModelPendingChanges != null) {
                    // read viewModel.pendingChanges.getValue()
                    viewModelPendingChangesValue = (java.lang.Boolean) viewModelPendingChanges.getValue();
                } else {
                    viewModelPendingChangesValue = null;
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPendingChanges = ViewDataBinding.safeUnbox(viewModelPendingChangesValue);
                if (pendingChangesFlags != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelPendingChanges) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // The loading include is shown only while pendingChanges is true; false or null
                // hides it.
                viewModelPendingChangesViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxViewModelPendingChanges ? View.VISIBLE : View.GONE;
            } else {
                viewModelPendingChangesViewVISIBLEViewGONE = 0;
                viewModelPendingChanges = null;
                viewModelPendingChangesValue = null;
            }
            if ((dirtyFlags & 0x182000L) != 0) {
                LiveData viewModelPriceLayoutVisibility;
                if (viewModel != null) {
                    // read viewModel.priceLayoutVisibility
                    viewModelPriceLayoutVisibility = viewModel.getPriceLayoutVisibility();
                } else {
                    viewModelPriceLayoutVisibility = null;
                }
                updateLiveDataRegistration(13, viewModelPriceLayoutVisibility);
                viewModelPriceLayoutVisibilityValue = ViewDataBinding.safeUnbox(viewModelPriceLayoutVisibility != null ? (java.lang.Integer) viewModelPriceLayoutVisibility.getValue() : null);
            } else {
                viewModelPriceLayoutVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x184000L) != 0) {
                LiveData viewModelPriceLiveData;
                if (viewModel != null) {
                    // read viewModel.priceLiveData
                    viewModelPriceLiveData = viewModel.getPriceLiveData();
                } else {
                    viewModelPriceLiveData = null;
                }
                updateLiveDataRegistration(14, viewModelPriceLiveData);
                viewModelPriceLiveDataValue = ViewDataBinding.safeUnbox(viewModelPriceLiveData != null ? (java.lang.Integer) viewModelPriceLiveData.getValue() : null);
            } else {
                viewModelPriceLiveDataValue = 0;
            }
            if ((dirtyFlags & 0x188000L) != 0) {
                LiveData viewModelCurrency;
                if (viewModel != null) {
                    // read viewModel.currency
                    viewModelCurrency = viewModel.getCurrency();
                } else {
                    viewModelCurrency = null;
                }
                updateLiveDataRegistration(15, viewModelCurrency);
                if (viewModelCurrency != null) {
                    // read viewModel.currency.getValue()
                    viewModelCurrencyValue = (java.lang.String) viewModelCurrency.getValue();
                } else {
                    viewModelCurrencyValue = null;
                }
            } else {
                viewModelCurrencyValue = null;
            }
            if ((dirtyFlags & 0x190000L) != 0) {
                LiveData viewModelBannerVisibility;
                if (viewModel != null) {
                    // read viewModel.bannerVisibility
                    viewModelBannerVisibility = viewModel.getBannerVisibility();
                } else {
                    viewModelBannerVisibility = null;
                }
                updateLiveDataRegistration(16, viewModelBannerVisibility);
                viewModelBannerVisibilityValue = ViewDataBinding.safeUnbox(viewModelBannerVisibility != null ? (java.lang.Integer) viewModelBannerVisibility.getValue() : null);
            } else {
                viewModelBannerVisibilityValue = 0;
            }
            if ((dirtyFlags & 0x1a0000L) != 0) {
                LiveData viewModelDescriptionVisibility;
                if (viewModel != null) {
                    // read viewModel.descriptionVisibility
                    viewModelDescriptionVisibility = viewModel.getDescriptionVisibility();
                } else {
                    viewModelDescriptionVisibility = null;
                }
                updateLiveDataRegistration(17, viewModelDescriptionVisibility);
                // noValue is never assigned anything but null, so a missing source unboxes to 0
                // like the other visibility values.
                viewModelDescriptionVisibilityValue = ViewDataBinding.safeUnbox(viewModelDescriptionVisibility != null ? (java.lang.Integer) viewModelDescriptionVisibility.getValue() : noValue);
            } else {
                viewModelDescriptionVisibilityValue = 0;
            }
        } else {
            // Only the included bindings changed, so none of these defaults reaches a view.
            viewModelPriceLiveDataValue = 0;
            viewModelSeatNoVisibilityValue = 0;
            viewModelBannerVisibilityValue = 0;
            viewModelDotInformationExpandedStateViewVISIBLEViewGONE = 0;
            viewModelPendingChangesViewVISIBLEViewGONE = 0;
            viewModelUnconfirmedBannerEventValue = false;
            viewModelUnconfirmedBannerEventViewGONEViewVISIBLE = 0;
            viewModelDescriptionVisibilityValue = 0;
            viewModelPriceLayoutVisibilityValue = 0;
            viewModelSeatNoTextValue = null;
            viewModelDotInformationExpandedStateArrowDrawable = null;
            viewModelWarningMessageEventValue = null;
            viewModelCurrencyValue = null;
            viewModelSeatDescriptionValue = null;
            viewModelPendingChangesValue = null;
            viewModelCheckInMessageValue = null;
            viewModelPriceTextValue = null;
            viewModelDotInformationExpandedStateAlpha = 0.0f;
            viewModelSeatPriceVisibilityValue = 0;
        }
        boolean viewModelPendingChangesInverted;
        // Runs only when the banner event was true in this pass. If the view model exists, its
        // pendingChanges is read and registered at slot 12 again; otherwise the local from the
        // pending-changes section is used.
        if ((dirtyFlags & 0x40000000L) != 0) {
            LiveData viewModelPendingChangesData = viewModel != null ? viewModel.getPendingChanges() : viewModelPendingChanges;
            updateLiveDataRegistration(12, viewModelPendingChangesData);
            // Inverted, so a null value counts as no pending change. Example: banner true with
            // pendingChanges null gives true, and the seat map group is shown.
            viewModelPendingChangesInverted = !ViewDataBinding.safeUnbox(viewModelPendingChangesData != null ? (java.lang.Boolean) viewModelPendingChangesData.getValue() : viewModelPendingChangesValue);
        } else {
            viewModelPendingChangesInverted = false;
        }
        long seatMapGroupFlags = dirtyFlags & 0x181020L;
        int seatMapGroupVisibility;
        if (seatMapGroupFlags != 0) {
            // the seat map group shows only while the banner event is set and no changes are pending
            if (!viewModelUnconfirmedBannerEventValue) {
                // Example: banner true and pendingChanges false gives VISIBLE, banner true and
                // pendingChanges true gives GONE, and banner false gives GONE whatever
                // pendingChanges holds.
                viewModelPendingChangesInverted = false;
            }
            if (seatMapGroupFlags != 0) {
                if (viewModelPendingChangesInverted) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            seatMapGroupVisibility = viewModelPendingChangesInverted ? View.VISIBLE : View.GONE;
        } else {
            seatMapGroupVisibility = 0;
        }

        if ((dirtyFlags & 0x181020L) != 0) {
            this.seatMapGroup.setVisibility(seatMapGroupVisibility);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            this.ancillaryGroup.setVisibility(viewModelUnconfirmedBannerEventViewGONEViewVISIBLE);
        }
        // Only a full invalidation runs this, so the debounced click listeners and the seat link
        // underline are attached once. A new view model sets 0x80000, which is not tested here,
        // and does not attach them again.
        if ((dirtyFlags & 0x100000L) != 0) {
            ViewBindings.setDebouncedClickListener(this.seatMapHeader, mCallback1);
            ViewBindings.setDebouncedClickListener(this.arrowImage, mCallback3);
            ViewBindings.setDebouncedClickListener(this.seatLinkText, mCallback4);
            ViewBindings.setUnderline(this.seatLinkText, true);
            ViewBindings.setDebouncedClickListener(this.dimmedLayout, mCallback2);
        }
        if ((dirtyFlags & 0x181000L) != 0) {
            // The visibility is applied to the root view of the included loading layout, not to a
            // view of this layout.
            this.includeLoading.getRoot().setVisibility(viewModelPendingChangesViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180004L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.arrowImage, viewModelDotInformationExpandedStateArrowDrawable);
            this.arrowDownIcon.setVisibility(viewModelDotInformationExpandedStateViewVISIBLEViewGONE);
            // setAlpha is called only when the build SDK level reported by ViewDataBinding is 11
            // or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.dimmedLayout.setAlpha(viewModelDotInformationExpandedStateAlpha);
            }
        }
        if ((dirtyFlags & 0x180002L) != 0) {
            // headerText gets the warningMessageEvent Integer through
            // ViewBindings.setTextResource, which receives it as a resource id.
            ViewBindings.setTextResource(this.headerText, viewModelWarningMessageEventValue);
        }
        if ((dirtyFlags & 0x188000L) != 0) {
            TextViewBindingAdapter.setText(this.currencyText, viewModelCurrencyValue);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            // currencyText's visibility comes from priceLiveData, while its text comes from the
            // currency source above.
            this.currencyText.setVisibility(viewModelPriceLiveDataValue);
        }
        if ((dirtyFlags & 0x180008L) != 0) {
            TextViewBindingAdapter.setText(this.seatNoText, viewModelSeatNoTextValue);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.seatNoText.setVisibility(viewModelSeatNoVisibilityValue);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            this.unconfirmedBanner.setVisibility(viewModelBannerVisibilityValue);
        }
        if ((dirtyFlags & 0x180040L) != 0) {
            TextViewBindingAdapter.setText(this.descriptionText, viewModelSeatDescriptionValue);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            // descriptionText's visibility comes from priceLayoutVisibility.
            this.descriptionText.setVisibility(viewModelPriceLayoutVisibilityValue);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            // priceText's text is the checkInMessage Integer, passed to setTextResource, and its
            // visibility comes from descriptionVisibility just below.
            ViewBindings.setTextResource(this.priceText, viewModelCheckInMessageValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            this.priceText.setVisibility(viewModelDescriptionVisibilityValue);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            TextViewBindingAdapter.setText(this.totalPriceText, viewModelPriceTextValue);
        }
        if ((dirtyFlags & 0x180100L) != 0) {
            this.totalPriceText.setVisibility(viewModelSeatPriceVisibilityValue);
        }
        // Runs the included bindings after this layout's own views. Each one does only the work it
        // has pending, including work from the invalidation that invalidateAll passed down to it.
        executeBindingsOn(appbar);
        executeBindingsOn(includePassengerTop);
        executeBindingsOn(btnNextStep);
        executeBindingsOn(includeLoading);
    }
    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        SeatMapViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);




        // mViewModel is read once and the click is dropped when it is null. Ids 2 (dimmedLayout)
        // and 3 (arrowImage) both toggle dot information. The resulting state change comes back
        // through slot 2 and re-runs the 0x180004 section. Id 1 (seatMapHeader) triggers the
        // checked-in warning and id 4 (seatLinkText) forwards the seat link click.
        switch(sourceId) {
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleDotInformation()
                    viewModel.toggleDotInformation();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onSeatLinkClick()
                    viewModel.onSeatLinkClick();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.triggerCheckedInWarning()
                    viewModel.triggerCheckedInWarning();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    // viewModel.toggleDotInformation()
                    viewModel.toggleDotInformation();
                }
                break;
            }
        }
    }
}
