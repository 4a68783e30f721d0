/*
 * Binds a card info layout to a view model that exposes eight LiveData values, and keeps the text
 * and visibility of its text views in step with them. setViewModel, or a change in an observed
 * LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits, redoes only the reads and view updates whose mask overlaps them, and
 * re-registers each LiveData it reads in its numbered local slot so later changes arrive through
 * onFieldChange. The close image gets a debounced click listener built with this binding as its
 * callback, and onItemClick calls performClick on the current view model when one is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ObtenixCardInfoBindingImpl extends ViewDataBindingBase
        implements app.ui.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * sViewsWithIds maps the barrier's id to array slot 8, the one view that mapBindings finds by
     * id rather than by layout tag; there are no included layouts.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.barrier, 8);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback;
    // bits 0x1-0x80: observed LiveData, 0x100: view model, 0x200: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a nine-slot array: slots 0 to 7 come from the
     * layout's binding tags and slot 8 from the id table above.
     */
    public ObtenixCardInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ObtenixCardInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of local observable fields, matching the LiveData slots 0 to 7 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 8
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to locate these views, leaving the tags
        // free for other code.
        this.rootLayout.setTag(null);
        this.ivClose.setTag(null);
        this.tvPrice.setTag(null);
        this.tvPaidLabel.setTag(null);
        this.tvPaidText.setTag(null);
        this.tvContent.setTag(null);
        this.tvDesc.setTag(null);
        this.tvEntryTitle.setTag(null);
        // Stores this binding on the root view so it can be looked up later from that view.
        setRootTag(root);
        // listeners
        mCallback = new app.ui.ItemClickListener(this, 1);
        // Marks everything dirty so the first executeBindings reads every LiveData and also
        // attaches the click listener, which only happens on a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the bits rather than ORing them in; 0x200 alone makes every block run,
                // because every mask in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit set by a setter, a LiveData change or invalidateAll has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false so the caller knows it was not
        // handled, and a value of the wrong type fails the cast.
        if (2 == variableId) {
            setViewModel((internet.ServiceCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable internet.ServiceCardViewModel ViewModel) {
        // The field is written before the flag is raised, so a pending executeBindings sees the
        // new model when it runs.
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x100 is part of every per-LiveData mask, so switching models re-reads and
            // re-registers all eight LiveData objects.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(2);
        // requestRebind coalesces calls, so several setter calls before the next frame lead to a
        // single executeBindings pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n dispatches to onChangeData n; unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeData0((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeData1((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeData2((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeData3((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeData4((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeData5((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 6 :
                return onChangeData6((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7 :
                return onChangeData7((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData0(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Field id 0 is the whole-object change that a LiveData observer reports. It sets bit 0x1,
        // which only the entry title block's mask 0x301 contains, and returning true asks the base
        // class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData1(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Sets 0x2 for the checked LiveData; the 0x302 mask then recomputes the three visibilities
        // that depend on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData2(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Bit 0x4 reruns only the content text block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData3(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Bit 0x8 updates the price text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData4(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Bit 0x10 updates the description text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData5(androidx.lifecycle.MediatorLiveData Data, int fieldId) {
        // Bit 0x20 is the visibility value, observed here as a MediatorLiveData, so changes merged
        // from its sources arrive the same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData6(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Bit 0x40 refreshes the paid text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeData7(androidx.lifecycle.MutableLiveData Data, int fieldId) {
        // Bit 0x80 refreshes the badge count that sets tvPrice's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being updated sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model halfway
        // through this pass.
        internet.ServiceCardViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetEntryText = null;
        java.lang.Integer dataGetValue11 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelGetChecked = null;
        java.lang.Boolean dataGetValue2 = null;
        boolean dataGetValue = false;
        int dataViewVISIBLEGONEVISIBLE = 0;
        int dataViewVISIBLEVISIBLEGONE = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetContentText = null;
        java.lang.Integer viewModelGetContentText2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetPriceText = null;
        java.lang.Integer viewModelGetPriceTextGetValue2 = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetDescText = null;
        java.lang.Integer dataDescTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> data = null;
        java.lang.Integer dataEntryTextGetValue = null;
        int viewModelGetVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGetPaidText = null;
        java.lang.String viewModelGetPaidTextGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelGetBadgeCount = null;
        java.lang.Integer dataDescText = null;
        int viewModelGetBadgeCountGetValue = 0;

        // Skips all reads when no tracked bit is set; every later update block is then skipped
        // too, since each of their masks lies inside 0x3ff.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Example: a change to the entry title LiveData leaves only 0x1 set. 0x1 & 0x301 is
            // nonzero here, while 0x1 & 0x302 and the other masks are zero, so only tvEntryTitle
            // is rebound.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEntryTitle()
                        viewModelGetEntryText = viewModel.getEntryTitle();
                    }
                    // Runs even when the model is null, because registering null drops the
                    // observer on the LiveData previously watched in slot 0.
                    updateLiveDataRegistration(0, viewModelGetEntryText);


                    if (viewModelGetEntryText != null) {
                        // read viewModel.getEntryTitle().getValue()
                        dataGetValue11 = viewModelGetEntryText.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getChecked()
                        viewModelGetChecked = viewModel.getChecked();
                    }
                    updateLiveDataRegistration(1, viewModelGetChecked);


                    // safeUnbox below turns a null checked value into false, so a model without a
                    // value shows tvDesc and hides the paid label and paid text.
                    if (viewModelGetChecked != null) {
                        // read viewModel.getChecked().getValue()
                        dataGetValue2 = viewModelGetChecked.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getChecked().getValue())
                    dataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataGetValue2);
                if((dirtyFlags & 0x302L) != 0) {
                    if(dataGetValue) {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(viewModel.getChecked().getValue()) ? View.GONE : View.VISIBLE
                    dataViewVISIBLEGONEVISIBLE = ((dataGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read ViewDataBinding.safeUnbox(viewModel.getChecked().getValue()) ? View.VISIBLE : View.GONE
                    dataViewVISIBLEVISIBLEGONE = ((dataGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The content, price, description, paid text and badge blocks follow the same pattern:
            // fetch the LiveData, register it in its own slot, then read its current value,
            // leaving null when the model or the LiveData is absent.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getContentText()
                        viewModelGetContentText = viewModel.getContentText();
                    }
                    updateLiveDataRegistration(2, viewModelGetContentText);


                    if (viewModelGetContentText != null) {
                        // read viewModel.getContentText().getValue()
                        viewModelGetContentText2 = viewModelGetContentText.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPriceText()
                        viewModelGetPriceText = viewModel.getPriceText();
                    }
                    updateLiveDataRegistration(3, viewModelGetPriceText);


                    if (viewModelGetPriceText != null) {
                        // read viewModel.getPriceText().getValue()
                        viewModelGetPriceTextGetValue2 = viewModelGetPriceText.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescText()
                        viewModelGetDescText = viewModel.getDescriptionText();
                    }
                    updateLiveDataRegistration(4, viewModelGetDescText);


                    if (viewModelGetDescText != null) {
                        // read viewModel.getDescText().getValue()
                        dataDescTextGetValue = viewModelGetDescText.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVisibility()
                        data = viewModel.getVisibility();
                    }
                    updateLiveDataRegistration(5, data);


                    // A null visibility value unboxes to 0, which equals View.VISIBLE, so
                    // tvContent stays shown until the LiveData holds a value.
                    if (data != null) {
                        // read viewModel.getVisibility().getValue()
                        dataEntryTextGetValue = data.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getVisibility().getValue())
                    viewModelGetVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEntryTextGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPaidText()
                        viewModelGetPaidText = viewModel.getPaidText();
                    }
                    updateLiveDataRegistration(6, viewModelGetPaidText);


                    if (viewModelGetPaidText != null) {
                        // read viewModel.getPaidText().getValue()
                        viewModelGetPaidTextGetValue = viewModelGetPaidText.getValue();
                    }
            }
            // The badge count is unboxed the same way, so null again yields 0 and leaves tvPrice
            // visible.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBadgeCount()
                        viewModelGetBadgeCount = viewModel.getBadgeCount();
                    }
                    updateLiveDataRegistration(7, viewModelGetBadgeCount);


                    if (viewModelGetBadgeCount != null) {
                        // read viewModel.getBadgeCount().getValue()
                        dataDescText = viewModelGetBadgeCount.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(viewModel.getBadgeCount().getValue())
                    viewModelGetBadgeCountGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataDescText);
            }
        }
        // The click listener is attached only on a full rebind, which invalidateAll in the
        // constructor guarantees; replacing the view model does not reattach it, since 0x100 is
        // outside this mask.
        if ((dirtyFlags & 0x200L) != 0) {

            app.binding.ViewBindings.setDebouncedClickListener(this.ivClose, mCallback);
        }
        // Each view update below uses the same mask as the block that computed its value, so a
        // value is only pushed when it was just read.
        if ((dirtyFlags & 0x308L) != 0) {

            app.binding.ViewBindings.setTextResource(this.tvPrice, viewModelGetPriceTextGetValue2);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.tvPrice.setVisibility(viewModelGetBadgeCountGetValue);
        }
        // Example: checked = true gives VISIBLE for tvPaidLabel and tvPaidText and GONE for
        // tvDesc; false or null gives the reverse.
        if ((dirtyFlags & 0x302L) != 0) {

            this.tvPaidLabel.setVisibility(dataViewVISIBLEVISIBLEGONE);
            this.tvPaidText.setVisibility(dataViewVISIBLEVISIBLEGONE);
            this.tvDesc.setVisibility(dataViewVISIBLEGONEVISIBLE);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Uses the stock TextViewBindingAdapter for this String value, whereas the Integer
            // values go through setTextResource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPaidText, viewModelGetPaidTextGetValue);
        }
        // tvContent takes both its visibility (slot 5) and its text (slot 2), and each updates
        // independently under its own bit.
        if ((dirtyFlags & 0x320L) != 0) {

            this.tvContent.setVisibility(viewModelGetVisibilityGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            app.binding.ViewBindings.setTextResource(this.tvContent, viewModelGetContentText2);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            app.binding.ViewBindings.setTextResource(this.tvDesc, dataDescTextGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            app.binding.ViewBindings.setTextResource(this.tvEntryTitle, dataGetValue11);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // Copied into a final local so that the null check and performClick act on the same model;
        // a click before any model is set does nothing.
        final internet.ServiceCardViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.performClick();
        }
    }
}
