/*
 * Binds a checkout payment screen to a CheckoutPaymentViewModel. It wires the views and included
 * sub-bindings that mapBindings finds, watches the model's LiveData values, and pushes them into
 * view visibility and text. Changes come in through onFieldChange or setViewModel, which set bits
 * in the shared mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits, re-reads only the LiveData whose bits are set, re-registers their observers
 * and applies the new values. Clicks on btnGPay, btnLinePay, btnPayPal and btnUnionPay come back
 * through onItemClick, which forwards them to the current view model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.checkout.CheckoutPaymentViewModel;
import app.ui.ItemClickListener;

import com.prinodex.mazu.core.model.CreditCardVendor;

import java.util.Map;

/**
 * Holds the binding of the payment layout and also receives the click callbacks for the four
 * payment buttons, so one object owns both the view state and the click routing.
 */
public class PaymentMethodBindingImpl extends MyTripPaymentBinding implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * Maps a parent layout index to the layouts included under it: the include tag names, the
     * bindings-array slot each included binding is stored in, and the layout resource used to bind
     * it.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are bindings-array slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 47 matches the bindings array built in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(47);
        // The root layout, index 0, holds two includes. The app bar goes in slot 16 and the
        // loading view in slot 30, and the constructor casts those slots to IncludeAppBarBinding
        // and LoadingViewBinding.
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {16, 30},
            new int[] {com.prinodex.cale.R.layout.include_app_bar,
                com.prinodex.cale.R.layout.include_loading_view});
        // Layout index 1, the ConstraintLayout kept as mboundView1, holds the button include in
        // slot 29, which is later cast to IncludeMazuButtonViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_mazu_button_view"},
            new int[] {29},
            new int[] {com.prinodex.cale.R.layout.include_mazu_button_view});
        // Layout index 15, the LinearLayout in slot 15, holds twelve includes in slots 17 to 28,
        // listed in the same order in all three arrays. The class each slot is cast to in the
        // constructor must fit the layout named here. Slots 18, 20 and 23 use the without-autofill
        // layout and become MazuEditTextDarkBinding, slots 22, 24 and 27 use the picker layout and
        // become MainViewBinding, and slot 19 is the password layout.
        sIncludes.setIncludes(15, 
            new String[] {"include_mazu_edit_text_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_password_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark"},
            new int[] {17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27, 28},
            new int[] {com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill,
                com.prinodex.cale.R.layout.include_mazu_edit_text_password_dark,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
                com.prinodex.cale.R.layout.include_mazu_picker_dark_view,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill,
                com.prinodex.cale.R.layout.include_mazu_picker_dark_view,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
                com.prinodex.cale.R.layout.include_mazu_picker_dark_view,
                com.prinodex.cale.R.layout.include_mazu_edit_text_dark});
    }
    static {
        // Views reached only by id, with no expressions or includes, at indices 31 to 46.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings-array slot where the view is stored. The constructor reads
        // these slots back by number, for example 31 as the ScrollView and 36 as the Barrier, so a
        // renumbered entry must be renumbered there too.
        sViewsWithIds.put(com.prinodex.cale.R.id.scrollView, 31);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider1, 32);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvTotalPriceTitle, 33);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvPaymentMethods, 34);
        sViewsWithIds.put(com.prinodex.cale.R.id.viewSpace, 35);
        sViewsWithIds.put(com.prinodex.cale.R.id.barrierThirdPartyPayment, 36);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvCreditCard, 37);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvAvailableCreditCards, 38);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvCardHolder, 39);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvBillingAddress, 40);
        sViewsWithIds.put(com.prinodex.cale.R.id.space2, 41);
        sViewsWithIds.put(com.prinodex.cale.R.id.vBottom, 42);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNotesTitle, 43);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNotes, 44);
        sViewsWithIds.put(com.prinodex.cale.R.id.space3, 45);
        sViewsWithIds.put(com.prinodex.cale.R.id.scrollAnchor, 46);
    }
    /**
     * Pending-change bits, guarded by synchronizing on this. Bits 0x1 to 0x1000000 are set by the
     * 25 onFieldChange handlers, one per local field id. 0x2000000 means the view model was
     * replaced and 0x4000000 means everything must be rebound. The starting value -1L is replaced
     * by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Layout index 1 hosts the button include and gets ViewBindings.setDebouncedClick on each full
     * rebind.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * This Group takes the same visibility value as the card form in slot 15, so the views it
     * groups show and hide together with that form.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView14;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * The four click listeners are built once in the constructor and attached only when the
     * 0x4000000 bit is set. Each carries the sourceId that onItemClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 47 is the size of the bindings array. It must exceed the highest index, 46, used in
     * sIncludes and sViewsWithIds.
     */
    public PaymentMethodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills a 47-slot array using
        // sIncludes and sViewsWithIds, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Takes the already-filled bindings array. Slots 0 to 15 hold tagged views, 16 to 30 hold
     * included bindings, and 31 to 46 hold views found by id.
     */
    private PaymentMethodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 25 passed here is the number of local field ids, matching cases 0 to 24 in
        // onFieldChange. Every cast must match what mapBindings stored in that slot, or a
        // ClassCastException is thrown while the binding is created.
        super(bindingComponent, root, 25
            , (IncludeAppBarBinding) bindings[16]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (IncludeMazuButtonViewBinding) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[15]
            , (IncludeMazuEditTextDarkBinding) bindings[25]
            , (IncludeMazuEditTextDarkBinding) bindings[28]
            , (IncludeMazuEditTextDarkBinding) bindings[26]
            , (IncludeMazuEditTextPasswordDarkBinding) bindings[19]
            , (MazuEditTextDarkBinding) bindings[20]
            , (IncludeMazuEditTextDarkBinding) bindings[17]
            , (IncludeMazuEditTextDarkBinding) bindings[21]
            , (MazuEditTextDarkBinding) bindings[18]
            , (MazuEditTextDarkBinding) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (LoadingViewBinding) bindings[30]
            , (MainViewBinding) bindings[24]
            , (MainViewBinding) bindings[27]
            , (MainViewBinding) bindings[22]
            , (android.widget.ScrollView) bindings[31]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[45]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[32]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[46]
            );
        // setContainedBinding links each included binding to this one as its parent binding.
        setContainedBinding(this.appbar);
        // Clears the tag the layout gave this view so mapBindings could locate it; once the array
        // is filled, the tag is no longer needed.
        this.btnGPay.setTag(null);
        this.btnLinePay.setTag(null);
        this.btnPayPal.setTag(null);
        setContainedBinding(this.btnPayment);
        this.btnUnionPay.setTag(null);
        this.creditCardForm.setTag(null);
        setContainedBinding(this.edtAddress);
        setContainedBinding(this.edtAreaNumCode);
        setContainedBinding(this.edtBillingCity);
        setContainedBinding(this.edtCVV);
        setContainedBinding(this.edtCardHolderName);
        setContainedBinding(this.edtCreditCardNumber);
        setContainedBinding(this.edtEmail);
        setContainedBinding(this.edtExpiredDate);
        setContainedBinding(this.edtNumCode);
        this.imgAmex.setTag(null);
        this.imgDiners.setTag(null);
        this.imgJcb.setTag(null);
        this.imgMastercard.setTag(null);
        this.imgVisa.setTag(null);
        setContainedBinding(this.loading);
        // The three views with no field in the parent class are kept here, and like the others
        // their tags are cleared after mapping.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (androidx.constraintlayout.widget.Group) bindings[14];
        this.mboundView14.setTag(null);
        setContainedBinding(this.pdtBillingCountryRegion);
        setContainedBinding(this.pdtBillingState);
        setContainedBinding(this.pdtCardHolderMobileCountryCode);
        this.tvCurrency.setTag(null);
        this.tvThirdPartyPayment.setTag(null);
        this.tvTotalPrice.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new ItemClickListener(this, 2);
        // Ids 1 to 4 match the sourceId branches in onItemClick. As paired in executeBindings, 1
        // goes with btnGPay, 2 with btnLinePay, 3 with btnPayPal and 4 with btnUnionPay.
        mCallback3 = new ItemClickListener(this, 3);
        mCallback1 = new ItemClickListener(this, 1);
        mCallback4 = new ItemClickListener(this, 4);
        // Marks every value dirty and requests the first rebind, replacing the -1L starting flags.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of each included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4000000 is part of every mask executeBindings
                // tests, so other bits add nothing while it is set.
                mDirtyFlags = 0x4000000L;
        }
        // Each included binding is invalidated too, since this binding's flag does not cover the
        // views inside the includes.
        appbar.invalidateAll();
        edtCreditCardNumber.invalidateAll();
        edtExpiredDate.invalidateAll();
        edtCVV.invalidateAll();
        edtCardHolderName.invalidateAll();
        edtEmail.invalidateAll();
        pdtCardHolderMobileCountryCode.invalidateAll();
        edtNumCode.invalidateAll();
        pdtBillingCountryRegion.invalidateAll();
        edtAddress.invalidateAll();
        edtBillingCity.invalidateAll();
        pdtBillingState.invalidateAll();
        edtAreaNumCode.invalidateAll();
        btnPayment.invalidateAll();
        loading.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations made
        // before the next pass collapse into one.
        requestRebind();
    }

    /**
     * Reports true while this binding or any included binding still has unapplied changes. The
     * flags are read under the same lock the writers use, and the children are checked one by one,
     * stopping at the first that is pending.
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
        if (edtCreditCardNumber.hasPendingBindings()) {
            return true;
        }
        if (edtExpiredDate.hasPendingBindings()) {
            return true;
        }
        if (edtCVV.hasPendingBindings()) {
            return true;
        }
        if (edtCardHolderName.hasPendingBindings()) {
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
        if (loading.hasPendingBindings()) {
            return true;
        }
        // Reached only when no flag is set here and all fifteen included bindings are idle.
        return false;
    }

    /**
     * Only the variable id BR.viewModel is accepted. Any other id returns false so the caller
     * knows it was not consumed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The cast throws ClassCastException for a value of any other type, while null passes
        // through and clears the view model.
        if (androidx.databinding.library.baseAdapters.BR.viewModel == variableId) {
            setViewModel((CheckoutPaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and sets bit 0x2000000, which is part of every per-value mask in
     * executeBindings. The next pass therefore reads every LiveData from the new model and moves
     * each observer off the old one. With a null model, every value reads as null or zero.
     */
    @Override
    public void setViewModel(@Nullable CheckoutPaymentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000000L;
        }
        // Tells observers of this binding that its viewModel property changed, then schedules the
        // rebind.
        notifyPropertyChanged(androidx.databinding.library.baseAdapters.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Passes the owner to the parent class and then to each included binding in turn. LiveData
     * bound through data binding only delivers changes while a lifecycle owner is set, so a
     * skipped child would stop updating from its LiveData.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        edtCreditCardNumber.setLifecycleOwner(lifecycleOwner);
        edtExpiredDate.setLifecycleOwner(lifecycleOwner);
        edtCVV.setLifecycleOwner(lifecycleOwner);
        edtCardHolderName.setLifecycleOwner(lifecycleOwner);
        edtEmail.setLifecycleOwner(lifecycleOwner);
        pdtCardHolderMobileCountryCode.setLifecycleOwner(lifecycleOwner);
        edtNumCode.setLifecycleOwner(lifecycleOwner);
        pdtBillingCountryRegion.setLifecycleOwner(lifecycleOwner);
        edtAddress.setLifecycleOwner(lifecycleOwner);
        edtBillingCity.setLifecycleOwner(lifecycleOwner);
        pdtBillingState.setLifecycleOwner(lifecycleOwner);
        edtAreaNumCode.setLifecycleOwner(lifecycleOwner);
        btnPayment.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change, where localFieldId is the slot it was
     * registered under. Returning true marks the change as handled, so a rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1, 2, 5, 6, 11, 14, 15, 17, 18 and 24 are the view model's LiveData values
        // registered in executeBindings. The other slots are cast to included binding types.
        switch (localFieldId) {
            case 0 :
                return onChangeEditTextDarkFirstBinding((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTitleVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDividerVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeAppBarBinding((IncludeAppBarBinding) object, fieldId);
            case 4 :
                return onChangeEditTextDarkTwoBinding((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 5 :
                return onChangeViewModelCardVendorMap((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelNoteVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeEditTextDarkFourthBinding((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 8 :
                return onChangePickerSecondBinding((MainViewBinding) object, fieldId);
            case 9 :
                return onChangePasswordBinding((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            case 10 :
                return onChangeEditTextNoAutofillBinding((MazuEditTextDarkBinding) object, fieldId);
            case 11 :
                return onChangeViewModelTextOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeEditTextDarkThirdBinding((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 13 :
                return onChangePickerBinding((MainViewBinding) object, fieldId);
            case 14 :
                return onChangeViewModelRootVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelCardVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeEditTextDarkBinding((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 17 :
                return onChangeViewModelPaymentVisible((androidx.lifecycle.LiveData) object, fieldId);
            case 18 :
                return onChangeViewModelNotesText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 19 :
                return onChangeEditTextNoAutofillSecondBinding((MazuEditTextDarkBinding) object, fieldId);
            case 20 :
                return onChangePickerThirdBinding((MainViewBinding) object, fieldId);
            case 21 :
                return onChangeEditTextDarkNoAutofillBinding((MazuEditTextDarkBinding) object, fieldId);
            case 22 :
                return onChangeLoadingViewBinding((LoadingViewBinding) object, fieldId);
            case 23 :
                return onChangeButtonBinding((IncludeMazuButtonViewBinding) object, fieldId);
            case 24 :
                return onChangeViewModelBarrierVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An id outside 0 to 24 is ignored and no rebind is requested.
        return false;
    }
    /**
     * Every handler follows the same rule: only BR._all sets its bit, and any other field id
     * returns false and leaves the flags alone. This handler sets 0x1 for slot 0.
     */
    private boolean onChangeEditTextDarkFirstBinding(IncludeMazuEditTextDarkBinding EditTextDarkFirstBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is registered in executeBindings with getUnionPayVisibility, so its bit 0x2 is what
     * the 0x6000002 checks there look for.
     */
    private boolean onChangeViewModelTitleVisible(androidx.lifecycle.MutableLiveData ViewModelTitleVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds getLinePayVisibility, and bit 0x4 drives the btnLinePay visibility update.
     */
    private boolean onChangeViewModelDividerVisible(androidx.lifecycle.MutableLiveData ViewModelDividerVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarBinding(IncludeAppBarBinding IncludeAppBarBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDarkTwoBinding(IncludeMazuEditTextDarkBinding EditTextDarkTwoBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds getCardVendorMap. Bit 0x20 makes the next pass re-read the map and reset all
     * five card logos at once.
     */
    private boolean onChangeViewModelCardVendorMap(androidx.lifecycle.MutableLiveData ViewModelCardVendorMap, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds getVendorListVisibility, which sets the visibility of tvThirdPartyPayment.
     */
    private boolean onChangeViewModelNoteVisible(androidx.lifecycle.MutableLiveData ViewModelNoteVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDarkFourthBinding(IncludeMazuEditTextDarkBinding EditTextDarkFourthBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerSecondBinding(MainViewBinding PickerSecondBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordBinding(IncludeMazuEditTextPasswordDarkBinding PasswordBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextNoAutofillBinding(MazuEditTextDarkBinding EditTextNoAutofillBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds getCheckoutAmount, the text shown in tvTotalPrice.
     */
    private boolean onChangeViewModelTextOne(androidx.lifecycle.MutableLiveData ViewModelTextOne, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDarkThirdBinding(IncludeMazuEditTextDarkBinding EditTextDarkThirdBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerBinding(MainViewBinding PickerBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds getLoading, a Boolean that is turned into the loading view's visibility.
     */
    private boolean onChangeViewModelRootVisible(androidx.lifecycle.MutableLiveData ViewModelRootVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds getGooglePayVisibility, which is applied to btnGPay.
     */
    private boolean onChangeViewModelCardVisibility(androidx.lifecycle.MutableLiveData ViewModelCardVisibility, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDarkBinding(IncludeMazuEditTextDarkBinding EditTextDarkBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentVisible(androidx.lifecycle.LiveData ViewModelPaymentVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 holds getCheckoutAmountName, the text shown in tvCurrency.
     */
    private boolean onChangeViewModelNotesText(androidx.lifecycle.MutableLiveData ViewModelNotesText, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextNoAutofillSecondBinding(MazuEditTextDarkBinding EditTextNoAutofillSecondBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerThirdBinding(MainViewBinding PickerThirdBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextDarkNoAutofillBinding(MazuEditTextDarkBinding EditTextDarkNoAutofillBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingViewBinding(LoadingViewBinding LoadingViewBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonBinding(IncludeMazuButtonViewBinding ButtonBinding, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 24 holds getCardVisibility, and bit 0x1000000 updates both the card form and
     * mboundView14.
     */
    private boolean onChangeViewModelBarrierVisible(androidx.lifecycle.MutableLiveData ViewModelBarrierVisible, int fieldId) {
        if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in four steps. It takes the dirty bits, then reads and
     * registers the LiveData values those bits cover, then sets only the views whose bits are set,
     * and finally lets each included binding apply its own changes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so a setViewModel call from another thread cannot swap the model
        // partway through this pass.
        CheckoutPaymentViewModel viewModel = this.mViewModel;
        int viewModelUnionPayVisibilityGetValue;
        int viewModelLinePayVisibilityGetValue;
        int mastercardVisibility;
        int jcbVisibility;
        int visaVisibility;
        int amexVisibility;
        int loadingVisibility;
        String viewModelCheckoutAmountGetValue;
        int dinersVisibility;
        int viewModelGoogleVisibilityGetValue;
        int viewModelCardVisibilityGetValue;
        int viewModelPaymentVisibilityGetValue;
        int viewModelVendorListVisibilityGetValue;
        String viewModelCheckoutAmountNameGetValue;

        // only read values whose registrations or the view model changed
        if ((dirtyFlags & 0x706c866L) != 0) {
            // Each inner test combines one LiveData bit with 0x2000000 and 0x4000000. For example,
            // a change to getUnionPayVisibility sets 0x2, so 0x6000002 matches while 0x6000004
            // does not, and only btnUnionPay is updated.
            if ((dirtyFlags & 0x6000002L) != 0) {
                LiveData viewModelUnionPayVisibility;
                if (viewModel != null) {
                    viewModelUnionPayVisibility = viewModel.getUnionPayVisibility();
                } else {
                    viewModelUnionPayVisibility = null;
                }
                // Registering under slot 1 replaces whatever LiveData held that slot before, so
                // swapping view models moves the observer, and passing null drops the
                // registration.
                updateLiveDataRegistration(1, viewModelUnionPayVisibility);
                // safeUnbox turns a null value or a missing LiveData into 0, which is
                // View.VISIBLE, so the button shows until the model posts a value.
                viewModelUnionPayVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelUnionPayVisibility != null ? (Integer) viewModelUnionPayVisibility.getValue() : null);
            } else {
                // This default is never applied, because the btnUnionPay update below is guarded
                // by the same mask.
                viewModelUnionPayVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6000004L) != 0) {
                LiveData viewModelLinePayVisibility;
                if (viewModel != null) {
                    viewModelLinePayVisibility = viewModel.getLinePayVisibility();
                } else {
                    viewModelLinePayVisibility = null;
                }
                updateLiveDataRegistration(2, viewModelLinePayVisibility);
                viewModelLinePayVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelLinePayVisibility != null ? (Integer) viewModelLinePayVisibility.getValue() : null);
            } else {
                viewModelLinePayVisibilityGetValue = 0;
            }
            // Reads the vendor map once and looks up each of the five card types in it.
            if ((dirtyFlags & 0x6000020L) != 0) {
                LiveData viewModelCardVendorMap;
                if (viewModel != null) {
                    viewModelCardVendorMap = viewModel.getCardVendorMap();
                } else {
                    viewModelCardVendorMap = null;
                }
                updateLiveDataRegistration(5, viewModelCardVendorMap);
                Map viewModelCardVendorMapGetValue;
                if (viewModelCardVendorMap != null) {
                    viewModelCardVendorMapGetValue = (Map) viewModelCardVendorMap.getValue();
                } else {
                    viewModelCardVendorMapGetValue = null;
                }
                Integer mastercard;
                Integer jcb;
                Integer diners;
                Integer visa;
                Integer amex;
                // A vendor missing from the map, or a null map, gives a null Integer, which
                // safeUnbox turns into 0, View.VISIBLE. For example, a map holding only VISA
                // mapped to View.GONE hides imgVisa and leaves the other four logos visible.
                if (viewModelCardVendorMapGetValue != null) {
                    mastercard = (Integer) viewModelCardVendorMapGetValue.get(CreditCardVendor.MASTERCARD);
                    jcb = (Integer) viewModelCardVendorMapGetValue.get(CreditCardVendor.JCB);
                    diners = (Integer) viewModelCardVendorMapGetValue.get(CreditCardVendor.DINERS);
                    visa = (Integer) viewModelCardVendorMapGetValue.get(CreditCardVendor.VISA);
                    amex = (Integer) viewModelCardVendorMapGetValue.get(CreditCardVendor.AMEX);
                } else {
                    amex = null;
                    mastercard = null;
                    visa = null;
                    jcb = null;
                    diners = null;
                }
                mastercardVisibility = ViewDataBinding.safeUnbox(mastercard);
                jcbVisibility = ViewDataBinding.safeUnbox(jcb);
                dinersVisibility = ViewDataBinding.safeUnbox(diners);
                visaVisibility = ViewDataBinding.safeUnbox(visa);
                amexVisibility = ViewDataBinding.safeUnbox(amex);
            } else {
                amexVisibility = 0;
                mastercardVisibility = 0;
                visaVisibility = 0;
                jcbVisibility = 0;
                dinersVisibility = 0;
            }
            if ((dirtyFlags & 0x6000040L) != 0) {
                LiveData viewModelVendorListVisibility;
                if (viewModel != null) {
                    viewModelVendorListVisibility = viewModel.getVendorListVisibility();
                } else {
                    viewModelVendorListVisibility = null;
                }
                updateLiveDataRegistration(6, viewModelVendorListVisibility);
                viewModelVendorListVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelVendorListVisibility != null ? (Integer) viewModelVendorListVisibility.getValue() : null);
            } else {
                viewModelVendorListVisibilityGetValue = 0;
            }
            // The amount stays a String, and a null model or value passes null text to
            // tvTotalPrice.
            if ((dirtyFlags & 0x6000800L) != 0) {
                LiveData viewModelCheckoutAmount;
                if (viewModel != null) {
                    viewModelCheckoutAmount = viewModel.getCheckoutAmount();
                } else {
                    viewModelCheckoutAmount = null;
                }
                updateLiveDataRegistration(11, viewModelCheckoutAmount);
                if (viewModelCheckoutAmount != null) {
                    viewModelCheckoutAmountGetValue = (String) viewModelCheckoutAmount.getValue();
                } else {
                    viewModelCheckoutAmountGetValue = null;
                }
            } else {
                viewModelCheckoutAmountGetValue = null;
            }
            // The mask is kept in a local so the loading result can be tested against it below.
            long loadingDirtyFlags = dirtyFlags & 0x6004000L;
            if (loadingDirtyFlags != 0) {
                LiveData viewModelLoading;
                if (viewModel != null) {
                    viewModelLoading = viewModel.getLoading();
                } else {
                    viewModelLoading = null;
                }
                updateLiveDataRegistration(14, viewModelLoading);
                // A null model or value unboxes to false.
                boolean viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                if (loadingDirtyFlags != 0) {
                    dirtyFlags |= viewModelLoadingGetValue ? 0x10000000L : 0x8000000L;
                }
                // false gives View.GONE and true gives View.VISIBLE, so the loading view is hidden
                // by default, unlike the Integer visibilities above, which default to VISIBLE.
                if (!viewModelLoadingGetValue) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirtyFlags & 0x6008000L) != 0) {
                LiveData viewModelGoogleVisibility;
                if (viewModel != null) {
                    viewModelGoogleVisibility = viewModel.getGooglePayVisibility();
                } else {
                    viewModelGoogleVisibility = null;
                }
                updateLiveDataRegistration(15, viewModelGoogleVisibility);
                viewModelGoogleVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelGoogleVisibility != null ? (Integer) viewModelGoogleVisibility.getValue() : null);
            } else {
                viewModelGoogleVisibilityGetValue = 0;
            }
            // Slot 17 is the only registration cast to plain LiveData in onFieldChange. It carries
            // the PayPal row visibility, and its handler sets 0x20000.
            if ((dirtyFlags & 0x6020000L) != 0) {
                LiveData viewModelPaymentVisibility;
                if (viewModel != null) {
                    viewModelPaymentVisibility = viewModel.getPaymentVisibility();
                } else {
                    viewModelPaymentVisibility = null;
                }
                updateLiveDataRegistration(17, viewModelPaymentVisibility);
                viewModelPaymentVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelPaymentVisibility != null ? (Integer) viewModelPaymentVisibility.getValue() : null);
            } else {
                viewModelPaymentVisibilityGetValue = 0;
            }
            if ((dirtyFlags & 0x6040000L) != 0) {
                LiveData viewModelCheckoutAmountName;
                if (viewModel != null) {
                    viewModelCheckoutAmountName = viewModel.getCheckoutAmountName();
                } else {
                    viewModelCheckoutAmountName = null;
                }
                updateLiveDataRegistration(18, viewModelCheckoutAmountName);
                if (viewModelCheckoutAmountName != null) {
                    viewModelCheckoutAmountNameGetValue = (String) viewModelCheckoutAmountName.getValue();
                } else {
                    viewModelCheckoutAmountNameGetValue = null;
                }
            } else {
                viewModelCheckoutAmountNameGetValue = null;
            }
            // 0x7000000 is bit 0x1000000 for slot 24 plus the two shared bits, and the same mask
            // guards both views that take this value.
            if ((dirtyFlags & 0x7000000L) != 0) {
                LiveData viewModelCardVisibility;
                if (viewModel != null) {
                    viewModelCardVisibility = viewModel.getCardVisibility();
                } else {
                    viewModelCardVisibility = null;
                }
                updateLiveDataRegistration(24, viewModelCardVisibility);
                viewModelCardVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelCardVisibility != null ? (Integer) viewModelCardVisibility.getValue() : null);
            } else {
                viewModelCardVisibilityGetValue = 0;
            }
        } else {
            // None of the guarded updates below can run in this branch, since each guard is a
            // subset of the outer mask. These defaults only satisfy Java's definite-assignment
            // rule.
            viewModelCheckoutAmountNameGetValue = null;
            viewModelCheckoutAmountGetValue = null;
            viewModelPaymentVisibilityGetValue = 0;
            viewModelCardVisibilityGetValue = 0;
            dinersVisibility = 0;
            viewModelUnionPayVisibilityGetValue = 0;
            amexVisibility = 0;
            mastercardVisibility = 0;
            visaVisibility = 0;
            jcbVisibility = 0;
            viewModelLinePayVisibilityGetValue = 0;
            viewModelGoogleVisibilityGetValue = 0;
            loadingVisibility = 0;
            viewModelVendorListVisibilityGetValue = 0;
        }
        // The listeners and the debounced click are set only on a full rebind, since the callbacks
        // never change after construction.
        if ((dirtyFlags & 0x4000000L) != 0) {
            this.btnGPay.setOnClickListener(mCallback1);
            this.btnLinePay.setOnClickListener(mCallback2);
            this.btnPayPal.setOnClickListener(mCallback3);
            this.btnUnionPay.setOnClickListener(mCallback4);
            ViewBindings.setDebouncedClick(this.mboundView1, true);
        }
        // Each view update repeats the mask used when its value was read, so a view is written
        // only when its value was actually fetched in this pass.
        if ((dirtyFlags & 0x6008000L) != 0) {
            this.btnGPay.setVisibility(viewModelGoogleVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000004L) != 0) {
            this.btnLinePay.setVisibility(viewModelLinePayVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000002L) != 0) {
            this.btnUnionPay.setVisibility(viewModelUnionPayVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6020000L) != 0) {
            this.btnPayPal.setVisibility(viewModelPaymentVisibilityGetValue);
        }
        if ((dirtyFlags & 0x7000000L) != 0) {
            // The card form and mboundView14 share one value, so they show or hide together.
            this.creditCardForm.setVisibility(viewModelCardVisibilityGetValue);
            this.mboundView14.setVisibility(viewModelCardVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000020L) != 0) {
            this.imgAmex.setVisibility(amexVisibility);
            this.imgDiners.setVisibility(dinersVisibility);
            this.imgJcb.setVisibility(jcbVisibility);
            this.imgMastercard.setVisibility(mastercardVisibility);
            this.imgVisa.setVisibility(visaVisibility);
        }
        if ((dirtyFlags & 0x6004000L) != 0) {
            // The loading include is shown or hidden through its root view, which is the view
            // placed in this layout.
            this.loading.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x6040000L) != 0) {
            // tvCurrency shows getCheckoutAmountName, and tvTotalPrice below shows
            // getCheckoutAmount.
            TextViewBindingAdapter.setText(this.tvCurrency, viewModelCheckoutAmountNameGetValue);
        }
        if ((dirtyFlags & 0x6000040L) != 0) {
            this.tvThirdPartyPayment.setVisibility(viewModelVendorListVisibilityGetValue);
        }
        if ((dirtyFlags & 0x6000800L) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalPrice, viewModelCheckoutAmountGetValue);
        }
        // Included bindings run after this layout's own views are set, and each one applies only
        // its own pending changes.
        ViewDataBinding.executeBindingsOn(appbar);
        ViewDataBinding.executeBindingsOn(edtCreditCardNumber);
        ViewDataBinding.executeBindingsOn(edtExpiredDate);
        ViewDataBinding.executeBindingsOn(edtCVV);
        ViewDataBinding.executeBindingsOn(edtCardHolderName);
        ViewDataBinding.executeBindingsOn(edtEmail);
        ViewDataBinding.executeBindingsOn(pdtCardHolderMobileCountryCode);
        ViewDataBinding.executeBindingsOn(edtNumCode);
        ViewDataBinding.executeBindingsOn(pdtBillingCountryRegion);
        ViewDataBinding.executeBindingsOn(edtAddress);
        ViewDataBinding.executeBindingsOn(edtBillingCity);
        ViewDataBinding.executeBindingsOn(pdtBillingState);
        ViewDataBinding.executeBindingsOn(edtAreaNumCode);
        ViewDataBinding.executeBindingsOn(btnPayment);
        ViewDataBinding.executeBindingsOn(loading);
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId, View view) {
        // Routes a click by the id its listener was built with. Each branch reads the current view
        // model and does nothing while it is null, so clicks before setViewModel are dropped.
        if (sourceId == 1) {
            CheckoutPaymentViewModel paymentPresenter = this.mViewModel;
            if (paymentPresenter != null) {
                paymentPresenter.onGooglePayClick(view);
            }
        } else if (sourceId == 2) {
            CheckoutPaymentViewModel paymentPresenter = this.mViewModel;
            if (paymentPresenter != null) {
                paymentPresenter.onLinePayClick(view);
            }
        } else if (sourceId == 3) {
            CheckoutPaymentViewModel paymentPresenter = this.mViewModel;
            if (paymentPresenter != null) {
                paymentPresenter.onPayPalClick(view);
            }
        } else if (sourceId == 4) {
            CheckoutPaymentViewModel paymentPresenter = this.mViewModel;
            if (paymentPresenter != null) {
                // This is the only branch that does not pass the clicked view.
                paymentPresenter.onUnionPayClick();
            }
        }
    }
}
