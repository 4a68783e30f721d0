/*
 * Binds a trip detail screen whose only live content is an included app bar; a view model can be
 * set, but no value from it is read. Four views are located by id and passed with the app bar to
 * the base class. The app bar is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.cale.trip.ItineraryFlightsViewModel;
import com.prinodex.cale.R;

public class TripDetailBinding extends TripFlightDetailBinding {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    private final ConstraintLayout containerLayout;
    private long _dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(6);
        // The include sits under index 0, the root, and its binding is stored at index 1.
        includedLayouts.setIncludes(0, new String[]{"include_app_bar"}, new int[]{1}, new int[]{R.layout.include_app_bar});
        // Views without binding tags are found by id. Each id maps to the index where mapBindings
        // stores the view, matching the casts in the constructor.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.lPnrBar, 2);
        viewIdMap.put(R.id.tvPnrTitle, 3);
        viewIdMap.put(R.id.tvPnrId, 4);
        viewIdMap.put(R.id.rcvTripFlightDetail, 5);
    }

    public TripDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIdMap));
    }

    private TripDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of local observable fields: the app bar binding, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1, (IncludeAppBarBinding) bindings[1], (ConstraintLayout) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[4], (TextView) bindings[3]);
        _dirtyFlags = -1;
        setContainedBinding(this.includedToolbar);
        this.containerLayout = (ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full rebind, and 0x1 is set when the app bar reports a change. Any
                // nonzero value makes hasPendingBindings return true.
                _dirtyFlags = 4L;

        }
        this.includedToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        if (this.includedToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ItineraryFlightsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ItineraryFlightsViewModel viewModel) {
        // Only stores the model: no bit is set and no rebind is requested, because executeBindings
        // reads nothing from it.
        this.viewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onAppBarChanged(IncludeAppBarBinding includedToolbar0, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared without being read, because whatever is pending, the pass only
            // executes the app bar binding.
            _dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.includedToolbar);
    }
}
