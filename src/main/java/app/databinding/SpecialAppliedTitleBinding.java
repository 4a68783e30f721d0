/*
 * Shows the title and subtitle of a MealSelectSpecialAppliedTitleItem in two TextViews.
 * setViewData, also reached through setVariable with id 17, stores the item, sets bit 0x1 and
 * schedules a rebind. executeBindings copies and clears the flags, then walks from the item to its
 * MealSelectSpecialAppliedTitleData with a null check at each step. It writes the title as a
 * String through TextViewBindingAdapter and the subtitle as a string resource id. Nothing inside
 * the item is observed, so later changes to it appear only after another setViewData or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.meal2.MealSelectSpecialAppliedTitleItem;

public class SpecialAppliedTitleBinding extends MealSelectSpecialAppliedTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SpecialAppliedTitleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0 and the two TextViews at 1 and 2, all found
        // without id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SpecialAppliedTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, as nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of both text views once they are located.
        this.tvSubTitle.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 together with 0x1 from setViewData forms mask 0x3, so either bit triggers
                // the full rebind.
                mDirtyFlags = 0x2L;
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
        // Only id 17 is accepted. An object of another type throws ClassCastException, and any
        // other id returns false.
        if (17 == variableId) {
            setViewData((MealSelectSpecialAppliedTitleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable MealSelectSpecialAppliedTitleItem ViewData) {
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int fromJavaLangStringInfoViewModelGetSubTitle = 0;
        com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectSpecialAppliedTitleData infoViewModelGetMealSelectSpecialAppliedTitleData = null;
        java.lang.String fromJavaLangStringInfoViewModelGetTitle = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MealSelectSpecialAppliedTitleItem viewData = this.mViewData;
        // A null item and a null data object both leave the title null and the subtitle 0.
        if ((dirtyFlags & 0x3L) != 0) {



                // read viewData != null
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {


                    // read viewData.getMealSelectSpecialAppliedTitleData()
                    infoViewModelGetMealSelectSpecialAppliedTitleData = viewData.getMealSelectSpecialAppliedTitleData();
                }


                // read viewData.getMealSelectSpecialAppliedTitleData() != null
                boolean infoViewModelGetMealSelectSpecialAppliedTitleDataJavaLangObjectNull = (infoViewModelGetMealSelectSpecialAppliedTitleData) != (null);
                // Second null check: an item may carry no title data, and then the defaults stay.
                if (infoViewModelGetMealSelectSpecialAppliedTitleDataJavaLangObjectNull) {


                    // read viewData.getMealSelectSpecialAppliedTitleData().getTitle()
                    fromJavaLangStringInfoViewModelGetTitle = infoViewModelGetMealSelectSpecialAppliedTitleData.getTitle();
                    // read viewData.getMealSelectSpecialAppliedTitleData().getSubTitle()
                    fromJavaLangStringInfoViewModelGetSubTitle = infoViewModelGetMealSelectSpecialAppliedTitleData.getSubTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // 0 is treated as no resource, because TextView.setText(int) with 0 would throw
            // Resources.NotFoundException. A subtitle of 0 therefore empties tvSubTitle, while any
            // non-zero id is resolved by setText(int).
            if (fromJavaLangStringInfoViewModelGetSubTitle != 0) {
                this.tvSubTitle.setText(fromJavaLangStringInfoViewModelGetSubTitle);
            } else {
                this.tvSubTitle.setText(null);
            }
            // TextViewBindingAdapter.setText accepts null and skips the update when the text has
            // not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, fromJavaLangStringInfoViewModelGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
