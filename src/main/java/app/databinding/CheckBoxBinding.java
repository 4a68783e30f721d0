/*
 * Keeps a single CheckBox in step with a MazuCheckBoxData view model. Three of the model's
 * LiveData values drive the box's checked state, text resource and visibility, a user toggle is
 * written back into the checked LiveData, and clicks are forwarded to the model's onClick. Change
 * notifications and setViewModel only OR bits into _dirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and refreshes only the view
 * properties whose masks match. Listeners are installed only when the full-rebind bit 0x10 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.cale.checkable.MazuCheckBoxData;
import app.ui.ItemClickListener;

public class CheckBoxBinding extends MazuCheckboxBinding implements ItemClickListener.ItemClickCallback {

    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    /**
     * Carries changes from the view back to the model: reads the box's current checked state and
     * stores it in viewModel.getChecked(). It does nothing if the model or that LiveData is null,
     * and it is attached only on a full rebind.
     */
    private InverseBindingListener textChangeListener = new InverseBindingListener() { @Override
        public void onChange()
    { boolean checkBoxIsChecked = checkBox.isChecked();
        MazuCheckBoxData viewModel = CheckBoxBinding.this.viewModel;
        boolean viewModelNotNull = viewModel != null;
        if (viewModelNotNull) {
            androidx.lifecycle.MutableLiveData<Boolean> viewModelChecked = viewModel.getChecked();
            boolean viewModelCheckedNotNull = viewModelChecked != null;
            if (viewModelCheckedNotNull) {
                viewModelChecked.setValue(checkBoxIsChecked);
            }
        }

    }};
    /**
     * Bits: 0x1 checked LiveData changed, 0x2 text LiveData changed, 0x4 visibility LiveData
     * changed, 0x8 view model replaced, 0x10 full rebind. Outside the constructor it is read and
     * written only under synchronized(this).
     */
    private long _dirtyFlags;

    static {
        includedLayouts = null;
        viewIdMap = null;
    }

    public CheckBoxBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIdMap));
    }

    private CheckBoxBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local observable fields, ids 0 to 2, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3, (CheckBox) bindings[0]);
        _dirtyFlags = -1;
        checkBox.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 1);
        // Replaces the -1 set above with bit 0x10, so the first pass fills every property and
        // attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, because every mask in executeBindings includes 0x10,
                // so this bit alone selects every branch.
                _dirtyFlags = 16L;

        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (_dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false and the value is ignored.
        if (2 == variableId) {
            setViewModel((MazuCheckBoxData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MazuCheckBoxData viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a and 0x1c masks, so the next pass re-reads and re-registers
            // all three LiveData of the new model. The listeners stay as they are because 0x10 is
            // not set.
            _dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registration order in executeBindings: 0 is the checked LiveData
        // (bit 0x1), 1 the text LiveData (0x2) and 2 the visibility LiveData (0x4).
        switch (localFieldId) {
            case 0 :
                return onEnabledChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onCheckedChanged((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onVisibilityChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onEnabledChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelchecked, int fieldId) {
        // A bit is set only for field id 0, and the method then returns true; any other id returns
        // false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<Integer> ViewModeltext, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onVisibilityChanged(androidx.lifecycle.MutableLiveData<Boolean> ViewModelvisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    _dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen in one locked step, so a change that arrives while the
            // views are being updated leaves a fresh bit for the next pass instead of being lost.
            dirtyFlags = _dirtyFlags;
            _dirtyFlags = 0;
        }
        final MazuCheckBoxData viewModel = CheckBoxBinding.this.viewModel;
        int viewModelvisibilityViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        boolean viewModelcheckedGet = false;
        Integer viewModelenabledGet = null;
        LiveData<Boolean> ViewModelvisibility = null;
        LiveData<Integer> ViewModelenabled = null;
        LiveData<Boolean> ViewModelchecked = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: when only the checked LiveData emits, the flags hold 0x1. 0x1 & 0x19 is
            // nonzero while 0x1 & 0x1a and 0x1 & 0x1c are zero, so only the checked state is
            // re-read and applied.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.checked
                    ViewModelchecked = viewModel.getChecked();
                }
                // This runs even when viewModel is null, so passing null drops the observer on a
                // previous model's LiveData.
                updateLiveDataRegistration(0, ViewModelchecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checked.getValue())
                viewModelcheckedGet = ViewDataBinding.safeUnbox(ViewModelchecked != null ? ViewModelchecked.getValue() : null);
            }


            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.text
                    ViewModelenabled = viewModel.getContentLiveData();
                }
                updateLiveDataRegistration(1, ViewModelenabled);


                if (ViewModelenabled != null) {
                    // read viewModel.text.getValue()
                    viewModelenabledGet = ViewModelenabled.getValue();
                }
            }


            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.visible
                    ViewModelvisibility = viewModel.getLayoutVisibleLiveData();
                }
                // A null model, LiveData or value unboxes to false, so the box stays GONE until
                // the model reports true.
                updateLiveDataRegistration(2, ViewModelvisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue())
                boolean viewModelvisibilityGet = ViewDataBinding.safeUnbox(ViewModelvisibility != null ? ViewModelvisibility.getValue() : null);
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelvisibilityGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.visible.getValue()) ? View.VISIBLE : View.GONE
                viewModelvisibilityViewGONEViewVISIBLEViewVISIBLEViewGONE = ((viewModelvisibilityGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelcheckedGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            ViewBindings.setTextResource(this.checkBox, viewModelenabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.checkBox.setVisibility(viewModelvisibilityViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Both listeners read this.viewModel each time they fire, so a later setViewModel
            // works without attaching them again.
            ViewBindings.setClickListener(this.checkBox, mCallback3, true);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, textChangeListener);
        }
    }

    private final View.OnClickListener mCallback3;
    //callbacks

    @Override
    public final void onItemClick(int position, View view) {

        // The model is read once, so the null check and the call use the same object; position is
        // ignored.
        MazuCheckBoxData viewModel = this.viewModel;

        if ((viewModel != null)) {
            viewModel.onClick(view);
        }

    }
}
