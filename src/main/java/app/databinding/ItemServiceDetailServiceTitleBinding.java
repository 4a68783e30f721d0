/*
 * Binds the item_service_detail_service_title layout to its root LinearLayout and title TextView,
 * and carries a ServiceItemViewModel variable that a concrete subclass sets. All inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id; the shorter ones fill in
 * DataBindingUtil's default component, and the one-argument form also inflates without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

import ui.servicedetail.ServiceItemViewModel;

public abstract class ItemServiceDetailServiceTitleBinding extends ViewDataBinding {

	@NonNull
	public final LinearLayout rootLayout;

	@NonNull
	public final TextView titleText;

	/**
	 * Stays null until a subclass's setViewModel assigns it; getViewModel only reads it.
	 */
	protected ServiceItemViewModel viewModel;

	/**
	 * The views arrive already located; the constructor only keeps the references and hands
	 * localFieldCount to ViewDataBinding.
	 */
	protected ItemServiceDetailServiceTitleBinding(Object obj, View view, int localFieldCount, LinearLayout rootLayout, TextView titleText) {
		super(obj, view, localFieldCount);
		this.rootLayout = rootLayout;
		this.titleText = titleText;
	}

	@NonNull
	public static ItemServiceDetailServiceTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
		return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable ServiceItemViewModel viewModel);

  public ServiceItemViewModel getViewModel() {
    return viewModel;
  }

	@NonNull
	public static ItemServiceDetailServiceTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
		return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static ItemServiceDetailServiceTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
		// A non-null viewGroup supplies layout params for the root even when attachToParent is
		// false; the root is attached only when attachToParent is true.
		return (ItemServiceDetailServiceTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_service_detail_service_title, viewGroup, attachToParent, obj);
	}

	@Deprecated
	public static ItemServiceDetailServiceTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
		return (ItemServiceDetailServiceTitleBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_service_detail_service_title, null, false, obj);
	}
}
