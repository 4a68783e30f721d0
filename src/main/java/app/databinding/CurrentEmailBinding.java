/*
 * Binds the change-email screen layout to a ChangeEmailViewModel. The layout has an app bar, an
 * edit text, a button and a loading view as included layouts, plus a title text view. mapBindings
 * collects the views once, and the private constructor hands them to the base class. Changes to
 * the view model, its loading StateFlow, its title LiveData or any include set bits in
 * mDirtyFlags, and each change requests a rebind. executeBindings then takes those bits under a
 * lock, rereads only the values the bits cover, updates the matching views, and finally runs the
 * includes' own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.changeemail.ChangeEmailViewModel;

import com.prinodex.cale.R;

public class CurrentEmailBinding extends BaseCurrentEmailBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout constraintRoot;

  static {
    // mapBindings fills seven slots: slot 0 is the root, slots 2 to 5 hold the four includes in
    // the order of the name and layout arrays, and slot 6 is the view with id tvCurrentEmail.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"include_app_bar", "include_mazu_edit_text_dark", "include_mazu_button_view", "include_loading_view"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.include_app_bar, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_button_view, R.layout.include_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCurrentEmail, 6);
  }

  /* flag mapping
      flag 0 (0x1L): viewModel.getLoadingState()
      flag 1 (0x2L): includeLoading
      flag 2 (0x4L): includeEditText
      flag 3 (0x8L): includeButton
      flag 4 (0x10L): includeAppBar
      flag 5 (0x20L): viewModel.getAppBarTitle()
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): initial bind
      flag 8 (0x100L): loading state FALSE
      flag 9 (0x200L): loading state TRUE
    flag mapping end*/
  private long mDirtyFlags = -1L;

  public CurrentEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view once and returns the array that the private constructor
    // casts by index, so those indices must match sIncludes and sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private CurrentEmailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // The 6 is the number of observed local fields, matching cases 0 to 5 in onFieldChange.
    super(bindingComponent, root, 6, (IncludeAppBarBinding) bindings[2], (IncludeMazuButtonViewBinding) bindings[4], (IncludeMazuEditTextDarkBinding) bindings[3], (LoadingViewBinding) bindings[5], (TextView) bindings[6], (TextView) bindings[1]);
    // Ties each include to this binding as its container so the include's rebinding runs through
    // this binding's passes.
    setContainedBinding(this.includeAppBar);
    setContainedBinding(this.includeButton);
    setContainedBinding(this.includeEditText);
    setContainedBinding(this.includeLoading);
    this.constraintRoot = (ConstraintLayout) bindings[0];
    // mapBindings has already read the binding tags, so they are cleared here.
    this.constraintRoot.setTag(null);
    this.titleText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view.
    setRootTag(root);
    // Sets the initial-bind bit so the first pass fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // This is an assignment, not an OR, because 0x80 alone makes executeBindings recompute
            // everything: 0x80 & 0xe1, 0x80 & 0xc1 and 0x80 & 0xe0 are all non-zero, so
            // visibility, title and the click setup are all redone.
            mDirtyFlags = 128L;
    }
    this.includeAppBar.invalidateAll();
    this.includeEditText.invalidateAll();
    this.includeButton.invalidateAll();
    this.includeLoading.invalidateAll();
    // Schedules executeBindings instead of running it now.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The own flags are checked under the lock first; the includes are asked only when this
      // binding has nothing pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (includeAppBar.hasPendingBindings()) {
      return true;
    }
    if (includeEditText.hasPendingBindings()) {
      return true;
    }
    if (includeButton.hasPendingBindings()) {
      return true;
    }
    if (includeLoading.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 17 is taken; any other id returns false, telling the caller the variable
    // does not belong here.
    if (17 == variableId) {
      setViewModel((ChangeEmailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ChangeEmailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // 0x40 is in both 0xc1 and 0xe0, so the next pass rereads both the loading state and the
      // title from the new view model.
      mDirtyFlags |= 64L;
    }
    // Tells property listeners of this binding that variable 17 changed.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The includes get the same owner as this binding, so their observed values follow the same
    // lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    this.includeAppBar.setLifecycleOwner(lifecycleOwner);
    this.includeEditText.setLifecycleOwner(lifecycleOwner);
    this.includeButton.setLifecycleOwner(lifecycleOwner);
    this.includeLoading.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot the changed object was registered under: 0 is the loading flow, 1
    // to 4 are the includes, and 5 is the title LiveData. An unknown id returns false and causes
    // no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoadingState(object, fieldId);
      case 1 :
        return onChangeLoadingState((LoadingViewBinding) object, fieldId);
      case 2 :
        return onChangeEditTextState((IncludeMazuEditTextDarkBinding) object, fieldId);
      case 3 :
        return onChangeButtonState((IncludeMazuButtonViewBinding) object, fieldId);
      case 4 :
        return onChangeAppBarState((IncludeAppBarBinding) object, fieldId);
      case 5 :
        return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoadingState(Object object, int fieldId) {
    // Only field id 0 marks the bit; returning true makes the base class schedule a rebind, and
    // false drops the change.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(LoadingViewBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEditTextState(IncludeMazuEditTextDarkBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeButtonState(IncludeMazuButtonViewBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeAppBarState(IncludeAppBarBinding object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 16L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData object, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 32L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a change that arrives mid-pass sets
    // fresh bits for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    kotlinx.coroutines.flow.StateFlow loadingStateLiveData = null;
    LiveData appBarTitleLiveData = null;
    int loadingStateVisibility = 0;
    ChangeEmailViewModel viewModel = this.viewModel;
    Boolean loadingStateValue = null;
    String appBarTitle = null;
    boolean loadingStateUnboxed = false;


    // 0xe1 joins every bit that needs the view model read: loading state 0x1, title 0x20, view
    // model 0x40 and initial bind 0x80.
    if ((dirtyFlags & 0xe1L) != 0) {


      if ((dirtyFlags & 0xc1L) != 0) {
          if (viewModel != null) {
              // read viewModel.getLoadingState()
              loadingStateLiveData = viewModel.getLoadingState();
          }
          // Re-registering on each pass points slot 0 at whichever flow the current view model
          // returns, so a replaced view model stops driving the loading view.
          androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingStateLiveData);


          if (loadingStateLiveData != null) {
              // read viewModel.getLoadingState().getValue()
              loadingStateValue = (Boolean) loadingStateLiveData.getValue();
          }


          // safeUnbox turns a null Boolean into false. For example, a null value gives false and
          // then View.GONE, while TRUE gives View.VISIBLE.
          loadingStateUnboxed = ViewDataBinding.safeUnbox(loadingStateValue);
        if((dirtyFlags & 0xc1L) != 0) {
            if(loadingStateUnboxed) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }


          // read loadingState ? View.VISIBLE : View.GONE
          loadingStateVisibility = ((loadingStateUnboxed) ? (View.VISIBLE) : (View.GONE));
      }


      // Only the bits 0x20, 0x40 and 0x80 lead here, so a loading-only change (0x1) leaves the
      // title registration and value untouched.
      if ((dirtyFlags & 0xe0L) != 0) {


              if (viewModel != null) {
                  // read viewModel.getAppBarTitle()
                  appBarTitleLiveData = viewModel.getAppBarTitle();
              }
              // Slot 5 is the title LiveData, matching case 5 in onFieldChange.
              updateLiveDataRegistration(5, appBarTitleLiveData);


              if (appBarTitleLiveData != null) {
                  // read viewModel.getAppBarTitle().getValue()
                  appBarTitle = (String) appBarTitleLiveData.getValue();
              }
      }
    }

    if ((dirtyFlags & 0xc1L) != 0) {
        // Visibility is set on the include's root, so the whole loading layout shows or hides
        // together.
        this.includeLoading.getRoot().setVisibility(loadingStateVisibility);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        // Only invalidateAll sets 0x80, so the click setup on the root runs once per full rebind.
        ViewBindings.setDebouncedClick(this.constraintRoot, true);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // With no view model or no title value, appBarTitle is still null when passed here.
        TextViewBindingAdapter.setText(this.titleText, appBarTitle);
    }
    // Runs any pending bindings of each include after this layout's own views are set.
    executeBindingsOn(includeAppBar);
    executeBindingsOn(includeEditText);
    executeBindingsOn(includeButton);
    executeBindingsOn(includeLoading);
  }
}
