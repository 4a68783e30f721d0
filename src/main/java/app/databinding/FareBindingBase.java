package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of item_select_flight_card; its Impl is FareDetailBinding.
 */
public abstract class FareBindingBase extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Barrier depAirportLink;

  @NonNull
  public final net.cachapa.expandablelayout.ExpandableLayout durationLink;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout view17;

  @NonNull
  public final com.prinodex.mazu.common.widget.SnapRecyclerView view21;

  @NonNull
  public final android.widget.TextView arrAirportText;

  @NonNull
  public final android.widget.TextView arrDateText;

  @NonNull
  public final android.widget.TextView arrTimeText;

  @NonNull
  public final android.widget.TextView carbonEmissionsText;

  @NonNull
  public final android.widget.TextView codeShareText;

  @NonNull
  public final android.widget.TextView depAirportText;

  @NonNull
  public final android.widget.TextView depDateText;

  @NonNull
  public final android.widget.TextView depTimeText;

  @NonNull
  public final android.widget.TextView durationText;

  @NonNull
  public final android.widget.TextView flightNumbersText;

  @NonNull
  public final android.widget.TextView multiStopCodesText;

  @NonNull
  public final android.widget.TextView multiStopNamesText;

  @NonNull
  public final android.widget.TextView singleStopCodeText;

  @NonNull
  public final android.widget.TextView view9;

  @NonNull
  public final android.widget.TextView view10;

  @NonNull
  public final android.widget.TextView view11;

  @NonNull
  public final android.view.View carbonTitleView;

  @NonNull
  public final android.view.View view18;

  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 view23;

  @Bindable
  protected app.booking.flightcards.FlightCardViewModel presenter;

  protected FareBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.Barrier depAirportLink,
      net.cachapa.expandablelayout.ExpandableLayout durationLink,
      androidx.constraintlayout.widget.ConstraintLayout view17,
      com.prinodex.mazu.common.widget.SnapRecyclerView view21,
      android.widget.TextView arrAirportText,
      android.widget.TextView arrDateText,
      android.widget.TextView arrTimeText,
      android.widget.TextView carbonEmissionsText,
      android.widget.TextView codeShareText,
      android.widget.TextView depAirportText,
      android.widget.TextView depDateText,
      android.widget.TextView depTimeText,
      android.widget.TextView durationText,
      android.widget.TextView flightNumbersText,
      android.widget.TextView multiStopCodesText,
      android.widget.TextView multiStopNamesText,
      android.widget.TextView singleStopCodeText,
      android.widget.TextView view9,
      android.widget.TextView view10,
      android.widget.TextView view11,
      android.view.View carbonTitleView,
      android.view.View view18,
      androidx.viewpager2.widget.ViewPager2 view23) {
    super(_bindingComponent, _root, _localFieldCount);
    this.depAirportLink = depAirportLink;
    this.durationLink = durationLink;
    this.view17 = view17;
    this.view21 = view21;
    this.arrAirportText = arrAirportText;
    this.arrDateText = arrDateText;
    this.arrTimeText = arrTimeText;
    this.carbonEmissionsText = carbonEmissionsText;
    this.codeShareText = codeShareText;
    this.depAirportText = depAirportText;
    this.depDateText = depDateText;
    this.depTimeText = depTimeText;
    this.durationText = durationText;
    this.flightNumbersText = flightNumbersText;
    this.multiStopCodesText = multiStopCodesText;
    this.multiStopNamesText = multiStopNamesText;
    this.singleStopCodeText = singleStopCodeText;
    this.view9 = view9;
    this.view10 = view10;
    this.view11 = view11;
    this.carbonTitleView = carbonTitleView;
    this.view18 = view18;
    this.view23 = view23;
  }

  public abstract void setPresenter(@Nullable app.booking.flightcards.FlightCardViewModel presenter);

  @Nullable
  public app.booking.flightcards.FlightCardViewModel getPresenter() {
    return presenter;
  }

  @NonNull
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FareBindingBase>inflateInternal(inflater, R.layout.item_select_flight_card, root, attachToRoot, component);
  }

  @NonNull
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FareBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FareBindingBase>inflateInternal(inflater, R.layout.item_select_flight_card, null, false, component);
  }
}
