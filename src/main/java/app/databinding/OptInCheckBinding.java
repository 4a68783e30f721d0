/*
 * Binds the email opt-in screen to an EmailCheckViewModel. An isLoading LiveData drives the footer
 * include's visibility, agreeChecked drives the checkbox in both directions, and agreeError turns
 * the title and the checkbox tint red or white. Observer callbacks and setViewModel only OR bits
 * into dirtyFlags under the object lock. executeBindings later snapshots and clears those bits,
 * re-reads only the flagged LiveData and writes the results to the views. The four included
 * layouts are contained bindings, so invalidation, the lifecycle owner and pending-binding checks
 * are forwarded to each of them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.binding.ViewBindings;
import ui.emailcheck.EmailCheckViewModel;

public class OptInCheckBinding extends RegisterEmailBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	@Nullable
	private static final SparseIntArray VIEW_IDS;
	private InverseBindingListener checkListener;
	/**
	 * Bits 1, 2, 4, 8, 16, 32 and 64 stand for local fields 0 to 6, 128 for the view model and 256
	 * for a full rebind. Bits from 512 up are written only to the local copy inside
	 * executeBindings.
	 */
	private long dirtyFlags;

	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(7);
		INCLUDES = includedLayouts;
		includedLayouts.setIncludes(0, new String[]{"include_app_bar", "include_mazu_edit_text_dark", "include_mazu_button_view", "include_loading_view"}, new int[]{3, 4, 5, 6}, new int[]{R.layout.include_app_bar, R.layout.include_mazu_edit_text_dark, R.layout.include_mazu_button_view, R.layout.include_loading_view});
		VIEW_IDS = null;
	}

	public OptInCheckBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 7, INCLUDES, VIEW_IDS));
	}

	/**
	 * Like every onChange handler here, this reacts only to fieldId 0 and returns true so that
	 * ViewDataBinding schedules a rebind; other ids return false and leave dirtyFlags untouched.
	 * Bit 32 is in no mask that executeBindings tests, so app bar changes are left to
	 * executeBindingsOn(appbar).
	 */
	private boolean onChangeAppBarModel(IncludeAppBarBinding includeAppBarBinding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32;
		}
		return true;
	}

	private boolean onChangeButtonModel(IncludeMazuEditTextDarkBinding includeMazuEditTextDarkBinding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangeCheckedState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		return true;
	}

	private boolean onChangeEditTextModel(IncludeMazuButtonViewBinding includeMazuButtonViewBinding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		return true;
	}

	private boolean onChangeEnabledState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			// Slot 0 is where executeBindings registers isLoading; bit 1 falls in mask 385, which
			// recomputes the footer visibility.
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeLabelState(androidx.lifecycle.MediatorLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		return true;
	}

	private boolean onChangeLoadingModel(LoadingViewBinding loadingViewBinding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	@Override // app.databinding.RegisterEmailBinding
	public void setViewModel(@Nullable EmailCheckViewModel emailCheckViewModel) {
		this.mViewModel = emailCheckViewModel;
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	protected void executeBindings() {
		long dirtyFlags;
		boolean checked;
		int titleColor;
		boolean loadingShown;
		int loadingVisibility;
		int checkBoxTintColor;
		int checkBoxColor;
		// Snapshot and clear under the lock, so a change that arrives during the bind sets fresh
		// bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		EmailCheckViewModel emailCheckViewModel = this.mViewModel;
		// 409 = 256 | 128 | 16 | 8 | 1, the union of the three LiveData masks. Example: if only
		// agreeError changed, dirtyFlags is 16; 16 & 409 passes, 16 & 385 and 16 & 392 are 0, and
		// only the error block runs.
		if ((dirtyFlags & 409) != 0) {
			if ((dirtyFlags & 385) != 0) {
				LiveData<Boolean> loading = emailCheckViewModel != null ? emailCheckViewModel.isLoading() : null;
				// Registering under slot 0 routes later isLoading changes to onFieldChange with
				// localFieldId 0; passing null drops any earlier registration.
				updateLiveDataRegistration(0, loading);
				loadingShown = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
				if ((dirtyFlags & 385) != 0) {
					dirtyFlags |= loadingShown ? 16384L : 8192L;
				}
				loadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
			} else {
				loadingShown = false;
				loadingVisibility = 0;
			}
			if ((dirtyFlags & 392) != 0) {
				LiveData<Boolean> checkedData = emailCheckViewModel != null ? emailCheckViewModel.getAgreeChecked() : null;
				updateLiveDataRegistration(3, checkedData);
				checked = ViewDataBinding.safeUnbox(checkedData != null ? checkedData.getValue() : null);
			} else {
				checked = false;
			}
			if ((dirtyFlags & 400) != 0) {
				LiveData<Boolean> errorData = emailCheckViewModel != null ? emailCheckViewModel.getAgreeError() : null;
				updateLiveDataRegistration(4, errorData);
				boolean hasError = ViewDataBinding.safeUnbox(errorData != null ? errorData.getValue() : null);
				if ((dirtyFlags & 400) != 0) {
					dirtyFlags = hasError ? dirtyFlags | 1024 | 4096 : dirtyFlags | 512 | 2048;
				}
				TextView textView = this.titleText;
				// An error gives red and no error gives white, for both the title text and the
				// checkbox button tint, each resolved through its own view.
				titleColor = hasError ? ViewDataBinding.getColorFromResource(textView, R.color.red) : ViewDataBinding.getColorFromResource(textView, R.color.white);
				CheckBox checkBox = this.agreeCheckBox;
				checkBoxColor = hasError ? ViewDataBinding.getColorFromResource(checkBox, R.color.red) : ViewDataBinding.getColorFromResource(checkBox, R.color.white);
			} else {
				titleColor = 0;
				checkBoxColor = 0;
			}
			checkBoxTintColor = checkBoxColor;
		} else {
			checked = false;
			titleColor = 0;
			loadingShown = false;
			loadingVisibility = 0;
			checkBoxTintColor = 0;
		}
		if ((dirtyFlags & 400) != 0) {
			// setButtonTintList exists only from API 21, so older devices keep the default
			// checkbox tint while the title still changes colour.
			if (ViewDataBinding.getBuildSdkInt() >= 21) {
				this.agreeCheckBox.setButtonTintList(Converters.convertColorToColorStateList(checkBoxTintColor));
			}
			this.titleText.setTextColor(titleColor);
		}
		if ((dirtyFlags & 392) != 0) {
			CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checked);
		}
		// Bit 256 is set only by invalidateAll and by the constructor's initial -1. So the check
		// listener and the root's debounced click are installed once per full rebind, not on every
		// LiveData change.
		if ((dirtyFlags & 256) != 0) {
			CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, this.checkListener);
			ViewBindings.setDebouncedClick(this.rootLayout, true);
		}
		if ((dirtyFlags & 385) != 0) {
			this.footer.getRoot().setVisibility(loadingVisibility);
		}
		ViewDataBinding.executeBindingsOn(this.appbar);
		ViewDataBinding.executeBindingsOn(this.edtEmail);
		ViewDataBinding.executeBindingsOn(this.btnContinue);
		ViewDataBinding.executeBindingsOn(this.footer);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.appbar.hasPendingBindings() || this.edtEmail.hasPendingBindings()) {
			return true;
		}
		if (this.btnContinue.hasPendingBindings()) {
			return true;
		}
		return this.footer.hasPendingBindings();
	}

	@Override // androidx.databinding.ViewDataBinding
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 256L;
		}
		this.appbar.invalidateAll();
		this.edtEmail.invalidateAll();
		this.btnContinue.invalidateAll();
		this.footer.invalidateAll();
		requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change by the slot it was registered under. Slots 0, 3 and 4 hold the LiveData
		// registered in executeBindings; judging by their casts, slots 1, 2, 5 and 6 hold the
		// included bindings.
		switch (localFieldId) {
			case 0:
				return onChangeEnabledState((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1:
				return onChangeLoadingModel((LoadingViewBinding) object, fieldId);
			case 2:
				return onChangeButtonModel((IncludeMazuEditTextDarkBinding) object, fieldId);
			case 3:
				return onChangeCheckedState((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 4:
				return onChangeLabelState((androidx.lifecycle.MediatorLiveData) object, fieldId);
			case 5:
				return onChangeAppBarModel((IncludeAppBarBinding) object, fieldId);
			case 6:
				return onChangeEditTextModel((IncludeMazuButtonViewBinding) object, fieldId);
			default:
				return false;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.appbar.setLifecycleOwner(lifecycleOwner);
		this.edtEmail.setLifecycleOwner(lifecycleOwner);
		this.btnContinue.setLifecycleOwner(lifecycleOwner);
		this.footer.setLifecycleOwner(lifecycleOwner);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean setVariable(int variableId, @Nullable Object variable) {
		if (17 != variableId) {
			return false;
		}
		setViewModel((EmailCheckViewModel) variable);
		return true;
	}

	private OptInCheckBinding(DataBindingComponent dataBindingComponent, View view, @NonNull Object[] bindings) {
		// bindings[] slots: 0 root, 1 checkbox, 2 title, 3 to 6 the includes. The 7 passed to
		// super is the local field count, matching the onFieldChange switch.
		super(dataBindingComponent, view, 7, (IncludeAppBarBinding) bindings[3], (IncludeMazuButtonViewBinding) bindings[5], (CheckBox) bindings[1], (IncludeMazuEditTextDarkBinding) bindings[4], (LoadingViewBinding) bindings[6], (TextView) bindings[2]);
		this.checkListener = new InverseBindingListener() { // from class: app.databinding.OptInCheckBinding.1
			@Override // androidx.databinding.InverseBindingListener
			public void onChange() {
				// Reads the view rather than the LiveData, so the user's tap flows into
				// agreeChecked; a null model or a null LiveData drops it.
				boolean isChecked = OptInCheckBinding.this.agreeCheckBox.isChecked();
				EmailCheckViewModel emailCheckViewModel = OptInCheckBinding.this.mViewModel;
				if ((emailCheckViewModel != null ? 1 : 0) != 0) {
					androidx.lifecycle.MutableLiveData checkedData = emailCheckViewModel.getAgreeChecked();
					if ((checkedData == null ? 0 : 1) != 0) {
						checkedData.setValue(isChecked);
					}
				}
			}
		};
		// All bits stay set until invalidateAll below narrows the flags to 256 and requests the
		// first bind.
		this.dirtyFlags = -1L;
		setContainedBinding(this.appbar);
		setContainedBinding(this.btnContinue);
		this.agreeCheckBox.setTag(null);
		setContainedBinding(this.edtEmail);
		setContainedBinding(this.footer);
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		this.rootLayout = constraintLayout;
		constraintLayout.setTag(null);
		this.titleText.setTag(null);
		setRootTag(view);
		invalidateAll();
	}
}
