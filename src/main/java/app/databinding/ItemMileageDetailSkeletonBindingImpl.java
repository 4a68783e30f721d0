/*
 * Provides a loading placeholder row: a constraint layout with an image, a shimmer layout and
 * alternating placeholder views and texts, all reached by id, with no data bound. Construction
 * maps 21 slots, stores this binding on the root and schedules one pass; every later pass only
 * clears the single dirty bit, so no pass changes the views and none of them touches the shimmer
 * layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

/**
 * Impl of item_mileage_detail_skeleton: its views are looked up by id. Bit 0x1 is a full rebind.
 */
public class ItemMileageDetailSkeletonBindingImpl extends MileageDetailSkeletonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is the root constraint layout, 2 the image, 3 the first placeholder, 4 the
        // shimmer layout and 5 the first text; from 6 to 20 even slots are placeholders and odd
        // slots texts, the order in which the constructor casts them.
        sViewsWithIds.put(R.id.rootLayout, 1);
        sViewsWithIds.put(R.id.skeletonImage, 2);
        sViewsWithIds.put(R.id.placeholderOne, 3);
        sViewsWithIds.put(R.id.shimmerLayout, 4);
        sViewsWithIds.put(R.id.textOne, 5);
        sViewsWithIds.put(R.id.placeholderTwo, 6);
        sViewsWithIds.put(R.id.textTwo, 7);
        sViewsWithIds.put(R.id.placeholderThree, 8);
        sViewsWithIds.put(R.id.textThree, 9);
        sViewsWithIds.put(R.id.placeholderFour, 10);
        sViewsWithIds.put(R.id.textFour, 11);
        sViewsWithIds.put(R.id.placeholderFive, 12);
        sViewsWithIds.put(R.id.textFive, 13);
        sViewsWithIds.put(R.id.placeholderSix, 14);
        sViewsWithIds.put(R.id.textSix, 15);
        sViewsWithIds.put(R.id.placeholderSeven, 16);
        sViewsWithIds.put(R.id.textSeven, 17);
        sViewsWithIds.put(R.id.placeholderEight, 18);
        sViewsWithIds.put(R.id.textEight, 19);
        // The highest slot is 20, so the array needs 21 entries, the count passed to mapBindings
        // below.
        sViewsWithIds.put(R.id.placeholderNine, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMileageDetailSkeletonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemMileageDetailSkeletonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Placeholder slots are cast to plain View and accept any view type, but text slots must
        // be TextViews and slot 4 a ShimmerFrameLayout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (ShimmerFrameLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (View) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            , (TextView) bindings[15]
            , (View) bindings[16]
            , (TextView) bindings[17]
            , (View) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Accepts any id and ignores the value, since the class has no variable fields to store it
        // in.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copied flags are never consulted; the pass only clears the pending state so that
        // hasPendingBindings returns false afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
