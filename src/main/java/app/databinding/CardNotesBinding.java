/*
 * Binds the card notes layout, whose only tracked part is the included app bar. The card image
 * list, tab dots and notes views are handed to the superclass as plain view references. Flag 0x1
 * marks an app bar change and 0x4 a full invalidation. executeBindings clears both and forwards
 * the work to the app bar, without reading the stored view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;

import torneria.TorneRiaInfoViewModel;

public class CardNotesBinding extends TorneRiaInfoBinding {
  /**
   * Only the root (slot 0) carries an include, the app bar, whose binding lands in slot 1. The
   * size 8 matches the count given to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
            new String[] {"include_app_bar"},
            new int[] {1},
            new int[] {R.layout.include_app_bar});
    // Slots 2 to 7 hold views that are reached by id only, with no expressions bound to them.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rcvCardImg, 2);
    sViewsWithIds.put(R.id.tabCardDot, 3);
    sViewsWithIds.put(R.id.lContent, 4);
    sViewsWithIds.put(R.id.lNotes, 5);
    sViewsWithIds.put(R.id.tvNotes, 6);
    sViewsWithIds.put(R.id.tvNotesContent, 7);
  }

  // views
  private final ConstraintLayout rootLayout;

  // update flags
  private long mDirtyFlags = -1L;

  public CardNotesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private CardNotesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, index 0, is used for the app bar; onFieldChange must use the same index.
    super(bindingComponent, root, 1,
        (IncludeAppBarBinding) bindings[1],
        (LinearLayout) bindings[4],
        (ConstraintLayout) bindings[5],
        (SnapRecyclerView) bindings[2],
        (TabLayout) bindings[3],
        (TextView) bindings[6],
        (TextView) bindings[7]);
    setContainedBinding(this.appBar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 alone makes hasPendingBindings true until the next pass.
      mDirtyFlags = 0x4L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Accepts only id 17 and casts the value to TorneRiaInfoViewModel; a value of another type
    // throws ClassCastException.
    if (17 == variableId) {
      setVm((TorneRiaInfoViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
    // Field id 0 is a whole-binding change; it sets 0x1 and returns true, so a rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setVm(@Nullable TorneRiaInfoViewModel ViewModel) {
    // Only stores the view model: no flag is set and no rebind is requested, and executeBindings
    // does not read it.
    this.mVm = ViewModel;
  }

  @Override
  protected void executeBindings() {
    // Every flag is cleared at once, whatever its value, because the only remaining work is the
    // app bar's own binding pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
}
