/*
 * Abstract binding for item_purchase_service_detail_order_detail that exposes five views: a
 * frequent flyer text, two RecyclerViews and two further texts. It also holds a
 * TravelerDetailState that only the subclass setter writes. The inflate overloads without a
 * component use the default DataBindingComponent, and each path ends in inflateInternal with this
 * layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.servicedetail.TravelerDetailState;
import com.prinodex.cale.R;

/**
 * Binding of item_purchase_service_detail_order_detail; its Impl is ItemPurchaseServiceDetailOrderDetailBindingImpl.
 */
public abstract class ItemPurchaseServiceDetailOrderDetailBinding extends ViewDataBinding {

  /**
   * The Impl fills this from the tvMemberNum id and attaches its shared click listener to it.
   */
  @NonNull
  public final TextView frequentFlyerView;

  /**
   * Only the two RecyclerViews are exposed; no adapter is set on them in this binding.
   */
  @NonNull
  public final RecyclerView mealRecycler;

  @NonNull
  public final RecyclerView assistanceRecycler;

  @NonNull
  public final TextView tvAPIS;

  @NonNull
  public final TextView tvResendETicket;

  protected TravelerDetailState mTravelerDetailState;

  protected ItemPurchaseServiceDetailOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView frequentFlyerView, RecyclerView mealRecycler, RecyclerView assistanceRecycler, TextView tvAPIS,
      TextView tvResendETicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frequentFlyerView = frequentFlyerView;
    this.mealRecycler = mealRecycler;
    this.assistanceRecycler = assistanceRecycler;
    this.tvAPIS = tvAPIS;
    this.tvResendETicket = tvResendETicket;
  }

  /**
   * The Impl's version stores the state, ORs dirty bit 0x1 and requests a rebind.
   */
  public abstract void setTravelerDetailState(@Nullable TravelerDetailState travelerDetailState);

  @Nullable
  public TravelerDetailState getTravelerDetailState() {
    // Null until setTravelerDetailState has been called.
    return mTravelerDetailState;
  }

  @NonNull
  public static ItemPurchaseServiceDetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseServiceDetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching it only when attachToRoot is true, and binds it with the
    // given component.
    return ViewDataBinding.<ItemPurchaseServiceDetailOrderDetailBinding>inflateInternal(inflater, R.layout.item_purchase_service_detail_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPurchaseServiceDetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPurchaseServiceDetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and false leave the view without a parent; the caller adds it to a container.
    return ViewDataBinding.<ItemPurchaseServiceDetailOrderDetailBinding>inflateInternal(inflater, R.layout.item_purchase_service_detail_order_detail, null, false, component);
  }
}
