/*
 * Holds the views of the item_booking_date_pax_cabin layout, including two nested include
 * bindings, and a BookingSearchViewModel presenter. The static inflate methods inflate that layout
 * through ViewDataBinding.inflateInternal and return a concrete subclass. That subclass fills the
 * final view fields through the protected constructor and implements setPresenter, while
 * getPresenter reads back mPresenter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import app.booking.multi.BookingSearchViewModel;

public abstract class BookingDateQualaLioBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cabinLayout;

  @NonNull
  public final TextView textCabinClass;

  /**
   * Only subclasses can write this field, since setPresenter is abstract; getPresenter returns it
   * as is, and it is null before any presenter has been stored.
   */
  protected BookingSearchViewModel mPresenter;

  @NonNull
  public final ConstraintLayout paxLayout;

  @NonNull
  public final TextView textPaxCount;

  @NonNull
  public final IncludeMazuButtonViewBinding buttonInclude;

  @NonNull
  public final TextView textDateValue;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final IncludeMazuEditTextDarkBinding dateInput;

  @NonNull
  public final TextView textDateTitle;

  /**
   * Each view reference comes in already resolved from the inflated layout and is stored once. The
   * fields are final, so a binding never points at a different view afterwards.
   */
  protected BookingDateQualaLioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding buttonInclude, TextView textTitle, ConstraintLayout cabinLayout,
      ConstraintLayout paxLayout, IncludeMazuEditTextDarkBinding dateInput, TextView textDateTitle,
      TextView textDateValue, TextView textPaxCount, TextView textCabinClass) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cabinLayout = cabinLayout;
    this.textCabinClass = textCabinClass;
    this.paxLayout = paxLayout;
    this.textPaxCount = textPaxCount;
    this.buttonInclude = buttonInclude;
    this.textDateValue = textDateValue;
    this.textTitle = textTitle;
    this.dateInput = dateInput;
    this.textDateTitle = textDateTitle;
  }

  public abstract void setPresenter(@Nullable BookingSearchViewModel presenter);

  public BookingSearchViewModel getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static BookingDateQualaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.getDefaultComponent, which is
    // null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDateQualaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_booking_date_pax_cabin into root. With attachToRoot false, root only supplies
    // layout parameters and the caller must add the view itself.
    return ViewDataBinding.<BookingDateQualaLioBinding>inflateInternal(inflater, R.layout.item_booking_date_pax_cabin, root, attachToRoot, component);
  }

  @NonNull
  public static BookingDateQualaLioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingDateQualaLioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the inflater does not turn the root view's
    // layout_ attributes into layout parameters.
    return ViewDataBinding.<BookingDateQualaLioBinding>inflateInternal(inflater, R.layout.item_booking_date_pax_cabin, null, false, component);
  }
}
