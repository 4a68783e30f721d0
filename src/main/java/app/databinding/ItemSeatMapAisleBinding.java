/*
 * Binds the item_seat_map_aisle layout to four views (an aisle view, a title text, and top and
 * bottom views) and to a SeatItemViewModel variable whose setter a concrete subclass supplies.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and uses
 * DataBindingUtil's default component when the caller gives none.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import seatmap.SeatItemViewModel;

public abstract class ItemSeatMapAisleBinding extends ViewDataBinding {

	@NonNull
	public final View aisleView;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final View topView;

	@NonNull
	public final View bottomView;

	/**
	 * Null until a subclass assigns it; nothing in this class writes it, so getViewModel returns
	 * null before that happens.
	 */
	protected SeatItemViewModel viewModel;

	/**
	 * Keeps the views handed in and passes localFieldCount on to ViewDataBinding as the number of
	 * observed slots.
	 */
	protected ItemSeatMapAisleBinding(Object obj, View view, int localFieldCount, View aisleView, TextView titleText, View topView, View bottomView) {
		super(obj, view, localFieldCount);
		this.aisleView = aisleView;
		this.titleText = titleText;
		this.topView = topView;
		this.bottomView = bottomView;
	}

	@NonNull
	public static ItemSeatMapAisleBinding inflate(@NonNull LayoutInflater layoutInflater) {
		// Goes through the two-argument form with no parent, so the root comes back detached.
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable SeatItemViewModel viewModel);

  public SeatItemViewModel getViewModel() {
    return viewModel;
  }

	@NonNull
	public static ItemSeatMapAisleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemSeatMapAisleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
		return (ItemSeatMapAisleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_seat_map_aisle, viewGroup, attachToParent, obj);
	}

	@Deprecated
	public static ItemSeatMapAisleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (ItemSeatMapAisleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_seat_map_aisle, null, false, obj);
	}
}
