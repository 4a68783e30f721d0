/*
 * Gives typed access to the ten views of the item_service_detail_total_price layout: the root
 * ConstraintLayout, two spacer views, a ConstraintLayout Group and six text views. No variable is
 * bound, so callers set text and visibility on these fields directly. Every inflate overload ends
 * in ViewDataBinding.inflateInternal, which builds the concrete subclass that passes the views
 * into the constructor.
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
 * Binding of item_service_detail_total_price; its Impl is TotalPriceBinding.
 */
public abstract class TotalPriceBindingBase extends ViewDataBinding {
  @NonNull
  public final android.view.View bottomDarkNavy;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of those views together.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group priceGroup;

  @NonNull
  public final android.view.View topDarkNavy;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvGroupPnrSeatNotice;

  /**
   * A separate text view from tvPrice and tvTotalPrice; callers choose which of these to show.
   */
  @NonNull
  public final android.widget.TextView tvNoData;

  @NonNull
  public final android.widget.TextView tvNote;

  @NonNull
  public final android.widget.TextView tvPrice;

  @NonNull
  public final android.widget.TextView tvTotalPrice;

  /**
   * Takes its ten views in a fixed order; two parameters of the same type, such as the TextViews,
   * can be swapped without a compile error, which would bind the wrong view.
   */
  protected TotalPriceBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View bottomDarkNavy,
      androidx.constraintlayout.widget.ConstraintLayout rootLayout,
      androidx.constraintlayout.widget.Group priceGroup,
      android.view.View topDarkNavy,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvGroupPnrSeatNotice,
      android.widget.TextView tvNoData,
      android.widget.TextView tvNote,
      android.widget.TextView tvPrice,
      android.widget.TextView tvTotalPrice) {
    // _localFieldCount sizes the observed-field table kept by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomDarkNavy = bottomDarkNavy;
    this.rootLayout = rootLayout;
    this.priceGroup = priceGroup;
    this.topDarkNavy = topDarkNavy;
    this.tvCurrency = tvCurrency;
    this.tvGroupPnrSeatNotice = tvGroupPnrSeatNotice;
    this.tvNoData = tvNoData;
    this.tvNote = tvNote;
    this.tvPrice = tvPrice;
    this.tvTotalPrice = tvTotalPrice;
  }

  @NonNull
  public static TotalPriceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPriceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the view is also
    // added to root.
    return ViewDataBinding.<TotalPriceBindingBase>inflateInternal(inflater, R.layout.item_service_detail_total_price, root, attachToRoot, component);
  }

  @NonNull
  public static TotalPriceBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotalPriceBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the view stays detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<TotalPriceBindingBase>inflateInternal(inflater, R.layout.item_service_detail_total_price, null, false, component);
  }
}
