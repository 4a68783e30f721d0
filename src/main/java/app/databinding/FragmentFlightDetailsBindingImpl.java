/*
 * Binds the flight details screen to a FlightDetailsViewModel by writing the model's flight
 * numbers LiveData into detailText. setModel, invalidateAll and the LiveData observer each OR a
 * bit into dirtyFlags and request a rebind. executeBindings takes and clears the bits and
 * refreshes the text when bit 1, 4 or 8 is set. The included app bar is invalidated, given the
 * lifecycle owner and rebound along with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.flightdetails.FlightDetailsViewModel;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.FlightDetailView;

public class FragmentFlightDetailsBindingImpl extends FlightDetailBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout detailLayout;
    /**
     * Bits: 1 means the flight numbers changed, 2 the app bar changed, 4 a new model and 8 a full
     * invalidation. The constructor's invalidateAll replaces the initial -1 with 8.
     */
    private long dirtyFlags = -1L;

    static {
        // Four slots: 0 is the root layout, 1 the tagged detailText, 2 the included app bar and 3
        // the FlightDetailView found by id.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"include_app_bar"}, new int[]{2}, new int[]{R.layout.include_app_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llFlightDetail, 3);
    }

    public FragmentFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }

    private FragmentFlightDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2, (IncludeAppBarBinding) bindings[2], (FlightDetailView) bindings[3], (TextView) bindings[1]);
        this.setContainedBinding(this.appbar);
        this.detailLayout = (LinearLayout) bindings[0];
        this.detailLayout.setTag(null);
        this.detailText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        FlightDetailsViewModel model = this.mModel;
        String flightNumbersText = null;
        // 13 is 8 + 4 + 1, so an app bar change alone (bit 2) skips the text update. For example,
        // after setModel the flags are 4, 4 & 13 is 4, and the text is read again.
        long dirtyFlags2 = dirtyFlags & 13L;
        if (dirtyFlags2 != 0L) {
            LiveData flightNumbers = null;
            boolean mModelFlag = model != null;
            if (mModelFlag) {
                flightNumbers = model.getFlightNumbers();
            }

            // With no model the slot is registered with null, and detailText receives null.
            this.updateLiveDataRegistration(0, flightNumbers);
            if (flightNumbers != null) {
                flightNumbersText = (String)flightNumbers.getValue();
            }
        }

        if ((dirtyFlags & 13L) != 0L) {

            TextViewBindingAdapter.setText(this.detailText, flightNumbersText);
        }
        // Runs after detailText is set, so the app bar's pending bindings are applied in the same
        // pass.
        ViewDataBinding.executeBindingsOn(this.appbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        if (this.appbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment rather than OR, since 8 alone already selects the text update.
            dirtyFlags = 8L;
        }

        appbar.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onChangeTextLive((LiveData) object, fieldId);
            case 1:
                return this.onChangeAppBarModel((IncludeAppBarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Only id 17 is handled. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (17 == variableId) {
            this.setModel((FlightDetailsViewModel) object);
            handled = true;
        }

        return handled;
    }

    private boolean onChangeAppBarModel(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeTextLive(LiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setModel(FlightDetailsViewModel model) {
        // The model is stored before bit 4 is set, so the scheduled pass reads it.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }
}
