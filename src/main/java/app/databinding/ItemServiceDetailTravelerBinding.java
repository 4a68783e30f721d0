/*
 * Gives typed access to item_service_detail_traveler: a constraint root with name, type and number
 * text views. The class has no bindable variable, so callers write the text fields themselves
 * after inflating. Every static overload ends in ViewDataBinding.inflateInternal with that layout
 * id and the default component unless one is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class ItemServiceDetailTravelerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final TextView numberText;

  /**
   * Stores the four view references once, after the superclass call Java requires first.
   */
  protected ItemServiceDetailTravelerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, TextView nameText, TextView typeText,
      TextView numberText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.typeText = typeText;
    this.numberText = numberText;
  }

  /**
   * Supplies the default component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static ItemServiceDetailTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDetailTravelerBinding>inflateInternal(inflater, R.layout.item_service_detail_traveler, root, attachToRoot, component);
  }

  /**
   * Forwards with a null root and attachToRoot false, so no parent layout params apply.
   */
  @NonNull
  public static ItemServiceDetailTravelerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailTravelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemServiceDetailTravelerBinding>inflateInternal(inflater, R.layout.item_service_detail_traveler, null, false, component);
  }
}
