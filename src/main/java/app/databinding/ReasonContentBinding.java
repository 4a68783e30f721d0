/*
 * Binds a screen showing a reason text inside a ScrollView under an included app bar, with no
 * expressions of its own. mapBindings fills four slots, and the constructor passes the app bar
 * binding, the scroll view and the text view to the base class. The only ongoing work is
 * forwarding to the app bar include: invalidation, the lifecycle owner, pending checks, and the
 * binding pass that follows clearing its own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.cale.R;

public class ReasonContentBinding extends GatherReasonFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout constraintRoot;

  static {
    // Four slots: 0 is the root, 1 is the app bar include, 2 is the scroll view, and 3 is the text
    // view with id tvReasonContent.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_app_bar"}, new int[] {1}, new int[] {R.layout.include_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrollView, 2);
    sViewsWithIds.put(R.id.tvReasonContent, 3);
  }

  /* flag mapping
      flag 0 (0x1L): includeAppBar
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public ReasonContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ReasonContentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Local field count 1 matches the single case in onFieldChange.
    super(bindingComponent, root, 1, (IncludeAppBarBinding) bindings[1], (ScrollView) bindings[2], (TextView) bindings[3]);
    setContainedBinding(this.appbar);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    this.constraintRoot.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 2 is the bit above the app bar flag 0x1 and stands for a full rebind;
            // executeBindings clears it without reading it.
            mDirtyFlags = 2L;
    }
    this.appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The include is asked only when this binding's own flags are clear.
    if (appbar.hasPendingBindings()) {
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
    this.appbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0, the app bar include, is observed; other slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarState((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeAppBarState(IncludeAppBarBinding object, int fieldId) {
    // Only field id 0 sets the bit and asks for a rebind.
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
    // No flag is read: the only bound views belong to the app bar include, which is run next.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appbar);
  }
}
