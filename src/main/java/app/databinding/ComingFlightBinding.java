/*
 * Binds a card layout holding a pnr text, a visibility group and an included flight-card binding
 * to a ComingFlightViewModel2. setViewModel and the LiveData observers only set bits in dirtyFlags
 * and request a rebind. executeBindings later snapshots and clears those bits, reads the pnr and
 * hasFlight LiveData, re-registers observers on them and writes the matching views. The included
 * binding is invalidated, checked for pending work, given the lifecycle owner and executed
 * together with this one, so both stay in step.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.home.ComingFlightViewModel;
import app.home.ComingFlightViewModel2;

public class ComingFlightBinding extends HomeDestTripItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Nine slots: slot 4 is filled by the layout included inside slot 1, and slots 5 to 8 come
    // from the ids below.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"include_home_coming_flight_card"},
        new int[] {4}, new int[] {R.layout.include_home_coming_flight_card});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivDest, 5);
    sViewsWithIds.put(R.id.svComingFlight, 6);
    sViewsWithIds.put(R.id.tvComingFlight, 7);
    sViewsWithIds.put(R.id.tvBookingReferences, 8);
  }
  // views
  private final ConstraintLayout mboundView0;
  private final ConstraintLayout mboundView01;
  private final Group mboundView02;

  public ComingFlightBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ComingFlightBinding(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
    // The 3 is the count of observable local fields, matching ids 0 to 2 handled in onFieldChange.
    super(bindingComponent, root, 3
        ,  (FlightCardItemBinding) bindings[4]
        , (ImageView) bindings[5]
        , (ScrollView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (TextView) bindings[3]
    );
    // Links the included flight-card binding to this one as its container.
    setContainedBinding(includedToolbar);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView01 = (ConstraintLayout) bindings[1];
    this.mboundView01.setTag(null);
    this.mboundView02 = (Group) bindings[2];
    this.mboundView02.setTag(null);
    descriptionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included layout also counts, so a caller that flushes bindings does not
    // miss it.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is part of every view mask in executeBindings, so all views are refreshed; the
      // included binding is reset too.
      dirtyFlags = 16L;
    }
    includedToolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the only one accepted; any other id returns false.
    if (17 == variableId) {
      setViewModel((ComingFlightViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final ComingFlightViewModel2 ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
      // 0x8 alone re-reads every view-model value because each of the masks 0x19, 0x18 and 0x1c
      // contains it.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    includedToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0 and 2 match the first argument of updateLiveDataRegistration for pnr and hasFlight,
    // and id 1 sets 0x2; each handler returns true so a rebind is scheduled.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeFlightCard((FlightCardItemBinding) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  private boolean onChangeFlightCard(FlightCardItemBinding FlightCard, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x4L;
          return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // Copying and clearing under the lock means a change arriving during this pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    ComingFlightViewModel2 viewModel = this.viewModel;
    ComingFlightViewModel viewModelAddMoreAdapter = null;
    String viewModelDataGet;
    int viewModelHasFlightVisibility;

    // 0x1d joins the pnr (0x1), hasFlight (0x4), view model (0x8) and invalidate-all (0x10) bits;
    // if none is set, nothing is read.
    if ((dirtyFlags & 0x1dL) != 0L) {
      if ((dirtyFlags & 0x19L) != 0L) {
        LiveData viewModelData;
        if (viewModel != null) {
          viewModelData = viewModel.getPnr();
        } else {
          viewModelData = null;
        }
        // Re-registering moves the observer from a replaced view model's LiveData to the current
        // one, or drops it when the view model is null.
        updateLiveDataRegistration(0, viewModelData);
        if (viewModelData != null) {
          viewModelDataGet = (String) viewModelData.getValue();
        } else {
          viewModelDataGet = null;
        }
      } else {
        viewModelDataGet = null;
      }
      // The adapter comes from a plain getter, not LiveData, so it is re-read only on a new view
      // model or invalidate-all.
      if ((dirtyFlags & 0x18L) != 0L && viewModel != null) {
        viewModelAddMoreAdapter = viewModel.getAddMoreAdapter();
      } else {
        viewModelAddMoreAdapter = null;
      }
      long hasFlightFlags = dirtyFlags & 0x1cL;
      if (hasFlightFlags != 0L) {
        LiveData viewModelHasFlight;
        if (viewModel != null) {
          viewModelHasFlight = viewModel.getHasFlight();
        } else {
          viewModelHasFlight = null;
        }
        updateLiveDataRegistration(2, viewModelHasFlight);
        // safeUnbox turns a null view model, LiveData or value into false, giving INVISIBLE, which
        // keeps the group's space. Example: hasFlight emits true, flags are 0x4, 0x4 & 0x1c is
        // nonzero, and only the group becomes VISIBLE.
        boolean viewModelHasFlightGet = ViewDataBinding.safeUnbox(
            viewModelHasFlight != null ? (Boolean) viewModelHasFlight.getValue() : null);
        if (hasFlightFlags != 0L) {
          dirtyFlags |= viewModelHasFlightGet ? 0x40L : 0x20L;
        }
        viewModelHasFlightVisibility = viewModelHasFlightGet ? View.VISIBLE : View.INVISIBLE;
      } else {
        viewModelHasFlightVisibility = 0;
      }
    } else {
      viewModelDataGet = null;
      viewModelHasFlightVisibility = 0;
    }
    // Each view is written only when its mask matches, so a pnr-only change (0x1) updates the text
    // and leaves the adapter and group untouched.
    if ((dirtyFlags & 0x18L) != 0L) {
        includedToolbar.setViewModel(viewModelAddMoreAdapter);
    }
    if ((dirtyFlags & 0x1cL) != 0L) {
        this.mboundView02.setVisibility(viewModelHasFlightVisibility);
    }
    if ((dirtyFlags & 0x19L) != 0L) {
        TextViewBindingAdapter.setText(this.descriptionText, viewModelDataGet);
    }
    // Flushes the included binding's pending work in the same pass, after its view model may have
    // been set above.
    ViewDataBinding.executeBindingsOn(includedToolbar);
  }

  // Dirty bits: 0x1 pnr, 0x2 flight card, 0x4 has-flight, 0x8 view model, 0x10 invalidate all.
  private long dirtyFlags = 0xffffffffffffffffL;
}
