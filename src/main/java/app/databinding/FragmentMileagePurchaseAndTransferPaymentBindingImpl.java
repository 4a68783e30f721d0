/*
 * Binds a payment screen layout made of an included app bar, an included loading view and a
 * FrameLayout container, with no expressions of its own. mapBindings fills four view slots, and
 * the constructor passes them to the base class. The remaining work keeps both includes in step:
 * invalidation, the lifecycle owner and pending checks are forwarded to them, and executeBindings
 * clears its own flags and then runs theirs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class FragmentMileagePurchaseAndTransferPaymentBindingImpl extends MileagePurchaseTransferPaymentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout constraintRoot;

  static {
    // Four slots: 0 is the root, 1 is the app bar include, 2 is the loading include, and 3 is the
    // container view.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_app_bar", "include_loading_view"}, new int[] {1, 2}, new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.container, 3);
  }

  /* flag mapping
      flag 0 (0x1L): includeLoading
      flag 1 (0x2L): includeAppBar
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public FragmentMileagePurchaseAndTransferPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentMileagePurchaseAndTransferPaymentBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 2 matches the two cases handled in onFieldChange.
    super(bindingComponent, root, 2, (IncludeAppBarBinding) bindings[1], (FrameLayout) bindings[3], (LoadingViewBinding) bindings[2]);
    setContainedBinding(this.includeHeader);
    setContainedBinding(this.includeFooter);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 4 is the bit just above the two include flags 0x1 and 0x2 and stands for a full
            // rebind; executeBindings clears it without reading it.
            mDirtyFlags = 4L;
    }
    this.includeHeader.invalidateAll();
    this.includeFooter.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The includes are asked only after this binding's own flags show nothing pending.
    if (includeHeader.hasPendingBindings()) {
      return true;
    }
    if (includeFooter.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHeader.setLifecycleOwner(lifecycleOwner);
    this.includeFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 reports the loading include and slot 1 the app bar include; other slots are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((LoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeAppBarState((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBarState(IncludeAppBarBinding object, int fieldId) {
    // Only field id 0 marks the bit and asks for a rebind; any other id is dropped.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(LoadingViewBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // No flag is read here: every view that changes belongs to an include, and those are bound
    // next.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeHeader);
    executeBindingsOn(includeFooter);
  }
}
