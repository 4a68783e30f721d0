/*
 * Binds a layout whose LinearLayout root holds one included app bar layout and nothing else that
 * takes data. The constructor maps the inflated views, links the included binding and then marks
 * everything dirty. After that, change, invalidate, pending-check, lifecycle and execute calls
 * each update this binding's own dirty flags and then pass the call on to the included app bar
 * binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class AppBarContainerBinding extends DeepLinkFailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    private long mDirtyFlags;

    public AppBarContainerBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 is the included
        // app bar, as declared in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AppBarContainerBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of local field ids; the only id, 0, carries change events from the
        // included app bar.
        super(bindingComponent, root, 1, (IncludeAppBarBinding) bindings[1]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.includedBinding);
        (this.rootLayout = (LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object o, final int n) {
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangeAppBar((IncludeAppBarBinding) o, n);
    }

    private boolean onChangeAppBar(final IncludeAppBarBinding includeAppBarBinding, final int n) {
        // Only field id 0 marks bit 0x1 and returns true, which makes the binding request a
        // rebind; any other id returns false and is ignored.
        if (n == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full rebind; executeBindings clears it without reading it, so it
            // only keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2L;
        }
        this.includedBinding.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.includedBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Every variable id is reported as handled, and the value is dropped, since
        // executeBindings reads no variable.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.includedBinding);
    }

    static {
        (sIncludes = new IncludedLayouts(2)).setIncludes(0, new String[]{"include_app_bar"}, new int[]{1}, new int[]{R.layout.include_app_bar});
        sViewsWithIds = null;
    }
}
