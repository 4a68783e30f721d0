/*
 * Binds a seat map cabin header to a CabinHeaderViewModel through three LiveData values: a String
 * for headerTextView, an Integer string resource for cabinNameText and an Integer color resource
 * for cabinColorView. setViewModel stores the model, sets bit 0x8 and requests a rebind.
 * executeBindings registers each LiveData under local field ids 0 to 2, so later changes come back
 * through onFieldChange and set bit 0x1, 0x2 or 0x4. Each pass copies and clears the bits under
 * the lock and rewrites only the views whose source, the model or the full-refresh bit 0x10
 * changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import seatmap.CabinHeaderViewModel;

public class PriceSummaryBinding extends ItemSeatMapHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long pendingFlags = -1L;

    

    static {
        includedLayouts = null;

        // viewIdMap is null, so mapBindings fills all four slots without an id table, with slot 0
        // as the root.
        viewIdMap = null;
    }

    public PriceSummaryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }
    private PriceSummaryBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root, @NonNull Object[] bindings) {
        // 3 is the number of observed local fields, matching the three registrations in
        // executeBindings and the three cases of onFieldChange.
        super(bindingComponent, root, 3
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (View) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cabinNameText.setTag(null);
        this.headerTextView.setTag(null);
        this.cabinColorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 belongs to every mask in executeBindings, so a full refresh re-reads all
                // three LiveData values.
                pendingFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((CabinHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CabinHeaderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in every mask, so a new model re-registers all three LiveData ids. A
            // null model registers null and stops observing the old ones.
            pendingFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field ids follow the registrations in executeBindings: id 0 is the getDescription
        // LiveData shown in headerTextView, id 1 is getCabinName and id 2 is getCabinColor.
        switch (localFieldId) {
            case 0 :
                return onPriceChanged((LiveData) object, fieldId);
            case 1 :
                return onTotalChanged((LiveData) object, fieldId);
            case 2 :
                return onDiscountChanged((LiveData) object, fieldId);
        }
        return false;
    }

    private boolean onPriceChanged(LiveData localPriceChanged, int fieldId) {
        // Only field id 0, the LiveData value itself, marks a rebind; any other id returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onTotalChanged(LiveData localTotalChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onDiscountChanged(LiveData localDiscountChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    pendingFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long pendingFlagsLocal = 0;
        synchronized(this) {
            pendingFlagsLocal = pendingFlags;
            pendingFlags = 0;
        }
         // The model is copied once, so all three reads in this pass use the same instance.
         CabinHeaderViewModel viewModelJavaLangObjectNull = viewModel;
        java.lang.Integer cabinColorViewModelGetValueJavaLangIntegerViewModelGetCabinColor = null;
        java.lang.Integer cabinNameTextViewModelGetValueJavaLangInteger = null;
        LiveData headerTextViewModel = null;
        int cabinColorViewModelGetValue = 0;
        LiveData cabinColorViewModel = null;
        LiveData cabinNameTextViewModel = null;
        java.lang.String headerTextViewModelGetValueJavaLangString = null;

        if ((pendingFlagsLocal & 0x1fL) != 0) {

            // 0x19 combines bit 0x1 of the description LiveData with the model bit 0x8 and the
            // full-refresh bit 0x10.
            if ((pendingFlagsLocal & 0x19L) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.headerText
                    headerTextViewModel = viewModelJavaLangObjectNull.getDescription();
                }
                // Passing null when the model is null removes any observer left on the previous
                // model's LiveData for id 0.
                updateLiveDataRegistration(0, headerTextViewModel);


                if (headerTextViewModel != null) {
                    // read (java.lang.String) viewModel.headerText.getValue()
                    headerTextViewModelGetValueJavaLangString = (java.lang.String) headerTextViewModel.getValue();
                }
            }

            if ((pendingFlagsLocal & 0x1aL) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.cabinName
                    cabinNameTextViewModel = viewModelJavaLangObjectNull.getCabinName();
                }
                updateLiveDataRegistration(1, cabinNameTextViewModel);


                // cabinName holds an Integer resource id, not text. It reaches
                // ViewBindings.setTextResource unchanged, null included.
                if (cabinNameTextViewModel != null) {
                    // read (java.lang.Integer) viewModel.cabinName.getValue()
                    cabinNameTextViewModelGetValueJavaLangInteger = (java.lang.Integer) cabinNameTextViewModel.getValue();
                }
            }

            if ((pendingFlagsLocal & 0x1cL) != 0) {

                if (viewModelJavaLangObjectNull != null) {
                    // read viewModel.cabinColor
                    cabinColorViewModel = viewModelJavaLangObjectNull.getCabinColor();
                }
                updateLiveDataRegistration(2, cabinColorViewModel);


                // A null LiveData or value becomes 0 after safeUnbox, and 0 is what
                // setBackgroundColorResource then receives.
                if (cabinColorViewModel != null) {
                    // read viewModel.cabinColor.getValue()
                    cabinColorViewModelGetValueJavaLangIntegerViewModelGetCabinColor = (java.lang.Integer) cabinColorViewModel.getValue();
                }

                // read ViewDataBinding.safeUnbox((java.lang.Integer) viewModel.cabinColor.getValue())
                cabinColorViewModelGetValue = ViewDataBinding.safeUnbox(cabinColorViewModelGetValueJavaLangIntegerViewModelGetCabinColor);
            }
        }
        // Writes use the same masks as the reads. For example, a cabinColor change sets only 0x4,
        // so 0x1a and 0x19 fail and only cabinColorView is rewritten.
        if ((pendingFlagsLocal & 0x1aL) != 0) {

            ViewBindings.setTextResource(this.cabinNameText, cabinNameTextViewModelGetValueJavaLangInteger);
        }
        if ((pendingFlagsLocal & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.headerTextView, headerTextViewModelGetValueJavaLangString);
        }
        if ((pendingFlagsLocal & 0x1cL) != 0) {

            ViewBindings.setBackgroundColorResource(this.cabinColorView, cabinColorViewModelGetValue);
        }
    }
}
