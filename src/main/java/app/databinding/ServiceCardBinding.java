/*
 * Binds a FacilityItemViewModel to a seat-map facility cell: the cell's size, an icon, a left view
 * with background and margins, and other views whose visibility or width comes from the item. Five
 * LiveData streams are observed in slots 0 to 4, each with its own dirty bit from 0x1 to 0x10; a
 * new item sets 0x20 and invalidateAll sets 0x40. executeBindings copies the bits, re-reads only
 * the inputs whose bits are set, and applies each value only to the views that depend on it. Plain
 * getters on the item are read only on an item change or a full rebind.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import seatmap.FacilityItemViewModel;

public class ServiceCardBinding extends ItemSeatMapFacilityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public ServiceCardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ServiceCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields, one for each LiveData slot registered in executeBindings.
    super(bindingComponent, root, 5, (View) bindings[3], (ImageView) bindings[5],
        (View) bindings[6], (View) bindings[2], (View) bindings[1], (View) bindings[4]);
    this.topView.setTag(null);
    this.iconImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.leftView.setTag(null);
    this.rightView.setTag(null);
    this.bottomView.setTag(null);
    this.centerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x40 is the full-rebind bit; every mask in executeBindings includes it, so invalidateAll
      // reapplies every view.
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (17 == variableId) {
      setFacilityItem((FacilityItemViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFacilityItem(@Nullable FacilityItemViewModel FacilityItemViewModel) {
    this.mFacilityItem = FacilityItemViewModel;
    synchronized (this) {
      // 0x20 marks a new item; it is part of every mask, so all five observers are re-registered
      // against the new item's streams.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the registrations in executeBindings: 0 is divider visibility, 1 the icon
    // resource, 2 icon visibility, 3 table visibility and 4 bulkhead visibility.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLabel((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelTax((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 3 :
        return onChangeViewModelPrice((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 4 :
        return onChangeViewModelDiscount((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelLabel(androidx.lifecycle.MutableLiveData ViewModelLabel, int fieldId) {
    // Field id 0 is what a LiveData observer reports on a value change; returning true makes the
    // base class schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTotal(androidx.lifecycle.MutableLiveData ViewModelTotal, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTax(androidx.lifecycle.MutableLiveData ViewModelTax, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelPrice(androidx.lifecycle.MutableLiveData ViewModelPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelDiscount(androidx.lifecycle.MutableLiveData ViewModelDiscount, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the lock means a stream change that arrives during this pass
      // sets a fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FacilityItemViewModel facilityItem = this.mFacilityItem;
    float facilityItemWidthPx = 0.0F;
    int facilityItemMarginStart;
    int iconVisibility;
    Drawable bulkheadDrawable;
    float facilityItemHeightPx;
    int bulkheadVisibility;
    int facilityItemIcon;
    int topVisibility;
    int dividerVisibility;
    int facilityItemEndMargin;
    float facilityItemHorizontalMargin;

    // 0x7f covers all seven bits, so a pass with no bits set takes the else branch and touches no
    // view.
    if ((dirtyFlags & 0x7fL) != 0) {

      if ((dirtyFlags & 0x61L) != 0) {
        LiveData dividerVisibilityData;
        if (facilityItem != null) {
          dividerVisibilityData = facilityItem.getDividerVisibility();
        } else {
          dividerVisibilityData = null;
        }
        // A null item passes null here, which drops any observer left in slot 0 by a previous
        // item.
        updateLiveDataRegistration(0, dividerVisibilityData);
        // safeUnbox turns a missing value into 0, which is View.VISIBLE, so the centre view shows
        // until the stream has a value.
        dividerVisibility = ViewDataBinding.safeUnbox(
            dividerVisibilityData != null ? (Integer) dividerVisibilityData.getValue() : null);
      } else {
        dividerVisibility = 0;
      }
      if ((dirtyFlags & 0x62L) != 0) {
        LiveData iconData;
        if (facilityItem != null) {
          iconData = facilityItem.getFacilityIconRes();
        } else {
          iconData = null;
        }
        updateLiveDataRegistration(1, iconData);
        facilityItemIcon = ViewDataBinding.safeUnbox(
            iconData != null ? (Integer) iconData.getValue() : null);
      } else {
        facilityItemIcon = 0;
      }
      // These getters return plain values, not LiveData, so they refresh only on a new item (0x20)
      // or a full rebind (0x40).
      if ((dirtyFlags & 0x60L) != 0) {
        int facilityItemBulkhead;
        if (facilityItem != null) {
          facilityItemMarginStart = facilityItem.getBulkheadMargin();
          facilityItemWidthPx = facilityItem.getTableWidth();
          facilityItemBulkhead = facilityItem.getBulkheadDrawable();
          facilityItemHeightPx = facilityItem.getSeatWidth();
          facilityItemHorizontalMargin = facilityItem.getHorizontalMargin();
          facilityItemEndMargin = facilityItem.getEndMargin();
        } else {
          facilityItemHeightPx = 0.0F;
          facilityItemHorizontalMargin = 0.0F;
          facilityItemMarginStart = 0;
          facilityItemBulkhead = 0;
          facilityItemEndMargin = 0;
        }
        // Example: a bulkhead drawable id of 0 gives the left view a null background; any other id
        // is loaded through ContextCompat.
        bulkheadDrawable = facilityItemBulkhead != 0
            ? ContextCompat.getDrawable(getRoot().getContext(), facilityItemBulkhead) : null;
      } else {
        facilityItemHeightPx = 0.0F;
        facilityItemHorizontalMargin = 0.0F;
        facilityItemMarginStart = 0;
        bulkheadDrawable = null;
        facilityItemEndMargin = 0;
      }
      if ((dirtyFlags & 0x64L) != 0) {
        LiveData iconVisibilityData;
        if (facilityItem != null) {
          iconVisibilityData = facilityItem.getFacilityIcon();
        } else {
          iconVisibilityData = null;
        }
        updateLiveDataRegistration(2, iconVisibilityData);
        iconVisibility = ViewDataBinding.safeUnbox(
            iconVisibilityData != null ? (Integer) iconVisibilityData.getValue() : null);
      } else {
        iconVisibility = 0;
      }
      if ((dirtyFlags & 0x68L) != 0) {
        LiveData topVisibilityData;
        if (facilityItem != null) {
          topVisibilityData = facilityItem.getTableVisibility();
        } else {
          topVisibilityData = null;
        }
        updateLiveDataRegistration(3, topVisibilityData);
        topVisibility = ViewDataBinding.safeUnbox(
            topVisibilityData != null ? (Integer) topVisibilityData.getValue() : null);
      } else {
        topVisibility = 0;
      }
      if ((dirtyFlags & 0x70L) != 0) {
        LiveData bulkheadVisibilityData;
        if (facilityItem != null) {
          bulkheadVisibilityData = facilityItem.getBulkheadVisibility();
        } else {
          bulkheadVisibilityData = null;
        }
        updateLiveDataRegistration(4, bulkheadVisibilityData);
        bulkheadVisibility = ViewDataBinding.safeUnbox(
            bulkheadVisibilityData != null ? (Integer) bulkheadVisibilityData.getValue() : null);
      } else {
        bulkheadVisibility = 0;
      }
    } else {
      facilityItemHeightPx = 0.0F;
      facilityItemWidthPx = 0.0F;
      facilityItemHorizontalMargin = 0.0F;
      facilityItemIcon = 0;
      facilityItemEndMargin = 0;
      topVisibility = 0;
      facilityItemMarginStart = 0;
      bulkheadVisibility = 0;
      iconVisibility = 0;
      dividerVisibility = 0;
      bulkheadDrawable = null;
    }
    // Each view is updated only under the mask of the inputs it reads. For example, a table
    // visibility change (0x8) passes only the 0x68 test and updates just the top view.
    if ((dirtyFlags & 0x68L) != 0) {
      this.topView.setVisibility(topVisibility);
    }
    if ((dirtyFlags & 0x62L) != 0) {
      ViewBindings.setImageResourceId(this.iconImage, facilityItemIcon);
    }
    if ((dirtyFlags & 0x64L) != 0) {
      this.iconImage.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x60L) != 0) {
      // The root's height is taken from getSeatWidth and its width from getTableWidth.
      ViewBindings.setHeightPx(this.rootLayout, facilityItemHeightPx);
      ViewBindings.setWidthPx(this.rootLayout, facilityItemWidthPx);
      ViewBindingAdapter.setBackground(this.leftView, bulkheadDrawable);
      ViewBindings.setMarginEndResource(this.leftView, facilityItemEndMargin);
      ViewBindings.setMarginStartResource(this.leftView, facilityItemMarginStart);
      // The right and bottom views both take the same horizontal-margin value as their width.
      ViewBindings.setWidthPx(this.rightView, facilityItemHorizontalMargin);
      ViewBindings.setWidthPx(this.bottomView, facilityItemHorizontalMargin);
    }
    if ((dirtyFlags & 0x70L) != 0) {
      // The left view's visibility follows the stream in slot 4, while its background and margins
      // come from plain getters, so the two update independently.
      this.leftView.setVisibility(bulkheadVisibility);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      // The centre view follows the stream in slot 0 and reacts to its changes without waiting for
      // an item change.
      this.centerView.setVisibility(dividerVisibility);
    }
  }
}
