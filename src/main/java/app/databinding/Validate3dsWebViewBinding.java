/*
 * Binds R.layout.fragment_validate_3ds_web_view, holding an included app bar binding, a
 * FrameLayout container and an included loading-view binding, with no data variables. Unlike
 * ActivityCustomWebBinding it has no WebView field: webContainer is a plain FrameLayout to which
 * child views can be added. The inflate overloads all end in ViewDataBinding.inflateInternal with
 * this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class Validate3dsWebViewBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  public final FrameLayout webContainer;

  /**
   * loadingBinding is an included layout's binding, so its views are reached via getRoot() and its
   * own fields.
   */
  public final LoadingViewBinding loadingBinding;

  protected Validate3dsWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding toolbar, FrameLayout webContainer, LoadingViewBinding loadingBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.webContainer = webContainer;
    this.loadingBinding = loadingBinding;
  }

  public static Validate3dsWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Validate3dsWebViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<Validate3dsWebViewBinding>inflateInternal(inflater, R.layout.fragment_validate_3ds_web_view, root, attachToRoot, component);
  }

  public static Validate3dsWebViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Validate3dsWebViewBinding inflate(LayoutInflater inflater,
      Object component) {
    // Detached inflation: a null root with attachToRoot false.
    return ViewDataBinding.<Validate3dsWebViewBinding>inflateInternal(inflater, R.layout.fragment_validate_3ds_web_view, null, false, component);
  }
}
