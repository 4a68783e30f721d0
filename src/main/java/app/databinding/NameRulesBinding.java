/*
 * Binds a guide screen to a NameFieldSamples object. The screen holds an app bar, four groups of
 * three included name-sample layouts and a set of id-only text views. Data flows one way: setVm
 * stores the object and sets bit 0x10. When 0x10 or the full-invalidation bit 0x20 is present,
 * executeBindings reads ten EnterNameSampleData values and hands one to each of the twelve sample
 * includes. One shared sample goes to three of them. Changes reported by included bindings only
 * set bits 0x1 to 0x8, which schedule a pass without re-reading samples.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinodex.mazu.core.data.model.common.EnterNameSampleData;
import com.prinodex.mazu.ui.common.NameFieldSamples;

/**
 * mVm and the named views and includes (appBar, itemPosition, itemBirth, itemCravel, the
 * LinearLayouts) are inherited; this class adds the root layout and the nine sample includes that
 * have no field name.
 */
public class NameRulesBinding extends EnterNameGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The nine unnamed sample includes are kept by slot number: 6 to 8, 9 to 11 and 12 to 14 are
     * the first three groups.
     */
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView10;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView11;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView12;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView13;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView14;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView6;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView7;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView8;
    @NonNull
    private final IncludeEnterNameSampleBinding mboundView9;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20. The
     * bits are 0x1 itemBirth, 0x2 itemPosition, 0x4 appBar and 0x8 itemCravel, all set by the change
     * handlers, then 0x10 for a new view model and 0x20 for a full invalidation.
     */
    private long mDirtyFlags = -1L;
    
    static {
        // 28 slots. Slot 0, the root, includes the app bar into slot 5. Slots 1 to 4, the four
        // LinearLayouts, each include three sample layouts: 6-8, 9-11, 12-14 and 15-17. Each
        // call's name, index and layout arrays are read in parallel and must stay the same length
        // and order.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"include_app_bar"},
            new int[] {5},
            new int[] {com.prinodex.cale.R.layout.include_app_bar});
        sIncludes.setIncludes(1, 
            new String[] {"include_enter_name_sample_layout", "include_enter_name_sample_layout", "include_enter_name_sample_layout"},
            new int[] {6, 7, 8},
            new int[] {com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout});
        sIncludes.setIncludes(2, 
            new String[] {"include_enter_name_sample_layout", "include_enter_name_sample_layout", "include_enter_name_sample_layout"},
            new int[] {9, 10, 11},
            new int[] {com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout});
        sIncludes.setIncludes(3, 
            new String[] {"include_enter_name_sample_layout", "include_enter_name_sample_layout", "include_enter_name_sample_layout"},
            new int[] {12, 13, 14},
            new int[] {com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout});
        sIncludes.setIncludes(4, 
            new String[] {"include_enter_name_sample_layout", "include_enter_name_sample_layout", "include_enter_name_sample_layout"},
            new int[] {15, 16, 17},
            new int[] {com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout, com.prinodex.cale.R.layout.include_enter_name_sample_layout});
        // Slots 18 to 27 hold views that have an id and no expression. 27 is the highest slot,
        // which is why mapBindings is asked for 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.tvInstructionTitle, 18);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvRules, 19);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider, 20);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNoFamilyNameGivenNameTitle, 21);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvNoFamilyNameGivenNameSubTitle, 22);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvFamilyNameOnlySingleLetterTitle, 23);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvFamilyNameOnySingleLetterSubTitle, 24);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvHasMiddleNameTitle, 25);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvHasMiddleNameSubTitle, 26);
        sViewsWithIds.put(com.prinodex.cale.R.id.tvHasMiddleName, 27);
    }

    public NameRulesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and fills the 28-element array from the two
        // tables above; the private constructor then reads fixed slots from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private NameRulesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields, matching the four cases in onFieldChange. The app bar (slot 5)
        // and the fourth group's includes (slots 15 to 17) go to the superclass together with the
        // layouts and text views.
        super(bindingComponent, root, 4
            , (IncludeAppBarBinding) bindings[5]
            , (IncludeEnterNameSampleBinding) bindings[16]
            , (IncludeEnterNameSampleBinding) bindings[17]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (IncludeEnterNameSampleBinding) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[20]
            );
        // Every one of the thirteen included bindings is marked contained, here and below, so
        // their rebind requests go through this binding and their passes run from its
        // executeBindings.
        setContainedBinding(this.appBar);
        setContainedBinding(this.itemBirth);
        setContainedBinding(this.itemCravel);
        // mapBindings finds bound views by their tags; the tags are cleared once the views are
        // held in fields.
        this.llAge.setTag(null);
        this.llHeight.setTag(null);
        this.llId.setTag(null);
        this.llName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (IncludeEnterNameSampleBinding) bindings[6];
        setContainedBinding(this.mboundView6);
        this.mboundView7 = (IncludeEnterNameSampleBinding) bindings[7];
        setContainedBinding(this.mboundView7);
        this.mboundView8 = (IncludeEnterNameSampleBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (IncludeEnterNameSampleBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.mboundView10 = (IncludeEnterNameSampleBinding) bindings[10];
        setContainedBinding(this.mboundView10);
        this.mboundView11 = (IncludeEnterNameSampleBinding) bindings[11];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (IncludeEnterNameSampleBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (IncludeEnterNameSampleBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (IncludeEnterNameSampleBinding) bindings[14];
        setContainedBinding(this.mboundView14);
        setContainedBinding(this.itemPosition);
        setRootTag(root);
        // Queues the first full pass only after all thirteen includes are assigned, since
        // invalidateAll calls into each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone passes the 0x30 test in executeBindings, so a full invalidation hands
                // out all twelve samples again.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated as well, so its own next pass runs in full; the single
        // requestRebind at the end covers all of them because they are contained.
        appBar.invalidateAll();
        mboundView6.invalidateAll();
        mboundView7.invalidateAll();
        mboundView8.invalidateAll();
        mboundView9.invalidateAll();
        mboundView10.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        itemPosition.invalidateAll();
        itemBirth.invalidateAll();
        itemCravel.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, then each include in turn; the first true answer ends the search, and
        // false means none of the fourteen bindings has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView6.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        if (mboundView9.hasPendingBindings()) {
            return true;
        }
        if (mboundView10.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        if (itemPosition.hasPendingBindings()) {
            return true;
        }
        if (itemBirth.hasPendingBindings()) {
            return true;
        }
        if (itemCravel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the only accepted id, and it routes to setVm; any other id returns false, and a
        // value of another type fails the cast.
        if (17 == variableId) {
            setVm((NameFieldSamples) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable NameFieldSamples viewModel) {
        // Whether or not the object is new, bit 0x10 is set, so the next pass calls all twelve
        // getters and setSample calls again.
        this.mVm = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every include gets the same owner as this binding, so their lifecycle-aware sources are
        // observed under one owner.
        super.setLifecycleOwner(lifecycleOwner);
        appBar.setLifecycleOwner(lifecycleOwner);
        mboundView6.setLifecycleOwner(lifecycleOwner);
        mboundView7.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
        mboundView9.setLifecycleOwner(lifecycleOwner);
        mboundView10.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        itemPosition.setLifecycleOwner(lifecycleOwner);
        itemBirth.setLifecycleOwner(lifecycleOwner);
        itemCravel.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes local field ids 0 to 3 to handlers that set bits 0x1, 0x2, 0x4 and 0x8 in that
        // order; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemName((IncludeEnterNameSampleBinding) object, fieldId);
            case 1 :
                return onChangeItemHobby((IncludeEnterNameSampleBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((IncludeAppBarBinding) object, fieldId);
            case 3 :
                return onChangeItemGender((IncludeEnterNameSampleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemName(IncludeEnterNameSampleBinding binding, int fieldId) {
        // Only fieldId 0 counts as a change here and in the three handlers below; other ids return
        // false and set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHobby(IncludeEnterNameSampleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(IncludeAppBarBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemGender(IncludeEnterNameSampleBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under one lock, so a change during this pass sets a fresh bit and
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NameFieldSamples viewModel = mVm;
        // Samples are rebound when the view model changes (0x10) or on a full invalidation (0x20).
        long samplesDirty = dirtyFlags & 0x30L;
        // Both branches below assign all ten locals, so each has a value before the setSample
        // calls.
        EnterNameSampleData viewModelThirdSectionMiddleSample;
        EnterNameSampleData viewModelThirdSectionLastSample;
        EnterNameSampleData viewModelSharedSample;
        EnterNameSampleData viewModelFourthSectionFirstSample;
        EnterNameSampleData viewModelSecondSectionMiddleSample;
        EnterNameSampleData viewModelFirstSectionLastSample;
        EnterNameSampleData viewModelFourthSectionMiddleSample;
        EnterNameSampleData viewModelFourthSectionLastSample;
        EnterNameSampleData viewModelSecondSectionLastSample;
        EnterNameSampleData viewModelFirstSectionMiddleSample;
        // Example: setVm(null) sets 0x10, samplesDirty is non-zero and the view model is null, so
        // the else branch runs and all twelve includes receive null. When samplesDirty is 0 the
        // nulls are assigned but not used.
        if (samplesDirty != 0 && viewModel != null) {
            viewModelThirdSectionMiddleSample = viewModel.getThirdSectionMiddleSample();
            viewModelThirdSectionLastSample = viewModel.getThirdSectionLastSample();
            // The shared sample is read once and reused for three includes below.
            viewModelSharedSample = viewModel.getSharedSample();
            viewModelFourthSectionFirstSample = viewModel.getFourthSectionFirstSample();
            viewModelSecondSectionMiddleSample = viewModel.getSecondSectionMiddleSample();
            viewModelFirstSectionLastSample = viewModel.getFirstSectionLastSample();
            viewModelFourthSectionMiddleSample = viewModel.getFourthSectionMiddleSample();
            viewModelFourthSectionLastSample = viewModel.getFourthSectionLastSample();
            viewModelSecondSectionLastSample = viewModel.getSecondSectionLastSample();
            viewModelFirstSectionMiddleSample = viewModel.getFirstSectionMiddleSample();
        }
        else {
            viewModelThirdSectionMiddleSample = null;
            viewModelThirdSectionLastSample = null;
            viewModelSharedSample = null;
            viewModelFirstSectionMiddleSample = null;
            viewModelFourthSectionFirstSample = null;
            viewModelSecondSectionMiddleSample = null;
            viewModelFirstSectionLastSample = null;
            viewModelFourthSectionMiddleSample = null;
            viewModelFourthSectionLastSample = null;
            viewModelSecondSectionLastSample = null;
        }
        // The first include of each of the first three groups (mboundView6, 9, 12) gets the shared
        // sample, and the second and third get that section's middle and last samples. The fourth
        // group gets its own first, middle and last samples through itemPosition, itemBirth and
        // itemCravel. Example: a change that set only 0x4 gives 0x4 & 0x30 = 0, so no sample is
        // handed out.
        if (samplesDirty != 0) {
            this.itemBirth.setSample(viewModelFourthSectionMiddleSample);
            this.itemCravel.setSample(viewModelFourthSectionLastSample);
            this.mboundView6.setSample(viewModelSharedSample);
            this.mboundView7.setSample(viewModelFirstSectionMiddleSample);
            this.mboundView8.setSample(viewModelFirstSectionLastSample);
            this.mboundView9.setSample(viewModelSharedSample);
            this.mboundView10.setSample(viewModelSecondSectionMiddleSample);
            this.mboundView11.setSample(viewModelSecondSectionLastSample);
            this.mboundView12.setSample(viewModelSharedSample);
            this.mboundView13.setSample(viewModelThirdSectionMiddleSample);
            this.mboundView14.setSample(viewModelThirdSectionLastSample);
            this.itemPosition.setSample(viewModelFourthSectionFirstSample);
        }
        // Each include's pass runs after its sample has been set above, so a new sample is applied
        // in this same pass. These calls run on every pass, including one that only a child bit
        // (0x1 to 0x8) brought about.
        executeBindingsOn(appBar);
        executeBindingsOn(mboundView6);
        executeBindingsOn(mboundView7);
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(mboundView10);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(itemPosition);
        executeBindingsOn(itemBirth);
        executeBindingsOn(itemCravel);
    }
}
