/*
 * Declares the binding for the flight service detail item: five included title bindings, two
 * dividers, a barrier and four text views are exposed as fields. A FlightDetailModel variable is
 * read through getFlightModel and set through the abstract setFlightModel, which the concrete
 * binding implements. The inflate overloads create instances from
 * R.layout.item_service_detail_flight, and the concrete binding passes the located views to the
 * constructor.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import ui.servicedetail.FlightDetailModel;

public abstract class ServiceDetailFlightBinding extends ViewDataBinding {
  public final View dividerView;

  public final Barrier barrier;

  public final ConstraintLayout rootLayout;

  /**
   * All five segment fields share one included layout type, and each holds its own child binding.
   */
  public final ItemServiceDetailServiceTitleBinding segmentOne;

  public final ItemServiceDetailServiceTitleBinding segmentTwo;

  public final ItemServiceDetailServiceTitleBinding segmentThree;

  public final ItemServiceDetailServiceTitleBinding segmentFour;

  public final ItemServiceDetailServiceTitleBinding segmentFive;

  public final View footerDivider;

  public final TextView departureText;

  public final TextView arrivalText;

  public final TextView durationText;

  public final TextView statusText;

  /**
   * Read back by getFlightModel; this class never writes it, so it stays null until a subclass
   * assigns it.
   */
  protected FlightDetailModel mFlightModel;

  /**
   * Stores the views in parameter order; all five segments share one type, so a swapped argument
   * from the concrete binding would compile and bind the wrong segment.
   */
  protected ServiceDetailFlightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View dividerView, Barrier barrier, ConstraintLayout rootLayout,
      ItemServiceDetailServiceTitleBinding segmentOne,
      ItemServiceDetailServiceTitleBinding segmentTwo,
      ItemServiceDetailServiceTitleBinding segmentThree,
      ItemServiceDetailServiceTitleBinding segmentFour,
      ItemServiceDetailServiceTitleBinding segmentFive, View footerDivider, TextView departureText,
      TextView arrivalText, TextView durationText, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.barrier = barrier;
    this.rootLayout = rootLayout;
    this.segmentOne = segmentOne;
    this.segmentTwo = segmentTwo;
    this.segmentThree = segmentThree;
    this.segmentFour = segmentFour;
    this.segmentFive = segmentFive;
    this.footerDivider = footerDivider;
    this.departureText = departureText;
    this.arrivalText = arrivalText;
    this.durationText = durationText;
    this.statusText = statusText;
  }

  /**
   * Left to the concrete binding; getFlightModel only reflects what that implementation stores in
   * mFlightModel.
   */
  public abstract void setFlightModel(FlightDetailModel flightModel);

  public FlightDetailModel getFlightModel() {
    return mFlightModel;
  }

  /**
   * Delegates with the default component; item_service_detail_flight is the only layout any of
   * these overloads inflates.
   */
  public static ServiceDetailFlightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ServiceDetailFlightBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ServiceDetailFlightBinding>inflateInternal(inflater, R.layout.item_service_detail_flight, root, attachToRoot, component);
  }

  public static ServiceDetailFlightBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form with an explicit component and no parent, so the caller attaches the root.
   */
  @Deprecated
  public static ServiceDetailFlightBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ServiceDetailFlightBinding>inflateInternal(inflater, R.layout.item_service_detail_flight, null, false, component);
  }
}
