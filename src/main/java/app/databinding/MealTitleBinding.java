/*
 * Binds a meal title row to a MealMainTitleItemViewModel: a title resource text, a title taken
 * from the view model's data object, and two hints shown or removed by boolean LiveData. Setting
 * the view model, or a change in any of the three observed LiveData, sets a bit in dirtyFlags and
 * requests a rebind. executeBindings then snapshots the bits, re-reads only the values whose masks
 * match, re-registers observers and writes the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import com.prinodex.cale.R;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.meal2.MealMainTitleItemViewModel;

import com.prinodex.mazu.core.model.local.mytrip.meal.MealMainTitleData;

public class MealTitleBinding extends MealMainTitleBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Seven slots: the root at 0, tagged views at 1 to 4, and the two buttons found by id at 5 and
    // 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnReselect, 5);
    sViewsWithIds.put(R.id.btnCancelMeal, 6);
  }
  // views
  private final ConstraintLayout mboundView0;

  public MealTitleBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private MealTitleBinding(final DataBindingComponent bindingComponent, final View root,
                           final Object[] bindings) {
    super(bindingComponent, root, 3
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
    );
    // Clears the binding tags that mapBindings used to locate these views.
    this.changeableHint.setTag(null);
    this.selectableHint.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.titleTextResource.setTag(null);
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
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 is in every view mask below, so invalidating refreshes all four views.
      dirtyFlags = 16L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 17 is handled; other ids return false.
    if (17 == variableId) {
      setViewModel((MealMainTitleItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(final MealMainTitleItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 is in all four masks, so a new view model re-reads every value and moves the observers
      // to its LiveData.
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Ids 0, 1 and 2 are those passed to updateLiveDataRegistration for titleRes, changeable and
    // selectable, and they set dirty bits 0x1, 0x2 and 0x4.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelData((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData ViewModelLoading, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
          return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelData(androidx.lifecycle.MutableLiveData ViewModelData, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x2L;
          return true;
      }
    }
    return false;
  }

  private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData ViewModelFlag, int fieldId) {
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    MealMainTitleItemViewModel viewModel = mViewModel;
    Integer viewModelTitleResGet;
    int viewModelAnonymousDataGetTitle;
    int viewModelChangeableVisibility;
    int viewModelSelectableVisibility;

    // 0x1f is any of the five tracked bits; each value has its own mask: 0x19 title resource, 0x18
    // data title, 0x1a changeable and 0x1c selectable, each being its own bit plus the view-model
    // and invalidate-all bits.
    if ((dirtyFlags & 0x1fL) != 0L) {
        if ((dirtyFlags & 0x19L) != 0L) {
            LiveData viewModelTitleRes;
            if (viewModel != null) {
              viewModelTitleRes = viewModel.getTitleRes();
            } else {
              viewModelTitleRes = null;
            }
            // Registering the current LiveData, or null, replaces whatever was observed under id
            // 0, so a replaced view model's LiveData stops triggering rebinds.
            updateLiveDataRegistration(0, viewModelTitleRes);
            if (viewModelTitleRes != null) {
              viewModelTitleResGet = (Integer) viewModelTitleRes.getValue();
            } else {
              viewModelTitleResGet = null;
            }
        } else {
            viewModelTitleResGet = null;
        }

        if ((dirtyFlags & 0x18L) != 0L) {
            // getData is a plain value, not observed, so its title refreshes only on a new view
            // model or invalidate-all; with no view model or no data the title int is 0.
            MealMainTitleData viewModelData;
            if (viewModel != null) {
              viewModelData = viewModel.getData();
            } else {
              viewModelData = null;
            }
            if (viewModelData != null) {
              viewModelAnonymousDataGetTitle = viewModelData.getTitle();
            } else {
              viewModelAnonymousDataGetTitle = 0;
            }
        } else {
            viewModelAnonymousDataGetTitle = 0;
        }

        long changeableFlags = dirtyFlags & 0x1aL;
        if (changeableFlags != 0L) {
            LiveData viewModelChangeable;
            if (viewModel != null) {
              viewModelChangeable = viewModel.getChangeable();
            } else {
              viewModelChangeable = null;
            }
            updateLiveDataRegistration(1, viewModelChangeable);
            // A null view model, LiveData or value unboxes to false, so the changeable hint is
            // GONE and takes no space. Example: changeable emits true, flags are 0x2, 0x2 & 0x1a
            // is nonzero, and only that hint becomes VISIBLE.
            boolean viewModelChangeableGet = ViewDataBinding.safeUnbox(
                viewModelChangeable != null ? (Boolean) viewModelChangeable.getValue() : null);
            if (changeableFlags != 0L) {
              dirtyFlags |= viewModelChangeableGet ? 0x40L : 0x20L;
            }
            if (!viewModelChangeableGet) {
              viewModelChangeableVisibility = View.GONE;
            } else {
              viewModelChangeableVisibility = View.VISIBLE;
            }
        } else {
            viewModelChangeableVisibility = 0;
        }

        long selectableFlags = dirtyFlags & 0x1cL;
        if (selectableFlags != 0L) {
            LiveData viewModelSelectable;
            if (viewModel != null) {
              viewModelSelectable = viewModel.getSelectable();
            } else {
              viewModelSelectable = null;
            }
            updateLiveDataRegistration(2, viewModelSelectable);
            boolean viewModelSelectableGet = ViewDataBinding.safeUnbox(
                viewModelSelectable != null ? (Boolean) viewModelSelectable.getValue() : null);
            if (selectableFlags != 0L) {
              dirtyFlags |= viewModelSelectableGet ? 0x100L : 0x80L;
            }
            // The selectable hint follows the same rule: false or null gives GONE.
            viewModelSelectableVisibility = viewModelSelectableGet ? View.VISIBLE : View.GONE;
        } else {
            viewModelSelectableVisibility = 0;
        }
    } else {
        viewModelTitleResGet = null;
        viewModelSelectableVisibility = 0;
        viewModelAnonymousDataGetTitle = 0;
        viewModelChangeableVisibility = 0;
    }

    if ((dirtyFlags & 0x1aL) != 0) {
        this.changeableHint.setVisibility(viewModelChangeableVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.selectableHint.setVisibility(viewModelSelectableVisibility);
    }
    if ((dirtyFlags & 0x18L) != 0) {
        // The int overload of TextView.setText treats the value as a string resource id.
        this.titleText.setText(viewModelAnonymousDataGetTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The title resource goes through a project binding adapter as a possibly null Integer,
        // unlike titleText, which takes a primitive int.
        ViewBindings.setTextResource(this.titleTextResource, viewModelTitleResGet);
    }
  }

  // Dirty bits: 0x1 title resource, 0x2 changeable, 0x4 selectable, 0x8 view model, 0x10 invalidate all.
  private long dirtyFlags = 0xffffffffffffffffL;
}
