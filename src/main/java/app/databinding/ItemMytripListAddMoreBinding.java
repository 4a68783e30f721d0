/*
 * Gives typed access to item_mytrip_list_add_more: a constraint root and an icon image, with no
 * bindable variable. Any click handling or content has to be wired onto rootLayout or iconImage by
 * the caller. All four static inflate overloads end in ViewDataBinding.inflateInternal with that
 * layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemMytripListAddMoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  /**
   * Stores the two view references once, after the required superclass call.
   */
  protected ItemMytripListAddMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
  }

  /**
   * Adds DataBindingUtil.getDefaultComponent(); attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ItemMytripListAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMytripListAddMoreBinding>inflateInternal(inflater, R.layout.item_mytrip_list_add_more, root, attachToRoot, component);
  }

  /**
   * The one-argument chain passes a null root and attachToRoot false, so no parent params apply.
   */
  @NonNull
  public static ItemMytripListAddMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMytripListAddMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMytripListAddMoreBinding>inflateInternal(inflater, R.layout.item_mytrip_list_add_more, null, false, component);
  }
}
