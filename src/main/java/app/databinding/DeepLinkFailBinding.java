/*
 * Holds the single included app bar binding of the fragment_deep_link_fail layout and offers
 * static inflate methods for that layout. A concrete subclass passes the include through the
 * protected constructor. The inflate overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent and reach ViewDataBinding.inflateInternal the same way the
 * deprecated overloads do.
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

public abstract class DeepLinkFailBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding includedBinding;

  protected DeepLinkFailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
  }

  @NonNull
  public static DeepLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeepLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // lends its layout parameters and the caller adds the view.
    return ViewDataBinding.<DeepLinkFailBinding>inflateInternal(inflater, R.layout.fragment_deep_link_fail, root, attachToRoot, component);
  }

  @NonNull
  public static DeepLinkFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeepLinkFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeepLinkFailBinding>inflateInternal(inflater, R.layout.fragment_deep_link_fail, null, false, component);
  }
}
