/*
 * Defines the binding type for a passenger baggage info item with an expandable section. It
 * exposes the ExpandableLayout, the header and content LinearLayouts, an icon and a title, with no
 * bindable variables. Every inflate overload ends in inflateInternal with the
 * item_passanger_baggage_info layout; the overloads without a component argument pass the default
 * DataBindingComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public abstract class PassengerBaggageInfoBinding extends ViewDataBinding {
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView title;

  /**
   * Stores the five views found by the concrete binding so callers can reach them directly, for
   * example to expand or collapse the section.
   */
  protected PassengerBaggageInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExpandableLayout expandableLayout, ImageView icon,
      LinearLayout contentLayout, LinearLayout headerLayout, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandableLayout = expandableLayout;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.headerLayout = headerLayout;
    this.title = title;
  }

  @NonNull
  public static PassengerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which stays null unless one has been set with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; a null root means no parent
    // layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_passanger_baggage_info, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerBaggageInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent; the caller must attach the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_passanger_baggage_info, null, false, component);
  }
}
