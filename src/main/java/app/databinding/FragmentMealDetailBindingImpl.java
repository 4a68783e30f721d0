/*
 * Binds a layout with a ConstraintLayout root, one included app bar, two text views and a
 * RecyclerView; this class sends no data to any of them. Bound views are only located and handed
 * to the base class. After that, invalidation, pending checks, the lifecycle owner and execution
 * each pass through to the included app bar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public class FragmentMealDetailBindingImpl extends MealDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;

    public FragmentMealDetailBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // There are five slots: 0 is the root, 1 is the included app bar, and 2 to 4 are the views
        // with ids tvTitle, tvContent and rcvMealDetail, located through the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentMealDetailBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 is the count of local field ids; id 0 carries the app bar's change events, routed
        // by onFieldChange.
        super(bindingComponent, root, 1, (IncludeAppBarBinding) bindings[1], (RecyclerView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.setContainedBinding(this.appbar);
        (this.rootLayout = (ConstraintLayout) bindings[0]).setTag(null);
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
        // Only field id 0 sets bit 0x1 and returns true so a rebind is requested; other ids return
        // false.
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
            // Bit 0x2 flags a full rebind and bit 0x1 a change in the app bar; executeBindings
            // zeroes both without testing them, so they matter only to hasPendingBindings.
            this.mDirtyFlags = 2L;
        }
        this.appbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.appbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        // Any variable id is accepted and its value ignored; no field exists to hold it.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Only the included app bar has bindings to run; this class leaves its own views as they
        // were inflated.
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    static {
        (sIncludes = new IncludedLayouts(5)).setIncludes(0, new String[]{"include_app_bar"}, new int[]{1}, new int[]{R.layout.include_app_bar});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTitle, 2);
        FragmentMealDetailBindingImpl.sViewsWithIds.put(R.id.tvContent, 3);
        FragmentMealDetailBindingImpl.sViewsWithIds.put(R.id.rcvMealDetail, 4);
    }
}
