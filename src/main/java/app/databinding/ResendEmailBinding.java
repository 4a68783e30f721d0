/*
 * Binds the resend-email screen to a ResendEmailViewModel through five LiveData. They drive the
 * loading view's visibility, the continue button's enabled state, the email and hint visibility,
 * the sending text's visibility and the email text. Observer callbacks and setViewModel only set
 * bits in dirtyFlags under the lock. executeBindings snapshots and clears them, re-reads just the
 * flagged LiveData, updates the matching views, then runs the app bar and loading view includes.
 * Taps on the continue button and the resend link reach onItemClick through ItemClickListener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.auth.resendemail.ResendEmailViewModel;
import app.binding.ViewBindings;
import app.ui.ItemClickListener;

public class ResendEmailBinding extends ResendEmailBaseBinding implements ItemClickListener.ItemClickCallback {

	/**
	 * Twelve mapped views. The loading include (slot 8) sits in the root, while the app bar
	 * include (slot 7) sits inside view 1, the button row.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	/**
	 * Three untagged views are found by id and land at slots 9 to 11; the constructor clears no
	 * tags on them.
	 */
	@Nullable
	private static final SparseIntArray VIEW_IDS;
	/**
	 * Bits 1 to 64 track local fields 0 to 6, 128 the view model and 256 a full rebind. Bits from
	 * 512 up are written only to the local copy in executeBindings.
	 */
	private long dirtyFlags;

	@NonNull
	private final LinearLayout buttonRow;
	/**
	 * Carries source id 1 and goes on the resend link; clickListener2 carries id 2 and goes on the
	 * continue button.
	 */
	private final View.OnClickListener clickListener1;
	private final View.OnClickListener clickListener2;

	@NonNull
	private final ConstraintLayout rootLayout;

	static {
		ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
		INCLUDES = includedLayouts;
		includedLayouts.setIncludes(0, new String[]{"include_loading_view"}, new int[]{8}, new int[]{R.layout.include_loading_view});
		includedLayouts.setIncludes(1, new String[]{"include_app_bar"}, new int[]{7}, new int[]{R.layout.include_app_bar});
		SparseIntArray sparseIntArray = new SparseIntArray();
		VIEW_IDS = sparseIntArray;
		sparseIntArray.put(R.id.imgEmail, 9);
		sparseIntArray.put(R.id.tvHint, 10);
		sparseIntArray.put(R.id.tvResendEmail, 11);
	}

	public ResendEmailBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
		this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 12, INCLUDES, VIEW_IDS));
	}

	/**
	 * Like each onChange handler here, this acts only on fieldId 0 and returns true so that
	 * ViewDataBinding rebinds. Bit 32, like bit 2 below, lies in no mask executeBindings tests, so
	 * include changes are left to executeBindingsOn.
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

	private boolean onChangeEmailModel(LoadingViewBinding loadingViewBinding, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2;
		}
		return true;
	}

	private boolean onChangeResendState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 64;
		}
		return true;
	}

	private boolean onChangeEmailText(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1;
		}
		return true;
	}

	private boolean onChangeLoadingState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8;
		}
		return true;
	}

	private boolean onChangeHintState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4;
		}
		return true;
	}

	private boolean onChangeErrorState(androidx.lifecycle.MutableLiveData liveData, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16;
		}
		return true;
	}

	@Override // app.ui.ItemClickListener.ItemClickCallback
	public final void onItemClick(int sourceId, View view) {
		if (sourceId != 1) {
			if (sourceId == 2) {
				ResendEmailViewModel currentViewModel = this.viewModel;
				if ((currentViewModel != null ? 1 : 0) != 0) {
					currentViewModel.onClick(view);
					return;
				}
				return;
			}
			return;
		}
		ResendEmailViewModel currentViewModel = this.viewModel;
		if ((currentViewModel != null ? 1 : 0) != 0) {
			currentViewModel.onClick(view);
		}
	}

	@Override // app.databinding.ResendEmailBaseBinding
	public void setViewModel(@Nullable ResendEmailViewModel resendEmailViewModel) {
		this.viewModel = resendEmailViewModel;
		synchronized (this) {
			this.dirtyFlags |= 128;
		}
		notifyPropertyChanged(17);
		super.requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	protected void executeBindings() {
		long dirtyFlags;
		int loadingVisibility;
		boolean buttonEnabled;
		int emailVisibility;
		String email;
		int sendingVisibility;
		// Snapshot and clear under the lock; a change arriving mid-bind sets fresh bits and causes
		// another pass rather than being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		ResendEmailViewModel currentViewModel = this.viewModel;
		// 477 = 256 | 128 | 64 | 16 | 8 | 4 | 1, the union of the five LiveData masks. Example: a
		// new email value sets only 64, so 64 & 448 passes while 385, 388, 392 and 400 all give 0,
		// and only the text is rewritten.
		if ((dirtyFlags & 477) != 0) {
			if ((dirtyFlags & 385) != 0) {
				LiveData<Boolean> loading = currentViewModel != null ? currentViewModel.isLoading() : null;
				// Slot numbers must match the onFieldChange switch: slot 0 goes to
				// onChangeEmailText, which sets bit 1 inside mask 385.
				updateLiveDataRegistration(0, loading);
				boolean loadingShown = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
				if ((dirtyFlags & 385) != 0) {
					dirtyFlags |= loadingShown ? 16384L : 8192L;
				}
				loadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
			} else {
				loadingVisibility = 0;
			}
			if ((dirtyFlags & 388) != 0) {
				LiveData<Boolean> emailShownData = currentViewModel != null ? currentViewModel.getEmailVisible() : null;
				updateLiveDataRegistration(2, emailShownData);
				boolean emailShown = ViewDataBinding.safeUnbox(emailShownData != null ? emailShownData.getValue() : null);
				if ((dirtyFlags & 388) != 0) {
					dirtyFlags |= emailShown ? 1024L : 512L;
				}
				// INVISIBLE keeps the email and hint laid out; the other views use GONE and
				// give up their space.
				emailVisibility = emailShown ? View.VISIBLE : View.INVISIBLE;
			} else {
				emailVisibility = 0;
			}
			if ((dirtyFlags & 392) != 0) {
				LiveData<Boolean> enabledData = currentViewModel != null ? currentViewModel.getButtonEnabled() : null;
				updateLiveDataRegistration(3, enabledData);
				buttonEnabled = ViewDataBinding.safeUnbox(enabledData != null ? enabledData.getValue() : null);
			} else {
				buttonEnabled = false;
			}
			if ((dirtyFlags & 400) != 0) {
				LiveData<Boolean> sendingData = currentViewModel != null ? currentViewModel.getSendingVisible() : null;
				updateLiveDataRegistration(4, sendingData);
				boolean sendingShown = ViewDataBinding.safeUnbox(sendingData != null ? sendingData.getValue() : null);
				if ((dirtyFlags & 400) != 0) {
					dirtyFlags |= sendingShown ? 4096L : 2048L;
				}
				sendingVisibility = sendingShown ? View.VISIBLE : View.GONE;
			} else {
				sendingVisibility = 0;
			}
			if ((dirtyFlags & 448) != 0) {
				LiveData<String> emailData = currentViewModel != null ? currentViewModel.getEmail() : null;
				updateLiveDataRegistration(6, emailData);
				// No unboxing for the string: any null along the chain hands null to the text
				// view.
				email = emailData != null ? emailData.getValue() : null;
			} else {
				email = null;
			}
		} else {
			sendingVisibility = 0;
			loadingVisibility = 0;
			email = null;
			buttonEnabled = false;
			emailVisibility = 0;
		}
		// Bit 256 is set only by invalidateAll and the constructor's initial -1, so the click
		// listeners and the underline are installed once per full rebind.
		if ((dirtyFlags & 256) != 0) {
			ViewBindings.setDebouncedClickListener(this.continueButton, this.clickListener2);
			ViewBindings.setDebouncedClickListener(this.resendLink, this.clickListener1);
			ViewBindings.setUnderline(this.resendLink, true);
		}
		if ((dirtyFlags & 392) != 0) {
			this.continueButton.setEnabled(buttonEnabled);
		}
		if ((dirtyFlags & 385) != 0) {
			this.loadingView.getRoot().setVisibility(loadingVisibility);
		}
		if ((dirtyFlags & 448) != 0) {
			// TextViewBindingAdapter.setText skips the write when the content is unchanged.
			TextViewBindingAdapter.setText(this.emailText, email);
		}
		if ((dirtyFlags & 388) != 0) {
			this.emailText.setVisibility(emailVisibility);
			this.hintText.setVisibility(emailVisibility);
		}
		if ((dirtyFlags & 400) != 0) {
			this.sendingText.setVisibility(sendingVisibility);
		}
		ViewDataBinding.executeBindingsOn(this.appbar);
		ViewDataBinding.executeBindingsOn(this.loadingView);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.dirtyFlags != 0) {
				return true;
			}
		}
		if (this.appbar.hasPendingBindings()) {
			return true;
		}
		return this.loadingView.hasPendingBindings();
	}

	@Override // androidx.databinding.ViewDataBinding
	public void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 256L;
		}
		this.appbar.invalidateAll();
		this.loadingView.invalidateAll();
		requestRebind();
	}

	@Override // androidx.databinding.ViewDataBinding
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Slots 0, 2, 3, 4 and 6 are the LiveData registered in executeBindings; judging by their
		// casts, slots 1 and 5 are the loading view and app bar includes.
		switch (localFieldId) {
			case 0:
				return onChangeEmailText((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 1:
				return onChangeEmailModel((LoadingViewBinding) object, fieldId);
			case 2:
				return onChangeHintState((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 3:
				return onChangeLoadingState((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 4:
				return onChangeErrorState((androidx.lifecycle.MutableLiveData) object, fieldId);
			case 5:
				return onChangeAppBarModel((IncludeAppBarBinding) object, fieldId);
			case 6:
				return onChangeResendState((androidx.lifecycle.MutableLiveData) object, fieldId);
			default:
				return false;
		}
	}

	@Override // androidx.databinding.ViewDataBinding
	public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
		super.setLifecycleOwner(lifecycleOwner);
		this.appbar.setLifecycleOwner(lifecycleOwner);
		this.loadingView.setLifecycleOwner(lifecycleOwner);
	}

	@Override // androidx.databinding.ViewDataBinding
	public boolean setVariable(int variableId, @Nullable Object variable) {
		// Only variable id 17, the id setViewModel notifies, is handled; any other id returns
		// false.
		if (17 != variableId) {
			return false;
		}
		setViewModel((ResendEmailViewModel) variable);
		return true;
	}

	private ResendEmailBinding(DataBindingComponent dataBindingComponent, View view, @NonNull Object[] bindings) {
		// bindings[] slots: 0 root, 1 button row, 7 app bar, 8 loading view, 9 to 11 found by id.
		// The 7 passed to super is the local field count, matching onFieldChange.
		super(dataBindingComponent, view, 7, (IncludeAppBarBinding) bindings[7], (TextView) bindings[5], (ImageView) bindings[9], (LoadingViewBinding) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[4]);
		this.dirtyFlags = -1L;
		setContainedBinding(this.appbar);
		this.continueButton.setTag(null);
		setContainedBinding(this.loadingView);
		ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
		this.rootLayout = constraintLayout;
		constraintLayout.setTag(null);
		LinearLayout linearLayout = (LinearLayout) bindings[1];
		this.buttonRow = linearLayout;
		linearLayout.setTag(null);
		this.emailText.setTag(null);
		this.hintText.setTag(null);
		this.sendingText.setTag(null);
		this.resendLink.setTag(null);
		setRootTag(view);
		// Built before invalidateAll requests the first bind, in which bit 256 installs them on
		// the link and the button.
		this.clickListener1 = new ItemClickListener(this, 1);
		this.clickListener2 = new ItemClickListener(this, 2);
		invalidateAll();
	}
}
