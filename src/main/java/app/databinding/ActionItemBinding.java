/*
 * Binds a picker-style edit row to a MazuPickerEditTextData view model. Five LiveData values from
 * the model each own one dirty bit, and a change to any of them marks that bit and requests a
 * rebind. executeBindings then snapshots the bits, rereads only the marked LiveData (or all of
 * them when the model or everything was invalidated), and pushes the results into the row's views.
 * Clicks on the root layout go through mCallback38 to onItemClick, which hands the clicked view to
 * the model.
 */
package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import app.cale.checkable.MazuPickerEditTextData;

public class ActionItemBinding extends IncludeMazuPickerEditTextBinding implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click listener attached to the root layout in executeBindings; it is built with this binding
     * as its callback and the id 1, so clicks come back through onItemClick.
     */
    private final View.OnClickListener mCallback38;
    /**
     * Dirty bits: 1 emptyState, 2 errorState, 4 enabled state, 8 input text and 16 layout
     * visibility (local field ids 0–4), 32 a new view model, 64 full invalidation. Higher bits are
     * set only on executeBindings' local copy.
     */
    private long mDirtyFlags = -1L;

    static {
        //@formatter:off
        sIncludes = null;
        sViewsWithIds = null;
        //@formatter:on
    }

    public ActionItemBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills six slots from the inflated tree; with no includes and no id-only
        // views, every slot is a bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields (ids 0–4) that onFieldChange can be called for.
        super(bindingComponent, root, 5, (ConstraintLayout) bindings[0], (ImageView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[1], (View) bindings[4]);
        // Clears the tags mapBindings used to locate each view.
        rootLayout.setTag(null);
        iconImage.setTag(null);
        labelText.setTag(null);
        inputText.setTag(null);
        hintText.setTag(null);
        dividerView.setTag(null);
        setRootTag(root);
        mCallback38 = new ItemClickListener(this, 1);
        // invalidateAll replaces the initial -1 with 64, which every mask in executeBindings
        // contains, so the first pass reads all five LiveData values and registers observers on
        // them.
        invalidateAll();
    }

    /**
     * Forwards a click on the root layout to the view model, if one is set.
     */
    @Override
    public final void onItemClick(int flag1, View flag2) {
        // flag1 is not read; the model receives only the clicked view.
        MazuPickerEditTextData viewModel = this.mPicker;
        boolean dataBindingTrue = viewModel != null;
        if (dataBindingTrue) {
            // presenter onClick
            viewModel.onClick(flag2);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a LiveData change that arrives while the views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MazuPickerEditTextData viewModel = this.mPicker;
        int titleModelBindingGet = 0;
        int bindingHintInt = 0;
        int labelVisibility = 0;
        String inputTextValueModelGet = null;
        Typeface hintTextStyles = null;
        int bindingErrorInt = 0;

        boolean highLightGet = false;
        int rootLayoutVisibility = 0;
        int dividerVisibility = 0;

        // 127 covers bits 1–64. Each sub-mask is 96 (model or full invalidation) plus one LiveData
        // bit: 97 emptyState, 98 errorState, 100 enabled, 104 input text, 112 layout visibility.
        // Example: only errorState changes, so dirtyFlags is 2; only 2 & 98 is nonzero, and only
        // labelText's visibility is set.
        if ((dirtyFlags & 127) != 0) {

            if ((dirtyFlags & 97) != 0) {

                LiveData emptyStateLiveGet = null;
                if (viewModel != null) {
                    // read viewModel.emptyState
                    emptyStateLiveGet = viewModel.getEmptyState();
                }
                // Moves observation to the current model's LiveData under local id 0, so its
                // changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, emptyStateLiveGet);


                // safeUnbox maps a null LiveData or a null value to false, so a missing model
                // reads as not empty.
                boolean emptyStateGet = ViewDataBinding.safeUnbox(emptyStateLiveGet != null ? (Boolean) emptyStateLiveGet.getValue() : null);
                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= emptyStateGet ? 16384L : 8192L;
                }
                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= emptyStateGet ? 65536L : 32768L;
                }
                // Empty state gives sans-serif-light at normal style; otherwise the input uses
                // sans-serif bold.
                int typeface$StylesBold = emptyStateGet ? 0 : Typeface.BOLD;

                final String emptyStateGetEmptyDisplayStyleString = emptyStateGet ? "sans-serif-light" : "sans-serif";

                hintTextStyles = Typeface.create(emptyStateGetEmptyDisplayStyleString, typeface$StylesBold);
            }
            // These are plain getters, not LiveData, so they are reread only when the model is
            // replaced or everything is invalidated. With no model, all three stay 0.
            if ((dirtyFlags & 96) != 0) {

                if (viewModel != null) {
                    titleModelBindingGet = viewModel.getTitle();
                    bindingHintInt = viewModel.getHintResId();
                    bindingErrorInt = viewModel.getErrorResId();
                }
            }
            if ((dirtyFlags & 98) != 0) {

                LiveData errorStateLiveGet = null;
                if (viewModel != null) {
                    // read viewModel.errorState
                    errorStateLiveGet = viewModel.getErrorState();
                }
                updateLiveDataRegistration(1, errorStateLiveGet);


                boolean errorStateGet = ViewDataBinding.safeUnbox(errorStateLiveGet != null ? (Boolean) errorStateLiveGet.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    dirtyFlags |= errorStateGet ? 4096L : 2048L;
                }
                // INVISIBLE rather than GONE keeps the label's space in the layout when there is
                // no error.
                labelVisibility = errorStateGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 100) != 0) {

                LiveData rxClickModeLiveGet = null;
                if (viewModel != null) {
                    // read viewModel.clickEnabled
                    rxClickModeLiveGet = viewModel.getEnabledState();
                }
                updateLiveDataRegistration(2, rxClickModeLiveGet);


                boolean rxClickModeGet = ViewDataBinding.safeUnbox(rxClickModeLiveGet != null ? (Boolean) rxClickModeLiveGet.getValue() : null);
                if ((dirtyFlags & 100) != 0) {
                    dirtyFlags |= rxClickModeGet ? 256L : 128L;
                }
                // One enabled flag drives the root's enabled look, its clickability, and the
                // visibility of both the icon and the divider.
                highLightGet = rxClickModeGet;
                dividerVisibility = rxClickModeGet ? View.VISIBLE : View.INVISIBLE;
            }
            if ((dirtyFlags & 104) != 0) {

                LiveData valueLiveGet = null;
                if (viewModel != null) {
                    // read viewModel.inputText
                    valueLiveGet = viewModel.getInputText();
                }
                updateLiveDataRegistration(3, valueLiveGet);


                if (valueLiveGet != null) {
                    // read viewModel.inputText.getValue()
                    inputTextValueModelGet = (String) valueLiveGet.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {

                LiveData layoutVisibleLiveGet = null;
                if (viewModel != null) {
                    // read viewModel.layoutVisible
                    layoutVisibleLiveGet = viewModel.getLayoutVisible();
                }
                updateLiveDataRegistration(4, layoutVisibleLiveGet);


                boolean layoutVisibleGet = ViewDataBinding.safeUnbox(layoutVisibleLiveGet != null ? (Boolean) layoutVisibleLiveGet.getValue() : null);
                if ((dirtyFlags & 112) != 0) {
                    dirtyFlags |= layoutVisibleGet ? 1024L : 512L;
                }
                // A hidden row uses GONE, so it takes no space.
                rootLayoutVisibility = layoutVisibleGet ? View.VISIBLE : View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 100) != 0) {
            // api target 1

            ViewBindings.setEnabledState(this.rootLayout, highLightGet);
            // When disabled, the listener stays attached but the root is made unclickable.
            ViewBindingAdapter.setOnClick(this.rootLayout, mCallback38, highLightGet);
            this.iconImage.setVisibility(dividerVisibility);
            this.dividerView.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 112) != 0) {
            // api target 1
            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
        // labelText gets the error string id, inputText the hint id and hintText the title id.
        if ((dirtyFlags & 96) != 0) {
            // api target 1
            this.labelText.setText(bindingErrorInt);
            this.inputText.setHint(bindingHintInt);
            this.hintText.setText(titleModelBindingGet);
        }
        if ((dirtyFlags & 98) != 0) {
            // api target 1
            this.labelText.setVisibility(labelVisibility);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so typing is
        // not disturbed by echoing the same value back.
        if ((dirtyFlags & 104) != 0) {
            // api target 1
            TextViewBindingAdapter.setText(this.inputText, inputTextValueModelGet);
        }
        if ((dirtyFlags & 97) != 0) {
            // api target 1

            this.inputText.setTypeface(hintTextStyles);
        }
    }

    public void setViewModel(@Nullable MazuPickerEditTextData viewModel) {
        this.mPicker = viewModel;
        synchronized (this) {
            // Bit 32 is in every mask, so the next pass rereads every value from the new model and
            // moves all five observers to it. A null model leaves every flag false, which hides
            // the row with GONE.
            mDirtyFlags |= 32L;
        }
        // 2 is the variable id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one set by a LiveData change between passes, means the views
            // are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 64 alone is enough, because every block in
            // executeBindings tests it.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration, and fieldId 0 means the
        // LiveData value changed. Each handler sets its matching bit and returns true so a rebind
        // is scheduled; any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeLabel((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 1:
                return onChangeTextValue((androidx.lifecycle.MediatorLiveData) object, fieldId);
            case 2:
                return onChangeHighlight((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeStatusText((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 4:
                return onChangeDetail((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDetail(androidx.lifecycle.MutableLiveData detail, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLabel(androidx.lifecycle.MediatorLiveData label, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTextValue(androidx.lifecycle.MediatorLiveData textValue, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeHighlight(androidx.lifecycle.MutableLiveData highlight, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatusText(androidx.lifecycle.MutableLiveData statusText, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 2 (the view model) is accepted; returning false tells the caller the
        // variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((MazuPickerEditTextData) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
