/*
 * Wraps a screen layout made of an included app bar, a linear progress indicator and a WebView.
 * The subclass passes the looked-up views to the protected constructor, which stores them once.
 * The static inflate overloads add the default component when none is given and call
 * inflateInternal with the fixed layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prinodex.cale.R;

/**
 * Binding of fragment_be_shopping_webview; its Impl is WebViewScreenBinding.
 */
public abstract class ProgressWebViewBaseBinding extends ViewDataBinding {
  /**
   * Typed as another binding rather than a view, because the app bar is an included layout. Its
   * own views are reached through this object.
   */
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final LinearProgressIndicator loadingProgressIndicator;

  /**
   * Only a reference is stored here; any WebView settings and clients are set up by whoever uses
   * the binding.
   */
  @NonNull
  public final WebView webView;

  protected ProgressWebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar,
      LinearProgressIndicator loadingProgressIndicator,
      WebView webView) {
    // Must run before the fields are set so the parent's observed-slot table is sized first.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.webView = webView;
  }

  @NonNull
  public static ProgressWebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressWebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot rules are those of LayoutInflater: root supplies layout params and
    // only attaches the view when attachToRoot is true.
    return ViewDataBinding.<ProgressWebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_be_shopping_webview, root, attachToRoot, component);
  }

  @NonNull
  public static ProgressWebViewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgressWebViewBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means no layout params are inherited and the view is not attached.
    return ViewDataBinding.<ProgressWebViewBaseBinding>inflateInternal(inflater, R.layout.fragment_be_shopping_webview, null, false, component);
  }
}
