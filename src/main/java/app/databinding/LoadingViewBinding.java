/*
 * Gives typed access to the single Lottie animation view in include_loading_view. The class has no
 * bindable variable, so the animation is driven from code. AncillaryServiceBinding and
 * PurchaseServiceDetailFragmentBinding hold an instance of it as includeLoading.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class LoadingViewBinding extends ViewDataBinding {
  /**
   * The LottieAnimationView from the layout. Starting, stopping and hiding it are done through
   * this reference.
   */
  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Takes the animation view as its only view parameter, after the base constructor has run.
   */
  protected LoadingViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView loadingAnimation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent(), which is null unless a default
    // component was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates include_loading_view. The root and attachToRoot arguments are handled as
    // LayoutInflater handles them.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.include_loading_view, root, attachToRoot, component);
  }

  @NonNull
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoadingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so the view comes back detached.
    return ViewDataBinding.<LoadingViewBinding>inflateInternal(inflater, R.layout.include_loading_view, null, false, component);
  }
}
