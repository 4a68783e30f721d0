/*
 * Binds a layout of a root LinearLayout holding an included app bar, a FrameLayout found by id and
 * an included loading view, and its only binding work is driving the two included bindings. The
 * public constructor maps four slots from the view tree. The private one hands the views to the
 * base class, registers both included bindings as contained children and schedules a first pass.
 * Changes from the app bar or the loading view (footer) arrive at onFieldChange by slot and set
 * bit 0x1 or 0x2. executeBindings clears the bits under the lock, then runs the app bar's pending
 * bindings before the footer's. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;

/**
 * Impl of fragment_first_class_web_view: its views are looked up by id, 2 included bindings watched in slots 0 to 1. Bit 0x4 is a full rebind.
 */
public class FragmentFirstClassWebViewBinding extends FirstClassWebViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root LinearLayout, 1 the app bar include, 2 the FrameLayout found
        // by id and 3 the loading-view include; both includes sit directly under slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {1, 3},
            new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webContainer, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentFirstClassWebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentFirstClassWebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed sources: slot 0 is the app bar and slot 1 the footer in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (IncludeAppBarBinding) bindings[1]
            , (FrameLayout) bindings[2]
            , (LoadingViewBinding) bindings[3]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.footer);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping bits 0x1 and 0x2; both included bindings are
                // invalidated directly below.
                mDirtyFlags = 0x4L;
        }
        appBar.invalidateAll();
        footer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding first, then the app bar, then the footer; the first one with pending
        // work returns true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (footer.hasPendingBindings()) {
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
        footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            case 1 :
                return onChangeFooter((LoadingViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        // Only a whole-object notification sets bit 0x1; other field ids return false and request
        // no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooter(LoadingViewBinding footer, int fieldId) {
        // As for the app bar, only the whole-object notification counts, here marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The copied flags are not read; both included bindings run their own pending work, app
        // bar first.
        executeBindingsOn(appBar);
        executeBindingsOn(footer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appBar
        flag 1 (0x2L): footer
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
