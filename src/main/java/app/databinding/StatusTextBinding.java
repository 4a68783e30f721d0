/*
 * Shows three LiveData values from a view model: a string in primaryText, an integer given to
 * ViewBindings.setTextResource for secondaryText, and an integer visibility on the root layout.
 * setViewModel or a LiveData change sets a bit and requests a rebind. executeBindings then takes
 * those bits, re-registers only the affected slots and updates only the matching views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.cale.checkable.MazuTextViewData;
import app.binding.ViewBindings;

public class StatusTextBinding extends IncludeMazuTextViewDarkBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Bits: 1 for slot 0 (text), 2 for slot 1 (text resource), 4 for slot 2 (visibility), 8 for a
     * new view model and 16 for a full invalidation.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StatusTextBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Index 0 is the root ConstraintLayout; indexes 1 and 2 are the TextViews passed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private StatusTextBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // 3 is the count of observable slots, one per LiveData registration in executeBindings.
        super(
                bindingComponent,
                root,
                3,
                (TextView) bindings[2],
                (TextView) bindings[1]);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    /**
     * Only field id 0 counts as a change; it sets bit 1 so the next pass rereads the text, and
     * returning true has the base class schedule a rebind.
     */
    private boolean onChangeTitleData(androidx.lifecycle.MutableLiveData titleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeSubtitleData(androidx.lifecycle.MutableLiveData subtitleData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeVisibilityData(androidx.lifecycle.MutableLiveData visibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable MazuTextViewData viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        // 2 is the same variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change arriving during this pass
        // sets fresh bits for another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MazuTextViewData viewModel = this.mViewModel;
        java.lang.String viewModelTitleData = null;
        java.lang.Integer viewModelSubtitleData = null;
        int visibilityDataVisibility = 0;

        // 0x19 is 16|8|1, 0x1a is 16|8|2 and 0x1c is 16|8|4, so each value refreshes on a full
        // invalidation, a new view model or its own slot. Example: a slot 1 change gives flags 2,
        // which matches only 0x1a, so only secondaryText is updated.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData titleData = null;
                if (viewModel != null) {
                    // read viewModel.titleData
                    titleData = viewModel.getContentState();
                }
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    viewModelTitleData = (String) titleData.getValue();
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData subtitleData = null;
                if (viewModel != null) {
                    // read viewModel.subtitleData
                    subtitleData = viewModel.getTitleState();
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    viewModelSubtitleData = (Integer) subtitleData.getValue();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData viewModelVisibilityData = null;
                if (viewModel != null) {
                    // read viewModel.visibilityData
                    viewModelVisibilityData = viewModel.getVisibleState();
                }
                updateLiveDataRegistration(2, viewModelVisibilityData);
                // safeUnbox turns a missing LiveData or null value into 0, which is View.VISIBLE.
                visibilityDataVisibility = ViewDataBinding.safeUnbox(viewModelVisibilityData != null ? (Integer) viewModelVisibilityData.getValue() : null);
            }
        }
        // Views are written only under the mask that computed their value, so the defaults above
        // never reach an untouched view.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.rootLayout.setVisibility(visibilityDataVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.primaryText, viewModelTitleData);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.setTextResource(this.secondaryText, viewModelSubtitleData);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 16 drops other pending bits, and 16 alone matches every mask, so all three
            // views refresh.
            dirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration indexes in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeTitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeSubtitleData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeVisibilityData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((MazuTextViewData) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

}
