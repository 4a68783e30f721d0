/*
 * Holds the single LoadingViewBinding include of the fragment_obtenix_deep_link_home layout and an
 * ObtenixDeepLinkViewModel, with static inflate methods for that layout. mViewModel is protected
 * and is written only from subclasses, through their setViewModel implementation; getViewModel
 * just reads it back. The include is passed once through the protected constructor.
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

import deeplink.home.ObtenixDeepLinkViewModel;

/**
 * Abstract binding for fragment_obtenix_deep_link_home. It exposes the loading include and the
 * mViewModel variable; a subclass supplies the binding logic.
 */
public abstract class ObtenixDeepLinkHomeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingViewBinding includedBinding;

  /**
   * Starts null, and getViewModel returns it without a check, so callers must handle null until a
   * subclass has stored a model.
   */
  protected ObtenixDeepLinkViewModel mViewModel;

  protected ObtenixDeepLinkHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoadingViewBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  public abstract void setViewModel(@Nullable ObtenixDeepLinkViewModel viewModel);

  public ObtenixDeepLinkViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ObtenixDeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixDeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ObtenixDeepLinkHomeBinding>inflateInternal(inflater, R.layout.fragment_obtenix_deep_link_home, root, attachToRoot, component);
  }

  @NonNull
  public static ObtenixDeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ObtenixDeepLinkHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the inflater does not turn the root view's own layout_ attributes into
    // layout parameters.
    return ViewDataBinding.<ObtenixDeepLinkHomeBinding>inflateInternal(inflater, R.layout.fragment_obtenix_deep_link_home, null, false, component);
  }
}
