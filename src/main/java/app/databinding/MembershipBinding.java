/*
 * Keeps the membership card screen in step with an ObtenixCardViewModel. Five of the model's
 * LiveData values are observed in numbered slots, and a change in one sets its dirty bit;
 * executeBindings later reads the flags once and rewrites only the views whose masks match. Two
 * included layouts, an app bar and a loading view, are wired as child bindings, so invalidation,
 * pending checks, the lifecycle owner and every bind pass are forwarded to them. A click on the
 * Google Pay image goes through an ItemClickListener back to onItemClick, which hands the clicked
 * view to the model.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.prinodex.cale.R;

import app.binding.ViewBindings;
import app.ui.ItemClickListener;
import app.wallet.obtenix.ObtenixCardViewModel;

/**
 * Binds the membership card screen to a ObtenixCardViewModel. mDirtyFlags bits: 0x1 isVisible, 0x2
 * memberName, 0x4 memberId, 0x8 includedContent, 0x10 includedToolbar, 0x20 validityText, 0x40
 * cardImage, 0x80 viewModel replaced, 0x100 full invalidation.
 */
public class MembershipBinding extends ObtenixCardInfoBinding   implements ItemClickListener.ItemClickCallback {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Layout 0, the root, holds both includes, and they land in slots 6 and 7 of the
        // eight-slot bindings array. The super call below casts those two slots to the app bar and
        // loading view bindings.
        sIncludes.setIncludes(0,
            new String[] {"include_app_bar", "include_loading_view"},
            new int[] {6, 7},
            new int[] {com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_loading_view});
        sViewsWithIds = null;
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback66;

    @Override
    public final void onItemClick(int position,  android.view.View view0) {
        // localize variables for thread safety
        // viewModel
        ObtenixCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;

        // mViewModel is copied to a local first, so a concurrent setViewModel cannot change it
        // between the null check and the call. With no model the click is dropped.
        viewModelJavaLangObjectNull = (((viewModel) != (null)));
        if (viewModelJavaLangObjectNull) {

            viewModel.onClick(view0);
        }
    }
    public MembershipBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MembershipBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 7 is the number of local observable slots, one for each case in onFieldChange.
        super(bindingComponent, root, 7
            , (IncludeAppBarBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (LoadingViewBinding) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Registering the include as a child makes it execute and invalidate together with this
        // binding.
        setContainedBinding(this.appbar);
        // Clears the tags mapBindings used to find these views, leaving them as ordinary views.
        this.ivBack.setTag(null);
        this.imgGooglePay.setTag(null);
        setContainedBinding(this.includedContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvSubtitle.setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback66 = new ItemClickListener(this, 1);
        // Runs after the field initializer has set mDirtyFlags to all ones and replaces that value
        // with 0x100, which lies in every mask, so the first pass writes every view and attaches
        // the click listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while either included binding has changes it
        // has not bound.
        if (appbar.hasPendingBindings()) {
            return true;
        }
        if (includedContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // Children are invalidated too, so the executeBindingsOn calls at the end of the next pass
        // rewrite all of their views.
        appbar.invalidateAll();
        includedContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setViewModel((ObtenixCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ObtenixCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is in every read mask but not the listener mask (0x100). A new model therefore
            // rereads all five LiveData values and moves their observers, and the Google Pay
            // listener stays as it is.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The children need the owner too, or LiveData bound inside the included layouts would
        // never be observed.
        super.setLifecycleOwner(lifecycleOwner);
        appbar.setLifecycleOwner(lifecycleOwner);
        includedContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passes to updateLiveDataRegistration.
        // Returning true makes the framework schedule a rebind, and false leaves the change
        // unbound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVisible((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelMembershipNumber((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3 :
                return onChangeIncludeContent((LoadingViewBinding) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((IncludeAppBarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelValidity((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVisible(androidx.lifecycle.MutableLiveData ViewModelIsVisible, int fieldId) {
        // A LiveData update arrives with fieldId 0, meaning the whole object changed. Every other
        // id returns false, and the same rule holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembershipNumber(androidx.lifecycle.MutableLiveData ViewModelMembershipNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeContent(LoadingViewBinding IncludeContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeAppBarBinding IncludeToolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelValidity(androidx.lifecycle.MutableLiveData ViewModelValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. Bits set by observers during this pass
        // therefore survive and start another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        ObtenixCardViewModel viewModel = mViewModel;
        // viewModel.cardImage.getValue(), unboxed
        int viewModelCardImageGetValue = 0;
        // viewModel.isVisible() ? View.VISIBLE : View.GONE
        int viewModelIsVisible1VISIBLEViewGONE = 0;
        // viewModel.memberName.getValue()
        java.lang.String viewModelMemberNameGetValue = null;
        // membership number text built from viewModel.memberId
        java.lang.String membershipNumberText = null;
        // validity text built from viewModel.validityText
        java.lang.String validityText = null;

        // 0x1e7 is every LiveData bit plus 0x80 and 0x100. The bits 0x8 and 0x10, set by
        // onChangeIncludeContent and onChangeIncludeToolbar, are left out because nothing here has
        // to be read for them.
        if ((dirtyFlags & 0x1e7L) != 0) {
            // Example: if only isVisible changed, dirtyFlags is 0x1, and 0x1 & 0x181 is nonzero.
            // Only this block and the visibility setter run, because every other mask ANDs to
            // zero.
            long visibleDirtyFlags = dirtyFlags & 0x181L;
            if (visibleDirtyFlags != 0) {
                    LiveData viewModelIsVisible = null;
                    if (viewModel != null) {
                        // read viewModel.isVisible()
                        viewModelIsVisible = viewModel.isVisible();
                    }
                    // Moves slot 0's observer to the current LiveData. With no model, null is
                    // passed, which removes the observer.
                    updateLiveDataRegistration(0, viewModelIsVisible);

                    // safeUnbox turns a missing model, LiveData or value into false, and false
                    // maps to GONE below.
                    boolean isVisible = ViewDataBinding.safeUnbox(viewModelIsVisible != null ? (Boolean) viewModelIsVisible.getValue() : null);
                if(visibleDirtyFlags != 0) {
                    if(isVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.isVisible() ? View.VISIBLE : View.GONE
                    viewModelIsVisible1VISIBLEViewGONE = ((isVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x182L) != 0) {
                    LiveData viewModelMemberName = null;
                    if (viewModel != null) {
                        // read viewModel.memberName
                        viewModelMemberName = viewModel.getMemberName();
                    }
                    // Slot 1 now follows the member name, and a change in it sets 0x2 through
                    // onChangeViewModelTitle.
                    updateLiveDataRegistration(1, viewModelMemberName);


                    // With no model or LiveData the name stays null, and null is still passed to
                    // setText below.
                    if (viewModelMemberName != null) {
                        // read viewModel.memberName.getValue()
                        viewModelMemberNameGetValue = (java.lang.String) viewModelMemberName.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                    LiveData viewModelMemberId = null;
                    if (viewModel != null) {
                        // read viewModel.memberId
                        viewModelMemberId = viewModel.getMemberId();
                    }
                    updateLiveDataRegistration(2, viewModelMemberId);

                    java.lang.String viewModelMemberIdGetValue = viewModelMemberId != null ? (java.lang.String) viewModelMemberId.getValue() : null;
                    // The id is formatted into the cp_membership_number resource, so tvSubtitle
                    // shows the formatted string rather than the bare id. The format call is
                    // reached even when the id is null.
                    membershipNumberText = tvSubtitle.getResources().getString(R.string.cp_membership_number, viewModelMemberIdGetValue);
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                    LiveData viewModelValidityText = null;
                    if (viewModel != null) {
                        // read viewModel.validityText
                        viewModelValidityText = viewModel.getValidityText();
                    }
                    updateLiveDataRegistration(5, viewModelValidityText);

                    java.lang.String viewModelValidityTextGetValue = viewModelValidityText != null ? (java.lang.String) viewModelValidityText.getValue() : null;
                    // The validity value is formatted into the cp_validity resource for tvAction,
                    // null included, in the same way as the membership number.
                    validityText = tvAction.getResources().getString(R.string.cp_validity, viewModelValidityTextGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                    LiveData viewModelCardImage = null;
                    if (viewModel != null) {
                        // read viewModel.cardImage
                        viewModelCardImage = viewModel.getCardImage();
                    }
                    // The image LiveData is registered in slot 6, and its changes set 0x40 through
                    // onChangeViewModelProgress.
                    updateLiveDataRegistration(6, viewModelCardImage);

                    // A missing image value unboxes to 0, and that 0 is still passed to
                    // setImageResourceId.
                    viewModelCardImageGetValue = ViewDataBinding.safeUnbox(viewModelCardImage != null ? (java.lang.Integer) viewModelCardImage.getValue() : null);
            }
        }
        // Each setter repeats the mask of its read block, so a view is written only when its value
        // was computed above in this same pass.
        if ((dirtyFlags & 0x184L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSubtitle, membershipNumberText);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
                ViewBindings.setImageResourceId(this.ivBack, viewModelCardImageGetValue);
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // The listener reads mViewModel at click time, so a later model swap does not need
                // this call repeated.
                ViewBindings.setDebouncedClickListener(this.imgGooglePay, mCallback66);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // The loading view's root follows isVisible: true shows it, and false, null or no
            // model hides it with GONE.
            this.includedContent.getRoot().setVisibility(viewModelIsVisible1VISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelMemberNameGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAction, validityText);
        }
        // Both children are executed last on every pass, whatever bits were set, so their own
        // pending changes are applied in this pass.
        executeBindingsOn(appbar);
        executeBindingsOn(includedContent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
