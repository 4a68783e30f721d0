/*
 * Exposes a scrolling layout with two included button bindings and an image, and inflates that
 * layout into a binding. The subclass finds the views and passes them to the protected
 * constructor, which stores them once. The static inflate overloads add the default component when
 * none is given and call inflateInternal with the fixed layout id.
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
 * Binding of fragment_dashboard_retro_claim; its Impl is ScrollClaimBinding.
 */
public abstract class ScrollClaimBindingBase extends ViewDataBinding {
  /**
   * topButton and bottomButton share one binding type. Each wraps its own instance of the included
   * button layout, so changes to one do not reach the other.
   */
  @NonNull
  public final app.databinding.IncludeMazuButtonViewBinding topButton;

  @NonNull
  public final app.databinding.IncludeMazuButtonViewBinding bottomButton;

  @NonNull
  public final android.widget.ImageView ivDalnoZo;

  /**
   * Only a reference is kept here; scrolling is done through the ScrollView's own methods by the
   * caller.
   */
  @NonNull
  public final android.widget.ScrollView scrollView;

  /**
   * Because both buttons have the same type, swapping their positions in the subclass call would
   * compile but bind each field to the other button.
   */
  protected ScrollClaimBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.IncludeMazuButtonViewBinding topButton,
      app.databinding.IncludeMazuButtonViewBinding bottomButton,
      android.widget.ImageView ivDalnoZo,
      android.widget.ScrollView scrollView) {
    // Sizes the parent's observed-slot table before the fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.topButton = topButton;
    this.bottomButton = bottomButton;
    this.ivDalnoZo = ivDalnoZo;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ScrollClaimBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollClaimBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root lends its layout params, and the view is only added to root when attachToRoot is true.
    return ViewDataBinding.<ScrollClaimBindingBase>inflateInternal(inflater, R.layout.fragment_dashboard_retro_claim, root, attachToRoot, component);
  }

  @NonNull
  public static ScrollClaimBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ScrollClaimBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view.
    return ViewDataBinding.<ScrollClaimBindingBase>inflateInternal(inflater, R.layout.fragment_dashboard_retro_claim, null, false, component);
  }
}
