/*
 * Binds the miles-and-payment layout to app.payment.PaymentViewModel. It maps the inflated views,
 * observes the view model's LiveData and StateFlow sources, and pushes their values into
 * visibilities, texts and the miles slider's maximum. A source change reaches onFieldChange, which
 * sets that source's bit in mDirtyFlags under the binding's lock. setViewModel sets bit 45 and
 * invalidateAll sets bit 46, and both bits sit in every mask that re-reads a LiveData.
 * executeBindings takes the bits, re-reads and re-registers only the matching sources, writes the
 * results, and then runs the 16 included layouts' bindings. Clicks on four layouts return through
 * onItemClick to whichever view model is set at click time.
 */
package app.databinding;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.CreditCardVendor;

import java.util.Map;

/**
 * The class is also the ItemClickCallback for its own four listeners, so every click comes back
 * into onItemClick here. It keeps no view-model data of its own: all reads go through mViewModel,
 * once per pass in executeBindings and once per click.
 */
public class MilesPaymentBindingImpl extends FragmentPaymentBinding implements app.ui.ItemClickListener.ItemClickCallback {
    // Reads app.payment.PaymentViewModel's own members; the layout's values it does not hold
    // (fee, checkout error, titles, saved-money texts and colour) keep the layout's defaults.
    private app.payment.PaymentViewModel mViewModel;

    /**
     * For each parent slot that contains includes, lists the include tags, the slots their child
     * bindings occupy and their layout resources. mapBindings uses it to put a child binding, not
     * a plain view, into each of those slots; there are 16 such child slots in all.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 51 to 78 to views that have an id but no binding expression, so mapBindings can
     * place them by view id instead of by binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 79 is the slot count for the whole layout, the same number the public constructor passes
        // to mapBindings, so every slot used here or in sViewsWithIds must stay below 79.
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // Slot 0 is the root; it holds the app bar include in slot 35 and the loading-view include
        // in slot 50. The three arrays are parallel: entry i of each array describes the same
        // include.
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {35, 50},
            new int[] {com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_loading_view});
        // Slots 1 and 12 each hold one button include, placed in slots 49 and 36; the constructor
        // casts both to IncludeMazuButtonViewBinding.
        sIncludes.setIncludes(1, 
            new String[] {"include_mazu_button_view"},
            new int[] {49},
            new int[] {com.prinodex.cale.R.layout.include_mazu_button_view});
        sIncludes.setIncludes(12, 
            new String[] {"include_mazu_button_view"},
            new int[] {36},
            new int[] {com.prinodex.cale.R.layout.include_mazu_button_view});
        // Slot 34, cast to LinearLayout in the constructor, holds twelve includes in slots 37 to
        // 48 that use four layout kinds. Tag i, slot 37+i and layout i go together, so an
        // insertion must shift all three arrays alike.
        sIncludes.setIncludes(34, 
            new String[] {"include_mazu_edit_text_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_password_dark", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark_without_important_autofill", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_picker_dark_view", "include_mazu_edit_text_dark"},
            new int[] {37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48},
            new int[] {com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_edit_text_password_dark, com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_picker_dark_view, com.prinodex.cale.R.layout.include_mazu_edit_text_dark_without_important_autofill, com.prinodex.cale.R.layout.include_mazu_picker_dark_view, com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_edit_text_dark, com.prinodex.cale.R.layout.include_mazu_picker_dark_view, com.prinodex.cale.R.layout.include_mazu_edit_text_dark});
    }
    static {
        // Keyed by view id and valued by slot; put replaces an existing key, so a repeated id
        // would keep only the last slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.scrollView, 51);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider1, 52);
        sViewsWithIds.put(com.prinodex.cale.R.id.clMilesAndCash, 53);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvUseMiles, 54);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvBalance, 55);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvMilesUnit, 56);
        sViewsWithIds.put(com.prinodex.cale.R.id.barrierMilesSubtitle, 57);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvUseMilesContent, 58);
        sViewsWithIds.put(com.prinodex.cale.R.id.barrierSlider, 59);
        sViewsWithIds.put(com.prinodex.cale.R.id.space, 60);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvMilesPriceSummary, 61);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvMilesTotalPriceTitle, 62);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvMilesTitle, 63);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider2, 64);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvRemain, 65);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider3, 66);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvTotalPriceTitle, 67);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvPaymentMethods, 68);
        sViewsWithIds.put(com.prinodex.cale.R.id.viewSpace, 69);
        sViewsWithIds.put(com.prinodex.cale.R.id.barrierThirdPartyPayment, 70);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvAvailableCreditCards, 71);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvCardHolder, 72);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvBillingAddress, 73);
        sViewsWithIds.put(com.prinodex.cale.R.id.space2, 74);
        sViewsWithIds.put(com.prinodex.cale.R.id.vBottom, 75);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNotesTitle, 76);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNotes, 77);
        sViewsWithIds.put(com.prinodex.cale.R.id.space3, 78);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1, the parent of one button include; executeBindings passes it to
     * ViewBindings.setDebouncedClick only in the pass after invalidateAll.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * The four click listeners are made once, in the constructor, and attached only in a pass with
     * bit 46, so they outlive view-model swaps. Each one is built with this binding and one of the
     * ids 1 to 4 that onItemClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;

    /**
     * -1L sets all 64 bits, so hasPendingBindings reports work even before the constructor
     * finishes; the invalidateAll call at the end of the constructor replaces this with bit 46
     * alone.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and returns 79 slots, filled by binding tag, by the ids in
     * sViewsWithIds, or with a child binding per sIncludes; the private constructor then gives
     * each slot its type.
     */
    public MilesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * The 45 passed to the base class is the number of registration ids, 0 to 44, which is the
     * range onFieldChange handles; a new observed source needs an id in that range or a larger
     * count. Each cast assumes the layout puts that type in that slot, so moving a view in the
     * layout without updating this list fails with ClassCastException.
     */
    private MilesPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 45
            , (app.databinding.IncludeAppBarBinding) bindings[35]
            , (androidx.constraintlayout.widget.Barrier) bindings[57]
            , (androidx.constraintlayout.widget.Barrier) bindings[59]
            , (androidx.constraintlayout.widget.Barrier) bindings[70]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[45]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[48]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[46]
            , (app.databinding.IncludeMazuEditTextPasswordDarkBinding) bindings[39]
            , (app.databinding.MazuEditTextDarkBinding) bindings[40]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[37]
            , (app.databinding.IncludeMazuEditTextDarkBinding) bindings[41]
            , (app.databinding.MazuEditTextDarkBinding) bindings[38]
            , (app.databinding.MazuEditTextDarkBinding) bindings[43]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[29]
            , (app.databinding.LoadingViewBinding) bindings[50]
            , (app.databinding.MainViewBinding) bindings[44]
            , (app.databinding.MainViewBinding) bindings[47]
            , (app.databinding.MainViewBinding) bindings[42]
            , (android.widget.ScrollView) bindings[51]
            , (com.google.android.material.slider.Slider) bindings[9]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[74]
            , (android.view.View) bindings[78]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[75]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[66]
            , (android.view.View) bindings[69]
            );
        // Links each included binding to this one, so a rebind that a child requests is forwarded
        // to this binding and handled in its pass.
        setContainedBinding(this.appBar);
        // Clears the tag mapBindings used to find each bound view, so once the slots are filled
        // these views no longer carry a binding tag.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        setContainedBinding(this.buttonOne);
        this.layoutFour.setTag(null);
        setContainedBinding(this.buttonTwo);
        this.layoutSix.setTag(null);
        this.linearLayout.setTag(null);
        this.layoutSeven.setTag(null);
        setContainedBinding(this.priceItemOne);
        setContainedBinding(this.priceItemTwo);
        setContainedBinding(this.priceItemThree);
        setContainedBinding(this.titleItem);
        setContainedBinding(this.detailItemOne);
        setContainedBinding(this.priceItemFour);
        setContainedBinding(this.priceItemFive);
        setContainedBinding(this.detailItemTwo);
        setContainedBinding(this.detailItemThree);
        this.groupOne.setTag(null);
        this.groupTwo.setTag(null);
        this.cardIcon.setTag(null);
        this.iconVisa.setTag(null);
        this.iconMaster.setTag(null);
        this.iconAmex.setTag(null);
        this.iconOther.setTag(null);
        setContainedBinding(this.footer);
        // bindings[0] and bindings[1] are not among the arguments passed to the base constructor,
        // so this class keeps their typed references in its own fields.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.noteOne);
        setContainedBinding(this.noteTwo);
        setContainedBinding(this.noteThree);
        this.amountSlider.setTag(null);
        this.discountText.setTag(null);
        this.taxText.setTag(null);
        this.serviceText.setTag(null);
        this.payButtonText.setTag(null);
        this.cancelText.setTag(null);
        this.textOne.setTag(null);
        this.textFour.setTag(null);
        this.textSeven.setTag(null);
        this.textEight.setTag(null);
        this.textNine.setTag(null);
        this.textFourteen.setTag(null);
        this.textFifteen.setTag(null);
        this.textSixteen.setTag(null);
        this.textSeventeen.setTag(null);
        this.textEighteen.setTag(null);
        this.textTwentyTwo.setTag(null);
        this.textTwentyThree.setTag(null);
        this.viewTwo.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new app.ui.ItemClickListener(this, 3);
        // The ids 1 to 4 match the cases in onItemClick, and each mCallbackN goes to the layout
        // with the same ordinal: mCallback1 to layoutOne, and so on. The listeners must exist
        // before invalidateAll, because the pass that call triggers attaches them.
        mCallback2 = new app.ui.ItemClickListener(this, 2);
        mCallback4 = new app.ui.ItemClickListener(this, 4);
        mCallback1 = new app.ui.ItemClickListener(this, 1);
        // Requests the first pass; until that pass runs, every view shows what the layout itself
        // set.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to bit 46 instead of ORing it in. No pending change is lost, because bit 46
     * is in every LiveData-read mask and also gates the listener step, so the next pass re-reads
     * all sources and reattaches the click listeners. Each included binding is invalidated too,
     * and then one rebind is requested. The 16 children here must match the lists in
     * hasPendingBindings, setLifecycleOwner and executeBindings, and the setContainedBinding
     * calls.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400000000000L;
        }
        // Invalidating the children marks their own bindings pending, so the executeBindingsOn
        // calls at the end of the next pass rebind them fully.
        this.appBar.invalidateAll();
        this.buttonTwo.invalidateAll();
        this.priceItemFour.invalidateAll();
        this.detailItemTwo.invalidateAll();
        this.titleItem.invalidateAll();
        this.detailItemOne.invalidateAll();
        this.priceItemFive.invalidateAll();
        this.noteThree.invalidateAll();
        this.detailItemThree.invalidateAll();
        this.noteOne.invalidateAll();
        this.priceItemOne.invalidateAll();
        this.priceItemThree.invalidateAll();
        this.noteTwo.invalidateAll();
        this.priceItemTwo.invalidateAll();
        this.buttonOne.invalidateAll();
        this.footer.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several changes
        // made before that point are handled by one pass.
        super.requestRebind();
    }

    /**
     * Returns true if this binding has any dirty bit, including child bits that no read mask uses,
     * or if any of the 16 included bindings has pending work of its own. The children are asked in
     * turn, and the first true ends the check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.appBar.hasPendingBindings()) {
            return true;
        }
        if (this.buttonTwo.hasPendingBindings()) {
            return true;
        }
        if (this.priceItemFour.hasPendingBindings()) {
            return true;
        }
        if (this.detailItemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.titleItem.hasPendingBindings()) {
            return true;
        }
        if (this.detailItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.priceItemFive.hasPendingBindings()) {
            return true;
        }
        if (this.noteThree.hasPendingBindings()) {
            return true;
        }
        if (this.detailItemThree.hasPendingBindings()) {
            return true;
        }
        if (this.noteOne.hasPendingBindings()) {
            return true;
        }
        if (this.priceItemOne.hasPendingBindings()) {
            return true;
        }
        if (this.priceItemThree.hasPendingBindings()) {
            return true;
        }
        if (this.noteTwo.hasPendingBindings()) {
            return true;
        }
        if (this.priceItemTwo.hasPendingBindings()) {
            return true;
        }
        if (this.buttonOne.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17, the view model, belongs to this layout; any other id returns false,
     * which tells the caller the variable was not taken. An object of another type under id 17
     * fails the cast before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((app.payment.PaymentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model, then sets bit 45, which is in every LiveData-read mask. The next pass
     * therefore re-reads each source from the new view model and re-registers it, which moves the
     * listeners off the old view model's sources. A null view model is allowed: every source then
     * reads as null, Integer visibilities unbox to 0 (View.VISIBLE), Boolean flags unbox to false,
     * and clicks do nothing.
     */
    @Override
    public void setViewModel(app.payment.PaymentViewModel ViewModel) {
        // Written before the flag is set, so the pass that bit 45 triggers cannot read the
        // previous view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so bits already pending from source changes are kept.
            mDirtyFlags |= 0x200000000000L;
        }
        // Notifies observers of this binding's own properties that variable 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * LiveData and StateFlow sources are observed only while a lifecycle owner is set, so without
     * this call the sources registered in executeBindings do not push their changes. Each of the
     * 16 included bindings gets the same owner, so their sources behave the same way.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.buttonTwo.setLifecycleOwner(lifecycleOwner);
        this.priceItemFour.setLifecycleOwner(lifecycleOwner);
        this.detailItemTwo.setLifecycleOwner(lifecycleOwner);
        this.titleItem.setLifecycleOwner(lifecycleOwner);
        this.detailItemOne.setLifecycleOwner(lifecycleOwner);
        this.priceItemFive.setLifecycleOwner(lifecycleOwner);
        this.noteThree.setLifecycleOwner(lifecycleOwner);
        this.detailItemThree.setLifecycleOwner(lifecycleOwner);
        this.noteOne.setLifecycleOwner(lifecycleOwner);
        this.priceItemOne.setLifecycleOwner(lifecycleOwner);
        this.priceItemThree.setLifecycleOwner(lifecycleOwner);
        this.noteTwo.setLifecycleOwner(lifecycleOwner);
        this.priceItemTwo.setLifecycleOwner(lifecycleOwner);
        this.buttonOne.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Each case passes the object to the handler for that registration id, and each handler sets
     * bit 1<<id. The ids of view-model sources are registered in executeBindings. The handlers
     * that take an included binding type (ids 3, 6, 7, 12, 17, 18, 22, 23, 26, 29, 32, 37, 38, 39,
     * 41 and 42) set bits that no read or write mask tests, so such a change only leads to a pass
     * that runs the children's bindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckoutState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 1 :
                return onChangeLiveDataHolderName((LiveData) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeEditTextBindingThree((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 4 :
                return onChangeViewModelNoteText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelTitleText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeAppBarBinding((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 7 :
                return onChangeEditTextBindingTwo((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 8 :
                return onChangeViewModelMilesCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onChangeLiveDataScrollFlag((LiveData) object, fieldId);
            case 10 :
                return onChangeViewModelVisibleMode((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelCreditCardText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12 :
                return onChangeEditTextBindingFive((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 13 :
                return onChangeLiveDataNoteText((LiveData) object, fieldId);
            case 14 :
                return onChangeLiveDataTotalText((LiveData) object, fieldId);
            case 15 :
                return onChangeViewModelCardSelection((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 16 :
                return onChangeLiveDataCardVendor((LiveData) object, fieldId);
            case 17 :
                return onChangeTextFieldBindingTwo((app.databinding.MainViewBinding) object, fieldId);
            case 18 :
                return onChangeLoadingBinding((app.databinding.IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            case 19 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 20 :
                return onChangeViewModelExchangeRate((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 21 :
                return onChangeLiveDataSubtitle((LiveData) object, fieldId);
            case 22 :
                return onChangePickerBindingThree((app.databinding.MazuEditTextDarkBinding) object, fieldId);
            case 23 :
                return onChangeButtonViewBinding((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 24 :
                return onChangeViewModelRemainCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 25 :
                return onChangeLiveDataMilesPrice((LiveData) object, fieldId);
            case 26 :
                return onChangeEditTextBindingFour((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 27 :
                return onChangeLiveDataBalanceText((LiveData) object, fieldId);
            case 28 :
                return onChangeLiveDataRemainText((LiveData) object, fieldId);
            case 29 :
                return onChangeTextFieldBinding((app.databinding.MainViewBinding) object, fieldId);
            case 30 :
                return onChangeViewModelSaveTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 31 :
                return onChangeViewModelSliderValue((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 32 :
                return onChangeEditTextBinding((app.databinding.IncludeMazuEditTextDarkBinding) object, fieldId);
            case 33 :
                return onChangeViewModelMilesEnabled((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 34 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 35 :
                return onChangeLiveDataMilesEnabled((LiveData) object, fieldId);
            case 36 :
                return onChangeViewModelMileAmount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 37 :
                return onChangePickerBindingTwo((app.databinding.MazuEditTextDarkBinding) object, fieldId);
            case 38 :
                return onChangeTextFieldBindingThree((app.databinding.MainViewBinding) object, fieldId);
            case 39 :
                return onChangePickerBinding((app.databinding.MazuEditTextDarkBinding) object, fieldId);
            case 40 :
                return onChangeLiveDataSaveEnabled((LiveData) object, fieldId);
            case 41 :
                return onChangeProgressBinding((app.databinding.LoadingViewBinding) object, fieldId);
            case 42 :
                return onChangeButtonViewBindingTwo((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 43 :
                return onChangeViewModelTextColor((LiveData) object, fieldId);
            case 44 :
                return onChangeViewModelFormVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        // An id outside 0 to 44 returns false; handleFieldChange requests a rebind only on true,
        // so nothing is scheduled.
        return false;
    }
    /**
     * fieldId 0 means the whole object changed, which is what LiveData and StateFlow listeners
     * report; any other field id returns false and schedules nothing. Bit 0 (0x1) is in the
     * loading block's mask 0x600040000001, so a checkout-state change re-reads loading first.
     */
    private boolean onChangeViewModelCheckoutState(kotlinx.coroutines.flow.MutableStateFlow ViewModelCheckoutState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 1 is the registration for getSliderMax(), so bit 1 (0x2) re-runs the slider-maximum read
     * and the setValueTo call. Every handler below follows the same one-bit-per-id pattern.
     */
    private boolean onChangeLiveDataHolderName(LiveData liveDataHolderName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 2 (0x4) is getLinePayVisibility(), which drives layoutSeven's visibility.
     */
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) belongs to an included binding and is absent from the outer mask 0x791edb39ef37.
     * This change therefore reads no source and writes no parent view; the pass only reaches the
     * child bindings at the end.
     */
    private boolean onChangeEditTextBindingThree(app.databinding.IncludeMazuEditTextDarkBinding EditTextBindingThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNoteText(androidx.lifecycle.MutableLiveData ViewModelNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.lifecycle.MutableLiveData ViewModelTitleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppBarBinding(app.databinding.IncludeAppBarBinding appBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextBindingTwo(app.databinding.IncludeMazuEditTextDarkBinding EditTextBindingTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 8 (0x100) is getCreditCardVendorVisibility(); the bit re-reads the vendor map and
     * rewrites all five card-icon visibilities in one step.
     */
    private boolean onChangeViewModelMilesCount(androidx.lifecycle.MutableLiveData ViewModelMilesCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataScrollFlag(LiveData liveDataScrollFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 10 (0x400) holds getSplitVisibility(), which executeBindings also registers as id 15.
     * Each id has its own listener, so one value change sets bits 10 and 15, and both the groupOne
     * block and the slider block run.
     */
    private boolean onChangeViewModelVisibleMode(androidx.lifecycle.MutableLiveData ViewModelVisibleMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreditCardText(androidx.lifecycle.MutableLiveData ViewModelCreditCardText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextBindingFive(app.databinding.IncludeMazuEditTextDarkBinding EditTextBindingFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataNoteText(LiveData liveDataNoteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 14 (0x4000) is getSelectedMilesText(), which is also registered as id 27. A change sets
     * both bits, so textTwentyThree, serviceText and textTwentyTwo are rewritten in the same pass.
     */
    private boolean onChangeLiveDataTotalText(LiveData liveDataTotalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardSelection(androidx.lifecycle.MutableLiveData ViewModelCardSelection, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataCardVendor(LiveData liveDataCardVendor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextFieldBindingTwo(app.databinding.MainViewBinding TextFieldBindingTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(app.databinding.IncludeMazuEditTextPasswordDarkBinding loadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExchangeRate(androidx.lifecycle.MutableLiveData ViewModelExchangeRate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataSubtitle(LiveData liveDataSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerBindingThree(app.databinding.MazuEditTextDarkBinding PickerBindingThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewBinding(app.databinding.IncludeMazuButtonViewBinding buttonViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemainCount(androidx.lifecycle.MutableLiveData ViewModelRemainCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataMilesPrice(LiveData liveDataMilesPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextBindingFour(app.databinding.IncludeMazuEditTextDarkBinding EditTextBindingFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataBalanceText(LiveData liveDataBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLiveDataRemainText(LiveData liveDataRemainText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextFieldBinding(app.databinding.MainViewBinding TextFieldBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 30 (0x40000000) is getLoading(); its bit re-runs the loading block, which decides whether
     * the checkout flow is read and recomputes the footer's visibility.
     */
    private boolean onChangeViewModelSaveTotal(androidx.lifecycle.MutableLiveData ViewModelSaveTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 31 is getUnionPayVisibility(), which drives layoutOne. Its bit is written 0x80000000L:
     * without the L the literal is a negative int, and widening it into the long would set bits 31
     * through 63.
     */
    private boolean onChangeViewModelSliderValue(androidx.lifecycle.MutableLiveData ViewModelSliderValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEditTextBinding(app.databinding.IncludeMazuEditTextDarkBinding EditTextBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 33 (0x200000000) is getUseMilesEnabled(), which decides groupTwo's visibility.
     */
    private boolean onChangeViewModelMilesEnabled(androidx.lifecycle.MutableLiveData ViewModelMilesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 35 (0x800000000) is getGooglePayVisibility(), which drives layoutFour.
     */
    private boolean onChangeLiveDataMilesEnabled(LiveData liveDataMilesEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 36 (0x1000000000) is getCurrencyCode(). Traced: this bit alone matches the blocks with
     * masks 0x601000000200, 0x611002000000 and 0x601018000000, plus the currency block. The pass
     * then writes taxText, textFourteen, textEight, textSixteen, textTwentyTwo and payButtonText.
     */
    private boolean onChangeViewModelMileAmount(androidx.lifecycle.MutableLiveData ViewModelMileAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerBindingTwo(app.databinding.MazuEditTextDarkBinding PickerBindingTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextFieldBindingThree(app.databinding.MainViewBinding TextFieldBindingThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePickerBinding(app.databinding.MazuEditTextDarkBinding PickerBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 40 (0x10000000000) is getMilesPriceText(). It shares one block and mask with id 25, so
     * this bit alone re-reads both sources, reruns the currency block and writes textSixteen
     * again.
     */
    private boolean onChangeLiveDataSaveEnabled(LiveData liveDataSaveEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProgressBinding(app.databinding.LoadingViewBinding progressBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeButtonViewBindingTwo(app.databinding.IncludeMazuButtonViewBinding buttonViewBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(LiveData ViewModelTextColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 44 (0x100000000000) is getCreditCardVisibility(), which is also held as id 4. One change
     * sets bits 4 and 44, so layoutThree, linearLayout and discountText are updated in the same
     * pass.
     */
    private boolean onChangeViewModelFormVisibility(androidx.lifecycle.MutableLiveData ViewModelFormVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs each scheduled pass. It takes and clears the dirty bits, re-reads and re-registers each
     * source whose mask matches, and only then writes views, so every write uses values read in
     * this pass. Bits 47 to 58 are set only on the local copy, to steer later steps within the
     * pass, and never reach mDirtyFlags.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and the clear happen in one locked step. A change that arrives while this
            // pass runs therefore sets its bit in the cleared field and is handled by the next
            // pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel is called
        // meanwhile.
        app.payment.PaymentViewModel viewModel = mViewModel;
        // These defaults are what a skipped block leaves behind, and they are never written: each
        // view write tests a mask that the step computing its value also matches. Example:
        // layoutOne is written under 0x600080000000, the same mask as the union-pay read.
        float sliderMaxValue = 0.0f;
        java.lang.Integer priceTextRes = null;
        boolean loadingValue = false;
        java.lang.String mileSaveMoneyText = null;
        java.lang.String saveRuleSubtitleText = null;
        int mileSaveMoneyColor = 0;
        java.lang.String cashSaveMoneyText = null;
        // safeUnbox turns a null Integer into 0, which is View.VISIBLE, so an Integer visibility
        // source holding null shows its view instead of hiding it.
        int creditCardFormVisibility = 0;
        int jcbVisibility = 0;
        int vendorVisibility = 0;
        int milesGroupVisibility = 0;
        java.lang.String checkoutErrorText = null;
        int splitVisibility = 0;
        int linePayVisibility = 0;
        java.lang.String usedMilesText = null;
        java.lang.String useMilesTitleText = null;
        java.lang.String feeText = null;
        java.lang.String formattedMilesText = null;
        java.lang.String remainMilesText = null;
        java.lang.String milesAmountText = null;
        int amexVisibility = 0;
        int dinersVisibility = 0;
        int milesEnabledVisibility = 0;
        int thirdPartyPickerVisibility = 0;
        java.lang.String paymentTitleText = null;
        int visaVisibility = 0;
        java.lang.String useMilesSaveMoneyText = null;
        int linePayValueVisibility = 0;
        int insuranceItemVisibility = 0;
        int mastercardVisibility = 0;
        int milesSliderVisibility = 0;
        int milesSliderHiddenVisibility = 0;
        java.lang.String currency = null;

        // 0x791edb39ef37 is the union of the read masks: source bits 0 to 2, 4, 5, 8 to 11, 13 to
        // 16, 19 to 21, 24, 25, 27, 28, 30, 31, 33 to 36, 40, 43 and 44, plus 45 and 46. The bits
        // of included bindings are left out, so a pass caused only by them skips every read. The
        // five holders declared just inside let the currency block use values that earlier blocks
        // read in this pass.
        if ((dirtyFlags & 0x791edb39ef37L) != 0) {
            java.lang.String milesValue = null;
            java.lang.String milesDiscountValue = null;
            java.lang.String milesPriceValue = null;
            java.lang.String checkoutOptionsValue = null;
            java.lang.String useMilesValue = null;

            // Runs on bit 1, 45 or 46. The Integer maximum is unboxed to int and widened to float:
            // 12000 becomes 12000.0f for setValueTo, and a null value becomes 0.0f.
            if ((dirtyFlags & 0x600000000002L) != 0) {
                LiveData cardinalLiveData = null;
                if (viewModel != null) {
                    cardinalLiveData = viewModel.getSliderMax();
                }
                // Registering re-points id 1 at the current view model's LiveData before its value
                // is read. With a null view model the source is null, and any listener held under
                // id 1 is dropped.
                updateLiveDataRegistration(1, cardinalLiveData);
                sliderMaxValue = ViewDataBinding.safeUnbox(cardinalLiveData != null ? (java.lang.Integer) cardinalLiveData.getValue() : null);
            }
            // The Integer visibility blocks all follow this shape: fetch, register under the id,
            // then unbox, with null giving 0. Id 2 here feeds layoutSeven, and ids 4 and 5 below
            // feed layoutThree and layoutTwo.
            if ((dirtyFlags & 0x600000000004L) != 0) {
                LiveData linePayVisibilityLiveData = null;
                if (viewModel != null) {
                    linePayVisibilityLiveData = viewModel.getLinePayVisibility();
                }
                updateLiveDataRegistration(2, linePayVisibilityLiveData);
                linePayVisibility = ViewDataBinding.safeUnbox(linePayVisibilityLiveData != null ? (java.lang.Integer) linePayVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x600000000010L) != 0) {
                LiveData vendorVisibilityLiveData = null;
                if (viewModel != null) {
                    vendorVisibilityLiveData = viewModel.getCreditCardVisibility();
                }
                updateLiveDataRegistration(4, vendorVisibilityLiveData);
                vendorVisibility = ViewDataBinding.safeUnbox(vendorVisibilityLiveData != null ? (java.lang.Integer) vendorVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x600000000020L) != 0) {
                LiveData linePayVisibilityValueLiveData = null;
                if (viewModel != null) {
                    linePayVisibilityValueLiveData = viewModel.getPayPalVisibility();
                }
                updateLiveDataRegistration(5, linePayVisibilityValueLiveData);
                linePayValueVisibility = ViewDataBinding.safeUnbox(linePayVisibilityValueLiveData != null ? (java.lang.Integer) linePayVisibilityValueLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x600000000100L) != 0) {
                LiveData cardVendorLiveData = null;
                if (viewModel != null) {
                    cardVendorLiveData = viewModel.getCreditCardVendorVisibility();
                }
                updateLiveDataRegistration(8, cardVendorLiveData);
                // The vendor map is fetched once and looked up with five CreditCardVendor keys. A
                // null map or an absent key leaves that Integer null, which unboxes to 0. Example:
                // a map holding only MASTERCARD mapped to View.GONE (8) hides the view fed by
                // MASTERCARD and leaves the other four at 0. A value that is not an Integer fails
                // the cast.
                Map cardVendorMap = null;
                if (cardVendorLiveData != null) {
                    cardVendorMap = (Map) cardVendorLiveData.getValue();
                }
                java.lang.Integer mastercardValue = null;
                java.lang.Integer jcbValue = null;
                java.lang.Integer dinersValue = null;
                java.lang.Integer visaValue = null;
                java.lang.Integer amexValue = null;
                if (cardVendorMap != null) {
                    mastercardValue = (java.lang.Integer) cardVendorMap.get(CreditCardVendor.MASTERCARD);
                    jcbValue = (java.lang.Integer) cardVendorMap.get(CreditCardVendor.JCB);
                    dinersValue = (java.lang.Integer) cardVendorMap.get(CreditCardVendor.DINERS);
                    visaValue = (java.lang.Integer) cardVendorMap.get(CreditCardVendor.VISA);
                    amexValue = (java.lang.Integer) cardVendorMap.get(CreditCardVendor.AMEX);
                }
                mastercardVisibility = ViewDataBinding.safeUnbox(mastercardValue);
                jcbVisibility = ViewDataBinding.safeUnbox(jcbValue);
                dinersVisibility = ViewDataBinding.safeUnbox(dinersValue);
                visaVisibility = ViewDataBinding.safeUnbox(visaValue);
                amexVisibility = ViewDataBinding.safeUnbox(amexValue);
            }
            // The mask includes bit 36 (the currency source) as well as bit 9. milesValue is
            // therefore re-read whenever the currency changes, because the text for
            // textEight needs both.
            if ((dirtyFlags & 0x601000000200L) != 0) {
                LiveData milesLiveData = null;
                if (viewModel != null) {
                    milesLiveData = null;
                }
                updateLiveDataRegistration(9, milesLiveData);
                if (milesLiveData != null) {
                    milesValue = (java.lang.String) milesLiveData.getValue();
                }
            }
            // A Boolean source rather than an Integer: true gives VISIBLE for groupOne, and false
            // or null gives GONE.
            if ((dirtyFlags & 0x600000000400L) != 0) {
                LiveData milesVisibilityLiveData = null;
                if (viewModel != null) {
                    milesVisibilityLiveData = viewModel.getSplitVisibility();
                }
                updateLiveDataRegistration(10, milesVisibilityLiveData);
                boolean milesVisible = ViewDataBinding.safeUnbox(milesVisibilityLiveData != null ? (java.lang.Boolean) milesVisibilityLiveData.getValue() : null);
                milesGroupVisibility = ((milesVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Id 11 holds getSliderVisibility() as an Integer, which goes straight to
            // textSeventeen's visibility.
            if ((dirtyFlags & 0x600000000800L) != 0) {
                LiveData splitVisibilityLiveData = null;
                if (viewModel != null) {
                    splitVisibilityLiveData = viewModel.getSliderVisibility();
                }
                updateLiveDataRegistration(11, splitVisibilityLiveData);
                splitVisibility = ViewDataBinding.safeUnbox(splitVisibilityLiveData != null ? (java.lang.Integer) splitVisibilityLiveData.getValue() : null);
            }
            if ((dirtyFlags & 0x600000002000L) != 0) {
                LiveData checkoutErrorLiveData = null;
                if (viewModel != null) {
                    checkoutErrorLiveData = null;
                }
                updateLiveDataRegistration(13, checkoutErrorLiveData);
                if (checkoutErrorLiveData != null) {
                    checkoutErrorText = (java.lang.String) checkoutErrorLiveData.getValue();
                }
            }
            // The selected-miles string is the format argument of cp_used_miles for
            // textTwentyThree. The string is built from that view's resources even when the value
            // is null.
            if ((dirtyFlags & 0x600000004000L) != 0) {
                LiveData milesSelectedLiveData = null;
                if (viewModel != null) {
                    milesSelectedLiveData = viewModel.getSelectedMilesText();
                }
                updateLiveDataRegistration(14, milesSelectedLiveData);
                java.lang.String milesSelected = milesSelectedLiveData != null ? (java.lang.String) milesSelectedLiveData.getValue() : null;
                usedMilesText = this.textTwentyThree.getResources().getString(R.string.cp_used_miles, milesSelected);
            }
            // getSplitVisibility() again, under its own id 15. The flag drives two opposite
            // visibilities: true shows amountSlider and textTwentyTwo and hides textNine and
            // viewTwo, while false or null does the reverse.
            if ((dirtyFlags & 0x600000008000L) != 0) {
                LiveData milesSliderVisibilityLiveData = null;
                if (viewModel != null) {
                    milesSliderVisibilityLiveData = viewModel.getSplitVisibility();
                }
                updateLiveDataRegistration(15, milesSliderVisibilityLiveData);
                boolean milesSliderVisible = ViewDataBinding.safeUnbox(milesSliderVisibilityLiveData != null ? (java.lang.Boolean) milesSliderVisibilityLiveData.getValue() : null);
                if((dirtyFlags & 0x600000008000L) != 0) {
                    if(milesSliderVisible) {
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                    }
                }
                milesSliderVisibility = ((milesSliderVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                milesSliderHiddenVisibility = ((milesSliderVisible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x600000010000L) != 0) {
                LiveData useMilesTitleLiveData = null;
                if (viewModel != null) {
                    useMilesTitleLiveData = null;
                }
                updateLiveDataRegistration(16, useMilesTitleLiveData);
                if (useMilesTitleLiveData != null) {
                    useMilesTitleText = (java.lang.String) useMilesTitleLiveData.getValue();
                }
            }
            if ((dirtyFlags & 0x600000080000L) != 0) {
                LiveData feeLiveData = null;
                if (viewModel != null) {
                    feeLiveData = null;
                }
                updateLiveDataRegistration(19, feeLiveData);
                if (feeLiveData != null) {
                    feeText = (java.lang.String) feeLiveData.getValue();
                }
            }
            // getTitleText() holds a string resource id. It stays a nullable Integer and reaches
            // ViewBindings.setTextResource without unboxing.
            if ((dirtyFlags & 0x600000100000L) != 0) {
                LiveData priceTextLiveData = null;
                if (viewModel != null) {
                    priceTextLiveData = viewModel.getTitleText();
                }
                updateLiveDataRegistration(20, priceTextLiveData);
                if (priceTextLiveData != null) {
                    priceTextRes = (java.lang.Integer) priceTextLiveData.getValue();
                }
            }
            // Id 21 is getMilesSelectedText(), which is formatted into cp_miles for textSeven.
            if ((dirtyFlags & 0x600000200000L) != 0) {
                LiveData milesTextLiveData = null;
                if (viewModel != null) {
                    milesTextLiveData = viewModel.getMilesSelectedText();
                }
                updateLiveDataRegistration(21, milesTextLiveData);
                java.lang.String milesText = milesTextLiveData != null ? (java.lang.String) milesTextLiveData.getValue() : null;
                formattedMilesText = this.textSeven.getResources().getString(R.string.cp_miles, milesText);
            }
            // Id 24 is getRemainingPriceText(), which is written to textEighteen as it is, null
            // included.
            if ((dirtyFlags & 0x600001000000L) != 0) {
                LiveData remainMilesLiveData = null;
                if (viewModel != null) {
                    remainMilesLiveData = viewModel.getRemainingPriceText();
                }
                updateLiveDataRegistration(24, remainMilesLiveData);
                if (remainMilesLiveData != null) {
                    remainMilesText = (java.lang.String) remainMilesLiveData.getValue();
                }
            }
            // The discount and price sources share one block and mask, so a change to either
            // re-reads both. Their values wait in the outer holders for the currency block, which
            // combines them with the currency for textSixteen.
            if ((dirtyFlags & 0x611002000000L) != 0) {
                LiveData milesDiscountLiveData = null;
                LiveData milesPriceLiveData = null;
                if (viewModel != null) {
                    milesDiscountLiveData = null;
                    milesPriceLiveData = viewModel.getMilesPriceText();
                }
                updateLiveDataRegistration(25, milesDiscountLiveData);
                updateLiveDataRegistration(40, milesPriceLiveData);
                milesDiscountValue = milesDiscountLiveData != null ? (java.lang.String) milesDiscountLiveData.getValue() : null;
                milesPriceValue = milesPriceLiveData != null ? (java.lang.String) milesPriceLiveData.getValue() : null;
            }
            if ((dirtyFlags & 0x601018000000L) != 0) {
                LiveData checkoutOptionsLiveData = null;
                LiveData useMilesLiveData = null;
                if (viewModel != null) {
                    checkoutOptionsLiveData = viewModel.getSelectedMilesText();
                    useMilesLiveData = null;
                }
                // getSelectedMilesText() is registered here as id 27 in addition to id 14.
                // checkoutOptionsValue is kept in the outer holder because the currency block also
                // passes it to cp_save_rule_subtitle.
                updateLiveDataRegistration(27, checkoutOptionsLiveData);
                updateLiveDataRegistration(28, useMilesLiveData);
                if (checkoutOptionsLiveData != null) {
                    checkoutOptionsValue = (java.lang.String) checkoutOptionsLiveData.getValue();
                }
                if (useMilesLiveData != null) {
                    useMilesValue = (java.lang.String) useMilesLiveData.getValue();
                }
                // Only bit 27, or bits 45 and 46, rebuild the text for serviceText. A change to
                // the id 28 source or to the currency alone leaves that text as it was.
                if ((dirtyFlags & 0x600008000000L) != 0) {
                    milesAmountText = this.serviceText.getResources().getString(R.string.cp_miles, checkoutOptionsValue);
                }
            }
            // The mask includes bit 0, so a checkout-state change also lands here and re-reads
            // loading; a null loading value unboxes to false.
            if ((dirtyFlags & 0x600040000001L) != 0) {
                LiveData loadingLiveData = null;
                if (viewModel != null) {
                    loadingLiveData = viewModel.getLoading();
                }
                updateLiveDataRegistration(30, loadingLiveData);
                loadingValue = ViewDataBinding.safeUnbox(loadingLiveData != null ? (java.lang.Boolean) loadingLiveData.getValue() : null);
                if((dirtyFlags & 0x600040000001L) != 0) {
                    // True sets bit 58 and false sets bit 57; bit 57 is the one the step after
                    // this block tests.
                    if(loadingValue) {
                            dirtyFlags |= 0x400000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000000000L;
                    }
                }
            }
            // Id 31 feeds layoutOne's visibility from getUnionPayVisibility().
            if ((dirtyFlags & 0x600080000000L) != 0) {
                LiveData insuranceItemVisibilityLiveData = null;
                if (viewModel != null) {
                    insuranceItemVisibilityLiveData = viewModel.getUnionPayVisibility();
                }
                updateLiveDataRegistration(31, insuranceItemVisibilityLiveData);
                insuranceItemVisibility = ViewDataBinding.safeUnbox(insuranceItemVisibilityLiveData != null ? (java.lang.Integer) insuranceItemVisibilityLiveData.getValue() : null);
            }
            // Id 33 is a Boolean: true makes groupTwo VISIBLE, and false or null makes it GONE.
            if ((dirtyFlags & 0x600200000000L) != 0) {
                LiveData milesEnabledLiveData = null;
                if (viewModel != null) {
                    milesEnabledLiveData = viewModel.getUseMilesEnabled();
                }
                updateLiveDataRegistration(33, milesEnabledLiveData);
                boolean milesEnabled = ViewDataBinding.safeUnbox(milesEnabledLiveData != null ? (java.lang.Boolean) milesEnabledLiveData.getValue() : null);
                if((dirtyFlags & 0x600200000000L) != 0) {
                    if(milesEnabled) {
                            dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }
                milesEnabledVisibility = ((milesEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x600400000000L) != 0) {
                LiveData paymentTitleLiveData = null;
                if (viewModel != null) {
                    paymentTitleLiveData = null;
                }
                updateLiveDataRegistration(34, paymentTitleLiveData);
                if (paymentTitleLiveData != null) {
                    paymentTitleText = (java.lang.String) paymentTitleLiveData.getValue();
                }
            }
            // Id 35 feeds layoutFour's visibility from getGooglePayVisibility().
            if ((dirtyFlags & 0x600800000000L) != 0) {
                LiveData thirdPartyPickerVisibilityLiveData = null;
                if (viewModel != null) {
                    thirdPartyPickerVisibilityLiveData = viewModel.getGooglePayVisibility();
                }
                updateLiveDataRegistration(35, thirdPartyPickerVisibilityLiveData);
                thirdPartyPickerVisibility = ViewDataBinding.safeUnbox(thirdPartyPickerVisibilityLiveData != null ? (java.lang.Integer) thirdPartyPickerVisibilityLiveData.getValue() : null);
            }
            // Decoded, this mask is bits 9, 25, 27, 28, 36, 40, 45 and 46. A change to any value
            // used in a formatted string reruns this block, because each string mixes the currency
            // with values read earlier in the pass. The currency source is also re-registered
            // under id 36 each time.
            if ((dirtyFlags & 0x61101a000200L) != 0) {
                LiveData currencyLiveData = null;
                if (viewModel != null) {
                    currencyLiveData = viewModel.getCurrencyCode();
                }
                updateLiveDataRegistration(36, currencyLiveData);
                if (currencyLiveData != null) {
                    currency = (java.lang.String) currencyLiveData.getValue();
                }
                // Each sub-mask here equals the mask of the block that read that string's other
                // arguments. A string is therefore rebuilt only in a pass where all its arguments
                // were actually read. For example, 0x601000000200 (bits 9, 36, 45, 46) matches the
                // block that reads milesValue. A saved-money value the view model does not hold
                // stays null, and the text built from it stays null too, so no "null" shows.
                if ((dirtyFlags & 0x601000000200L) != 0 && milesValue != null) {
                    cashSaveMoneyText = this.textEight.getResources().getString(R.string.cp_save_money, currency, milesValue);
                }
                if ((dirtyFlags & 0x611002000000L) != 0 && milesDiscountValue != null) {
                    mileSaveMoneyText = this.textSixteen.getResources().getString(R.string.cp_mile_save_money, milesDiscountValue, currency, milesPriceValue);
                }
                if ((dirtyFlags & 0x601018000000L) != 0 && useMilesValue != null) {
                    saveRuleSubtitleText = this.textTwentyTwo.getResources().getString(R.string.cp_save_rule_subtitle, currency, useMilesValue, checkoutOptionsValue);
                }
                // Unlike the three strings above, this one is always assigned, and it becomes null
                // when its mask misses. That null is never shown, because payButtonText is written
                // under the same mask 0x601010000000 (bits 28, 36, 45 and 46).
                useMilesSaveMoneyText = (dirtyFlags & 0x601010000000L) != 0 && useMilesValue != null ? this.payButtonText.getResources().getString(R.string.cp_save_money, currency, useMilesValue) : null;
            }
            if ((dirtyFlags & 0x680000000000L) != 0) {
                // The view model holds no colour for this text, so it keeps the layout's colour.
            }
            // 0x700000000000 is bit 44 plus bits 45 and 46. The same getCreditCardVisibility()
            // source as id 4 is read again here under id 44.
            if ((dirtyFlags & 0x700000000000L) != 0) {
                LiveData creditCardFormVisibilityLiveData = null;
                if (viewModel != null) {
                    creditCardFormVisibilityLiveData = viewModel.getCreditCardVisibility();
                }
                updateLiveDataRegistration(44, creditCardFormVisibilityLiveData);
                creditCardFormVisibility = ViewDataBinding.safeUnbox(creditCardFormVisibilityLiveData != null ? (java.lang.Integer) creditCardFormVisibilityLiveData.getValue() : null);
            }
        }
        // the checkout state is only read when the loading flag is false
        boolean checkoutStateValue = false;
        int loadingVisibility = 0;
        // Bit 57 is set only by the loading block above, when loading read as false or null. When
        // this step is skipped, updateStateFlowRegistration is not called, so id 0 keeps whatever
        // flow it held from an earlier pass.
        if ((dirtyFlags & 0x200000000000000L) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow checkoutState = null;
            if (viewModel != null) {
                checkoutState = viewModel.getLoadingState();
            }
            // Registers the flow under id 0 through the Kotlin helper. That registration is how
            // later values of the flow reach onChangeViewModelCheckoutState and set bit 0.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, checkoutState);
            checkoutStateValue = ViewDataBinding.safeUnbox(checkoutState != null ? (java.lang.Boolean) checkoutState.getValue() : null);
        }
        // The footer shows when loading or the checkout state is true. Traced: loading true forces
        // checkoutStateValue to true, giving VISIBLE without reading the flow. Loading false with
        // the state false gives GONE, and loading false with the state true gives VISIBLE.
        if ((dirtyFlags & 0x600040000001L) != 0) {
            if (loadingValue) {
                checkoutStateValue = true;
            }
            if((dirtyFlags & 0x600040000001L) != 0) {
                if(checkoutStateValue) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }
            loadingVisibility = ((checkoutStateValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Bit 46 alone, so the click listeners and the debounce setting are applied only in the
        // pass after invalidateAll. setViewModel does not reattach them, and need not, since each
        // click reads mViewModel afresh.
        if ((dirtyFlags & 0x400000000000L) != 0) {
            this.layoutOne.setOnClickListener(mCallback1);
            this.layoutTwo.setOnClickListener(mCallback2);
            this.layoutThree.setOnClickListener(mCallback3);
            this.layoutFour.setOnClickListener(mCallback4);
            ViewBindings.setDebouncedClick(this.mboundView1, true);
        }
        // Writes begin here, after all reads. The four clickable layouts each take their own
        // payment-method visibility Integer.
        if ((dirtyFlags & 0x600080000000L) != 0) {
            this.layoutOne.setVisibility(insuranceItemVisibility);
        }
        if ((dirtyFlags & 0x600000000020L) != 0) {
            this.layoutTwo.setVisibility(linePayValueVisibility);
        }
        if ((dirtyFlags & 0x600000000010L) != 0) {
            this.layoutThree.setVisibility(vendorVisibility);
        }
        if ((dirtyFlags & 0x600800000000L) != 0) {
            this.layoutFour.setVisibility(thirdPartyPickerVisibility);
        }
        // The credit card form and discountText always share one visibility value.
        if ((dirtyFlags & 0x700000000000L) != 0) {
            this.linearLayout.setVisibility(creditCardFormVisibility);
            this.discountText.setVisibility(creditCardFormVisibility);
        }
        if ((dirtyFlags & 0x600000000004L) != 0) {
            this.layoutSeven.setVisibility(linePayVisibility);
        }
        if ((dirtyFlags & 0x600000000400L) != 0) {
            this.groupOne.setVisibility(milesGroupVisibility);
        }
        if ((dirtyFlags & 0x600200000000L) != 0) {
            this.groupTwo.setVisibility(milesEnabledVisibility);
        }
        // Each line pairs one icon view with the value read for one vendor key; that pairing
        // exists only in these five lines.
        if ((dirtyFlags & 0x600000000100L) != 0) {
            this.cardIcon.setVisibility(amexVisibility);
            this.iconVisa.setVisibility(dinersVisibility);
            this.iconMaster.setVisibility(jcbVisibility);
            this.iconAmex.setVisibility(mastercardVisibility);
            this.iconOther.setVisibility(visaVisibility);
        }
        // The footer include is shown or hidden through its root view, using the
        // loading-or-checkout value worked out above.
        if ((dirtyFlags & 0x600040000001L) != 0) {
            this.footer.getRoot().setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x600000000002L) != 0) {
            // Only the slider's upper bound is set here; no code in this binding sets the slider's
            // current value.
            this.amountSlider.setValueTo(sliderMaxValue);
        }
        if ((dirtyFlags & 0x600000008000L) != 0) {
            this.amountSlider.setVisibility(milesSliderVisibility);
            this.textNine.setVisibility(milesSliderHiddenVisibility);
            this.textTwentyTwo.setVisibility(milesSliderVisibility);
            this.viewTwo.setVisibility(milesSliderHiddenVisibility);
        }
        if ((dirtyFlags & 0x600000100000L) != 0) {
            ViewBindings.setTextResource(this.discountText, priceTextRes);
        }
        // The currency goes unformatted to taxText and textFourteen. This mask lacks bits 9, 25,
        // 27, 28 and 40, so changes to those values leave both views untouched even though the
        // currency is re-read.
        if ((dirtyFlags & 0x601000000000L) != 0) {
            TextViewBindingAdapter.setText(this.taxText, currency);
            TextViewBindingAdapter.setText(this.textFourteen, currency);
        }
        if ((dirtyFlags & 0x600008000000L) != 0) {
            TextViewBindingAdapter.setText(this.serviceText, milesAmountText);
        }
        if ((dirtyFlags & 0x601010000000L) != 0) {
            TextViewBindingAdapter.setText(this.payButtonText, useMilesSaveMoneyText);
        }
        if ((dirtyFlags & 0x600400000000L) != 0) {
            TextViewBindingAdapter.setText(this.cancelText, paymentTitleText);
        }
        if ((dirtyFlags & 0x600000010000L) != 0) {
            TextViewBindingAdapter.setText(this.textOne, useMilesTitleText);
        }
        if ((dirtyFlags & 0x600000080000L) != 0) {
            TextViewBindingAdapter.setText(this.textFour, feeText);
        }
        if ((dirtyFlags & 0x600000200000L) != 0) {
            TextViewBindingAdapter.setText(this.textSeven, formattedMilesText);
        }
        if ((dirtyFlags & 0x601000000200L) != 0) {
            TextViewBindingAdapter.setText(this.textEight, cashSaveMoneyText);
        }
        if ((dirtyFlags & 0x600000002000L) != 0) {
            TextViewBindingAdapter.setText(this.textFifteen, checkoutErrorText);
        }
        if ((dirtyFlags & 0x611002000000L) != 0) {
            TextViewBindingAdapter.setText(this.textSixteen, mileSaveMoneyText);
        }
        if ((dirtyFlags & 0x680000000000L) != 0) {
        }
        if ((dirtyFlags & 0x600000000800L) != 0) {
            this.textSeventeen.setVisibility(splitVisibility);
        }
        if ((dirtyFlags & 0x600001000000L) != 0) {
            TextViewBindingAdapter.setText(this.textEighteen, remainMilesText);
        }
        // textTwentyTwo takes its text under this mask but its visibility from the slider block
        // under 0x600000008000; the two are written independently.
        if ((dirtyFlags & 0x601018000000L) != 0) {
            TextViewBindingAdapter.setText(this.textTwentyTwo, saveRuleSubtitleText);
        }
        if ((dirtyFlags & 0x600000004000L) != 0) {
            TextViewBindingAdapter.setText(this.textTwentyThree, usedMilesText);
        }
        // The included bindings run last, after the parent has written its views, in the same
        // order as the other child lists.
        executeBindingsOn(appBar);
        executeBindingsOn(buttonTwo);
        executeBindingsOn(priceItemFour);
        executeBindingsOn(detailItemTwo);
        executeBindingsOn(titleItem);
        executeBindingsOn(detailItemOne);
        executeBindingsOn(priceItemFive);
        executeBindingsOn(noteThree);
        executeBindingsOn(detailItemThree);
        executeBindingsOn(noteOne);
        executeBindingsOn(priceItemOne);
        executeBindingsOn(priceItemThree);
        executeBindingsOn(noteTwo);
        executeBindingsOn(priceItemTwo);
        executeBindingsOn(buttonOne);
        executeBindingsOn(footer);
    }

    /**
     * Click entry for the four listeners. Each case reads mViewModel at click time, so a view
     * model set after the listeners were attached receives the clicks. A null view model makes the
     * click do nothing, and the clicked View is passed on unchanged.
     */
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback1 on layoutOne and calls onPaymentClick.
            case 1: {
                app.payment.PaymentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPaymentClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback2 on layoutTwo and calls onPayPalClick.
            case 2: {
                app.payment.PaymentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onPayPalClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback3 on layoutThree.
            case 3: {
                app.payment.PaymentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCreditCardClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                app.payment.PaymentViewModel viewModel = mViewModel;
                boolean viewModelNotNull = (viewModel != null);
                if (viewModelNotNull) {
                    viewModel.onCreditCardClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
