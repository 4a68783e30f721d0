/*
 * Binds the member home screen: a root ConstraintLayout with included app bar and loading layouts,
 * a TabLayout holding four TabItems, and a ViewPager2. mapBindings collects nine slots, and the
 * private constructor passes them to the base class in that constructor's parameter order.
 * setVariable accepts a LoginGuardViewModel under id 17 and stores it. Invalidation, the lifecycle
 * owner, pending checks and binding passes are forwarded to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs.LoginGuardViewModel;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

public class MemberHomeBinding extends DashboardFragmentBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout constraintRoot;

  static {
    // Nine slots: 0 is the root, 1 and 2 are the includes, and 3 to 8 are the tab layout, the four
    // tab items and the pager, as listed in sViewsWithIds.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"include_app_bar", "include_loading_view"}, new int[] {1, 2}, new int[] {R.layout.include_app_bar, R.layout.include_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tabLayout, 3);
    sViewsWithIds.put(R.id.memberHome, 4);
    sViewsWithIds.put(R.id.myAccount, 5);
    sViewsWithIds.put(R.id.dalnoZo, 6);
    sViewsWithIds.put(R.id.mileageDetail, 7);
    sViewsWithIds.put(R.id.viewPager, 8);
  }

  /* flag mapping
      flag 0 (0x1L): includeLoading
      flag 1 (0x2L): includeAppBar
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public MemberHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private MemberHomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The TabItems are passed as slots 4, 7, 5, 6 (memberHome, mileageDetail, myAccount, dalnoZo),
    // so the argument order follows the base constructor's parameters, not the slot numbers.
    super(bindingComponent, root, 2, (IncludeAppBarBinding) bindings[1], (LoadingViewBinding) bindings[2], (TabItem) bindings[4], (TabItem) bindings[7], (TabItem) bindings[5], (TabItem) bindings[6], (TabLayout) bindings[3], (ViewPager2) bindings[8]);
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
            // 8 is the bit above the include flags 0x1 and 0x2 and stands for a full rebind;
            // executeBindings clears it.
            mDirtyFlags = 8L;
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
    // Only variable id 17 is accepted; any other id returns false.
    if (17 == variableId) {
      setViewModel((LoginGuardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable LoginGuardViewModel viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.includeHeader.setLifecycleOwner(lifecycleOwner);
    this.includeFooter.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 reports the loading include and slot 1 the app bar include, as in the flag mapping.
    switch (localFieldId) {
      case 0 :
        return onChangeLoadingState((LoadingViewBinding) object, fieldId);
      case 1 :
        return onChangeAppBarState((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeLoadingState(LoadingViewBinding object, int fieldId) {
    // Only field id 0 sets the bit and returns true, which asks for a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAppBarState(IncludeAppBarBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing is enough because no view outside the includes is bound here.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeHeader);
    executeBindingsOn(includeFooter);
  }
}
