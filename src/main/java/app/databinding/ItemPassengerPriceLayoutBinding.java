/*
 * Abstract binding for item_passenger_price_layout: it holds final references to the barriers,
 * groups, containers, text views and plain views of one passenger's price block, and offers the
 * inflate entry points. A subclass constructor supplies every view once, in parameter order, and
 * the fields never change after that. setViewModel is left to the subclass, while getViewModel
 * only reads mViewModel back. The inflate overloads without a component pass the default
 * DataBindingComponent to the deprecated ones, which call inflateInternal with this layout's id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.booking.details.PassengerPriceViewModel;
import com.prinodex.cale.R;

/**
 * Binding of item_passenger_price_layout; its Impl is PassengerFareBinding.
 */
public abstract class ItemPassengerPriceLayoutBinding extends ViewDataBinding {
  /**
   * A Barrier is a virtual line placed past the farthest edge of the views it references, so
   * columns stay aligned whatever the text length; this and the next six barriers are held but
   * nothing here moves them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrier;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierBaseFare;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierDiscountAmount;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierDiscountType;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierFare;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierPrice;

  @NonNull
  public final androidx.constraintlayout.widget.Barrier barrierTaxes;

  /**
   * The only field typed as ConstraintLayout, so callers can reach constraint-specific methods on
   * it without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  /**
   * A ConstraintLayout Group applies one visibility to every view it references, so a whole adult,
   * discount or infant block can be hidden with a single call.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupAdult;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupDiscount;

  @NonNull
  public final androidx.constraintlayout.widget.Group groupInfant;

  /**
   * Only the two containers are fields; the binding holds no references to any views placed inside
   * them.
   */
  @NonNull
  public final android.widget.LinearLayout llSurchargeFees;

  @NonNull
  public final android.widget.LinearLayout llTaxes;

  /**
   * Most text views come as a title and a value named with a Val suffix; tvFareWithDiscountVal,
   * tvFfp, tvFrequentFlyer, tvMilesTotalPriceTitle, tvIndex, tvPassengerName and
   * tvCoBrandDescription have no partner field.
   */
  @NonNull
  public final android.widget.TextView tvAccompanyingAdultTitleVal;

  @NonNull
  public final android.widget.TextView tvAccompanyingAdultTitle;

  @NonNull
  public final android.widget.TextView tvBaseFareVal;

  @NonNull
  public final android.widget.TextView tvBaseFareTitle;

  @NonNull
  public final android.widget.TextView tvCoBrandDescription;

  @NonNull
  public final android.widget.TextView tvDOB;

  @NonNull
  public final android.widget.TextView tvDOBVal;

  @NonNull
  public final android.widget.TextView tvDiscountAmountVal;

  @NonNull
  public final android.widget.TextView tvDiscountAmountTitle;

  @NonNull
  public final android.widget.TextView tvDiscountTypeVal;

  @NonNull
  public final android.widget.TextView tvDiscountTypeTitle;

  @NonNull
  public final android.widget.TextView tvFareWithDiscountVal;

  @NonNull
  public final android.widget.TextView tvFfp;

  @NonNull
  public final android.widget.TextView tvFrequentFlyer;

  @NonNull
  public final android.widget.TextView tvMilesTotalPriceTitle;

  @NonNull
  public final android.widget.TextView tvIndex;

  @NonNull
  public final android.widget.TextView tvSubtotalByPerson;

  @NonNull
  public final android.widget.TextView tvPassengerName;

  @NonNull
  public final android.widget.TextView tvSubtotalByPersonVal;

  @NonNull
  public final android.widget.TextView tvTaxesTitle;

  @NonNull
  public final android.widget.TextView tvTaxesVal;

  /**
   * These six are typed only as View, so the binding gives no text or layout-specific access to
   * them.
   */
  @NonNull
  public final android.view.View vBackground;

  @NonNull
  public final android.view.View vDivider1;

  @NonNull
  public final android.view.View vDivider2;

  @NonNull
  public final android.view.View vDivider3;

  @NonNull
  public final android.view.View vDiscount;

  @NonNull
  public final android.view.View vTaxes;

  @Bindable
  protected PassengerPriceViewModel mViewModel;

  /**
   * Views arrive in exactly the field order, cast by the subclass from its mapped array; swapping
   * two parameters of the same type would still compile and point a field at the wrong view.
   */
  protected ItemPassengerPriceLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier barrier,
      androidx.constraintlayout.widget.Barrier barrierBaseFare,
      androidx.constraintlayout.widget.Barrier barrierDiscountAmount,
      androidx.constraintlayout.widget.Barrier barrierDiscountType,
      androidx.constraintlayout.widget.Barrier barrierFare,
      androidx.constraintlayout.widget.Barrier barrierPrice,
      androidx.constraintlayout.widget.Barrier barrierTaxes,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      androidx.constraintlayout.widget.Group groupAdult,
      androidx.constraintlayout.widget.Group groupDiscount,
      androidx.constraintlayout.widget.Group groupInfant,
      android.widget.LinearLayout llSurchargeFees,
      android.widget.LinearLayout llTaxes,
      android.widget.TextView tvAccompanyingAdultTitleVal,
      android.widget.TextView tvAccompanyingAdultTitle,
      android.widget.TextView tvBaseFareVal,
      android.widget.TextView tvBaseFareTitle,
      android.widget.TextView tvCoBrandDescription,
      android.widget.TextView tvDOB,
      android.widget.TextView tvDOBVal,
      android.widget.TextView tvDiscountAmountVal,
      android.widget.TextView tvDiscountAmountTitle,
      android.widget.TextView tvDiscountTypeVal,
      android.widget.TextView tvDiscountTypeTitle,
      android.widget.TextView tvFareWithDiscountVal,
      android.widget.TextView tvFfp,
      android.widget.TextView tvFrequentFlyer,
      android.widget.TextView tvMilesTotalPriceTitle,
      android.widget.TextView tvIndex,
      android.widget.TextView tvSubtotalByPerson,
      android.widget.TextView tvPassengerName,
      android.widget.TextView tvSubtotalByPersonVal,
      android.widget.TextView tvTaxesTitle,
      android.widget.TextView tvTaxesVal,
      android.view.View vBackground,
      android.view.View vDivider1,
      android.view.View vDivider2,
      android.view.View vDivider3,
      android.view.View vDiscount,
      android.view.View vTaxes) {
    // The base class sizes its table of observed fields from _localFieldCount, so the subclass
    // must pass the number of observables it watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierBaseFare = barrierBaseFare;
    this.barrierDiscountAmount = barrierDiscountAmount;
    this.barrierDiscountType = barrierDiscountType;
    this.barrierFare = barrierFare;
    this.barrierPrice = barrierPrice;
    this.barrierTaxes = barrierTaxes;
    this.constraintLayout = constraintLayout;
    this.groupAdult = groupAdult;
    this.groupDiscount = groupDiscount;
    this.groupInfant = groupInfant;
    this.llSurchargeFees = llSurchargeFees;
    this.llTaxes = llTaxes;
    this.tvAccompanyingAdultTitleVal = tvAccompanyingAdultTitleVal;
    this.tvAccompanyingAdultTitle = tvAccompanyingAdultTitle;
    this.tvBaseFareVal = tvBaseFareVal;
    this.tvBaseFareTitle = tvBaseFareTitle;
    this.tvCoBrandDescription = tvCoBrandDescription;
    this.tvDOB = tvDOB;
    this.tvDOBVal = tvDOBVal;
    this.tvDiscountAmountVal = tvDiscountAmountVal;
    this.tvDiscountAmountTitle = tvDiscountAmountTitle;
    this.tvDiscountTypeVal = tvDiscountTypeVal;
    this.tvDiscountTypeTitle = tvDiscountTypeTitle;
    this.tvFareWithDiscountVal = tvFareWithDiscountVal;
    this.tvFfp = tvFfp;
    this.tvFrequentFlyer = tvFrequentFlyer;
    this.tvMilesTotalPriceTitle = tvMilesTotalPriceTitle;
    this.tvIndex = tvIndex;
    this.tvSubtotalByPerson = tvSubtotalByPerson;
    this.tvPassengerName = tvPassengerName;
    this.tvSubtotalByPersonVal = tvSubtotalByPersonVal;
    this.tvTaxesTitle = tvTaxesTitle;
    this.tvTaxesVal = tvTaxesVal;
    this.vBackground = vBackground;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.vDivider3 = vDivider3;
    this.vDiscount = vDiscount;
    this.vTaxes = vTaxes;
  }

  /**
   * Implemented by the subclass; getViewModel reads mViewModel, so the two agree only when that
   * setter stores the model in the field.
   */
  public abstract void setViewModel(@Nullable PassengerPriceViewModel viewModel);

  @Nullable
  public PassengerPriceViewModel getViewModel() {
    // Returns the field as it is, null while no model has been stored.
    return mViewModel;
  }

  @NonNull
  public static ItemPassengerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is the one set through DataBindingUtil.setDefaultComponent, or null if
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it only when attachToRoot is true, and returns the
    // binding created for it.
    return ViewDataBinding.<ItemPassengerPriceLayoutBinding>inflateInternal(inflater, R.layout.item_passenger_price_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPassengerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPassengerPriceLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and false, the view gets no parent and no layout parameters derived from
    // one; the caller must add it to a container.
    return ViewDataBinding.<ItemPassengerPriceLayoutBinding>inflateInternal(inflater, R.layout.item_passenger_price_layout, null, false, component);
  }
}
