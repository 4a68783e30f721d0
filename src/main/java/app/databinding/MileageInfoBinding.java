/*
 * Binds a mileage layout to a MileageInputViewModel, with several included bindings (app bar,
 * confirm button, five dark edit texts, a bottom include) and three text views. Each observed
 * LiveData, the StateFlow and each include own one bit of mDirtyFlags; their change callbacks OR
 * in that bit and return true to request a rebind. executeBindings takes a snapshot of the flags,
 * clears them under the lock and reads only the view model sources whose masks match. It
 * re-registers their observers, writes the affected views and finally runs each include's pending
 * bindings. Lifecycle owner changes are passed on to every include so all observers share one
 * owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import viewmodel.MileageInputViewModel;

public class MileageInfoBinding extends MileagePurchaseTransferBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * Bits 0x1 to 0x2000 mirror local field ids 0 to 13 of onFieldChange (bit = 1 << id, e.g. id 4
     * gives 0x10), 0x4000 marks a new view model and 0x8000 a full invalidate; 0x10000 to 0x80000
     * are set only on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ConstraintLayout mboundView1;
    /**
     * Slot 2 shows the formatted award miles, slot 3 the expired miles and slot 6 the mileage
     * title; all three are written only in executeBindings.
     */
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView6;

    static {
        // 19 slots: 0 to 6 are views with expressions or include parents, 7 to 14 receive include
        // bindings, and 15 to 18 are plain views that only carry ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Each call names the parent slot, the include tags, the slots their bindings land in and
        // their layout ids; here the root (slot 0) hosts the app bar in slot 7 and the loading
        // view in slot 14.
        sIncludes.setIncludes(0,
                new String[]{"include_app_bar", "include_loading_view"},
                new int[]{7, 14},
                new int[]{R.layout.include_app_bar,
                        R.layout.include_loading_view});
        sIncludes.setIncludes(1,
                new String[]{"include_mazu_button_view"},
                new int[]{13},
                new int[]{R.layout.include_mazu_button_view});
        // Slot 4 hosts four copies of the same dark edit-text layout in slots 8 to 11, and slot 5
        // one more copy in slot 12.
        sIncludes.setIncludes(4,
                new String[]{"include_mazu_edit_text_dark",
                        "include_mazu_edit_text_dark",
                        "include_mazu_edit_text_dark",
                        "include_mazu_edit_text_dark"},
                new int[]{8, 9, 10, 11},
                new int[]{R.layout.include_mazu_edit_text_dark,
                        R.layout.include_mazu_edit_text_dark,
                        R.layout.include_mazu_edit_text_dark,
                        R.layout.include_mazu_edit_text_dark});
        sIncludes.setIncludes(5,
                new String[]{"include_mazu_edit_text_dark"},
                new int[]{12},
                new int[]{R.layout.include_mazu_edit_text_dark});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 15);
        sViewsWithIds.put(R.id.llMileageInfo, 16);
        sViewsWithIds.put(R.id.space, 17);
        sViewsWithIds.put(R.id.imgInfo, 18);
    }

    public MileageInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 19-slot array that the private
        // constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MileageInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the count of local field ids, matching cases 0 to 13 of onFieldChange.
        super(bindingComponent, root, 14
                , (IncludeAppBarBinding) bindings[7]
                , (IncludeMazuButtonViewBinding) bindings[13]
                , (android.widget.LinearLayout) bindings[5]
                , (IncludeMazuEditTextDarkBinding) bindings[11]
                , (IncludeMazuEditTextDarkBinding) bindings[9]
                , (IncludeMazuEditTextDarkBinding) bindings[10]
                , (IncludeMazuEditTextDarkBinding) bindings[8]
                , (IncludeMazuEditTextDarkBinding) bindings[12]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[4]
                , (LoadingViewBinding) bindings[14]
                , (android.widget.ScrollView) bindings[15]
                , (android.view.View) bindings[17]
        );
        // Attaching each include routes its rebind requests through this binding instead of
        // scheduling them on its own.
        setContainedBinding(this.appbar);
        setContainedBinding(this.btnConfirm);
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.llPurchase.setTag(null);
        setContainedBinding(this.includedFirst);
        setContainedBinding(this.includedSecond);
        setContainedBinding(this.includedThird);
        setContainedBinding(this.includedFourth);
        setContainedBinding(this.includedFifth);
        this.llExtra.setTag(null);
        setContainedBinding(this.includedBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidate bit and schedules the first bind, so every view is written once
        // even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough because 0x8000 is part of every view-writing
            // mask tested in executeBindings.
            mDirtyFlags = 0x8000L;
        }
        // Each include is invalidated too; their bindings run later through executeBindingsOn at
        // the end of this binding's executeBindings.
        appbar.invalidateAll();
        includedFourth.invalidateAll();
        includedSecond.invalidateAll();
        includedThird.invalidateAll();
        includedFirst.invalidateAll();
        includedFifth.invalidateAll();
        btnConfirm.invalidateAll();
        includedBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are checked first, then each include, returning at the first one that still has
        // work.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (includedFourth.hasPendingBindings()) {
            return true;
        }
        if (includedSecond.hasPendingBindings()) {
            return true;
        }
        if (includedThird.hasPendingBindings()) {
            return true;
        }
        if (includedFirst.hasPendingBindings()) {
            return true;
        }
        if (includedFifth.hasPendingBindings()) {
            return true;
        }
        if (btnConfirm.hasPendingBindings()) {
            return true;
        }
        if (includedBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is used by this layout; any other id returns false, and a value of
        // the wrong type fails the cast with ClassCastException.
        if (17 == variableId) {
            setViewModel((MileageInputViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MileageInputViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4000 is in every mask of executeBindings, so the next bind rereads and
            // re-registers every source from the new model; a null model unregisters them.
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData and StateFlow observation needs an owner, and each include gets the same one
        // for its own observers.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        includedFourth.setLifecycleOwner(lifecycleOwner);
        includedSecond.setLifecycleOwner(lifecycleOwner);
        includedThird.setLifecycleOwner(lifecycleOwner);
        includedFirst.setLifecycleOwner(lifecycleOwner);
        includedFifth.setLifecycleOwner(lifecycleOwner);
        btnConfirm.setLifecycleOwner(lifecycleOwner);
        includedBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case is the local field id given at registration, e.g. id 0 is the invalid-input
        // LiveData registered in executeBindings; a true result makes the base class request a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onMileageLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onStateFlowChanged((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 2:
                return onEditTextTwoChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 3:
                return onEditTextOneChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 4:
                return onSubtitleLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 5:
                return onTimeLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6:
                return onCodeLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 7:
                return onNameLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 8:
                return onEditTextFourChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 9:
                return onLottieChanged((LoadingViewBinding) object, fieldId);
            case 10:
                return onEditTextFiveChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 11:
                return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
            case 12:
                return onEditTextThreeChanged((IncludeMazuEditTextDarkBinding) object, fieldId);
            case 13:
                return onButtonChanged((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler ORs in its own bit only for field id 0, the whole-object change; any other
     * field id returns false and schedules nothing.
     */
    private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onButtonChanged(IncludeMazuButtonViewBinding Button, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextOneChanged(IncludeMazuEditTextDarkBinding EditText1, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextTwoChanged(IncludeMazuEditTextDarkBinding EditText2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextThreeChanged(IncludeMazuEditTextDarkBinding EditText3, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextFourChanged(IncludeMazuEditTextDarkBinding EditText4, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onEditTextFiveChanged(IncludeMazuEditTextDarkBinding EditText5, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onLottieChanged(LoadingViewBinding Lottie, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is part of mask 0xc003, so a new StateFlow value recomputes invalid input, the
     * submit state and the bottom visibility.
     */
    private boolean onStateFlowChanged(kotlinx.coroutines.flow.MutableStateFlow StateFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as id 0 for getInvalidInputEvent; bit 0x1 reruns the same 0xc003 path as the
     * StateFlow.
     */
    private boolean onMileageLiveDataChanged(androidx.lifecycle.MutableLiveData MileageLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as id 6 for getMileageTitle; bit 0x40 rewrites only the title text in slot 6.
     */
    private boolean onCodeLiveDataChanged(androidx.lifecycle.MutableLiveData CodeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as id 7 for getInputVisibility; bit 0x80 reapplies only the llExtra visibility.
     */
    private boolean onNameLiveDataChanged(androidx.lifecycle.MutableLiveData NameLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as id 5 for getAwardMiles; bit 0x20 reformats only the miles text in slot 2.
     */
    private boolean onTimeLiveDataChanged(androidx.lifecycle.MutableLiveData TimeLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Registered as id 4 for getExpiredMiles; bit 0x10 reformats only the expired-miles text in
     * slot 3.
     */
    private boolean onSubtitleLiveDataChanged(androidx.lifecycle.MutableLiveData TitleLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // A change that arrives while views are being written sets a fresh bit and schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every branch of this pass uses the same model even if setViewModel runs
        // meanwhile.
        MileageInputViewModel viewModel = mViewModel;
        // Kept at true unless invalid input turns out false, in which case canSubmit replaces it.
        boolean showBottom = true;
        boolean invalidInput;
        String expiredMilesText;
        String milesText;
        String mileageTitle;
        int inputVisibility;

        // 0xc0f3 joins full invalidate, view model, the four text and visibility bits 0x10 to 0x80
        // and the bits 0x1 and 0x2; with none set, every value keeps its neutral default.
        if ((dirtyFlags & 0xc0f3L) != 0) {
            // Invalid input is also recomputed when only the StateFlow bit 0x2 changed, because
            // the bottom visibility below depends on both.
            long invalidInputDirty = dirtyFlags & 0xc003L;
            if (invalidInputDirty != 0) {
                LiveData invalidInputEvent;
                if (viewModel != null) {
                    invalidInputEvent = viewModel.getInvalidInputEvent();
                } else {
                    invalidInputEvent = null;
                }
                // Registering under id 0 routes later changes to onMileageLiveDataChanged; a null
                // source removes the registration.
                updateLiveDataRegistration(0, invalidInputEvent);
                // safeUnbox turns a null source or value into false.
                invalidInput = ViewDataBinding.safeUnbox(invalidInputEvent != null ? (Boolean) invalidInputEvent.getValue() : null);
                if (invalidInputDirty != 0) {
                    // The outcome goes on the local copy only: 0x20000 for true, 0x10000 for
                    // false; only 0x10000 is read later, to decide whether the submit state is
                    // read.
                    if (invalidInput) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }
            } else {
                invalidInput = false;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                LiveData expiredMiles;
                if (viewModel != null) {
                    expiredMiles = viewModel.getExpiredMiles();
                } else {
                    expiredMiles = null;
                }
                updateLiveDataRegistration(4, expiredMiles);
                String expiredMilesValue = expiredMiles != null ? (String) expiredMiles.getValue() : null;
                // The raw value becomes the format argument, so a null source or value still
                // passes null into the formatted string.
                expiredMilesText = mboundView3.getResources().getString(R.string.cp_expired_miles_within_six_months, expiredMilesValue);
            } else {
                expiredMilesText = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                LiveData awardMiles;
                if (viewModel != null) {
                    awardMiles = viewModel.getAwardMiles();
                } else {
                    awardMiles = null;
                }
                updateLiveDataRegistration(5, awardMiles);
                String awardMilesValue = awardMiles != null ? (String) awardMiles.getValue() : null;
                milesText = mboundView2.getResources().getString(R.string.cp_miles, awardMilesValue);
            } else {
                milesText = null;
            }
            if ((dirtyFlags & 0xc040L) != 0) {
                LiveData mileageTitleData;
                if (viewModel != null) {
                    mileageTitleData = viewModel.getMileageTitle();
                } else {
                    mileageTitleData = null;
                }
                updateLiveDataRegistration(6, mileageTitleData);
                if (mileageTitleData != null) {
                    mileageTitle = (String) mileageTitleData.getValue();
                } else {
                    mileageTitle = null;
                }
            } else {
                mileageTitle = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                LiveData inputVisibilityData;
                if (viewModel != null) {
                    inputVisibilityData = viewModel.getInputVisibility();
                } else {
                    inputVisibilityData = null;
                }
                updateLiveDataRegistration(7, inputVisibilityData);
                // A null source or value unboxes to 0, which equals View.VISIBLE.
                inputVisibility = ViewDataBinding.safeUnbox(inputVisibilityData != null ? (Integer) inputVisibilityData.getValue() : null);
            } else {
                inputVisibility = 0;
            }
        } else {
            // These defaults are never written to views, because each write below is guarded by a
            // mask this branch has just found clear.
            expiredMilesText = null;
            milesText = null;
            mileageTitle = null;
            invalidInput = false;
            inputVisibility = 0;
        }

        // The submit state is only observed while no invalid input event is set.
        boolean canSubmit;
        if ((dirtyFlags & 0x10000L) != 0) {
            kotlinx.coroutines.flow.MutableStateFlow canSubmitState;
            if (viewModel != null) {
                canSubmitState = viewModel.getCanSubmitState();
            } else {
                canSubmitState = null;
            }
            // Registers the StateFlow as local id 1, so new values reach onStateFlowChanged and
            // set bit 0x2; safeUnbox maps a null value to false.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, canSubmitState);
            canSubmit = ViewDataBinding.safeUnbox(canSubmitState != null ? (Boolean) canSubmitState.getValue() : null);
        } else {
            canSubmit = false;
        }

        // Worked cases: invalid input true keeps showBottom true, so VISIBLE; invalid input false
        // with canSubmit false gives GONE; invalid input false with canSubmit true gives VISIBLE.
        long bottomDirty = dirtyFlags & 0xc003L;
        int bottomVisibility;
        if (bottomDirty != 0) {
            if (!invalidInput) {
                showBottom = canSubmit;
            }
            if (bottomDirty != 0) {
                if (showBottom) {
                    // 0x80000 and 0x40000 record the result on the local copy; nothing later in
                    // this method reads them.
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            if (!showBottom) {
                bottomVisibility = android.view.View.GONE;
            } else {
                bottomVisibility = android.view.View.VISIBLE;
            }
        } else {
            // Never applied, since the bottom include's write below uses the same 0xc003 mask.
            bottomVisibility = 0;
        }

        // Each view is written only when its own bit, the view model bit or the full-invalidate
        // bit is set.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.llExtra.setVisibility(inputVisibility);
        }
        if ((dirtyFlags & 0xc003L) != 0) {
            this.includedBottom.getRoot().setVisibility(bottomVisibility);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, milesText);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, expiredMilesText);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, mileageTitle);
        }
        // Included bindings run after this layout's own views, each doing work only if it has
        // pending changes.
        executeBindingsOn(appbar);
        executeBindingsOn(includedFourth);
        executeBindingsOn(includedSecond);
        executeBindingsOn(includedThird);
        executeBindingsOn(includedFirst);
        executeBindingsOn(includedFifth);
        executeBindingsOn(btnConfirm);
        executeBindingsOn(includedBottom);
    }
}
