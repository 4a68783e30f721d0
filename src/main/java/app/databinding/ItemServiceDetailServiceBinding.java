/*
 * Declares the typed view handles of item_service_detail_service (a divider and three text views)
 * and the static factories that inflate it. The subclass finds the views by id and hands them to
 * the constructor, which stores them in final fields. Inflate overloads without a component fill
 * in the default one and forward to ViewDataBinding.inflateInternal with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Binding for R.layout.item_service_detail_service.
 */
public abstract class ItemServiceDetailServiceBinding extends ViewDataBinding {
  /**
   * These fields are set once in the constructor and never reassigned, so they always point at
   * views of the single root this binding was built for.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  /**
   * titleText, subtitleText and descriptionText share a type, so their argument order must match
   * the subclass call.
   */
  protected ItemServiceDetailServiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, TextView titleText, TextView subtitleText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }

  @NonNull
  public static ItemServiceDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. root supplies layout params and receives the view only
    // if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_service_detail_service and returns the binding created for it, with
    // component as its binding component.
    return ViewDataBinding.<ItemServiceDetailServiceBinding>inflateInternal(inflater, R.layout.item_service_detail_service, root, attachToRoot, component);
  }

  @NonNull
  public static ItemServiceDetailServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemServiceDetailServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, and its root layout
    // params are not resolved against any parent.
    return ViewDataBinding.<ItemServiceDetailServiceBinding>inflateInternal(inflater, R.layout.item_service_detail_service, null, false, component);
  }
}
