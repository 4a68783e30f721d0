/*
 * Wraps the item_meal_detail_set_title layout, whose only bound value is a String. It exposes no
 * view fields, so callers change this layout only through setText, which the concrete subclass
 * implements. The inflate overloads load the layout through ViewDataBinding, and getText reads the
 * stored value back.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_meal_detail_set_title; its Impl is TextBinding.
 */
public abstract class SetTitleItemBinding extends ViewDataBinding {
  /**
   * Only subclasses write this; getText returns it directly, so it reads null before any value is
   * stored.
   */
  @Bindable
  protected String text;

  protected SetTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed in, so only the root and the observed-field count reach ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

  @NonNull
  public static SetTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<SetTitleItemBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_title, root, attachToRoot, component);
  }

  @NonNull
  public static SetTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SetTitleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false leave the view detached and without parent layout parameters.
    return ViewDataBinding.<SetTitleItemBinding>inflateInternal(inflater, R.layout.item_meal_detail_set_title, null, false, component);
  }
}
