/*
 * Holds the views of fragment_first_class_web_view: an included app bar, a FrameLayout container
 * and an included footer. The two included parts come as their own bindings, so their inner views
 * are reached through appBar and footer. Inflation goes through the static overloads, and the
 * short ones add DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class FirstClassWebViewBinding extends ViewDataBinding {
  /**
   * A nested IncludeAppBarBinding; for example, the title is set through appBar.titleText, not
   * through a field of this class.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  /**
   * Nothing in this binding adds a child, so any web content shown here must be added to this
   * container by the caller.
   */
  @NonNull
  public final FrameLayout webContainer;

  @NonNull
  public final LoadingViewBinding footer;

  protected FirstClassWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, FrameLayout webContainer, LoadingViewBinding footer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.webContainer = webContainer;
    this.footer = footer;
  }

  @NonNull
  public static FirstClassWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstClassWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FirstClassWebViewBinding>inflateInternal(inflater, R.layout.fragment_first_class_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static FirstClassWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FirstClassWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FirstClassWebViewBinding>inflateInternal(inflater, R.layout.fragment_first_class_web_view, null, false, component);
  }
}
