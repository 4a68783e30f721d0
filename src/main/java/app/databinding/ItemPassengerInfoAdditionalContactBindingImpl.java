/*
 * Binds one list row that holds a remove icon and four included sub-layouts, and passes each
 * invalidate, pending-check, lifecycle and bind call on to those four child bindings so they stay
 * in step with the row. The row's only variable is a PassengerInfoItem: setting it marks bit 0x1
 * and requests a rebind, while invalidateAll resets the flags to 0x2. executeBindings clears the
 * flags under the object's lock, re-attaches the icon's click listener when either bit is set, and
 * then runs each child's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.booking.passengerinfo.PassengerInfoItem;

/**
 * The row's four included fields are bound by the screen; this binds only the remove icon's click
 * to the row's item.
 */
public class ItemPassengerInfoAdditionalContactBindingImpl extends ItemPassengerInfoAdditionalContactBinding {

  /**
   * Sized to the same count of six that the public constructor passes to mapBindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(6);
  /**
   * Null because no view here is found by id; slot 1, the remove icon, is filled from the layout's
   * binding tags instead.
   */
  private static final SparseIntArray sViewsWithIds = null;

  static {
    // Slot 0 is the root, 1 the remove icon, 2 to 5 the includes in layout order.
    sIncludes.setIncludes(0,
        new String[]{"include_mazu_picker_view", "include_mazu_edit_text_without_important_autofill",
            "include_mazu_picker_view", "include_mazu_edit_text"},
        new int[]{2, 3, 4, 5},
        new int[]{R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text_without_important_autofill,
            R.layout.include_mazu_picker_view, R.layout.include_mazu_edit_text});
  }

  /**
   * Every bit is set at first; the constructor's invalidateAll then narrows it to 0x2, which still
   * passes the 0x3 test in executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemPassengerInfoAdditionalContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemPassengerInfoAdditionalContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing observable is watched, which is why onFieldChange
    // returns false.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (IncludeMazuPickerViewBinding) bindings[2],
        (IncludeMazuEditTextWithoutImportantAutofillBinding) bindings[3], (IncludeMazuPickerViewBinding) bindings[4],
        (AdditionalContactBinding) bindings[5]);
    // Makes this row the container of each include, so a rebind request from a child is passed up
    // to the row.
    setContainedBinding(this.pdtAddContactName);
    setContainedBinding(this.edtAddEmail);
    setContainedBinding(this.pdtAddMobileCountryCode);
    setContainedBinding(this.edtAddNumCode);
    ((LinearLayout) bindings[0]).setTag(null);
    this.ivRemove.setTag(null);
    setRootTag(root);
    // Queues the first bind; no item is set yet, so the icon starts with a null listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated as well, because executeBindings only runs their pending work
    // and does not force it.
    pdtAddContactName.invalidateAll();
    edtAddEmail.invalidateAll();
    pdtAddMobileCountryCode.invalidateAll();
    edtAddNumCode.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) return true;
    }
    return pdtAddContactName.hasPendingBindings() || edtAddEmail.hasPendingBindings()
        || pdtAddMobileCountryCode.hasPendingBindings() || edtAddNumCode.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The row has one variable, so any PassengerInfoItem is taken as the item.
    if (variable instanceof PassengerInfoItem) {
      setItem((PassengerInfoItem) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setItem(@Nullable PassengerInfoItem item) {
    this.mItem = item;
    synchronized (this) {
      // OR rather than assignment keeps a pending full rebind (0x2) when an item arrives before
      // the first bind.
      mDirtyFlags |= 0x1L;
    }
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    pdtAddContactName.setLifecycleOwner(lifecycleOwner);
    edtAddEmail.setLifecycleOwner(lifecycleOwner);
    pdtAddMobileCountryCode.setLifecycleOwner(lifecycleOwner);
    edtAddNumCode.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      // Reading and clearing in one locked step means a setItem that lands during the bind sets
      // 0x1 again and schedules another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PassengerInfoItem item = mItem;
    // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2, so the listener is
    // rebuilt even though no item was set.
    if ((dirtyFlags & 0x3L) != 0) {
      // The method reference captures the current item, so clicks reach a new item only after
      // setItem triggers this line again.
      this.ivRemove.setOnClickListener(item == null ? null : item::onRemoveClick);
    }
    executeBindingsOn(pdtAddContactName);
    executeBindingsOn(edtAddEmail);
    executeBindingsOn(pdtAddMobileCountryCode);
    executeBindingsOn(edtAddNumCode);
  }
}
