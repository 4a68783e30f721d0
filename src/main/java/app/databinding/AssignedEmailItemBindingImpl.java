/*
 * Drives one assigned e-mail row: a label TextView and an included e-mail edit-text binding inside
 * a root LinearLayout. Setters and invalidation set bits in mDirtyFlags under a lock and then
 * request a rebind. executeBindings takes and clears those bits, sets the label text only for bit
 * 0x2 or 0x4, and always lets the included binding apply its own pending work. The lifecycle
 * owner, invalidation and pending checks are passed on to the include as well.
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
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;

/**
 * Impl of item_assigned_email: slot 0 watches the included e-mail field; 0x2 is a new label and
 * 0x4 a full rebind.
 */
public class AssignedEmailItemBindingImpl extends AssignedEmailItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Three bound views: index 0 is the root, 1 the label and 2 the include, which sits inside the
    // root view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0,
        new String[] {"include_mazu_edit_text_without_important_autofill"},
        new int[] {2},
        new int[] {R.layout.include_mazu_edit_text_without_important_autofill});
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * All bits are set at first, but the constructor's invalidateAll replaces this with 0x4 before
   * the first pass.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public AssignedEmailItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private AssignedEmailItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[2]
        , (TextView) bindings[1]
        );
    setContainedBinding(this.edittext);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    edittext.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return edittext.hasPendingBindings();
  }

  /** BR holds no id for label; callers set it through setLabel. */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  public void setLabel(@Nullable String label) {
    this.mLabel = label;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    edittext.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only a whole-object change (BR._all) from slot 0 sets 0x1; any other field id returns false.
    if (localFieldId == 0 && fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copies and clears the flags under the same lock the setters use, so a change made during
      // binding sets fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Mask 0x6 means a new label or a full rebind; flags of only 0x1 give 0x1 & 0x6 = 0, so the
    // label is left alone.
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.tvLabel, mLabel);
    }
    // Runs on every pass, not only when a bit was set.
    executeBindingsOn(edittext);
  }
}
