/*
 * Binds a layout holding an included app bar, a ViewPager2, a TabLayout and a linear container,
 * with no variables and no binding expressions of its own. Its only observed field is the app bar
 * include: a change there sets bit 0x1 and invalidateAll sets 0x2. executeBindings just clears the
 * bits and rebinds the app bar, so the pager and tabs are never touched here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

public class TabbedPagerBinding extends CabinIntroBinding {
  /**
   * Puts the app bar include at slot 1 inside the root at slot 0; the pager, tab indicator and
   * container map by id to slots 2 to 4, giving 5 slots in all.
   */
  private static final ViewDataBinding.IncludedLayouts includedLayouts;

  private static final SparseIntArray viewIds;

  static {
    includedLayouts = new ViewDataBinding.IncludedLayouts(5);
    includedLayouts.setIncludes(0, 
        new String[] {"include_app_bar"},
        new int[] {1},
        new int[] {R.layout.include_app_bar});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.pagerContent, 2);
    viewIds.put(R.id.tabIndicator, 3);
    viewIds.put(R.id.containerEquipments, 4);
  }

  private final ConstraintLayout rootLayout;

  /**
   * Bit 0x1 marks an app bar change and 0x2 a full invalidation; the value only affects
   * hasPendingBindings, since executeBindings never tests it.
   */
  private long dirtyFlags = -1L;

  public TabbedPagerBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 5, includedLayouts, viewIds));
  }

  private TabbedPagerBinding(DataBindingComponent component, View view, Object[] bindings) {
    // One local field, the app bar include handled in onFieldChange.
    super(component, view, 1
        , (IncludeAppBarBinding) bindings[1]
        , (LinearLayout) bindings[4]
        , (ViewPager2) bindings[2]
        , (TabLayout) bindings[3]
        );
    this.setContainedBinding(this.appbar);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(view);
    // Forces a first pass so the app bar binds at least once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 2;
    }
    appbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id is reported as set and the value is dropped.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Reacts only to fieldId 0, setting bit 0x1 and returning true so a rebind is requested.
   */
  private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears without reading the bits: with nothing of its own to bind, only the app bar include
    // is executed.
    synchronized(this) {
      dirtyFlags = 0;
    }
    executeBindingsOn(appbar);
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // Passes the owner on so the app bar's LiveData observers follow the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
  }
}
