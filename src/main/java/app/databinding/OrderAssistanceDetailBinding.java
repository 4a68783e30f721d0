/*
 * Defines the binding type for the order assistance detail item layout. It holds the title and
 * content TextViews and two bindable strings, whose setters the concrete binding supplies. Every
 * inflate overload ends in inflateInternal with that one layout; the two without a component
 * argument pass the default DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class OrderAssistanceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView contentView;

  /**
   * Holds whatever the concrete setter last stored; it is null until a value is set.
   */
  @Bindable
  protected String assistanceTitle;

  @Bindable
  protected String assistanceContent;

  /**
   * The two views come from the concrete binding's view lookup and are kept as final fields for
   * direct access.
   */
  protected OrderAssistanceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentView = contentView;
  }

  public abstract void setAssistanceTitle(@Nullable String assistanceTitle);

  public String getAssistanceTitle() {
    return assistanceTitle;
  }

  public abstract void setAssistanceContent(@Nullable String assistanceContent);

  public String getAssistanceContent() {
    return assistanceContent;
  }

  @NonNull
  public static OrderAssistanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless one has been set with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAssistanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then no
    // parent layout params apply.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_service_detail_order_assistance, root, attachToRoot, component);
  }

  @NonNull
  public static OrderAssistanceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OrderAssistanceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_purchase_service_detail_order_assistance, null, false, component);
  }
}
