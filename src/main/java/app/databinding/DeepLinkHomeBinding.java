package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import deeplink.home.DeepLinkHomeViewModel;

/**
 * Binding of fragment_obtenix_deep_link_home; its Impl is LoadingContainerBinding.
 */
public abstract class DeepLinkHomeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingViewBinding includedLoading;

  @Bindable
  protected DeepLinkHomeViewModel viewModel;

  protected DeepLinkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewBinding includedLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedLoading = includedLoading;
  }

  public abstract void setViewModel(@Nullable DeepLinkHomeViewModel viewModel);

  @Nullable
  public DeepLinkHomeViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static DeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeepLinkHomeBinding>inflateInternal(inflater, R.layout.fragment_obtenix_deep_link_home, root, attachToRoot, component);
  }

  @NonNull
  public static DeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DeepLinkHomeBinding>inflateInternal(inflater, R.layout.fragment_obtenix_deep_link_home, null, false, component);
  }
}
