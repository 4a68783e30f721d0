/*
 * Binds a flight fare card layout to a FareProductItemViewModel held in mListener, whose StateFlow
 * properties supply the card's text, colors, visibility and sold-out state. setListener and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits, reads each StateFlow whose bit (or a whole-refresh bit) is set, re-registers
 * it under a local slot from 0 to 14, and pushes the derived values into the views. When a
 * registered flow emits, onFieldChange maps its slot to a handler that sets that slot's bit, so
 * the next pass refreshes only those views. Clicks on four views travel through ItemClickListener
 * to onItemClick, which forwards them to the view model.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.library.baseAdapters.BR;

import com.prinodex.cale.R;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import farelist.FareProductItemViewModel;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Implements ItemClickCallback so the four ItemClickListener instances created in the constructor
 * can call back into onItemClick with their own source id.
 */
public class FlightCardBinding extends FlightCardBaseBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Set to null in the static block, so mapBindings is given no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot of the bindings array each id'd view goes into: the two
     * guidelines at 20 and 21 and seven title TextViews at 22 to 28. The private constructor casts
     * those slots back by the same indices, for example bindings[21] as the first Guideline
     * argument.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 20);
        sViewsWithIds.put(R.id.guidelineEnd, 21);
        sViewsWithIds.put(R.id.tvBookingClassTitle, 22);
        sViewsWithIds.put(R.id.tvSeatSelectionTitle, 23);
        sViewsWithIds.put(R.id.tvCheckBaggageTitle, 24);
        sViewsWithIds.put(R.id.tvMileageTitle, 25);
        sViewsWithIds.put(R.id.tvUpgradeTitle, 26);
        sViewsWithIds.put(R.id.tvReissueTitle, 27);
        sViewsWithIds.put(R.id.tvRefundFeeTitle, 28);
    }
    /**
     * Each ItemClickListener reports through onItemClick with its own source id.
     * In executeBindings, 3 is wired to iconLeft, 4 to infoIcon, 1 to priceView and 2 to
     * iconMiddle.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    /**
     * Root CardView taken from slot 0. Its elevation and alpha follow the sold-out state in
     * executeBindings.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    /**
     * ConstraintLayout from slot 5. It is set INVISIBLE when sold out, so it keeps its space in
     * the layout instead of collapsing.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    // bit n is set when the flow registered under local field id n changes; 0x10000 marks the listener itself
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and fills a 29-slot array. The slots are
     * indexed exactly as the private constructor reads them, so changing a slot number here or in
     * sViewsWithIds means changing the matching cast.
     */
    public FlightCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    /**
     * The 15 passed to super is the number of observable slots, matching the ids 0 to 14 that
     * executeBindings registers and onFieldChange switches on. After super stores the typed views,
     * each bound view's tag is cleared. The click listeners are created before invalidateAll, so
     * the first binding pass, which checks 0x10000, finds them ready to attach.
     */
    private FlightCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                15,

                (androidx.constraintlayout.widget.ConstraintLayout)bindings[1],
                (Guideline)bindings[21],
                (Guideline)bindings[20],
                (ImageView)bindings[8],
                (ImageView)bindings[12],
                (ImageView)bindings[14],
                (ImageView)bindings[10],
                (ConstraintLayout)bindings[4],

                (TextView)bindings[9],
                (TextView)bindings[22],
                (TextView)bindings[13],

                (TextView)bindings[24],
                (TextView)bindings[6],
                (TextView)bindings[3],
                (TextView)bindings[15],
                (TextView)bindings[25],
                (TextView)bindings[7],
                (TextView)bindings[2],
                (TextView)bindings[18],
                (TextView)bindings[28],
                (TextView)bindings[17],
                (TextView)bindings[27],
                (TextView)bindings[11],
                (TextView)bindings[23],
                (TextView)bindings[19],
                (TextView)bindings[16],
                (TextView)bindings[26]

        );
        this.container.setTag(null);
        this.coBrandLayout.setTag(null);
        this.iconLeft.setTag(null);
        this.infoIcon.setTag(null);
        this.iconMiddle.setTag(null);
        this.priceView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.bookingClassText.setTag(null);
        this.checkBaggageText.setTag(null);
        this.currencyText.setTag(null);
        this.seatLeftText.setTag(null);
        this.mileageText.setTag(null);
        this.priceText.setTag(null);
        this.fareProductNameText.setTag(null);
        this.refundFeeText.setTag(null);
        this.reissueFeeText.setTag(null);
        this.soldOutText.setTag(null);
        this.upgradeIcon.setTag(null);
        this.mileageUpgradeText.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
                // listeners
                mCallback5 = new ItemClickListener(this, 3);
                mCallback6 = new ItemClickListener(this, 4);
                mCallback3 = new ItemClickListener(this, 1);
                mCallback4 = new ItemClickListener(this, 2);
        // Overwrites the all-ones initial value of mDirtyFlags with just 0x10000 and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced, not ORed, and this is enough: 0x10000 is part of every block
        // mask in executeBindings (for example 0x18001 & 0x10000 is nonzero), so one pass re-reads
        // every flow. This is also the only bit that attaches the click listeners.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit waits for executeBindings, which zeroes mDirtyFlags when it starts.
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
        if (17 == variableId) {
            setListener((FareProductItemViewModel) variable);
            return true;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable FareProductItemViewModel Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies observers of this binding that property 17, the listener variable, changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListenerTitle((StateFlow<Integer>) object, fieldId);
            case 1 :
                return onChangeListenerPrice((StateFlow<String>) object, fieldId);
            case 2 :
                return onChangeListenerCabinName((StateFlow<String>) object, fieldId);
            case 3 :
                return onChangeListenerPriceText((StateFlow<String>) object, fieldId);
            case 4 :
                return onChangeListenerFee((StateFlow<String>) object, fieldId);
            case 5 :
                return onChangeListenerSoldOut((StateFlow<Boolean>) object, fieldId);
            case 6 :
                return onChangeListenerPromo((StateFlow<String>) object, fieldId);
            case 7 :
                return onChangeListenerFareVisibility((StateFlow<Boolean>) object, fieldId);
            case 8 :
                return onChangeListenerDiscountText((StateFlow<String>) object, fieldId);
            case 9 :
                return onChangeListenerSeatLeft((StateFlow<String>) object, fieldId);
            case 10 :
                return onChangeListenerDiscount((StateFlow<String>) object, fieldId);
            case 11 :
                return onChangeListenerSeatTitle((StateFlow<Integer>) object, fieldId);
            case 12 :
                return onChangeListenerUpgrade((StateFlow<String>) object, fieldId);
            case 13 :
                return onChangeListenerBackgroundColor((StateFlow<String>) object, fieldId);
            case 14 :
                return onChangeListenerButtonState((StateFlow<Boolean>) object, fieldId);
        }
        // An unknown slot sets no bit, and false means no rebind follows.
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot (0x1 for slot 0) only when fieldId is BR._all, which
     * is how a whole-value change arrives. Any other fieldId leaves the flags alone and returns
     * false. Which flow a handler serves is fixed by its case in onFieldChange, and the handler's
     * name does not change that.
     */
    private boolean onChangeListenerTitle(StateFlow<Integer> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerPrice(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerCabinName(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerPriceText(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerFee(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5's bit 0x20 drives the largest block in executeBindings, which restyles most of the
     * card at once.
     */
    private boolean onChangeListenerSoldOut(StateFlow<Boolean> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerPromo(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7's bit 0x80 only toggles coBrandLayout between VISIBLE and GONE.
     */
    private boolean onChangeListenerFareVisibility(StateFlow<Boolean> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerDiscountText(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerSeatLeft(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerDiscount(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11's bit 0x800 makes the seat-left string be formatted again from quotaLive.
     */
    private boolean onChangeListenerSeatTitle(StateFlow<Integer> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerUpgrade(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeListenerBackgroundColor(StateFlow<String> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14's bit 0x4000 only changes infoIcon's visibility; its drawable and enabled state
     * follow the sold-out flag.
     */
    private boolean onChangeListenerButtonState(StateFlow<Boolean> Listener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step matters. A flow that emits while the
        // views are being updated sets a fresh bit and triggers another pass, instead of being
        // wiped by a later clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mListener is read once, so the whole pass works on one model even if setListener runs
        // meanwhile. When it is null, every flow read below yields null: texts stay null and
        // booleans unbox to false.
        FareProductItemViewModel listener = mListener;
        int cabinColor = 0;
        String refundFee = null;
        String mileage = null;
        String reissueFee = null;
        String mileageUpgrade = null;
        String currencyCode = null;
        String price = null;
        String fareProductName = null;
        String checkBaggage = null;
        String seatLeft = null;
        String soldOutTextValue = null;
        String bookingClass = null;
        int currencyTextColor = 0;
        int checkBaggageTextColor = 0;
        int reissueFeeTextColor = 0;
        int mileageTextColor = 0;
        int soldOutTextColor = 0;
        int mileageUpgradeTextColor = 0;
        int priceTextColor = 0;
        int refundFeeTextColor = 0;
        int bookingClassTextColor = 0;
        int containerBackgroundColor = 0;
        int mboundView5Visibility = 0;
        int upgradeIconVisibility = 0;
        int coBrandLayoutVisibility = 0;
        int infoIconVisibility = 0;
        Drawable priceViewBackground = null;
        Drawable infoIconDrawable = null;
        Drawable iconMiddleDrawable = null;
        Drawable iconLeftDrawable = null;
        boolean notSoldOut = false;
        float cardAlpha = 0.0f;
        float cardElevation = 0.0f;

        // 0x1ffff covers slot bits 0 to 14, the listener bit 0x8000 and the full-invalidate bit
        // 0x10000. If none is set, no flow is read.
        if ((dirtyFlags & 0x1ffffL) != 0) {


            // Each block runs when its own slot bit or either whole-refresh bit is set: 0x18001 =
            // 0x10000 | 0x8000 | 0x1. It fetches the flow, re-registers it under the slot so later
            // emissions reach onFieldChange, and then reads the current value.
            if ((dirtyFlags & 0x18001L) != 0) {
                    // read listener.cabinColorLive
                    StateFlow<Integer> listenerCabinColorLive = listener != null ? listener.getCabinColorLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, listenerCabinColorLive);
                    int cabinColorRes = ViewDataBinding.safeUnbox(listenerCabinColorLive != null ? listenerCabinColorLive.getValue() : null);
                    // The flow's Integer is a color resource id. It is resolved against the root
                    // view's context into a color that later becomes the background of
                    // fareProductNameText.
                    cabinColor = ContextCompat.getColor(getRoot().getContext(), cabinColorRes);
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                    // read listener.refundFeeLive
                    StateFlow<String> listenerRefundFeeLive = listener != null ? listener.getRefundFeeLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, listenerRefundFeeLive);
                    // Strings go to the views unchanged. A missing model or flow leaves the value
                    // null.
                    refundFee = listenerRefundFeeLive != null ? listenerRefundFeeLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    // read listener.mileageTextLive
                    StateFlow<String> listenerMileageTextLive = listener != null ? listener.getMileageTextLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, listenerMileageTextLive);
                    mileage = listenerMileageTextLive != null ? listenerMileageTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    // read listener.reissueFeeLive
                    StateFlow<String> listenerReissueFeeLive = listener != null ? listener.getReissueFeeLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, listenerReissueFeeLive);
                    reissueFee = listenerReissueFeeLive != null ? listenerReissueFeeLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    // read listener.mileageUpgradeTextLive
                    StateFlow<String> listenerMileageUpgradeTextLive = listener != null ? listener.getMileageUpgradeTextLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, listenerMileageUpgradeTextLive);
                    mileageUpgrade = listenerMileageUpgradeTextLive != null ? listenerMileageUpgradeTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18020L) != 0) {

                    // read listener.soldOutLiveFlag
                    StateFlow<Boolean> listenerSoldOutLiveFlag = listener != null ? listener.getSoldOutLiveFlag() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, listenerSoldOutLiveFlag);
                    // A null flag unboxes to false, so without data the card shows its available
                    // styling.
                    boolean soldOut = ViewDataBinding.safeUnbox(listenerSoldOutLiveFlag != null ? listenerSoldOutLiveFlag.getValue() : null);
                if((dirtyFlags & 0x18020L) != 0) {
                    if(soldOut) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x100000000L;
                            dirtyFlags |= 0x400000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x4000000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000L;
                            dirtyFlags |= 0x100000000000L;
                            dirtyFlags |= 0x400000000000L;
                            dirtyFlags |= 0x1000000000000L;
                            dirtyFlags |= 0x10000000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x200000000L;
                            dirtyFlags |= 0x800000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x8000000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000L;
                            dirtyFlags |= 0x200000000000L;
                            dirtyFlags |= 0x800000000000L;
                            dirtyFlags |= 0x8000000000000L;
                            dirtyFlags |= 0x20000000000000L;
                            dirtyFlags |= 0x80000000000000L;
                        }
                    }

                    // Worked case: when soldOut is true, text colors are navy60, mboundView5 is
                    // INVISIBLE, upgradeIcon is VISIBLE, card alpha is 0.8, elevation comes from
                    // disabled_flight_card_radius, the container uses butter_white60 and the icons
                    // use the _60 info drawable. When false, the values are brown, VISIBLE, GONE,
                    // 1.0, flight_card_radius, butter_white and the plain info drawable.
                    currencyTextColor = soldOut ? getColorFromResource(this.currencyText, R.color.navy60) : getColorFromResource(this.currencyText, R.color.brown);
                    mboundView5Visibility = soldOut ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
                    checkBaggageTextColor = soldOut ? getColorFromResource(this.checkBaggageText, R.color.navy60) : getColorFromResource(this.checkBaggageText, R.color.brown);
                    reissueFeeTextColor = soldOut ? getColorFromResource(this.reissueFeeText, R.color.navy60) : getColorFromResource(this.reissueFeeText, R.color.brown);
                    priceViewBackground = soldOut ? AppCompatResources.getDrawable(this.priceView.getContext(), R.drawable.shape_bg_flight_card_sold_out) : AppCompatResources.getDrawable(this.priceView.getContext(), R.drawable.shape_bg_flight_card_price);
                    infoIconDrawable = AppCompatResources.getDrawable(this.infoIcon.getContext(), !soldOut ? R.drawable.icon_16_px_info_blue : R.drawable.icon_16_px_info_blue_60);
                    upgradeIconVisibility = soldOut ? android.view.View.VISIBLE : android.view.View.GONE;
                    mileageTextColor = soldOut ? getColorFromResource(this.mileageText, R.color.navy60) : getColorFromResource(this.mileageText, R.color.brown);
                    soldOutTextColor = soldOut ? getColorFromResource(this.soldOutText, R.color.navy60) : getColorFromResource(this.soldOutText, R.color.brown);
                    iconMiddleDrawable = soldOut ? AppCompatResources.getDrawable(this.iconMiddle.getContext(), R.drawable.icon_16_px_info_blue_60) : AppCompatResources.getDrawable(this.iconMiddle.getContext(), R.drawable.icon_16_px_info_blue);
                    iconLeftDrawable = soldOut ? AppCompatResources.getDrawable(this.iconLeft.getContext(), R.drawable.icon_16_px_info_blue_60) : AppCompatResources.getDrawable(this.iconLeft.getContext(), R.drawable.icon_16_px_info_blue);
                    cardAlpha = soldOut ? 0.8f : 1.0f;
                    cardElevation = soldOut ? mboundView0.getResources().getDimension(R.dimen.disabled_flight_card_radius) : mboundView0.getResources().getDimension(R.dimen.flight_card_radius);
                    mileageUpgradeTextColor = soldOut ? getColorFromResource(this.mileageUpgradeText, R.color.navy60) : getColorFromResource(this.mileageUpgradeText, R.color.brown);
                    priceTextColor = soldOut ? getColorFromResource(this.priceText, R.color.navy60) : getColorFromResource(this.priceText, R.color.brown);
                    refundFeeTextColor = soldOut ? getColorFromResource(this.refundFeeText, R.color.navy60) : getColorFromResource(this.refundFeeText, R.color.brown);
                    bookingClassTextColor = soldOut ? getColorFromResource(this.bookingClassText, R.color.navy60) : getColorFromResource(this.bookingClassText, R.color.brown);
                    containerBackgroundColor = getColorFromResource(this.container, soldOut ? R.color.butter_white60 : R.color.butter_white);
                    // read !(listener.soldOutLiveFlag)
                    notSoldOut = ViewDataBinding.safeUnbox(Boolean.valueOf(!soldOut));
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    // read listener.currencyCodeLive
                    StateFlow<String> listenerCurrencyCodeLive = listener != null ? listener.getCurrencyCodeLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, listenerCurrencyCodeLive);
                    currencyCode = listenerCurrencyCodeLive != null ? listenerCurrencyCodeLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    // read listener.showCoBrandDiscountIconLive
                    StateFlow<Boolean> listenerShowCoBrandDiscountIconLive = listener != null ? listener.getShowCoBrandDiscountIconLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 7, listenerShowCoBrandDiscountIconLive);
                    boolean showCoBrandDiscountIcon = ViewDataBinding.safeUnbox(listenerShowCoBrandDiscountIconLive != null ? listenerShowCoBrandDiscountIconLive.getValue() : null);
                if((dirtyFlags & 0x18080L) != 0) {
                    if(showCoBrandDiscountIcon) {
                            dirtyFlags |= 0x4000000000000L;
                    } else {
                            dirtyFlags |= 0x2000000000000L;
                    }
                }

                    // Only coBrandLayout depends on this flag; GONE removes it from the layout.
                    coBrandLayoutVisibility = showCoBrandDiscountIcon ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    // read listener.priceTextLive
                    StateFlow<String> listenerPriceTextLive = listener != null ? listener.getPriceTextLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 8, listenerPriceTextLive);
                    price = listenerPriceTextLive != null ? listenerPriceTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    // read listener.fareProductNameLive
                    StateFlow<String> listenerFareProductNameLive = listener != null ? listener.getFareProductNameLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 9, listenerFareProductNameLive);
                    fareProductName = listenerFareProductNameLive != null ? listenerFareProductNameLive.getValue() : null;
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    // read listener.checkBaggageTextLive
                    StateFlow<String> listenerCheckBaggageTextLive = listener != null ? listener.getCheckBaggageTextLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 10, listenerCheckBaggageTextLive);
                    checkBaggage = listenerCheckBaggageTextLive != null ? listenerCheckBaggageTextLive.getValue() : null;
            }

            if ((dirtyFlags & 0x18800L) != 0) {
                    // read listener.quotaLive
                    StateFlow<Integer> listenerQuotaLive = listener != null ? listener.getQuotaLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 11, listenerQuotaLive);
                    Integer quota = listenerQuotaLive != null ? listenerQuotaLive.getValue() : null;
                    // The quota Integer is passed as the format argument of cp_seat_left, so the
                    // TextView shows the formatted sentence, not the raw count.
                    seatLeft = this.seatLeftText.getResources().getString(R.string.cp_seat_left, quota);
            }
            // 0x19000 is 0x18000 plus slot 12's bit 0x1000. The same pattern gives 0x1a000 for
            // slot 13 and 0x1c000 for slot 14.
            if ((dirtyFlags & 0x19000L) != 0) {
                    // read listener.soldOutLive
                    StateFlow<String> listenerSoldOutLive = listener != null ? listener.getSoldOutLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 12, listenerSoldOutLive);
                    soldOutTextValue = listenerSoldOutLive != null ? listenerSoldOutLive.getValue() : null;
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    // read listener.flightBookingClassTextLive
                    StateFlow<String> listenerFlightBookingClassTextLive = listener != null ? listener.getFlightBookingClassTextLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 13, listenerFlightBookingClassTextLive);
                    bookingClass = listenerFlightBookingClassTextLive != null ? listenerFlightBookingClassTextLive.getValue() : null;
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    // read listener.showMixProductLive
                    StateFlow<Boolean> listenerShowMixProductLive = listener != null ? listener.getShowMixProductLive() : null;
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 14, listenerShowMixProductLive);
                    boolean showMixProduct = ViewDataBinding.safeUnbox(listenerShowMixProductLive != null ? listenerShowMixProductLive.getValue() : null);
                if((dirtyFlags & 0x1c000L) != 0) {
                    if(showMixProduct) {
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // GONE rather than INVISIBLE, so the icon gives up its space when mixed
                    // products are not shown.
                    infoIconVisibility = showMixProduct ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18020L) != 0) {
            // The sold-out group is applied together under the mask that computed it. The
            // container's color is wrapped in a ColorDrawable before being set as its background.
            ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(containerBackgroundColor));
            this.iconLeft.setEnabled(notSoldOut);
            ImageViewBindingAdapter.setImageDrawable(this.iconLeft, iconLeftDrawable);
            this.infoIcon.setEnabled(notSoldOut);
            ImageViewBindingAdapter.setImageDrawable(this.infoIcon, infoIconDrawable);
            this.iconMiddle.setEnabled(notSoldOut);
            ImageViewBindingAdapter.setImageDrawable(this.iconMiddle, iconMiddleDrawable);
            ViewBindingAdapter.setBackground(this.priceView, priceViewBackground);
            this.priceView.setEnabled(notSoldOut);
            this.mboundView0.setCardElevation(cardElevation);
            this.mboundView5.setVisibility(mboundView5Visibility);
            this.bookingClassText.setTextColor(bookingClassTextColor);
            this.checkBaggageText.setTextColor(checkBaggageTextColor);
            this.currencyText.setTextColor(currencyTextColor);
            this.mileageText.setTextColor(mileageTextColor);
            this.priceText.setTextColor(priceTextColor);
            this.refundFeeText.setTextColor(refundFeeTextColor);
            this.reissueFeeText.setTextColor(reissueFeeTextColor);
            this.soldOutText.setTextColor(soldOutTextColor);
            this.upgradeIcon.setVisibility(upgradeIconVisibility);
            this.mileageUpgradeText.setTextColor(mileageUpgradeTextColor);
            // View.setAlpha exists only from API 11, so the card's alpha is applied only on builds
            // at that level or higher.
            if(getBuildSdkInt() >= 11) {

                this.mboundView0.setAlpha(cardAlpha);
            }
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // coBrandLayout is refreshed only when slot 7 or a whole-refresh bit is set.
            this.coBrandLayout.setVisibility(coBrandLayoutVisibility);
        }
        // Runs only on a full invalidate, which includes the first pass after construction. The
        // listener-bit path from setListener does not reach here.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.iconLeft.setOnClickListener(this.mCallback5);
            this.infoIcon.setOnClickListener(this.mCallback6);
            this.iconMiddle.setOnClickListener(this.mCallback4);
            this.priceView.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Visibility is set separately from infoIcon's drawable and enabled state, so
            // showMixProduct and the sold-out flag each change it independently.
            this.infoIcon.setVisibility(infoIconVisibility);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bookingClassText, bookingClass);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBaggageText, checkBaggage);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currencyText, currencyCode);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The formatted seat-left sentence from the quota block.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seatLeftText, seatLeft);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageText, mileage);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, price);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // The resolved cabin color becomes fareProductNameText's background. Its text is set
            // separately from slot 9 just below.
            ViewBindingAdapter.setBackground(this.fareProductNameText, Converters.convertColorToDrawable(cabinColor));
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fareProductNameText, fareProductName);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.refundFeeText, refundFee);
        }
                if ((dirtyFlags & 0x18008L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reissueFeeText, reissueFee);
                }
                        if ((dirtyFlags & 0x19000L) != 0) {
                    // soldOutText's content comes from slot 12 (soldOutLive), while its color
                    // comes from the sold-out flag in slot 5.
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.soldOutText, soldOutTextValue);
        }
                if ((dirtyFlags & 0x18010L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mileageUpgradeText, mileageUpgrade);
        }
                                }
    // Listener Callback
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        FareProductItemViewModel listener1 = mListener;
        // Every source id takes the same path. If a listener is set, its onClick receives the
        // clicked view; with no listener the click is dropped. The id only selects which case
        // runs, not what is called.
        boolean listenerJavaLangObjectNull2 = false;
        boolean listenerSoldOutJavaLangObjectNull3 = false;
        boolean listenerSoldOutJavaLangObjectNull4 = false;



        // Ids 1 to 4 come from the four ItemClickListener instances. Any other id matches no case
        // and does nothing.
        switch(sourceId) {
            case 3: {
                listenerJavaLangObjectNull2 = (listener1) != (null);
                if (listenerJavaLangObjectNull2) {


                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                listenerSoldOutJavaLangObjectNull3 = (listener1) != (null);
                if (listenerSoldOutJavaLangObjectNull3) {


                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                listenerSoldOutJavaLangObjectNull4 = (listener1) != (null);
                if (listenerSoldOutJavaLangObjectNull4) {


                    listener1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                listenerJavaLangObjectNull2 = (listener1) != (null);
                if (listenerJavaLangObjectNull2) {


                    listener1.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
