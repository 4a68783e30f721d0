/*
 * Binds a view model to a LinearLayout header with a title from a resource id and a subtitle text,
 * where the layout's visibility comes from the model. The subtitle and visibility LiveData are
 * registered as local fields 0 and 1, so their changes set bits 1 and 2 through onFieldChange and
 * request a rebind. executeBindings snapshots the dirty bits and reads and writes only the parts
 * whose mask matches. Bit 4 (new model) and bit 8 (invalidateAll) are in every mask and refresh
 * all three views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cale.checkable.MazuTextViewData;

public class HeaderLayoutBinding extends MazuTextViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout headerLayout;
    @Nullable
    private final TextView titleView;
    @NonNull
    private final TextView subtitleView;

    /**
     * Starts at -1 so every bit is set and the first pass writes all views; the mapping at the end
     * of the class names each bit.
     */
    private long mDirtyFlags = -1;

    public HeaderLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the subtitle LiveData and 1 the visibility LiveData, matching the ids
        // passed to updateLiveDataRegistration below.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id leaves state unchanged and returns false.
        if (2 == variableId) {
            setViewModel((MazuTextViewData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 4 is in every mask in executeBindings, so a new model rewrites header visibility, title
     * and subtitle.
     */
    @Override
    public void setViewModel(@Nullable MazuTextViewData ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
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
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 8 alone, which still matches every mask.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData TitleState, int fieldId) {
        // Field id 0 means the whole LiveData value changed, and returning true schedules a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData SubtitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Snapshot and clear under the lock so a change during the pass sets new bits and
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int TitleState_Data = 0;
        MazuTextViewData viewModel = this.mViewModel;
        LiveData<String> SubtitleState = null;
        String SubtitleState_Data = null;
        int VisibleState_Data = 0;
        LiveData<Integer> TitleState = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 8 + 4 + 1: the subtitle is reread on invalidate, new model or its own
            // LiveData change. A null model registers null, which drops the old observer.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentState
                        SubtitleState = viewModel.getContentState();
                    }
                    updateLiveDataRegistration(0, SubtitleState);


                if (SubtitleState != null) {
                    // read viewModel.contentState.getValue()
                    SubtitleState_Data = SubtitleState.getValue();
                }
            }
            // 0xc is 8 + 4: the title resource id is a plain value and is reread only on new model
            // or invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleRes
                        TitleState_Data = viewModel.getTitle();
                    }
            }
            // 0xe is 8 + 4 + 2. safeUnbox maps a null value to 0, which equals View.VISIBLE, so an
            // unset LiveData leaves the header shown.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visibleState
                        TitleState = viewModel.getVisibleState();
                    }
                    updateLiveDataRegistration(1, TitleState);


                if (TitleState != null) {
                    // read viewModel.visibleState.getValue()
                    VisibleState_Data = androidx.databinding.ViewDataBinding.safeUnbox(TitleState.getValue());
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            this.headerLayout.setVisibility(VisibleState_Data);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // This setText takes a string resource id, not literal text.
            this.titleView.setText(TitleState_Data);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, SubtitleState_Data);
        }
    }

    private HeaderLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local field slots cover the two LiveData registrations. Index 0 is the header, 1 the
        // title and 2 the subtitle.
        super(bindingComponent, root, 2);
        this.headerLayout = (LinearLayout) bindings[0];
        this.headerLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentState
        flag 1 (0x2L): viewModel.visibleState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
