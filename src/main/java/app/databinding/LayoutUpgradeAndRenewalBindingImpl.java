/*
 * Fills four TextViews of layout_upgrade_and_renewal from a TorneRiaInfoViewModel. setVariable or
 * setModel stores the model, ORs in its flag and asks for a rebind. executeBindings then takes and
 * clears the flags under the lock and, if either flag is set and a model is present, copies four
 * string ids into the views through ViewBindings.setTextResource. priceText and tvRenewalTitle are
 * looked up but never written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import app.binding.ViewBindings;
import com.prinodex.cale.R;
import torneria.TorneRiaInfoViewModel;

/**
 * Impl of layout_upgrade_and_renewal: the level's upgrade title (titleText), qualification
 * (actionText), renewal (tvRenewalContent) and validity (noteText) from the model's string ids,
 * read when the model is set (the screen inflates this layout anew for each level it shows). Bit
 * 0x1 is the model and 0x2 a full rebind.
 */
public class LayoutUpgradeAndRenewalBindingImpl extends UpgradeAndRenewalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 6 fix the bindings-array slots that the constructor casts, in the same
        // order.
        sViewsWithIds.put(R.id.actionText, 1);
        sViewsWithIds.put(R.id.tvRenewalContent, 2);
        sViewsWithIds.put(R.id.noteText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.tvRenewalTitle, 5);
        sViewsWithIds.put(R.id.titleText, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutUpgradeAndRenewalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root at 0 plus the six id-mapped TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutUpgradeAndRenewalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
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
                // Sets only the full-rebind bit, replacing a pending model bit; the 0x3 mask in
                // executeBindings treats both bits alike.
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
        // A model of any other type throws ClassCastException at the cast. Any other id returns
        // false and leaves the state untouched.
        if (BR.model == variableId) {
            setModel((TorneRiaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable TorneRiaInfoViewModel model) {
        this.mModel = model;
        synchronized(this) {
            // ORed under the lock so a concurrent invalidateAll or executeBindings sees a
            // consistent value.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that model changed before the rebind is scheduled.
        notifyPropertyChanged(BR.model);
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
        // Copied once into a local so all four writes use the same model even if setModel runs
        // again meanwhile.
        TorneRiaInfoViewModel model = mModel;
        // Example: construction leaves 0x2, and setModel(m) before the first bind makes it 0x3.
        // Since 0x3 & 0x3 is nonzero, all four texts are set in one pass. With a null model
        // nothing is written and the views keep their previous text.
        if ((dirtyFlags & 0x3L) != 0 && model != null) {
            // Each value is read once through getValue() and nothing observes it, so a later
            // change reaches the view only through another setModel or invalidateAll.
            ViewBindings.setTextResource(this.titleText, model.getUpgradeTitle().getValue());
            ViewBindings.setTextResource(this.actionText, model.getQualificationContent().getValue());
            ViewBindings.setTextResource(this.tvRenewalContent, model.getRenewalContent().getValue());
            ViewBindings.setTextResource(this.noteText, model.getValidityContent().getValue());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
