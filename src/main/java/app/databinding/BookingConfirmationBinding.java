/*
 * Binds a booking confirmation screen to an OrderCompleteViewModel. It reads LiveData and
 * StateFlow values from the view model and writes them to views as text resources, strings and
 * visibilities, and it sends clicks from twelve views to the view model's onClick. Changes arrive
 * through onFieldChange, which sets one bit in mDirtyFlags for each observed source.
 * executeBindings later copies and clears those bits and updates only the views whose bits are
 * set. Setting a view model (flag 17) or calling invalidateAll (flag 18) makes every block run,
 * which registers observers again on the current sources. Eleven included text rows, a loading
 * view and a button are child bindings; they get view models, invalidation and the lifecycle owner
 * from this one, and each pass ends by executing them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.booking.complete.OrderCompleteViewModel;
import app.cale.checkable.MazuTextViewData;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ItemClickCallback so that each ItemClickListener built in the constructor reports
 * back through onItemClick with the index it was created with.
 */
public class BookingConfirmationBinding extends FragmentCompletedBinding implements ItemClickListener.ItemClickCallback {

    /**
     * The include table has 47 slots, the same count passed to mapBindings, so every binding index
     * from 0 to 46 has a place; the static block records which parent slot hosts which included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(47);
    /**
     * Maps view ids that have no binding expression to slot indices 36 to 46, so mapBindings still
     * puts those views into the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds one dirty bit per source, as listed in the flag mapping at the end. It starts at -1
     * (all bits set) until the constructor's invalidateAll replaces it with 0x40000. Every read
     * and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;
    /**
     * containerMain (slot 1) hosts the button include, and containerRoot (slot 0) hosts the
     * loading include.
     */
    private final ConstraintLayout containerMain;
    private final ConstraintLayout containerRoot;
    private final LinearLayout containerLinear;
    private final Group groupContactInfo;
    /**
     * The loading include sits in slot 35; executeBindings shows or hides its root view from
     * viewModel.isLoading().
     */
    private final LoadingViewBinding mboundView35;
    /**
     * These are the eleven text row includes in slots 23 to 33. Each one gets a single
     * MazuTextViewData from the view model only when flag 17 or 18 is dirty.
     */
    private final IncludeMazuTextViewDarkBinding mboundView231;
    private final IncludeMazuTextViewDarkBinding mboundView241;
    private final IncludeMazuTextViewDarkBinding mboundView251;
    private final IncludeMazuTextViewDarkBinding mboundView261;
    private final IncludeMazuTextViewDarkBinding mboundView271;
    private final IncludeMazuTextViewDarkBinding mboundView281;
    private final IncludeMazuTextViewDarkBinding mboundView291;
    private final IncludeMazuTextViewDarkBinding mboundView301;
    private final IncludeMazuTextViewDarkBinding mboundView311;
    private final IncludeMazuTextViewDarkBinding mboundView321;
    private final IncludeMazuTextViewDarkBinding mboundView331;
    // OnClickListener
    private final View.OnClickListener mCallback1;
    /**
     * Each listener is an ItemClickListener created with the number in its name, and onItemClick
     * receives that number; every case there forwards to viewModel.onClick(view).
     */
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback9;

    static {
        // The root (slot 0) hosts the loading layout at slot 35, and slot 1 hosts the button
        // layout at slot 34. The name, index and layout arrays are matched by position.
        sIncludes.setIncludes(0, new String[]{"include_loading_view"}, new int[]{35}, new int[]{R.layout.include_loading_view});
        sIncludes.setIncludes(1, new String[]{"include_mazu_button_view"}, new int[]{34},
                new int[]{R.layout.include_mazu_button_view});
        // containerLinear (slot 10) hosts four text rows in slots 23 to 26, and slot 11 hosts
        // seven more in slots 27 to 33. Changing a row means keeping all three arrays lined up.
        sIncludes.setIncludes(10,
                new String[]{"include_mazu_text_view_dark", "include_mazu_text_view_dark",
                "include_mazu_text_view_dark", "include_mazu_text_view_dark"}, new int[]{23, 24, 25, 26},
                new int[]{R.layout.include_mazu_text_view_dark, R.layout.include_mazu_text_view_dark,
                R.layout.include_mazu_text_view_dark, R.layout.include_mazu_text_view_dark});
        sIncludes.setIncludes(11,
                new String[]{"include_mazu_text_view_dark", "include_mazu_text_view_dark",
                "include_mazu_text_view_dark", "include_mazu_text_view_dark", "include_mazu_text_view_dark",
                "include_mazu_text_view_dark", "include_mazu_text_view_dark"}, new int[]{27, 28, 29, 30, 31, 32, 33},
                new int[]{R.layout.include_mazu_text_view_dark, R.layout.include_mazu_text_view_dark,
                R.layout.include_mazu_text_view_dark, R.layout.include_mazu_text_view_dark,
                R.layout.include_mazu_text_view_dark, R.layout.include_mazu_text_view_dark,
                R.layout.include_mazu_text_view_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 36);
        sViewsWithIds.put(R.id.ivCompleted, 37);
        sViewsWithIds.put(R.id.containerPNR, 38);
        sViewsWithIds.put(R.id.tvBookingReferences, 39);
        sViewsWithIds.put(R.id.containerButton, 40);
        sViewsWithIds.put(R.id.vDivider, 41);
        sViewsWithIds.put(R.id.tvContactInfo, 42);
        sViewsWithIds.put(R.id.containerContactInfo, 43);
        sViewsWithIds.put(R.id.vContactInfoDivider, 44);
        sViewsWithIds.put(R.id.tvPaymentInfo, 45);
        sViewsWithIds.put(R.id.containerBaggageInfo, 46);
    }

    /**
     * mapBindings walks the root view tree once and returns a 47-entry array indexed by slot. The
     * private constructor then casts each slot to the type it expects.
     */
    public BookingConfirmationBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private BookingConfirmationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 17 matches local field ids 0 to 16, which onFieldChange handles. The order of
        // the slots below must follow the parent constructor's parameters, or each cast lands on
        // the wrong view.
        super(bindingComponent, root, 17
            , (IncludeMazuButtonViewBinding) bindings[34]
            , (ComposeView) bindings[46]
            , (ConstraintLayout) bindings[40]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[38]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[37]
            , (LinearLayout) bindings[13]
            , (ScrollView) bindings[36]
            , (TextView) bindings[39]
            , (TextView) bindings[3]
            , (TextView) bindings[42]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[18]
            , (TextView) bindings[14]
            , (TextView) bindings[20]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[45]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[12]
            , (View) bindings[44]
            , (View) bindings[41]
            );
        // Registers the button include as a child of this binding; the setContainedBinding calls
        // below do the same for the loading view and each text row.
        this.setContainedBinding(this.btnManageMyTrip);
        // Clearing a view's tag removes the marker mapBindings used to find it; the remaining
        // setTag(null) calls below do the same for each bound view.
        this.buttonRow.setTag(null);
        this.listLayout.setTag(null);
        // containerRoot is slot 0, the root of the layout, and later gets status bar top padding
        // under flag 18.
        this.containerRoot = (ConstraintLayout) bindings[0];
        this.containerRoot.setTag(null);
        this.mboundView35 = (LoadingViewBinding) bindings[35];
        this.setContainedBinding(this.mboundView35);
        this.containerMain = (ConstraintLayout) bindings[1];
        this.containerMain.setTag(null);
        this.containerLinear = (LinearLayout) bindings[10];
        this.containerLinear.setTag(null);
        this.mboundView231 = (IncludeMazuTextViewDarkBinding) bindings[23];
        this.setContainedBinding(this.mboundView231);
        this.mboundView241 = (IncludeMazuTextViewDarkBinding) bindings[24];
        this.setContainedBinding(this.mboundView241);
        this.mboundView251 = (IncludeMazuTextViewDarkBinding) bindings[25];
        this.setContainedBinding(this.mboundView251);
        this.mboundView261 = (IncludeMazuTextViewDarkBinding) bindings[26];
        this.setContainedBinding(this.mboundView261);
        this.mboundView271 = (IncludeMazuTextViewDarkBinding) bindings[27];
        this.setContainedBinding(this.mboundView271);
        this.mboundView281 = (IncludeMazuTextViewDarkBinding) bindings[28];
        this.setContainedBinding(this.mboundView281);
        this.mboundView291 = (IncludeMazuTextViewDarkBinding) bindings[29];
        this.setContainedBinding(this.mboundView291);
        this.mboundView301 = (IncludeMazuTextViewDarkBinding) bindings[30];
        this.setContainedBinding(this.mboundView301);
        this.mboundView311 = (IncludeMazuTextViewDarkBinding) bindings[31];
        this.setContainedBinding(this.mboundView311);
        this.mboundView321 = (IncludeMazuTextViewDarkBinding) bindings[32];
        this.setContainedBinding(this.mboundView321);
        this.mboundView331 = (IncludeMazuTextViewDarkBinding) bindings[33];
        this.setContainedBinding(this.mboundView331);
        // groupContactInfo is a ConstraintLayout Group, so setting its visibility also applies to
        // every view it references.
        this.groupContactInfo = (Group) bindings[2];
        this.groupContactInfo.setTag(null);
        this.titleText.setTag(null);
        this.dateText.setTag(null);
        this.footerText.setTag(null);
        this.priceText.setTag(null);
        this.taxText.setTag(null);
        this.errorText.setTag(null);
        this.codeText.setTag(null);
        this.detailText.setTag(null);
        this.totalText.setTag(null);
        this.timeText.setTag(null);
        this.subtitleText.setTag(null);
        this.discountText.setTag(null);
        this.nameText.setTag(null);
        this.amountText.setTag(null);
        this.statusText.setTag(null);
        this.valueText.setTag(null);
        this.hintText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Each listener carries its index back into onItemClick. Indices 1 to 12 must stay unique
        // because that switch dispatches on them.
        mCallback10 = new ItemClickListener(this, 10);
        mCallback11 = new ItemClickListener(this, 11);
        mCallback8 = new ItemClickListener(this, 8);
        mCallback9 = new ItemClickListener(this, 9);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback6 = new ItemClickListener(this, 6);
        mCallback3 = new ItemClickListener(this, 3);
        mCallback7 = new ItemClickListener(this, 7);
        mCallback12 = new ItemClickListener(this, 12);
        mCallback4 = new ItemClickListener(this, 4);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback5 = new ItemClickListener(this, 5);
        // Sets flag 18 so the first executeBindings wires listeners, padding and underlines and
        // reads every source.
        invalidateAll();
    }

    /**
     * Handles changes to the button include (local field 9). Only fieldId 0, meaning the whole
     * object changed, sets a bit; any other id returns false and leaves mDirtyFlags alone. No view
     * block below tests bit 0x200, and it lies outside 0x7fdff, so this bit only leads to a rebind
     * pass.
     */
    private boolean onChangeIncludeButton(IncludeMazuButtonViewBinding IncludeButton, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        return true;
    }
    /**
     * Handles local field 14 (getBkkWantFlight). Bit 0x4000 runs the block that sets dateText's
     * visibility again. The fieldId 0 rule is the same as in onChangeIncludeButton.
     */
    private boolean onChangeViewModelBkkVisibility(MutableStateFlow ViewModelBkkVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        return true;
    }
    /**
     * Handles local field 11 (isLoading). Bit 0x800 runs the loading block again, which shows or
     * hides the loading include's root.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        return true;
    }
    /**
     * Handles local field 2 (getWantFlightVisibility). Bit 0x4 drives listLayout's visibility.
     */
    private boolean onChangeViewModelAirportVisibility(androidx.lifecycle.MediatorLiveData ViewModelAirportVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    /**
     * Handles local field 10 (getSeaWantFlight). Bit 0x400 drives errorText's visibility.
     */
    private boolean onChangeViewModelSeaVisibility(MutableStateFlow ViewModelSeaVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        return true;
    }
    /**
     * Handles local field 15 (getPnrText). Bit 0x8000 rewrites discountText's text.
     */
    private boolean onChangeViewModelPnrText(androidx.lifecycle.MutableLiveData ViewModelPnrText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        return true;
    }
    /**
     * Handles local field 16 (getTpeWantFlight). Bit 0x10000 drives totalText's visibility.
     */
    private boolean onChangeViewModelTpeVisibility(MutableStateFlow ViewModelTpeVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        return true;
    }
    /**
     * Handles local field 5 (getContentVisibility). Bit 0x20 drives the visibility of
     * groupContactInfo and therefore of every view in that group.
     */
    private boolean onChangeViewModelContactInfoVisibility(androidx.lifecycle.MediatorLiveData ViewModelContactInfoVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    /**
     * Handles local field 4 (getConfirmationMailState). Bit 0x10 rewrites statusText's text
     * resource but not its visibility.
     */
    private boolean onChangeViewModelConfirmationMailLabel(androidx.lifecycle.MutableLiveData ViewModelConfirmationMailLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    /**
     * Handles local field 6 (getFlightFilterState). Bit 0x40 drives statusText's visibility.
     */
    private boolean onChangeViewModelFlightFilterFlow(StateFlow ViewModelFlightFilterFlow, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    /**
     * Handles local field 8 (getSinWantFlight). Bit 0x100 drives detailText's visibility.
     */
    private boolean onChangeViewModelSinVisibility(MutableStateFlow ViewModelSinVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    /**
     * Handles local field 12 (getInPersonBuyerState). Bit 0x1000 rewrites subtitleText's text.
     */
    private boolean onChangeViewModelContacterNameText(androidx.lifecycle.MutableLiveData ViewModelContacterNameText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        return true;
    }
    /**
     * Handles local field 1 (getLaxWantFlight). Bit 0x2 drives priceText's visibility.
     */
    private boolean onChangeViewModelLaxVisibility(MutableStateFlow ViewModelLaxVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    /**
     * Handles local field 0 (getHeaderLabel). Bit 0x1 rewrites titleText's text resource.
     */
    private boolean onChangeViewModelConfirmationTitle(androidx.lifecycle.MutableLiveData ViewModelConfirmationTitle, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Handles local field 13 (getSfoWantFlight). Bit 0x2000 drives codeText's visibility.
     */
    private boolean onChangeViewModelDateVisibility(MutableStateFlow ViewModelDateVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        return true;
    }
    /**
     * Handles local field 3 (getResendMailState). Bit 0x8 rewrites amountText's text resource.
     */
    private boolean onChangeViewModelResendButtonLabel(androidx.lifecycle.MutableLiveData ViewModelResendButtonLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    /**
     * Handles local field 7 (getShareVisibility). Bit 0x80 drives valueText's visibility.
     */
    private boolean onChangeViewModelShareVisibility(androidx.lifecycle.MutableLiveData ViewModelShareVisibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        return true;
    }

    /**
     * Variable id 17 is the only one accepted; any other id returns false so the caller knows the
     * variable is not part of this layout. The cast throws ClassCastException if the object is not
     * an OrderCompleteViewModel.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((OrderCompleteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and then sets flag 17, so the next pass calls every getter again and
     * moves every observer registration to the new model's sources. A null model is allowed: every
     * getter is skipped, each registration is given null, and the rows get null data.
     */
    @Override
    public void setViewModel(OrderCompleteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // notifyPropertyChanged lets observers of this binding see the new model, and
        // requestRebind schedules executeBindings instead of running it now.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit or any of its thirteen child bindings still
     * has pending work. Its own flags are checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mboundView231.hasPendingBindings()) {
            return true;
        }
        if (mboundView241.hasPendingBindings()) {
            return true;
        }
        if (mboundView251.hasPendingBindings()) {
            return true;
        }
        if (mboundView261.hasPendingBindings()) {
            return true;
        }
        if (mboundView271.hasPendingBindings()) {
            return true;
        }
        if (mboundView281.hasPendingBindings()) {
            return true;
        }
        if (mboundView291.hasPendingBindings()) {
            return true;
        }
        if (mboundView301.hasPendingBindings()) {
            return true;
        }
        if (mboundView311.hasPendingBindings()) {
            return true;
        }
        if (mboundView321.hasPendingBindings()) {
            return true;
        }
        if (mboundView331.hasPendingBindings()) {
            return true;
        }
        if (btnManageMyTrip.hasPendingBindings()) {
            return true;
        }
        if (mboundView35.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigns 0x40000 rather than ORing it in, because flag 18 alone already makes every block
     * below run: each view model block tests a mask that includes 0x60000. It then invalidates
     * each child and schedules a single pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40000L;
        }
        mboundView231.invalidateAll();
        mboundView241.invalidateAll();
        mboundView251.invalidateAll();
        mboundView261.invalidateAll();
        mboundView271.invalidateAll();
        mboundView281.invalidateAll();
        mboundView291.invalidateAll();
        mboundView301.invalidateAll();
        mboundView311.invalidateAll();
        mboundView321.invalidateAll();
        mboundView331.invalidateAll();
        btnManageMyTrip.invalidateAll();
        mboundView35.invalidateAll();
        requestRebind();
    }

    /**
     * Dispatches an observer callback by the slot its source was registered under in
     * executeBindings. These case numbers must match those registration slots, or a change would
     * set the wrong bit. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelConfirmationTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelLaxVisibility((MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeViewModelAirportVisibility((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelResendButtonLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelConfirmationMailLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelContactInfoVisibility((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelFlightFilterFlow((StateFlow) object, fieldId);
            case 7 :
                return onChangeViewModelShareVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelSinVisibility((MutableStateFlow) object, fieldId);
            case 9 :
                return onChangeIncludeButton((IncludeMazuButtonViewBinding) object, fieldId);
            case 10 :
                return onChangeViewModelSeaVisibility((MutableStateFlow) object, fieldId);
            case 11 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelContacterNameText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelDateVisibility((MutableStateFlow) object, fieldId);
            case 14 :
                return onChangeViewModelBkkVisibility((MutableStateFlow) object, fieldId);
            case 15 :
                return onChangeViewModelPnrText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelTpeVisibility((MutableStateFlow) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mViewModel is read once into a local, so the whole pass works against one model even if
        // setViewModel runs during it.
        OrderCompleteViewModel viewModel = mViewModel;
        String pnrText = null;
        String contacterName = null;
        Integer confirmationTitle = null;
        Integer confirmationMailLabel = null;
        Integer resendButtonLabel = null;
        // Visibility locals default to 0, which equals View.VISIBLE, so a view whose block runs
        // with a null model or a null value ends up visible.
        int flightFilterVisibility = 0;
        MazuTextViewData viewModelMilesField = null;
        MazuTextViewData viewModelCardholderField = null;
        MazuTextViewData viewModelPriceField = null;
        MazuTextViewData viewModelPaymentMethodField = null;
        MazuTextViewData viewModelOfficePhoneField = null;
        MazuTextViewData viewModelCardNumberField = null;
        MazuTextViewData viewModelHomePhoneField = null;
        MazuTextViewData viewModelPhoneField = null;
        MazuTextViewData viewModelEmailField = null;
        MazuTextViewData viewModelCreditCardTypeField = null;
        MazuTextViewData viewModelTotalField = null;
        int dateVisibility = 0;
        int bkkVisibility = 0;
        int laxVisibility = 0;
        int contactInfoVisibility = 0;
        int airportVisibility = 0;
        int sinVisibility = 0;
        int tpeVisibility = 0;
        int loadingVisibility = 0;
        int shareVisibility = 0;
        int seaVisibility = 0;

        // 0x7fdff covers bits 0 to 18 except bit 9 (0x7ffff minus 0x200). It matches any view
        // model source or flag 17 or 18, but not the button include on its own.
        if ((dirtyFlags & 0x7fdffL) != 0) {
            // The eleven row data objects come from plain getter reads and are not observed, so
            // they are refreshed only when flag 17 or 18 is set (mask 0x60000).
            if ((dirtyFlags & 0x60000L) != 0 && viewModel != null) {
                viewModelMilesField = viewModel.getMilesInfo();
                viewModelCardholderField = viewModel.getCardHolderInfo();
                viewModelPriceField = viewModel.getPriceInfo();
                viewModelPaymentMethodField = viewModel.getPaymentMethodInfo();
                // Local names differ from their getters here: viewModelOfficePhoneField holds
                // getCompanyInfo() and viewModelHomePhoneField holds getTacNumberInfo(). The
                // getter decides what each row shows.
                viewModelOfficePhoneField = viewModel.getCompanyInfo();
                viewModelCardNumberField = viewModel.getCardNumberInfo();
                viewModelHomePhoneField = viewModel.getTacNumberInfo();
                viewModelPhoneField = viewModel.getTelephoneInfo();
                viewModelEmailField = viewModel.getEmailInfo();
                viewModelCreditCardTypeField = viewModel.getCardTypeInfo();
                viewModelTotalField = viewModel.getTotalInfo();
            }
            // Each block follows one pattern. Its mask is its own bit plus 0x60000. It fetches the
            // source (null when there is no model), registers it again under its slot so
            // onFieldChange hears later changes, and then reads the current value. For example, a
            // new headerLabel value sets bit 0x1, so only this block and the titleText update run.
            if ((dirtyFlags & 0x60001L) != 0) {
                LiveData viewModelConfirmationTitle = viewModel != null ? viewModel.getHeaderLabel() : null;
                updateLiveDataRegistration(0, viewModelConfirmationTitle);
                if (viewModelConfirmationTitle != null) {
                    // Text resource ids stay as a possibly null Integer. If the LiveData has no
                    // value yet, null is what reaches setTextResource.
                    confirmationTitle = (Integer) viewModelConfirmationTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x60002L) != 0) {
                MutableStateFlow viewModelLaxVisibility = viewModel != null ? viewModel.getLaxWantFlight() : null;
                // StateFlow sources are registered through
                // ViewDataBindingKtx.updateStateFlowRegistration, which collects the flow for this
                // binding, instead of through updateLiveDataRegistration.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLaxVisibility);
                // safeUnbox turns null into 0. For example, if getLaxWantFlight holds null,
                // laxVisibility is 0 and priceText is shown as VISIBLE.
                laxVisibility = ViewDataBinding.safeUnbox(viewModelLaxVisibility != null ? (Integer) viewModelLaxVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60004L) != 0) {
                LiveData viewModelAirportVisibility = viewModel != null ? viewModel.getWantFlightVisibility() : null;
                updateLiveDataRegistration(2, viewModelAirportVisibility);
                airportVisibility = ViewDataBinding.safeUnbox(viewModelAirportVisibility != null ? (Integer) viewModelAirportVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60008L) != 0) {
                LiveData viewModelResendButtonLabel = viewModel != null ? viewModel.getResendMailState() : null;
                updateLiveDataRegistration(3, viewModelResendButtonLabel);
                if (viewModelResendButtonLabel != null) {
                    resendButtonLabel = (Integer) viewModelResendButtonLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x60010L) != 0) {
                LiveData viewModelConfirmationMailLabel = viewModel != null ? viewModel.getConfirmationMailState() : null;
                updateLiveDataRegistration(4, viewModelConfirmationMailLabel);
                if (viewModelConfirmationMailLabel != null) {
                    confirmationMailLabel = (Integer) viewModelConfirmationMailLabel.getValue();
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                LiveData viewModelContactInfoVisibility = viewModel != null ? viewModel.getContentVisibility() : null;
                updateLiveDataRegistration(5, viewModelContactInfoVisibility);
                contactInfoVisibility = ViewDataBinding.safeUnbox(viewModelContactInfoVisibility != null ? (Integer) viewModelContactInfoVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60040L) != 0) {
                // getFlightFilterState is typed as a read-only StateFlow, unlike the
                // MutableStateFlow sources, but it is registered the same way.
                StateFlow viewModelFlightFilterFlow = viewModel != null ? viewModel.getFlightFilterState() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelFlightFilterFlow);
                flightFilterVisibility = ViewDataBinding.safeUnbox(viewModelFlightFilterFlow != null ? (Integer) viewModelFlightFilterFlow.getValue() : null);
            }
            if ((dirtyFlags & 0x60080L) != 0) {
                LiveData viewModelShareVisibility = viewModel != null ? viewModel.getShareVisibility() : null;
                updateLiveDataRegistration(7, viewModelShareVisibility);
                shareVisibility = ViewDataBinding.safeUnbox(viewModelShareVisibility != null ? (Integer) viewModelShareVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60100L) != 0) {
                MutableStateFlow viewModelSinVisibility = viewModel != null ? viewModel.getSinWantFlight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, viewModelSinVisibility);
                sinVisibility = ViewDataBinding.safeUnbox(viewModelSinVisibility != null ? (Integer) viewModelSinVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                MutableStateFlow viewModelSeaVisibility = viewModel != null ? viewModel.getSeaWantFlight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, viewModelSeaVisibility);
                seaVisibility = ViewDataBinding.safeUnbox(viewModelSeaVisibility != null ? (Integer) viewModelSeaVisibility.getValue() : null);
            }
            long loadingFlags = dirtyFlags & 0x60800L;
            if (loadingFlags != 0) {
                LiveData viewModelLoading = viewModel != null ? viewModel.isLoading() : null;
                updateLiveDataRegistration(11, viewModelLoading);
                // safeUnbox on a null Boolean gives false, so a loading LiveData with no value yet
                // hides the loading view (GONE).
                boolean loading = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingFlags != 0) {
                    // Records the branch taken in the local copy of the flags: 0x100000 (flag 20)
                    // when loading and 0x80000 (flag 19) when not.
                    dirtyFlags |= loading ? 0x100000L : 0x80000L;
                }
                // the loading view is shown only while loading
                loadingVisibility = loading ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x61000L) != 0) {
                LiveData viewModelContacterNameText = viewModel != null ? viewModel.getInPersonBuyerState() : null;
                updateLiveDataRegistration(12, viewModelContacterNameText);
                if (viewModelContacterNameText != null) {
                    // contacterName stays null when the LiveData has no value, and that null is
                    // passed on to subtitleText.
                    contacterName = (String) viewModelContacterNameText.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                // getSfoWantFlight feeds the local dateVisibility, which ends up on codeText,
                // while the bkk value ends up on dateText.
                MutableStateFlow viewModelDateVisibility = viewModel != null ? viewModel.getSfoWantFlight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, viewModelDateVisibility);
                dateVisibility = ViewDataBinding.safeUnbox(viewModelDateVisibility != null ? (Integer) viewModelDateVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x64000L) != 0) {
                MutableStateFlow viewModelBkkVisibility = viewModel != null ? viewModel.getBkkWantFlight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 14, viewModelBkkVisibility);
                bkkVisibility = ViewDataBinding.safeUnbox(viewModelBkkVisibility != null ? (Integer) viewModelBkkVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                LiveData viewModelPnrText = viewModel != null ? viewModel.getPnrText() : null;
                updateLiveDataRegistration(15, viewModelPnrText);
                if (viewModelPnrText != null) {
                    pnrText = (String) viewModelPnrText.getValue();
                }
            }
            if ((dirtyFlags & 0x70000L) != 0) {
                MutableStateFlow viewModelTpeVisibility = viewModel != null ? viewModel.getTpeWantFlight() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 16, viewModelTpeVisibility);
                tpeVisibility = ViewDataBinding.safeUnbox(viewModelTpeVisibility != null ? (Integer) viewModelTpeVisibility.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x60004L) != 0) {
            // listLayout and the airport links below each follow their own source, so a link can
            // be hidden while its row is shown.
            this.listLayout.setVisibility(airportVisibility);
        }
        // Flag 18 alone triggers one-time setup after invalidateAll: status bar padding on the
        // root, underlines and debounced click listeners. A new view model (flag 17) does not redo
        // this, because the listeners read mViewModel when clicked.
        if ((dirtyFlags & 0x40000L) != 0) {
            ViewBindings.setTopPaddingForStatusBar(this.containerRoot, true);
            ViewBindings.setUnderline(this.dateText, true);
            ViewBindings.setDebouncedClickListener(this.dateText, mCallback12);
            ViewBindings.setUnderline(this.footerText, true);
            ViewBindings.setDebouncedClickListener(this.footerText, mCallback6);
            ViewBindings.setUnderline(this.priceText, true);
            ViewBindings.setDebouncedClickListener(this.priceText, mCallback8);
            ViewBindings.setUnderline(this.taxText, true);
            ViewBindings.setDebouncedClickListener(this.taxText, mCallback4);
            ViewBindings.setUnderline(this.errorText, true);
            ViewBindings.setDebouncedClickListener(this.errorText, mCallback10);
            ViewBindings.setUnderline(this.codeText, true);
            ViewBindings.setDebouncedClickListener(this.codeText, mCallback9);
            ViewBindings.setUnderline(this.detailText, true);
            ViewBindings.setDebouncedClickListener(this.detailText, mCallback11);
            ViewBindings.setUnderline(this.totalText, true);
            ViewBindings.setDebouncedClickListener(this.totalText, mCallback7);
            ViewBindings.setUnderline(this.timeText, true);
            ViewBindings.setDebouncedClickListener(this.timeText, mCallback5);
            ViewBindings.setDebouncedClickListener(this.nameText, mCallback2);
            ViewBindings.setDebouncedClickListener(this.amountText, mCallback1);
            ViewBindings.setDebouncedClickListener(this.hintText, mCallback3);
            ViewBindings.setUnderline(this.hintText, true);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
            // The mask 0x60800 matches the loading block above, so loadingVisibility has always
            // been computed in this same pass when it is used here.
            this.mboundView35.getRoot().setVisibility(loadingVisibility);
        }
        // Hands each row its data object. The children are executed by executeBindingsOn at the
        // end of this method, so they bind these objects in this same pass.
        if ((dirtyFlags & 0x60000L) != 0) {
            this.mboundView231.setViewModel(viewModelEmailField);
            this.mboundView241.setViewModel(viewModelHomePhoneField);
            this.mboundView251.setViewModel(viewModelOfficePhoneField);
            this.mboundView261.setViewModel(viewModelPhoneField);
            this.mboundView271.setViewModel(viewModelTotalField);
            this.mboundView281.setViewModel(viewModelMilesField);
            this.mboundView291.setViewModel(viewModelPriceField);
            this.mboundView301.setViewModel(viewModelPaymentMethodField);
            this.mboundView311.setViewModel(viewModelCreditCardTypeField);
            this.mboundView321.setViewModel(viewModelCardNumberField);
            this.mboundView331.setViewModel(viewModelCardholderField);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
            // With no model or no value, contactInfoVisibility is 0, so the whole contact group is
            // shown.
            this.groupContactInfo.setVisibility(contactInfoVisibility);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            ViewBindings.setTextResource(this.titleText, confirmationTitle);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            // Source names and views differ here: bkkVisibility sets dateText, laxVisibility sets
            // priceText, seaVisibility sets errorText, dateVisibility sets codeText, sinVisibility
            // sets detailText and tpeVisibility sets totalText. Each of these views is also a
            // click target wired under flag 18.
            this.dateText.setVisibility(bkkVisibility);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
            this.priceText.setVisibility(laxVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.errorText.setVisibility(seaVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0) {
            this.codeText.setVisibility(dateVisibility);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.detailText.setVisibility(sinVisibility);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
            this.totalText.setVisibility(tpeVisibility);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
            // subtitleText gets the buyer name from getInPersonBuyerState, and discountText below
            // gets the PNR text.
            TextViewBindingAdapter.setText(this.subtitleText, contacterName);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
            TextViewBindingAdapter.setText(this.discountText, pnrText);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
            // amountText shows the resend label and is also the click target for callback 1, so
            // its text can change while its listener stays the same.
            ViewBindings.setTextResource(this.amountText, resendButtonLabel);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
            ViewBindings.setTextResource(this.statusText, confirmationMailLabel);
        }
        // statusText takes its text from flag 4 and its visibility from flag 6
        // (flightFilterFlow). The two parts update independently.
        if ((dirtyFlags & 0x60040L) != 0) {
            this.statusText.setVisibility(flightFilterVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
            // Only valueText's visibility is bound here; this pass never sets its text.
            this.valueText.setVisibility(shareVisibility);
        }
        // Children are executed after this binding has handed them new view models above, so they
        // bind the data set in this same pass.
        executeBindingsOn(mboundView231);
        executeBindingsOn(mboundView241);
        executeBindingsOn(mboundView251);
        executeBindingsOn(mboundView261);
        executeBindingsOn(mboundView271);
        executeBindingsOn(mboundView281);
        executeBindingsOn(mboundView291);
        executeBindingsOn(mboundView301);
        executeBindingsOn(mboundView311);
        executeBindingsOn(mboundView321);
        executeBindingsOn(mboundView331);
        executeBindingsOn(btnManageMyTrip);
        executeBindingsOn(mboundView35);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int index, View view) {
        // Every index from 1 to 12 does the same thing: it reads mViewModel at click time and
        // calls onClick(view). The clicked view, not the index, tells the model which view was
        // tapped. A click with no model set is ignored, and unknown indices fall through to
        // default.
        switch (index) {
            case 1: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 2: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 3: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 4: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 5: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 6: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 7: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 8: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 9: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 10: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 11: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            case 12: {
                OrderCompleteViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }
    /**
     * Gives the same lifecycle owner to each child binding, so the rows, the button and the
     * loading view observe their sources under the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView231.setLifecycleOwner(lifecycleOwner);
        mboundView241.setLifecycleOwner(lifecycleOwner);
        mboundView251.setLifecycleOwner(lifecycleOwner);
        mboundView261.setLifecycleOwner(lifecycleOwner);
        mboundView271.setLifecycleOwner(lifecycleOwner);
        mboundView281.setLifecycleOwner(lifecycleOwner);
        mboundView291.setLifecycleOwner(lifecycleOwner);
        mboundView301.setLifecycleOwner(lifecycleOwner);
        mboundView311.setLifecycleOwner(lifecycleOwner);
        mboundView321.setLifecycleOwner(lifecycleOwner);
        mboundView331.setLifecycleOwner(lifecycleOwner);
        btnManageMyTrip.setLifecycleOwner(lifecycleOwner);
        mboundView35.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.confirmationTitle
        flag 1 (0x2L): viewModel.laxVisibility
        flag 2 (0x4L): viewModel.airportVisibility
        flag 3 (0x8L): viewModel.resendButtonLabel
        flag 4 (0x10L): viewModel.confirmationMailLabel
        flag 5 (0x20L): viewModel.contactInfoVisibility
        flag 6 (0x40L): viewModel.flightFilterFlow
        flag 7 (0x80L): viewModel.shareVisibility
        flag 8 (0x100L): viewModel.sinVisibility
        flag 9 (0x200L): btnManageMyTrip
        flag 10 (0x400L): viewModel.seaVisibility
        flag 11 (0x800L): viewModel.loading
        flag 12 (0x1000L): viewModel.contacterNameText
        flag 13 (0x2000L): viewModel.dateVisibility
        flag 14 (0x4000L): viewModel.bkkVisibility
        flag 15 (0x8000L): viewModel.pnrText
        flag 16 (0x10000L): viewModel.tpeVisibility
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): null
        flag 19 (0x80000L): viewModel.loading is false
        flag 20 (0x100000L): viewModel.loading is true
    flag mapping end*/
}
