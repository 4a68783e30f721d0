/*
 * Keeps a screen of passenger counters and cabin and discount pickers in step with a
 * SelectQualaLioViewModel through Android data binding. When an observed LiveData or an included
 * binding changes, onFieldChange sets that value's bit in mDirtyFlags and returns true, which asks
 * the library for a rebind. executeBindings then takes and clears the flags, reads each dirty
 * value again from the view model, renews its observer registration, and writes only the affected
 * views. Button and row clicks go the other way: each listener carries a small id, and onItemClick
 * turns that id into a view model call. mDirtyFlags is the one piece of shared mutable state, and
 * every read or write of it happens under synchronized(this).
 */
package app.databinding;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import app.qualalio.SelectQualaLioViewModel;
import app.ui.ItemClickListener;

import com.prinodex.cale.R;

/**
 * Binds the passenger and cabin selection layout to a SelectQualaLioViewModel. The layout has
 * adult, child and infant counters with minus and plus buttons, cabin and discount picker rows, a
 * message line and a note. Each observed value owns one bit of mDirtyFlags. 0x40000 marks a new
 * view model and 0x80000 a full invalidate, and every compute mask includes both (0xc0000).
 */
public class PassengerInfoBinding extends ViewBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Holds 38 view slots, which is the array size that mapBindings fills. Slots 0 to 19 are bound
     * views, 20 and 21 are the two included layouts, and 22 to 37 are views that have only an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(38);
    /**
     * Maps each view that has an id but no binding expression to its slot, so mapBindings can find
     * it even though it is never written to later.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with all bits set. The constructor's invalidateAll then replaces this value with the
     * full-invalidate bit before the first pass runs.
     */
    private long mDirtyFlags = -1L;
    /**
     * Shows the cabin picker's text. executeBindings sets its text, text colour, hint and typeface
     * from the cabin field.
     */
    @NonNull
    private final TextView mboundView13;
    /**
     * Shows the discount picker's text. It is set the same way as mboundView13, but from the
     * discount field.
     */
    @NonNull
    private final TextView mboundView15;
    /**
     * Each of these listeners is an ItemClickListener made with its own id from 1 to 10.
     * onItemClick switches on that id to decide which view model call a click becomes.
     */
    @Nullable
    private final View.OnClickListener mCallback8;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback9;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback7;
    @Nullable
    private final View.OnClickListener mCallback4;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback2;
    @Nullable
    private final View.OnClickListener mCallback3;

    static {

        // Layout slot 0 (the root container) includes the app bar layout in slot 20. Slot 18
        // (clBottom) includes the button view layout in slot 21.
        sIncludes.setIncludes(0, new String[]{"include_app_bar"}, new int[]{20}, new int[]{R.layout.include_app_bar});
        sIncludes.setIncludes(18, new String[]{"include_mazu_button_view"}, new int[]{21}, new int[]{R.layout.include_mazu_button_view});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.svMain, 22);
        sViewsWithIds.put(R.id.clRoot, 23);
        sViewsWithIds.put(R.id.tvTravelMemberTitle, 24);
        sViewsWithIds.put(R.id.tvAdult, 25);
        sViewsWithIds.put(R.id.tvAdultNote, 26);
        sViewsWithIds.put(R.id.vLineAdult, 27);
        sViewsWithIds.put(R.id.tvChild, 28);
        sViewsWithIds.put(R.id.tvChildNote, 29);
        sViewsWithIds.put(R.id.vLineChild, 30);
        sViewsWithIds.put(R.id.tvInfant, 31);
        sViewsWithIds.put(R.id.tvInfantNote, 32);
        sViewsWithIds.put(R.id.vLineInfant, 33);
        sViewsWithIds.put(R.id.tvCabinTitle, 34);
        sViewsWithIds.put(R.id.tvDiscountTitle, 35);
        sViewsWithIds.put(R.id.tvCreditDiscountNote1, 36);
        sViewsWithIds.put(R.id.tvCreditDiscountNote2, 37);
    }

    /**
     * Public entry point. mapBindings walks the inflated root and returns an Object[38] indexed by
     * slot, and the private constructor takes its views from that array.
     */
    public PassengerInfoBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull View root) {

        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, PassengerInfoBinding.sIncludes, PassengerInfoBinding.sViewsWithIds));
    }

    /**
     * Takes each view from its slot and hands it to the base class. The argument 18 is the number
     * of local field ids this binding observes, 0 through 17, which is exactly the range
     * onFieldChange handles.
     */
    private PassengerInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @Nullable Object[] objects) {

        super(bindingComponent, root, 18, (IncludeAppBarBinding) objects[20], (ConstraintLayout) objects[18], (ImageButton) objects[1], (ImageButton) objects[3], (ImageButton) objects[4], (ImageButton) objects[6], (ImageButton) objects[7], (ImageButton) objects[9], (IncludeMazuButtonViewBinding) objects[21], (ConstraintLayout) objects[23], (TextView) objects[10], (Group) objects[17], (LinearLayout) objects[12], (LinearLayout) objects[14], (ConstraintLayout) objects[0], (NestedScrollView) objects[22], (TextView) objects[25], (TextView) objects[2], (TextView) objects[26], (TextView) objects[34], (TextView) objects[28], (TextView) objects[5], (TextView) objects[29], (TextView) objects[36], (TextView) objects[37], (TextView) objects[16], (TextView) objects[35], (TextView) objects[31], (TextView) objects[8], (TextView) objects[32], (TextView) objects[19], (TextView) objects[11], (TextView) objects[24], (View) objects[27], (View) objects[30], (View) objects[33]);
        // Registers the included binding as a child, so its changes reach onFieldChange and it
        // follows this binding's lifecycle.
        this.setContainedBinding(this.appBar);
        // Clears the layout tags that mapBindings used to locate each bound view, so they are not
        // seen as binding markers again.
        this.clBottom.setTag(null);
        this.ibAdultMinus.setTag(null);
        this.ibAdultPlus.setTag(null);
        this.ibChildMinus.setTag(null);
        this.ibChildPlus.setTag(null);
        this.ibInfantMinus.setTag(null);
        this.ibInfantPlus.setTag(null);
        this.setContainedBinding(this.mazuButton);
        this.tvMsg.setTag(null);
        this.groupDiscount.setTag(null);
        this.llCabin.setTag(null);
        this.llDiscount.setTag(null);
        // mboundView13 and mboundView15 are fields of this class rather than of the base, so they
        // are taken from their slots here.
        this.mboundView13 = (TextView) objects[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (TextView) objects[15];
        this.mboundView15.setTag(null);
        this.container.setTag(null);
        this.tvAdultCount.setTag(null);
        this.tvChildCount.setTag(null);
        this.tvDiscountLink.setTag(null);
        this.tvInfantCount.setTag(null);
        this.tvNote.setTag(null);
        this.tvPaxInfo.setTag(null);

        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        this.setRootTag(root);

        // The listeners are final fields and must be made before invalidateAll, so they already
        // exist when the first full pass attaches them to the views.
        this.mCallback8 = new ItemClickListener(this, 8);
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback10 = new ItemClickListener(this, 10);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback2 = new ItemClickListener(this, 2);
        this.mCallback3 = new ItemClickListener(this, 3);

        // Marks everything dirty and schedules the first executeBindings. Without this call, no
        // view would get a value until some LiveData changed.
        this.invalidateAll();
    }

    /**
     * fieldId 0 means the included binding as a whole changed. Bit 0x4 is outside the compute mask
     * 0xf7ffb, so no value of this layout is recomputed for it. The included binding does its own
     * work when executeBindingsOn runs at the end of the pass.
     */
    private boolean onAppBarChanged(IncludeAppBarBinding appBar, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }

        return false;
    }

    /**
     * Same rule as onAppBarChanged, for bit 0x8000, which is also outside 0xf7ffb.
     */
    private boolean onMazuButtonChanged(IncludeMazuButtonViewBinding mazuButton, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        }

        return false;
    }

    /**
     * Every LiveData handler below has the same shape: it sets the bit 1L << localFieldId and
     * returns true so a rebind is scheduled. For example, adult count is local field 6, which
     * gives 1 << 6 = 0x40. Other fieldIds return false and trigger nothing.
     */
    private boolean onAdultCountChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        }

        return false;
    }

    private boolean onCabinTextChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }

        return false;
    }

    /**
     * The cabin empty-state LiveData is local field 8, so its bit is 0x100. That bit drives only
     * the cabin typeface.
     */
    private boolean onCabinPlaceholderChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        }

        return false;
    }

    private boolean onChildCountChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        }

        return false;
    }

    private boolean onDiscountTextChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        }

        return false;
    }

    /**
     * The discount empty-state LiveData is local field 1, bit 0x2. That bit drives only the
     * discount typeface.
     */
    private boolean onDiscountPlaceholderChanged(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }

        return false;
    }

    private boolean onInfantCountChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }

        return false;
    }

    private boolean onAdultMinusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }

        return false;
    }

    private boolean onAdultPlusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        }

        return false;
    }

    private boolean onChildMinusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        }

        return false;
    }

    private boolean onChildPlusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        }

        return false;
    }

    private boolean onInfantMinusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }

        return false;
    }

    private boolean onInfantPlusEnabledChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        }

        return false;
    }

    private boolean onMessageVisibleChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        }

        return false;
    }

    private boolean onNoteChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }

        return false;
    }

    private boolean onMessageResChanged(androidx.lifecycle.MutableLiveData liveData, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        }

        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:
                return this.onInfantCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onDiscountPlaceholderChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return this.onAppBarChanged((IncludeAppBarBinding) object, fieldId);
            case 3:
                return this.onInfantPlusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return this.onInfantMinusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return this.onAdultPlusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return this.onAdultCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return this.onChildCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return this.onCabinPlaceholderChanged((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 9:
                return this.onChildPlusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10:
                return this.onMessageResChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 11:
                return this.onDiscountTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 12:
                return this.onAdultMinusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 13:
                return this.onNoteChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 14:
                return this.onCabinTextChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15:
                return this.onMazuButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
            case 16:
                return this.onChildMinusEnabledChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17:
                return this.onMessageVisibleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public final void onItemClick(int source, View view) {

        switch (source) {

            case 1: {
                // The field is read once into a local, so the null check and the call below both
                // use the same reference.
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decrementAdult();
                }
                break;
            }
            case 2: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.incrementAdult();
                }
                break;
            }
            case 3: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decrementChild();
                }
                break;
            }
            case 4: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.incrementChild();
                }
                break;
            }
            case 5: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.decrementInfant();
                }
                break;
            }
            case 6: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.incrementInfant();
                }
                break;
            }
            case 7: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // Ids 7 and 10 both go to the same view model method. The method receives the
                    // clicked view, which is the only thing that tells them apart.
                    viewModel.onClick(view);
                }
                break;
            }
            case 8: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    // The click is passed to the picker field object itself, not to the view
                    // model. If the field is null, nothing happens.
                    MazuPickerEditTextData cabinField = viewModel.getCabinField();
                    if (cabinField != null) {
                        cabinField.onClick(view);
                    }
                }
                break;
            }
            case 9: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    MazuPickerEditTextData discountField = viewModel.getDiscountField();
                    if (discountField != null) {
                        discountField.onClick(view);
                    }
                }
                break;
            }
            case 10: {
                SelectQualaLioViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onClick(view);
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {

        super.setLifecycleOwner(lifecycleOwner);
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.mazuButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable SelectQualaLioViewModel selectQualaLioViewModel) {

        // The field is assigned before the dirty bit is set, so a pass that picks up bit 0x40000
        // always reads the new view model.
        this.viewModel = selectQualaLioViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x40000L;
        }
        // 17 is the variable id that setVariable accepts for the view model. This notifies any
        // observer of this binding that the variable changed.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object object) {

        // Any other variable id is refused. An object for id 17 that is not a
        // SelectQualaLioViewModel fails the cast.
        if (17 != variableId) {
            return false;
        }
        this.setViewModel((SelectQualaLioViewModel) object);
        return true;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The view model is read once. If it is null, every LiveData below is null: observers are
        // unregistered, counts show "0" and all buttons are disabled.
        SelectQualaLioViewModel viewModel = this.viewModel;
        boolean infantPlusEnabled;
        int discountGroupVisibility;
        boolean childMinusEnabled;
        String discountText;
        Typeface discountTypeface;
        Typeface cabinTypeface;
        String infantCountText;
        boolean infantMinusEnabled;
        boolean adultPlusEnabled;
        int messageVisibility;
        String adultCountText;
        String childCountText;
        boolean childPlusEnabled;
        Integer messageRes;
        String note;
        int discountHint;
        int discountTextColor;
        int cabinHint;
        boolean adultMinusEnabled;
        int cabinTextColor;
        String cabinText;
        // 0xf7ffb covers every observed bit plus the view-model and full-invalidate bits, but not
        // 0x4 or 0x8000, the included-binding bits. If only those two are dirty, the else branch
        // at the bottom runs.
        if ((dirtyFlags & 0xf7ffbL) != 0L) {
            // 0xc0802 combines the discount empty-state bit (0x2), the discount text bit (0x800)
            // and the two base bits. The discount field is looked up only when one of them is set.
            if ((dirtyFlags & 0xc0802L) != 0L) {
                MazuPickerEditTextData discountField;
                if (viewModel != null) {
                    discountField = viewModel.getDiscountField();
                } else {
                    discountField = null;
                }
                long typefaceDirty = dirtyFlags & 0xc0002L;
                if (typefaceDirty != 0L) {
                    LiveData data;
                    if (discountField != null) {
                        data = discountField.getEmptyState();
                    } else {
                        data = null;
                    }
                    // This observes the discount empty-state LiveData under local field 1 and
                    // replaces any earlier observer for that id. A null value here unregisters it.
                    updateLiveDataRegistration(1, data);
                    // safeUnbox turns a null Boolean into false. So a missing or unset empty state
                    // gives the regular "sans-serif" face instead of the light one.
                    boolean placeholderShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                    if (typefaceDirty != 0L) {
                        if (placeholderShown) {
                            dirtyFlags = dirtyFlags | 0x80000000L | 34359738368L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x40000000L | 17179869184L;
                        }
                    }
                    // The placeholder shows in a light face and entered text in the normal face.
                    // Style 0 is Typeface.NORMAL.
                    discountTypeface = Typeface.create(placeholderShown ? "sans-serif-light" : "sans-serif", 0);
                } else {
                    discountTypeface = null;
                }
                // The hint resource is read directly, not from LiveData. It is refreshed only when
                // the view model changes or on a full invalidate, which matches the gate of its
                // setter.
                discountHint = (dirtyFlags & 0xc0000L) != 0L && discountField != null ? discountField.getHintResId() : 0;
                long textDirty = dirtyFlags & 0xc0800L;
                if (textDirty != 0L) {
                    LiveData data;
                    if (discountField != null) {
                        data = discountField.getInputText();
                    } else {
                        data = null;
                    }
                    // Observes the discount text under local field 11. The text is only read here,
                    // not changed.
                    updateLiveDataRegistration(11, data);
                    if (data != null) {
                        discountText = (String) data.getValue();
                    } else {
                        discountText = null;
                    }
                    // TextUtils.isEmpty is true for both null and "". Either case counts as no
                    // text and gets the dimmed colour.
                    boolean hasText = !TextUtils.isEmpty(discountText);
                    if (textDirty != 0L) {
                        dirtyFlags |= hasText ? 8388608L : 4194304L;
                    }
                    // For example, entered text "ABC" gets butter_white, while a null or empty
                    // value gets butter_white60. The colour is looked up against mboundView15's
                    // context.
                    discountTextColor = hasText ? ViewDataBinding.getColorFromResource(this.mboundView15, R.color.butter_white)
                            : ViewDataBinding.getColorFromResource(this.mboundView15, R.color.butter_white60);
                } else {
                    discountTextColor = 0;
                    discountText = null;
                }
            } else {
                // These defaults are never written to a view. The discount setters are gated by
                // 0xc0800, 0xc0002 and 0xc0000, and none of those can pass when 0xc0802 failed.
                discountHint = 0;
                discountTextColor = 0;
                discountText = null;
                discountTypeface = null;
            }
            if ((dirtyFlags & 0xc0001L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInfantCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(0, data);
                // A null count unboxes to 0, so the view shows "0". A value of 2 shows "2".
                infantCountText = String.valueOf(ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null));
            } else {
                infantCountText = null;
            }
            // 0xc4100 combines the cabin empty-state bit (0x100), the cabin text bit (0x4000) and
            // the base bits. It mirrors the discount block, with local fields 8 and 14.
            if ((dirtyFlags & 0xc4100L) != 0L) {
                MazuPickerEditTextData cabinField;
                if (viewModel != null) {
                    cabinField = viewModel.getCabinField();
                } else {
                    cabinField = null;
                }
                // As with the discount hint, this value is not observed and is read only on a
                // view-model change or a full invalidate.
                cabinHint = (dirtyFlags & 0xc0000L) != 0L && cabinField != null ? cabinField.getHintResId() : 0;
                long typefaceDirty = dirtyFlags & 0xc0100L;
                if (typefaceDirty != 0L) {
                    LiveData data;
                    if (cabinField != null) {
                        data = cabinField.getEmptyState();
                    } else {
                        data = null;
                    }
                    // Observes the cabin empty-state LiveData under local field 8.
                    updateLiveDataRegistration(8, data);
                    boolean placeholderShown = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                    if (typefaceDirty != 0L) {
                        if (placeholderShown) {
                            dirtyFlags = dirtyFlags | 0x20000000L | 8589934592L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x10000000L | 4294967296L;
                        }
                    }
                    cabinTypeface = Typeface.create(placeholderShown ? "sans-serif-light" : "sans-serif", 0);
                } else {
                    cabinTypeface = null;
                }
                long textDirty = dirtyFlags & 0xc4000L;
                if (textDirty != 0L) {
                    LiveData data;
                    if (cabinField != null) {
                        data = cabinField.getInputText();
                    } else {
                        data = null;
                    }
                    // Observes the cabin text under local field 14.
                    updateLiveDataRegistration(14, data);
                    if (data != null) {
                        cabinText = (String) data.getValue();
                    } else {
                        cabinText = null;
                    }
                    boolean hasText = !TextUtils.isEmpty(cabinText);
                    if (textDirty != 0L) {
                        dirtyFlags |= hasText ? 33554432L : 16777216L;
                    }
                    // Colours are resolved against mboundView13. Text is shown fully white when
                    // present and dimmed when null or empty.
                    if (hasText) {
                        cabinTextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.butter_white);
                    } else {
                        cabinTextColor = ViewDataBinding.getColorFromResource(this.mboundView13, R.color.butter_white60);
                    }
                } else {
                    cabinText = null;
                    cabinTextColor = 0;
                }
            } else {
                cabinTypeface = null;
                cabinText = null;
                cabinTextColor = 0;
                cabinHint = 0;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInfantPlusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(3, data);
                // A null Boolean becomes false, so the infant plus button is disabled until the
                // view model gives a value.
                infantPlusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                infantPlusEnabled = false;
            }
            if ((dirtyFlags & 0xc0010L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getInfantMinusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(4, data);
                infantMinusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                infantMinusEnabled = false;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAdultPlusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(5, data);
                adultPlusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                adultPlusEnabled = false;
            }
            // Discount group visibility is not observed. It follows isDiscountGroupVisible only
            // when the view model is replaced or all bindings are invalidated.
            long viewModelDirty = dirtyFlags & 0xc0000L;
            if (viewModelDirty != 0L) {
                boolean discountGroupVisible;
                if (viewModel != null) {
                    discountGroupVisible = viewModel.isDiscountGroupVisible();
                } else {
                    discountGroupVisible = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= discountGroupVisible ? 134217728L : 67108864L;
                }
                // GONE removes the discount group from the layout entirely, not just from sight.
                if (!discountGroupVisible) {
                    discountGroupVisibility = View.GONE;
                } else {
                    discountGroupVisibility = View.VISIBLE;
                }
            } else {
                // This 0 is View.VISIBLE, but it is only a placeholder. The visibility setter is
                // gated by 0xc0000, which is false on this path.
                discountGroupVisibility = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAdultCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                // Same null-to-"0" rule as the infant count, here under local field 6.
                adultCountText = String.valueOf(ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null));
            } else {
                adultCountText = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getChildCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(7, data);
                childCountText = String.valueOf(ViewDataBinding.safeUnbox(data != null ? (Integer) data.getValue() : null));
            } else {
                childCountText = null;
            }
            if ((dirtyFlags & 0xc0200L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getChildPlusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(9, data);
                childPlusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                childPlusEnabled = false;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMessageRes();
                } else {
                    data = null;
                }
                // Observes the message resource id under local field 10. The Integer is kept
                // boxed, so a null value reaches ViewBindings.setTextResource as null.
                updateLiveDataRegistration(10, data);
                if (data != null) {
                    messageRes = (Integer) data.getValue();
                } else {
                    messageRes = null;
                }
            } else {
                messageRes = null;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getAdultMinusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                adultMinusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                adultMinusEnabled = false;
            }
            if ((dirtyFlags & 0xc2000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getNote();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    note = (String) data.getValue();
                } else {
                    note = null;
                }
            } else {
                note = null;
            }
            // 0xd0000 combines the child-minus bit 0x10000 with the two base bits.
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getChildMinusEnabled();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(16, data);
                childMinusEnabled = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
            } else {
                childMinusEnabled = false;
            }
            // 0xe0000 combines the message-visible bit 0x20000 with the base bits. A null value
            // counts as false, which gives GONE.
            long messageDirty = dirtyFlags & 0xe0000L;
            if (messageDirty != 0L) {
                LiveData data;
                if (viewModel != null) {
                    data = viewModel.getMessageVisible();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                boolean messageVisible = ViewDataBinding.safeUnbox(data != null ? (Boolean) data.getValue() : null);
                if (messageDirty != 0L) {
                    dirtyFlags |= messageVisible ? 2097152L : 1048576L;
                }
                messageVisibility = messageVisible ? View.VISIBLE : View.GONE;
            } else {
                messageVisibility = 0;
            }
        } else {
            // The pass reaches this branch only when the sole dirty bits are those of the included
            // bindings. Every view setter below that uses these locals is gated by a mask inside
            // 0xf7ffb, so none of them runs and the defaults are never applied.
            cabinText = null;
            messageRes = null;
            cabinTypeface = null;
            discountText = null;
            discountTypeface = null;
            adultCountText = null;
            childCountText = null;
            infantCountText = null;
            note = null;
            adultPlusEnabled = false;
            childMinusEnabled = false;
            childPlusEnabled = false;
            infantMinusEnabled = false;
            messageVisibility = 0;
            cabinHint = 0;
            discountHint = 0;
            adultMinusEnabled = false;
            cabinTextColor = 0;
            infantPlusEnabled = false;
            discountGroupVisibility = 0;
            discountTextColor = 0;
        }
        // Each setter runs only under its value's bit or a base bit. A change to one LiveData
        // therefore touches only its own view.
        if ((dirtyFlags & 0xc1000L) != 0L) {
            this.ibAdultMinus.setEnabled(adultMinusEnabled);
        }
        // Click listeners are attached only on the full rebind after invalidateAll().
        if ((dirtyFlags & 0x80000L) != 0L) {
            // The counter buttons go through ViewBindings.setClickListener with the flag true,
            // while the picker rows and links get plain setOnClickListener calls.
            ViewBindings.setClickListener(this.ibAdultMinus, this.mCallback1, true);
            ViewBindings.setClickListener(this.ibAdultPlus, this.mCallback2, true);
            ViewBindings.setClickListener(this.ibChildMinus, this.mCallback3, true);
            ViewBindings.setClickListener(this.ibChildPlus, this.mCallback4, true);
            ViewBindings.setClickListener(this.ibInfantMinus, this.mCallback5, true);
            ViewBindings.setClickListener(this.ibInfantPlus, this.mCallback6, true);
            this.llCabin.setOnClickListener(this.mCallback8);
            this.llDiscount.setOnClickListener(this.mCallback9);
            this.tvDiscountLink.setOnClickListener(this.mCallback10);
            // Underlining the discount link is set once, with the listeners, on a full pass.
            ViewBindings.setUnderline(this.tvDiscountLink, true);
            this.tvPaxInfo.setOnClickListener(this.mCallback7);
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            this.ibAdultPlus.setEnabled(adultPlusEnabled);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            this.ibChildMinus.setEnabled(childMinusEnabled);
        }
        if ((dirtyFlags & 0xc0200L) != 0L) {
            this.ibChildPlus.setEnabled(childPlusEnabled);
        }
        if ((dirtyFlags & 0xc0010L) != 0L) {
            this.ibInfantMinus.setEnabled(infantMinusEnabled);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            this.ibInfantPlus.setEnabled(infantPlusEnabled);
        }
        if ((0xc0400L & dirtyFlags) != 0L) {
            // The message text and its visibility have separate gates. A change in visibility
            // alone leaves the text as it was, and the other way round.
            ViewBindings.setTextResource(this.tvMsg, messageRes);
        }
        if ((0xe0000L & dirtyFlags) != 0L) {
            this.tvMsg.setVisibility(messageVisibility);
        }
        // Hints and discount group visibility are written together here because all three come
        // only from the view model, not from observed data.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            this.groupDiscount.setVisibility(discountGroupVisibility);
            this.mboundView13.setHint(cabinHint);
            this.mboundView15.setHint(discountHint);
        }
        if ((0xc4000L & dirtyFlags) != 0L) {
            // Text goes through TextViewBindingAdapter.setText rather than setText directly.
            TextViewBindingAdapter.setText(this.mboundView13, cabinText);
            this.mboundView13.setTextColor(cabinTextColor);
        }
        if ((dirtyFlags & 0xc0100L) != 0L) {
            // The typeface has its own gate (0x100 plus the base bits). Editing the text therefore
            // does not reset the face, and a change in empty state does not reset the text.
            this.mboundView13.setTypeface(cabinTypeface);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView15, discountText);
            this.mboundView15.setTextColor(discountTextColor);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            this.mboundView15.setTypeface(discountTypeface);
        }
        if ((0xc0040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvAdultCount, adultCountText);
        }
        if ((0xc0080L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvChildCount, childCountText);
        }
        if ((dirtyFlags & 0xc0001L) != 0L) {
            TextViewBindingAdapter.setText(this.tvInfantCount, infantCountText);
        }
        if ((dirtyFlags & 0xc2000L) != 0L) {
            TextViewBindingAdapter.setText(this.tvNote, note);
        }
        // The included bindings are run last, whether or not anything in this layout changed. That
        // is how their own dirty bits, including those set through 0x4 and 0x8000, get applied.
        ViewDataBinding.executeBindingsOn(this.appBar);
        ViewDataBinding.executeBindingsOn(this.mazuButton);
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appBar.hasPendingBindings())
            return true;
        if (this.mazuButton.hasPendingBindings())
            return true;

        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            this.mDirtyFlags = 0x80000L;
        }
        // The included bindings are invalidated as well, so their next executeBindingsOn refreshes
        // them fully.
        this.appBar.invalidateAll();
        this.mazuButton.invalidateAll();
        // Schedules the pass, which runs executeBindings later, not inside this call.
        this.requestRebind();

    }

}
