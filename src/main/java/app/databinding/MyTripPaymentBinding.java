package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.checkout.CheckoutPaymentViewModel;

/**
 * Abstract binding for fragment_my_trip_payment. It exposes every id'd view and include, plus the
 * mPaymentPresenter variable that is set through setPaymentPresenter.
 */
public abstract class MyTripPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout billingLayout;

  @NonNull
  public final TextView billingStateText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView cardText;

  /**
   * Protected, so subclasses and this package can reach it. The public way in is
   * setPaymentPresenter.
   */
  protected CheckoutPaymentViewModel mPaymentPresenter;

  @NonNull
  public final ConstraintLayout unionPayLayout;

  @NonNull
  public final TextView unionPayText;

  @NonNull
  public final ConstraintLayout vendorLayout;

  @NonNull
  public final TextView vendorText;

  @NonNull
  public final IncludeAppBarBinding includedBinding;

  @NonNull
  public final ImageView cardIconAmex;

  @NonNull
  public final IncludeMazuEditTextDarkBinding cardNumberInput;

  @NonNull
  public final ImageView cardIconMaster;

  @NonNull
  public final IncludeMazuEditTextDarkBinding cardCvvInput;

  @NonNull
  public final ImageView cardIconUnionPay;

  @NonNull
  public final TextView checkoutAmountText;

  /**
   * The password input uses its own include type, unlike the number, CVV and expiry inputs.
   */
  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding cardPasswordInput;

  @NonNull
  public final IncludeMazuEditTextDarkBinding cardExpiryInput;

  @NonNull
  public final IncludeMazuEditTextDarkBinding billingZipInput;

  @NonNull
  public final TextView cardVendorText;

  @NonNull
  public final View separatorW;

  @NonNull
  public final IncludeMazuEditTextDarkBinding billingCityInput;

  @NonNull
  public final IncludeMazuButtonViewBinding btnPayment;

  @NonNull
  public final LinearLayout linePayLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView billingText;

  @NonNull
  public final ImageView cardIconJcb;

  /**
   * billingNameInput, customerNameInput and billingAddressInput are MazuEditTextDarkBinding, while
   * the other text inputs are IncludeMazuEditTextDarkBinding. The two are different types.
   */
  @NonNull
  public final MazuEditTextDarkBinding billingNameInput;

  @NonNull
  public final MazuEditTextDarkBinding customerNameInput;

  @NonNull
  public final TextView countryText;

  @NonNull
  public final LoadingViewBinding loadingInclude;

  @NonNull
  public final TextView unionPayLine;

  @NonNull
  public final View separatorT;

  @NonNull
  public final TextView linePayText;

  @NonNull
  public final View bottomDivider;

  /**
   * countryInclude, stateInclude and vendorInclude share one type.
   */
  @NonNull
  public final MainViewBinding countryInclude;

  @NonNull
  public final MazuEditTextDarkBinding billingAddressInput;

  @NonNull
  public final ImageView cardIconVisa;

  @NonNull
  public final TextView paymentErrorText;

  @NonNull
  public final MainViewBinding stateInclude;

  @NonNull
  public final View topDivider;

  @NonNull
  public final MainViewBinding vendorInclude;

  @NonNull
  public final View separatorU;

  /**
   * Parameter order differs from field order. Many parameters share a type (TextView, View,
   * ImageView and the include bindings), so the call passes them by position, and reordering them
   * here would silently swap views without a compile error.
   */
  protected MyTripPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedBinding, Barrier barrier, ConstraintLayout billingLayout,
      ConstraintLayout cardLayout, ConstraintLayout unionPayLayout,
      IncludeMazuButtonViewBinding btnPayment, ConstraintLayout vendorLayout,
      LinearLayout linePayLayout, IncludeMazuEditTextDarkBinding cardNumberInput,
      IncludeMazuEditTextDarkBinding cardCvvInput, IncludeMazuEditTextDarkBinding cardExpiryInput,
      IncludeMazuEditTextPasswordDarkBinding cardPasswordInput, MazuEditTextDarkBinding billingNameInput,
      IncludeMazuEditTextDarkBinding billingZipInput, IncludeMazuEditTextDarkBinding billingCityInput,
      MazuEditTextDarkBinding customerNameInput, MazuEditTextDarkBinding billingAddressInput,
      ImageView cardIconAmex, ImageView cardIconMaster, ImageView cardIconUnionPay,
      ImageView cardIconJcb, ImageView cardIconVisa, LoadingViewBinding loadingInclude,
      MainViewBinding countryInclude, MainViewBinding stateInclude, MainViewBinding vendorInclude,
      ScrollView scrollView, View bottomDivider, View topDivider, TextView billingStateText,
      TextView cardText, TextView checkoutAmountText, TextView cardVendorText, TextView unionPayText,
      TextView vendorText, TextView billingText, TextView countryText, TextView unionPayLine,
      TextView linePayText, TextView paymentErrorText, View separatorT, View separatorU,
      View separatorW) {
    // Every field is final and assigned once, so the views cannot be replaced after construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.billingLayout = billingLayout;
    this.billingStateText = billingStateText;
    this.cardLayout = cardLayout;
    this.cardText = cardText;
    this.unionPayLayout = unionPayLayout;
    this.unionPayText = unionPayText;
    this.vendorLayout = vendorLayout;
    this.vendorText = vendorText;
    this.includedBinding = includedBinding;
    this.cardIconAmex = cardIconAmex;
    this.cardNumberInput = cardNumberInput;
    this.cardIconMaster = cardIconMaster;
    this.cardCvvInput = cardCvvInput;
    this.cardIconUnionPay = cardIconUnionPay;
    this.checkoutAmountText = checkoutAmountText;
    this.cardPasswordInput = cardPasswordInput;
    this.cardExpiryInput = cardExpiryInput;
    this.billingZipInput = billingZipInput;
    this.cardVendorText = cardVendorText;
    this.separatorW = separatorW;
    this.billingCityInput = billingCityInput;
    this.btnPayment = btnPayment;
    this.linePayLayout = linePayLayout;
    this.scrollView = scrollView;
    this.billingText = billingText;
    this.cardIconJcb = cardIconJcb;
    this.billingNameInput = billingNameInput;
    this.customerNameInput = customerNameInput;
    this.countryText = countryText;
    this.loadingInclude = loadingInclude;
    this.unionPayLine = unionPayLine;
    this.separatorT = separatorT;
    this.linePayText = linePayText;
    this.bottomDivider = bottomDivider;
    this.countryInclude = countryInclude;
    this.billingAddressInput = billingAddressInput;
    this.cardIconVisa = cardIconVisa;
    this.paymentErrorText = paymentErrorText;
    this.stateInclude = stateInclude;
    this.topDivider = topDivider;
    this.vendorInclude = vendorInclude;
    this.separatorU = separatorU;
  }

  /**
   * Null is allowed, as the annotation states.
   */
  public abstract void setPaymentPresenter(@Nullable CheckoutPaymentViewModel paymentPresenter);

  public CheckoutPaymentViewModel getPaymentPresenter() {
    return mPaymentPresenter;
  }

  @NonNull
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component. The overloads that take a component are deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTripPaymentBinding>inflateInternal(inflater, R.layout.fragment_my_trip_payment, root, attachToRoot, component);
  }

  @NonNull
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<MyTripPaymentBinding>inflateInternal(inflater, R.layout.fragment_my_trip_payment, null, false, component);
  }
}
