/*
 * Binds a payment screen's views to a PaymentViewModel, reading visibility, text and loading
 * values from the view model's LiveData and StateFlow properties and writing them to layouts,
 * labels, five vendor images and a loading overlay. Each observed source sits in a numbered slot,
 * and when one changes, onFieldChange ORs that slot's bit into mDirtyFlags so that a rebind is
 * requested. executeBindings then takes and clears those bits under the lock, recomputes only the
 * values whose masks match, and writes each value to its view under the same mask. Clicks on four
 * layouts come back through onItemClick, three of which call the view model. invalidateAll,
 * setLifecycleOwner, hasPendingBindings and executeBindings each also reach the fifteen included
 * child bindings.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.CreditCardVendor;
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel;

import java.util.Map;

/**
 * Implements ItemClickCallback so that the four ItemClickListener objects created in the
 * constructor, each holding its own id from 1 to 4, all pass their clicks to onItemClick, which
 * switches on that id.
 */
public class CreditCardPaymentBinding extends AwardPaymentBinding implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * Describes which included layouts sit under which parent slot and which slot each child
     * binding fills; mapBindings uses it so that those children come back as binding objects
     * instead of plain views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lookup table from view id to slot, filled once in the static block and shared by every
     * instance.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap;
    /**
     * Root of the layout, taken from slot 0, which is also the parent of the app bar and loading
     * view includes.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    /**
     * Taken from slot 1, which hosts the included button layout in slot 30; it gets the status bar
     * padding call on a full rebind.
     */
    @NonNull
    private final ConstraintLayout layoutBottom;
    // views
    @NonNull
    private final android.widget.ImageView ivVendorFive;
    @NonNull
    private final android.widget.ImageView ivVendorFour;
    @NonNull
    private final android.widget.ImageView ivVendorOne;
    @NonNull
    private final android.widget.ImageView ivVendorThree;
    @NonNull
    private final android.widget.ImageView ivVendorTwo;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mOnClickAddCard;
    @NonNull
    private final android.view.View.OnClickListener mOnClickCancel;
    @NonNull
    private final android.view.View.OnClickListener mOnClickEditCard;
    @NonNull
    private final android.view.View.OnClickListener mOnClickPayNow;
    /**
     * Bit set of pending changes: bits 0x1 to 0x4000000 match observable slots 0 to 26, 0x8000000
     * marks a new view model and 0x10000000 a full invalidation, while higher bits are set only on
     * the local copy inside executeBindings. It starts at -1, but invalidateAll in the constructor
     * replaces it before any binding runs, and every access in this class happens inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        // Fifty slots cover the layout: 0 to 16 are tagged views, 17 to 31 are included bindings
        // and 32 to 49 come from sViewIdMap.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Under the root in slot 0, the app bar include fills slot 17 and the loading view include
        // fills slot 31; the three arrays are parallel, so their entries must stay in the same
        // order.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {17, 31},
            new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
        // Under layoutBottom in slot 1, a single button include fills slot 30.
        sIncludes.setIncludes(1,
            new String[] {"include_mazu_button_view"},
            new int[] {30},
            new int[] {R.layout.include_mazu_button_view});
        // Under extrasContainer in slot 16, twelve form includes fill slots 18 to 29 in order; a
        // layout name can repeat because each occurrence is a separate include with its own slot.
        sIncludes.setIncludes(16,
            new String[] {"include_mazu_edit_text_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_password_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark"},
            new int[] {18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28, 29},
            new int[] {R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark_without_important_autofill, R.layout.include_mazu_edit_text_password_dark, R.layout.include_mazu_edit_text_dark_without_important_autofill, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_picker_dark_view, R.layout.include_mazu_edit_text_dark_without_important_autofill, R.layout.include_mazu_picker_dark_view, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_picker_dark_view, R.layout.include_mazu_edit_text_dark});
        // Views that carry no binding tag are found by id and placed in fixed slots 32 to 49 of
        // the bindings array.
        sViewIdMap = new android.util.SparseIntArray();
        sViewIdMap.put(com.prinodex.cale.R.id.scrollView, 32);
        sViewIdMap.put(com.prinodex.cale.R.id.vDivider1, 33);
        sViewIdMap.put(com.prinodex.cale.R.id.tvTotalPriceTitle, 34);
        sViewIdMap.put(com.prinodex.cale.R.id.tvMileUnit, 35);
        sViewIdMap.put(com.prinodex.cale.R.id.bTotalAmount, 36);
        sViewIdMap.put(com.prinodex.cale.R.id.tvPaymentMethods, 37);
        sViewIdMap.put(com.prinodex.cale.R.id.viewSpace, 38);
        sViewIdMap.put(com.prinodex.cale.R.id.barrierThirdPartyPayment, 39);
        sViewIdMap.put(com.prinodex.cale.R.id.tvCreditCard, 40);
        sViewIdMap.put(com.prinodex.cale.R.id.tvAvailableCreditCards, 41);
        sViewIdMap.put(com.prinodex.cale.R.id.llCreditCardIcons, 42);
        sViewIdMap.put(com.prinodex.cale.R.id.tvCardHolder, 43);
        sViewIdMap.put(com.prinodex.cale.R.id.tvBillingAddress, 44);
        sViewIdMap.put(com.prinodex.cale.R.id.space2, 45);
        sViewIdMap.put(com.prinodex.cale.R.id.vBottom, 46);
        sViewIdMap.put(com.prinodex.cale.R.id.tvNotesTitle, 47);
        sViewIdMap.put(com.prinodex.cale.R.id.tvNotes, 48);
        sViewIdMap.put(com.prinodex.cale.R.id.space3, 49);
    }

    /**
     * Scans the inflated view tree once into a 50-slot array, then hands it to the private
     * constructor, which casts each slot to its field.
     */
    public CreditCardPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings combines the layout's binding tags with sIncludes and sViewIdMap to decide
        // each slot, and returns an included layout as its own binding object.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewIdMap));
    }

    /**
     * Every slot index cast below must agree with the layout's tags and include slots; a slot
     * holding another type fails with a ClassCastException while this binding is being built.
     */
    private CreditCardPaymentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root, @NonNull Object[] bindings) {
            // 27 is the number of observable slots this binding tracks, matching localFieldId
            // cases 0 to 26 in onFieldChange.
            super(bindingComponent, root, 27
                , (IncludeAppBarBinding) bindings[17]
                , (Barrier) bindings[36]
                , (Barrier) bindings[39]
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[7]
                , (ConstraintLayout) bindings[8]
                , (IncludeMazuButtonViewBinding) bindings[30]
                , (ConstraintLayout) bindings[9]
                , (LinearLayout) bindings[16]
                , (IncludeMazuEditTextDarkBinding) bindings[26]
                , (IncludeMazuEditTextDarkBinding) bindings[29]
                , (IncludeMazuEditTextDarkBinding) bindings[27]
                , (IncludeMazuEditTextPasswordDarkBinding) bindings[20]
                , (MazuEditTextDarkBinding) bindings[21]
                , (IncludeMazuEditTextDarkBinding) bindings[18]
                , (IncludeMazuEditTextDarkBinding) bindings[22]
                , (MazuEditTextDarkBinding) bindings[19]
                , (MazuEditTextDarkBinding) bindings[24]
                , (Group) bindings[15]
                , (LinearLayout) bindings[42]
                , (LoadingViewBinding) bindings[31]
                , (MainViewBinding) bindings[25]
                , (MainViewBinding) bindings[28]
                , (MainViewBinding) bindings[23]
                , (ScrollView) bindings[32]
                , (View) bindings[45]
                , (View) bindings[49]
                , (TextView) bindings[41]
                , (TextView) bindings[44]
                , (TextView) bindings[43]
                , (TextView) bindings[40]
                , (TextView) bindings[3]
                , (TextView) bindings[35]
                , (TextView) bindings[48]
                , (TextView) bindings[47]
                , (TextView) bindings[37]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (TextView) bindings[34]
                , (TextView) bindings[2]
                , (View) bindings[46]
                , (View) bindings[33]
                , (View) bindings[38]);
        // setContainedBinding links each included binding to this one, so a rebind a child
        // requests is forwarded to this parent.
        setContainedBinding(appbar);
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        detailsLayout.setTag(null);
        priceLayout.setTag(null);
        summaryLayout.setTag(null);
        setContainedBinding(btnPayment);
        totalLayout.setTag(null);
        extrasContainer.setTag(null);
        setContainedBinding(edtAddress);
        setContainedBinding(edtAreaNumCode);
        setContainedBinding(edtBillingCity);
        setContainedBinding(edtCVV);
        setContainedBinding(edtExpCode);
        setContainedBinding(edtCreditCardNumber);
        setContainedBinding(edtEmail);
        setContainedBinding(edtCardHolderName);
        setContainedBinding(edtNumCode);
        groupView.setTag(null);
        setContainedBinding(includedBody);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutBottom = (ConstraintLayout) bindings[1];
        this.layoutBottom.setTag(null);
        this.ivVendorOne = (android.widget.ImageView) bindings[10];
        this.ivVendorOne.setTag(null);
        this.ivVendorTwo = (android.widget.ImageView) bindings[11];
        this.ivVendorTwo.setTag(null);
        this.ivVendorThree = (android.widget.ImageView) bindings[12];
        this.ivVendorThree.setTag(null);
        this.ivVendorFour = (android.widget.ImageView) bindings[13];
        this.ivVendorFour.setTag(null);
        this.ivVendorFive = (android.widget.ImageView) bindings[14];
        this.ivVendorFive.setTag(null);
        setContainedBinding(pdtBillingCountryRegion);
        setContainedBinding(pdtBillingState);
        setContainedBinding(pdtCardHolderMobileCountryCode);
        labelFive.setTag(null);
        labelTen.setTag(null);
        labelEleven.setTag(null);
        labelThirteen.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mOnClickAddCard = new app.ui.ItemClickListener(this, 2);
        mOnClickCancel = new app.ui.ItemClickListener(this, 4);
        mOnClickEditCard = new app.ui.ItemClickListener(this, 3);
        mOnClickPayNow = new app.ui.ItemClickListener(this, 1);
        // Runs last so that every field, the listeners included, is assigned before the first
        // bind; that bind carries 0x10000000, the only flag that attaches these listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed, which drops any pending bits; nothing is lost because the
            // full-invalidation bit already covers every mask.
            mDirtyFlags = 0x10000000L;
        }
        // Each child keeps its own dirty flags, so each must be invalidated separately;
        // requestRebind comes last so that one pass picks them all up.
        appbar.invalidateAll();
        edtCreditCardNumber.invalidateAll();
        edtCardHolderName.invalidateAll();
        edtCVV.invalidateAll();
        edtExpCode.invalidateAll();
        edtEmail.invalidateAll();
        pdtCardHolderMobileCountryCode.invalidateAll();
        edtNumCode.invalidateAll();
        pdtBillingCountryRegion.invalidateAll();
        edtAddress.invalidateAll();
        edtBillingCity.invalidateAll();
        pdtBillingState.invalidateAll();
        edtAreaNumCode.invalidateAll();
        btnPayment.invalidateAll();
        includedBody.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including a lone full-invalidation bit.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (edtCreditCardNumber.hasPendingBindings()) {
            return true;
        }
        if (edtCardHolderName.hasPendingBindings()) {
            return true;
        }
        if (edtCVV.hasPendingBindings()) {
            return true;
        }
        if (edtExpCode.hasPendingBindings()) {
            return true;
        }
        if (edtEmail.hasPendingBindings()) {
            return true;
        }
        if (pdtCardHolderMobileCountryCode.hasPendingBindings()) {
            return true;
        }
        if (edtNumCode.hasPendingBindings()) {
            return true;
        }
        if (pdtBillingCountryRegion.hasPendingBindings()) {
            return true;
        }
        if (edtAddress.hasPendingBindings()) {
            return true;
        }
        if (edtBillingCity.hasPendingBindings()) {
            return true;
        }
        if (pdtBillingState.hasPendingBindings()) {
            return true;
        }
        if (edtAreaNumCode.hasPendingBindings()) {
            return true;
        }
        if (btnPayment.hasPendingBindings()) {
            return true;
        }
        if (includedBody.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (17 == variableId) {
            setViewModel((PaymentViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000000L;
        }
        notifyPropertyChanged(17);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setter calls in a row lead to a single pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        edtCreditCardNumber.setLifecycleOwner(lifecycleOwner);
        edtCardHolderName.setLifecycleOwner(lifecycleOwner);
        edtCVV.setLifecycleOwner(lifecycleOwner);
        edtExpCode.setLifecycleOwner(lifecycleOwner);
        edtEmail.setLifecycleOwner(lifecycleOwner);
        pdtCardHolderMobileCountryCode.setLifecycleOwner(lifecycleOwner);
        edtNumCode.setLifecycleOwner(lifecycleOwner);
        pdtBillingCountryRegion.setLifecycleOwner(lifecycleOwner);
        edtAddress.setLifecycleOwner(lifecycleOwner);
        edtBillingCity.setLifecycleOwner(lifecycleOwner);
        pdtBillingState.setLifecycleOwner(lifecycleOwner);
        edtAreaNumCode.setLifecycleOwner(lifecycleOwner);
        btnPayment.setLifecycleOwner(lifecycleOwner);
        includedBody.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Handles slot 13, the converted-miles StateFlow registered in executeBindings; its bit 0x2000
     * re-reads the flow and resets labelThirteen's text.
     */
    private boolean onChangeBillingFlow(kotlinx.coroutines.flow.StateFlow flow, int fieldId) {
        // fieldId 0 means the observed value changed as a whole; any other field id returns false,
        // so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n always maps to bit 1L << n, so slot 12 sets 0x1000 and slot 26 sets 0x4000000;
        // the slot numbers here must match those that executeBindings passes to
        // updateLiveDataRegistration and updateStateFlowRegistration.
        switch (localFieldId) {
            case 0 :
                return onChangeLoadingFlag((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeTextHolderThree((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 2 :
                return onChangeNotesFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeCardHolderFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeCardHolderHolder((IncludeAppBarBinding) object, fieldId);
            case 5 :
                return onChangeTextHolderTwo((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 6 :
                return onChangeNotesFlagTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeVendorFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeTextHolderFive((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 9 :
                return onChangeSectionFlagTwo((MainViewBinding) object, fieldId);
            case 10 :
                return onChangeButtonFlag((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            case 11 :
                return onChangeIntFlagThree((MazuEditTextDarkBinding) object, fieldId);
            case 12 :
                return onChangeMileFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeBillingFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 14 :
                return onChangeTextHolderFour((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 15 :
                return onChangeIntFlagTwo((MazuEditTextDarkBinding) object, fieldId);
            case 16 :
                return onChangeSectionFlag((MainViewBinding) object, fieldId);
            case 17 :
                return onChangeTotalPriceFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 18 :
                return onChangeCreditCardsFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeTextHolder((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 20 :
                return onChangeLiveData((androidx.lifecycle.LiveData) object, fieldId);
            case 21 :
                return onChangeLiveDataFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 22 :
                return onChangeSectionFlagThree((MainViewBinding) object, fieldId);
            case 23 :
                return onChangeIntFlag((MazuEditTextDarkBinding) object, fieldId);
            case 24 :
                return onChangeToolbarFlag((LoadingViewBinding) object, fieldId);
            case 25 :
                return onChangeDelegateFlag((IncludeMazuButtonViewBinding) object, fieldId);
            case 26 :
                return onChangeStateFlowTwo((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        // Slot numbers outside 0 to 26 are not tracked, so they never mark anything dirty.
        return false;
    }

    private boolean onChangeButtonFlag(IncludeMazuEditTextPasswordDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds getLinePayVisibility, and its bit 0x8 drives priceLayout's visibility.
     */
    private boolean onChangeCardHolderFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardHolderHolder(IncludeAppBarBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18 holds getGooglePayVisibility, and its bit 0x40000 drives detailsLayout's visibility.
     */
    private boolean onChangeCreditCardsFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelegateFlag(IncludeMazuButtonViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntFlag(MazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntFlagThree(MazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIntFlagTwo(MazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 20 holds getCreditCardVisibleLive, and its bit 0x100000 drives totalLayout's
     * visibility.
     */
    private boolean onChangeLiveData(androidx.lifecycle.LiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21 holds getTotalPrice, and its bit 0x200000 resets labelFive's text.
     */
    private boolean onChangeLiveDataFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0 holds the getLoadingState StateFlow, which executeBindings registers only when the
     * loading LiveData is false; bit 0x1 is part of the loading mask 0x18020001.
     */
    private boolean onChangeLoadingFlag(kotlinx.coroutines.flow.MutableStateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 holds getRemainPrice, and its bit 0x1000 resets labelEleven's text.
     */
    private boolean onChangeMileFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getUnionPayVisibilityState, and its bit 0x4 drives summaryLayout's visibility.
     */
    private boolean onChangeNotesFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 holds the vendor visibility map from getVendorVisibility, and its bit 0x40 refreshes
     * all five vendor images together.
     */
    private boolean onChangeNotesFlagTwo(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionFlag(MainViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionFlagThree(MainViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSectionFlagTwo(MainViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26 holds getCreditCardVisibilityFlow, and its bit 0x4000000 drives groupView's
     * visibility.
     */
    private boolean onChangeStateFlowTwo(kotlinx.coroutines.flow.StateFlow flow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextHolder(IncludeMazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextHolderFive(IncludeMazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextHolderFour(IncludeMazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextHolderThree(IncludeMazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextHolderTwo(IncludeMazuEditTextDarkBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolbarFlag(LoadingViewBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17 holds the getLoading LiveData, and its bit 0x20000 recomputes the loading overlay's
     * visibility.
     */
    private boolean onChangeTotalPriceFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 holds getDividerVisibility, and its bit 0x80 drives labelTen's visibility.
     */
    private boolean onChangeVendorFlag(androidx.lifecycle.MutableLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int viewId, View view) {
        switch (viewId) {
            case 1: {
                // Read once into a local so that the null check and the call see the same object
                // even if setViewModel runs in between.
                PaymentViewModel viewModel = this.viewModel;
                boolean viewModelNotnull = viewModel != null;
                if (viewModelNotnull) {
                    viewModel.onGPayClick();
                }
                break;
            }
            case 2: {
                PaymentViewModel viewModel = this.viewModel;
                boolean viewModelNotnull = viewModel != null;
                if (viewModelNotnull) {
                    viewModel.onLinePayClick();
                }
                break;
            }
            case 3: {
                PaymentViewModel viewModel = this.viewModel;
                boolean viewModelNotnull = viewModel != null;
                if (viewModelNotnull) {
                    viewModel.onUnionPayClick();
                }
                break;
            }
            case 4: {
                PaymentViewModel viewModel = this.viewModel;
                boolean viewModelNotnull = viewModel != null;
                // This view model keeps the card form open whenever cards are accepted and never
                // shows the card row (creditCardVisibleLive stays GONE), so the row has no action.
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step; a change that arrives during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so that every value in this pass comes from the same view model.
        PaymentViewModel viewModel = this.viewModel;
        String titleText;
        boolean loading;
        int visaVisibility;
        String detailText;
        int paymentOptionTwoVisibility;
        int dinersVisibility;
        int paymentOptionThreeVisibility;
        int mastercardVisibility;
        int paymentOptionOneVisibility;
        int creditCardVisibility;
        int creditCardFormVisibility;
        int amexVisibility;
        int jcbVisibility;
        int hintVisibility;
        String milesText;

        // 0x1c3630cd is the union of every value mask below; when none of its bits is set, all
        // values take their defaults and no registration changes.
        if ((dirtyFlags & 0x1c3630cdL) != 0L) {
            // Each mask combines 0x10000000 for full invalidation, 0x8000000 for a new view model
            // and the slot's own bit, here 0x4 for slot 2.
            if ((dirtyFlags & 0x18000004L) != 0L) {
                LiveData paymentOptionThreeFlag = null;
                if (viewModel != null) {
                    paymentOptionThreeFlag = viewModel.getUnionPayVisibilityState();
                }
                // Re-registering with the current LiveData moves slot 2's observer onto it; when
                // the view model is null the slot gets null and stops observing the old source.
                updateLiveDataRegistration(2, paymentOptionThreeFlag);
                // safeUnbox turns a null value into 0, which equals View.VISIBLE, so a LiveData
                // that holds no value yet leaves summaryLayout shown.
                paymentOptionThreeVisibility = ViewDataBinding.safeUnbox(paymentOptionThreeFlag != null ? (Integer) paymentOptionThreeFlag.getValue() : null);
            } else {
                // This default is never written to a view, because the setVisibility call for this
                // value checks the same mask.
                paymentOptionThreeVisibility = 0;
            }
            if ((dirtyFlags & 0x18000008L) != 0L) {
                LiveData paymentOptionTwoFlag = null;
                if (viewModel != null) {
                    paymentOptionTwoFlag = viewModel.getLinePayVisibility();
                }
                updateLiveDataRegistration(3, paymentOptionTwoFlag);
                paymentOptionTwoVisibility = ViewDataBinding.safeUnbox(paymentOptionTwoFlag != null ? (Integer) paymentOptionTwoFlag.getValue() : null);
            } else {
                paymentOptionTwoVisibility = 0;
            }
            if ((dirtyFlags & 0x18000040L) != 0L) {
                LiveData vendorFlag = null;
                if (viewModel != null) {
                    vendorFlag = viewModel.getVendorVisibility();
                }
                updateLiveDataRegistration(6, vendorFlag);
                Map vendorFlagValue = null;
                if (vendorFlag != null) {
                    vendorFlagValue = (Map) vendorFlag.getValue();
                }
                Integer mastercardValue;
                Integer jcbValue;
                Integer dinersValue;
                Integer visaValue;
                Integer amexValue;
                // A missing map or a missing key gives null, which safeUnbox makes 0
                // (View.VISIBLE); for example, a map holding only VISA mapped to View.GONE hides
                // ivVendorOne and leaves the other four images visible.
                if (vendorFlagValue != null) {
                    mastercardValue = (Integer) vendorFlagValue.get(CreditCardVendor.MASTERCARD);
                    jcbValue = (Integer) vendorFlagValue.get(CreditCardVendor.JCB);
                    dinersValue = (Integer) vendorFlagValue.get(CreditCardVendor.DINERS);
                    visaValue = (Integer) vendorFlagValue.get(CreditCardVendor.VISA);
                    amexValue = (Integer) vendorFlagValue.get(CreditCardVendor.AMEX);
                } else {
                    amexValue = null;
                    mastercardValue = null;
                    jcbValue = null;
                    dinersValue = null;
                    visaValue = null;
                }
                mastercardVisibility = ViewDataBinding.safeUnbox(mastercardValue);
                jcbVisibility = ViewDataBinding.safeUnbox(jcbValue);
                dinersVisibility = ViewDataBinding.safeUnbox(dinersValue);
                visaVisibility = ViewDataBinding.safeUnbox(visaValue);
                amexVisibility = ViewDataBinding.safeUnbox(amexValue);
            } else {
                amexVisibility = 0;
                mastercardVisibility = 0;
                jcbVisibility = 0;
                dinersVisibility = 0;
                visaVisibility = 0;
            }
            if ((dirtyFlags & 0x18000080L) != 0L) {
                LiveData hintFlag = null;
                if (viewModel != null) {
                    hintFlag = viewModel.getDividerVisibility();
                }
                updateLiveDataRegistration(7, hintFlag);
                hintVisibility = ViewDataBinding.safeUnbox(hintFlag != null ? (Integer) hintFlag.getValue() : null);
            } else {
                hintVisibility = 0;
            }
            if ((dirtyFlags & 0x18001000L) != 0L) {
                LiveData detailFlag = null;
                if (viewModel != null) {
                    detailFlag = viewModel.getRemainPrice();
                }
                updateLiveDataRegistration(12, detailFlag);
                if (detailFlag != null) {
                    detailText = (String) detailFlag.getValue();
                } else {
                    detailText = null;
                }
            } else {
                detailText = null;
            }
            if ((dirtyFlags & 0x18002000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow billingFlow = null;
                if (viewModel != null) {
                    billingFlow = viewModel.getConvertedMilesFlow();
                }
                // StateFlow slots go through ViewDataBindingKtx.updateStateFlowRegistration, the
                // StateFlow counterpart of updateLiveDataRegistration, and the value read right
                // after is the flow's current value.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, billingFlow);
                if (billingFlow != null) {
                    titleText = (String) billingFlow.getValue();
                } else {
                    titleText = null;
                }
            } else {
                titleText = null;
            }
            // The overlay depends on two sources: the loading LiveData in slot 17 (bit 0x20000)
            // and the loading StateFlow in slot 0 (bit 0x1).
            long loadingDirtyFlags = dirtyFlags & 0x18020001L;
            if (loadingDirtyFlags != 0L) {
                LiveData loadingFlag = null;
                if (viewModel != null) {
                    loadingFlag = viewModel.getLoading();
                }
                updateLiveDataRegistration(17, loadingFlag);
                // A null LiveData or a null value unboxes to false, which leaves the decision to
                // the StateFlow.
                loading = ViewDataBinding.safeUnbox(loadingFlag != null ? (Boolean) loadingFlag.getValue() : null);
                if (loadingDirtyFlags != 0L) {
                    // the loading flow is only read when the live data is false
                    if (loading) {
                        // When loading is true the StateFlow is not read, because the overlay is
                        // shown either way.
                        dirtyFlags |= 0x100000000L;
                    } else {
                        // This bit on the local copy is what the block after the value block tests
                        // before it reads and registers the loading StateFlow.
                        dirtyFlags |= 0x80000000L;
                    }
                }
            } else {
                loading = false;
            }
            if ((dirtyFlags & 0x18040000L) != 0L) {
                LiveData paymentOptionOneFlag = null;
                if (viewModel != null) {
                    paymentOptionOneFlag = viewModel.getGooglePayVisibility();
                }
                updateLiveDataRegistration(18, paymentOptionOneFlag);
                paymentOptionOneVisibility = ViewDataBinding.safeUnbox(paymentOptionOneFlag != null ? (Integer) paymentOptionOneFlag.getValue() : null);
            } else {
                paymentOptionOneVisibility = 0;
            }
            if ((dirtyFlags & 0x18100000L) != 0L) {
                LiveData creditCardFlag = null;
                if (viewModel != null) {
                    creditCardFlag = viewModel.getCreditCardVisibleLive();
                }
                updateLiveDataRegistration(20, creditCardFlag);
                creditCardVisibility = ViewDataBinding.safeUnbox(creditCardFlag != null ? (Integer) creditCardFlag.getValue() : null);
            } else {
                creditCardVisibility = 0;
            }
            if ((dirtyFlags & 0x18200000L) != 0L) {
                LiveData milesFlag = null;
                if (viewModel != null) {
                    milesFlag = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(21, milesFlag);
                if (milesFlag != null) {
                    milesText = (String) milesFlag.getValue();
                } else {
                    milesText = null;
                }
            } else {
                milesText = null;
            }
            // This mask adds slot 26's bit to the invalidation and view model bits: 0x10000000 |
            // 0x8000000 | 0x4000000 = 0x1c000000.
            if ((dirtyFlags & 0x1c000000L) != 0L) {
                kotlinx.coroutines.flow.StateFlow creditCardFormFlow = null;
                if (viewModel != null) {
                    creditCardFormFlow = viewModel.getCreditCardVisibilityFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 26, creditCardFormFlow);
                creditCardFormVisibility = ViewDataBinding.safeUnbox(creditCardFormFlow != null ? (Integer) creditCardFormFlow.getValue() : null);
            } else {
                creditCardFormVisibility = 0;
            }
        } else {
            // No relevant bit is set, so every value takes its default, and none of them is
            // written because every view write below is guarded by a mask that is also zero here.
            creditCardFormVisibility = 0;
            creditCardVisibility = 0;
            milesText = null;
            hintVisibility = 0;
            paymentOptionOneVisibility = 0;
            paymentOptionThreeVisibility = 0;
            amexVisibility = 0;
            mastercardVisibility = 0;
            paymentOptionTwoVisibility = 0;
            jcbVisibility = 0;
            dinersVisibility = 0;
            visaVisibility = 0;
            titleText = null;
            loading = false;
            detailText = null;
        }

        boolean loadingState;
        // Only reached when the loading LiveData was recomputed in this pass and is false; then
        // slot 0 is registered against the StateFlow and its value is read.
        if ((dirtyFlags & 0x80000000L) != 0L) {
            kotlinx.coroutines.flow.MutableStateFlow loadingFlow = null;
            if (viewModel != null) {
                loadingFlow = viewModel.getLoadingState();
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingFlow);
            loadingState = ViewDataBinding.safeUnbox(loadingFlow != null ? (Boolean) loadingFlow.getValue() : null);
        } else {
            loadingState = false;
        }
        // Same mask as the loading check in the value block, computed again because that variable
        // is scoped to the block.
        long loadingDirtyFlags = dirtyFlags & 0x18020001L;
        int loadingVisibility;
        if (loadingDirtyFlags != 0L) {
            // Either source being true shows the overlay: loading true gives VISIBLE without
            // reading the flow, loading false with loadingState true also gives VISIBLE, and both
            // false give GONE.
            if (loading) {
                loadingState = true;
            }
            if (loadingDirtyFlags != 0L) {
                dirtyFlags |= loadingState ? 0x40000000L : 0x20000000L;
            }
            // read loadingState ? View.VISIBLE : View.GONE
            if (!loadingState) {
                loadingVisibility = View.GONE;
            } else {
                loadingVisibility = View.VISIBLE;
            }
        } else {
            loadingVisibility = 0;
        }

        // Only a full invalidation attaches the click listeners and applies the status bar
        // padding, so setting a new view model does not reattach them; the listeners read
        // this.viewModel at click time in any case.
        if ((dirtyFlags & 0x10000000L) != 0L) {
            detailsLayout.setOnClickListener(mOnClickPayNow);
            priceLayout.setOnClickListener(mOnClickAddCard);
            summaryLayout.setOnClickListener(mOnClickEditCard);
            totalLayout.setOnClickListener(mOnClickCancel);
            ViewBindings.setTopPaddingForStatusBar(layoutBottom, true);
        }
        // Each view is written only when its own mask matched, so a change in one slot touches
        // only the views fed by that slot.
        if ((dirtyFlags & 0x18040000L) != 0L) {
            detailsLayout.setVisibility(paymentOptionOneVisibility);
        }
        if ((dirtyFlags & 0x18000008L) != 0L) {
            priceLayout.setVisibility(paymentOptionTwoVisibility);
        }
        if ((dirtyFlags & 0x18000004L) != 0L) {
            summaryLayout.setVisibility(paymentOptionThreeVisibility);
        }
        if ((dirtyFlags & 0x18100000L) != 0L) {
            totalLayout.setVisibility(creditCardVisibility);
        }
        if ((dirtyFlags & 0x1c000000L) != 0L) {
            groupView.setVisibility(creditCardFormVisibility);
        }
        // The overlay whose visibility is set here is the root view of the included loading
        // binding.
        if ((dirtyFlags & 0x18020001L) != 0L) {
            includedBody.getRoot().setVisibility(loadingVisibility);
        }
        // One map feeds all five images: ivVendorOne shows the VISA entry, ivVendorTwo MASTERCARD,
        // ivVendorThree AMEX, ivVendorFour JCB and ivVendorFive DINERS.
        if ((dirtyFlags & 0x18000040L) != 0L) {
            this.ivVendorOne.setVisibility(visaVisibility);
            this.ivVendorTwo.setVisibility(mastercardVisibility);
            this.ivVendorThree.setVisibility(amexVisibility);
            this.ivVendorFour.setVisibility(jcbVisibility);
            this.ivVendorFive.setVisibility(dinersVisibility);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, and a null
        // value leaves the label empty.
        if ((dirtyFlags & 0x18200000L) != 0L) {
            TextViewBindingAdapter.setText(labelFive, milesText);
        }
        if ((dirtyFlags & 0x18000080L) != 0L) {
            labelTen.setVisibility(hintVisibility);
        }
        if ((dirtyFlags & 0x18001000L) != 0L) {
            TextViewBindingAdapter.setText(labelEleven, detailText);
        }
        if ((dirtyFlags & 0x18002000L) != 0L) {
            TextViewBindingAdapter.setText(labelThirteen, titleText);
        }
        // Included bindings run after this binding's own views are set, and each applies only its
        // own pending changes.
        ViewDataBinding.executeBindingsOn(appbar);
        ViewDataBinding.executeBindingsOn(edtCreditCardNumber);
        ViewDataBinding.executeBindingsOn(edtCardHolderName);
        ViewDataBinding.executeBindingsOn(edtCVV);
        ViewDataBinding.executeBindingsOn(edtExpCode);
        ViewDataBinding.executeBindingsOn(edtEmail);
        ViewDataBinding.executeBindingsOn(pdtCardHolderMobileCountryCode);
        ViewDataBinding.executeBindingsOn(edtNumCode);
        ViewDataBinding.executeBindingsOn(pdtBillingCountryRegion);
        ViewDataBinding.executeBindingsOn(edtAddress);
        ViewDataBinding.executeBindingsOn(edtBillingCity);
        ViewDataBinding.executeBindingsOn(pdtBillingState);
        ViewDataBinding.executeBindingsOn(edtAreaNumCode);
        ViewDataBinding.executeBindingsOn(btnPayment);
        ViewDataBinding.executeBindingsOn(includedBody);
    }
}
