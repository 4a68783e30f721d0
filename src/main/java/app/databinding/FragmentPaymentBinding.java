/*
 * Exposes every view of the fragment_payment layout, and holds a PaymentViewModel for it. The
 * layout nests several included layouts, and these appear as child bindings rather than views: the
 * app bar, two buttons, five price inputs, a password-style input, three detail inputs, a loading
 * footer and three notes. Everything else is a plain view reference: barriers, groups, icons, a
 * slider, dividers and many text views. Creation goes through the static inflate overloads, which
 * inflate R.layout.fragment_payment via ViewDataBinding.inflateInternal. The view model is
 * supplied through the abstract setViewModel. This class declares no getter for it, so only
 * subclass or same-package code can read the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.payment.PaymentViewModel;
import com.prinodex.cale.R;
import com.google.android.material.slider.Slider;

public abstract class FragmentPaymentBinding extends ViewDataBinding {
  /**
   * A child binding, not a view. Its inner views are reached through appBar's own fields, and its
   * root through appBar.getRoot().
   */
  public final IncludeAppBarBinding appBar;

  /**
   * ConstraintLayout barriers take their position from the views they reference. They are layout
   * helpers and draw nothing themselves.
   */
  public final Barrier barrierOne;

  public final Barrier barrierTwo;

  public final Barrier barrierThree;

  public final ConstraintLayout layoutOne;

  public final ConstraintLayout layoutTwo;

  public final ConstraintLayout layoutThree;

  /**
   * Child binding for an included button layout. Click listeners and text go on its inner views,
   * not on this field.
   */
  public final IncludeMazuButtonViewBinding buttonOne;

  public final ConstraintLayout layoutFour;

  /**
   * Protected and without a getter in this class. It is read only by code in app.databinding or by
   * subclasses, and stays null until assigned.
   */
  protected PaymentViewModel paymentViewModel;

  public final IncludeMazuButtonViewBinding buttonTwo;

  public final ConstraintLayout layoutFive;

  public final ConstraintLayout layoutSix;

  public final LinearLayout linearLayout;

  public final ConstraintLayout layoutSeven;

  /**
   * Five price inputs share the IncludeMazuEditTextDarkBinding type: priceItemOne to
   * priceItemThree here, plus priceItemFour and priceItemFive. Each is a separate include with its
   * own inner views.
   */
  public final IncludeMazuEditTextDarkBinding priceItemOne;

  public final IncludeMazuEditTextDarkBinding priceItemTwo;

  public final IncludeMazuEditTextDarkBinding priceItemThree;

  /**
   * A different binding type from the price items, so its inner views differ. Code written against
   * IncludeMazuEditTextDarkBinding will not accept it.
   */
  public final IncludeMazuEditTextPasswordDarkBinding titleItem;

  /**
   * detailItemOne, detailItemTwo and detailItemThree use MazuEditTextDarkBinding, not the
   * Include-prefixed type used by the price items.
   */
  public final MazuEditTextDarkBinding detailItemOne;

  public final IncludeMazuEditTextDarkBinding priceItemFour;

  public final IncludeMazuEditTextDarkBinding priceItemFive;

  public final MazuEditTextDarkBinding detailItemTwo;

  public final MazuEditTextDarkBinding detailItemThree;

  /**
   * A ConstraintLayout Group applies its visibility to all of its referenced views at once.
   * Changing the visibility of one member directly can be overridden by the group.
   */
  public final Group groupOne;

  public final Group groupTwo;

  /**
   * cardIcon and the four brand icons are plain ImageViews. Showing or hiding them, or swapping
   * their images, is left to code outside this class.
   */
  public final ImageView cardIcon;

  public final ImageView iconVisa;

  public final ImageView iconMaster;

  public final ImageView iconAmex;

  public final ImageView iconOther;

  /**
   * Child binding for the loading layout. Its root visibility is controlled through
   * footer.getRoot().
   */
  public final LoadingViewBinding footer;

  /**
   * noteOne, noteTwo and noteThree are three separate MainViewBinding instances, one for each
   * include of the same layout.
   */
  public final MainViewBinding noteOne;

  public final MainViewBinding noteTwo;

  public final MainViewBinding noteThree;

  public final ScrollView scrollContainer;

  /**
   * A Material Slider. Its current position is read with getValue() and observed with
   * addOnChangeListener.
   */
  public final Slider amountSlider;

  public final View dividerOne;

  public final View dividerTwo;

  public final View dividerThree;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView amountText;

  public final TextView totalText;

  public final TextView discountText;

  public final TextView taxText;

  public final TextView serviceText;

  public final TextView payButtonText;

  public final TextView cancelText;

  /**
   * textOne through textTwentyThree are twenty-three TextViews with no naming hint. Their order
   * here matches their order in the constructor's parameters.
   */
  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public final TextView textFive;

  public final TextView textSix;

  public final TextView textSeven;

  public final TextView textEight;

  public final TextView textNine;

  public final TextView textTen;

  public final TextView textEleven;

  public final TextView textTwelve;

  public final TextView textThirteen;

  public final TextView textFourteen;

  public final TextView textFifteen;

  public final TextView textSixteen;

  public final TextView textSeventeen;

  public final TextView textEighteen;

  public final TextView textNineteen;

  public final TextView textTwenty;

  public final TextView textTwentyOne;

  public final TextView textTwentyTwo;

  public final TextView textTwentyThree;

  /**
   * viewOne through viewSix are plain Views, typed only as View, so only View methods are
   * available on them without a cast.
   */
  public final View viewOne;

  public final View viewTwo;

  public final View viewThree;

  public final View viewFour;

  public final View viewFive;

  public final View viewSix;

  /**
   * Eighty-odd positional arguments, many of the same type. Reordering two same-typed parameters
   * compiles silently but binds the wrong views to the fields.
   */
  protected FragmentPaymentBinding(Object bindingComponent, View root, int localFieldCount, IncludeAppBarBinding appBar, Barrier barrierOne, Barrier barrierTwo, Barrier barrierThree, ConstraintLayout layoutOne, ConstraintLayout layoutTwo, ConstraintLayout layoutThree, IncludeMazuButtonViewBinding buttonOne, ConstraintLayout layoutFour, IncludeMazuButtonViewBinding buttonTwo, ConstraintLayout layoutFive, ConstraintLayout layoutSix, LinearLayout linearLayout, ConstraintLayout layoutSeven, IncludeMazuEditTextDarkBinding priceItemOne, IncludeMazuEditTextDarkBinding priceItemTwo, IncludeMazuEditTextDarkBinding priceItemThree, IncludeMazuEditTextPasswordDarkBinding titleItem, MazuEditTextDarkBinding detailItemOne, IncludeMazuEditTextDarkBinding priceItemFour, IncludeMazuEditTextDarkBinding priceItemFive, MazuEditTextDarkBinding detailItemTwo, MazuEditTextDarkBinding detailItemThree, Group groupOne, Group groupTwo, ImageView cardIcon, ImageView iconVisa, ImageView iconMaster, ImageView iconAmex, ImageView iconOther, LoadingViewBinding footer, MainViewBinding noteOne, MainViewBinding noteTwo, MainViewBinding noteThree, ScrollView scrollContainer, Slider amountSlider, View dividerOne, View dividerTwo, View dividerThree, TextView titleText, TextView subtitleText, TextView amountText, TextView totalText, TextView discountText, TextView taxText, TextView serviceText, TextView payButtonText, TextView cancelText, TextView textOne, TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven, TextView textEight, TextView textNine, TextView textTen, TextView textEleven, TextView textTwelve, TextView textThirteen, TextView textFourteen, TextView textFifteen, TextView textSixteen, TextView textSeventeen, TextView textEighteen, TextView textNineteen, TextView textTwenty, TextView textTwentyOne, TextView textTwentyTwo, TextView textTwentyThree, View viewOne, View viewTwo, View viewThree, View viewFour, View viewFive, View viewSix) {
    // Must run first. localFieldCount sets how many observable fields ViewDataBinding tracks for
    // this binding.
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.barrierOne = barrierOne;
    this.barrierTwo = barrierTwo;
    this.barrierThree = barrierThree;
    this.layoutOne = layoutOne;
    this.layoutTwo = layoutTwo;
    this.layoutThree = layoutThree;
    this.buttonOne = buttonOne;
    this.layoutFour = layoutFour;
    this.buttonTwo = buttonTwo;
    this.layoutFive = layoutFive;
    this.layoutSix = layoutSix;
    this.linearLayout = linearLayout;
    this.layoutSeven = layoutSeven;
    this.priceItemOne = priceItemOne;
    this.priceItemTwo = priceItemTwo;
    this.priceItemThree = priceItemThree;
    this.titleItem = titleItem;
    this.detailItemOne = detailItemOne;
    this.priceItemFour = priceItemFour;
    this.priceItemFive = priceItemFive;
    this.detailItemTwo = detailItemTwo;
    this.detailItemThree = detailItemThree;
    this.groupOne = groupOne;
    this.groupTwo = groupTwo;
    this.cardIcon = cardIcon;
    this.iconVisa = iconVisa;
    this.iconMaster = iconMaster;
    this.iconAmex = iconAmex;
    this.iconOther = iconOther;
    this.footer = footer;
    this.noteOne = noteOne;
    this.noteTwo = noteTwo;
    this.noteThree = noteThree;
    this.scrollContainer = scrollContainer;
    this.amountSlider = amountSlider;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.totalText = totalText;
    this.discountText = discountText;
    this.taxText = taxText;
    this.serviceText = serviceText;
    this.payButtonText = payButtonText;
    this.cancelText = cancelText;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.textTwelve = textTwelve;
    this.textThirteen = textThirteen;
    this.textFourteen = textFourteen;
    this.textFifteen = textFifteen;
    this.textSixteen = textSixteen;
    this.textSeventeen = textSeventeen;
    this.textEighteen = textEighteen;
    this.textNineteen = textNineteen;
    this.textTwenty = textTwenty;
    this.textTwentyOne = textTwentyOne;
    this.textTwentyTwo = textTwentyTwo;
    this.textTwentyThree = textTwentyThree;
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.viewFour = viewFour;
    this.viewFive = viewFive;
    this.viewSix = viewSix;
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater) {
    // Uses the default DataBindingComponent, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater, Object component) {
    // With a null parent and attachToParent false, the root stays detached and gets no container
    // layout params. The caller must add getRoot() to the hierarchy.
    return (FragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, null, false, component);
  }

  public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // A non-null parent with attachToParent false only supplies layout params, which is the usual
    // choice for a fragment's onCreateView. With true, the root is added to the parent
    // immediately.
    return (FragmentPaymentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment, parent, attachToParent, component);
  }

  /**
   * Abstract, so storage of the view model and refresh of the layout happen in the concrete
   * subclass.
   */
  public abstract void setViewModel(PaymentViewModel paymentViewModel);
}
