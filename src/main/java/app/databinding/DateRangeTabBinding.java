/*
 * Binds a mileage detail view model to a screen with a tab strip, two clickable rows, a title
 * text, a logo and title that can be dimmed, and two included sub-layouts. Setting the view model,
 * or a change in any LiveData or StateFlow it exposes, sets a bit in dirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits under a lock and updates only the views
 * whose masks overlap them. Taps on the two rows go through ItemClickListener with ids 1 and 2 and
 * come back to onItemClick, which calls the view model. The constructor ends with invalidateAll,
 * and the click listeners are attached only by that full pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

import app.binding.ViewBindings;
import app.cale.checkable.MazuPickerEditTextData;
import app.range.MileageDetailViewModel;
import app.ui.ItemClickListener;

@SuppressWarnings("unchecked")
public class DateRangeTabBinding extends FragmentMileageDetailBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        // mapBindings fills a 13-slot array; slot 0 is the root, and the two layouts included
        // under it land in slots 7 and 8.
        includedLayouts = new IncludedLayouts(13);
        includedLayouts.setIncludes(
                0, new String[] { "include_mazu_picker_edit_text_dark", "include_loading_view" },
                new int[] { 7, 8 },
                new int[] { R.layout.include_mazu_picker_edit_text_dark, R.layout.include_loading_view });
        // Views that have no binding expression are located by id and put in slots 9 to 12; the
        // constructor casts those same slots, so the indexes here and there must stay in step.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tabOneYear, 9);
        viewIdMap.put(R.id.tabThreeYears, 10);
        viewIdMap.put(R.id.tabCustomDate, 11);
        viewIdMap.put(R.id.rvContent, 12);
    }
    @NonNull
    private final View.OnClickListener onNextClickListener;
    @NonNull
    private final View.OnClickListener onPrevClickListener;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView logoImage;
    @NonNull
    private final TextView titleText;
    /**
     * Bits 0x1, 0x2, 0x4, 0x20, 0x40 and 0x80 mark observables registered under ids 0, 1, 2, 5, 6
     * and 7; 0x8 and 0x10 mark the two included bindings; 0x100 marks a new view model; 0x200
     * marks a full invalidation. Read and written only under this object's lock.
     */
    private long dirtyFlags;

    public DateRangeTabBinding(
            DataBindingComponent component, View root) {
        // Resolves every view and included binding into the 13-slot array, then hands it to the
        // private constructor.
        this(component, root, mapBindings(
                component, root, 13, includedLayouts, viewIdMap));
    }

    private DateRangeTabBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 8
                , (PickerEditTextBinding) bindings[7]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[5]
                , (LoadingViewBinding) bindings[8]
                , (RecyclerView) bindings[12]
                , (TabItem) bindings[11]
                , (TabItem) bindings[9]
                , (TabItem) bindings[10]
                , (TabLayout) bindings[1]
                , (TextView) bindings[6]
        );
        // Starts with every bit set; invalidateAll at the end replaces this with 0x200 alone.
        dirtyFlags = -1L;
        setContainedBinding(includeHeader);
        linearTop.setTag(null);
        linearBottom.setTag(null);
        setContainedBinding(includeDivider);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        logoImage = (ImageView) bindings[3];
        logoImage.setTag(null);
        titleText = (TextView) bindings[4];
        titleText.setTag(null);
        tabLayout.setTag(null);
        textTitle.setTag(null);
        setRootTag(root);
        // listeners
        onPrevClickListener = new ItemClickListener(this, 2);
        onNextClickListener = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Dispatches by listener id: 1, from the top row, calls downloadPdf; 2, from the bottom row,
     * calls searchFromPicker; any other id does nothing. With no view model set, the tap is
     * dropped.
     */
    @Override
    public void onItemClick(int position, View viewItem) {
        MileageDetailViewModel viewModel;
        switch (position) {
            default: {
                break;
            }
            case 1: {
                viewModel = this.mViewModel;
                boolean hasBinding = (viewModel != null);
                if (hasBinding) {
                    viewModel.downloadPdf();
                }
                break;
            }
            case 2: {
                viewModel = this.mViewModel;
                boolean hasBinding = (viewModel != null);
                if (hasBinding) {
                    viewModel.searchFromPicker();
                }
                break;
            }
        }
    }

    @Override
    public void setViewModel(
            @Nullable MileageDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x100 is part of every expression mask, so the next pass re-reads each observable
            // from the new model and moves each registration onto it.
            dirtyFlags |= 256L;
        }
        // 17 is the same variable id that setVariable routes to this method.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        // Reading and clearing in one locked step means a change flagged while this pass runs
        // survives for the next pass.
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }
        // One snapshot is used for the whole pass, even if setViewModel runs on another thread
        // meanwhile.
        MileageDetailViewModel viewModel = this.mViewModel;
        float alpha = 0.0f;
        int loadingVisibility;
        int tabsVisibility;
        int tabsHiddenVisibility;
        int tabsContainerVisibility;
        String dateRangeTextValue;
        MazuPickerEditTextData pickerInput;

        // 0x3e7 is the union of every mask below. If only 0x8 or 0x10 are set, the else branch
        // keeps the defaults, and since each setter is guarded by a subset of 0x3e7, no view of
        // this layout is touched; only the included bindings run.
        if ((dirty & 0x3e7L) != 0) {
            // Example: the loading LiveData fires, so dirty is 0x1; 0x1 & 0x301 is non-zero and
            // loading is re-read, while the masks 0x302, 0x304, 0x320, 0x340 and 0x380 give zero,
            // so those views keep their values.
            long loadingDirty = dirty & 0x301L;
            if (loadingDirty != 0) {
                LiveData loading;
                if (viewModel != null) {
                    loading = viewModel.getLoading();
                } else {
                    loading = null;
                }
                // Ties later changes of this LiveData to local id 0, so they reach
                // onField0Changed; a null source clears the id.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null value into false, so with no view model or no value yet,
                // the loading view is hidden.
                boolean isLoading = ViewDataBinding.safeUnbox(loading != null ? (Boolean) loading.getValue() : null);
                if (loadingDirty != 0) {
                    dirty |= isLoading ? 0x800L : 0x400L;
                }
                if (!isLoading) {
                    loadingVisibility = View.GONE;
                } else {
                    loadingVisibility = View.VISIBLE;
                }
            } else {
                loadingVisibility = 0;
            }
            if ((dirty & 0x302L) != 0) {
                LiveData tabsHiddenVisibilityData;
                if (viewModel != null) {
                    tabsHiddenVisibilityData = viewModel.getTabsHiddenVisibility();
                } else {
                    tabsHiddenVisibilityData = null;
                }
                updateLiveDataRegistration(1, tabsHiddenVisibilityData);
                // A null value unboxes to 0, which is View.VISIBLE, so the title text shows by
                // default.
                tabsHiddenVisibility = ViewDataBinding.safeUnbox(
                        tabsHiddenVisibilityData != null ? (Integer) tabsHiddenVisibilityData.getValue() : null);
            } else {
                tabsHiddenVisibility = 0;
            }
            if ((dirty & 0x304L) != 0) {
                LiveData dateRangeText;
                if (viewModel != null) {
                    dateRangeText = viewModel.getDateRangeText();
                } else {
                    dateRangeText = null;
                }
                updateLiveDataRegistration(2, dateRangeText);
                if (dateRangeText != null) {
                    dateRangeTextValue = (String) dateRangeText.getValue();
                } else {
                    dateRangeTextValue = null;
                }
            } else {
                dateRangeTextValue = null;
            }
            // The picker data comes from a plain getter that is not observed, so it is refreshed
            // only on a new view model or a full invalidation.
            pickerInput = (dirty & 0x300L) != 0 && viewModel != null ? viewModel.getPickerInput() : null;
            if ((dirty & 0x320L) != 0) {
                LiveData tabsVisibilityData;
                if (viewModel != null) {
                    tabsVisibilityData = viewModel.getTabsVisibility();
                } else {
                    tabsVisibilityData = null;
                }
                updateLiveDataRegistration(5, tabsVisibilityData);
                tabsVisibility = ViewDataBinding.safeUnbox(
                        tabsVisibilityData != null ? (Integer) tabsVisibilityData.getValue() : null);
            } else {
                tabsVisibility = 0;
            }
            if ((dirty & 0x340L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow tabsContainerVisibilityFlow;
                if (viewModel != null) {
                    tabsContainerVisibilityFlow = viewModel.getTabsContainerVisibility();
                } else {
                    tabsContainerVisibilityFlow = null;
                }
                // StateFlows use the Ktx registration helper instead of
                // updateLiveDataRegistration, but report back through the same onFieldChange with
                // ids 6 and 7.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, tabsContainerVisibilityFlow);
                tabsContainerVisibility = ViewDataBinding.safeUnbox(
                        tabsContainerVisibilityFlow != null ? (Integer) tabsContainerVisibilityFlow.getValue() : null);
            } else {
                tabsContainerVisibility = 0;
            }
            long emptyStateDirty = dirty & 0x380L;
            if (emptyStateDirty != 0) {
                kotlinx.coroutines.flow.MutableStateFlow emptyState;
                if (viewModel != null) {
                    emptyState = viewModel.getEmptyState();
                } else {
                    emptyState = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, emptyState);
                boolean isEmpty = ViewDataBinding.safeUnbox(emptyState != null ? (Boolean) emptyState.getValue() : null);
                if (emptyStateDirty != 0) {
                    dirty |= isEmpty ? 0x2000L : 0x1000L;
                }
                // Empty content dims the logo and title to 0.6; otherwise both are drawn at full
                // 1.0.
                alpha = isEmpty ? 0.6f : 1.0f;
            }
        } else {
            // Defaults only; no setter below fires when this branch is taken, as every setter mask
            // lies inside 0x3e7.
            alpha = 0.0f;
            tabsHiddenVisibility = 0;
            loadingVisibility = 0;
            dateRangeTextValue = null;
            tabsContainerVisibility = 0;
            pickerInput = null;
            tabsVisibility = 0;
        }

        if ((dirty & 0x300L) != 0) {
            includeHeader.setViewModel(pickerInput);
        }

        // Listeners are attached only on the full pass (0x200), not on a view model change;
        // onItemClick reads the current view model at tap time, so they need no rebinding.
        if ((dirty & 0x200L) != 0) {
            ViewBindings.setDebouncedClickListener(linearTop, onNextClickListener);
            ViewBindings.setDebouncedClickListener(linearBottom, onPrevClickListener);
        }

        if ((dirty & 0x340L) != 0) {
            linearBottom.setVisibility(tabsContainerVisibility);
        }

        if ((dirty & 0x301L) != 0) {
            // The included loading layout's root is shown while loading is true and removed from
            // layout (GONE) otherwise.
            includeDivider.getRoot().setVisibility(loadingVisibility);
        }

        // The SDK guard skips setAlpha below API 11, so dimming has no effect there.
        if (((dirty & 0x380L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
            logoImage.setAlpha(alpha);
            titleText.setAlpha(alpha);
        }

        if ((dirty & 0x320L) != 0) {
            tabLayout.setVisibility(tabsVisibility);
        }

        if ((dirty & 0x304L) != 0) {
            // dateRangeTextValue can be null here when the LiveData has no value; it is passed on
            // as is.
            TextViewBindingAdapter.setText(textTitle, dateRangeTextValue);
        }

        if ((dirty & 0x302L) != 0) {
            textTitle.setVisibility(tabsHiddenVisibility);
        }

        // Included bindings are flushed on every pass, whichever bits were dirty.
        ViewDataBinding.executeBindingsOn(includeHeader);
        ViewDataBinding.executeBindingsOn(includeDivider);
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either included binding counts, so callers waiting for a settled
        // layout also wait for the children.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x200 alone is enough because every mask contains it.
            dirtyFlags = 512L;
        }
        // Children are invalidated too, since this pass only flushes them and does not mark them
        // dirty.
        includeHeader.invalidateAll();
        includeDivider.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateLiveDataRegistration or
        // updateStateFlowRegistration; 3 and 4 are the two included bindings. Unknown ids return
        // false and request nothing.
        switch (localFieldId) {
            case 0: {
                return onField0Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 1: {
                return onField1Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 2: {
                return onField2Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 3: {
                return onField3Changed((LoadingViewBinding) object, fieldId);
            }
            case 4: {
                return onField4Changed((PickerEditTextBinding) object, fieldId);
            }
            case 5: {
                return onField5Changed((androidx.lifecycle.MutableLiveData) object, fieldId);
            }
            case 6: {
                return onField6Changed((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
            case 7: {
                return onField7Changed((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            }
        }
        return false;
    }

    private boolean onField0Changed(androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and leaves the flags
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onField1Changed(androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onField2Changed(androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    private boolean onField3Changed(LoadingViewBinding object,
            int fieldId) {
        // 0x8 lies outside 0x3e7, so a change reported by this included binding updates none of
        // this layout's views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8;
            }
            return true;
        }
        return false;
    }

    private boolean onField4Changed(PickerEditTextBinding object,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    private boolean onField5Changed(androidx.lifecycle.MutableLiveData object,
            int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onField6Changed(
            kotlinx.coroutines.flow.MutableStateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40;
            }
            return true;
        }
        return false;
    }

    private boolean onField7Changed(
            kotlinx.coroutines.flow.MutableStateFlow object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included bindings observe their own LiveData with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeDivider.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17, the view model, is accepted; any other id returns false and the
        // value is ignored.
        if (17 == variableId) {
            setViewModel((MileageDetailViewModel) variable);
        } else
        {
            variableSet = false;
        }
        return variableSet;
    }
}
