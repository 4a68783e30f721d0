/*
 * Binds a layout with four included sub-layouts to a ResendReceiptViewModel. It keeps two
 * visibilities in step with three observable values from that model, and it forwards a tap on
 * titleText to addEmail. setCompletedTrip and onFieldChange OR a bit into dirtyFlags and ask for a
 * rebind. executeBindings then takes the flags under the lock and re-reads only the values whose
 * bits are set. The loading LiveData, the canAddEmail StateFlow and the loading-state flow are
 * observed in local slots 0, 1 and 2. The four included bindings are invalidated, checked for
 * pending work, rebound and given the lifecycle owner together with this one.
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
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.completed.ResendReceiptViewModel;

public class CompletedTripBinding extends ResendReceiptEmailFragmentBinding implements ItemClickListener.ItemClickCallback {
  /**
   * Gives the layout of the 9-slot bindings array. Slot 0 holds the includes placed in slots 4 and
   * 7, slot 1 holds the one in slot 6, and slot 2 holds the one in slot 5.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"include_app_bar", "include_loading_view"},
        new int[] {4, 7},
        new int[] {com.prinodex.cale.R.layout.include_app_bar,
            com.prinodex.cale.R.layout.include_loading_view});
    sIncludes.setIncludes(1, 
        new String[] {"include_mazu_button_view"},
        new int[] {6},
        new int[] {com.prinodex.cale.R.layout.include_mazu_button_view});
    sIncludes.setIncludes(2, 
        new String[] {"include_mazu_edit_text_dark"},
        new int[] {5},
        new int[] {com.prinodex.cale.R.layout.include_mazu_edit_text_dark});
    sViewsWithIds = new SparseIntArray();
    // Slot 8 receives the view with the tvTitle id, which the constructor hands to the superclass
    // as its last TextView.
    sViewsWithIds.put(R.id.tvTitle, 8);
  }

  /**
   * Pending work as bits, guarded by synchronized(this). Bits 0x1, 0x2 and 0x4 are local slots 0
   * to 2, 0x8 to 0x40 are slots 3 to 6, 0x80 is the view model and 0x100 is a full refresh. The -1
   * start is overwritten with 0x100 when the constructor calls invalidateAll.
   */
  private long dirtyFlags = -1L;

  @NonNull
  private final TextView titleText;

  /**
   * Built once in the constructor with this binding as the callback, so a click ends in
   * onItemClick. It is attached to titleText only during a full refresh.
   */
  private final View.OnClickListener clickListener;

  @NonNull
  private final ConstraintLayout mboundView0;

  public CompletedTripBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once and fills the 9 slots that the private constructor
    // then casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private CompletedTripBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 7 is the local field count, matching the slots 0 to 6 that onFieldChange dispatches.
    super(bindingComponent, root, 7,
        (IncludeAppBarBinding) bindings[4],
        (LoadingViewBinding) bindings[7],
        (IncludeMazuButtonViewBinding) bindings[6],
        (IncludeMazuEditTextDarkBinding) bindings[5],
        (LinearLayout) bindings[2],
        (ConstraintLayout) bindings[1],
        (TextView) bindings[8]);
    // Marks each included binding as owned by this one, so a rebind request from one of them is
    // passed up to this binding.
    setContainedBinding(this.appbar);
    setContainedBinding(this.includeBody);
    setContainedBinding(this.includeFooter);
    setContainedBinding(this.includeButton);
    this.container.setTag(null);
    this.rootLayout.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText = (TextView) bindings[3];
    this.titleText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    this.clickListener = new ItemClickListener(this, 1);
    // Runs after every field is assigned, so the first executeBindings sees 0x100 and fills every
    // view.
    invalidateAll();
  }

  /**
   * Only fieldId 0, a change of the whole object, sets the bit and returns true. Any other id
   * returns false and causes no rebind. The other six handlers follow the same pattern with their
   * own bit.
   */
  private boolean onChangeToolbarState(IncludeAppBarBinding ToolbarState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bits 0x8, 0x10, 0x20 and 0x40 lie outside every mask tested in executeBindings, so their
   * effect here is to make hasPendingBindings report true.
   */
  private boolean onChangeButtonState(LoadingViewBinding ButtonState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeEditTextState(IncludeMazuButtonViewBinding EditTextState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeLoadingState(IncludeMazuEditTextDarkBinding LoadingState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x4 is inside mask 0x185, so a new loading-state value recomputes the visibility of
   * includeBody's root.
   */
  private boolean onChangeUiState(kotlinx.coroutines.flow.MutableStateFlow UiState, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x1 is in mask 0x185 but not in 0x182. A new loading value therefore re-reads the loading
   * path and leaves titleText's visibility alone.
   */
  private boolean onChangeLiveData(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bit 0x2 is only in mask 0x182, so a canAddEmail emission updates titleText's visibility and
   * nothing else.
   */
  private boolean onChangeStateFlow(kotlinx.coroutines.flow.StateFlow StateFlow, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void onItemClick(int position, View data) {
    ResendReceiptViewModel completedTrip = this.mCompletedTrip;
    boolean completedTripJavaLangObjectNull = (completedTrip) != (null);
    if (completedTripJavaLangObjectNull) {
      completedTrip.addEmail();
    }
  }

  @Override
  public void setCompletedTrip(@Nullable ResendReceiptViewModel completedTrip) {
    this.mCompletedTrip = completedTrip;
    synchronized(this) {
      dirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed under the lock. A change arriving during the pass then sets
    // fresh bits and causes another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ResendReceiptViewModel completedTrip = this.mCompletedTrip;
    int includeButtonStateRootVisibility = 0;
    int positionVisibility = 0;
    boolean completedTripJavaLangObjectNull = false;
    boolean completedTripUiStateValue1 = false;
    boolean completedTripJavaLangObjectNull2 = false;
    boolean completedTripUiStateStateFlowValueNull = false;
    java.lang.Boolean completedTripLoadingValue = null;
    java.lang.Boolean completedTripCompleteValue = null;
    java.lang.Boolean completedTripUiStateValue3 = null;
    LiveData completedTripLoading = null;
    kotlinx.coroutines.flow.StateFlow completedTripUiStateStateFlow = null;
    kotlinx.coroutines.flow.MutableStateFlow completedTripUiStateValue = null;

    // The masks decide what to redo. For example, a lone loading change (0x1) gives 0x1 & 0x185 !=
    // 0 but 0x1 & 0x182 == 0, so only the loading path runs.
    if ((dirtyFlags & 0x187L) != 0) {

    if ((dirtyFlags & 0x185L) != 0) {

        if (completedTrip != null) {
            // read completedTrip.getLoading()
            completedTripLoading = completedTrip.getLoading();
        }
        // Re-registering slot 0 moves the observer to the current LiveData, and a null argument
        // just empties the slot. Observing a LiveData needs the owner passed to setLifecycleOwner.
        updateLiveDataRegistration(0, completedTripLoading);


        if (completedTripLoading != null) {
            // read completedTrip.getLoading().getValue()
            completedTripLoadingValue = (java.lang.Boolean) completedTripLoading.getValue();
        }


        // safeUnbox turns null into false, so a missing model or an unset value counts as not
        // loading.
        completedTripJavaLangObjectNull = ViewDataBinding.safeUnbox(completedTripLoadingValue);
    if ((dirtyFlags & 0x185L) != 0) {
        if (completedTripJavaLangObjectNull) {
            // The 0x400 and 0x200 bits exist only in the local copy. 0x200 records a false loading
            // value and gates the block after this one.
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
    }
    }
    if ((dirtyFlags & 0x182L) != 0) {

        if (completedTrip != null) {
            // read completedTrip.getCanAddEmail()
            completedTripUiStateStateFlow = completedTrip.getCanAddEmail();
        }
        // Slot 1 watches the canAddEmail flow, so every emitted value comes back through
        // onChangeStateFlow with bit 0x2.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, completedTripUiStateStateFlow);


        if (completedTripUiStateStateFlow != null) {
            // read completedTrip.getCanAddEmail().getValue()
            completedTripCompleteValue = (java.lang.Boolean) completedTripUiStateStateFlow.getValue();
        }


        completedTripUiStateStateFlowValueNull = ViewDataBinding.safeUnbox(completedTripCompleteValue);
    if ((dirtyFlags & 0x182L) != 0) {
        if (completedTripUiStateStateFlowValueNull) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
    }


    // True gives VISIBLE, while false or null gives GONE. For example, canAddEmail emitting false
    // hides titleText.
    positionVisibility = (completedTripUiStateStateFlowValueNull) ? View.VISIBLE : View.GONE;
    }
    }

    // the second loading flag is only read while the first one is off
    if ((dirtyFlags & 0x200L) != 0) {

        if (completedTrip != null) {
            // read completedTrip.getLoadingFlow()
            completedTripUiStateValue = completedTrip.getLoadingState();
        }
        // Slot 2 holds the loading-state flow. It is re-registered only on passes where 0x200 was
        // set.
        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, completedTripUiStateValue);


        if (completedTripUiStateValue != null) {
            // read completedTrip.getLoadingFlow().getValue()
            completedTripUiStateValue3 = (java.lang.Boolean) completedTripUiStateValue.getValue();
        }


        completedTripUiStateValue1 = ViewDataBinding.safeUnbox(completedTripUiStateValue3);
    }

    if ((dirtyFlags & 0x185L) != 0) {

        // loading view is shown while either loading flag is set
        completedTripJavaLangObjectNull2 = ViewDataBinding.safeUnbox(completedTripJavaLangObjectNull | completedTripUiStateValue1);
    if ((dirtyFlags & 0x185L) != 0) {
        if (completedTripJavaLangObjectNull2) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
    }


    // Example: loading false and loading-state true gives false | true = true, so includeBody's
    // root is VISIBLE. Loading true skips the loading-state read, whose value stays false from its
    // initialiser, and still gives VISIBLE.
    includeButtonStateRootVisibility = ((completedTripJavaLangObjectNull2) ? View.VISIBLE : View.GONE);
    }

    if ((dirtyFlags & 0x185L) != 0) {
        this.includeBody.getRoot().setVisibility(includeButtonStateRootVisibility);
    }
    // 0x100 comes only from invalidateAll, so both click setups run on a full refresh and not on
    // each model change.
    if ((dirtyFlags & 0x100L) != 0) {
        ViewBindings.setDebouncedClick(this.rootLayout, true);
        ViewBindings.setDebouncedClickListener(this.titleText, this.clickListener);
    }
    if ((dirtyFlags & 0x182L) != 0) {
        this.titleText.setVisibility(positionVisibility);
    }
    // The included bindings run after this binding's own views, in a fixed order.
    executeBindingsOn(appbar);
    executeBindingsOn(includeButton);
    executeBindingsOn(includeFooter);
    executeBindingsOn(includeBody);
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
    if (includeButton.hasPendingBindings()) {
      return true;
    }
    if (includeFooter.hasPendingBindings()) {
      return true;
    }
    if (includeBody.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x100L;
    }
    appbar.invalidateAll();
    includeButton.invalidateAll();
    includeFooter.invalidateAll();
    includeBody.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeStateFlow((kotlinx.coroutines.flow.StateFlow) object, fieldId);
      case 2 :
        return onChangeUiState((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
      case 3 :
        return onChangeButtonState((LoadingViewBinding) object, fieldId);
      case 4 :
        return onChangeLoadingState((IncludeMazuEditTextDarkBinding) object, fieldId);
      case 5 :
        return onChangeEditTextState((IncludeMazuButtonViewBinding) object, fieldId);
      case 6 :
        return onChangeToolbarState((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.appbar.setLifecycleOwner(lifecycleOwner);
    this.includeButton.setLifecycleOwner(lifecycleOwner);
    this.includeFooter.setLifecycleOwner(lifecycleOwner);
    this.includeBody.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      if (17 == variableId) {
          setCompletedTrip((ResendReceiptViewModel) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }
}
