/*
 * Gives typed access to the linear-layout root and the message text of the
 * item_mileage_detail_no_result layout. All inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the constructor stores the two views in
 * final fields. No bindable variable exists, so the class has no setter and only exposes views.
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
 * Binding of item_mileage_detail_no_result; its Impl is ItemMileageDetailNoResultBindingImpl.
 */
public abstract class MileageDetailNoResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final android.widget.TextView messageText;

  protected MileageDetailNoResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout rootLayout, android.widget.TextView messageText) {
    // The super call records the root view and local field count before the two final fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.messageText = messageText;
  }

  @NonNull
  public static MileageDetailNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageDetailNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only gives layout
    // parameters.
    return ViewDataBinding.<MileageDetailNoResultBinding>inflateInternal(inflater, R.layout.item_mileage_detail_no_result, root, attachToRoot, component);
  }

  @NonNull
  public static MileageDetailNoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageDetailNoResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Leaves the inflated view detached from any parent.
    return ViewDataBinding.<MileageDetailNoResultBinding>inflateInternal(inflater, R.layout.item_mileage_detail_no_result, null, false, component);
  }
}
