/*
 * Wraps an inflated baggage-info layout whose root and three child views are found by id, with no
 * bound variables or observed data, so a rebind only clears its pending flag. mapBindings fills
 * four slots: the root at 0 and the views listed in sViewsWithIds at 1 to 3, and the private
 * constructor hands those to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public class BaggageInfoBinding2 extends BaggageInfoBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings returns; these numbers must
    // match the indices the private constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPassengerBaggageInfo, 1);
    sViewsWithIds.put(R.id.imgInfo, 2);
    sViewsWithIds.put(R.id.tvConditionOfBaggage, 3);
  }
  // views
  private final ConstraintLayout mboundView0;

  public BaggageInfoBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BaggageInfoBinding2(final DataBindingComponent bindingComponent, final View root,
                              final Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No binding expressions exist here, so executing only resets the flags, and
      // hasPendingBindings then reports false until the next invalidateAll.
      this.dirtyFlags = 0L;
    }
  }

  // Dirty bits: 0x1 invalidate all.
  private long dirtyFlags = 0xffffffffffffffffL;
}
