/*
 * Binds a card layout that exposes a single levelIcon ImageView and no view model. The inflate
 * overloads all use R.layout.item_obtenix_level_info_card, whose name differs from the class name,
 * so searching the layout folder by class name will not find it.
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

public abstract class ItemTorneRiaInfoCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView levelIcon;

  /**
   * Stores levelIcon after the superclass records the root view and local field count; the icon
   * image is set by the caller.
   */
  protected ItemTorneRiaInfoCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView levelIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelIcon = levelIcon;
  }

  /**
   * Forwards to the four-argument overload with the default binding component.
   */
  @NonNull
  public static ItemTorneRiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTorneRiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTorneRiaInfoCardBinding>inflateInternal(inflater, R.layout.item_obtenix_level_info_card, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes null and false.
   */
  @NonNull
  public static ItemTorneRiaInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTorneRiaInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTorneRiaInfoCardBinding>inflateInternal(inflater, R.layout.item_obtenix_level_info_card, null, false, component);
  }
}
