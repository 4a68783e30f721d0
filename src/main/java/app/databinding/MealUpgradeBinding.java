/*
 * Binds an UpgradeItemViewModel to an upgrade card. Four StateFlows from the model drive one
 * view's visibility and three texts, and a click on one TextView is passed to the model. Each flow
 * is registered under local field 0 to 3; when one emits, onFieldChange routes to a handler that
 * sets that flow's dirty bit and returns true, which leads to a rebind. For each flow,
 * executeBindings re-fetches it, re-registers it and writes its value only when its own bit, the
 * view-model bit or the full-rebind bit is set. The click listener is attached only on a full
 * rebind and reads the current model at click time.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import farelist.UpgradeItemViewModel;
import kotlinx.coroutines.flow.StateFlow;
import app.ui.ItemClickListener;

public class MealUpgradeBinding extends BaseMealUpgradeBinding implements ItemClickListener.ItemClickCallback {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the image and the price layout are looked up by id, in slots 6 and 7. Slots 1 to 5
        // are filled without an id table, and slot 0 is the root card.
        viewIds.put(R.id.imgUpgrade, 6);
        viewIds.put(R.id.lPrice, 7);
    }

    /**
     * Built once in the constructor with this binding as its callback and id 1. It does not depend
     * on the model, so swapping the model never reattaches it.
     */
    private final View.OnClickListener clickListener;
    private final CardView rootCard;
    // Bits 0x1-0x8: observed flows 0-3, 0x10: view model, 0x20: full rebind
    private long dirtyFlags = -1L;

    @Override protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow cabinInfoInfoTextLiveData = null;
        int viewModelShowLocalizedInfoGoneCabinInfoViewVisible = 0;
        kotlinx.coroutines.flow.StateFlow showLocalizedInfoLiveData = null;
        kotlinx.coroutines.flow.StateFlow priceTextLiveData = null;
        String javaLangStringFormatContextGetResourcesGetStringTxtCpFromCurrencyViewModelCurrencyCodeLiveDataValue = null;
        kotlinx.coroutines.flow.StateFlow currencyCodeLiveData = null;
        String currencyCodeLiveDataValue = null;
        UpgradeItemViewModel viewModel = mViewModel;
        String viewModelPriceTextLiveDataValue = null;
        Integer cabinInfoInfoTextLiveDataValue = null;
        boolean showLocalizedInfoLiveDataValue = false;

        // 0x3f is the union of all six bits. Each inner mask joins one flow bit with 0x10 and
        // 0x20; for example, 0x31 = 0x20 | 0x10 | 0x1.
        if ((dirtyFlags & 0x3fL) != 0) {
                if ((dirtyFlags & 0x31L) != 0) {
                        if (viewModel != null) {
                            showLocalizedInfoLiveData = viewModel.getShowLocalizedInfoLive();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, showLocalizedInfoLiveData);

                        // safeUnbox turns a null flow or a null value into false, so the view is
                        // hidden with GONE. Only true gives VISIBLE.
                        showLocalizedInfoLiveDataValue = ViewDataBinding.safeUnbox(showLocalizedInfoLiveData != null ? (Boolean) showLocalizedInfoLiveData.getValue() : null);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(showLocalizedInfoLiveDataValue) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // Example: an emitted true sets bit 0x1, this branch runs and actionText
                        // becomes VISIBLE. A later false makes it GONE, so it takes no layout
                        // space.
                        viewModelShowLocalizedInfoGoneCabinInfoViewVisible = !showLocalizedInfoLiveDataValue ? View.GONE : View.VISIBLE;
                }
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            cabinInfoInfoTextLiveData = viewModel.getCabinInfoTextLive();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, cabinInfoInfoTextLiveData);

                        if (cabinInfoInfoTextLiveData != null) {
                                // The value stays a boxed Integer and may be null; it is passed as
                                // is to ViewBindings.setTextResource.
                                cabinInfoInfoTextLiveDataValue = (Integer) cabinInfoInfoTextLiveData.getValue();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                        if (viewModel != null) {
                            currencyCodeLiveData = viewModel.getCurrencyCodeLive();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, currencyCodeLiveData);

                        if (currencyCodeLiveData != null) {
                                currencyCodeLiveDataValue = (String) currencyCodeLiveData.getValue();
                        }

                        // Formats the currency code into the cp_from_currency string through
                        // priceText's resources. With a null model or value, getString still
                        // receives a null argument.
                        javaLangStringFormatContextGetResourcesGetStringTxtCpFromCurrencyViewModelCurrencyCodeLiveDataValue = priceText.getResources().getString(R.string.cp_from_currency, currencyCodeLiveDataValue);
                }
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            priceTextLiveData = viewModel.getPriceTextLive();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, priceTextLiveData);

                        if (priceTextLiveData != null) {
                                viewModelPriceTextLiveDataValue = (String) priceTextLiveData.getValue();
                        }
                }
        }
        // All writes follow all reads, and each write uses the same mask as its read. Without that
        // match, a view would be overwritten with the null or 0 default of a value not read in
        // this pass.
        if ((dirtyFlags & 0x31L) != 0) {
            this.actionText.setVisibility(viewModelShowLocalizedInfoGoneCabinInfoViewVisible);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setTextResource(this.descriptionText, cabinInfoInfoTextLiveDataValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, javaLangStringFormatContextGetResourcesGetStringTxtCpFromCurrencyViewModelCurrencyCodeLiveDataValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.upgradeText, viewModelPriceTextLiveDataValue);
        }
        // Only a full rebind attaches the listener, and the constructor's invalidateAll makes sure
        // one happens.
        if ((dirtyFlags & 0x20L) != 0) {
            ViewBindings.setDebouncedClickListener(this.titleText, this.clickListener);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit alone, replacing the initial -1. The first pass
                // still runs every branch because every mask includes 0x20.
                this.dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration, so 0 to 3 map to the
        // four flows in the same order as dirty bits 0x1 to 0x8. Any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onShowLocalizedChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onCabinInfoChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onCurrencyCodeChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onPriceTextChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
        }
        return false;
    }
    private boolean onShowLocalizedChanged(kotlinx.coroutines.flow.StateFlow ViewModelShowLocalizedInfoLive, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flow dirty. Returning true asks
        // the base class to rebind; returning false leaves everything as is.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onCabinInfoChanged(kotlinx.coroutines.flow.StateFlow ViewModelCabinInfoTextLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onCurrencyCodeChanged(kotlinx.coroutines.flow.StateFlow ViewModelCurrencyCodeLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            default:
                return false;
        }
    }
    private boolean onPriceTextChanged(kotlinx.coroutines.flow.StateFlow ViewModelPriceTextLive, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        this.dirtyFlags |= 0x8L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((UpgradeItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(UpgradeItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every flow mask, so a new model makes all four flows be re-fetched
            // and re-registered on the next pass.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(int viewClickCallbackParam0, View viewClickCallbackParam1) {
        // Reads mViewModel at click time, so clicks follow the current model; with no model set,
        // the click is dropped. The id argument is not checked.
        UpgradeItemViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = false;

        androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull = viewModel != null;
        if (androidxDatabindingViewDataBindingSafeUnboxViewModelNotNull) {
            viewModel.onClick(viewClickCallbackParam1);
        }
    }

    public MealUpgradeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8,includedLayouts, viewIds));
    }
    private MealUpgradeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 tells the base class how many observed local fields to track, one per flow slot.
        super(bindingComponent, root, 4
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
        );
        this.titleText.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.priceText.setTag(null);
        this.descriptionText.setTag(null);
        this.upgradeText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Created after super and before invalidateAll, so the final field is set before any
        // rebind can use it.
        this.clickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

}
