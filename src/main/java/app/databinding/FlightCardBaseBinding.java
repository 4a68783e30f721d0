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
 * Binding of item_mytrip_list_flight_card; its Impl is FlightCardBinding.
 */
public abstract class FlightCardBaseBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bookingClassText;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView checkBaggageText;

  @NonNull
  public final ImageView coBrandLayout;

  @NonNull
  public final ImageView container;

  @NonNull
  public final ImageView currencyText;

  @NonNull
  public final ConstraintLayout fareProductNameText;

  @NonNull
  public final TextView iconLeft;

  @NonNull
  public final TextView tvBookingClassTitle;

  @NonNull
  public final TextView iconMiddle;

  @NonNull
  public final TextView tvCheckBaggageTitle;

  @NonNull
  public final TextView infoIcon;

  @NonNull
  public final TextView mileageText;

  @NonNull
  public final TextView mileageUpgradeText;

  @NonNull
  public final TextView tvMileageTitle;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView priceView;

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

  @NonNull
  public final TextView soldOutText;

  @NonNull
  public final TextView upgradeIcon;

  @NonNull
  public final TextView tvUpgradeTitle;

  @Bindable
  protected FareProductItemViewModel mListener;

  protected FlightCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout bookingClassText,
      Guideline guidelineEnd,
      Guideline guidelineStart,
      ImageView checkBaggageText,
      ImageView coBrandLayout,
      ImageView container,
      ImageView currencyText,
      ConstraintLayout fareProductNameText,
      TextView iconLeft,
      TextView tvBookingClassTitle,
      TextView iconMiddle,
      TextView tvCheckBaggageTitle,
      TextView infoIcon,
      TextView mileageText,
      TextView mileageUpgradeText,
      TextView tvMileageTitle,
      TextView priceText,
      TextView priceView,
      TextView refundFeeText,
      TextView tvRefundFeeTitle,
      TextView reissueFeeText,
      TextView tvReissueTitle,
      TextView seatLeftText,
      TextView tvSeatSelectionTitle,
      TextView soldOutText,
      TextView upgradeIcon,
      TextView tvUpgradeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookingClassText = bookingClassText;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.checkBaggageText = checkBaggageText;
    this.coBrandLayout = coBrandLayout;
    this.container = container;
    this.currencyText = currencyText;
    this.fareProductNameText = fareProductNameText;
    this.iconLeft = iconLeft;
    this.tvBookingClassTitle = tvBookingClassTitle;
    this.iconMiddle = iconMiddle;
    this.tvCheckBaggageTitle = tvCheckBaggageTitle;
    this.infoIcon = infoIcon;
    this.mileageText = mileageText;
    this.mileageUpgradeText = mileageUpgradeText;
    this.tvMileageTitle = tvMileageTitle;
    this.priceText = priceText;
    this.priceView = priceView;
    this.refundFeeText = refundFeeText;
    this.tvRefundFeeTitle = tvRefundFeeTitle;
    this.reissueFeeText = reissueFeeText;
    this.tvReissueTitle = tvReissueTitle;
    this.seatLeftText = seatLeftText;
    this.tvSeatSelectionTitle = tvSeatSelectionTitle;
    this.soldOutText = soldOutText;
    this.upgradeIcon = upgradeIcon;
    this.tvUpgradeTitle = tvUpgradeTitle;
  }

  public abstract void setListener(@Nullable FareProductItemViewModel listener);

  @Nullable
  public FareProductItemViewModel getListener() {
    return mListener;
  }

  @NonNull
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FlightCardBaseBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FlightCardBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FlightCardBaseBinding>inflateInternal(inflater, R.layout.item_mytrip_list_flight_card, null, false, component);
  }
}
