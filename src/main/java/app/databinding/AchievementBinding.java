/*
 * Binds an upgrade-condition view model to four text views under a ConstraintLayout root and keeps
 * them in step with four LiveData values the model exposes. setModel, invalidateAll or a LiveData
 * change only sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits, re-reads just the values whose bits are set, re-registers their observers and
 * writes the results into the views. Local fields 0 to 3 (title, currentLabel, value,
 * currentValue) own bits 0x1 to 0x8, bit 0x10 marks a new model and 0x20 a full invalidate, and
 * every read and write of mDirtyFlags after construction happens inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.ViewBindings;
import app.sector.UpgradeConditionViewModel;
import com.prinodex.cale.R;

public class AchievementBinding extends UpgradeConditionBinding  {

    /**
     * No layouts are included, so sIncludes stays null; sViewsWithIds sends the four views looked
     * up by id to slots 5 to 8 of the nine-slot array that mapBindings fills.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvNeed, 6);
        sViewsWithIds.put(R.id.imgAchieved, 7);
        sViewsWithIds.put(R.id.tvAchieved, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public AchievementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AchievementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the local field count, one for each LiveData that executeBindings registers under
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[7]
            , (ProgressBar) bindings[5]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        this.hintText.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        // The first pass sets up every view because invalidateAll leaves bit 0x20, and each mask
        // in executeBindings contains it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; there are no included bindings to ask
        // in turn.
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
        if (17 == variableId) {
            setModel((UpgradeConditionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UpgradeConditionViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field id a LiveData was registered under in executeBindings; ids
        // outside 0 to 3 return false.
        switch (localFieldId) {
            case 0 :
                return onProgressChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onAchievedChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onAchievedCountChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onNeedChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 1 holds the currentLabel LiveData, and only fieldId 0 marks its bit 0x2; any
     * other fieldId returns false. Of the view masks, only 0x32 contains 0x2, so only actionText
     * is rebound.
     */
    private boolean onAchievedChanged(androidx.lifecycle.MutableLiveData modelAchieved, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 holds the currentValue LiveData; its bit 0x8 reaches statusText through mask
     * 0x38.
     */
    private boolean onNeedChanged(androidx.lifecycle.MutableLiveData modelNeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 0 holds the title LiveData; bit 0x1 passes mask 0x31, which re-reads the title
     * and rebinds hintText.
     */
    private boolean onProgressChanged(androidx.lifecycle.MutableLiveData modelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 holds the value LiveData; bit 0x4 leads through mask 0x34 to descriptionText.
     */
    private boolean onAchievedCountChanged(androidx.lifecycle.MutableLiveData modelAchievedCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being written sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> modelValue = null;
        LiveData<java.lang.String> modelCurrentValue = null;
        LiveData<java.lang.Integer> modelTitle = null;
        UpgradeConditionViewModel model = this.mModel;
        LiveData<java.lang.Integer> modelCurrentLabel = null;
        java.lang.String modelValueGetValue = null;
        java.lang.Integer modelTitleGetValue = null;
        java.lang.String modelCurrentValueGetValue = null;
        java.lang.Integer modelCurrentLabelGetValue = null;

        // 0x3f covers all six bits, and every later mask lies inside it, so a pass with no bits
        // set reads nothing and writes nothing.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one LiveData bit with 0x10 and 0x20. For example, after only
            // currentLabel changes the flags are 0x2: 0x2 & 0x31 is 0 and 0x2 & 0x32 is 0x2, so
            // only currentLabel is read. After setModel the flags are 0x10, which passes all four
            // masks.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (model != null) {
                        // read model.title
                        modelTitle = model.getTitle();
                    }
                    // Registering again on every read keeps local field 0 tied to the title
                    // LiveData of the model now held, since setModel can swap in a model with
                    // different LiveData objects.
                    updateLiveDataRegistration(0, modelTitle);


                    if (modelTitle != null) {
                        // read model.title.getValue()
                        modelTitleGetValue = modelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {


                    if (model != null) {
                        // read model.currentLabel
                        modelCurrentLabel = model.getCurrentLabel();
                    }
                    updateLiveDataRegistration(1, modelCurrentLabel);


                    if (modelCurrentLabel != null) {
                        // read model.currentLabel.getValue()
                        modelCurrentLabelGetValue = modelCurrentLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (model != null) {
                        // read model.value
                        modelValue = model.getValue();
                    }
                    updateLiveDataRegistration(2, modelValue);


                    if (modelValue != null) {
                        // read model.value.getValue()
                        modelValueGetValue = modelValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {


                    if (model != null) {
                        // read model.currentValue
                        modelCurrentValue = model.getCurrentValue();
                    }
                    updateLiveDataRegistration(3, modelCurrentValue);


                    if (modelCurrentValue != null) {
                        // read model.currentValue.getValue()
                        modelCurrentValueGetValue = modelCurrentValue.getValue();
                    }
            }
        }
        // The view writes reuse the read masks, so a view is written only in a pass that read its
        // value.
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.statusText, modelCurrentValueGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            ViewBindings.setTextResource(this.actionText, modelCurrentLabelGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ViewBindings.setTextResource(this.hintText, modelTitleGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionText, modelValueGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
