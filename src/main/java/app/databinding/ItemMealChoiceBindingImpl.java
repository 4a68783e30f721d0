package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import app.meal2.MealChoiceItemViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_meal_choice: its views are looked up by id; the variable(s) are stored and request a rebind, nothing in the layout is bound to them. Bit 0x2 is a full rebind.
 */
public class ItemMealChoiceBindingImpl extends ItemMealChoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 1);
        sViewsWithIds.put(R.id.titleText, 2);
        sViewsWithIds.put(R.id.descriptionText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.quantityText, 5);
        sViewsWithIds.put(R.id.statusText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMealChoiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMealChoiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
        if (BR.choice == variableId) {
            setChoice((MealChoiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setChoice(@Nullable MealChoiceItemViewModel choice) {
        this.mChoice = choice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.choice);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.meal2.MealChoiceItemViewModel choice = mChoice;
        if ((dirtyFlags & 0x3L) != 0 && choice != null) {
            // A choice shows its name and its content (where it has food content); the chosen
            // one stands on a butter-white card in dark text, the others on the screen's navy.
            com.prinodex.mazu.core.model.local.mytrip.meal.MealChoiceData data = choice.getData();
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, data.getName());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, data.getContent());
            this.descriptionText.setVisibility(choice.getContentVisibility().getValue());
            int text = data.isSelected() ? com.prinodex.cale.R.color.dark_navy : com.prinodex.cale.R.color.bindings_text;
            app.binding.ViewBindings.setTextColorResource(this.titleText, text);
            app.binding.ViewBindings.setTextColorResource(this.descriptionText, text);
            app.binding.ViewBindings.setBackgroundColorResource(this.mboundView0, data.isSelected() ? com.prinodex.cale.R.color.butter_white : com.prinodex.cale.R.color.navy);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): choice
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
