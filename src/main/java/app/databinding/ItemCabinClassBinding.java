/*
 * Holds the typed view references of a cabin row and its CabinViewModel variable. The subclass's
 * constructor passes in the views it has looked up, and its setViewModel stores the model and
 * schedules a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.booking.cabin.CabinViewModel;

/**
 * Binding of item_cabin_class, the cabin row of a flight card, as CabinListAdapter uses it; its
 * Impl is ItemCabinClassBindingImpl.
 */
public abstract class ItemCabinClassBinding extends ViewDataBinding {
  /**
   * Public final views, set once in the constructor from the bindings array, so callers read them
   * directly.
   */
  public final CardView cabinCard;
  public final View cabinColorBar;
  public final TextView cabinNameText;
  public final TextView mixCabinText;
  public final TextView currencyText;
  public final TextView discountPriceText;
  public final TextView priceText;

  /**
   * Bindable field, null until setViewModel stores a value.
   */
  @Bindable
  protected CabinViewModel viewModel;

  protected ItemCabinClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cabinCard, View cabinColorBar, TextView cabinNameText, TextView mixCabinText,
      TextView currencyText, TextView discountPriceText, TextView priceText) {
    // The local field count passes straight to ViewDataBinding; the Impl gives 0, as it observes
    // nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinCard = cabinCard;
    this.cabinColorBar = cabinColorBar;
    this.cabinNameText = cabinNameText;
    this.mixCabinText = mixCabinText;
    this.currencyText = currencyText;
    this.discountPriceText = discountPriceText;
    this.priceText = priceText;
  }

  public abstract void setViewModel(@Nullable CabinViewModel viewModel);

  @Nullable
  public CabinViewModel getViewModel() {
    // Null until a view model has been set.
    return viewModel;
  }
}
