/*
 * Binds a meal-selection title row to a MealSelectTitleItemViewModel whose four Boolean LiveData
 * values (SetMeal, NotSpecial, Selected, ChangeVisible) drive view visibility and a two-state
 * label styling. Each LiveData is observed in its own local slot, 0 to 3. A change reaches
 * onFieldChange, which sets that slot's dirty bit (0x1, 0x2, 0x4, 0x8) and lets the base class
 * schedule a rebind. setViewModel sets 0x10 and invalidateAll sets 0x20, and either one makes
 * executeBindings re-read every LiveData and the view model's data title.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectTitleData;

import app.meal2.MealSelectTitleItemViewModel;
import androidx.appcompat.content.res.AppCompatResources;

public class MealSelectTitleBinding extends ItemMealSelectTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the info button is found by id, landing in slot 7 of the eight-slot array; the
        // other seven views are located by their binding tags.
        sViewsWithIds.put(R.id.btnInfo, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView actionText2;
    @NonNull
    private final android.view.View dividerView;

    public MealSelectTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MealSelectTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observable slots, matching the four LiveData registrations
        // made in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Views located by tag have their tags cleared; btnInfo, found by id, is left alone.
        this.btnModify.setTag(null);
        this.clSwitchMeal.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText2 = (android.widget.TextView) bindings[5];
        this.actionText2.setTag(null);
        this.dividerView = (android.view.View) bindings[6];
        this.dividerView.setTag(null);
        this.subtitleText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full rebind is the single bit 0x20. Every mask in executeBindings (0x31, 0x30,
                // 0x32, 0x34, 0x38) includes it, so all views are rewritten.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 17 is the same id that setViewModel passes to notifyPropertyChanged. Any other id
        // returns false, so a caller can tell the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((MealSelectTitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MealSelectTitleItemViewModel ViewModel) {
        // The model is stored before the bit is set so the next executeBindings, which reads
        // mViewModel, sees the new model. Bit 0x10 then forces each LiveData to be looked up again
        // on it and re-registered.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 is SetMeal, 1
        // NotSpecial, 2 Selected and 3 ChangeVisible. An unknown slot returns false and requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveDataOne((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLiveDataTwo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeLiveDataThree((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeLiveDataFour((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLiveDataOne(androidx.lifecycle.MutableLiveData LiveDataOne, int fieldId) {
        // Only fieldId 0 marks the slot dirty and returns true, which tells the base class to
        // request a rebind; any other field id is ignored. The three methods below follow the same
        // rule for bits 0x2, 0x4 and 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveDataTwo(androidx.lifecycle.MutableLiveData LiveDataTwo, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveDataThree(androidx.lifecycle.MutableLiveData LiveDataThree, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLiveDataFour(androidx.lifecycle.MutableLiveData LiveDataFour, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local so that a setViewModel call during this pass
        // cannot mix two models into one binding.
        MealSelectTitleItemViewModel viewModel = this.mViewModel;
        java.lang.String viewModelDataTitle = null;
        MealSelectTitleData viewModelData = null;
        LiveData liveDataOne = null;
        LiveData liveDataTwo = null;
        LiveData liveDataThree = null;
        LiveData liveDataFour = null;
        boolean viewModelSetMeal = false;
        int viewModelNotSpecial = 0;
        boolean viewModelSelected = false;
        boolean viewModelChangeVisible = false;
        int titleContainerVisibility = 0;
        int titleTextVisibility = 0;
        int dividerViewVisibility = 0;
        Drawable actionText2Background = null;
        Drawable subtitleTextBackground = null;
        int actionText2TextColor = 0;
        int subtitleTextTextColor = 0;
        Typeface actionText2Typeface = null;
        Typeface subtitleTextTypeface = null;

        // 0x3f covers the four LiveData bits plus the view-model and full-rebind bits. When none
        // of them is set, every narrower mask below also fails and no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // SetMeal is re-read when its own LiveData changed (0x1), the model changed (0x10) or
            // a full rebind was requested (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read ViewModel.SetMeal
                        liveDataOne = viewModel.getSetMeal();
                    }
                // Registering slot 0 with the LiveData just read moves observation to the current
                // model's object; with no view model the value passed is null.
                updateLiveDataRegistration(0, liveDataOne);

                // safeUnbox turns a missing LiveData or a null value into false, so clSwitchMeal
                // stays GONE until SetMeal holds true.
                viewModelSetMeal = safeUnbox(liveDataOne != null ? (java.lang.Boolean) liveDataOne.getValue() : null);

                    if ((dirtyFlags & 0x31L) != 0) {
                        if(viewModelSetMeal) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                    titleContainerVisibility = viewModelSetMeal ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The data title is plain data, not observed. It refreshes only on a new view model or
            // a full rebind, never on a LiveData change.
            if ((dirtyFlags & 0x30L) != 0) {


                if ((dirtyFlags & 0x30L) != 0) {
                        if (viewModel != null) {
                            // read ViewModel.Data
                            viewModelData = viewModel.getData();
                        }


                    if (viewModelData != null) {
                        // read ViewModel.Data.Title
                        viewModelDataTitle = viewModelData.getTitle();
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.NotSpecial
                        liveDataTwo = viewModel.getNotSpecial();
                    }
                updateLiveDataRegistration(1, liveDataTwo);

                // The Boolean is kept as 1 or 0 so it can serve directly as a Typeface style,
                // where 1 is bold and 0 is normal.
                viewModelNotSpecial = safeUnbox(liveDataTwo != null ? (java.lang.Boolean) liveDataTwo.getValue() : null) ? 1 : 0;

                    if ((dirtyFlags & 0x32L) != 0) {
                        if(viewModelNotSpecial != 0) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x400000L;
                        }
                    }

                // inverted value, used as the typeface style of subtitleText
                int viewModelNotSpecialNot = viewModelNotSpecial ^ 1;
                Context actionText2Context = actionText2.getContext();
                // The two labels form a toggle pair. With NotSpecial true, actionText2 gets navy
                // bold text on the butter-white shape, while subtitleText gets butter_white60
                // normal text on the navy shape; with false every choice swaps.
                actionText2Background = viewModelNotSpecial != 0 ? AppCompatResources.getDrawable(actionText2Context, R.drawable.shape_rect_butter_white_radius_10dp) : AppCompatResources.getDrawable(actionText2Context, R.drawable.shape_rect_navy_radius_10dp);
                subtitleTextTextColor = viewModelNotSpecial != 0 ?  (getColorFromResource(subtitleText, R.color.butter_white60))  :  (getColorFromResource(subtitleText, R.color.navy));
                subtitleTextBackground = viewModelNotSpecial != 0 ? AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_rect_navy_radius_10dp) : AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.shape_rect_butter_white_radius_10dp);
                actionText2TextColor = viewModelNotSpecial != 0 ? (getColorFromResource(actionText2, R.color.navy)) : (getColorFromResource(actionText2, R.color.butter_white60));
                subtitleTextTypeface = Typeface.create("sans-serif", viewModelNotSpecialNot);
                actionText2Typeface = Typeface.create("sans-serif", viewModelNotSpecial);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.Selected
                        liveDataThree = viewModel.getSelected();
                    }
                updateLiveDataRegistration(2, liveDataThree);

                // A null Selected reads as false, which hides dividerView.
                viewModelSelected = safeUnbox(liveDataThree != null ? (java.lang.Boolean) liveDataThree.getValue() : null);

                    if ((dirtyFlags & 0x34L) != 0) {
                        if(viewModelSelected) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                    dividerViewVisibility = viewModelSelected ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.ChangeVisible
                        liveDataFour = viewModel.getChangeVisible();
                    }
                updateLiveDataRegistration(3, liveDataFour);

                // ChangeVisible controls btnModify only: true shows it, and false or null makes it
                // GONE.
                viewModelChangeVisible = safeUnbox(liveDataFour != null ? (java.lang.Boolean) liveDataFour.getValue() : null);

                    if ((dirtyFlags & 0x38L) != 0) {
                        if(viewModelChangeVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                    titleTextVisibility = viewModelChangeVisible ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }

        // Each write below uses the same mask as the block that computed its value, so a view is
        // touched only when its inputs may have changed. For example, a Selected change alone
        // (0x4) matches only 0x34 and updates just dividerView.
        if ((dirtyFlags & 0x31L) != 0) {

            this.clSwitchMeal.setVisibility(titleContainerVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnModify.setVisibility(titleTextVisibility);
        }
        // All six style properties share one mask because they all come from NotSpecial, which
        // keeps both labels' colors, typefaces and backgrounds in step.
        if ((dirtyFlags & 0x32L) != 0) {

            this.actionText2.setTextColor(actionText2TextColor);
            this.actionText2.setTypeface(actionText2Typeface);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.actionText2, actionText2Background);
            this.subtitleText.setTextColor(subtitleTextTextColor);
            this.subtitleText.setTypeface(subtitleTextTypeface);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.subtitleText, subtitleTextBackground);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.dividerView.setVisibility(dividerViewVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The Data title goes to actionText, not btnModify. btnModify only has its visibility
            // driven by ChangeVisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelDataTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
