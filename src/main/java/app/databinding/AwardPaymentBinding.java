/*
 * Exposes every view of R.layout.fragment_award_payment as a final field and carries a bindable
 * PaymentViewModel. The form rows, app bar, button and loading view arrive as nested binding
 * objects. Dividers, labels, barriers, a group and the container layouts arrive as plain views.
 * The constructor copies each argument into its field once, and setViewModel is left to a concrete
 * subclass. The four inflate overloads all reach ViewDataBinding.inflateInternal with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.obtenix.dashboard.award.payment.PaymentViewModel;

public abstract class AwardPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerTwo;

  /**
   * The edt and pdt fields hold nested binding objects, so the views inside each row are reached
   * through that object rather than directly from this class.
   */
  @NonNull
  public final IncludeMazuEditTextDarkBinding edtAddress;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtAreaNumCode;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtBillingCity;

  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding edtCVV;

  @NonNull
  public final MazuEditTextDarkBinding edtExpCode;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtCreditCardNumber;

  @NonNull
  public final IncludeMazuEditTextDarkBinding edtEmail;

  @NonNull
  public final MazuEditTextDarkBinding edtCardHolderName;

  @NonNull
  public final MazuEditTextDarkBinding edtNumCode;

  /**
   * groupView is a ConstraintLayout Group, so changing its visibility changes that of every view
   * it references in the layout.
   */
  @NonNull
  public final Group groupView;

  @NonNull
  public final LinearLayout extrasContainer;

  @NonNull
  public final LinearLayout paymentContainer;

  @NonNull
  public final TextView labelEight;

  @NonNull
  public final TextView labelEleven;

  @NonNull
  public final TextView labelFive;

  @NonNull
  public final TextView labelFour;

  @NonNull
  public final TextView labelNine;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelSeven;

  @NonNull
  public final TextView labelSix;

  @NonNull
  public final TextView labelTen;

  @NonNull
  public final TextView labelThirteen;

  @NonNull
  public final TextView labelThree;

  @NonNull
  public final TextView labelTwelve;

  @NonNull
  public final TextView labelTwo;

  /**
   * includedBody is typed LoadingViewBinding, a binding object rather than a View, and its views
   * are reached through it.
   */
  @NonNull
  public final LoadingViewBinding includedBody;

  @NonNull
  public final IncludeAppBarBinding appbar;

  @NonNull
  public final IncludeMazuButtonViewBinding btnPayment;

  /**
   * bottomBarrier and topBarrier are ConstraintLayout Barriers. Each positions itself from the
   * views it references and draws no content of its own.
   */
  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final ConstraintLayout detailsLayout;

  @NonNull
  public final ConstraintLayout priceLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final ConstraintLayout totalLayout;

  /**
   * pdtBillingCountryRegion, pdtBillingState and pdtCardHolderMobileCountryCode all use
   * MainViewBinding. In the constructor pdtBillingState is passed before
   * pdtCardHolderMobileCountryCode, which is the reverse of their field order here.
   */
  @NonNull
  public final MainViewBinding pdtBillingCountryRegion;

  @NonNull
  public final MainViewBinding pdtCardHolderMobileCountryCode;

  @NonNull
  public final MainViewBinding pdtBillingState;

  @Bindable
  protected PaymentViewModel viewModel;

  /**
   * The parameter order differs sharply from the field order. For example, edtExpCode sits between
   * edtCVV and edtCreditCardNumber, and dividerThree to dividerFive come after labelThirteen. Many
   * arguments share a type, so a misplaced one still compiles. Match callers to this parameter
   * list.
   */
  protected AwardPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appbar, Barrier topBarrier, Barrier bottomBarrier,
      ConstraintLayout detailsLayout, ConstraintLayout priceLayout, ConstraintLayout summaryLayout,
      IncludeMazuButtonViewBinding btnPayment, ConstraintLayout totalLayout,
      LinearLayout extrasContainer, IncludeMazuEditTextDarkBinding edtAddress,
      IncludeMazuEditTextDarkBinding edtAreaNumCode, IncludeMazuEditTextDarkBinding edtBillingCity,
      IncludeMazuEditTextPasswordDarkBinding edtCVV, MazuEditTextDarkBinding edtExpCode,
      IncludeMazuEditTextDarkBinding edtCreditCardNumber, IncludeMazuEditTextDarkBinding edtEmail,
      MazuEditTextDarkBinding edtCardHolderName, MazuEditTextDarkBinding edtNumCode, Group groupView,
      LinearLayout paymentContainer, LoadingViewBinding includedBody, MainViewBinding pdtBillingCountryRegion,
      MainViewBinding pdtBillingState, MainViewBinding pdtCardHolderMobileCountryCode, ScrollView scrollView,
      View dividerOne, View dividerTwo, TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour, TextView labelFive, TextView labelSix,
      TextView labelSeven, TextView labelEight, TextView labelNine, TextView labelTen,
      TextView labelEleven, TextView labelTwelve, TextView labelThirteen, View dividerThree,
      View dividerFour, View dividerFive) {
    // The base constructor runs first. The field assignments that follow carry no null checks, so
    // a null argument surfaces only when that field is later used.
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.detailsLayout = detailsLayout;
    this.priceLayout = priceLayout;
    this.summaryLayout = summaryLayout;
    this.btnPayment = btnPayment;
    this.totalLayout = totalLayout;
    this.extrasContainer = extrasContainer;
    this.edtAddress = edtAddress;
    this.edtAreaNumCode = edtAreaNumCode;
    this.edtBillingCity = edtBillingCity;
    // edtCVV is the only IncludeMazuEditTextPasswordDarkBinding. edtExpCode, edtCardHolderName and edtNumCode
    // use MazuEditTextDarkBinding, unlike the fare rows.
    this.edtCVV = edtCVV;
    this.edtExpCode = edtExpCode;
    this.edtCreditCardNumber = edtCreditCardNumber;
    this.edtEmail = edtEmail;
    this.edtCardHolderName = edtCardHolderName;
    this.edtNumCode = edtNumCode;
    this.groupView = groupView;
    this.paymentContainer = paymentContainer;
    this.includedBody = includedBody;
    this.pdtBillingCountryRegion = pdtBillingCountryRegion;
    this.pdtBillingState = pdtBillingState;
    this.pdtCardHolderMobileCountryCode = pdtCardHolderMobileCountryCode;
    this.scrollView = scrollView;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    // labelOne to labelThirteen are thirteen consecutive TextView slots. A caller shifted by one
    // slot, for example passing the fourth label's view as labelThree, moves every later label
    // without any compile error.
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.labelEight = labelEight;
    this.labelNine = labelNine;
    this.labelTen = labelTen;
    this.labelEleven = labelEleven;
    this.labelTwelve = labelTwelve;
    this.labelThirteen = labelThirteen;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
  }

  public abstract void setViewModel(@Nullable PaymentViewModel viewModel);

  /**
   * Returns null until a view model is stored in the field.
   */
  public PaymentViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static AwardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil.getDefaultComponent() and delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated, yet the three-argument overload routes through it. inflateInternal inflates
   * R.layout.fragment_award_payment, attaching to root only when attachToRoot is true, and returns
   * the binding typed as AwardPaymentBinding.
   */
  @NonNull
  @Deprecated
  public static AwardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AwardPaymentBinding>inflateInternal(inflater, R.layout.fragment_award_payment, root, attachToRoot, component);
  }

  @NonNull
  public static AwardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and forwards to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AwardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root view comes back unattached and
    // without layout params resolved against a container.
    return ViewDataBinding.<AwardPaymentBinding>inflateInternal(inflater, R.layout.fragment_award_payment, null, false, component);
  }
}
