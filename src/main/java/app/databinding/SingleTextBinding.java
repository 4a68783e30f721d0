/*
 * Binds a layout whose root is itself a TextView to one String title. setTitle stores the value,
 * sets dirty bit 1 and requests a rebind. executeBindings clears the flags under the lock and
 * writes the title into the view when bit 1 or the invalidate bit 2 is set. No view ids are
 * mapped, so mapBindings fills only the root slot.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class SingleTextBinding extends MealDetailTitleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because the only bound view is the root itself, which sits in slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final TextView text;
    /**
     * Bit 1 marks a changed title and bit 2 a full invalidation. -1 sets every bit before the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property id 15 is the same id that setVariable routes to setTitle.
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String Title = this.title;
        // Mask 3 accepts either setTitle (bit 1) or invalidateAll (bit 2). For example, after
        // construction the flags are 2, and 2 & 3 = 2 is nonzero, so the current title, even if
        // still unset, is pushed to the view.
        if ((dirtyFlags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.text, Title);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. Bit 2 alone still passes mask 3, so a pending title is
            // applied anyway.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only id 15 is handled. A value that is not a String throws ClassCastException at the
        // cast, and other ids return false.
        if (15 == variableId) {
            this.setTitle((String)value);
        } else {
            handled = false;
        }
        return handled;
    }

    private SingleTextBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0);
        Object _text = bindings[0];
        this.text = (TextView)_text;
        // Clears the root's tag, since the root is the bound text view itself.
        this.text.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

}
