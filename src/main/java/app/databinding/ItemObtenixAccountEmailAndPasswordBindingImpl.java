/*
 * Shows the account e-mail and password settings from an AccountSettingsViewModel and routes taps
 * on the two setting labels back to it. The constructor maps the five text views and attaches one
 * click listener to both labels. setViewModel stores the model and sets bit 0x1, and
 * executeBindings then copies the current values of three of the model's LiveData into the labels.
 * These values are read once per pass and not observed, so a later change reaches the screen only
 * after another setViewModel or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.baseAdapters.BR;
import androidx.databinding.ViewDataBinding;
import app.account.viewmodel.AccountSettingsViewModel;
import com.prinodex.cale.R;

/**
 * Impl of item_obtenix_account_email_and_password: the e-mail address and the two setting labels
 * come from the view model; a tap on either setting goes to its onClick, which dispatches on the
 * view's id (tvEmailSetting, tvPasswordSetting). Bit 0x2 is a full rebind.
 */
public class ItemObtenixAccountEmailAndPasswordBindingImpl extends ItemObtenixAccountEmailAndPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 follow the order of the text views passed to the parent constructor.
        sViewsWithIds.put(R.id.firstText, 1);
        sViewsWithIds.put(R.id.secondText, 2);
        sViewsWithIds.put(R.id.tvEmailSetting, 3);
        sViewsWithIds.put(R.id.fourthText, 4);
        sViewsWithIds.put(R.id.tvPasswordSetting, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemObtenixAccountEmailAndPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemObtenixAccountEmailAndPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        View.OnClickListener onClick = v -> {
            if (viewModel != null) viewModel.onClick(v);
        };
        this.thirdText.setOnClickListener(onClick);
        this.fifthText.setOnClickListener(onClick);
        // Sets the full-rebind bit 0x2 so that the first pass fills the labels once a model is
        // present.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
            setViewModel((AccountSettingsViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is reported as unused.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable AccountSettingsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 alone is enough to refill the labels, because executeBindings tests the
            // combined mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is registered, so change callbacks never arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after setViewModel, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the labels
        // are refilled. With a null model nothing is written, and the labels keep their previous
        // text.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // Only secondText, thirdText and fifthText receive values; firstText and fourthText
            // are not set by this binding.
            secondText.setText(viewModel.getEmailAddress().getValue());
            thirdText.setText(viewModel.getEmailSettingLabel().getValue());
            fifthText.setText(viewModel.getPasswordSettingLabel().getValue());
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
