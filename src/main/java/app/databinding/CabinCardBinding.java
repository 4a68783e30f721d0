/*
 * Shows a CabinViewModel's cabin name LiveData in a cabin card as a text resource in tvCabinName.
 * setViewModel or setVariable store the view model and set its dirty bit, and the cabin name
 * observer sets its own bit when the value changes. executeBindings later takes and clears those
 * bits under the object lock, re-reads the Integer value and pushes it into the view. The
 * invalidateAll call at the end of the constructor schedules the first bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.booking.cabin.CabinViewModel;

import com.prinodex.cale.R;

public class CabinCardBinding extends CabinCardBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0 is the cabin name LiveData, bit 1 the view model and bit 2 a full rebind.
     * invalidateAll in the constructor replaces this all-ones start value with the full-rebind
     * bit.
     */
    private long mDirtyFlags = -1L;
    private final CardView mboundView0;

    static {
        sViewsWithIds.put(R.id.lCabinCard, 2);
        sViewsWithIds.put(R.id.vCabinColor, 3);
        sViewsWithIds.put(R.id.tvSoldOut, 4);
    }

    public CabinCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private boolean onChangeCabinName(androidx.lifecycle.MutableLiveData cabinNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(CabinViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        CabinViewModel viewModel = this.viewModel;
        // Any of the three bits triggers the rebind. For example, a new view model gives 2 & 7 =
        // 2, so the LiveData is fetched again from the current view model and the slot 0 observer
        // is moved to it.
        long cabinNameFlags = dirtyFlags & 7L;
        Integer viewModelCabinName = null;
        if (cabinNameFlags != 0L) {
            LiveData cabinNameData;
            if (viewModel != null) {
                cabinNameData = viewModel.getCabinName3();
            } else {
                cabinNameData = null;
            }
            updateLiveDataRegistration(0, cabinNameData);
            if (cabinNameData != null) {
                viewModelCabinName = (Integer) cabinNameData.getValue();
            }
        }
        if (cabinNameFlags != 0L) {
            ViewBindings.setTextResource(this.tvCabinName, viewModelCabinName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed, the cabin name LiveData registered in executeBindings; any
        // other slot is reported as unhandled.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCabinName((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (17 == variableId) {
            setViewModel((CabinViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    private CabinCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed slots and matches the single LiveData registration. The
        // tags cleared below are the ones mapBindings used to find views that have no id in
        // sViewsWithIds.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[3]);
        mboundView0 = (CardView) bindings[0];
        mboundView0.setTag(null);
        tvCabinName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
