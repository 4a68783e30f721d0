/*
 * Fills a service tile from a MilesServiceViewModel. Five live data values are registered as
 * observed local fields, and onFieldChange marks the bit of whichever one changed. executeBindings
 * then rebinds only the views whose own bit, the model bit or the full-rebind bit is set. The text
 * views, icon and status view are superclass fields handed over from the slots mapBindings fills
 * by id, while the root is kept here to carry the click listener. Live data is observed only once
 * a lifecycle owner is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import app.binding.ViewBindings;
import com.prinodex.cale.R;
import ixrobex.MilesServiceViewModel;

/**
 * Impl of item_miles_services: the tile's title, icon, subtitle (shown only where the view model
 * says) and button text from the MilesServiceViewModel's live data, and a tap on the tile handed
 * to its onItemClicked. Local fields 0 to 4 (bits 0x1 to 0x10) are titleRes, iconRes,
 * subtitleRes, showSubtitle and buttonTextRes; 0x20 is the view model and 0x40 a full rebind.
 */
public class ItemIxroBexBindingImpl extends IxroBexBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id tells mapBindings which slot receives that view; slot 0 is the root.
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.iconImage, 2);
        sViewsWithIds.put(R.id.subtitleText, 3);
        sViewsWithIds.put(R.id.priceText, 4);
        sViewsWithIds.put(R.id.statusText, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemIxroBexBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemIxroBexBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, indexes 0 to 4.
        super(bindingComponent, root, 5
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is in every mask of executeBindings, so the first pass binds every view and
                // sets the click listener.
                mDirtyFlags = 0x40L;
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
        if (BR.viewModel == variableId) {
            setViewModel((MilesServiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MilesServiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x20 is also in every mask, so a new model re-registers all five live data and
            // replaces the click listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Anything but a whole-value change of fields 0 to 4 is ignored. For example, field 3 sets
        // 0x8, which only the 0x68 mask tests, so only the subtitle's visibility is redone.
        if (localFieldId < 0 || localFieldId > 4 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock, so bits set during the pass wait for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MilesServiceViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x61L) != 0) {
            MutableLiveData<Integer> value = viewModel != null ? viewModel.getTitleRes() : null;
            // Registration moves the observer to the current model's live data, or removes it when
            // the model is null.
            updateLiveDataRegistration(0, value);
            ViewBindings.setTextResource(this.titleText, value != null ? value.getValue() : null);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            MutableLiveData<Integer> value = viewModel != null ? viewModel.getIconRes() : null;
            updateLiveDataRegistration(1, value);
            // A null live data or value leaves the previous image in place rather than clearing
            // it.
            if (value != null && value.getValue() != null) {
                this.iconImage.setImageResource(value.getValue());
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            MutableLiveData<Integer> value = viewModel != null ? viewModel.getSubtitleRes() : null;
            updateLiveDataRegistration(2, value);
            ViewBindings.setTextResource(this.subtitleText, value != null ? value.getValue() : null);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            MutableLiveData<Boolean> value = viewModel != null ? viewModel.getShowSubtitle() : null;
            updateLiveDataRegistration(3, value);
            // Null and false both hide the subtitle; only true shows it.
            boolean show = value != null && Boolean.TRUE.equals(value.getValue());
            this.subtitleText.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            MutableLiveData<Integer> value = viewModel != null ? viewModel.getButtonTextRes() : null;
            updateLiveDataRegistration(4, value);
            ViewBindings.setTextResource(this.statusText, value != null ? value.getValue() : null);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // The listener depends only on the model, so it is reset on a model change or full
            // rebind and removed when the model is null.
            this.mboundView0.setOnClickListener(viewModel != null ? v -> viewModel.onItemClicked() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.titleRes
        flag 1 (0x2L): viewModel.iconRes
        flag 2 (0x4L): viewModel.subtitleRes
        flag 3 (0x8L): viewModel.showSubtitle
        flag 4 (0x10L): viewModel.buttonTextRes
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
