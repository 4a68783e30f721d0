/*
 * Binds the item_cms_image layout, which exposes one ImageView and no view model. Loading an image
 * into it is left to whoever holds the binding. The static factories resolve the component and
 * parent, then inflate through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemCmsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * Keeps the single ImageView reference after the superclass records the root view and local
   * field count.
   */
  protected ItemCmsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemCmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCmsImageBinding>inflateInternal(inflater, R.layout.item_cms_image, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The two-argument overload passes null and false, so the caller
   * attaches the result.
   */
  @NonNull
  public static ItemCmsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCmsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCmsImageBinding>inflateInternal(inflater, R.layout.item_cms_image, null, false, component);
  }
}
