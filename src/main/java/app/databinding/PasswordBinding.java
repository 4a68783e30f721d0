/*
 * Binds a password entry screen to a TalvoVioViewModel. The screen has two password fields, a
 * button, an app bar and a loading view, all included layouts. Only the model's loading LiveData
 * is read, and executeBindings uses it to show or hide the loading view. A full invalidation also
 * calls ViewBindings.setDebouncedClick on the content layout. Setters and change callbacks OR bits
 * into dirtyFlags and request a rebind. executeBindings takes and clears them, then rebinds all
 * five included layouts, which invalidateAll, setLifecycleOwner and hasPendingBindings also cover.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.base.BaseViewModel;
import app.talvovio.TalvoVioViewModel;
import app.binding.ViewBindings;

import com.prinodex.cale.R;

public class PasswordBinding extends PasswordBindingBase {
    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private final ConstraintLayout contentLayout;
    /**
     * Bits: 1 loading LiveData, 2 loading view binding, 4 app bar, 8 first password field, 16
     * button, 32 second password field, 64 new model and 128 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 128.
     */
    private long dirtyFlags = -1L;

    static {
        // Fourteen slots: 0 is the root, 1 the content layout, 2 to 6 the included layouts and 7
        // to 13 views found by id. Includes are grouped by parent slot, so the app bar and loading
        // view sit under the root, and both password fields and the button sit under the content
        // layout.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{2, 6}, new int[]{R.layout.include_app_bar, R.layout.include_loading_view});
        includes.setIncludes(1, new String[]{"include_mazu_edit_text_password_dark", "include_mazu_edit_text_password_dark", "include_mazu_button_view"}, new int[]{3, 4, 5}, new int[]{R.layout.include_mazu_edit_text_password_dark, R.layout.include_mazu_edit_text_password_dark, R.layout.include_mazu_button_view});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 7);
        viewsWithIds.put(R.id.tvHintTitle, 8);
        viewsWithIds.put(R.id.tvHintUppercase, 9);
        viewsWithIds.put(R.id.tvHintLowercase, 10);
        viewsWithIds.put(R.id.tvHintSpecialChar, 11);
        viewsWithIds.put(R.id.tvHintDigits, 12);
        viewsWithIds.put(R.id.vSpace, 13);
    }

    public PasswordBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includes, viewsWithIds));
    }

    private PasswordBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6, (IncludeAppBarBinding) bindings[2], (IncludeMazuButtonViewBinding) bindings[5], (IncludeMazuEditTextPasswordDarkBinding) bindings[4], (IncludeMazuEditTextPasswordDarkBinding) bindings[3], (LoadingViewBinding) bindings[6], (ScrollView) bindings[7], (TextView) bindings[12], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[9], (View) bindings[13]);
        // Links each included binding to this one as its containing binding.
        this.setContainedBinding(this.includedAppbar);
        this.setContainedBinding(this.button);
        this.setContainedBinding(this.secondPasswordField);
        this.setContainedBinding(this.firstPasswordField);
        this.setContainedBinding(this.loadingView);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find the two layouts.
        this.rootLayout.setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setModel(TalvoVioViewModel model) {
        // Stored before bit 64 is set, so the scheduled pass reads the new model. 64 is part of
        // the 193 mask, so the loading block reruns.
        this.mModel = model;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Holds the unboxed loading value, while the bit snapshot is kept in dirtyFlags2.
        boolean dirtyFlags = false;
        int loadingVisibility = 0;
        long dirtyFlags2 = 0L;
        // Snapshot and clear under the lock, so changes arriving mid-pass set bits for the next
        // pass.
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        TalvoVioViewModel mModel = this.mModel;
        // 193 is 128 + 64 + 1: a full invalidation, a new model or a loading change. Bits 2 to 32
        // from the included layouts skip this block. For example, flags of 8 only rebind the
        // children at the end.
        if ((dirtyFlags2 & 193) != 0) {

            if ((dirtyFlags2 & 193) != 0) {

                LiveData visibilityLive = null;
                boolean mModelFlag = mModel != null;
                if (mModelFlag) {
                    visibilityLive = mModel.getLoading();
                }
                // Registers slot 0 with the loading LiveData, or with null when there is no model,
                // so its changes reach onFieldChange case 0 and set bit 1.
                this.updateLiveDataRegistration(0, visibilityLive);

                // safeUnbox maps a missing model, LiveData or value to false, which leaves the
                // loading view GONE.
                dirtyFlags = ViewDataBinding.safeUnbox(visibilityLive != null ? (Boolean) visibilityLive.getValue() : null);
                if ((dirtyFlags2 & 193) != 0) {
                    if (dirtyFlags) {
                        dirtyFlags2 |= 512;
                    } else {
                        dirtyFlags2 |= 256;
                    }
                }

                // The loading view is shown only while loading
                loadingVisibility = dirtyFlags ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags2 & 193) != 0) {

                this.loadingView.getRoot().setVisibility(loadingVisibility);
            }
        }

        // Bit 128 is set only by invalidateAll, so this runs on the first pass and after each full
        // invalidation, but not on model or loading changes.
        if ((dirtyFlags2 & 128) != 0) {
            ViewBindings.setDebouncedClick(this.contentLayout, true);
        }
        // The included layouts apply their own pending bindings last, on every pass.
        ViewDataBinding.executeBindingsOn(this.includedAppbar);
        ViewDataBinding.executeBindingsOn(this.firstPasswordField);
        ViewDataBinding.executeBindingsOn(this.secondPasswordField);
        ViewDataBinding.executeBindingsOn(this.button);
        ViewDataBinding.executeBindingsOn(this.loadingView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.dirtyFlags != 0L) {
                return true;
            }
        }

        if(this.includedAppbar.hasPendingBindings()) {
            return true;
        } else if(this.firstPasswordField.hasPendingBindings()) {
            return true;
        } else if(this.secondPasswordField.hasPendingBindings()) {
            return true;
        } else if(this.button.hasPendingBindings()) {
            return true;
        } else if(this.loadingView.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR, because 128 alone reruns both blocks.
            this.dirtyFlags = 128;
        }

        this.includedAppbar.invalidateAll();
        this.firstPasswordField.invalidateAll();
        this.secondPasswordField.invalidateAll();
        this.button.invalidateAll();
        this.loadingView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading LiveData registered in executeBindings, and slots 1 to 5 take the
        // included bindings. Any other slot reports no change.
        switch(localFieldId) {
            case 0:
                return this.onChangeVisibility((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeLoadingModel((LoadingViewBinding) object, fieldId);
            case 2:
                return this.onChangeAppBarModel((IncludeAppBarBinding) object, fieldId);
            case 3:
                return this.onChangeFirstPasswordField((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            case 4:
                return this.onChangeButtonModel((IncludeMazuButtonViewBinding) object, fieldId);
            case 5:
                return this.onChangeSecondPasswordField((IncludeMazuEditTextPasswordDarkBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedAppbar.setLifecycleOwner(lifecycleOwner);
        this.firstPasswordField.setLifecycleOwner(lifecycleOwner);
        this.secondPasswordField.setLifecycleOwner(lifecycleOwner);
        this.button.setLifecycleOwner(lifecycleOwner);
        this.loadingView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        boolean handled = false;
        // Other ids return false. A value that is not a TalvoVioViewModel throws
        // ClassCastException.
        if (17 == variableId) {
            setModel((TalvoVioViewModel) object);
            handled = true;
        }

        return handled;
    }

    private boolean onChangeAppBarModel(IncludeAppBarBinding binding, int fieldId) {
        // Each of the included-layout callbacks counts only field id 0 as a change and ORs its own
        // bit. Bits 2 to 32 are outside both masks in executeBindings, so they lead only to the
        // children being rebound.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 4;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeButtonModel(IncludeMazuButtonViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 16;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeSecondPasswordField(IncludeMazuEditTextPasswordDarkBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 32;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeFirstPasswordField(IncludeMazuEditTextPasswordDarkBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 8;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeLoadingModel(LoadingViewBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 2;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onChangeVisibility(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
        // Bit 1 is inside 193, so a loading change reruns the visibility block.
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1;
            }

            return true;
        } else {
            return false;
        }
    }
}
