/*
 * Keeps a screen's views in step with an AddFamilyViewModel: it shows or hides attachment rows and
 * labels, colours a checkbox and a subtitle, and copies the checkbox state back into the view
 * model's termsAccepted value. Observed LiveData and StateFlow sources, and five included
 * bindings, report changes through onFieldChange, which sets one bit per source in mDirtyFlags. A
 * requested rebind leads to executeBindings, which takes and clears those bits, re-reads only the
 * sources whose masks match, and writes the results to views. setViewModel and invalidateAll set
 * bits 0x40000 and 0x80000, which are in every mask that guards a view-model read, so they force
 * all sources to be re-read. Clicks on five views pass through ItemClickListener objects into
 * onItemClick, which forwards them to the view model when one is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import addfamily.AddFamilyViewModel;
import addfamily.FamilyMemberState;
import app.binding.ViewBindings;
import kotlinx.coroutines.flow.StateFlow;

import com.prinodex.cale.R;

/**
 * Extends the layout's base binding, which holds the view fields passed to its constructor, and
 * implements the item-click callback so the listeners built in the constructor can call back into
 * onItemClick.
 */
@SuppressWarnings("unchecked")
public class FamilyProofBinding extends ObtenixAddFamilyBinding implements app.ui.ItemClickListener.ItemClickCallback {

    /**
     * Describes which slots host included layouts; it is static, shared by every instance, and
     * handed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views found by id rather than through expressions; none of these
     * slots is touched in executeBindings.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 38 is the length of the slot array that mapBindings fills; it must match the count in
        // the public constructor and cover the highest slot, 37.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(38);
        // Slot 0, the root, hosts two includes whose bindings land in slots 13 and 17; the three
        // arrays run in parallel, so their entries must stay aligned by position.
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{13, 17}, new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        // Slot 1 hosts three includes placed in slots 14, 15 and 16; the private constructor casts
        // these slots to the matching binding types, so reordering here means reordering the casts
        // too.
        sIncludes.setIncludes(1, new String[]{"include_obtenix_family_primary_member", "item_obtenix_account_add_new_family", "include_mazu_button_view"}, new int[]{14, 15, 16}, new int[]{R.layout.include_obtenix_family_primary_member, R.layout.item_obtenix_account_add_new_family, R.layout.include_mazu_button_view});
        // Slots 18 to 37 are reached by id; they are passed to the base constructor but have no
        // bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.llFamilyMember, 19);
        sViewsWithIds.put(R.id.tvAttachProofDocument, 20);
        sViewsWithIds.put(R.id.tvRuleOfProofDocument, 21);
        sViewsWithIds.put(R.id.llAttachForms, 22);
        sViewsWithIds.put(R.id.imgAddMain, 23);
        sViewsWithIds.put(R.id.tvMainMemberPassportCopy, 24);
        sViewsWithIds.put(R.id.barrierMain, 25);
        sViewsWithIds.put(R.id.vMainDivider, 26);
        sViewsWithIds.put(R.id.imgAddSub, 27);
        sViewsWithIds.put(R.id.tvSubMemberPassportCopy, 28);
        sViewsWithIds.put(R.id.barrierSub, 29);
        sViewsWithIds.put(R.id.vSubDivider, 30);
        sViewsWithIds.put(R.id.imgAddRelationLegalProof, 31);
        sViewsWithIds.put(R.id.tvRelationLegalProof, 32);
        sViewsWithIds.put(R.id.barrierRelation, 33);
        sViewsWithIds.put(R.id.vRelationDivider, 34);
        sViewsWithIds.put(R.id.tvAddFile, 35);
        sViewsWithIds.put(R.id.llProofDocument, 36);
        sViewsWithIds.put(R.id.llAddFamilyRule, 37);
    }

    /**
     * Made once in the constructor and attached only on a full invalidate; each carries the id
     * that onItemClick switches on.
     */
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Views in slots 0, 1 and 10 that the base class has no field for; only mboundView10 is
     * written later, from visibleSlots.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.TextView mboundView10;
    /**
     * Inverse path for the checkbox: when the user toggles it, isChecked is copied into the view
     * model's termsAccepted MutableLiveData. With no view model set, or a null termsAccepted, the
     * change is dropped and only the checkbox holds the new state.
     */
    private androidx.databinding.InverseBindingListener isCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.termsAccepted
            boolean termsAcceptedViewModelGet = checkBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            addfamily.AddFamilyViewModel viewModel = mViewModel;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.getTermsAccepted()
                androidx.lifecycle.MutableLiveData viewModelTermsAccepted = viewModel.getTermsAccepted();
                // setValue on MutableLiveData must run on the main thread, which holds here
                // because checkbox callbacks arrive on it.
                if (viewModelTermsAccepted != null) {
                    viewModelTermsAccepted.setValue(termsAcceptedViewModelGet);
                }
            }
        }
    };
    /**
     * Bit set of pending updates, one bit per observed source plus bit 18 for the view model and
     * bit 19 for a full invalidate. It starts as all ones, and the constructor's invalidateAll
     * narrows it to 0x80000; every access is under synchronized(this) because change callbacks
     * write it while executeBindings reads and clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the slot array from the inflated root using the two static tables, then hands it to
     * the private constructor.
     */
    public FamilyProofBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }

    private FamilyProofBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the number of observable slots this binding can register, matching cases 0 to 17
        // in onFieldChange; each cast below must agree with the view type that the static tables
        // put in that slot.
        super(bindingComponent, root, 18
                , (app.databinding.IncludeAppBarBinding) bindings[13]
                , (androidx.constraintlayout.widget.Barrier) bindings[25]
                , (androidx.constraintlayout.widget.Barrier) bindings[33]
                , (androidx.constraintlayout.widget.Barrier) bindings[29]
                , (app.databinding.IncludeMazuButtonViewBinding) bindings[16]
                , (android.widget.CheckBox) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (app.databinding.ItemObtenixAccountAddNewFamilyBinding) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (app.databinding.FamilyMemberCardBinding) bindings[14]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[31]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[36]
                , (app.databinding.LoadingViewBinding) bindings[17]
                , (android.widget.ScrollView) bindings[18]
                , (android.widget.TextView) bindings[35]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[28]
                , (android.view.View) bindings[26]
                , (android.view.View) bindings[34]
                , (android.view.View) bindings[30]
        );
        // Links each included binding to this one so that its rebind requests are carried out as
        // part of this binding's pass.
        setContainedBinding(this.includeHeader);
        setContainedBinding(this.includeSection);
        // Clears the tags that mapBindings used to locate these views; once a view is held in a
        // field, the tag is no longer needed.
        this.checkBox.setTag(null);
        this.contentLayout.setTag(null);
        setContainedBinding(this.includeContact);
        this.headerLayout.setTag(null);
        this.footerLayout.setTag(null);
        setContainedBinding(this.includeHint);
        this.frameLayout.setTag(null);
        setContainedBinding(this.includeDivider);
        // The base class has no fields for slots 0, 1 and 10, so they are kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.textSubtitle.setTag(null);
        this.textNote.setTag(null);
        this.textPhone.setTag(null);
        this.textName.setTag(null);
        this.textValue.setTag(null);
        // Records this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback14 = new app.ui.ItemClickListener(this, 4);
        mCallback15 = new app.ui.ItemClickListener(this, 5);
        mCallback12 = new app.ui.ItemClickListener(this, 2);
        mCallback13 = new app.ui.ItemClickListener(this, 3);
        // Ids 1 to 5 select the branch in onItemClick; each field's suffix minus 10 gives its id,
        // so mCallback11 is id 1 and mCallback15 is id 5.
        mCallback11 = new app.ui.ItemClickListener(this, 1);
        // Schedules the first full bind: bit 0x80000 makes executeBindings read every source and
        // attach the listeners.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this binding and of all five includes.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x80000 alone matches every read mask and the one-time
            // listener block, so no pending work is lost by dropping the earlier bits.
            mDirtyFlags = 0x80000L;
        }
        // The includes are invalidated before requestRebind so their own pending bits are already
        // set when executeBindingsOn reaches them.
        includeHeader.invalidateAll();
        includeHint.invalidateAll();
        includeContact.invalidateAll();
        includeSection.invalidateAll();
        includeDivider.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding or any of the five includes has work waiting; only this
     * binding's own check runs inside the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeHint.hasPendingBindings()) {
            return true;
        }
        if (includeContact.hasPendingBindings()) {
            return true;
        }
        if (includeSection.hasPendingBindings()) {
            return true;
        }
        if (includeDivider.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is accepted, the same id setViewModel notifies; any other id returns
     * false so the caller can tell it was not handled, and a value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((addfamily.AddFamilyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x40000, which every read mask includes, so the next pass
     * re-reads all its sources and moves each observer registration onto the new objects.
     */
    @Override
    public void setViewModel(addfamily.AddFamilyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40000L;
        }
        // Tells observers of this binding that the variable with id 17 changed.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Hands the owner to each include as well; LiveData registrations made through
     * updateLiveDataRegistration need an owner to observe.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeHint.setLifecycleOwner(lifecycleOwner);
        includeContact.setLifecycleOwner(lifecycleOwner);
        includeSection.setLifecycleOwner(lifecycleOwner);
        includeDivider.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered source changes; localFieldId is the slot given to
     * updateLiveDataRegistration or updateStateFlowRegistration in executeBindings. Each handler
     * sets bit 1 << slot, e.g. slot 0 sets 0x1 and slot 16 sets 0x10000, and the mask holding that
     * bit in executeBindings decides what is re-read.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 holds subProofFlow; its bit 0x1 is in mask 0xc0001.
            case 0:
                return onChangeMainState((StateFlow<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeAccountInfo((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeMainMember((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3:
                // Slots 3, 9, 13, 15 and 17 are included bindings; their bits 0x8, 0x200, 0x2000,
                // 0x8000 and 0x20000 are outside the read mask 0xd5df7, so a change there re-reads
                // nothing here and only leads to a pass that runs executeBindingsOn.
                return onChangeAppBarState((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 4:
                return onChangeSubMember((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5:
                return onChangeRelationProof((StateFlow<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeDocumentFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7:
                return onChangeAddButtonState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8:
                return onChangePassportCopy((StateFlow<java.lang.Boolean>) object, fieldId);
            case 9:
                return onChangePrimaryMemberState((app.databinding.FamilyMemberCardBinding) object, fieldId);
            case 10:
                return onChangeTimerHelper((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 11:
                return onChangeLoadingState((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 12:
                return onChangeHasSubMember((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13:
                return onChangeMazuButtonState((app.databinding.IncludeMazuButtonViewBinding) object, fieldId);
            case 14:
                return onChangeAccountAction((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 15:
                return onChangeAddNewFamilyState((app.databinding.ItemObtenixAccountAddNewFamilyBinding) object, fieldId);
            case 16:
                return onChangeAccountStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 17:
                return onChangeLoadingViewState((app.databinding.LoadingViewBinding) object, fieldId);
        }
        // Slots outside 0 to 17 report no change.
        return false;
    }

    private boolean onChangeAppBarState(app.databinding.IncludeAppBarBinding AppBarState, int fieldId) {
        // Only fieldId 0, which stands for a change to the whole object, marks dirty; a change to
        // one property of the include returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeAddNewFamilyState(app.databinding.ItemObtenixAccountAddNewFamilyBinding AddNewFamilyState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePrimaryMemberState(app.databinding.FamilyMemberCardBinding PrimaryMemberState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLoadingViewState(app.databinding.LoadingViewBinding LoadingViewState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16 is visibleSlots; bit 0x10000 matches mask 0xd0000, which re-reads it and updates
     * mboundView10.
     */
    private boolean onChangeAccountStatus(androidx.lifecycle.MutableLiveData AccountStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 is termsAccepted; bit 0x2 matches mask 0xc0002, which re-reads the value and sets the
     * checkbox.
     */
    private boolean onChangeAccountInfo(androidx.lifecycle.MutableLiveData AccountInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 10 is nameValidFlag; bit 0x400 matches mask 0xc0400, which recomputes the subtitle
     * colour and checkbox tint.
     */
    private boolean onChangeTimerHelper(androidx.lifecycle.MediatorLiveData TimerHelper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 is addEnabled; bit 0x800 matches mask 0xc0800, which updates contentLayout.
     */
    private boolean onChangeLoadingState(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12 is addEnabled registered a second time; bit 0x1000 matches mask 0xc1000, which
     * updates the includeContact flag.
     */
    private boolean onChangeHasSubMember(androidx.lifecycle.LiveData<java.lang.Boolean> HasSubMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMazuButtonState(app.databinding.IncludeMazuButtonViewBinding MazuButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14 is mainProofAttached; bit 0x4000 matches mask 0xc4000, which updates the
     * includeDivider root.
     */
    private boolean onChangeAccountAction(androidx.lifecycle.MutableLiveData AccountAction, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7 is moreSubAttached; bit 0x80 matches mask 0xc0080, which updates frameLayout.
     */
    private boolean onChangeAddButtonState(androidx.lifecycle.LiveData<java.lang.Boolean> AddButtonState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 is sevenItemsFlag; bit 0x4 matches mask 0xc0004, which updates textPhone.
     */
    private boolean onChangeMainMember(androidx.lifecycle.LiveData<java.lang.Boolean> MainMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4 is relationProofAttached; bit 0x10 matches mask 0xc0010, which updates headerLayout.
     */
    private boolean onChangeSubMember(androidx.lifecycle.LiveData<java.lang.Boolean> SubMember, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8 is mainProofFlow; bit 0x100 matches mask 0xc0100, which updates textNote.
     */
    private boolean onChangePassportCopy(StateFlow<java.lang.Boolean> PassportCopy, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5 is relationProofFlow; bit 0x20 matches mask 0xc0020, which updates textName.
     */
    private boolean onChangeRelationProof(StateFlow<java.lang.Boolean> RelationProof, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeMainState(StateFlow<java.lang.Boolean> MainState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6 is subProofAttached; bit 0x40 matches mask 0xc0040, which updates footerLayout.
     */
    private boolean onChangeDocumentFlag(androidx.lifecycle.LiveData<java.lang.Boolean> DocumentFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three stages: take and clear the bits under the lock, compute
     * each value whose mask matches, then write only those views. A bit raised while this runs
     * lands in mDirtyFlags for the next pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works on one view model even if setViewModel runs meanwhile.
        addfamily.AddFamilyViewModel viewModel = mViewModel;
        int viewModelRelationAttachedViewGONEViewVISIBLE;
        int viewModelSubProofAttachedViewGONEViewVISIBLE;
        int viewModelMoreSubAttachedViewGONEViewVISIBLE;
        java.lang.Boolean viewModelSubMemberAttachedStateGetValue;
        int checkBoxButtonTintColor;
        FamilyMemberState viewModelFormData;
        int viewModelMainProofAttachedViewVISIBLEViewGONE;
        int viewModelAddEnabledViewGONEViewVISIBLE;
        int viewModelMainProofFlowViewVISIBLEViewINVISIBLE;
        int viewModelVisibleSlotsGetValue;
        int textSubtitleTextColor;
        int viewModelSubProofFlowViewVISIBLEViewINVISIBLE;
        boolean viewModelTermsAcceptedGetValue;
        int viewModelRelationProofFlowViewVISIBLEViewINVISIBLE;
        int viewModelSevenItemsFlagViewVISIBLEViewGONE;

        // 0xd5df7 is the union of all read masks; when none matches, the else branch gives every
        // local a value, as Java's definite-assignment rule requires.
        if ((dirtyFlags & 0xd5df7L) != 0) {
            // 0xc0001 is bit 0 (subProofFlow changed) plus bits 18 and 19 (view model replaced or
            // full invalidate).
            if ((dirtyFlags & 0xc0001L) != 0) {
                // read viewModel.subProofFlow
                StateFlow<java.lang.Boolean> value = (viewModel != null) ? viewModel.getSubProofFlow() : null;
                // Moves slot 0 onto the current flow and drops any earlier one, so a new view
                // model's flow is watched and the old one no longer triggers updates.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, value);
                // read viewModel.subProofFlow.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0001L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x8000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000L;
                    }
                }
                // The proof flows use INVISIBLE when false, so their space in the layout is kept.
                if (!flag) {
                    viewModelSubProofFlowViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                } else {
                    viewModelSubProofFlowViewVISIBLEViewINVISIBLE = View.VISIBLE;
                }
            } else {
                // 0 equals View.VISIBLE, but the value is never applied, because the write at the
                // end is guarded by the same mask.
                viewModelSubProofFlowViewVISIBLEViewINVISIBLE = 0;
            }
            // 0xc0002 is termsAccepted in slot 1, or a new view model or full invalidate.
            if ((dirtyFlags & 0xc0002L) != 0) {
                // read viewModel.termsAccepted
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getTermsAccepted() : null;
                updateLiveDataRegistration(1, value);
                // read viewModel.termsAccepted.getValue()
                viewModelTermsAcceptedGetValue = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
            } else {
                viewModelTermsAcceptedGetValue = false;
            }
            // sevenItemsFlag maps false to GONE, so textPhone takes no space when hidden.
            if ((dirtyFlags & 0xc0004L) != 0) {
                // read viewModel.sevenItemsFlag
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getSevenItemsFlag() : null;
                updateLiveDataRegistration(2, value);
                // read viewModel.sevenItemsFlag.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0004L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if (!flag) {
                    viewModelSevenItemsFlagViewVISIBLEViewGONE = View.GONE;
                } else {
                    viewModelSevenItemsFlagViewVISIBLEViewGONE = View.VISIBLE;
                }
            } else {
                viewModelSevenItemsFlagViewVISIBLEViewGONE = 0;
            }
            if ((dirtyFlags & 0xc0010L) != 0) {
                // read viewModel.relationProofAttached
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getRelationProofAttached() : null;
                updateLiveDataRegistration(4, value);
                // read viewModel.relationAttached.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0010L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // Inverted mapping: true gives GONE and false gives VISIBLE for headerLayout.
                if (flag) {
                    viewModelRelationAttachedViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelRelationAttachedViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelRelationAttachedViewGONEViewVISIBLE = 0;
            }
            // formData is read only when the view model is replaced or everything is invalidated
            // (bits 18 or 19); it is not registered, so a different FamilyMemberState returned
            // later is picked up only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0xc0000L) != 0 && viewModel != null) {
                // read viewModel.formData
                viewModelFormData = viewModel.getFormData();
            } else {
                viewModelFormData = null;
            }
            // relationProofFlow is registered in slot 5 and drives textName with VISIBLE or
            // INVISIBLE.
            if ((dirtyFlags & 0xc0020L) != 0) {
                // read viewModel.relationProofFlow
                StateFlow<java.lang.Boolean> value = (viewModel != null) ? viewModel.getRelationProofFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, value);
                // read viewModel.relationProofFlow.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0020L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                if (!flag) {
                    viewModelRelationProofFlowViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                } else {
                    viewModelRelationProofFlowViewVISIBLEViewINVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelRelationProofFlowViewVISIBLEViewINVISIBLE = 0;
            }
            if ((dirtyFlags & 0xc0040L) != 0) {
                // read viewModel.subProofAttached
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getSubProofAttached() : null;
                updateLiveDataRegistration(6, value);
                // read viewModel.subProofAttached.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0040L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                // Inverted like relationProofAttached: true hides footerLayout with GONE.
                if (flag) {
                    viewModelSubProofAttachedViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelSubProofAttachedViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelSubProofAttachedViewGONEViewVISIBLE = 0;
            }
            if ((dirtyFlags & 0xc0080L) != 0) {
                // read viewModel.moreSubAttached
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getMoreSubAttached() : null;
                updateLiveDataRegistration(7, value);
                // read viewModel.moreSubAttached.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0080L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // Inverted as well: true hides frameLayout, false shows it.
                if (flag) {
                    viewModelMoreSubAttachedViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelMoreSubAttachedViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelMoreSubAttachedViewGONEViewVISIBLE = 0;
            }
            // mainProofFlow in slot 8 drives textNote; like the other proof flows it maps false to
            // INVISIBLE.
            if ((dirtyFlags & 0xc0100L) != 0) {
                // read viewModel.mainProofFlow
                StateFlow<java.lang.Boolean> value = (viewModel != null) ? viewModel.getMainProofFlow() : null;
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, value);
                // read viewModel.mainProofFlow.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0100L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                if (!flag) {
                    viewModelMainProofFlowViewVISIBLEViewINVISIBLE = View.INVISIBLE;
                } else {
                    viewModelMainProofFlowViewVISIBLEViewINVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelMainProofFlowViewVISIBLEViewINVISIBLE = 0;
            }
            // One flag feeds two colours, so both share mask 0xc0400 and are written together in
            // one block below.
            if ((dirtyFlags & 0xc0400L) != 0) {
                // read viewModel.nameValidFlag
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getNameValidFlag() : null;
                updateLiveDataRegistration(10, value);
                // read viewModel.nameValidFlag.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0400L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x1000000000L;
                    }
                }
                // True picks R.color.red for both the subtitle and the checkbox tint, and false
                // picks R.color.white; the colour is resolved through the given view's context.
                if (flag) {
                    textSubtitleTextColor = ViewDataBinding.getColorFromResource(textSubtitle, R.color.red);
                } else {
                    textSubtitleTextColor = ViewDataBinding.getColorFromResource(textSubtitle, R.color.white);
                }
                if (flag) {
                    checkBoxButtonTintColor = ViewDataBinding.getColorFromResource(checkBox, R.color.red);
                } else {
                    checkBoxButtonTintColor = ViewDataBinding.getColorFromResource(checkBox, R.color.white);
                }
            } else {
                textSubtitleTextColor = 0;
                checkBoxButtonTintColor = 0;
            }
            // addEnabled in slot 11: true hides contentLayout with GONE, false shows it.
            if ((dirtyFlags & 0xc0800L) != 0) {
                // read viewModel.addEnabled
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getAddEnabled() : null;
                updateLiveDataRegistration(11, value);
                // read viewModel.addEnabled.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc0800L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if (flag) {
                    viewModelAddEnabledViewGONEViewVISIBLE = View.GONE;
                } else {
                    viewModelAddEnabledViewGONEViewVISIBLE = View.VISIBLE;
                }
            } else {
                viewModelAddEnabledViewGONEViewVISIBLE = 0;
            }
            // The same addEnabled LiveData is also registered in slot 12, so one change to it sets
            // both 0x800 and 0x1000 and both blocks run.
            if ((dirtyFlags & 0xc1000L) != 0) {
                // read viewModel.addEnabled (the limit flag the add-member row shows)
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getAddEnabled() : null;
                updateLiveDataRegistration(12, value);
                // read viewModel.subMemberAttachedState.getValue()
                if (value != null) {
                    // Kept boxed, not unboxed, so null reaches setNewFamilyFlag when the value is
                    // unset or there is no view model.
                    viewModelSubMemberAttachedStateGetValue = value.getValue();
                } else {
                    viewModelSubMemberAttachedStateGetValue = null;
                }
            } else {
                viewModelSubMemberAttachedStateGetValue = null;
            }
            // mainProofAttached in slot 14: true shows the includeDivider root and false removes
            // it with GONE; unlike the other attached flags here it is not inverted.
            if ((dirtyFlags & 0xc4000L) != 0) {
                // read viewModel.mainProofAttached
                LiveData<java.lang.Boolean> value = (viewModel != null) ? viewModel.getMainProofAttached() : null;
                updateLiveDataRegistration(14, value);
                // read viewModel.mainProofAttached.getValue()
                boolean flag = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
                if ((dirtyFlags & 0xc4000L) != 0) {
                    if (flag) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (flag) {
                    viewModelMainProofAttachedViewVISIBLEViewGONE = View.VISIBLE;
                } else {
                    viewModelMainProofAttachedViewVISIBLEViewGONE = View.GONE;
                }
            } else {
                viewModelMainProofAttachedViewVISIBLEViewGONE = 0;
            }
            // visibleSlots is an Integer LiveData in slot 16; safeUnbox gives 0 for a null value,
            // and mask 0xd0000 is bit 16 plus bits 18 and 19.
            if ((dirtyFlags & 0xd0000L) != 0) {
                // read viewModel.visibleSlots
                LiveData<java.lang.Integer> value = (viewModel != null) ? viewModel.getVisibleSlots() : null;
                updateLiveDataRegistration(16, value);
                // read viewModel.visibleSlots.getValue()
                viewModelVisibleSlotsGetValue = ViewDataBinding.safeUnbox((value != null) ? value.getValue() : null);
            } else {
                viewModelVisibleSlotsGetValue = 0;
            }
        } else {
            // Reached only when no read mask matched; each value write below is guarded by a mask
            // that then also fails, so these placeholders are never applied.
            textSubtitleTextColor = 0;
            viewModelAddEnabledViewGONEViewVISIBLE = 0;
            viewModelMainProofAttachedViewVISIBLEViewGONE = 0;
            viewModelVisibleSlotsGetValue = 0;
            viewModelTermsAcceptedGetValue = false;
            viewModelMainProofFlowViewVISIBLEViewINVISIBLE = 0;
            viewModelSevenItemsFlagViewVISIBLEViewGONE = 0;
            viewModelRelationAttachedViewGONEViewVISIBLE = 0;
            viewModelRelationProofFlowViewVISIBLEViewINVISIBLE = 0;
            viewModelSubProofAttachedViewGONEViewVISIBLE = 0;
            viewModelMoreSubAttachedViewGONEViewVISIBLE = 0;
            viewModelSubMemberAttachedStateGetValue = null;
            viewModelFormData = null;
            viewModelSubProofFlowViewVISIBLEViewINVISIBLE = 0;
            checkBoxButtonTintColor = 0;
        }
        // Both colours are applied after all values are computed, in one block for mask 0xc0400.
        if ((dirtyFlags & 0xc0400L) != 0) {
            // setButtonTintList exists from API 21, so on older devices only the subtitle colour
            // updates.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.checkBox.setButtonTintList(Converters.convertColorToColorStateList(checkBoxButtonTintColor));
            }
            this.textSubtitle.setTextColor(textSubtitleTextColor);
        }
        // The adapter skips the call when the box already has that state, which keeps the inverse
        // listener from writing the same value straight back.
        if ((dirtyFlags & 0xc0002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelTermsAcceptedGetValue);
        }
        // Runs only on a full invalidate (0x80000): the listener objects never change, and they
        // read mViewModel at click time, so setViewModel alone does not need to re-attach them.
        if ((dirtyFlags & 0x80000L) != 0) {
            // No plain change listener, only isCheckedListener for the inverse path, so toggles
            // flow into termsAccepted.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, this.isCheckedListener);
            // contentLayout, footerLayout, headerLayout and frameLayout all lead to
            // onAttachmentClicked with the clicked view; the includeContact root leads to
            // addSubMemberRow.
            this.contentLayout.setOnClickListener(mCallback12);
            this.includeContact.getRoot().setOnClickListener(mCallback11);
            this.headerLayout.setOnClickListener(mCallback14);
            this.footerLayout.setOnClickListener(mCallback13);
            this.frameLayout.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xc0800L) != 0) {
            this.contentLayout.setVisibility(viewModelAddEnabledViewGONEViewVISIBLE);
        }
        // Hands the boxed addEnabled value from slot 12 to includeContact; null is passed through
        // as is.
        if ((dirtyFlags & 0xc1000L) != 0) {
            this.includeContact.setNewFamilyFlag(viewModelSubMemberAttachedStateGetValue);
        }
        if ((dirtyFlags & 0xc0010L) != 0) {
            this.headerLayout.setVisibility(viewModelRelationAttachedViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc0040L) != 0) {
            this.footerLayout.setVisibility(viewModelSubProofAttachedViewGONEViewVISIBLE);
        }
        // Passes the formData read above into includeHint; it is null when there is no view model.
        if ((dirtyFlags & 0xc0000L) != 0) {
            this.includeHint.setViewModel(viewModelFormData);
        }
        if ((dirtyFlags & 0xc0080L) != 0) {
            this.frameLayout.setVisibility(viewModelMoreSubAttachedViewGONEViewVISIBLE);
        }
        // Sets the visibility on the include's root view, since the include itself is a binding,
        // not a view.
        if ((dirtyFlags & 0xc4000L) != 0) {
            this.includeDivider.getRoot().setVisibility(viewModelMainProofAttachedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0000L) != 0) {
            this.mboundView10.setVisibility(viewModelVisibleSlotsGetValue);
        }
        if ((dirtyFlags & 0xc0100L) != 0) {
            this.textNote.setVisibility(viewModelMainProofFlowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0004L) != 0) {
            this.textPhone.setVisibility(viewModelSevenItemsFlagViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc0020L) != 0) {
            this.textName.setVisibility(viewModelRelationProofFlowViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {
            this.textValue.setVisibility(viewModelSubProofFlowViewVISIBLEViewINVISIBLE);
        }
        // The includes run last so values set on them in this pass, such as formData and the
        // new-family flag, are bound right away.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeHint);
        executeBindingsOn(includeContact);
        executeBindingsOn(includeSection);
        executeBindingsOn(includeDivider);
    }

    /**
     * Receives clicks from the five ItemClickListener objects, with sourceItemIndex being the id
     * given in the constructor. The view model is read at click time, so a click before
     * setViewModel, or after it is set to null, does nothing.
     */
    @Override
    public final void onItemClick(int sourceItemIndex, View callbackParam) {
        // listener impl
        switch(sourceItemIndex) {
            // Id 1 comes from the includeContact root and takes no view argument.
            case 1: {
                // viewModel
                AddFamilyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.addSubMemberRow()
                    viewModel.addSubMemberRow();
                }
                break;
            }
            // Ids 2 to 5 all call the same method with the clicked view, so the view model can
            // tell the four views apart only by the view it receives; id 2 is contentLayout.
            case 2: {
                // viewModel
                AddFamilyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAttachmentClicked(callbackParam)
                    viewModel.onAttachmentClicked(callbackParam);
                }
                break;
            }
            // Id 3 is footerLayout.
            case 3: {
                // viewModel
                AddFamilyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAttachmentClicked(callbackParam)
                    viewModel.onAttachmentClicked(callbackParam);
                }
                break;
            }
            // Id 4 is headerLayout.
            case 4: {
                // viewModel
                AddFamilyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAttachmentClicked(callbackParam)
                    viewModel.onAttachmentClicked(callbackParam);
                }
                break;
            }
            // Id 5 is frameLayout.
            case 5: {
                // viewModel
                AddFamilyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel.onAttachmentClicked(callbackParam)
                    viewModel.onAttachmentClicked(callbackParam);
                }
                break;
            }
        }
    }
}
