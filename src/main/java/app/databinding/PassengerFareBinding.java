/*
 * Binds one passenger's price row to a PassengerPriceViewModel. Eighteen LiveData properties of
 * the view model, plus its passenger price data, are written into text views, into the visibility
 * of groups and views, and into two LinearLayouts filled by ViewBindings.addPriceRows. A long bit
 * mask records what changed: bits 0x1 through 0x20000 follow the LiveData under local field ids 0
 * to 17, 0x40000 marks a new view model and 0x80000 a full invalidation. setViewModel and the
 * LiveData callbacks reaching onFieldChange set bits and request a rebind. executeBindings
 * snapshots and clears the mask, re-reads and re-registers only the dirty sources, then writes
 * only the views those bits cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.booking.details.PassengerPriceViewModel;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.Meta;
import com.prinodex.mazu.core.model.local.booking.flightdetails.PassengerPriceData;
import com.prinodex.mazu.core.model.local.common.Passenger;

import java.util.List;

public class PassengerFareBinding extends ItemPassengerPriceLayoutBinding {

    /**
     * There are no included layouts, so every view comes either from a binding tag or from the id
     * table below.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;

    /**
     * Views that carry only an id are given binding slots 22 to 41; the slots below 22 used by the
     * constructor are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.constraintLayout, 22);
        sViewsWithIds.put(R.id.vBackground, 23);
        sViewsWithIds.put(R.id.tvDOB, 24);
        sViewsWithIds.put(R.id.tvAccompanyingAdultTitle, 25);
        sViewsWithIds.put(R.id.barrier, 26);
        sViewsWithIds.put(R.id.tvSubtotalByPerson, 27);
        sViewsWithIds.put(R.id.tvBaseFareTitle, 28);
        sViewsWithIds.put(R.id.barrierBaseFare, 29);
        sViewsWithIds.put(R.id.vDivider1, 30);
        sViewsWithIds.put(R.id.tvDiscountTypeTitle, 31);
        sViewsWithIds.put(R.id.barrierDiscountType, 32);
        sViewsWithIds.put(R.id.tvDiscountAmountTitle, 33);
        sViewsWithIds.put(R.id.barrierDiscountAmount, 34);
        sViewsWithIds.put(R.id.tvMilesTotalPriceTitle, 35);
        sViewsWithIds.put(R.id.barrierFare, 36);
        sViewsWithIds.put(R.id.vDivider2, 37);
        sViewsWithIds.put(R.id.tvTaxesTitle, 38);
        sViewsWithIds.put(R.id.barrierTaxes, 39);
        sViewsWithIds.put(R.id.vDivider3, 40);
        sViewsWithIds.put(R.id.barrierPrice, 41);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final ImageFilterView mboundView16;

    /**
     * Starting at -1 sets every bit, so each mask test in executeBindings passes on the first run.
     */
    private long mDirtyFlags = -1L;

    public PassengerFareBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 42 slots because the highest slot used is 41.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    private PassengerFareBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 18 is the number of local observable fields, matching the LiveData ids 0 to 17
        // handled in onFieldChange. Arguments follow the superclass constructor's parameter order,
        // not slot order, so each cast has to stay paired with its slot number.
        super(bindingComponent, root, 18
            , (androidx.constraintlayout.widget.Barrier) bindings[26]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (androidx.constraintlayout.widget.Barrier) bindings[34]
            , (androidx.constraintlayout.widget.Barrier) bindings[32]
            , (androidx.constraintlayout.widget.Barrier) bindings[36]
            , (androidx.constraintlayout.widget.Barrier) bindings[41]
            , (androidx.constraintlayout.widget.Barrier) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[15]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[14]
            );
        // The binding tags that mapBindings used to find these views are cleared once each view is
        // held in a field.
        this.groupInfant.setTag(null);
        this.groupDiscount.setTag(null);
        this.groupAdult.setTag(null);
        this.llSurchargeFees.setTag(null);
        this.llTaxes.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This ImageFilterView is held here rather than in the superclass; only its visibility is
        // bound, from adultCoBrandVisibility.
        this.mboundView16 = (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[16];
        this.mboundView16.setTag(null);
        this.tvAccompanyingAdultTitleVal.setTag(null);
        this.tvBaseFareVal.setTag(null);
        this.tvCoBrandDescription.setTag(null);
        this.tvDOBVal.setTag(null);
        this.tvDiscountAmountVal.setTag(null);
        this.tvDiscountTypeVal.setTag(null);
        this.tvFareWithDiscountVal.setTag(null);
        this.tvFfp.setTag(null);
        this.tvFrequentFlyer.setTag(null);
        this.tvIndex.setTag(null);
        this.tvSubtotalByPersonVal.setTag(null);
        this.tvTaxesVal.setTag(null);
        this.tvPassengerName.setTag(null);
        this.vTaxes.setTag(null);
        this.vDiscount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80000 is enough, because every section mask in executeBindings
                // includes it through its 0xc0000 part, so a full pass rewrites all views.
                mDirtyFlags = 0x80000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no child binding to ask, so the mask alone decides whether work is pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 17 is the only variable this layout accepts; any other id returns false and leaves
        // the current view model in place.
        if (17 == variableId) {
            setViewModel((PassengerPriceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PassengerPriceViewModel ViewModel) {
        // The field is assigned before the bit is set, so the next executeBindings reads the new
        // model. Because 0x40000 is in every section mask, every LiveData is then re-read and
        // re-registered against the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // Listeners on this binding are told that property 17 changed before a rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id here is the id passed to the matching updateLiveDataRegistration in
        // executeBindings, and each handler sets bit 1 << id; for example, id 12 (base fare) sets
        // 0x1000.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIndexValue((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelInfantFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelAdultCoBrandVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelDisplayName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIndexVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelTotalPrice((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBirthDay((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelTotalTaxes((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelObtenixId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAccompanyName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDiscountBadgeVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelFrequentFlyer((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelBaseFare((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelDiscountSectionVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelCoBrandIndexVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 15 :
                return onChangeViewModelDiscountAmountText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeViewModelFareWithDiscount((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelDiscountLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change arrives with fieldId 0. Any other value returns false, and then no rebind
     * is requested.
     */
    private boolean onChangeViewModelIndexValue(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIndexValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2, together with 0x40000 and 0x80000, forms the 0xc0002 mask that drives both the
     * infant and adult groups.
     */
    private boolean onChangeViewModelInfantFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelInfantFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultCoBrandVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelAdultCoBrandVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the passenger-name section with bit 0x1, so a change to either the index or
     * the name rebuilds the combined text.
     */
    private boolean onChangeViewModelDisplayName(androidx.lifecycle.LiveData<java.lang.String> ViewModelDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIndexVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelIndexVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalPrice(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBirthDay(androidx.lifecycle.LiveData<java.lang.String> ViewModelBirthDay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTaxes(androidx.lifecycle.LiveData<java.lang.String> ViewModelTotalTaxes, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 selects only the section that reads getObtenixId and writes tvFfp.
     */
    private boolean onChangeViewModelObtenixId(androidx.lifecycle.LiveData<java.lang.String> ViewModelObtenixId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAccompanyName(androidx.lifecycle.LiveData<java.lang.String> ViewModelAccompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountBadgeVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountBadgeVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFrequentFlyer(androidx.lifecycle.LiveData<java.lang.String> ViewModelFrequentFlyer, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBaseFare(androidx.lifecycle.LiveData<java.lang.String> ViewModelBaseFare, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountSectionVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelDiscountSectionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCoBrandIndexVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCoBrandIndexVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountAmountText(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountAmountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 plus 0xc0000 gives the 0xd0000 mask of the fare-with-discount section.
     */
    private boolean onChangeViewModelFareWithDiscount(androidx.lifecycle.LiveData<java.lang.String> ViewModelFareWithDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20000 is the highest LiveData bit; with 0xc0000 it gives the 0xe0000 mask used for
     * tvDiscountTypeVal.
     */
    private boolean onChangeViewModelDiscountLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelDiscountLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits and leads to another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so a setViewModel call during this pass takes
        // effect only on the next one.
        PassengerPriceViewModel viewModel = mViewModel;
        // Each local keeps its default when its section is skipped, and it is written to a view
        // only under that same mask. If a section runs with a null view model, it writes null
        // text, or visibility 0, which is View.VISIBLE.
        String indexAndName = null;
        int infantGroupVisibility = 0;
        int adultGroupVisibility = 0;
        int adultCoBrandVisibility = 0;
        List<Passenger.Prices.Price> surchargeFees = null;
        List<Passenger.Prices.Price> taxes = null;
        List<Meta.Currency> currencies = null;
        int taxesVisibility = 0;
        int indexVisibility = 0;
        String totalPrice = null;
        String birthDay = null;
        String totalTaxes = null;
        String obtenixId = null;
        String accompanyName = null;
        int discountBadgeVisibility = 0;
        String frequentFlyer = null;
        String baseFare = null;
        int discountSectionVisibility = 0;
        int coBrandIndexVisibility = 0;
        String discountAmountText = null;
        String fareWithDiscount = null;
        String discountLabel = null;

        // 0xfffff covers bits 0 to 19, which are all the bits set before a pass begins.
        if ((dirtyFlags & 0xfffffL) != 0) {
            // The index and the display name feed one string, so bit 0x1 or 0x8, or a new model or
            // full invalidation, recomputes it.
            if ((dirtyFlags & 0xc0009L) != 0) {
                LiveData viewModelIndexValue = null;
                LiveData viewModelDisplayName = null;
                if (viewModel != null) {
                    viewModelIndexValue = viewModel.getIndexValue();
                    viewModelDisplayName = viewModel.getDisplayName();
                }
                // Registration uses the LiveData just read; passing null when the view model is
                // null stops observing whatever was registered under that id before.
                updateLiveDataRegistration(0, viewModelIndexValue);
                updateLiveDataRegistration(3, viewModelDisplayName);

                Integer viewModelIndexValueGetValue = viewModelIndexValue != null ? (Integer) viewModelIndexValue.getValue() : null;
                String viewModelDisplayNameGetValue = viewModelDisplayName != null ? (String) viewModelDisplayName.getValue() : null;
                // Both values are formatted through the cp_passenger_index_and_name resource using
                // the name view's resources; either value is null when its LiveData or its value
                // is missing.
                indexAndName = this.tvPassengerName.getResources().getString(R.string.cp_passenger_index_and_name, viewModelIndexValueGetValue, viewModelDisplayNameGetValue);
            }
            if ((dirtyFlags & 0xc0002L) != 0) {
                LiveData viewModelInfantFlag = null;
                if (viewModel != null) {
                    viewModelInfantFlag = viewModel.getInfantFlag();
                }
                updateLiveDataRegistration(1, viewModelInfantFlag);

                // safeUnbox turns a missing Boolean into false, so an absent flag shows the adult
                // group and hides the infant group.
                boolean infant = ViewDataBinding.safeUnbox(viewModelInfantFlag != null ? (Boolean) viewModelInfantFlag.getValue() : null);
                if ((dirtyFlags & 0xc0002L) != 0) {
                    if (infant) {
                        dirtyFlags |= 0x200000L | 0x2000000L;
                    } else {
                        dirtyFlags |= 0x100000L | 0x1000000L;
                    }
                }
                // The two groups always receive opposite visibilities: infant true gives the adult
                // group GONE and the infant group VISIBLE.
                adultGroupVisibility = infant ? View.GONE : View.VISIBLE;
                infantGroupVisibility = infant ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0004L) != 0) {
                LiveData viewModelAdultCoBrandVisibility = null;
                if (viewModel != null) {
                    viewModelAdultCoBrandVisibility = viewModel.getAdultCoBrandVisibility();
                }
                updateLiveDataRegistration(2, viewModelAdultCoBrandVisibility);

                // A missing Integer unboxes to 0, which is the value of View.VISIBLE.
                adultCoBrandVisibility = ViewDataBinding.safeUnbox(viewModelAdultCoBrandVisibility != null ? (Integer) viewModelAdultCoBrandVisibility.getValue() : null);
            }
            // Passenger price data is not LiveData and is never registered, so it is re-read only
            // when the view model is replaced or everything is invalidated, not when its contents
            // change.
            if ((dirtyFlags & 0xc0000L) != 0) {
                PassengerPriceData passengerPriceData = null;
                if (viewModel != null) {
                    passengerPriceData = viewModel.getPassengerPrice();
                }
                if (passengerPriceData != null) {
                    surchargeFees = passengerPriceData.getSurchargeFees();
                    currencies = passengerPriceData.getCurrencies();
                    taxes = passengerPriceData.getTaxes();
                }

                // A null taxes list counts as not empty. Null leaves vTaxes VISIBLE, while an
                // empty list sets it to GONE.
                boolean taxesEmpty = false;
                if (taxes != null) {
                    taxesEmpty = taxes.isEmpty();
                }
                if ((dirtyFlags & 0xc0000L) != 0) {
                    dirtyFlags |= taxesEmpty ? 0x800000L : 0x400000L;
                }
                taxesVisibility = taxesEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                LiveData viewModelIndexVisibility = null;
                if (viewModel != null) {
                    viewModelIndexVisibility = viewModel.getIndexVisibility();
                }
                updateLiveDataRegistration(4, viewModelIndexVisibility);

                // As with the other Integer visibilities, a missing value becomes 0, so the index
                // view is shown.
                indexVisibility = ViewDataBinding.safeUnbox(viewModelIndexVisibility != null ? (Integer) viewModelIndexVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc0020L) != 0) {
                LiveData viewModelTotalPrice = null;
                if (viewModel != null) {
                    viewModelTotalPrice = viewModel.getTotalPrice();
                }
                updateLiveDataRegistration(5, viewModelTotalPrice);

                // Text values stay null when the view model, the LiveData or its value is missing;
                // setText then receives null.
                if (viewModelTotalPrice != null) {
                    totalPrice = (String) viewModelTotalPrice.getValue();
                }
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                LiveData viewModelBirthDay = null;
                if (viewModel != null) {
                    viewModelBirthDay = viewModel.getBirthDay();
                }
                updateLiveDataRegistration(6, viewModelBirthDay);

                if (viewModelBirthDay != null) {
                    birthDay = (String) viewModelBirthDay.getValue();
                }
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                LiveData viewModelTotalTaxes = null;
                if (viewModel != null) {
                    viewModelTotalTaxes = viewModel.getTotalTaxes();
                }
                updateLiveDataRegistration(7, viewModelTotalTaxes);

                if (viewModelTotalTaxes != null) {
                    totalTaxes = (String) viewModelTotalTaxes.getValue();
                }
            }
            if ((dirtyFlags & 0xc0100L) != 0) {
                LiveData viewModelObtenixId = null;
                if (viewModel != null) {
                    viewModelObtenixId = viewModel.getObtenixId();
                }
                updateLiveDataRegistration(8, viewModelObtenixId);

                if (viewModelObtenixId != null) {
                    obtenixId = (String) viewModelObtenixId.getValue();
                }
            }
            if ((dirtyFlags & 0xc0200L) != 0) {
                LiveData viewModelAccompanyName = null;
                if (viewModel != null) {
                    viewModelAccompanyName = viewModel.getAccompanyName();
                }
                updateLiveDataRegistration(9, viewModelAccompanyName);

                if (viewModelAccompanyName != null) {
                    accompanyName = (String) viewModelAccompanyName.getValue();
                }
            }
            if ((dirtyFlags & 0xc0400L) != 0) {
                LiveData viewModelDiscountBadgeVisibility = null;
                if (viewModel != null) {
                    viewModelDiscountBadgeVisibility = viewModel.getDiscountBadgeVisibility();
                }
                updateLiveDataRegistration(10, viewModelDiscountBadgeVisibility);

                // This badge value drives vDiscount alone, separately from the section visibility
                // read further down.
                discountBadgeVisibility = ViewDataBinding.safeUnbox(viewModelDiscountBadgeVisibility != null ? (Integer) viewModelDiscountBadgeVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc0800L) != 0) {
                LiveData viewModelFrequentFlyer = null;
                if (viewModel != null) {
                    viewModelFrequentFlyer = viewModel.getFrequentFlyer();
                }
                updateLiveDataRegistration(11, viewModelFrequentFlyer);

                if (viewModelFrequentFlyer != null) {
                    frequentFlyer = (String) viewModelFrequentFlyer.getValue();
                }
            }
            if ((dirtyFlags & 0xc1000L) != 0) {
                LiveData viewModelBaseFare = null;
                if (viewModel != null) {
                    viewModelBaseFare = viewModel.getBaseFare();
                }
                updateLiveDataRegistration(12, viewModelBaseFare);

                if (viewModelBaseFare != null) {
                    baseFare = (String) viewModelBaseFare.getValue();
                }
            }
            if ((dirtyFlags & 0xc2000L) != 0) {
                LiveData viewModelDiscountSectionVisibility = null;
                if (viewModel != null) {
                    viewModelDiscountSectionVisibility = viewModel.getDiscountSectionVisibility();
                }
                updateLiveDataRegistration(13, viewModelDiscountSectionVisibility);

                // The section visibility drives groupDiscount, so the discount group and its badge
                // can differ.
                discountSectionVisibility = ViewDataBinding.safeUnbox(viewModelDiscountSectionVisibility != null ? (Integer) viewModelDiscountSectionVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc4000L) != 0) {
                LiveData viewModelCoBrandIndexVisibility = null;
                if (viewModel != null) {
                    viewModelCoBrandIndexVisibility = viewModel.getCoBrandIndexVisibility();
                }
                updateLiveDataRegistration(14, viewModelCoBrandIndexVisibility);

                coBrandIndexVisibility = ViewDataBinding.safeUnbox(viewModelCoBrandIndexVisibility != null ? (Integer) viewModelCoBrandIndexVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0xc8000L) != 0) {
                LiveData viewModelDiscountAmountText = null;
                if (viewModel != null) {
                    viewModelDiscountAmountText = viewModel.getDiscountAmountText();
                }
                updateLiveDataRegistration(15, viewModelDiscountAmountText);

                if (viewModelDiscountAmountText != null) {
                    discountAmountText = (String) viewModelDiscountAmountText.getValue();
                }
            }
            if ((dirtyFlags & 0xd0000L) != 0) {
                LiveData viewModelFareWithDiscount = null;
                if (viewModel != null) {
                    viewModelFareWithDiscount = viewModel.getFareWithDiscount();
                }
                updateLiveDataRegistration(16, viewModelFareWithDiscount);

                if (viewModelFareWithDiscount != null) {
                    fareWithDiscount = (String) viewModelFareWithDiscount.getValue();
                }
            }
            if ((dirtyFlags & 0xe0000L) != 0) {
                LiveData viewModelDiscountLabel = null;
                if (viewModel != null) {
                    viewModelDiscountLabel = viewModel.getDiscountLabel();
                }
                updateLiveDataRegistration(17, viewModelDiscountLabel);

                if (viewModelDiscountLabel != null) {
                    discountLabel = (String) viewModelDiscountLabel.getValue();
                }
            }
        }

        // The write phase repeats each section's mask, so a view is written only when its value
        // was refreshed in this pass.
        if ((dirtyFlags & 0xc0002L) != 0) {
            this.groupInfant.setVisibility(infantGroupVisibility);
            this.groupAdult.setVisibility(adultGroupVisibility);
        }
        if ((dirtyFlags & 0xc2000L) != 0) {
            this.groupDiscount.setVisibility(discountSectionVisibility);
        }
        if ((dirtyFlags & 0xc0000L) != 0) {
            // Both lists are rendered with the same currencies list; the lists and the currencies
            // are all null when the view model or its price data is null.
            ViewBindings.addPriceRows(this.llSurchargeFees, surchargeFees, currencies);
            ViewBindings.addPriceRows(this.llTaxes, taxes, currencies);
            // Only the taxes divider follows the empty check; the surcharge list has no visibility
            // rule of its own here.
            this.vTaxes.setVisibility(taxesVisibility);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.mboundView16.setVisibility(adultCoBrandVisibility);
        }
        if ((dirtyFlags & 0xc0200L) != 0) {
            TextViewBindingAdapter.setText(this.tvAccompanyingAdultTitleVal, accompanyName);
        }
        if ((dirtyFlags & 0xc1000L) != 0) {
            TextViewBindingAdapter.setText(this.tvBaseFareVal, baseFare);
        }
        if ((dirtyFlags & 0xc4000L) != 0) {
            // The co-brand description's visibility comes from its own LiveData (bit 0x4000), not
            // from the adult co-brand value used for the image.
            this.tvCoBrandDescription.setVisibility(coBrandIndexVisibility);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            TextViewBindingAdapter.setText(this.tvDOBVal, birthDay);
        }
        if ((dirtyFlags & 0xc8000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountAmountVal, discountAmountText);
        }
        if ((dirtyFlags & 0xe0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvDiscountTypeVal, discountLabel);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            TextViewBindingAdapter.setText(this.tvFareWithDiscountVal, fareWithDiscount);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            TextViewBindingAdapter.setText(this.tvFfp, obtenixId);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            TextViewBindingAdapter.setText(this.tvFrequentFlyer, frequentFlyer);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            // The index view is shown or hidden independently of the combined index-and-name text
            // written to tvPassengerName.
            this.tvIndex.setVisibility(indexVisibility);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            TextViewBindingAdapter.setText(this.tvSubtotalByPersonVal, totalPrice);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            TextViewBindingAdapter.setText(this.tvTaxesVal, totalTaxes);
        }
        // This uses the same 0xc0009 mask that built indexAndName, so the text is rewritten
        // exactly when it was recomputed.
        if ((dirtyFlags & 0xc0009L) != 0) {
            TextViewBindingAdapter.setText(this.tvPassengerName, indexAndName);
        }
        // vDiscount follows the badge LiveData (bit 0x400) while groupDiscount follows the section
        // LiveData (bit 0x2000), so each can change without rewriting the other.
        if ((dirtyFlags & 0xc0400L) != 0) {
            this.vDiscount.setVisibility(discountBadgeVisibility);
        }
    }
}
