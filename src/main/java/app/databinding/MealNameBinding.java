/*
 * Shows the name from a MealSelectModel's result data in one TextView. setVariable routes variable
 * id 17 to setViewModel, which stores the model, sets flag 0x1 and requests a rebind;
 * invalidateAll sets flag 0x2 instead. When either bit is set, executeBindings reads
 * getResultData().getName() and writes it. The model is read once per pass and is not observed, so
 * changes inside it appear only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSelectResultData;
import app.meal2.MealSelectModel;

public class MealNameBinding extends BaseMealNameBinding {
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Only the divider is found by id, in slot 2. Slot 1 is the name TextView, which
        // mapBindings finds without an id entry, and slot 0 is the root.
        viewIds.put(R.id.divider, 2);
    }

    private final ConstraintLayout rootLayout;
    private final TextView nameText;
    private long dirtyFlags = -1L;

    @Override protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelNameName = null;
        MealSelectResultData viewModelName = null;
        MealSelectModel viewModel = mViewModel;

        // Mask 0x3 covers a model change (0x1) and a full rebind (0x2). A null model or null
        // result data leaves the name null, and that null is still written, so the text is not
        // kept from the previous model.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                viewModelName = viewModel.getResultData();
            }

            if (viewModelName != null) {
                viewModelNameName = viewModelName.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, viewModelNameName);
        }
    }

    @Override public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the initial -1 is replaced by the single full-rebind
                // bit.
                this.dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((MealSelectModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(MealSelectModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 17 changed, then schedules executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public MealNameBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,includedLayouts, viewIds));
    }
    private MealNameBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
