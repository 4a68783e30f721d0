/*
 * Gives typed access to the fragment_forget_secret layout. The protected constructor keeps the
 * toolbar, button, picker, edit-text and loading includes plus the scroll, hint and divider views
 * passed in by a generated subclass. The subclass's setViewModel fills the protected view model
 * field that getViewModel returns, and four static inflate overloads create the binding from that
 * layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ZennoLixBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.IncludeAppBarBinding includedToolbar;
    @NonNull
    public final app.databinding.IncludeMazuButtonViewBinding btnConfirm;
    @NonNull
    public final app.databinding.PickerEditTextBinding includedCode;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding btnNext;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedPhone;
    @NonNull
    public final app.databinding.IncludeMazuEditTextDarkBinding includedEmail;
    @NonNull
    public final app.databinding.LoadingViewBinding includedBottom;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvHint;
    @NonNull
    public final android.view.View vDivider;

    /**
     * Null until setViewModel runs in the subclass.
     */
    protected app.zennolix.ZennoLixViewModel mViewModel;

    /**
     * Arguments after _localFieldCount arrive in the order the subclass maps them, so swapping two
     * of the same type here would silently bind the wrong view.
     */
    protected ZennoLixBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeAppBarBinding includedToolbar
        , app.databinding.IncludeMazuButtonViewBinding btnConfirm
        , app.databinding.PickerEditTextBinding includedCode
        , app.databinding.IncludeMazuEditTextDarkBinding btnNext
        , app.databinding.IncludeMazuEditTextDarkBinding includedPhone
        , app.databinding.IncludeMazuEditTextDarkBinding includedEmail
        , app.databinding.LoadingViewBinding includedBottom
        , android.widget.ScrollView svContent
        , android.widget.TextView tvHint
        , android.view.View vDivider
    ) {
        // Each final field is assigned once after the base constructor, and none is reassigned
        // later.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.btnConfirm = btnConfirm;
        this.includedCode = includedCode;
        this.btnNext = btnNext;
        this.includedPhone = includedPhone;
        this.includedEmail = includedEmail;
        this.includedBottom = includedBottom;
        this.svContent = svContent;
        this.tvHint = tvHint;
        this.vDivider = vDivider;
    }
    public abstract void setViewModel(@Nullable app.zennolix.ZennoLixViewModel viewModel);

  public app.zennolix.ZennoLixViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static ZennoLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Resolves the component through DataBindingUtil.getDefaultComponent before delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZennoLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root only supplies layout params unless attachToRoot is true, in which case the inflated
        // layout is also added to it.
        return (ZennoLixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_secret, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ZennoLixBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload above, but with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ZennoLixBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false, so the view is returned detached and its root's XML
        // layout params are ignored.
        return (ZennoLixBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_forget_secret, null, false, bindingComponent);
    }
}
