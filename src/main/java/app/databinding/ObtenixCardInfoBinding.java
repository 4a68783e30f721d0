/*
 * Gives a typed view of the card info layout. The protected constructor stores the appbar include,
 * the loading include, and the images and text views handed in by a generated subclass, and the
 * static inflate overloads create the binding from the layout resource. The subclass's
 * setViewModel writes the view model field, and getViewModel reads it back.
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

/**
 * Base binding for fragment_obtenix_card_info. It holds the view references and the view model
 * field, and a subclass supplies setViewModel and the binding logic.
 */
public abstract class ObtenixCardInfoBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.IncludeAppBarBinding appbar;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView imgGooglePay;
    @NonNull
    public final app.databinding.LoadingViewBinding includedContent;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvSubtitle;
    @NonNull
    public final android.widget.TextView tvAction;

    /**
     * Null until setViewModel runs in the subclass, so getViewModel may return null right after
     * inflation.
     */
    protected app.wallet.obtenix.ObtenixCardViewModel mViewModel;

    /**
     * Arguments after _localFieldCount are the views mapped from the layout; the subclass decides
     * which array slot feeds each one.
     */
    protected ObtenixCardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeAppBarBinding appbar
        , android.widget.ImageView ivBack
        , android.widget.ImageView imgGooglePay
        , app.databinding.LoadingViewBinding includedContent
        , android.widget.TextView tvTitle
        , android.widget.TextView tvSubtitle
        , android.widget.TextView tvAction
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.ivBack = ivBack;
        this.imgGooglePay = imgGooglePay;
        this.includedContent = includedContent;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvAction = tvAction;
    }
    public abstract void setViewModel(@Nullable app.wallet.obtenix.ObtenixCardViewModel viewModel);

  public app.wallet.obtenix.ObtenixCardViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static ObtenixCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Routes through the app-wide default component; the deprecated overload is only for
        // passing a specific component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObtenixCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The ViewDataBinding that inflateInternal returns is downcast to this type; the layout
        // resource passed here decides which generated class it builds.
        return (ObtenixCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_card_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ObtenixCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ObtenixCardInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is given, so the view comes back detached and the caller must add it to a
        // container.
        return (ObtenixCardInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_card_info, null, false, bindingComponent);
    }
}
