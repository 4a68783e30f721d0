/*
 * Shows an assistance title and content text in two TextViews, hiding the title view when the
 * title is empty. setAssistanceTitle and setAssistanceContent store the string in a field, set bit
 * 0x1 or 0x2 and request a rebind; invalidateAll sets the full-rebind bit 0x4. executeBindings
 * copies the fields, then writes the content when 0x2 or 0x4 is pending and the title text and
 * visibility when 0x1 or 0x4 is pending. No observable fields are watched, so only the setters and
 * invalidateAll trigger updates.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TitleSubtitleBinding extends OrderAssistanceDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, mapBindings places the root and both TextViews in slots 0 to 2 from
        // their binding tags. All three have their tags cleared in the constructor.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public TitleSubtitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TitleSubtitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields are registered, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 3 and 12 match the ids each setter passes to notifyPropertyChanged, and an unmatched
        // id returns false. A value that is not a String fails the cast.
        if (3 == variableId) {
            setAssistanceTitle((java.lang.String) variable);
        }
        else if (12 == variableId) {
            setAssistanceContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAssistanceTitle(@Nullable java.lang.String AssistanceTitle) {
        // The field is set before the dirty bit so the following pass, which reads the field, uses
        // the new title.
        this.assistanceTitle = AssistanceTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setAssistanceContent(@Nullable java.lang.String AssistanceContent) {
        this.assistanceContent = AssistanceContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once, so both writes of the title, its text and its visibility, use
        // the same value even if a setter runs meanwhile.
        java.lang.String assistanceTitle = this.assistanceTitle;
        java.lang.String assistanceContent = this.assistanceContent;
        boolean androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitle = false;
        int androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitleGONEVISIBLE = 0;

        if ((dirtyFlags & 0x5L) != 0) {


            // For example, a null or empty title makes isEmpty true and the view GONE, while a
            // non-empty title such as "Gate assistance" gives false and VISIBLE.
            if ((dirtyFlags & 0x5L) != 0) {
                // read TextUtils.isEmpty(assistanceTitle)
                androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitle = TextUtils.isEmpty(assistanceTitle);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitle) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(assistanceTitle)?View.GONE:View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitleGONEVISIBLE = androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // contentView is refreshed from the assistanceContent field when bit 0x2 or a full rebind
        // is pending.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, assistanceContent);
        }
        // titleView text and visibility come from the assistanceTitle field and are updated
        // together, so the text never shows while the view is hidden from an earlier empty value.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, assistanceTitle);
            this.titleView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAsistanceTitleTextUtilsIsEmptyAsistanceTitleGONEVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
