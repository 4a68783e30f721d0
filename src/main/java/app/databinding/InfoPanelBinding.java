/*
 * Binds a panel whose root is a linear layout holding an included app bar, an included button view
 * and one text view. The constructor maps four slots, registers both includes as child bindings
 * and marks everything dirty. Changes are tracked in one lock-guarded flag word: 0x1 when the
 * button include reports a whole-object change, 0x2 for the app bar, and 0x4 for invalidate-all.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each pass the call on
 * to both includes, app bar first, while the panel itself sets no values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class InfoPanelBinding extends FlightBankDiscountInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        // Four slots: 0 is the root layout, 1 the app bar, 2 the button view, and 3 the info text
        // view mapped by VIEW_IDS.
        INCLUDES = new ViewDataBinding.IncludedLayouts(4);
        INCLUDES.setIncludes(
                0,
                new String[]{"include_app_bar", "include_mazu_button_view"},
                new int[]{1, 2},
                new int[]{R.layout.include_app_bar, R.layout.include_mazu_button_view});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.info, 3);
    }

    /**
     * -1 sets every bit until the constructor's invalidateAll replaces the word with 0x4.
     */
    private long mDirtyFlags = -1L;

    public InfoPanelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the four slots from root, and the private constructor reads them by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }

    private InfoPanelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 matches the two local field ids, 0 and 1, that onFieldChange dispatches. The root
        // layout in slot 0 is passed along with the two includes and the text view.
        super(
                bindingComponent,
                root,
                2,
                (IncludeAppBarBinding) bindings[1],
                (IncludeMazuButtonViewBinding) bindings[2],
                (LinearLayout) bindings[0],
                (TextView) bindings[3]
        );

        setContainedBinding(this.appBar);
        setContainedBinding(this.btnSubmit);
        // The root layout is the discountLayout view. Its mapping tag is cleared here, and
        // setRootTag then ties root to this binding.
        this.discountLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies above both include bits, so an invalidate-all stays visible even after an
            // include bit is set.
            mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        btnSubmit.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then the app bar, then the button view; the first pending
        // one returns true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (btnSubmit.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id, because executeBindings reads no variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the button include and id 1 the app bar, the reverse of their slot order
        // (2 and 1).
        switch (localFieldId) {
            case 0:
                return onChangeDiscountContainer((IncludeMazuButtonViewBinding) object, fieldId);
            case 1:
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);

        }
        return false;
    }
    private boolean onChangeDiscountContainer(IncludeMazuButtonViewBinding discountContainer, int fieldId) {
        // Only a whole-object change sets 0x1; any single-property id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing first means a change that arrives while the includes run sets fresh bits
            // for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.appBar);
        executeBindingsOn(this.btnSubmit);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner as this binding, so any LiveData they observe follows
        // this panel's lifecycle.
        this.appBar.setLifecycleOwner(lifecycleOwner);
        this.btnSubmit.setLifecycleOwner(lifecycleOwner);
    }
}
