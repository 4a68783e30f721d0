/*
 * Binds a root FrameLayout, a LinearLayout holding an included app bar, and a FrameLayout found by
 * id, and sets no values of its own. The constructor maps the views once, registers the app bar as
 * contained and calls invalidateAll to schedule the first pass. dirtyFlags, guarded by
 * synchronizing on this, records pending work. executeBindings clears it and then runs the app
 * bar's pending bindings at once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;
import com.prinodex.cale.R;

public class ContainerBinding extends ContainerBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots that mapBindings fills in this numbering: 0 is the root FrameLayout, 1 is the
        // LinearLayout holding the include, 2 is the included app bar and 3 is the flContainer
        // view.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1,
            new String[] {"include_app_bar"},
            new int[] {2},
            new int[] {R.layout.include_app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;
    @NonNull
    private final android.widget.LinearLayout appBarLayout;

    // 0x1: appBar changed, 0x2: full rebind
    private long dirtyFlags = -1L;

    public ContainerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ContainerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; its only id, 0, is the app bar, which
        // matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (app.databinding.IncludeAppBarBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            );
        // Routes the app bar's rebind requests through this binding, so both rebind in the same
        // pass.
        setContainedBinding(this.appBar);
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the binding tag from the layout once mapping is done, which leaves the view's
        // tag free.
        this.containerLayout.setTag(null);
        this.appBarLayout = (android.widget.LinearLayout) bindings[1];
        this.appBarLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the initial -1L is replaced and only the
                // full-rebind bit stays set.
                dirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((app.databinding.IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(app.databinding.IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock means a change flagged after this point sets a bit again and
            // triggers another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(appBar);
    }
}
