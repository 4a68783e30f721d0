/*
 * Holds one cabin class card's views: the card container, cabin name, sold-out label and a plain
 * View, vCabinColor. It also holds a CabinViewModel that the subclass's setViewModel binds.
 * Inflation runs through two overload chains into ViewDataBinding.inflateInternal with
 * item_cabin_class, taking the component from DataBindingUtil when none is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.cabin.CabinViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_cabin_class; its Impl is CabinCardBinding.
 */
public abstract class CabinCardBindingBase extends ViewDataBinding {
  /**
   * The card's ConstraintLayout, exposed so callers can reach the whole card rather than a single
   * child.
   */
  @NonNull
  public final ConstraintLayout lCabinCard;

  @NonNull
  public final TextView tvCabinName;

  @NonNull
  public final TextView tvSoldOut;

  @NonNull
  public final View vCabinColor;

  @Bindable
  protected CabinViewModel viewModel;

  /**
   * tvCabinName and tvSoldOut are both TextViews, so only their order decides which field each
   * fills.
   */
  protected CabinCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lCabinCard,
      TextView tvCabinName,
      TextView tvSoldOut,
      View vCabinColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lCabinCard = lCabinCard;
    this.tvCabinName = tvCabinName;
    this.tvSoldOut = tvSoldOut;
    this.vCabinColor = vCabinColor;
  }

  public abstract void setViewModel(@Nullable CabinViewModel viewModel);

  @Nullable
  public CabinViewModel getViewModel() {
    // Returns the stored view model, null until assigned.
    return viewModel;
  }

  @NonNull
  public static CabinCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CabinCardBindingBase>inflateInternal(inflater, R.layout.item_cabin_class, root, attachToRoot, component);
  }

  @NonNull
  public static CabinCardBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CabinCardBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<CabinCardBindingBase>inflateInternal(inflater, R.layout.item_cabin_class, null, false, component);
  }
}
