package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import app.calendar.CalendarDayViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_calendar_item: the day's number (dateText) in its style's text colour, on a light
 * mark when the day is selected (LiveData in slots 0 to 2); a tap on the cell goes to the day's
 * onClick, which ignores empty and disabled days. Bit 0x1 is the view model, 0x2 a full rebind,
 * 0x4 a LiveData change.
 */
public class ItemCalendarItemBindingImpl extends ItemCalendarItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCalendarItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemCalendarItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.viewModel == variableId) {
            setViewModel((CalendarDayViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable CalendarDayViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CalendarDayViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.lifecycle.LiveData<String> dateText = viewModel != null ? viewModel.getDateText() : null;
            androidx.lifecycle.LiveData<Integer> textColor = viewModel != null ? viewModel.getTextColor() : null;
            androidx.lifecycle.LiveData<Boolean> selected = viewModel != null ? viewModel.getSelected() : null;
            updateLiveDataRegistration(0, dateText);
            updateLiveDataRegistration(1, textColor);
            updateLiveDataRegistration(2, selected);
            mboundView1.setText(dateText != null ? dateText.getValue() : null);
            Integer color = textColor != null ? textColor.getValue() : null;
            if (color != null) {
                mboundView1.setTextColor(androidx.core.content.ContextCompat.getColor(getRoot().getContext(), color));
            }
            boolean isSelected = selected != null && Boolean.TRUE.equals(selected.getValue());
            mboundView1.setBackgroundResource(isSelected ? R.color.butter_white : 0);
            mboundView0.setOnClickListener(viewModel != null ? v -> viewModel.onClick() : null);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel's LiveData (slots 0 to 2)
    flag mapping end*/
    //end
}
