/*
 * Exposes the splash screen's views to a subclass: a layout Guideline, the logo image, the
 * included loading view's binding and the greeting TextView, plus a VersionCheckViewModel that the
 * subclass's setViewModel binds. Both inflate chains end in ViewDataBinding.inflateInternal with
 * fragment_splash and take DataBindingUtil's default component when none is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.update.VersionCheckViewModel;

import com.prinodex.cale.R;

/**
 * Binding of fragment_splash (its Impl is GreetingHeaderBinding): the greeting text and logo,
 * and the included loading view, shown while the version check runs.
 */
public abstract class BaseGreetingHeaderBinding extends ViewDataBinding {
  /**
   * A Guideline is never drawn; it only gives other views in the ConstraintLayout a line to
   * position against.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imgLogo;

  /**
   * Binding of the included loading layout, so that layout's views are reached through it.
   */
  @NonNull
  public final LoadingViewBinding loadingView;

  @NonNull
  public final TextView tvGreetingMessage;

  @Bindable
  protected VersionCheckViewModel viewModel;

  /**
   * The view arguments arrive already found; this constructor only stores them after the base
   * class records the root and field count.
   */
  protected BaseGreetingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView imgLogo, LoadingViewBinding loadingView,
      TextView tvGreetingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.imgLogo = imgLogo;
    this.loadingView = loadingView;
    this.tvGreetingMessage = tvGreetingMessage;
  }

  public abstract void setViewModel(@Nullable VersionCheckViewModel viewModel);

  @Nullable
  public VersionCheckViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static BaseGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BaseGreetingHeaderBinding>inflateInternal(inflater, R.layout.fragment_splash, root, attachToRoot, component);
  }

  @NonNull
  public static BaseGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseGreetingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent the view is inflated detached, and the caller must add it.
    return ViewDataBinding.<BaseGreetingHeaderBinding>inflateInternal(inflater, R.layout.fragment_splash, null, false, component);
  }
}
