/*
 * Binds a FlightDetailModel to a ConstraintLayout that holds four bound text views, a bound
 * divider view and five copies of an included service-title layout, each with its own child
 * binding. setFlightModel, invalidateAll or a change in one of six LiveData values only sets bits
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears the bits, re-reads
 * the affected LiveData, re-registers their observers and writes text, visibility and background.
 * It also hands each included binding its segment model and finally runs the pending bindings of
 * all five. invalidateAll, hasPendingBindings and setLifecycleOwner reach the five children as
 * well, and bit 0x800 marks a new model, 0x1000 a full invalidate and 0x1 to 0x400 the local
 * fields 0 to 10.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;
import ui.servicedetail.FlightDetailModel;
import ui.servicedetail.ServiceItemViewModel;

public class ServiceDetailBinding extends ServiceDetailFlightBinding  {

    /**
     * sIncludes describes five includes of item_service_detail_service_title inside the root (slot
     * 0), stored in slots 6 to 10. sViewsWithIds puts the barrier and the spacer view, found by
     * id, in slots 11 and 12 of the 13-slot array.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"item_service_detail_service_title", "item_service_detail_service_title", "item_service_detail_service_title", "item_service_detail_service_title", "item_service_detail_service_title"},
            new int[] {6, 7, 8, 9, 10},
            new int[] {R.layout.item_service_detail_service_title, R.layout.item_service_detail_service_title, R.layout.item_service_detail_service_title,
                    R.layout.item_service_detail_service_title, R.layout.item_service_detail_service_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.brTitleBottom, 11);
        sViewsWithIds.put(R.id.titleServiceSpace, 12);
    }

    /**
     * Fills the 13-slot array from the root, with the included child bindings in slots 6 to 10,
     * and passes it to the private constructor for casting.
     */
    public ServiceDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ServiceDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local field ids match the eleven cases handled in onFieldChange.
        super(bindingComponent, root, 11
            , (View) bindings[5]
            , (Barrier) bindings[11]
            , (ConstraintLayout) bindings[0]
            , (ItemServiceDetailServiceTitleBinding) bindings[9]
            , (ItemServiceDetailServiceTitleBinding) bindings[7]
            , (ItemServiceDetailServiceTitleBinding) bindings[6]
            , (ItemServiceDetailServiceTitleBinding) bindings[10]
            , (ItemServiceDetailServiceTitleBinding) bindings[8]
            , (View) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.dividerView.setTag(null);
        this.rootLayout.setTag(null);
        // Each included binding is registered as contained in this one before the first
        // invalidateAll, which then invalidates all five as well.
        setContainedBinding(this.segmentOne);
        setContainedBinding(this.segmentTwo);
        setContainedBinding(this.segmentThree);
        setContainedBinding(this.segmentFour);
        setContainedBinding(this.segmentFive);
        this.departureText.setTag(null);
        this.arrivalText.setTag(null);
        this.durationText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1000 set and every child invalidated, so the first pass writes each view
        // and each segment.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the pending bits with 0x1000, which every read mask in executeBindings
        // contains, then invalidates the five children so their views are rebuilt too.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        segmentThree.invalidateAll();
        segmentTwo.invalidateAll();
        segmentFive.invalidateAll();
        segmentOne.invalidateAll();
        segmentFour.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first; failing that, any child with pending work makes the answer
        // true, checked in the order that invalidateAll uses.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (segmentThree.hasPendingBindings()) {
            return true;
        }
        if (segmentTwo.hasPendingBindings()) {
            return true;
        }
        if (segmentFive.hasPendingBindings()) {
            return true;
        }
        if (segmentOne.hasPendingBindings()) {
            return true;
        }
        if (segmentFour.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setFlightModel((FlightDetailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFlightModel(@Nullable FlightDetailModel FlightModel) {
        this.mFlightModel = FlightModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        segmentThree.setLifecycleOwner(lifecycleOwner);
        segmentTwo.setLifecycleOwner(lifecycleOwner);
        segmentFive.setLifecycleOwner(lifecycleOwner);
        segmentOne.setLifecycleOwner(lifecycleOwner);
        segmentFour.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id a change was registered under; ids outside 0 to 10
        // return false.
        switch (localFieldId) {
            case 0 :
                return onServiceIdChanged((ItemServiceDetailServiceTitleBinding) object, fieldId);
            case 1 :
                return onServiceDescChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onTitleTopChanged((ItemServiceDetailServiceTitleBinding) object, fieldId);
            case 3 :
                return onTitleBottomChanged((ItemServiceDetailServiceTitleBinding) object, fieldId);
            case 4 :
                return onServiceTimeChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onServiceTagChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onServiceNoteChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onServicePriceChanged((ItemServiceDetailServiceTitleBinding) object, fieldId);
            case 8 :
                return onServiceIconChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 9 :
                return onServiceStatusChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 10 :
                return onServiceNameChanged((ItemServiceDetailServiceTitleBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 3 sets bit 0x8 only when fieldId is 0. No mask in executeBindings contains 0x8,
     * so the bit only keeps hasPendingBindings true until the next pass clears it.
     */
    private boolean onTitleBottomChanged(ItemServiceDetailServiceTitleBinding segmentThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 sets bit 0x4, another bit no read mask tests; any fieldId other than 0 is
     * ignored and returns false.
     */
    private boolean onTitleTopChanged(ItemServiceDetailServiceTitleBinding segmentFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10 sets bit 0x400, which likewise causes no read here, though the pass still
     * runs the child bindings.
     */
    private boolean onServiceNameChanged(ItemServiceDetailServiceTitleBinding segmentFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 sets bit 0x1, which is also outside every mask.
     */
    private boolean onServiceIdChanged(ItemServiceDetailServiceTitleBinding segmentOne, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7 sets bit 0x80, which is also outside every mask.
     */
    private boolean onServicePriceChanged(ItemServiceDetailServiceTitleBinding segmentTwo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6 holds the segmentDepartureAirportCode LiveData. Its bit 0x40 passes mask
     * 0x1840, which re-reads it and rewrites the departure and arrival texts.
     */
    private boolean onServiceNoteChanged(androidx.lifecycle.MutableLiveData flightModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1 holds the arrivalVisible LiveData; bit 0x2 passes mask 0x1802 and updates only
     * the visibility of arrivalText.
     */
    private boolean onServiceDescChanged(androidx.lifecycle.MutableLiveData flightModelSegmentDepartureAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4 holds the departureVisible LiveData; bit 0x10 reaches the visibility of
     * departureText through mask 0x1810.
     */
    private boolean onServiceTimeChanged(androidx.lifecycle.MutableLiveData flightModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9 holds the background LiveData; bit 0x200 leads through mask 0x1a00 to the
     * divider's background.
     */
    private boolean onServiceStatusChanged(androidx.lifecycle.MutableLiveData flightModelBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5 holds the segmentDuration LiveData; bit 0x20 reaches durationText through mask
     * 0x1820.
     */
    private boolean onServiceTagChanged(androidx.lifecycle.MutableLiveData flightModelSegmentArrivalAirportCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8 holds the status LiveData; bit 0x100 reaches statusText through mask 0x1900.
     */
    private boolean onServiceIconChanged(androidx.lifecycle.MutableLiveData flightModelSegmentDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that lands while views are
        // being written sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String flightModelStatusGetValue = null;
        ServiceItemViewModel flightModelSegmentFiveGetValue = null;
        ServiceItemViewModel flightModelSegmentOneGetValue = null;
        int flightModelDepartureVisibleGetValueIntegerValue = 0;
        java.lang.String flightModelSegmentDurationGetValue = null;
        Drawable flightModelBackgroundGetValue = null;
        LiveData<java.lang.Integer> flightModelArrivalVisible = null;
        LiveData<java.lang.Integer> flightModelDepartureVisible = null;
        FlightDetailModel flightModel = this.mFlightModel;
        LiveData<java.lang.String> flightModelStatus = null;
        LiveData<Drawable> flightModelBackground = null;
        ServiceItemViewModel flightModelSegmentThreeGetValue = null;
        ServiceItemViewModel flightModelSegmentFourGetValue = null;
        java.lang.Integer flightModelArrivalVisibleGetValue = null;
        int flightModelArrivalVisibleGetValueIntegerValue = 0;
        java.lang.Integer flightModelDepartureVisibleGetValue = null;
        LiveData<java.lang.String> flightModelSegmentDuration = null;
        LiveData<java.lang.String> flightModelSegmentDepartureAirportCode = null;
        java.lang.String flightModelSegmentDepartureAirportCodeGetValue = null;
        ServiceItemViewModel flightModelSegmentTwoGetValue = null;

        // 0x1b72 is the union of all read masks: 0x1000 and 0x800 plus the LiveData bits 0x200,
        // 0x100, 0x40, 0x20, 0x10 and 0x2. Bits 0x1, 0x4, 0x8, 0x80 and 0x400 are not in it, so on
        // their own they lead to no reads here.
        if ((dirtyFlags & 0x1b72L) != 0) {


            // Each mask pairs one LiveData bit with 0x800 and 0x1000. For example, after only
            // arrivalVisible changes the flags are 0x2: 0x2 & 0x1802 is 0x2 while 0x2 & 0x1810 is
            // 0, so only arrivalVisible is re-read and only the visibility of arrivalText is set.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (flightModel != null) {
                        // read flightModel.arrivalVisible
                        flightModelArrivalVisible = flightModel.getArrivalVisible();
                    }
                    // Registering again on each read keeps local field 1 tied to the LiveData of
                    // the model now held, since setFlightModel may swap in one with other LiveData
                    // objects.
                    updateLiveDataRegistration(1, flightModelArrivalVisible);


                    if (flightModelArrivalVisible != null) {
                        // read flightModel.arrivalVisible.getValue()
                        flightModelArrivalVisibleGetValue = flightModelArrivalVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(flightModel.arrivalVisible.getValue())
                    flightModelArrivalVisibleGetValueIntegerValue = ViewDataBinding.safeUnbox(flightModelArrivalVisibleGetValue);
            }
            // The five segment models come from plain getters, not LiveData, so they are read only
            // on a new model or a full invalidate (0x1800); a null model leaves all five null.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (flightModel != null) {
                        // read flightModel.segmentFive
                        flightModelSegmentFiveGetValue = flightModel.getSegmentFive();
                        // read flightModel.segmentOne
                        flightModelSegmentOneGetValue = flightModel.getSegmentOne();
                        // read flightModel.segmentFour
                        flightModelSegmentFourGetValue = flightModel.getSegmentFour();
                        // read flightModel.segmentTwo
                        flightModelSegmentTwoGetValue = flightModel.getSegmentTwo();
                        // read flightModel.segmentThree
                        flightModelSegmentThreeGetValue = flightModel.getSegmentThree();
                    }
            }
            if ((dirtyFlags & 0x1810L) != 0) {


                    if (flightModel != null) {
                        // read flightModel.departureVisible
                        flightModelDepartureVisible = flightModel.getDepartureVisible();
                    }
                    updateLiveDataRegistration(4, flightModelDepartureVisible);


                    if (flightModelDepartureVisible != null) {
                        // read flightModel.departureVisible.getValue()
                        flightModelDepartureVisibleGetValue = flightModelDepartureVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(flightModel.departureVisible.getValue())
                    flightModelDepartureVisibleGetValueIntegerValue = ViewDataBinding.safeUnbox(flightModelDepartureVisibleGetValue);
            }
            if ((dirtyFlags & 0x1820L) != 0) {


                    if (flightModel != null) {
                        // read flightModel.segmentDuration
                        flightModelSegmentDuration = flightModel.getSegmentDuration();
                    }
                    updateLiveDataRegistration(5, flightModelSegmentDuration);


                    if (flightModelSegmentDuration != null) {
                        // read flightModel.segmentDuration.getValue()
                        flightModelSegmentDurationGetValue = flightModelSegmentDuration.getValue();
                    }
            }
            if ((dirtyFlags & 0x1840L) != 0) {


                    if (flightModel != null) {
                        // read flightModel.segmentDepartureAirportCode
                        flightModelSegmentDepartureAirportCode = flightModel.getSegmentDepartureAirportCode();
                    }
                    updateLiveDataRegistration(6, flightModelSegmentDepartureAirportCode);


                    if (flightModelSegmentDepartureAirportCode != null) {
                        // read flightModel.segmentDepartureAirportCode.getValue()
                        flightModelSegmentDepartureAirportCodeGetValue = flightModelSegmentDepartureAirportCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x1900L) != 0) {


                    if (flightModel != null) {
                        // read flightModel.status
                        flightModelStatus = flightModel.getStatus();
                    }
                    updateLiveDataRegistration(8, flightModelStatus);


                    if (flightModelStatus != null) {
                        // read flightModel.status.getValue()
                        flightModelStatusGetValue = flightModelStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {


                    if (flightModel != null) {
                        // read flightModel.background
                        flightModelBackground = flightModel.getBackground();
                    }
                    updateLiveDataRegistration(9, flightModelBackground);


                    if (flightModelBackground != null) {
                        // read flightModel.background.getValue()
                        flightModelBackgroundGetValue = flightModelBackground.getValue();
                    }
            }
        }
        // The view writes reuse the read masks, so each view is written only in a pass that read
        // its value.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindingAdapter.setBackground(this.dividerView, flightModelBackgroundGetValue);
        }
        // Each included binding gets its segment model here, before the executeBindingsOn calls
        // below run the children's own pending bindings.
        if ((dirtyFlags & 0x1800L) != 0) {

                this.segmentOne.setViewModel(flightModelSegmentOneGetValue);
                this.segmentTwo.setViewModel(flightModelSegmentTwoGetValue);
                this.segmentThree.setViewModel(flightModelSegmentThreeGetValue);
                this.segmentFour.setViewModel(flightModelSegmentFourGetValue);
                this.segmentFive.setViewModel(flightModelSegmentFiveGetValue);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setText(this.departureText, flightModelSegmentDepartureAirportCodeGetValue);
            TextViewBindingAdapter.setText(this.arrivalText, flightModelSegmentDepartureAirportCodeGetValue);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // A null model or null value unboxes to 0 through safeUnbox, and 0 given to
            // setVisibility is View.VISIBLE, so departureText then shows; arrivalText below
            // follows the same rule.
            this.departureText.setVisibility(flightModelDepartureVisibleGetValueIntegerValue);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            this.arrivalText.setVisibility(flightModelArrivalVisibleGetValueIntegerValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.durationText, flightModelSegmentDurationGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, flightModelStatusGetValue);
        }
        // The children run after this binding's own views are written, so the segment models set
        // above are in place; the order matches invalidateAll.
        executeBindingsOn(segmentThree);
        executeBindingsOn(segmentTwo);
        executeBindingsOn(segmentFive);
        executeBindingsOn(segmentOne);
        executeBindingsOn(segmentFour);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
