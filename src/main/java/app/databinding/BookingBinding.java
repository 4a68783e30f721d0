/*
 * Binds R.layout.fragment_booking and carries one BookingSearchViewModel variable. It exposes a
 * logo ImageView, two ConstraintLayouts, a ScrollView, a TabLayout, six TextViews, two
 * LinearLayouts and three bindings of included layouts. A concrete subclass implements
 * setBookingViewModel. The inflate overloads all reach ViewDataBinding.inflateInternal with the
 * same layout id and differ only in root, attach flag and binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.booking.multi.BookingSearchViewModel;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;

public abstract class BookingBinding extends ViewDataBinding {
  public final ImageView logoImage;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout contentLayout;

  /**
   * headerBinding, footerBinding and summaryBinding hold bindings of included layouts rather than
   * views, so each one's views are reached through its own fields or getRoot().
   */
  public final BookingDateQualaLioBinding headerBinding;

  public final ItemBookingMultiCityBinding footerBinding;

  public final LinearLayout passengerList;

  public final LinearLayout contactList;

  public final LoadingViewBinding summaryBinding;

  public final ScrollView scrollView;

  public final TabLayout tabLayout;

  public final TextView titleText;

  public final TextView dateText;

  public final TextView priceText;

  public final TextView totalText;

  public final TextView noteText;

  public final TextView submitText;

  /**
   * Nothing here assigns it, so it stays null until a model is stored. No getter is declared, and
   * being protected it is readable only from subclasses and classes in this package.
   */
  protected BookingSearchViewModel mBookingViewModel;

  protected BookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView logoImage, ConstraintLayout rootLayout, ConstraintLayout contentLayout,
      BookingDateQualaLioBinding headerBinding, ItemBookingMultiCityBinding footerBinding,
      LinearLayout passengerList, LinearLayout contactList, LoadingViewBinding summaryBinding,
      ScrollView scrollView, TabLayout tabLayout, TextView titleText, TextView dateText,
      TextView priceText, TextView totalText, TextView noteText, TextView submitText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.headerBinding = headerBinding;
    this.footerBinding = footerBinding;
    this.passengerList = passengerList;
    this.contactList = contactList;
    this.summaryBinding = summaryBinding;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.totalText = totalText;
    this.noteText = noteText;
    this.submitText = submitText;
  }

  /**
   * Declared abstract, so the subclass tied to this layout supplies the body and defines what
   * setting the model changes on screen. The reference type also lets callers pass null.
   */
  public abstract void setBookingViewModel(
      BookingSearchViewModel bookingViewModel);

  public static BookingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component argument is handed to inflateInternal unchanged. The non-deprecated overload
    // above passes DataBindingUtil.getDefaultComponent(), which is null unless a default component
    // has been set.
    return ViewDataBinding.<BookingBinding>inflateInternal(inflater, R.layout.fragment_booking, root, attachToRoot, component);
  }

  public static BookingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookingBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<BookingBinding>inflateInternal(inflater, R.layout.fragment_booking, null, false, component);
  }
}
