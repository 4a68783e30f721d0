/*
 * Binds a MealSpecialCheckBoxItem to one row of a checkbox list: the label text, a selected or
 * unselected icon, the row background, its top margin and a divider. Every displayed value comes
 * from the item's data object. A new item (bit 0x1) or a full invalidation (bit 0x2) therefore
 * re-reads and reapplies all of them together. The first row gets a top-rounded background and a
 * top margin, the last row hides its divider, and the row's select flag picks the icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.binding.ViewBindings;
import app.meal2.MealSpecialCheckBoxItem;
import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialCheckBoxData;
import androidx.appcompat.content.res.AppCompatResources;

public class MealSpecialCheckBoxBinding extends ItemMealSelectSpecialCheckboxBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout rootLayout4;

  @NonNull
  private final View divider;

  private long mDirtyFlags = -1L;

  public MealSpecialCheckBoxBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private MealSpecialCheckBoxBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[2], (ConstraintLayout) bindings[1],
        (TextView) bindings[3]);
    this.iconImage.setTag(null);
    this.clSpecialCheckBox.setTag(null);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.divider = (View) bindings[4];
    this.divider.setTag(null);
    this.labelText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-rebind bit; together with 0x1 for the item it forms the 0x3 mask tested in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
    // Id 17 is the only id accepted; a non-null value of another type makes the cast throw
    // ClassCastException.
    if (17 == variableId) {
      setCheckboxItem((MealSpecialCheckBoxItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCheckboxItem(@Nullable MealSpecialCheckBoxItem MealSpecialCheckBoxItem) {
    // Stores the item, marks bit 0x1 and notifies property 17 before asking for a rebind; the
    // views change on the next executeBindings, not here.
    this.mCheckboxItem = MealSpecialCheckBoxItem;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No LiveData or observable is registered here, so there are no field changes to handle.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MealSpecialCheckBoxItem checkboxItem = this.mCheckboxItem;
    // Only iconDrawable needs a starting value, because the else branch below never assigns it,
    // yet it is read at the apply step.
    Drawable iconDrawable = null;
    float topMargin;
    String checkboxItemName;
    Drawable backgroundDrawable;
    int dividerVisibility;

    if ((dirtyFlags & 0x3L) != 0) {

      MealSpecialCheckBoxData checkboxData;
      if (checkboxItem != null) {
        // read checkboxItem.getData()
        checkboxData = checkboxItem.getData();
      } else {
        checkboxData = null;
      }
      boolean checkboxItemIsLast;
      boolean checkboxItemIsFirst;
      boolean checkboxItemIsSelect;
      // A null item or null data falls back to an unnamed row that is neither first nor last and
      // is unselected. That row gets a visible divider, the plain background, zero top margin and
      // the unselected icon.
      if (checkboxData != null) {
        checkboxItemIsLast = checkboxData.isLast();
        checkboxItemIsFirst = checkboxData.isFirst();
        checkboxItemIsSelect = checkboxData.isSelect();
        checkboxItemName = checkboxData.getName();
      } else {
        checkboxItemName = null;
        checkboxItemIsLast = false;
        checkboxItemIsFirst = false;
        checkboxItemIsSelect = false;
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (checkboxItemIsLast) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (checkboxItemIsFirst) {

          dirtyFlags |= 0x20L;
          dirtyFlags |= 0x80L;
        } else {

          dirtyFlags |= 0x10L;
          dirtyFlags |= 0x40L;
        }
      }

      if ((dirtyFlags & 0x3L) != 0) {
        if (checkboxItemIsSelect) {
          dirtyFlags |= 0x200L;
        } else {
          dirtyFlags |= 0x100L;
        }
      }
      // read checkboxItem.isLast ? View.GONE : View.VISIBLE
      dividerVisibility = checkboxItemIsLast ? View.GONE : View.VISIBLE;
      // read checkboxItem.isFirst ? @drawable/shape_rect_butter_white_top_radius_4dp : @drawable/shape_rect_butter_white
      backgroundDrawable = AppCompatResources.getDrawable(clSpecialCheckBox.getContext(),
          checkboxItemIsFirst ? R.drawable.shape_rect_butter_white_top_radius_4dp : R.drawable.shape_rect_butter_white);
      // read checkboxItem.isFirst ? @dimen/meal_special_top_margin : @dimen/zero
      topMargin = clSpecialCheckBox.getResources().getDimension(
          checkboxItemIsFirst ? R.dimen.meal_special_top_margin : R.dimen.zero);
      // read checkboxItem.isSelect ? @drawable/ic_icon_20_px_confirmed_brown : @drawable/ic_icon_20_px_select_space_gary
      iconDrawable = AppCompatResources.getDrawable(iconImage.getContext(),
          checkboxItemIsSelect ? R.drawable.ic_icon_20_px_confirmed_brown : R.drawable.ic_icon_20_px_select_space_gary);
    } else {
      topMargin = 0.0F;
      backgroundDrawable = null;
      dividerVisibility = 0;
      checkboxItemName = null;
    }
    // All five views are updated together because they depend on the same item; a pass with
    // neither bit set leaves them untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconDrawable);
      ViewBindingAdapter.setBackground(this.clSpecialCheckBox, backgroundDrawable);
      ViewBindings.setTopMarginPx(this.clSpecialCheckBox, topMargin);
      this.divider.setVisibility(dividerVisibility);
      TextViewBindingAdapter.setText(this.labelText, checkboxItemName);
    }
  }
}
