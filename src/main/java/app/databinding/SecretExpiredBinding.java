/*
 * Gives typed access to the expired-secret screen layout. The protected constructor stores three
 * included bindings plus the scroll, image and text views that a generated subclass has mapped,
 * and the static inflate overloads build the binding from that layout. The view model is kept in a
 * protected field that the subclass's setViewModel fills and getViewModel returns.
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

public abstract class SecretExpiredBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.IncludeAppBarBinding includedToolbar;
    @NonNull
    public final app.databinding.IncludeMazuButtonViewBinding includedHeader;
    @NonNull
    public final android.widget.ImageView ivIcon;
    @NonNull
    public final app.databinding.LoadingViewBinding includedButton;
    @NonNull
    public final android.widget.ScrollView svContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvMessage;
    @NonNull
    public final android.widget.TextView tvAction;

    /**
     * Null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    protected app.account.password.ChangePasswordViewModel mViewModel;

    /**
     * Included layouts arrive as their own binding objects; the plain views are the ones mapped
     * directly from this layout.
     */
    protected SecretExpiredBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeAppBarBinding includedToolbar
        , app.databinding.IncludeMazuButtonViewBinding includedHeader
        , android.widget.ImageView ivIcon
        , app.databinding.LoadingViewBinding includedButton
        , android.widget.ScrollView svContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvMessage
        , android.widget.TextView tvAction
    ) {
        // Each field is assigned exactly once here because it is final, so later code can rely on
        // it never changing.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.includedHeader = includedHeader;
        this.ivIcon = ivIcon;
        this.includedButton = includedButton;
        this.svContent = svContent;
        this.tvTitle = tvTitle;
        this.tvMessage = tvMessage;
        this.tvAction = tvAction;
    }
    public abstract void setViewModel(@Nullable app.account.password.ChangePasswordViewModel viewModel);

  public app.account.password.ChangePasswordViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static SecretExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null unless one was
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecretExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SecretExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secret_expired, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SecretExpiredBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SecretExpiredBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Detached inflation with a null parent and attachToRoot false, so the root's XML layout
        // params are ignored until the caller adds the view to a container.
        return (SecretExpiredBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_secret_expired, null, false, bindingComponent);
    }
}
