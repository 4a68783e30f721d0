/*
 * Binds one row of a country-code list to a CountryCodeViewModel. The view model's calling code
 * goes into titleText and its country name into subtitleText, and titleText is hidden unless the
 * row's CountryCodeData reports the code as visible. setViewModel and invalidateAll mark bits in
 * dirtyFlags and request a rebind; executeBindings later takes and clears those bits and writes
 * the views. No source is observed, so a changed value appears only after the view model is set
 * again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.model.local.selectlist.countrycode.CountryCodeData;
import app.countrycode.CountryCodeViewModel;

public class CountryCodeItemBindingImpl extends CountryCodeItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    private static final android.util.SparseIntArray viewIdSparseArray = new android.util.SparseIntArray();

    static {
        // The divider has no binding tag, so it is looked up by id and stored at index 3 of the
        // mapped-views array, after the root at 0 and the two text views at 1 and 2.
        viewIdSparseArray.put(R.id.divider, 3);
    }

    public CountryCodeItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdSparseArray));
    }

    private CountryCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] paramObjArray) {
        // The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (View) paramObjArray[3], (TextView) paramObjArray[2], (TextView) paramObjArray[1]);
        this.rootLayout = (ConstraintLayout) paramObjArray[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    private final ConstraintLayout rootLayout;

    /**
     * Bit 0 is set by setViewModel and bit 1 by invalidateAll, and executeBindings acts when
     * either is set.
     */
    private long dirtyFlags = -1L;

    public void invalidateAll() {
        long j;
        synchronized (this) {
            j = 2;
            dirtyFlags = j;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        long j = 0;
        synchronized (this) {
            if (this.dirtyFlags != j) {
                return true;
            } else {
                return false;
            }
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (17 == variableId) {
            setViewModel((CountryCodeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable CountryCodeViewModel state) {
        this.viewModel = state;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int branchFieldId) {
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so a change made during the bind sets a
            // new bit and causes another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CountryCodeViewModel viewModel = this.viewModel;
        // Example: after invalidateAll the flags are 2, and 2 & 3 = 2, so the views are written
        // even before any view model is set. A null view model leaves both texts null and hides
        // titleText.
        final long dirtyFlags_3 = dirtyFlags & 3;
        int codeVisibility = 0;
        CountryCodeData data = null;
        java.lang.String callingCode = null;
        java.lang.String countryName;

        if (dirtyFlags_3 != 0) {
            if (viewModel != null) {
                callingCode = viewModel.getCallingCode();
                data = viewModel.getData();
                countryName = viewModel.getCountryName();
            } else {
                callingCode = null;
                countryName = null;
            }


            boolean dataField_codeVisibleField = false;
            if (data != null) {
                dataField_codeVisibleField = data.getCodeVisible();
            }
            if (dirtyFlags_3 != 0) {
                if (dataField_codeVisibleField) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // the calling code is hidden unless the country data asks for it
            if (!dataField_codeVisibleField) {
                codeVisibility = View.GONE;
            }
        } else {
            countryName = null;
        }

        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(titleText, callingCode);
            titleText.setVisibility(codeVisibility);
            TextViewBindingAdapter.setText(subtitleText, countryName);
        }
    }
}
