/*
 * Connects the passenger-info layout to an AwardPaxInfoViewModel. setViewModel stores the model
 * and schedules a rebind. executeBindings then reads the model's StateFlows and writes their
 * values into text, visibility and two included bindings' view models. Each StateFlow read is
 * registered under a local field id, so a later emission comes back through onFieldChange, sets
 * that id's bit in mDirtyFlags and leads to another pass limited to the affected blocks. Six
 * included bindings are held as children: invalidation, pending checks, lifecycle owner and
 * execution all cascade to them. A click listener on surnameText routes back into onItemClick,
 * which hands the view to the model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.prinodex.cale.R;

/**
 * Implements the item-click callback itself, so the listener built in the constructor can take
 * this binding as its callback without a separate object.
 */
@SuppressWarnings("unchecked")
public class FragmentAwardPaxInfoBindingImpl extends FragmentAwardPaxInfoBinding implements app.ui.ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Eighteen slots. The root (slot 0) directly includes four layouts in slots 9, 11, 12 and
        // 14. The view in slot 3 includes one layout into slot 10, and the view in slot 4 includes
        // one into slot 13. mapBindings places each included layout's binding object, not a plain
        // view, in its slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0
                , new String[] { "include_app_bar", "item_award_pax_info_content", "item_award_pax_info_contact", "include_loading_view"}
                , new int[] { 9, 11, 12, 14}
                , new int[] { R.layout.include_app_bar,
                        R.layout.item_award_pax_info_content,
                        R.layout.item_award_pax_info_contact,
                        R.layout.include_loading_view});
        sIncludes.setIncludes(3
                , new String[] { "item_award_pax_info"}
                , new int[] { 10}
                , new int[] { R.layout.item_award_pax_info});
        sIncludes.setIncludes(4
                , new String[] { "include_mazu_button_view"}
                , new int[] { 13}
                , new int[] { R.layout.include_mazu_button_view});
        // Slots 15 to 17 are plain views found by id. They are handed to the superclass but
        // receive no values in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.passengerList, 15);
        sViewsWithIds.put(R.id.tvTotalPrice, 16);
        sViewsWithIds.put(R.id.tvMileage, 17);
    }


    /**
     * Bits 0 to 14 follow the fifteen local field ids, bit 15 marks a new view model and bit 16
     * marks a full invalidation. Bits 17 to 26 are only ever set on the local copy inside
     * executeBindings. The all-ones start is overwritten with bit 16 alone by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final View.OnClickListener clickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final app.databinding.AwardPaxInfoBinding includedButtonView;

    public FragmentAwardPaxInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Eighteen matches the slot count declared in sIncludes. A smaller number would leave the
        // higher include and id slots unfilled.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds));
    }
    private FragmentAwardPaxInfoBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view, @NonNull Object[] bindings) {
        // 15 is the number of local fields the base class tracks. These are ids 0 to 14, the same
        // ids onFieldChange switches on and executeBindings registers flows under.
        super(bindingComponent, view, 15
                , (app.databinding.IncludeAppBarBinding) bindings[9]
                , (app.databinding.IncludeMazuButtonViewBinding) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (app.databinding.LoadingViewBinding) bindings[14]
                , (app.databinding.ItemAwardPaxInfoContactBinding) bindings[12]
                , (app.databinding.AwardPaxInfoContentBinding) bindings[11]
                , (androidx.viewpager2.widget.ViewPager2) bindings[15]
                , (android.widget.FrameLayout) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[16]
        );
        // setContainedBinding makes this binding the parent of the include, so a rebind the child
        // requests is routed through this binding.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeButton);
        // These views were found through tags during mapping. Clearing the tags now leaves the
        // views untagged.
        this.paxCard.setTag(null);
        this.paxAvatar.setTag(null);
        setContainedBinding(this.includeSummary);
        setContainedBinding(this.includeContact);
        setContainedBinding(this.includePayment);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Cast from slot 10 and linked as a child like the others, so it joins every cascade
        // below.
        this.includedButtonView = (app.databinding.AwardPaxInfoBinding) bindings[10];
        setContainedBinding(this.includedButtonView);
        this.container.setTag(null);
        this.nameText.setTag(null);
        this.surnameText.setTag(null);
        this.dobText.setTag(null);
        this.nationalityText.setTag(null);
        this.expiryText.setTag(null);
        // Records this binding on the root view, so it can be looked up from that view later.
        setRootTag(view);
        // listeners
        this.clickListener = new app.ui.ItemClickListener(this, 1);
        // Must come after every field is assigned, because it touches all six included bindings
        // and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. Bit 16 is part of every mask executeBindings tests, so it
            // alone forces every block to recompute, and it is the only bit that attaches the
            // click listener and the underline.
            mDirtyFlags = 1L << 16;
        }
        // Each child is invalidated as well, so a full refresh also redraws the included layouts
        // and not only this layout's own views.
        includeHeader.invalidateAll();
        includedButtonView.invalidateAll();
        includePayment.invalidateAll();
        includeContact.invalidateAll();
        includeButton.invalidateAll();
        includeSummary.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags first, then each child in turn. The first pending
            // one ends the check, so true can come from an included binding even when this binding
            // is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includedButtonView.hasPendingBindings()) {
            return true;
        }
        if (includePayment.hasPendingBindings()) {
            return true;
        }
        if (includeContact.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        if (includeSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the view model's variable id, the same id setViewModel notifies with. Any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (17 == variableId) {
            setViewModel((app.evratra.AwardPaxInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable app.evratra.AwardPaxInfoViewModel ViewModel) {
        // The field is written before the flag, so the next pass sees the new model. Bit 15 is in
        // every flow block's mask, so each flow is reread from the new model and the registration
        // for each local id moves to it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 1L << 15;
        }
        // Notifies observers of this binding, as an Observable, that variable 17 changed. The
        // rebind request that follows schedules the pass that applies the new model.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to every included binding, so their observed values follow the same
        // lifecycle as this screen's flows.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includedButtonView.setLifecycleOwner(lifecycleOwner);
        includePayment.setLifecycleOwner(lifecycleOwner);
        includeContact.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
        includeSummary.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the base class when a registered source changes, with the local id it was
        // registered under. Ids 0, 2 to 5 and 8 to 12 are the StateFlows registered in
        // executeBindings. Ids 1, 6, 7, 13 and 14 carry included-binding types. An id outside 0 to
        // 14 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeField0((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeField1((app.databinding.LoadingViewBinding) object, fieldId);
            case 2 :
                return onChangeField2((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 3 :
                return onChangeField3((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onChangeField4((kotlinx.coroutines.flow.MutableStateFlow) object, fieldId);
            case 5 :
                return onChangeField5((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 6 :
                return onChangeField6((app.databinding.ItemAwardPaxInfoContactBinding) object, fieldId);
            case 7 :
                return onChangeField7((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 8 :
                return onChangeField8((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 9 :
                return onChangeField9((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 10 :
                return onChangeField10((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 11 :
                return onChangeField11((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 12 :
                return onChangeField12((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 13 :
                return onChangeField13((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 14 :
                return onChangeField14((app.databinding.AwardPaxInfoContentBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeField0(kotlinx.coroutines.flow.StateFlow ViewModelCanContinueFlow, int fieldId) {
        // fieldId 0 stands for a change to the whole source. Setting bit 0 and returning true
        // tells the base class the change matters, so a rebind follows, and only blocks whose mask
        // contains 0x1 recompute.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler follows the same pattern: local field n sets bit 1 << n. For example, field 1
     * sets 0x2 and field 14 sets 0x4000. Any fieldId other than 0 is ignored with false.
     */
    private boolean onChangeField1(app.databinding.LoadingViewBinding includePassengerLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField2(kotlinx.coroutines.flow.StateFlow ViewModelPassengerNumberFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField3(kotlinx.coroutines.flow.StateFlow ViewModelShowGuideFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField4(kotlinx.coroutines.flow.MutableStateFlow ViewModelLoadingFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField5(kotlinx.coroutines.flow.StateFlow ViewModelCanProceedFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField6(app.databinding.ItemAwardPaxInfoContactBinding includeContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField7(app.databinding.IncludeAppBarBinding includeHeader, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField8(kotlinx.coroutines.flow.StateFlow ViewModelTitleFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField9(kotlinx.coroutines.flow.StateFlow ViewModelLoyaltyNumberFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField10(kotlinx.coroutines.flow.StateFlow ViewModelErrorMessageFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField11(kotlinx.coroutines.flow.StateFlow ViewModelContactSectionUiFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField12(kotlinx.coroutines.flow.StateFlow ViewModelPaxInfoFlow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField13(app.databinding.IncludeMazuButtonViewBinding includeButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeField14(app.databinding.AwardPaxInfoContentBinding includePayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, then binds from the copy. A flow that
        // emits during the pass sets a fresh bit in mDirtyFlags and triggers another pass, so the
        // emission is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults cover a missing model: flows and values stay null, flags stay false and
        // visibilities stay 0 until a block that runs replaces them.
        java.lang.String ViewModelNumber = null;
        app.booking.passenger.AwardPaxInfoContactViewModel ViewModelContactSectionUi = null;
        java.lang.String ViewModelTitle = null;
        java.lang.String ViewModelLoyaltyNumber = null;
        app.booking.passenger.AwardPaxInfoContentViewModel ViewModelPaxInfo = null;
        // Read once into a local, so a setViewModel running concurrently cannot swap the model
        // partway through this pass.
        app.evratra.AwardPaxInfoViewModel ViewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue = false;
        java.lang.Boolean ir_MutableStateFlow_app_evratra_AwardPaxInfoViewModel_LoadingFlow_getValue = null;
        kotlinx.coroutines.flow.StateFlow ViewModelCanContinueFlow = null;
        java.lang.Boolean ir_StateFlow_app_evratra_AwardPaxInfoViewModel_CanProceedFlow_getValue = null;
        kotlinx.coroutines.flow.MutableStateFlow ViewModelLoadingFlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue = false;
        java.lang.Boolean ir_StateFlow_java_lang_Boolean_ViewModelCanContinueFlow_getValue = null;
        java.lang.Boolean ir_StateFlow_java_lang_Boolean_ViewModelShowGuideFlow_getValue = null;
        kotlinx.coroutines.flow.StateFlow ViewModelCanProceedFlow = null;
        int androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue1 = 0;
        java.lang.Boolean ir_StateFlow_app_evratra_AwardPaxInfoViewModel_ErrorMessageFlow_getValue = null;
        kotlinx.coroutines.flow.StateFlow ViewModelShowGuideFlow = null;
        kotlinx.coroutines.flow.StateFlow ViewModelNumberFlow = null;
        int androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue1 = 0;
        kotlinx.coroutines.flow.StateFlow ViewModelPaxInfoFlow = null;
        kotlinx.coroutines.flow.StateFlow ViewModelLoyaltyNumberFlow = null;
        kotlinx.coroutines.flow.StateFlow ViewModelTitleFlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue1 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue1 = 0;
        kotlinx.coroutines.flow.StateFlow ViewModelErrorMessageFlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue = false;
        int androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue1 = 0;
        kotlinx.coroutines.flow.StateFlow ViewModelContactSectionUiFlow = null;

        // Mask 0x18001 means bit 0 (this flow emitted), bit 15 (a new model) or bit 16 (a full
        // invalidate). For example, after setViewModel only 0x8000 is set, 0x8000 & 0x18001 is
        // nonzero, and this block runs.
        if ((dirtyFlags & 0x18001L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.CanContinueFlow
                    ViewModelCanContinueFlow = ViewModel.getCanContinueFlow();
                }
            // Registers even when the flow is null. The observer for local field 0 then either
            // follows the current flow or is dropped when there is no model.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelCanContinueFlow);


                if (ViewModelCanContinueFlow != null) {
                    // read ViewModel.CanContinueFlow.getValue()
                    ir_StateFlow_java_lang_Boolean_ViewModelCanContinueFlow_getValue = (java.lang.Boolean) ViewModelCanContinueFlow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.CanContinueFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ir_StateFlow_java_lang_Boolean_ViewModelCanContinueFlow_getValue);
            if((dirtyFlags & 0x18001L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // true gives VISIBLE and false gives GONE. The result is applied to includeContact's
            // root in the write phase below.
            androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // String flows are read without unboxing. A missing model leaves ViewModelNumber null, and
        // that null is passed to setText on nationalityText.
        if ((dirtyFlags & 0x18004L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.PassengerNumberFlow
                    ViewModelNumberFlow = ViewModel.getPassengerNumberFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelNumberFlow);


                if (ViewModelNumberFlow != null) {
                    // read ViewModel.PassengerNumberFlow.getValue()
                    ViewModelNumber = (java.lang.String) ViewModelNumberFlow.getValue();
                }
        }
        // One value from ShowGuideFlow drives two views: the visibility computed here is applied
        // to both paxAvatar and dobText.
        if ((dirtyFlags & 0x18008L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.ShowGuideFlow
                    ViewModelShowGuideFlow = ViewModel.getShowGuideFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 3, ViewModelShowGuideFlow);


                if (ViewModelShowGuideFlow != null) {
                    // read ViewModel.ShowGuideFlow.getValue()
                    ir_StateFlow_java_lang_Boolean_ViewModelShowGuideFlow_getValue = (java.lang.Boolean) ViewModelShowGuideFlow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ShowGuideFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ir_StateFlow_java_lang_Boolean_ViewModelShowGuideFlow_getValue);
            if((dirtyFlags & 0x18008L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue) {
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // LoadingFlow is a MutableStateFlow but is read the same way. Its visibility goes to
        // includeSummary's root view.
        if ((dirtyFlags & 0x18010L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.LoadingFlow
                    ViewModelLoadingFlow = ViewModel.getLoadingFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelLoadingFlow);


                if (ViewModelLoadingFlow != null) {
                    // read ViewModel.LoadingFlow.getValue()
                    ir_MutableStateFlow_app_evratra_AwardPaxInfoViewModel_LoadingFlow_getValue = (java.lang.Boolean) ViewModelLoadingFlow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.LoadingFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ir_MutableStateFlow_app_evratra_AwardPaxInfoViewModel_LoadingFlow_getValue);
            if((dirtyFlags & 0x18010L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue) {
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x20000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // CanProceedFlow controls whether includePayment's root view is visible.
        if ((dirtyFlags & 0x18020L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.CanProceedFlow
                    ViewModelCanProceedFlow = ViewModel.getCanProceedFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 5, ViewModelCanProceedFlow);


                if (ViewModelCanProceedFlow != null) {
                    // read ViewModel.CanProceedFlow.getValue()
                    ir_StateFlow_app_evratra_AwardPaxInfoViewModel_CanProceedFlow_getValue = (java.lang.Boolean) ViewModelCanProceedFlow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.CanProceedFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ir_StateFlow_app_evratra_AwardPaxInfoViewModel_CanProceedFlow_getValue);
            if((dirtyFlags & 0x18020L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue) {
                        dirtyFlags |= 0x4000000L;
                } else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // TitleFlow's string ends up in expiryText.
        if ((dirtyFlags & 0x18100L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.TitleFlow
                    ViewModelTitleFlow = ViewModel.getTitleFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 8, ViewModelTitleFlow);


                if (ViewModelTitleFlow != null) {
                    // read ViewModel.TitleFlow.getValue()
                    ViewModelTitle = (java.lang.String) ViewModelTitleFlow.getValue();
                }
        }
        // LoyaltyNumberFlow's string ends up in nameText.
        if ((dirtyFlags & 0x18200L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.LoyaltyNumberFlow
                    ViewModelLoyaltyNumberFlow = ViewModel.getLoyaltyNumberFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 9, ViewModelLoyaltyNumberFlow);


                if (ViewModelLoyaltyNumberFlow != null) {
                    // read ViewModel.LoyaltyNumberFlow.getValue()
                    ViewModelLoyaltyNumber = (java.lang.String) ViewModelLoyaltyNumberFlow.getValue();
                }
        }
        // ErrorMessageFlow holds a Boolean, not text. Its visibility is applied to paxCard as a
        // whole.
        if ((dirtyFlags & 0x18400L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.ErrorMessageFlow
                    ViewModelErrorMessageFlow = ViewModel.getErrorMessageFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 10, ViewModelErrorMessageFlow);


                if (ViewModelErrorMessageFlow != null) {
                    // read ViewModel.ErrorMessageFlow.getValue()
                    ir_StateFlow_app_evratra_AwardPaxInfoViewModel_ErrorMessageFlow_getValue = (java.lang.Boolean) ViewModelErrorMessageFlow.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ErrorMessageFlow.getValue())
                androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue = androidx.databinding.ViewDataBinding.safeUnbox(ir_StateFlow_app_evratra_AwardPaxInfoViewModel_ErrorMessageFlow_getValue);
            if((dirtyFlags & 0x18400L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue) {
                        dirtyFlags |= 0x100000L;
                } else {
                        dirtyFlags |= 0x80000L;
                }
            }
            androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue1 = ((androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The value read here is not shown directly. It is passed to includeContact as that
        // binding's view model.
        if ((dirtyFlags & 0x18800L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.ContactSectionUiFlow
                    ViewModelContactSectionUiFlow = ViewModel.getContactSectionUiFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 11, ViewModelContactSectionUiFlow);


                if (ViewModelContactSectionUiFlow != null) {
                    // read ViewModel.ContactSectionUiFlow.getValue()
                    ViewModelContactSectionUi = (app.booking.passenger.AwardPaxInfoContactViewModel) ViewModelContactSectionUiFlow.getValue();
                }
        }
        // Likewise, PaxInfoFlow's value becomes includePayment's view model.
        if ((dirtyFlags & 0x19000L) != 0) {


                if (ViewModel != null) {
                    // read ViewModel.PaxInfoFlow
                    ViewModelPaxInfoFlow = ViewModel.getPaxInfoFlow();
                }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 12, ViewModelPaxInfoFlow);


                if (ViewModelPaxInfoFlow != null) {
                    // read ViewModel.PaxInfoFlow.getValue()
                    ViewModelPaxInfo = (app.booking.passenger.AwardPaxInfoContentViewModel) ViewModelPaxInfoFlow.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x18400L) != 0) {

            // All writes come after all reads, and each write is guarded by the same mask as its
            // read block. A view is touched only when its flow, the model or a full invalidate
            // changed.
            this.paxCard.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelErrorMessageFlowGetValue1);
        }
        if ((dirtyFlags & 0x18008L) != 0) {

            this.paxAvatar.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue1);
            this.dobText.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelShowGuideFlowGetValue1);
        }
        if ((dirtyFlags & 0x18010L) != 0) {

            // Shows or hides the whole included layout through its root view. The include's own
            // bindings are not changed here.
            this.includeSummary.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelLoadingFlowGetValue1);
        }
        if ((dirtyFlags & 0x18001L) != 0) {

            this.includeContact.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanContinueFlowGetValue1);
        }
        if ((dirtyFlags & 0x18800L) != 0) {

            // Setting the child's model before executeBindingsOn(includeContact) at the end lets
            // the child bind the new model in this same pass.
            this.includeContact.setViewModel(ViewModelContactSectionUi);
        }
        if ((dirtyFlags & 0x18020L) != 0) {

            this.includePayment.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxIrStateFlowViewModelCanProceedFlowGetValue1);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            this.includePayment.setViewModel(ViewModelPaxInfo);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, ViewModelLoyaltyNumber);
        }
        // Mask 0x10000 alone: the listener and underline depend on nothing observed. They are set
        // on invalidateAll, including the constructor's first call, and not after flow changes or
        // setViewModel.
        if ((dirtyFlags & 0x10000L) != 0) {

            app.binding.ViewBindings.setDebouncedClickListener(this.surnameText, clickListener);
            app.binding.ViewBindings.setUnderline(this.surnameText, true);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nationalityText, ViewModelNumber);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.expiryText, ViewModelTitle);
        }
        // Children run last, so the view models and root visibilities just written into them are
        // applied in this pass rather than the next one.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includedButtonView);
        executeBindingsOn(includePayment);
        executeBindingsOn(includeContact);
        executeBindingsOn(includeButton);
        executeBindingsOn(includeSummary);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        app.evratra.AwardPaxInfoViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no model set the click is dropped. Otherwise the clicked view is handed to the
        // model's onClick.
        viewModelJavaLangObjectNull = (viewModel != null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(view);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.CanContinueFlow
        flag 1 (0x2L): includeSummary
        flag 2 (0x4L): viewModel.PassengerNumberFlow
        flag 3 (0x8L): viewModel.ShowGuideFlow
        flag 4 (0x10L): viewModel.LoadingFlow
        flag 5 (0x20L): viewModel.CanProceedFlow
        flag 6 (0x40L): includeContact
        flag 7 (0x80L): includeHeader
        flag 8 (0x100L): viewModel.TitleFlow
        flag 9 (0x200L): viewModel.LoyaltyNumberFlow
        flag 10 (0x400L): viewModel.ErrorMessageFlow
        flag 11 (0x800L): viewModel.ContactSectionUiFlow
        flag 12 (0x1000L): viewModel.PaxInfoFlow
        flag 13 (0x2000L): includeButton
        flag 14 (0x4000L): includePayment
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): null
        flag 17 (0x20000L): viewModel.LoadingFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.LoadingFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.ErrorMessageFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.ErrorMessageFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.CanContinueFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.CanContinueFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.ShowGuideFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.ShowGuideFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.CanProceedFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.CanProceedFlow.getValue()?.safeUnbox() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
