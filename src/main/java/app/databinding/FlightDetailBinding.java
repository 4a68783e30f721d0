/*
 * Binds a scrolling layout with an included app bar, three FlightDetailView widgets and three text
 * views, which it hands to the superclass. No view reads the view model, so executeBindings only
 * clears the flags and runs the app bar binding. The app bar's change arrives through slot 0 and
 * sets bit 0x1.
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
import com.prinodex.mazu.common.widget.FlightDetailView;
import flight.preview.FlightDetailSampleData;

public class FlightDetailBinding extends FragmentFlightDetailPlaygroundBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1, the inner ConstraintLayout, holds the app bar include that mapBindings stores in
    // slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, 
        new String[] {"include_app_bar"},
        new int[] {2},
        new int[] {com.prinodex.cale.R.layout.include_app_bar});
    // The six id-mapped views fill slots 3 to 8, and the constructor casts them to three
    // FlightDetailView and three TextView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvThreeSectors, 3);
    sViewsWithIds.put(R.id.llFlightDetail, 4);
    sViewsWithIds.put(R.id.tvTwoSectors, 5);
    sViewsWithIds.put(R.id.llFlightDetail2, 6);
    sViewsWithIds.put(R.id.tvOneSector, 7);
    sViewsWithIds.put(R.id.llFlightDetail3, 8);
  }

  /**
   * Bit 0x1 marks an app bar change and 0x4 marks a full refresh. invalidateAll replaces the -1
   * start with 0x4.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ScrollView scrollView;

  @NonNull
  private final ConstraintLayout rootLayout;

  public FlightDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private FlightDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single slot handled in onFieldChange.
    super(bindingComponent, root, 1,
        (IncludeAppBarBinding) bindings[2],
        (FlightDetailView) bindings[4],
        (FlightDetailView) bindings[6],
        (FlightDetailView) bindings[8],
        (TextView) bindings[7],
        (TextView) bindings[3],
        (TextView) bindings[5]);
    setContainedBinding(this.toolbarBinding);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[1];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Only fieldId 0 sets the bit and returns true. Other ids return false and cause no rebind.
   */
  private boolean onChangeToolbarState(IncludeAppBarBinding ToolbarState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable FlightDetailSampleData viewModel) {
    this.mViewModel = viewModel;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared without being tested because this binding has no views of its own to
    // update.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
    executeBindingsOn(toolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the flags with 0x4, then invalidates the app bar before a single rebind
        // request.
        dirtyFlags = 0x4L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbarState((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (17 == variableId) {
          setViewModel((FlightDetailSampleData) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
}
