/*
 * Binds a form layout with six included sub-layouts to a ZalroBexViewModel. Two values are derived
 * from the model: the loading LiveData decides the visibility of one included root, and
 * getTitleField is handed to another included binding. setViewModel and onFieldChange OR bits into
 * dirtyFlags and request a rebind. executeBindings takes the flags under the lock, recomputes only
 * the masked values, then runs all six included bindings. Invalidation, pending-work checks and
 * the lifecycle owner are passed to every included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import zalrobex.ZalroBexViewModel;
import com.prinodex.cale.R;

public class HintEditBinding extends FragmentZalroBexNameBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Slot 0, the root, holds all six includes placed in slots 1 to 6, and two of them reuse
    // include_mazu_edit_text_dark. Slots 7 and 8 come from sViewsWithIds.
    sIncludes.setIncludes(0, 
        new String[] {"include_app_bar", "include_mazu_picker_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_edit_text_dark", "include_mazu_button_view", "include_loading_view"},
        new int[] {1, 2, 3, 4, 5, 6},
        new int[] {com.prinodex.cale.R.layout.include_app_bar,
            com.prinodex.cale.R.layout.include_mazu_picker_edit_text_dark,
            com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
            com.prinodex.cale.R.layout.include_mazu_edit_text_dark,
            com.prinodex.cale.R.layout.include_mazu_button_view,
            com.prinodex.cale.R.layout.include_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imgHint, 7);
    sViewsWithIds.put(R.id.tvHint, 8);
  }

  /**
   * Bit 0x1 and bits 0x4 to 0x40 mark the six included slots, 0x2 marks the loading LiveData, 0x80
   * the view model and 0x100 a full refresh. All access is under synchronized(this).
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public HintEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private HintEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the local field count, matching slots 0 to 6 in onFieldChange.
    super(bindingComponent, root, 7,
        (IncludeAppBarBinding) bindings[1],
        (IncludeMazuButtonViewBinding) bindings[5],
        (IncludeMazuEditTextDarkBinding) bindings[3],
        (IncludeMazuEditTextDarkBinding) bindings[4],
        (ImageView) bindings[7],
        (LoadingViewBinding) bindings[6],
        (PickerEditTextBinding) bindings[2],
        (TextView) bindings[8]);
    // Each included binding is marked as owned by this one, so a rebind request from it is passed
    // up here.
    setContainedBinding(this.toolbarBinding);
    setContainedBinding(this.headerBinding);
    setContainedBinding(this.firstInputBinding);
    setContainedBinding(this.secondInputBinding);
    setContainedBinding(this.buttonBinding);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.progressBinding);
    setRootTag(root);
    // Runs after every field is set, so the first pass sees 0x100 and fills every view.
    invalidateAll();
  }

  /**
   * Only fieldId 0 sets the bit and returns true. Other ids return false and trigger no rebind.
   * The other handlers follow the same pattern with their own bit.
   */
  private boolean onChangeToolbarState(IncludeAppBarBinding ToolbarState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEditTextState(IncludeMazuButtonViewBinding EditTextState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeButtonState(IncludeMazuEditTextDarkBinding ButtonState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangePickerState(IncludeMazuEditTextDarkBinding PickerState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(LoadingViewBinding LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeHintState(PickerEditTextBinding HintState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 is in mask 0x182 only. A loading change therefore updates the button root's visibility
   * but skips the title-field handoff, which is gated by 0x180.
   */
  private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable ZalroBexViewModel viewModel) {
    // Sets 0x80, which is in both masks, so the next pass re-reads the loading value and the title
    // field from the new model.
    this.mViewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and zeroed under the lock, so a change during the pass sets fresh
      // bits for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ZalroBexViewModel viewModel = this.mViewModel;
    // Starts at 0, which equals View.VISIBLE, so only the false case needs an assignment.
    int buttonStateRootVisibility = 0;
    boolean viewModelV = false;
    LiveData liveDataV = null;
    MazuPickerEditTextData hintStateTitleField = null;

    // Mask 0x182 covers a full refresh, a model change and a loading change. For example, 0x80 &
    // 0x182 != 0, so setting a model enters this block.
    if ((dirtyFlags & 0x182L) != 0) {
      if (viewModel != null) {
        // read viewModel.getLoading()
        liveDataV = viewModel.getLoading();
      }
      // Slot 1 observes the loading LiveData and moves to the new one whenever the model changes.
      // A null argument empties the slot.
      updateLiveDataRegistration(1, liveDataV);


      // read viewModel.getLoading().getValue()
      viewModelV = ViewDataBinding.safeUnbox(liveDataV != null ? (java.lang.Boolean) liveDataV.getValue() : null);
      if ((dirtyFlags & 0x182L) != 0) {
        if (viewModelV) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // A null or false loading value leaves the button root GONE. True keeps it VISIBLE.
      if (!viewModelV) {
        buttonStateRootVisibility = View.GONE;
      }


      // This read needs 0x180 as well. On a loading-only pass (0x2), hintStateTitleField stays
      // null, and because the handoff below uses the same 0x180 gate, that null is never pushed.
      if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
        // read viewModel.getTitleField()
        hintStateTitleField = viewModel.getTitleField();
      }
    }

    if ((dirtyFlags & 0x182L) != 0) {
      this.buttonBinding.getRoot().setVisibility(buttonStateRootVisibility);
    }
    // 0x100 is set only by invalidateAll, so the click setup runs on a full refresh alone.
    if ((dirtyFlags & 0x100L) != 0) {
      ViewBindings.setDebouncedClick(this.rootLayout, true);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // Hands the title field object to progressBinding. A null model passes null.
      this.progressBinding.setViewModel(hintStateTitleField);
    }
    // Included bindings run after this binding's own views, in a fixed order.
    executeBindingsOn(toolbarBinding);
    executeBindingsOn(progressBinding);
    executeBindingsOn(firstInputBinding);
    executeBindingsOn(secondInputBinding);
    executeBindingsOn(headerBinding);
    executeBindingsOn(buttonBinding);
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
    if (progressBinding.hasPendingBindings()) {
      return true;
    }
    if (firstInputBinding.hasPendingBindings()) {
      return true;
    }
    if (secondInputBinding.hasPendingBindings()) {
      return true;
    }
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (buttonBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x100L;
    }
    toolbarBinding.invalidateAll();
    progressBinding.invalidateAll();
    firstInputBinding.invalidateAll();
    secondInputBinding.invalidateAll();
    headerBinding.invalidateAll();
    buttonBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHintState((PickerEditTextBinding) object, fieldId);
      case 1 :
        return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeLoadingState((LoadingViewBinding) object, fieldId);
      case 3 :
        return onChangeButtonState((IncludeMazuEditTextDarkBinding) object, fieldId);
      case 4 :
        return onChangeToolbarState((IncludeAppBarBinding) object, fieldId);
      case 5 :
        return onChangePickerState((IncludeMazuEditTextDarkBinding) object, fieldId);
      case 6 :
        return onChangeEditTextState((IncludeMazuButtonViewBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    this.progressBinding.setLifecycleOwner(lifecycleOwner);
    this.firstInputBinding.setLifecycleOwner(lifecycleOwner);
    this.secondInputBinding.setLifecycleOwner(lifecycleOwner);
    this.headerBinding.setLifecycleOwner(lifecycleOwner);
    this.buttonBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (17 == variableId) {
          setViewModel((ZalroBexViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
}
