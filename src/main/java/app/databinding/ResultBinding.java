/*
 * Binds a success screen to a ZalroBexSuccessViewModel presenter and hosts three included layouts:
 * app bar, button and loading view. The presenter's status LiveData shows or hides the button
 * include's root, and its hintMessage LiveData sets messageText. Each of these owns a dirty bit
 * that executeBindings checks before rereading. The includes are registered as contained bindings,
 * and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass through to
 * them, so the whole view tree stays in step.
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
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.prinodex.cale.R;
import obtenix.ZalroBexSuccessViewModel;
import app.binding.ViewBindings;

public class ResultBinding extends SettingSecretSuccessBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 status (field 0), 2 loading include (field 1), 4 hint message (field 2), 8 app bar
     * include (field 3), 16 button include (field 4), 32 new presenter, 64 full invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Root slot 0 contains the three listed layouts, placed in slots 2, 3 and 4. The success
        // image has an id only and lands in slot 5.
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_mazu_button_view", "include_loading_view"}, new int[]{2, 3, 4}, new int[]{R.layout.include_app_bar, R.layout.include_mazu_button_view, R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgSuccess, 5);
    }

    public ResultBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of local fields that onFieldChange handles; slot 1 holds the message
        // text.
        super(bindingComponent, root, 5, (IncludeAppBarBinding) bindings[2], (IncludeMazuButtonViewBinding) bindings[3], (ImageView) bindings[5], (LoadingViewBinding) bindings[4], (TextView) bindings[1]);
        // Links each include to this binding so that its rebinds run as part of this binding's
        // pass.
        setContainedBinding(includeHeader);
        setContainedBinding(includeBody);
        setContainedBinding(includeButton);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        messageText.setTag(null);
        setRootTag(root);
        // Sets bit 64 and also invalidates the includes, so the first pass binds everything.
        invalidateAll();
    }

    private boolean onChangeAppBar(IncludeAppBarBinding appBar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeMazuButton(IncludeMazuButtonViewBinding mazuButton, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 16L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeLoading(LoadingViewBinding loading, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeStatus(androidx.lifecycle.MutableLiveData status, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeIconRes(androidx.lifecycle.MutableLiveData iconRes, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void setPresenter(@Nullable ZalroBexSuccessViewModel presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            // Bit 32 is in both masks, so a new presenter causes status and hint message to be
            // reread, with both observers moved to it.
            mDirtyFlags |= 32L;
        }
        // 17 is the variable id that setVariable accepts for the presenter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so changes during the pass set fresh bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ZalroBexSuccessViewModel presenter = this.mPresenter;
        int visibility = 0;
        Integer hintMessageGet = null;
        // 101 is 96 (presenter or invalidation) plus bits 1 and 4; 97 adds status and 100 adds the
        // hint message. Example: only the hint message changes, so dirtyFlags is 4; 4 & 97 is
        // zero, so only messageText is updated.
        if ((dirtyFlags & 101) != 0) {

            if ((dirtyFlags & 97) != 0) {

                LiveData statusLiveGet = null;
                if (presenter != null) {
                    // read presenter.status
                    statusLiveGet = presenter.getStatus();
                }
                updateLiveDataRegistration(0, statusLiveGet);


                // A null presenter or value reads as false, which hides the button include with
                // GONE.
                boolean statusGet = ViewDataBinding.safeUnbox(statusLiveGet != null ? (Boolean) statusLiveGet.getValue() : null);
                if ((dirtyFlags & 97) != 0) {
                    dirtyFlags |= statusGet ? 256L : 128L;
                }
                visibility = statusGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 100) != 0) {

                LiveData hintMessageLiveGet = null;
                if (presenter != null) {
                    // read presenter.hintMessage
                    hintMessageLiveGet = presenter.getHintMessage();
                }
                // Registered as local field 2, so hint message changes arrive through
                // onChangeIconRes.
                updateLiveDataRegistration(2, hintMessageLiveGet);


                if (hintMessageLiveGet != null) {
                    // read presenter.hintMessage.getValue()
                    hintMessageGet = (Integer) hintMessageLiveGet.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 97) != 0) {
            // api target 1
            this.includeButton.getRoot().setVisibility(visibility);
        }
        if ((dirtyFlags & 100) != 0) {
            // api target 1
            ViewBindings.setTextResource(this.messageText, hintMessageGet);
        }
        // The includes are bound after this binding's own views.
        executeBindingsOn(includeHeader);
        executeBindingsOn(includeBody);
        executeBindingsOn(includeButton);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any include counts as pending for the whole screen.
        if (includeHeader.hasPendingBindings()) {
            return true;
        }
        if (includeBody.hasPendingBindings()) {
            return true;
        }
        if (includeButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 64L;
        }
        // Invalidating the includes as well makes a full rebind cover the whole tree.
        includeHeader.invalidateAll();
        includeBody.invalidateAll();
        includeButton.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 means the observed object itself changed; each handler sets its bit and
        // returns true to schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeStatus((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onChangeLoading((LoadingViewBinding) object, fieldId);
            case 2:
                return onChangeIconRes((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onChangeAppBar((IncludeAppBarBinding) object, fieldId);
            case 4:
                return onChangeMazuButton((IncludeMazuButtonViewBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets the includes observe their own LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeHeader.setLifecycleOwner(lifecycleOwner);
        includeBody.setLifecycleOwner(lifecycleOwner);
        includeButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setPresenter((ZalroBexSuccessViewModel) variable);

        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
