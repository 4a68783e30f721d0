/*
 * Binds a scroll screen with two option rows, an image button and a text view to a
 * RegularMealViewModel. One row's background and enabled state follow a Boolean selection
 * LiveData. The text view receives an Integer from a date-text LiveData, and all three clickable
 * views forward clicks to the view model. setViewModel sets bit 0x4, the two LiveData set 0x1 and
 * 0x2 through onFieldChange, and invalidateAll sets 0x8. executeBindings snapshots those bits and,
 * through masks 0xd and 0xe, re-reads only the LiveData a change touches; listeners are attached
 * on 0x8 passes.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

/**
 * The binding is its own click callback, so every ItemClickListener built in the constructor
 * reports back to onItemClick with the number it was given.
 */
public class MealSelectBinding extends FragmentMealEnterBinding implements app.ui.ItemClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Bits: 0x1 date text, 0x2 selection, 0x4 view model, 0x8 full invalidation. It starts with
     * every bit set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // No included layouts, so mapBindings fills plain views only.
        sIncludes = null;
        // Views with an id and no expression go to slots 5 to 14; slots 0 to 4 hold the root and
        // the bound views, found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.tvMealTitle, 5);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvSelectHint, 6);
        sViewsWithIds.put(com.prinodex.cale.R.id.imgRegularIcon, 7);
        sViewsWithIds.put(com.prinodex.cale.R.id.imgRegularArrow, 8);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvRegularTitle, 9);
        sViewsWithIds.put(com.prinodex.cale.R.id.imgSpecialIcon, 10);
        sViewsWithIds.put(com.prinodex.cale.R.id.imgSpecialArrow, 11);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvSpecialTitle, 12);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvSpecialDescription, 13);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvSpecialHint, 14);
    }

    /**
     * Built once per binding, so each full pass attaches the same listener objects again.
     */
    private final android.view.View.OnClickListener regularClickListener;
    private final android.view.View.OnClickListener specialClickListener;
    private final android.view.View.OnClickListener hintClickListener;

    public MealSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root ScrollView, four bound views and ten id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MealSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, the date-text and selection LiveData, matching the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            );
        // Tags that mapBindings used to find these views are cleared once each view is held in a
        // field.
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.imageButton.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textTwo.setTag(null);
        setRootTag(root);
        // The number given to each listener comes back as sourceId in
        // onItemClick. The listeners are created before invalidateAll, so the
        // first full pass attaches them.
        regularClickListener = new app.ui.ItemClickListener(this, 3);
        specialClickListener = new app.ui.ItemClickListener(this, 1);
        hintClickListener = new app.ui.ItemClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices: each block in executeBindings tests a mask (0xd, 0xe or 0x8)
                // that contains it, so a full invalidation re-reads both LiveData and attaches the
                // listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included bindings, so only this binding's own flags decide.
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
        // 17 is the only accepted id; any other id returns false, and a value of another type
        // fails the cast.
        if (17 == variableId) {
            setViewModel((app.meal3.RegularMealViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.meal3.RegularMealViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both 0xd and 0xe, so a new view model re-reads and re-registers both
            // LiveData but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings: 0 is date
        // text, 1 is selection; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDateText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelSelection((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelection(androidx.lifecycle.MutableLiveData ViewModelSelection, int fieldId) {
        // Only fieldId 0 counts as a change; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.lifecycle.MutableLiveData ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under one lock, so a LiveData update during this pass sets a
            // fresh bit and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelDateTextValue = null;
        app.meal3.RegularMealViewModel viewModel = this.viewModel;
        boolean viewModelSelectionValue = false;
        Drawable headerBackground = null;
        // 0xf is all four bits; the inner masks then choose which LiveData to read.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is date text, view model or full invalidation. Example: a selection-only change
            // gives 0x2 & 0xd = 0, so the date text is not read again.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData viewModelDateText = null;
                if (viewModel != null) {
                    viewModelDateText = viewModel.getDateText();
                }
                // Re-registers slot 0 to the current LiveData, so after a view model swap only the
                // new one's updates reach onFieldChange.
                updateLiveDataRegistration(0, viewModelDateText);
                if (viewModelDateText != null) {
                    viewModelDateTextValue = (java.lang.Integer) viewModelDateText.getValue();
                }
            }
            // 0xe is selection, view model or full invalidation. Example: a date-only change gives
            // 0x1 & 0xe = 0, so background and enabled state stay as they are.
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData viewModelSelection = null;
                java.lang.Boolean viewModelSelectionE = null;
                if (viewModel != null) {
                    viewModelSelection = viewModel.getSelection();
                }
                updateLiveDataRegistration(1, viewModelSelection);
                if (viewModelSelection != null) {
                    viewModelSelectionE = (java.lang.Boolean) viewModelSelection.getValue();
                }
                // A null view model, LiveData or value all unbox to false, which picks the 60%
                // drawable and passes false to setEnabledState.
                viewModelSelectionValue = ViewDataBinding.safeUnbox(viewModelSelectionE);
                if ((dirtyFlags & 0xeL) != 0) {
                    if(viewModelSelectionValue) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // Selected state uses the opaque background, otherwise the 60% variant.
                headerBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.layoutOne.getContext(), viewModelSelectionValue
                        ? com.prinodex.cale.R.drawable.shape_rect_butter_white_corner_radius_4dp
                        : com.prinodex.cale.R.drawable.shape_rect_butter_white_60_corner_radius_4dp);
            }
        }
        // headerBackground and viewModelSelectionValue are only computed under the same 0xe mask,
        // so they are never applied at their null and false defaults when this block runs.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutOne, headerBackground);
            app.binding.ViewBindings.setEnabledState(this.layoutOne, viewModelSelectionValue);
        }
        // Clicks read this.viewModel when they happen, so a later setViewModel does not need the
        // listeners attached again.
        if ((dirtyFlags & 0x8L) != 0) {
            app.binding.ViewBindings.setDebouncedClickListener(this.layoutOne, this.regularClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.layoutTwo, this.specialClickListener);
            app.binding.ViewBindings.setDebouncedClickListener(this.imageButton, this.hintClickListener);
        }
        // viewModelDateTextValue is null when the view model, the LiveData or its value is
        // missing, and it is passed on as is.
        if ((dirtyFlags & 0xdL) != 0) {
            app.binding.ViewBindings.setTextResource(this.textTwo, viewModelDateTextValue);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelJavaLangObjectNull = false;
        app.meal3.RegularMealViewModel viewModel = this.viewModel;

        switch(sourceId) {
            case 3: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
