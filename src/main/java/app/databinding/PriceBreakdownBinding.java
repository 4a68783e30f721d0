/*
 * Sizes and fills a seat map cell from a SeatItemViewModel. The root gets its height from
 * getSeatWidth and its width from getTableWidth, tvContent gets getContent, and both margin views
 * take getHorizontalMargin as their width. setViewData, also reached through setVariable with id
 * 17, stores the model, sets bit 0x1 and schedules a rebind. executeBindings then copies and
 * clears the flags, reads the model once and applies all five values together. No observable
 * fields are tracked, so later changes inside the model show only after another setViewData or
 * invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public class PriceBreakdownBinding extends ItemSeatMapExitBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the background view is found by id, into slot 4. Slots 0 to 3 are filled without id
        // lookups.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PriceBreakdownBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at 0, three other views at 1 to 3, and background at 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PriceBreakdownBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, because nothing in the model is observed. Each cast must match the
        // layout's view type at that slot.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.endMarginView.setTag(null);
        this.startMarginView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 together with bit 0x1 from setViewData forms mask 0x3, so either bit
                // triggers a full rebind.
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
        // Only id 17 is handled. A non-SeatItemViewModel object throws ClassCastException, and any
        // other id returns false.
        if (17 == variableId) {
            setViewData((seatmap.SeatItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewData(@Nullable seatmap.SeatItemViewModel ViewData) {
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
        float infoViewModelGetHorizontalMargin = 0;
        float infoViewModelGetTableHeight = 0;
        float infoViewModelGetTableWidth = 0;
        java.lang.String infoViewModelGetContent = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        seatmap.SeatItemViewModel viewData = this.mViewData;
        // With a null model, the four locals keep their defaults. The root is then given 0 for
        // height and width, both margins 0, and the text null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read (viewData) != (null)
                boolean viewDataJavaLangObjectNull = (viewData) != (null);
                if (viewDataJavaLangObjectNull) {


                    // read viewData.getContent()
                    infoViewModelGetContent = viewData.getContent();
                    // read viewData.getTableWidth()
                    infoViewModelGetTableWidth = viewData.getTableWidth();
                    // read viewData.getSeatWidth()
                    infoViewModelGetTableHeight = viewData.getSeatWidth();
                    // read viewData.getHorizontalMargin()
                    infoViewModelGetHorizontalMargin = viewData.getHorizontalMargin();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every view is rebound on any dirty bit. For example, a table width of 320 and a seat
            // width of 48 reach setWidthPx and setHeightPx on the root as 320 and 48.
            app.binding.ViewBindings.setHeightPx(this.mboundView0, infoViewModelGetTableHeight);
            app.binding.ViewBindings.setWidthPx(this.mboundView0, infoViewModelGetTableWidth);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, infoViewModelGetContent);
            // The same margin value sizes both side views, so they always match.
            app.binding.ViewBindings.setWidthPx(this.endMarginView, infoViewModelGetHorizontalMargin);
            app.binding.ViewBindings.setWidthPx(this.startMarginView, infoViewModelGetHorizontalMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewData
        flag 1 (0x2L): null
    flag mapping end*/
}
