/*
 * Gives typed access to the activity_check_in layout: an included app bar, a root LinearLayout, a
 * linear progress indicator and a WebView. No variable is bound, so callers drive the page,
 * loading and header through these fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, which builds the concrete subclass that passes the views in.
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
 * Binding of activity_check_in; its Impl is WebPageBinding.
 */
public abstract class WebPageBaseBinding extends ViewDataBinding {
  /**
   * A nested binding for the included app bar, not a View; its own views are reached through its
   * fields.
   */
  @NonNull
  public final app.databinding.IncludeAppBarBinding header;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  /**
   * Material LinearProgressIndicator; nothing here shows, hides or updates it, so page-loading
   * code must do that.
   */
  @NonNull
  public final com.google.android.material.progressindicator.LinearProgressIndicator loadingProgressIndicator;

  /**
   * The WebView is exposed as is; settings, clients and URLs are all left to the caller.
   */
  @NonNull
  public final android.webkit.WebView webView;

  protected WebPageBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.IncludeAppBarBinding header,
      android.widget.LinearLayout rootLayout,
      com.google.android.material.progressindicator.LinearProgressIndicator loadingProgressIndicator,
      android.webkit.WebView webView) {
    // _localFieldCount sizes ViewDataBinding's observed-field table.
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.rootLayout = rootLayout;
    this.loadingProgressIndicator = loadingProgressIndicator;
    this.webView = webView;
  }

  @NonNull
  public static WebPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<WebPageBaseBinding>inflateInternal(inflater, R.layout.activity_check_in, root, attachToRoot, component);
  }

  @NonNull
  public static WebPageBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebPageBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is detached, as an activity's content
    // view usually is before it is set.
    return ViewDataBinding.<WebPageBaseBinding>inflateInternal(inflater, R.layout.activity_check_in, null, false, component);
  }
}
