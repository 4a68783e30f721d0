/*
 * Holds the views and includes of the fragment_my_trip_payment layout. These are card brand
 * images, four ConstraintLayout payment buttons, a credit card form built from several edit text
 * include bindings and picker bindings, a loading include, and a CheckoutPaymentViewModel. A
 * concrete subclass passes every view through the protected constructor, which stores each one in
 * a public final field, and implements setViewModel; getViewModel returns mViewModel. Callers
 * inflate the layout with the static inflate methods and then reach each input or include through
 * its field.
 */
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
 * mViewModel variable that is set through setViewModel.
 */
public abstract class MyTripPaymentBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Barrier takes its position from the edge of the views it references, so
   * views constrained to it move when those views change size or visibility.
   */
  @NonNull
  public final Barrier barrierThirdPartyPayment;

  /**
   * btnGPay, btnLinePay, btnPayPal and btnUnionPay are all held as ConstraintLayout, so only
   * container-level view methods are available on them through these fields.
   */
  @NonNull
  public final ConstraintLayout btnGPay;

  @NonNull
  public final TextView tvAvailableCreditCards;

  @NonNull
  public final ConstraintLayout btnLinePay;

  @NonNull
  public final TextView tvBillingAddress;

  /**
   * Protected, so subclasses and this package can reach it. The public way in is setViewModel.
   */
  protected CheckoutPaymentViewModel mViewModel;

  @NonNull
  public final ConstraintLayout btnPayPal;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final ConstraintLayout btnUnionPay;

  @NonNull
  public final TextView tvNotes;

  /**
   * appbar is an include binding, not a view; its views are reached through its own fields, and
   * its root through getRoot.
   */
  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final ImageView imgAmex;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtAddress;

  @NonNull
  public final ImageView imgDiners;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtAreaNumCode;

  @NonNull
  public final ImageView imgJcb;

  @NonNull
  public final TextView tvCardHolder;

  /**
   * edtCVV has its own include type, IncludeMazuEditTextPasswordDarkBinding. It cannot be handled
   * as an IncludeMazuEditTextDarkBinding like the address, area code, city, card number and email
   * inputs.
   */
  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding edtCVV;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtBillingCity;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtCreditCardNumber;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final View viewSpace;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtEmail;

  /**
   * btnPayment is an include binding, unlike the btn fields above that are ConstraintLayouts.
   */
  @NonNull
  public final IncludeMazuButtonViewBinding btnPayment;

  /**
   * creditCardForm is a LinearLayout, so changing its visibility changes the visibility of all of
   * its children together.
   */
  @NonNull
  public final LinearLayout creditCardForm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvNotesTitle;

  @NonNull
  public final ImageView imgMastercard;

  /**
   * edtCardHolderName, edtExpiredDate and edtNumCode are MazuEditTextDarkBinding, while
   * the other text inputs are IncludeMazuEditTextDarkBinding. The two are different types.
   */
  @NonNull
  public final MazuEditTextDarkBinding edtCardHolderName;

  @NonNull
  public final MazuEditTextDarkBinding edtExpiredDate;

  @NonNull
  public final TextView tvPaymentMethods;

  /**
   * loading is an included LoadingViewBinding; its views are reached through that binding, not
   * directly from this class.
   */
  @NonNull
  public final LoadingViewBinding loading;

  @NonNull
  public final TextView tvThirdPartyPayment;

  @NonNull
  public final View vBottom;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View space2;

  /**
   * pdtBillingCountryRegion, pdtBillingState and pdtCardHolderMobileCountryCode share one type.
   */
  @NonNull
  public final MainViewBinding pdtBillingCountryRegion;

  @NonNull
  public final MazuEditTextDarkBinding edtNumCode;

  @NonNull
  public final ImageView imgVisa;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final MainViewBinding pdtBillingState;

  @NonNull
  public final View space3;

  @NonNull
  public final MainViewBinding pdtCardHolderMobileCountryCode;

  @NonNull
  public final View vDivider1;

  /** The scroll position that brings the billing address into view. */
  @NonNull
  public final View scrollAnchor;

  /**
   * The parameters run mostly in alphabetical order with scrollAnchor last, while the fields are
   * declared in another order, so a subclass must follow this parameter list. Several runs share a
   * type, such as the View spacers, the ImageViews or the TextViews, so a misplaced argument would
   * still compile.
   */
  protected MyTripPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, Barrier barrierThirdPartyPayment, ConstraintLayout btnGPay,
      ConstraintLayout btnLinePay, ConstraintLayout btnPayPal,
      IncludeMazuButtonViewBinding btnPayment, ConstraintLayout btnUnionPay,
      LinearLayout creditCardForm, IncludeMazuEditTextDarkBinding edtAddress,
      IncludeMazuEditTextDarkBinding edtAreaNumCode, IncludeMazuEditTextDarkBinding edtBillingCity,
      IncludeMazuEditTextPasswordDarkBinding edtCVV, MazuEditTextDarkBinding edtCardHolderName,
      IncludeMazuEditTextDarkBinding edtCreditCardNumber, IncludeMazuEditTextDarkBinding edtEmail,
      MazuEditTextDarkBinding edtExpiredDate, MazuEditTextDarkBinding edtNumCode,
      ImageView imgAmex, ImageView imgDiners, ImageView imgJcb,
      ImageView imgMastercard, ImageView imgVisa, LoadingViewBinding loading,
      MainViewBinding pdtBillingCountryRegion, MainViewBinding pdtBillingState, MainViewBinding pdtCardHolderMobileCountryCode,
      ScrollView scrollView, View space2, View space3, TextView tvAvailableCreditCards,
      TextView tvBillingAddress, TextView tvCardHolder, TextView tvCreditCard, TextView tvCurrency,
      TextView tvNotes, TextView tvNotesTitle, TextView tvPaymentMethods, TextView tvThirdPartyPayment,
      TextView tvTotalPrice, TextView tvTotalPriceTitle, View vBottom, View vDivider1,
      View viewSpace, View scrollAnchor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierThirdPartyPayment = barrierThirdPartyPayment;
    this.btnGPay = btnGPay;
    this.tvAvailableCreditCards = tvAvailableCreditCards;
    this.btnLinePay = btnLinePay;
    this.tvBillingAddress = tvBillingAddress;
    this.btnPayPal = btnPayPal;
    this.tvCurrency = tvCurrency;
    this.btnUnionPay = btnUnionPay;
    this.tvNotes = tvNotes;
    this.appbar = appbar;
    this.imgAmex = imgAmex;
    this.edtAddress = edtAddress;
    this.imgDiners = imgDiners;
    this.edtAreaNumCode = edtAreaNumCode;
    this.imgJcb = imgJcb;
    this.tvCardHolder = tvCardHolder;
    this.edtCVV = edtCVV;
    this.edtBillingCity = edtBillingCity;
    this.edtCreditCardNumber = edtCreditCardNumber;
    this.tvCreditCard = tvCreditCard;
    this.viewSpace = viewSpace;
    // scrollAnchor is stored in the middle of this list although it is the last parameter; the
    // order of these assignments has no effect, because each one only copies a reference.
    this.scrollAnchor = scrollAnchor;
    this.edtEmail = edtEmail;
    this.btnPayment = btnPayment;
    this.creditCardForm = creditCardForm;
    this.scrollView = scrollView;
    this.tvNotesTitle = tvNotesTitle;
    this.imgMastercard = imgMastercard;
    this.edtCardHolderName = edtCardHolderName;
    this.edtExpiredDate = edtExpiredDate;
    this.tvPaymentMethods = tvPaymentMethods;
    this.loading = loading;
    this.tvThirdPartyPayment = tvThirdPartyPayment;
    this.vBottom = vBottom;
    this.tvTotalPrice = tvTotalPrice;
    this.space2 = space2;
    this.pdtBillingCountryRegion = pdtBillingCountryRegion;
    this.edtNumCode = edtNumCode;
    this.imgVisa = imgVisa;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.pdtBillingState = pdtBillingState;
    this.space3 = space3;
    this.pdtCardHolderMobileCountryCode = pdtCardHolderMobileCountryCode;
    this.vDivider1 = vDivider1;
  }

  /**
   * Abstract, so what setting the model triggers depends on the concrete subclass; the annotation
   * allows a null argument.
   */
  public abstract void setViewModel(@Nullable CheckoutPaymentViewModel viewModel);

  /**
   * Returns null until a subclass has written mViewModel.
   */
  public CheckoutPaymentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_my_trip_payment and returns the binding cast to this type; with
    // attachToRoot false, the caller attaches the returned root.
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
    return ViewDataBinding.<MyTripPaymentBinding>inflateInternal(inflater, R.layout.fragment_my_trip_payment, null, false, component);
  }
}
