/*
 * Holds the views of a fare product card and one bindable FareProductItemViewModel. The card shows
 * name, price and currency, baggage, refund and reissue fees, mileage and upgrade, booking class
 * and seats left, plus a sold-out label and icons. The model is kept in mListener, read by
 * getListener and written only by the subclass's setListener. Static factories inflate the card
 * through ViewDataBinding.inflateInternal, and the non-deprecated ones fill in the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;
import farelist.FareProductItemViewModel;

/**
 * Binding of item_fare_product_card (the fare card of FareProductAdapter); its Impl is FlightCardBinding.
 */
public abstract class FlightCardBaseBinding extends ViewDataBinding {
  /**
   * Declared with the fully qualified name, while container uses the import, but both are the same
   * ConstraintLayout class.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout coBrandLayout;

  /**
   * The start and end guidelines only take part in layout. They are fields because they have ids,
   * and nothing in this class moves them.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconMiddle;

  /**
   * This class gives none of the four icon views an image.
   */
  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final ImageView upgradeIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView bookingClassText;

  @NonNull
  public final TextView tvBookingClassTitle;

  @NonNull
  public final TextView checkBaggageText;

  @NonNull
  public final TextView tvCheckBaggageTitle;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final TextView fareProductNameText;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView mileageUpgradeText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView refundFeeText;

  @NonNull
  public final TextView tvRefundFeeTitle;

  @NonNull
  public final TextView reissueFeeText;

  @NonNull
  public final TextView tvReissueTitle;

  @NonNull
  public final TextView seatLeftText;

  @NonNull
  public final TextView tvSeatSelectionTitle;

  /**
   * This class never changes the label's visibility.
   */
  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView tvUpgradeTitle;

  /**
   * Holds the FareProductItemViewModel passed to setListener and is null before that call.
   */
  @Bindable
  protected FareProductItemViewModel mListener;

  protected FlightCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout coBrandLayout,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      ImageView iconLeft,
      ImageView iconMiddle,
      ImageView infoIcon,
      ImageView upgradeIcon,
      ConstraintLayout container,
      TextView bookingClassText,
      TextView tvBookingClassTitle,
      TextView checkBaggageText,
      TextView tvCheckBaggageTitle,
      TextView currencyText,
      TextView fareProductNameText,
      TextView mileageText,
      TextView tvMileageTitle,
      TextView mileageUpgradeText,
      TextView priceText,
      TextView refundFeeText,
      TextView tvRefundFeeTitle,
      TextView reissueFeeText,
      TextView tvReissueTitle,
      TextView seatLeftText,
      TextView tvSeatSelectionTitle,
      TextView soldOutText,
      TextView priceView,
      TextView tvUpgradeTitle) {
    // Twenty-seven views are stored in parameter order. Nineteen TextView parameters run in a row,
    // so the subclass must keep this order exactly, because a swap would still compile.
    super(_bindingComponent, _root, _localFieldCount);
    this.coBrandLayout = coBrandLayout;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconLeft = iconLeft;
    this.iconMiddle = iconMiddle;
    this.infoIcon = infoIcon;
    this.upgradeIcon = upgradeIcon;
    this.container = container;
    this.bookingClassText = bookingClassText;
    this.tvBookingClassTitle = tvBookingClassTitle;
    this.checkBaggageText = checkBaggageText;
    this.tvCheckBaggageTitle = tvCheckBaggageTitle;
    this.currencyText = currencyText;
    this.fareProductNameText = fareProductNameText;
    this.mileageText = mileageText;
    this.tvMileageTitle = tvMileageTitle;
    this.mileageUpgradeText = mileageUpgradeText;
    this.priceText = priceText;
    this.refundFeeText = refundFeeText;
    this.tvRefundFeeTitle = tvRefundFeeTitle;
    this.reissueFeeText = reissueFeeText;
    this.tvReissueTitle = tvReissueTitle;
    this.seatLeftText = seatLeftText;
    this.tvSeatSelectionTitle = tvSeatSelectionTitle;
    this.soldOutText = soldOutText;
    this.priceView = priceView;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  /**
   * Left abstract; only the subclass determines how the model reaches the views.
   */
  public abstract void setListener(@Nullable FareProductItemViewModel listener);

  @Nullable
  public FareProductItemViewModel getListener() {
    return mListener;
  }

  @NonNull
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, which is null unless one
    // was registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates item_fare_product_card and returns its binding, typed as this
    // class.
    return ViewDataBinding.<FlightCardBaseBinding>inflateInternal(inflater, R.layout.item_fare_product_card, root, attachToRoot, component);
  }

  @NonNull
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment, so the XML root layout parameters are not applied
    // until the caller adds the view.
    return ViewDataBinding.<FlightCardBaseBinding>inflateInternal(inflater, R.layout.item_fare_product_card, null, false, component);
  }
}
