/*
 * Gives typed access to the views of R.layout.activity_custom_web: an included app bar binding, a
 * LinearLayout container, a LinearProgressIndicator and a WebView. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that one layout id. The shorter overloads supply
 * DataBindingUtil's default component, and the parentless ones pass a null root with attachToRoot
 * false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prinodex.cale.R;

public abstract class ActivityCustomWebBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  public final LinearLayout contentLayout;

  public final LinearProgressIndicator progressIndicator;

  public final WebView webView;

  protected ActivityCustomWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding toolbar, LinearLayout contentLayout,
      LinearProgressIndicator progressIndicator, WebView webView) {
    // Java requires the super call to come first. _localFieldCount sizes ViewDataBinding's table
    // of observed variables, and the four final view fields are then assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.contentLayout = contentLayout;
    this.progressIndicator = progressIndicator;
    this.webView = webView;
  }

  public static ActivityCustomWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomWebBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityCustomWebBinding>inflateInternal(inflater, R.layout.activity_custom_web, root, attachToRoot, component);
  }

  public static ActivityCustomWebBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCustomWebBinding inflate(LayoutInflater inflater,
      Object component) {
    // With a null root the inflater has no parent to resolve the root view's layout_ attributes,
    // so whoever adds getRoot() to a container supplies its layout parameters.
    return ViewDataBinding.<ActivityCustomWebBinding>inflateInternal(inflater, R.layout.activity_custom_web, null, false, component);
  }
}
