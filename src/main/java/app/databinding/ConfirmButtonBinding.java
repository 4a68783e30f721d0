/*
 * Shows a confirm button whose background follows a MealConfirmState. setConfirmState stores the
 * state, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the state's
 * confirm-button data and picks one of two rounded purple drawables from its canConfirm flag.
 * invalidateAll sets bit 0x2 instead, and both bits pass the same 0x3 mask, so a full refresh and
 * a state change run the same binding. The dirty flags are only read or written while holding the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public class ConfirmButtonBinding extends ConfirmButtonBindingBase  {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // llContent is found by id at slot 2. btnSpecialConfirm is the tagged view at slot 1, and its tag is
    // cleared in the constructor.
    sViewsWithIds.put(R.id.llContent, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout root;

  /**
   * Starts with every bit set, so hasPendingBindings already reports true before the constructor's
   * invalidateAll narrows it to 0x2.
   */
  private long mDirtyFlags = -1;
  public ConfirmButtonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root at 0 plus the two views described in the static block.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ConfirmButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[1]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.btnSpecialConfirm.setTag(null);
    this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is set by no setter, but it still falls inside the 0x3 mask, so every expression
        // in executeBindings runs on a full invalidation.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 17 is the confirm state; any other id returns false so the caller knows it was
    // not taken.
    if (17 == variableId) {
      setConfirmState((app.meal2.MealConfirmState) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setConfirmState(@Nullable app.meal2.MealConfirmState ConfirmState) {
    this.confirmState = ConfirmState;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The zero passed to the base constructor means no observable fields are registered, so there
    // is never a field change to handle here.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Copying and clearing in one locked step means a setter that runs during binding sets a
      // fresh bit and gets its own pass instead of being wiped.
      mDirtyFlags = 0;
    }
    boolean confirmStateConfirmButtonDataCanConfirm = false;
    android.graphics.drawable.Drawable confirmStateBackground = null;
    app.meal2.MealConfirmState confirmState = this.confirmState;
    com.prinodex.mazu.core.model.local.mytrip.meal.MealSpecialConfirmBtnData confirmStateConfirmButtonData = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null state or null button data leaves canConfirm false, which selects the
                // light purple background below.
                if (confirmState != null) {
                    // read confirmState.getConfirmButtonData()
                    confirmStateConfirmButtonData = confirmState.getConfirmButtonData();
                }


                if (confirmStateConfirmButtonData != null) {
                    // read confirmState.getConfirmButtonData().getCanConfirm()
                    confirmStateConfirmButtonDataCanConfirm = confirmStateConfirmButtonData.getCanConfirm();
                }
                // The 0x8 and 0x4 bits only mark the local copy with the branch taken; they never
                // reach mDirtyFlags.
                if((dirtyFlags & 0x3L) != 0) {
                    if(confirmStateConfirmButtonDataCanConfirm) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: canConfirm true gives the purple drawable; false, or no button data at
                // all, gives the light purple one.
                if (confirmStateConfirmButtonDataCanConfirm) {
                    confirmStateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnSpecialConfirm.getContext(), com.prinodex.cale.R.drawable.shape_rect_purple_radius_12dp);
                } else {
                    confirmStateBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.btnSpecialConfirm.getContext(), com.prinodex.cale.R.drawable.shape_rect_light_purple_radius_12dp);
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSpecialConfirm, confirmStateBackground);
    }
  }
}
