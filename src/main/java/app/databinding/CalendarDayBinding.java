/*
 * Binds a passenger-info view model to a row made of an icon, a title, a subtitle and a label
 * inside a ConstraintLayout. Setting the view model or invalidating sets dirty bits and requests a
 * rebind. The data binding runtime then calls executeBindings, which reads the model once and
 * pushes text and visibility to the views. The base class supplies icon, title and subtitle, while
 * this class keeps the root and the label it takes from the mapped bindings. Nothing is observed,
 * so later changes inside the model show only after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.booking.passenger.AwardPaxInfoPaxViewModel;

public class CalendarDayBinding extends AwardPaxInfoBinding {

    /**
     * With no included layouts and no extra id lookups, mapBindings only collects the tagged
     * views, and the private constructor reads them as bindings[0] to bindings[4].
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final TextView dayLabel;
    /**
     * Starts at -1 so every bit is set and the first pass refreshes all views. Bit 1 means a new
     * view model and bit 2 means a full invalidate, and executeBindings tests both through the
     * mask 3.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    public CalendarDayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    /**
     * The field is written before the flag so the rebind that follows reads the new model; 17 is
     * the variable id that setVariable also accepts.
     */
    @Override
    public void setViewModel(@Nullable AwardPaxInfoPaxViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String paxSubtitle;
        int paxIsIcon;
        int paxIsContact;
        int paxIsText;
        String paxTitle = null;
        String paxContent = null;

        // Snapshot and clear under the lock, so a setViewModel arriving mid-pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AwardPaxInfoPaxViewModel paxViewModel = this.mViewModel;
        if ((dirtyFlags & 3L) != 0L) {
            boolean paxContactFlag = false;
            boolean paxIsErrorFlag = false;
            // With a null model both flags stay false and both strings stay null, so the texts
            // clear, title and subtitle show, and the icon and label hide.
            if (paxViewModel != null) {
                // Populate the viewModel data fields
                paxTitle = paxViewModel.getTitle();
                paxContactFlag = paxViewModel.isContact();
                paxContent = paxViewModel.getContent();
                paxIsErrorFlag = paxViewModel.isError();
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (paxContactFlag) {
                    dirtyFlags |= 8L;
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 4L;
                    dirtyFlags |= 16L;
                }
            }

            if ((dirtyFlags & 3L) != 0L) {
                if (paxIsErrorFlag) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            // For a contact, title and subtitle are hidden
            // and dayLabel is shown. When isError is true the icon is shown.
            paxIsIcon = paxContactFlag ? View.GONE : View.VISIBLE;
            paxIsContact = paxContactFlag ? View.VISIBLE : View.GONE;
            paxIsText = paxIsErrorFlag ? View.VISIBLE : View.GONE;
            // The strings cross over: a model with title "A" and content "B" shows "A" in the
            // subtitle view and "B" in the title view.
            paxSubtitle = paxTitle;
            paxTitle = paxContent;
        } else {
            // These defaults are never written to views, because every update below is guarded by
            // the same mask 3.
            paxIsIcon = 0;
            paxIsContact = 0;
            paxIsText = 0;
            paxSubtitle = null;
        }


        if ((dirtyFlags & 3L) != 0L) {

            // Title and subtitle both take paxIsIcon, so they always show or hide together,
            // opposite to dayLabel.
            this.icon.setVisibility(paxIsText);
            this.dayLabel.setVisibility(paxIsContact);
            TextViewBindingAdapter.setText(this.title, paxTitle);
            this.title.setVisibility(paxIsIcon);
            TextViewBindingAdapter.setText(this.subtitle, paxSubtitle);
            this.subtitle.setVisibility(paxIsIcon);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 2 alone; it still matches mask 3, so the next
            // pass rewrites every view.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout.
        if (17 == variableId) {
            this.setViewModel((AwardPaxInfoPaxViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    private CalendarDayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed because nothing is observed. Views come from indices 4, 2
        // and 1 here, the label from 3 and the root from 0.
        super(bindingComponent, root, 0, (ImageView)bindings[4], (TextView)bindings[2], (TextView)bindings[1]);
        icon.setTag(null);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.dayLabel = (TextView)bindings[3];
        this.dayLabel.setTag(null);
        title.setTag(null);
        subtitle.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees complete
        // state.
        invalidateAll();
    }
}
