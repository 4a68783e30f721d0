/*
 * Binds a single root TextView to a String variable. setText stores the value, sets bit 0x1 and
 * requests a rebind. executeBindings then writes the stored text into the view when that bit or
 * the invalidate-all bit 0x2 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TextBinding extends SetTitleItemBinding  {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final TextView mboundView0;

  public TextBinding(DataBindingComponent bindingComponent, View root) {
    // There is one slot only: with no ids or includes, mapBindings returns the root TextView at
    // index 0.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TextBinding(final DataBindingComponent bindingComponent, final View root,
                      final Object[] bindings) {
    super(bindingComponent, root, 0
    );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the invalidate-all bit 0x2 so the first rebind writes the text, which is null until
    // setText is called.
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
      dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 15 is the only one accepted; other ids return false.
    if (15 == variableId) {
      setText((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(final String Text) {
    this.text = Text;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      // Snapshotting and clearing under the lock means a setText arriving mid-rebind sets 0x1
      // again and schedules another pass.
      this.dirtyFlags = 0L;
    }
    String text = this.text;

    // 0x3 covers both bits, so either setText (0x1) or invalidateAll (0x2) rewrites the view.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView0, text);
    }
  }

  // Dirty bits: 0x1 text, 0x2 invalidate all.
  private long dirtyFlags = 0xffffffffffffffffL;
}
