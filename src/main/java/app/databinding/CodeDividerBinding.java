/*
 * Fills one list row from a StateCodeViewModel item: the state code and state name go into two
 * text views, and the code view is shown or set to GONE from the item's data codeVisible flag.
 * setItem stores the item, marks bit 0x1 and requests a rebind. executeBindings later takes and
 * clears the dirty bits under the object's lock, reads the item once and writes all three view
 * properties together. invalidateAll sets bit 0x2, so the next pass updates the views even when no
 * item has been set.
 */
package app.databinding;

import android.view.View;

public class CodeDividerBinding extends app.databinding.CodeBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the divider is looked up by id; it fills slot 3 of the bindings array and reaches
        // the base constructor as a plain View.
        sViewsWithIds.put(com.prinodex.cale.R.id.divider, 3);
    }

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CodeDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 4 sizes the bindings array for slots 0 to 3, the indices read in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CodeDividerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 here means no observed fields are tracked, which is why onFieldChange never marks
        // anything dirty.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.codeView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // Called last so that the first executeBindings after construction writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. The full-invalidate bit 0x2 matches the
                // 0x3 mask on its own, so with a null item the pass writes null text to both views
                // and sets the code view to GONE.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable id 17 is the item; any other id returns false so the caller can tell it was
            // not handled here.
            if (17 == variableId) {
                setItem((app.countrycode.StateCodeViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setItem(app.countrycode.StateCodeViewModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, and bit 0x1 alone is enough to pass
            // the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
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
            // Copying and clearing in one locked step means a setItem that arrives during the pass
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.countrycode.StateCodeViewModel item = mItem;
        int itemDataCodeVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = 0;
        com.prinodex.mazu.core.model.local.selectlist.countrycode.StateCodeData itemData = null;
        java.lang.String itemStateCode = null;
        java.lang.String itemStateName = null;
        boolean itemDataCodeVisible = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getStateCode()
                    itemStateCode = item.getStateCode();
                    // read item.getStateName()
                    itemStateName = item.getStateName();
                    // read item.getData()
                    itemData = item.getData();
                }


                // codeVisible stays false when the item or its data is null, so the code view ends
                // up GONE; only non-null data with codeVisible true gives VISIBLE.
                if (itemData != null) {
                    // read item.getData().codeVisible
                    itemDataCodeVisible = itemData.getCodeVisible();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if (itemDataCodeVisible) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read item.getData().codeVisible ? View.VISIBLE : View.GONE
                itemDataCodeVisibleAndroidViewViewVISIBLEAndroidViewViewGONE = ((itemDataCodeVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeView, itemStateCode);
            this.codeView.setVisibility(itemDataCodeVisibleAndroidViewViewVISIBLEAndroidViewViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemStateName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.getData().codeVisible ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.getData().codeVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
