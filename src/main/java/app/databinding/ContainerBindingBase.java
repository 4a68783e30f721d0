/*
 * Exposes the views of the web-view fragment layout and offers static factories that inflate it.
 * The views are an included app bar, held as its own binding, and a frame container. The class has
 * no bindable variable, so callers fill in all content through these fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id.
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
 * Binding of fragment_union_pay_web_view; its Impl is ContainerBinding.
 */
public abstract class ContainerBindingBase extends ViewDataBinding {
  /**
   * The included app bar arrives as a nested binding, so its own views are reached through this
   * field.
   */
  @NonNull
  public final app.databinding.IncludeAppBarBinding appBar;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  protected ContainerBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      app.databinding.IncludeAppBarBinding appBar,
      android.widget.FrameLayout flContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.flContainer = flContainer;
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.fragment_union_pay_web_view, root, attachToRoot, component);
  }

  @NonNull
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContainerBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false attachToRoot return a detached root view that the caller must attach.
    return ViewDataBinding.<ContainerBindingBase>inflateInternal(inflater, R.layout.fragment_union_pay_web_view, null, false, component);
  }
}
