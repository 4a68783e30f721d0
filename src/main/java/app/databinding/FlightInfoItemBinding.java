/*
 * Binds one FamilyAttachment to a list row made of a header TextView, title and subtitle
 * TextViews, and an icon whose clicks call back into the attachment. setDocumentItem stores the
 * item and sets a dirty bit, and each LiveData change callback sets one bit for its stream.
 * executeBindings copies and clears these bits, then re-reads and applies only the values whose
 * bits are set. The bits are shared under the object's lock by the setter, the observer callbacks
 * and the rebind pass, so a change that lands during a pass is kept for the next pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import addfamily.FamilyAttachment;
import com.prinodex.cale.R;

public class FlightInfoItemBinding extends ItemProofFamilyDocumentBinding implements app.ui.ItemClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // vDivider is the only view looked up by id, and it goes into slot 5 of the six-slot array.
    sViewsWithIds.put(R.id.vDivider, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  private final TextView title;

  /**
   * Wraps this binding as the ItemClickCallback, so clicks on the icon reach onItemClick.
   */
  private final View.OnClickListener clickListener;

  private long mDirtyFlags = -1L;

  public FlightInfoItemBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private FlightInfoItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 3, (ImageView) bindings[4], (TextView) bindings[3],
        (TextView) bindings[2], (View) bindings[5]);
    this.iconImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.title = (TextView) bindings[1];
    this.title.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    clickListener = new app.ui.ItemClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 marks a full rebind; every mask in executeBindings includes it, and it alone
      // re-attaches the click listener.
      mDirtyFlags = 0x10L;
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
    // Id 17 is the only id accepted; any other id returns false and leaves the binding unchanged.
    if (17 == variableId) {
      setDocumentItem((FamilyAttachment) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDocumentItem(@Nullable FamilyAttachment FamilyAttachment) {
    this.mDocumentItem = FamilyAttachment;
    synchronized (this) {
      // 0x8 marks a new item, which forces every value read from it to be read again and
      // re-registers all three LiveData observers.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local ids match the slots passed to updateLiveDataRegistration in executeBindings: 0 is the
    // subtitle, 1 the visibility, 2 the title. A true return makes the base class schedule a
    // rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
      case 2 :
        return onChangeViewModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
    // Field id 0 is what a LiveData observer reports on a value change; any other id sets no bit
    // and asks for no rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(androidx.lifecycle.MutableLiveData ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelFlag(androidx.lifecycle.MutableLiveData ViewModelFlag, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Copying and clearing the flags inside the lock means a flag set during the rest of this
      // pass starts another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FamilyAttachment documentItem = this.mDocumentItem;
    int titleVisibility = 0;
    boolean hasTitleResId = false;
    Integer documentItemTitleResId;
    String documentItemSubtitle;
    String documentItemTitle;

    // 0x1f covers every input bit: 0x1, 0x2 and 0x4 for the three streams, 0x8 for the item and
    // 0x10 for a full rebind.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x18L) != 0) {

        if (documentItem != null) {
          // read documentItem.titleResId
          documentItemTitleResId = documentItem.getTitleResId();
        } else {
          documentItemTitleResId = null;
        }
        // read documentItem.titleResId != null
        hasTitleResId = documentItemTitleResId != null;
        // 0x40 records that a title resource id exists, so getString is called only in that case;
        // 0x20 records that it is absent.
        if ((dirtyFlags & 0x18L) != 0) {
          if (hasTitleResId) {
            dirtyFlags |= 0x40L;
          } else {
            dirtyFlags |= 0x20L;
          }
        }
      } else {
        documentItemTitleResId = null;
      }
      // 0x19 reruns this for a subtitle change, a new item or a full rebind; with a null item the
      // observer in slot 0 is dropped and the text becomes null.
      if ((dirtyFlags & 0x19L) != 0) {
        LiveData subtitleData;
        if (documentItem != null) {
          subtitleData = documentItem.getSubtitle2();
        } else {
          subtitleData = null;
        }
        updateLiveDataRegistration(0, subtitleData);
        documentItemSubtitle = subtitleData != null ? (String) subtitleData.getValue() : null;
      } else {
        documentItemSubtitle = null;
      }
      if ((dirtyFlags & 0x1aL) != 0) {
        LiveData visibilityData;
        if (documentItem != null) {
          visibilityData = documentItem.getVisibility();
        } else {
          visibilityData = null;
        }
        updateLiveDataRegistration(1, visibilityData);
        // safeUnbox turns a null value into 0, which is View.VISIBLE, so the header shows while
        // the visibility stream holds no value.
        titleVisibility = ViewDataBinding.safeUnbox(
            visibilityData != null ? (Integer) visibilityData.getValue() : null);
      }
      if ((dirtyFlags & 0x1cL) != 0) {
        LiveData titleData;
        if (documentItem != null) {
          titleData = documentItem.getTitle2();
        } else {
          titleData = null;
        }
        updateLiveDataRegistration(2, titleData);
        documentItemTitle = titleData != null ? (String) titleData.getValue() : null;
      } else {
        documentItemTitle = null;
      }
    } else {
      documentItemTitle = null;
      documentItemSubtitle = null;
      documentItemTitleResId = null;
    }
    String titleResText;
    if ((dirtyFlags & 0x40L) != 0) {
      titleResText = getRoot().getContext().getString(ViewDataBinding.safeUnbox(documentItemTitleResId));
    } else {
      titleResText = null;
    }
    // read documentItem.titleResId != null ? getString(documentItem.titleResId) : ""
    String headerText = (dirtyFlags & 0x18L) != 0 ? (hasTitleResId ? titleResText : "") : null;
    if ((dirtyFlags & 0x10L) != 0) {
      // Only a full rebind attaches the listener, so it is set once after construction or
      // invalidateAll, not on every item change.
      ViewBindings.setDebouncedClickListener(this.iconImage, this.clickListener);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      TextViewBindingAdapter.setText(this.title, headerText);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
      this.title.setVisibility(titleVisibility);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, documentItemTitle);
    }
    if ((dirtyFlags & 0x19L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, documentItemSubtitle);
    }
  }

  @Override
  public final void onItemClick(int position, View view) {

    FamilyAttachment documentItem = this.mDocumentItem;
    boolean documentItemNotNull = (documentItem != null);
    if (documentItemNotNull) {
      // A click while no item is bound does nothing.
      documentItem.onIconClick();
    }
  }
}
