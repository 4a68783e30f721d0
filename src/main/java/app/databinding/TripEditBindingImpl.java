/*
 * Binds a frequent-flyer edit layout to a FrequentFlyerEditViewModel: a FrameLayout root with
 * included app bar, confirm button and loading views, plus text views and panels. Five LiveData
 * values and one MutableStateFlow from the view model set the loading view's visibility, swap
 * relativeLayout against footerLayout and mboundView8, and fill mboundView6, mboundView7 and
 * subtitleText. Each source change or setter ORs one bit into mDirtyFlags under the instance lock.
 * executeBindings snapshots and clears the bits, re-reads only the sources whose masks match,
 * applies the results and then runs the three included bindings. The loading view's visibility
 * combines two sources, and the StateFlow is read only when the LiveData reads false.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.edit.FrequentFlyerEditViewModel;

/**
 * mDirtyFlags bits: 0x1 slot 0 loading-visible LiveData, 0x2 slot 1 loading StateFlow, 0x4 loading
 * include, 0x8 slot 3 calendar title, 0x10 slot 4 loading LiveData, 0x20 slot 5 ineligible
 * message, 0x40 app bar include, 0x80 button include, 0x100 slot 8 passenger name, 0x200 new view
 * model, 0x400 full invalidation. Bit 0x800 is set only on the local copy inside executeBindings.
 */
public class TripEditBindingImpl extends BelreRelInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots: 0 is the FrameLayout root, 1 to 8 the views whose tags the constructor
        // clears, 9 to 11 the includes and 12 to 15 the id-tagged views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // The loading view sits directly under the root (slot 11), the app bar under mboundView1
        // (slot 9) and the confirm button under mboundView2 (slot 10).
        sIncludes.setIncludes(0,
            new String[] {"include_loading_view"},
            new int[] {11},
            new int[] {R.layout.include_loading_view});
        sIncludes.setIncludes(1,
            new String[] {"include_app_bar"},
            new int[] {9},
            new int[] {R.layout.include_app_bar});
        sIncludes.setIncludes(2,
            new String[] {"include_mazu_button_view"},
            new int[] {10},
            new int[] {R.layout.include_mazu_button_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.imgNoticeIcon, 13);
        sViewsWithIds.put(R.id.txtAddFrequentInfoNotice, 14);
        sViewsWithIds.put(R.id.llFrequentFlyerInfo, 15);
    }
    // views
    private final FrameLayout mboundView0;
    /**
     * These views have no ids and are held only for binding. mboundView2 gets the click setup,
     * mboundView6 and mboundView7 get text, and mboundView8 follows footerLayout's visibility;
     * mboundView0 and mboundView1 only have their tags cleared.
     */
    private final LinearLayout mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final View mboundView8;


    public TripEditBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TripEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9
            , (app.databinding.IncludeAppBarBinding) bindings[9]
            , (app.databinding.IncludeMazuButtonViewBinding) bindings[10]
            , (ImageView) bindings[13]
            , (app.databinding.LoadingViewBinding) bindings[11]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[5]
            , (RelativeLayout) bindings[4]
            , (ScrollView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[3]
            );
        setContainedBinding(this.appBar);
        setContainedBinding(this.btnConfirm);
        setContainedBinding(this.loading);
        this.footerLayout.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (View) bindings[8];
        this.mboundView8.setTag(null);
        this.relativeLayout.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is in every mask except 0x800, which executeBindings derives itself. A
                // full invalidation therefore sets every view, and it is the only path to the
                // click setup.
                mDirtyFlags = 0x400L;
        }
        appBar.invalidateAll();
        // The included bindings are invalidated with this one, so they all rebind on the same
        // pass.
        btnConfirm.invalidateAll();
        loading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        if (loading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
        loading.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 17, the view model, is accepted. Any other id returns false and
            // changes nothing.
            if (17 == variableId) {
                setViewModel((FrequentFlyerEditViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(FrequentFlyerEditViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is in the masks 0x603, 0x608, 0x610, 0x620 and 0x700, so a new view model
            // re-reads every source, but the 0x400 click setup does not rerun.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeLoadingStateFlow((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2 :
                return onChangeLoadingBinding((app.databinding.LoadingViewBinding) object, fieldId);
            case 3 :
                return onChangeNoticeLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4 :
                return onChangeAlternateVisibleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5 :
                return onChangeCountLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeAppBarBinding((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 7 :
                return onChangeMazuButtonBinding((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 8 :
                return onChangeTitleLiveData((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAppBarBinding(app.databinding.IncludeAppBarBinding IncludeAppBarBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMazuButtonBinding(app.databinding.IncludeMazuButtonViewBinding MazuButtonBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoadingBinding(app.databinding.LoadingViewBinding LoadingBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 is registered to getIneligibleMessage, so bit 0x20 refreshes mboundView7.
     */
    private boolean onChangeCountLiveData(androidx.lifecycle.MutableLiveData CountLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is registered to getCalendarTitle, so bit 0x8 refreshes mboundView6.
     */
    private boolean onChangeNoticeLiveData(androidx.lifecycle.MutableLiveData NoticeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 is the loading MutableStateFlow. Bit 0x2 is in mask 0x603, so the loading-visible
     * LiveData is re-read first, and the flow is read only if that value is false.
     */
    private boolean onChangeLoadingStateFlow(kotlinx.coroutines.flow.MutableStateFlow LoadingStateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 is the loading-visible LiveData, so bit 0x1 recomputes the loading view's visibility.
     */
    private boolean onChangeVisibleLiveData(androidx.lifecycle.MutableLiveData VisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is registered to getLoading, so bit 0x10 reruns the panel swap.
     */
    private boolean onChangeAlternateVisibleLiveData(androidx.lifecycle.MutableLiveData AlternateVisibleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 is registered to getPassengerName, so bit 0x100 refreshes subtitleText.
     */
    private boolean onChangeTitleLiveData(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and zeroed in one locked step, so a change arriving mid-pass
            // sets fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FrequentFlyerEditViewModel viewModel = mViewModel;
        boolean viewModelVisibleValue;
        String viewModelCalendarTitleValue;
        int viewModelLoadingRelativeContainerVisibility;
        int viewModelLoadingBottomContainerVisibility;
        Integer viewModelIneligibleMessageValue;
        String viewModelPassengerNameValue;

        // 0x73b is the union of 0x603, 0x608, 0x610, 0x620 and 0x700. The else defaults only give
        // the locals a value, because each setter below is guarded by a subset of this mask.
        if ((dirtyFlags & 0x73bL) != 0) {
                // 0x603 matches a full invalidation, a new view model, or a change in either
                // loading source, because the combined visibility depends on both.
                if ((dirtyFlags & 0x603L) != 0) {
                    LiveData viewModelVisibleLiveData = null;
                    if (viewModel != null) {
                        viewModelVisibleLiveData = viewModel.getLoadingVisible();
                    }
                    updateLiveDataRegistration(0, viewModelVisibleLiveData);

                    viewModelVisibleValue = ViewDataBinding.safeUnbox(viewModelVisibleLiveData != null ? (Boolean) viewModelVisibleLiveData.getValue() : null);
                    if ((dirtyFlags & 0x603L) != 0) {
                        // The false case sets 0x800 on the local copy, which is what lets the
                        // StateFlow be read below. A true value already decides the OR.
                        if (viewModelVisibleValue) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                }
                else {
                    viewModelVisibleValue = false;
                }

                if ((dirtyFlags & 0x608L) != 0) {
                    LiveData viewModelCalendarTitle = null;
                    if (viewModel != null) {
                        viewModelCalendarTitle = viewModel.getCalendarTitle();
                    }
                    updateLiveDataRegistration(3, viewModelCalendarTitle);
                    viewModelCalendarTitleValue = viewModelCalendarTitle != null ? (String) viewModelCalendarTitle.getValue() : null;
                }
                else {
                    viewModelCalendarTitleValue = null;
                }

                if ((dirtyFlags & 0x610L) != 0) {
                    LiveData viewModelLoading = null;
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);

                    // safeUnbox maps a null flag to false, so with no view model relativeLayout
                    // shows and the bottom panels are hidden.
                    boolean viewModelLoadingValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? (Boolean) viewModelLoading.getValue() : null);
                    if ((dirtyFlags & 0x610L) != 0) {
                        if (viewModelLoadingValue) {
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // Loading swaps the panels. True makes relativeLayout GONE and
                    // footerLayout and mboundView8 VISIBLE; false does the reverse.
                    viewModelLoadingRelativeContainerVisibility = viewModelLoadingValue ? View.GONE : View.VISIBLE;
                    viewModelLoadingBottomContainerVisibility = viewModelLoadingValue ? View.VISIBLE : View.GONE;
                }
                else {
                    viewModelLoadingRelativeContainerVisibility = 0;
                    viewModelLoadingBottomContainerVisibility = 0;
                }

                if ((dirtyFlags & 0x620L) != 0) {
                    LiveData viewModelIneligibleMessage = null;
                    if (viewModel != null) {
                        viewModelIneligibleMessage = viewModel.getIneligibleMessage();
                    }
                    updateLiveDataRegistration(5, viewModelIneligibleMessage);
                    // The value is kept as an Integer, so a missing view model or an unset value
                    // reaches mboundView7 as null.
                    viewModelIneligibleMessageValue = viewModelIneligibleMessage != null ? (Integer) viewModelIneligibleMessage.getValue() : null;
                }
                else {
                    viewModelIneligibleMessageValue = null;
                }

                if ((dirtyFlags & 0x700L) != 0) {
                    LiveData viewModelPassengerName = null;
                    if (viewModel != null) {
                        viewModelPassengerName = viewModel.getPassengerName();
                    }
                    updateLiveDataRegistration(8, viewModelPassengerName);
                    viewModelPassengerNameValue = viewModelPassengerName != null ? (String) viewModelPassengerName.getValue() : null;
                }
                else {
                    viewModelPassengerNameValue = null;
                }
        }
        else {
            viewModelCalendarTitleValue = null;
            viewModelIneligibleMessageValue = null;
            viewModelPassengerNameValue = null;
            viewModelVisibleValue = false;
            viewModelLoadingRelativeContainerVisibility = 0;
            viewModelLoadingBottomContainerVisibility = 0;
        }

        boolean calcLoading;
        // This block runs only when the LiveData read false. Example: LiveData true leaves
        // calcLoading false, the StateFlow unread and slot 1 not re-registered, yet the loading
        // view is VISIBLE. LiveData false with StateFlow true also gives VISIBLE, and both false
        // gives GONE.
        if ((dirtyFlags & 0x800L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow viewModelLoadingStateFlow = null;
                if (viewModel != null) {
                    viewModelLoadingStateFlow = viewModel.getLoadingStateFlow();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLoadingStateFlow);

                // safeUnbox turns a null flow or a null value into false.
                calcLoading = ViewDataBinding.safeUnbox(viewModelLoadingStateFlow != null ? (Boolean) viewModelLoadingStateFlow.getValue() : null);
        }
        else {
            calcLoading = false;
        }

        int viewModelLoadingViewVisibility;
        if ((dirtyFlags & 0x603L) != 0) {
                // the loading view shows while either loading source is active
                boolean viewModelVisibleOrLoading = viewModelVisibleValue || calcLoading;
                if ((dirtyFlags & 0x603L) != 0) {
                    if (viewModelVisibleOrLoading) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                viewModelLoadingViewVisibility = viewModelVisibleOrLoading ? View.VISIBLE : View.GONE;
        }
        else {
            viewModelLoadingViewVisibility = 0;
        }
        // This setter is guarded by the same 0x603 mask that computed the value, so a default
        // never reaches the view.
        if ((dirtyFlags & 0x603L) != 0) {
            this.loading.getRoot().setVisibility(viewModelLoadingViewVisibility);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // All three panels share mask 0x610, so they always change in the same pass.
            this.footerLayout.setVisibility(viewModelLoadingBottomContainerVisibility);
            this.mboundView8.setVisibility(viewModelLoadingBottomContainerVisibility);
            this.relativeLayout.setVisibility(viewModelLoadingRelativeContainerVisibility);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // This runs only on a full invalidation (0x400). A new view model does not reapply it.
            ViewBindings.setDebouncedClick(this.mboundView2, true);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelCalendarTitleValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The Integer, possibly null, goes to ViewBindings.setTextResource rather than to
            // setText.
            ViewBindings.setTextResource(this.mboundView7, viewModelIneligibleMessageValue);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            // subtitleText shows the passenger name, and null is passed through.
            TextViewBindingAdapter.setText(this.subtitleText, viewModelPassengerNameValue);
        }
        // The included layouts rebind last, each from its own dirty flags.
        executeBindingsOn(appBar);
        executeBindingsOn(btnConfirm);
        executeBindingsOn(loading);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
