/*
 * Concrete binding for the password re-entry screen: it maps four included bindings (app bar,
 * password field, button, loading view) and three text views into ReEnterPasswordBaseBinding and
 * keeps them in step with a PasswordRevalidateViewModel. Construction clears binding tags and
 * calls invalidateAll, which schedules the first executeBindings. After that, setViewModel and
 * LiveData changes set bits in mDirtyFlags. executeBindings takes those bits, reads the view
 * model's errorEvent and obtenixId, updates the loading view's visibility and obtenixIdText, then
 * runs each include. Invalidation and the lifecycle owner are forwarded to all four includes.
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
import app.changeemail.PasswordRevalidateViewModel;

import com.prinodex.cale.R;

public class ReEnterPasswordBinding extends ReEnterPasswordBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Bits: 0x1 errorEvent changed, 0x2 to 0x10 one per include, 0x20 obtenixId changed, 0x40 view
   * model replaced, 0x80 full refresh. Starting at -1 keeps hasPendingBindings true before
   * invalidateAll runs.
   */
  private long mDirtyFlags = -1L;

  static {
    // Eight views: index 0 is the root, 1 a bound text view, 2 to 5 the includes named below in
    // that order, and 6 and 7 the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, new String[] {"include_app_bar", "include_mazu_edit_text_password_dark", "include_mazu_button_view", "include_loading_view"}, new int[] {2, 3, 4, 5}, new int[] {R.layout.include_app_bar, R.layout.include_mazu_edit_text_password_dark, R.layout.include_mazu_button_view, R.layout.include_loading_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvObtenixIdTitle, 6);
    sViewsWithIds.put(R.id.tvPleaseReEnterPassword, 7);
  }

  public ReEnterPasswordBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
  }

  /**
   * The casts follow those include indices, not the super parameter order. setContainedBinding
   * makes this binding drive each include's rebinds. setRootTag runs before invalidateAll so the
   * binding can be found from its root view.
   */
  private ReEnterPasswordBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 6, (IncludeAppBarBinding) objects[2], (IncludeMazuButtonViewBinding) objects[4], (IncludeMazuEditTextPasswordDarkBinding) objects[3], (LoadingViewBinding) objects[5], (TextView) objects[1], (TextView) objects[6], (TextView) objects[7]);
    setContainedBinding(this.appBar);
    setContainedBinding(this.buttonView);
    setContainedBinding(this.passwordEditText);
    setContainedBinding(this.loadingView);
    this.rootLayout = (ConstraintLayout) objects[0];
    this.rootLayout.setTag(null);
    this.obtenixIdText.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning drops earlier bits. 0x80 alone passes every mask in executeBindings (0xe1, 0xc1,
      // 0xe0, 0x80), so all views are refreshed.
      mDirtyFlags = 0x80L;
    }
    appBar.invalidateAll();
    passwordEditText.invalidateAll();
    buttonView.invalidateAll();
    loadingView.invalidateAll();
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
    if (passwordEditText.hasPendingBindings()) {
        return true;
    }
    if (buttonView.hasPendingBindings()) {
        return true;
    }
    if (loadingView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 17 is the id setViewModel reports through notifyPropertyChanged. Any other id returns false,
    // so callers know the variable does not belong to this layout.
    if (17 == variableId) {
      setViewModel((PasswordRevalidateViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PasswordRevalidateViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Setting 0x40 makes the next pass re-read both LiveData from the new view model and move
      // the observer registrations to them.
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
    passwordEditText.setLifecycleOwner(lifecycleOwner);
    buttonView.setLifecycleOwner(lifecycleOwner);
    loadingView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onViewModelDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onLoadingChanged((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
      case 2 :
        return onButtonChanged((LoadingViewBinding) object, fieldId);
      case 3 :
        return onPasswordFieldChanged((IncludeMazuButtonViewBinding) object, fieldId);
      case 4 :
        return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
      case 5 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onViewModelDataChanged(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onLoadingChanged(IncludeMazuEditTextPasswordDarkBinding Loading, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onButtonChanged(LoadingViewBinding Button, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onPasswordFieldChanged(IncludeMazuButtonViewBinding PasswordField, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and cleared under the lock, so a change during this pass sets fresh bits for
    // another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PasswordRevalidateViewModel viewModel = this.viewModel;
    int loadingVisibility = 0;
    String viewModelObtenixId2GetValue = null;

    // Include bits (0x2 to 0x10) alone skip all view model reads.
    if ((dirtyFlags & 0xe1L) != 0) {
      long errorEventFlags = dirtyFlags & 0xc1L;
      if (errorEventFlags != 0) {
        LiveData viewModelErrorEvent = null;
        if (viewModel != null) {
          // read viewModel.errorEvent
          viewModelErrorEvent = viewModel.getErrorEvent();
        }
        // Moves local field 0 to the current errorEvent LiveData, or clears it when that is null,
        // so later values come back as 0x1.
        updateLiveDataRegistration(0, viewModelErrorEvent);

        // read viewModel.errorEvent.getValue()
        boolean viewModelErrorEventGetValue = ViewDataBinding.safeUnbox(viewModelErrorEvent != null ? (Boolean) viewModelErrorEvent.getValue() : null);
        if (errorEventFlags != 0) {
          dirtyFlags |= viewModelErrorEventGetValue ? 0x200L : 0x100L;
        }
        // the loading view is only shown while the value is true
        if (!viewModelErrorEventGetValue) {
          // A missing view model or a null value unboxes to false, so the loading view is hidden
          // in that case too.
          loadingVisibility = View.GONE;
        }
      }
      if ((dirtyFlags & 0xe0L) != 0) {
        LiveData viewModelObtenixId2 = null;
        if (viewModel != null) {
          // read viewModel.obtenixId2
          viewModelObtenixId2 = viewModel.getObtenixId();
        }
        // Local field 5 follows obtenixId; with no view model, the text below is set to null.
        updateLiveDataRegistration(5, viewModelObtenixId2);

        if (viewModelObtenixId2 != null) {
          // read viewModel.obtenixId2.getValue()
          viewModelObtenixId2GetValue = (String) viewModelObtenixId2.getValue();
        }
      }
    }
    // A bare obtenixId change (0x20) skips this, so the visibility stays as it was.
    if ((dirtyFlags & 0xc1L) != 0) {
        loadingView.getRoot().setVisibility(loadingVisibility);
    }
    if ((dirtyFlags & 0x80L) != 0) {
        ViewBindings.setDebouncedClick(rootLayout, true);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
        // TextViewBindingAdapter.setText skips the update when the new text equals the current
        // one.
        TextViewBindingAdapter.setText(this.obtenixIdText, viewModelObtenixId2GetValue);
    }
    executeBindingsOn(appBar);
    executeBindingsOn(passwordEditText);
    executeBindingsOn(buttonView);
    executeBindingsOn(loadingView);
  }
}
