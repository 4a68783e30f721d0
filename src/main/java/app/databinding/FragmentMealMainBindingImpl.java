/*
 * Binds the meal main layout to a MealSelectionViewModel and five included layouts. setViewModel
 * and include changes set bits in mDirtyFlags under this object's lock and request a rebind.
 * executeBindings takes and clears those bits, passes the model's price summary to one include
 * when needed, then runs every include's pending bindings. Invalidation and the lifecycle owner
 * are passed down to all five includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import app.meal2.MealSelectionViewModel;
import com.prinodex.cale.R;

/**
 * Impl of fragment_meal_main: its views are looked up by id, 5 included bindings watched in slots 0 to 4; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x40 is a full rebind.
 */
public class FragmentMealMainBindingImpl extends MealMainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout, five hold includes and two hold id-mapped
        // views. mapBindings must be given the same count.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The includes sit inside the slot-0 view, and the middle array gives each one its slot;
        // for example, include_total_price_button goes to slot 2. These numbers must match the
        // casts in the private constructor.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "layout_meal_skeleton", "include_loading_view", "include_passenger_top", "include_total_price_button"},
            new int[] {1, 4, 5, 6, 2},
            new int[] {R.layout.include_app_bar, R.layout.layout_meal_skeleton, R.layout.include_loading_view, R.layout.include_passenger_top, R.layout.include_total_price_button});
        sViewsWithIds = new SparseIntArray();
        // mealLayout fills slot 3 and fragmentContainer fills slot 7, matching the
        // ConstraintLayout and FragmentContainerView casts.
        sViewsWithIds.put(R.id.mealLayout, 3);
        sViewsWithIds.put(R.id.fragmentContainer, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentMealMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMealMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the local field count: the five includes, watched with ids 0 to 4. Arguments follow
        // the superclass parameter order, not slot order.
        super(bindingComponent, root, 5
            , (IncludeAppBarBinding) bindings[1]
            , (IncludeTotalPriceButtonBinding) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (LayoutMealSkeletonBinding) bindings[4]
            , (LoadingViewBinding) bindings[5]
            , (IncludePassengerTopBinding) bindings[6]
            , (FragmentContainerView) bindings[7]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.mealContent);
        setContainedBinding(this.bottomSheet);
        setContainedBinding(this.footer);
        setContainedBinding(this.titleText);
        // Only the root is kept here. Its marker tag is cleared and setRootTag records this
        // binding on the root view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so earlier bits are dropped and only 0x40, the
                // full-rebind bit, remains. That makes executeBindings take every branch.
                mDirtyFlags = 0x40L;
        }
        appBar.invalidateAll();
        mealContent.invalidateAll();
        bottomSheet.invalidateAll();
        footer.invalidateAll();
        titleText.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (mealContent.hasPendingBindings()) {
            return true;
        }
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
            return true;
        }
        if (titleText.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; other ids return false so the caller knows this
        // layout lacks that variable. A value of the wrong type throws ClassCastException at the
        // cast.
        if (BR.viewModel == variableId) {
            setViewModel((MealSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MealSelectionViewModel viewModel) {
        // Null is allowed, and the price include then gets null. The field is written before bit
        // 0x20 is set.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        mealContent.setLifecycleOwner(lifecycleOwner);
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        footer.setLifecycleOwner(lifecycleOwner);
        titleText.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 4 map to flags 0x1 to 0x10; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeMealContent((IncludeTotalPriceButtonBinding) object, fieldId);
            case 2 :
                return onChangeBottomSheet((LayoutMealSkeletonBinding) object, fieldId);
            case 3 :
                return onChangeFooter((LoadingViewBinding) object, fieldId);
            case 4 :
                return onChangeTitleText((IncludePassengerTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        // Only an all-properties change (BR._all) marks the include dirty, and any other field id
        // returns false. The other four handlers follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMealContent(IncludeTotalPriceButtonBinding mealContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(LayoutMealSkeletonBinding bottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(LoadingViewBinding footer, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleText(IncludePassengerTopBinding titleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are copied and cleared in one locked step. A change arriving during this pass
        // therefore sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The price footer shows the view model's price summary.
        if ((dirtyFlags & 0x60L) != 0) {
            // The mask 0x60 is viewModel (0x20) or full rebind (0x40). After setViewModel alone
            // the flags are 0x20, 0x20 & 0x60 is nonzero and the summary is pushed. After only an
            // app bar change, 0x1 & 0x60 is 0 and this step is skipped.
            mealContent.setViewModel(mViewModel != null ? mViewModel.getPriceSummary() : null);
        }
        // The includes run their own pending bindings whatever bits were set here.
        executeBindingsOn(appBar);
        executeBindingsOn(mealContent);
        executeBindingsOn(bottomSheet);
        executeBindingsOn(footer);
        executeBindingsOn(titleText);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): mealContent
        flag 2 (0x4L): bottomSheet
        flag 3 (0x8L): footer
        flag 4 (0x10L): titleText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
