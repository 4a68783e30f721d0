/*
 * Binds the baggage service screen: sixteen mapped views, five included child bindings in slots 0
 * to 4 and six LiveData values from BaggageViewModel observed in slots 5 to 10. setViewModel and
 * LiveData changes set dirty bits; executeBindings takes and clears them, rewires the click
 * listener and the two child view models when the model changes, refreshes texts, limit colour and
 * selector visibility when the model or any observed value changes, and finally runs each child
 * binding. invalidateAll and setLifecycleOwner fan out to all five children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import baggage.BaggageViewModel;
import com.prinodex.cale.R;

/**
 * Impl of fragment_service_baggage: its views are looked up by id, 5 included bindings watched in slots 0 to 4, the view model's texts and limit colour in slots 5 to 9, and its visibility (the selector, binding_15) in slot 10; tvBaggage's click goes to viewModel.onClick. Bit 0x40 is a full rebind.
 */
public class FragmentServiceBaggageBindingImpl extends ServiceBaggageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen is the bindings array length: index 0 is the root, 15 the selector row, and the
        // includes and id views fill 1 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Names, indexes and layouts line up position by position, so include_app_bar lands at
        // index 1, include_total_price_button at 2 and include_passenger_top at 8; reordering one
        // array without the others mismatches the casts below.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_total_price_button", "item_service_internet_baggage_top", "include_loading_view", "include_passenger_top"},
            new int[] {1, 2, 4, 7, 8},
            new int[] {R.layout.include_app_bar, R.layout.include_total_price_button, R.layout.item_service_internet_baggage_top, R.layout.include_loading_view, R.layout.include_passenger_top});
        // Ids map to fixed indexes that the casts in the private constructor depend on, e.g.
        // priceText at 13 and totalText at 14.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 3);
        sViewsWithIds.put(R.id.etBaggage, 5);
        sViewsWithIds.put(R.id.touchArea, 6);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.tvDone, 10);
        sViewsWithIds.put(R.id.tvBaggage, 11);
        sViewsWithIds.put(R.id.limitText, 12);
        sViewsWithIds.put(R.id.priceText, 13);
        sViewsWithIds.put(R.id.totalText, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The container at index 15 is not in the id map and is not passed to the base class, so only
     * this class reaches it; its visibility follows the view model's visibility value.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView15;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentServiceBaggageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentServiceBaggageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Eleven local fields: five child bindings plus six LiveData slots, so the
        // updateLiveDataRegistration indexes below must stay under this count.
        super(bindingComponent, root, 11
            , (IncludeAppBarBinding) bindings[1]
            , (IncludeTotalPriceButtonBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ViewDataBindingBase) bindings[4]
            , (EditText) bindings[5]
            , (LinearLayout) bindings[6]
            , (LoadingViewBinding) bindings[7]
            , (IncludePassengerTopBinding) bindings[8]
            , (ScrollView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        // Marks each child as contained in this binding, so its rebinding is driven from this
        // binding's executeBindings.
        setContainedBinding(this.appbar);
        setContainedBinding(this.bottomBar);
        setContainedBinding(this.footer);
        setContainedBinding(this.loading);
        setContainedBinding(this.layoutPassengers);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (android.widget.LinearLayout) bindings[15];
        // Clears the layout tag used during mapping; setRootTag then records this binding on the
        // root view.
        this.mboundView15.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all pending bits with 0x40, which satisfies both the 0x60 and 0xe0
                // tests in executeBindings, so a full pass rewires listeners and refreshes every
                // text.
                mDirtyFlags = 0x40L;
        }
        appbar.invalidateAll();
        bottomBar.invalidateAll();
        footer.invalidateAll();
        loading.invalidateAll();
        layoutPassengers.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Any child with pending work makes this binding report pending too, checked in the same
        // order as executeBindings runs them.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (bottomBar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        if (layoutPassengers.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the model
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((BaggageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BaggageViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 alone triggers both the rewiring and the text refresh, since it falls in
            // 0x60 and in 0xe0.
            mDirtyFlags |= 0x20L;
        }
        // Notifies listeners of this binding's viewModel property before the rebind is scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child needs the owner too, or LiveData it binds cannot be observed.
        appbar.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
        layoutPassengers.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeContentLayout((IncludeTotalPriceButtonBinding) object, fieldId);
            case 2 :
                return onChangeFooter((ViewDataBindingBase) object, fieldId);
            case 3 :
                return onChangeLoading((LoadingViewBinding) object, fieldId);
            case 4 :
                return onChangePassengerTop((IncludePassengerTopBinding) object, fieldId);
            // Slots 5 to 10 are the six LiveData values; a change in any of them sets the same bit
            // 0x80, so one change refreshes all six views together.
            case 5 :
            case 6 :
            case 7 :
            case 8 :
            case 9 :
            case 10 :
                return onChangeViewModelText(fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(int fieldId) {
        // LiveData changes arrive with BR._all; another field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAppbar(IncludeAppBarBinding appbar, int fieldId) {
        // Each child slot sets its own bit (0x1 to 0x10); executeBindings clears these bits but no
        // mask there selects work for them.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeContentLayout(IncludeTotalPriceButtonBinding bottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(ViewDataBindingBase footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LoadingViewBinding loading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePassengerTop(IncludePassengerTopBinding layoutPassengers, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock so a value changing mid-pass sets new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The baggage label's click goes to viewModel.onClick; the view model's price, total,
        // piece count and limit texts and the limit's colour are observed (slots 5 to 9), and its visibility (slot 10)
        // shows or hides the selector; the total-price footer and the service card are handed the view model's
        // pieceSelector and serviceItem.
        BaggageViewModel viewModel = mViewModel;
        // Runs only when the model was set or a full rebind is pending; with a null model the
        // listener is not touched.
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            tvBaggage.setOnClickListener(viewModel::onClick);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // With a null model both children are handed null, so they drop the earlier model's
            // pieceSelector and serviceItem.
            bottomBar.setViewModel(viewModel != null ? viewModel.getPieceSelector() : null);
            footer.setViewModel(viewModel != null ? viewModel.getServiceItem() : null);
        }
        // 0xe0 adds the LiveData bit to the model and full-rebind bits; e.g. a price update sets
        // only 0x80, skips the two blocks above and still refreshes all texts.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.lifecycle.LiveData<String> price = viewModel != null ? viewModel.getCurrentPriceText() : null;
            androidx.lifecycle.LiveData<String> total = viewModel != null ? viewModel.getTotalPriceText() : null;
            androidx.lifecycle.LiveData<String> count = viewModel != null ? viewModel.getPieceCountText() : null;
            androidx.lifecycle.LiveData<Integer> limit = viewModel != null ? viewModel.getLimitMessage() : null;
            androidx.lifecycle.LiveData<Integer> limitColor = viewModel != null ? viewModel.getLimitTextColor() : null;
            androidx.lifecycle.LiveData<Integer> visibility = viewModel != null ? viewModel.getVisibility() : null;
            // Re-registering keeps slots 5 to 10 pointed at the current model's LiveData; a null
            // value unregisters that slot.
            updateLiveDataRegistration(5, price);
            updateLiveDataRegistration(6, total);
            updateLiveDataRegistration(7, count);
            updateLiveDataRegistration(8, limit);
            updateLiveDataRegistration(9, limitColor);
            updateLiveDataRegistration(10, visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(priceText, price != null ? price.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(totalText, total != null ? total.getValue() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvBaggage, count != null ? count.getValue() : null);
            // safeUnbox turns a missing value into 0, and 0 clears the text instead of being used
            // as a string resource id.
            int limitRes = ViewDataBinding.safeUnbox(limit != null ? limit.getValue() : null);
            if (limitRes != 0) limitText.setText(limitRes); else limitText.setText(null);
            // A missing colour leaves limitText's current colour in place.
            if (limitColor != null && limitColor.getValue() != null) limitText.setTextColor(limitColor.getValue());
            // A missing visibility unboxes to 0, which is View.VISIBLE, so the selector shows by
            // default.
            mboundView15.setVisibility(ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null));
        }
        // Children run last, after their view models were handed over above, so they bind against
        // the current pieceSelector and serviceItem.
        executeBindingsOn(appbar);
        executeBindingsOn(bottomBar);
        executeBindingsOn(footer);
        executeBindingsOn(loading);
        executeBindingsOn(layoutPassengers);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar
        flag 1 (0x2L): bottomBar
        flag 2 (0x4L): footer
        flag 3 (0x8L): loading
        flag 4 (0x10L): layoutPassengers
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel's observed texts, limit colour and visibility (slots 5 to 10)
    flag mapping end*/
    //end
}
