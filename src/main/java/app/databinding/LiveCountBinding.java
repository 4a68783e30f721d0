/*
 * Binds two LiveData values from a TorneRiaInfoViewModel onto a layout. The Integer from
 * getOtherBenefitsIntro goes to ViewBindings.setTextResource on tvLabel. The Integer from
 * getOtherBenefitsContent is unboxed to 0 when null and goes to ViewBindings.setSectionTitle on
 * sectionLayout. Setting the model, invalidating, or a change in either LiveData sets a bit in
 * mDirtyFlags under the object lock and schedules a rebind. executeBindings then takes and clears
 * the bits in one synchronized step, refreshes only the views whose bits are set, and re-registers
 * the LiveData it reads, so later changes keep arriving through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LiveCountBinding extends LiveCountBindingBase  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id-to-index table is supplied, so mapBindings fills the three slots without id
        // lookups.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public LiveCountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects three views from root. As the casts below show, index 0 is the root
        // ConstraintLayout, index 1 a TextView and index 2 a LinearLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LiveCountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer slots 0 and 1, the ids later passed to
        // updateLiveDataRegistration for the two LiveData values.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags of the located views, then tags the root so the binding can be found
        // from it.
        this.sectionLayout.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.tvLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass even if setViewModel is never called. That pass then writes
        // null to tvLabel and 0 to the section title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone suffices, because every mask in executeBindings (0xf, 0xd, 0xe)
                // includes it, so both views are refreshed.
                mDirtyFlags = 0x8L;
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
        // Only variable id 17 is handled. An object that is not a TorneRiaInfoViewModel throws
        // ClassCastException, and any other id returns false.
        if (17 == variableId) {
            setViewModel((torneria.TorneRiaInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable torneria.TorneRiaInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model re-reads both LiveData values and
            // moves both observer registrations to the new objects.
            mDirtyFlags |= 0x4L;
        }
        // Reports the variable change to observers of this binding, then requestRebind schedules
        // executeBindings.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for
        // getOtherBenefitsIntro, 1 for getOtherBenefitsContent. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            // Field id 0 covers a change of the whole LiveData value. Other ids leave the flags
            // alone and return false.
            case 0: {
                synchronized(this) {
                        // Bit 0x2 falls only in mask 0xe, so only the section title is rebound.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 falls only in mask 0xd, so only tvLabel is rebound.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }





    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer fromAndroidxLifecycleLiveDataFirstLiveDataGetValue = null;
        androidx.lifecycle.LiveData firstLiveData = null;
        int androidxDatabindingViewDataBindingSafeUnboxFromAndroidxLifecycleLiveDataSecondLiveDataGetValue = 0;
        androidx.lifecycle.LiveData secondLiveData = null;
        java.lang.Integer fromAndroidxLifecycleLiveDataSecondLiveDataGetValue = null;

        // Copies and resets the flags under the lock, so a change arriving during the pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        torneria.TorneRiaInfoViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = 0x8 | 0x4 | 0x1, meaning a full invalidate, a new model, or an intro change.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtherBenefitsIntro()
                        firstLiveData = viewModel.getOtherBenefitsIntro();
                    }
                    // Runs even when firstLiveData is null, which removes any observer left on the
                    // previous LiveData in slot 0.
                    updateLiveDataRegistration(0, firstLiveData);


                    if (firstLiveData != null) {
                        // read viewModel.getOtherBenefitsIntro().getValue()
                        fromAndroidxLifecycleLiveDataFirstLiveDataGetValue = (java.lang.Integer) firstLiveData.getValue();
                    }
            }
            // 0xe = 0x8 | 0x4 | 0x2, meaning a full invalidate, a new model, or a content change.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOtherBenefitsContent()
                        secondLiveData = viewModel.getOtherBenefitsContent();
                    }
                    // Same re-registration for slot 1. With a null model, secondLiveData stays
                    // null and the old observer is dropped.
                    updateLiveDataRegistration(1, secondLiveData);


                    if (secondLiveData != null) {
                        // read viewModel.getOtherBenefitsContent().getValue()
                        fromAndroidxLifecycleLiveDataSecondLiveDataGetValue = (java.lang.Integer) secondLiveData.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.getOtherBenefitsContent().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxFromAndroidxLifecycleLiveDataSecondLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(fromAndroidxLifecycleLiveDataSecondLiveDataGetValue);
            }
        }
        // Receives the unboxed int. A null model, or a LiveData holding null, reaches
        // setSectionTitle as 0.
        if ((dirtyFlags & 0xeL) != 0) {

            app.binding.ViewBindings.setSectionTitle(this.sectionLayout, androidxDatabindingViewDataBindingSafeUnboxFromAndroidxLifecycleLiveDataSecondLiveDataGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Unlike the section title, this Integer is passed boxed, so setTextResource can
            // receive null.
            app.binding.ViewBindings.setTextResource(this.tvLabel, fromAndroidxLifecycleLiveDataFirstLiveDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textResource
        flag 1 (0x2L): viewModel.sectionTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
