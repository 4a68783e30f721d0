/*
 * Binds the calendar screen layout to a CalendarViewModel: seven labels show the view model's
 * weekday list, tvConfirm shows its date text, and an included app bar and button binding are
 * driven alongside. setVm, LiveData callbacks routed through onFieldChange, and invalidateAll each
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and rereads only the parts whose masks match. Each later read and write of mDirtyFlags happens
 * inside synchronized(this).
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

import java.util.List;

import app.calendar.CalendarViewModel;

public class CalendarBinding extends CalendarFragmentBinding {
  /**
   * Describes which slots hold include layouts for mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Views that have an id but no binding expression, placed in slots 12 and 13 so mapBindings
   * fills them for the superclass fields.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 14 must match the slot count passed to mapBindings in the public constructor, or
    // slots 12 and 13 would fall outside the array.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    // The app bar include sits in the root (slot 0) and its binding lands in slot 10.
    sIncludes.setIncludes(0, 
            new String[] {"include_app_bar"},
            new int[] {10},
            new int[] {R.layout.include_app_bar});
    // The button include sits inside slot 8 and its binding lands in slot 11. The superclass
    // exposes it as btnSubmit.
    sIncludes.setIncludes(8, 
            new String[] {"include_mazu_button_view"},
            new int[] {11},
            new int[] {R.layout.include_mazu_button_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.reWeek, 12);
    sViewsWithIds.put(R.id.reCalendar, 13);
  }

  // views
  private final ConstraintLayout rootLayout;

  /**
   * firstLabel to seventhLabel show entries 0 to 6 of the weekday list, in that order.
   */
  private final TextView firstLabel;

  private final TextView fifthLabel;

  private final TextView fourthLabel;

  private final TextView secondLabel;

  private final TextView sixthLabel;

  private final TextView thirdLabel;

  private final TextView seventhLabel;

  // update flags
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root once and returns a 14-slot array: views with expressions at 0 to 9
   * (root, seven labels, clRoot, tvConfirm), the included bindings at 10 and 11, and the id-only
   * views at 12 and 13.
   */
  public CalendarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private CalendarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Four local fields: 0 is the title LiveData, 1 is the list LiveData, 2 is appBar and 3 is
    // btnSubmit. They must agree with the cases in onFieldChange.
    super(bindingComponent, root, 4,
        (IncludeAppBarBinding) bindings[10],
        (ConstraintLayout) bindings[8],
        (IncludeMazuButtonViewBinding) bindings[11],
        (RecyclerView) bindings[13],
        (LinearLayout) bindings[12],
        (TextView) bindings[9]);
    // Registers the included binding as a child of this one; btnSubmit gets the same treatment
    // below.
    setContainedBinding(this.appbar);
    // Clears the binding tag the layout used to mark this view for mapBindings.
    this.clRoot.setTag(null);
    setContainedBinding(this.btnSubmit);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.firstLabel = (TextView) bindings[1];
    this.firstLabel.setTag(null);
    this.secondLabel = (TextView) bindings[2];
    this.secondLabel.setTag(null);
    this.thirdLabel = (TextView) bindings[3];
    this.thirdLabel.setTag(null);
    this.fourthLabel = (TextView) bindings[4];
    this.fourthLabel.setTag(null);
    this.fifthLabel = (TextView) bindings[5];
    this.fifthLabel.setTag(null);
    this.sixthLabel = (TextView) bindings[6];
    this.sixthLabel.setTag(null);
    this.seventhLabel = (TextView) bindings[7];
    this.seventhLabel.setTag(null);
    this.tvConfirm.setTag(null);
    // Associates the root view with this binding, so DataBindingUtil.getBinding(root) can find it.
    setRootTag(root);
    // Replaces the -1L start value with 0x20, invalidates both includes and schedules the first
    // full binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x20 lies inside both masks 0x31 and 0x32, so the next pass rereads the title and the
      // list. 0x4 and 0x8 are not needed here because the includes are invalidated directly below.
      mDirtyFlags = 0x20L;
    }
    appbar.invalidateAll();
    btnSubmit.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reports pending work if this binding has any flag set, or if either include still has work
    // of its own.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appbar.hasPendingBindings()) {
      return true;
    }
    if (btnSubmit.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 17 is accepted; any other id returns false, telling the caller the variable
    // does not belong to this layout.
    if (17 == variableId) {
      setVm((CalendarViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The includes get the same owner, so their LiveData observers follow the same lifecycle as
    // this binding.
    super.setLifecycleOwner(lifecycleOwner);
    appbar.setLifecycleOwner(lifecycleOwner);
    btnSubmit.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
    // Field id 0 is a change of the whole included binding. It sets 0x4, which no mask in
    // executeBindings tests, but it keeps hasPendingBindings true until the next pass clears it.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onButtonViewChanged(IncludeMazuButtonViewBinding ButtonView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onTitleChanged(androidx.lifecycle.MutableLiveData title, int fieldId) {
    // A LiveData value change arrives with field id 0 and sets 0x1, which later selects only the
    // title branch (mask 0x31).
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onListChanged(androidx.lifecycle.MutableLiveData list, int fieldId) {
    // Sets 0x2, which matches mask 0x32 only, so just the seven labels are reread.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by the local field index used at registration; an index outside 0 to 3 returns false,
    // so no rebind follows.
    switch (localFieldId) {
      case 0 :
        return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onListChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
      case 3 :
        return onButtonViewChanged((IncludeMazuButtonViewBinding) object, fieldId);
    }
    return false;
  }

  @Override
  public void setVm(@Nullable CalendarViewModel ViewModel) {
    this.mVm = ViewModel;
    synchronized(this) {
      // 0x10 lies in both 0x31 and 0x32, so a new view model, or null, rereads the title and the
      // list and re-registers both LiveData observers.
      mDirtyFlags |= 0x10L;
    }
    // Notifies property callbacks registered on this binding that variable 17 changed.
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are snapshotted and cleared under the lock, so a flag set while views are being
      // updated survives into the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ViewModelTitleGetValue = null;
    List<String> ViewModelListGet = null;
    String listGetValue = null;
    String listGetValue1 = null;
    String listGetValue2 = null;
    String listGetValue3 = null;
    String listGetValue4 = null;
    String listGetValue5 = null;
    String listGetValue6 = null;
    CalendarViewModel ViewModel = mVm;
    LiveData<List<String>> ViewModelList = null;
    LiveData<String> ViewModelTitle = null;

    // 0x33 covers title, list, view model and full invalidation. For example, flags 0x2 from a
    // list change pass here, fail 0x31 and pass 0x32, so tvConfirm is left alone.
    if ((dirtyFlags & 0x33L) != 0) {
      if ((dirtyFlags & 0x31L) != 0) {
        if (ViewModel != null) {
          // read ViewModel.title
          ViewModelTitle = ViewModel.getDateText();
        }
        // This runs even when ViewModelTitle is null, so local field 0 follows whatever the
        // current view model yields.
        updateLiveDataRegistration(0, ViewModelTitle);

        if (ViewModelTitle != null) {
          // read ViewModel.title.getValue()
          ViewModelTitleGetValue = ViewModelTitle.getValue();
        }
      }
      if ((dirtyFlags & 0x32L) != 0) {
        if (ViewModel != null) {
          // read ViewModel.list
          ViewModelList = ViewModel.getWeekdays();
        }
        updateLiveDataRegistration(1, ViewModelList);

        if (ViewModelList != null) {
          // read ViewModel.list.getValue()
          ViewModelListGet = ViewModelList.getValue();
        }

        // A null list leaves all seven values null, so every label gets null text. getFromList
        // returns null for an index past the end; for example, a five-item list blanks the sixth
        // and seventh labels.
        if (ViewModelListGet != null) {
          listGetValue = getFromList(ViewModelListGet, 0);
          listGetValue6 = getFromList(ViewModelListGet, 6);
          listGetValue4 = getFromList(ViewModelListGet, 4);
          listGetValue2 = getFromList(ViewModelListGet, 2);
          listGetValue3 = getFromList(ViewModelListGet, 3);
          listGetValue5 = getFromList(ViewModelListGet, 5);
          listGetValue1 = getFromList(ViewModelListGet, 1);
        }
      }
    }
    // Uses the same mask as the read block, so the labels are only touched when the values above
    // were recomputed.
    if ((dirtyFlags & 0x32L) != 0) {
      TextViewBindingAdapter.setText(this.firstLabel, listGetValue);
      TextViewBindingAdapter.setText(this.secondLabel, listGetValue1);
      TextViewBindingAdapter.setText(this.thirdLabel, listGetValue2);
      TextViewBindingAdapter.setText(this.fourthLabel, listGetValue3);
      TextViewBindingAdapter.setText(this.fifthLabel, listGetValue4);
      TextViewBindingAdapter.setText(this.sixthLabel, listGetValue5);
      TextViewBindingAdapter.setText(this.seventhLabel, listGetValue6);
    }
    if ((dirtyFlags & 0x31L) != 0) {
      // tvConfirm receives the value of the LiveData returned by getDateText.
      TextViewBindingAdapter.setText(this.tvConfirm, ViewModelTitleGetValue);
    }
    // The includes run their own pending bindings after this layout, whether or not flags 0x4 or
    // 0x8 were set.
    executeBindingsOn(appbar);
    executeBindingsOn(btnSubmit);
  }
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): list
      flag 2 (0x4L): appBar
      flag 3 (0x8L): btnSubmit
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/
}
