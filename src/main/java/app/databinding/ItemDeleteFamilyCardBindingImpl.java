/*
 * Shows one family card row: its name in familyCardText and its icon in cardImage, both found by
 * id and held by the base class. Setting the model raises bit 0x1, announces the property and
 * schedules a rebind. executeBindings then reads the model's name and icon once. No LiveData is
 * observed, so the row shows the values as they stood when that pass ran.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.prinodex.cale.R;
import obtenix.account.family.FamilyCardViewModel;

/**
 * Impl of item_delete_family_card: the card's name and its selected or unselected mark from the
 * FamilyCardViewModel, read when the model is set (the list builds a new one on every bind). Bit
 * 0x1 is the model and 0x2 a full rebind.
 */
public class ItemDeleteFamilyCardBindingImpl extends ItemDeleteFamilyCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tags, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardImage, 1);
        sViewsWithIds.put(R.id.familyCardText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemDeleteFamilyCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, cardImage at 1 and familyCardText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemDeleteFamilyCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the image and text views to the base class, which exposes them as cardImage and
        // familyCardText.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit; executeBindings acts on either bit, so both paths
                // reach the same code.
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
        // Only familyViewModel is accepted; any other id returns false, telling the caller the
        // variable was not set.
        if (BR.familyViewModel == variableId) {
            setFamilyViewModel((FamilyCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilyViewModel(@Nullable FamilyCardViewModel familyViewModel) {
        this.mFamilyViewModel = familyViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that familyViewModel changed, before the rebind is
        // queued.
        notifyPropertyChanged(BR.familyViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FamilyCardViewModel familyViewModel = mFamilyViewModel;
        // With no model, the name and icon keep whatever they showed before.
        if ((dirtyFlags & 0x3L) != 0 && familyViewModel != null) {
            TextViewBindingAdapter.setText(this.familyCardText, familyViewModel.getName().getValue());
            // The icon is a drawable resource id; when it is null, setImageResource is skipped and
            // the view keeps its previous image.
            Integer icon = familyViewModel.getIcon().getValue();
            if (icon != null) {
                this.cardImage.setImageResource(icon);
            }
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyViewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
