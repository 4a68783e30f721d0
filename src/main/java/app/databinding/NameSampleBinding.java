/*
 * Binds a row with a title, a subtitle and an optional arrow icon to an EnterNameSampleData model.
 * The model's three LiveData values (title, content and showArrow) each own one dirty bit. A
 * change marks that bit, and executeBindings rereads only the marked values and updates the
 * matching view. setSample and invalidateAll set bits that every mask contains, so the next pass
 * reloads all three values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinodex.cale.R;
import com.prinodex.mazu.core.data.model.common.EnterNameSampleData;
import app.binding.ViewBindings;

public class NameSampleBinding extends IncludeEnterNameSampleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 title, 2 content and 4 showArrow (local field ids 0–2), 8 new sample, 16 full
     * invalidation. Bits 32 and 64 are set only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider has an id but no binding expressions, so it is listed here for mapBindings
        // to place in slot 4.
        sViewsWithIds.put(R.id.vDivider, 4);
    }

    public NameSampleBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private NameSampleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData fields that onFieldChange handles.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        rootLayout.setTag(null);
        iconImage.setTag(null);
        titleText.setTag(null);
        subtitleText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 16, which every mask below contains, so the first pass
        // loads all three values.
        invalidateAll();
    }

    private boolean onChangeContent(androidx.lifecycle.MutableLiveData content, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeShowArrow(androidx.lifecycle.MutableLiveData showArrow, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitle(androidx.lifecycle.MutableLiveData title, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setSample(@Nullable EnterNameSampleData sample) {
        this.mSample = sample;
        synchronized (this) {
            // Bit 8 is in every mask, so a new sample, or null, causes all three values to be
            // reread and their observers re-registered.
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes that arrive during the pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EnterNameSampleData sample = this.mSample;
        Integer titleInt = null;
        Integer contentInt = null;
        int showArrowGet = 0;
        // 31 covers bits 1–16. Each sub-mask is 24 (sample or invalidation) plus one LiveData bit:
        // 25 title, 26 content, 28 showArrow. Example: only content changes, so dirtyFlags is 2; 2
        // & 26 is nonzero while 2 & 25 and 2 & 28 are zero, so only titleText is updated.
        if ((dirtyFlags & 31) != 0) {

            LiveData titleLiveGet = null;
            if ((dirtyFlags & 25) != 0) {

                if (sample != null) {
                    // read sample.title
                    titleLiveGet = sample.getTitle();
                }
                // Observes the current title LiveData as local field 0; its changes come back
                // through onChangeTitle.
                updateLiveDataRegistration(0, titleLiveGet);


                if (titleLiveGet != null) {
                    // read sample.title.getValue()
                    titleInt = (Integer) titleLiveGet.getValue();
                }
            }
            LiveData contentLiveGet = null;
            if ((dirtyFlags & 26) != 0) {

                if (sample != null) {
                    // read sample.content
                    contentLiveGet = sample.getContent();
                }
                updateLiveDataRegistration(1, contentLiveGet);


                if (contentLiveGet != null) {
                    // read sample.content.getValue()
                    contentInt = (Integer) contentLiveGet.getValue();
                }
            }
            LiveData showArrowLiveGet = null;
            if ((dirtyFlags & 28) != 0) {

                if (sample != null) {
                    // read sample.showArrow
                    showArrowLiveGet = sample.isShowArrow();
                }
                updateLiveDataRegistration(2, showArrowLiveGet);


                // A null LiveData or value unboxes to false, so the arrow defaults to GONE.
                boolean showArrowGetJavaLangBooleanSampleShowArrowGetValue = ViewDataBinding.safeUnbox(showArrowLiveGet != null ? (Boolean) showArrowLiveGet.getValue() : null);
                if ((dirtyFlags & 28) != 0) {
                    dirtyFlags |= showArrowGetJavaLangBooleanSampleShowArrowGetValue ? 64L : 32L;
                }
                showArrowGet = showArrowGetJavaLangBooleanSampleShowArrowGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 28) != 0) {
            // api target 1
            this.iconImage.setVisibility(showArrowGet);
        }
        // The content value goes to titleText and, below, the title value goes to subtitleText.
        // Both are Integers, possibly null, passed to ViewBindings.setTextResource.
        if ((dirtyFlags & 26) != 0) {
            // api target 1
            ViewBindings.setTextResource(this.titleText, contentInt);
        }
        if ((dirtyFlags & 25) != 0) {
            // api target 1
            ViewBindings.setTextResource(this.subtitleText, titleInt);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets the bit for its field when fieldId is 0 (the value changed) and
        // returns true to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeContent((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onChangeShowArrow((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 is accepted, the same id that setSample passes to
        // notifyPropertyChanged.
        if (2 == variableId) {
            setSample((EnterNameSampleData) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
