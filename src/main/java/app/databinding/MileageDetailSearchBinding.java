/*
 * Declares the binding for the mileage detail search item: fields give direct access to the
 * included header binding, two constraint layouts and four text views, and a protected view model
 * field is left for the concrete binding. Instances come from the inflate overloads, which inflate
 * R.layout.item_mileage_detail_search with or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import app.range.MileageDetailViewModel;

public abstract class MileageDetailSearchBinding extends ViewDataBinding {
  public final IncludeMazuButtonViewBinding includeHeader;

  public final ConstraintLayout itemLayout;

  public final ConstraintLayout detailLayout;

  public final TextView titleText;

  public final TextView valueText;

  public final TextView subtitleText;

  public final TextView priceText;

  /**
   * No setter or getter is declared here, so only subclasses or code in this package can assign or
   * read it.
   */
  protected MileageDetailViewModel mViewModel;

  /**
   * Only stores the views that the concrete binding has already located; nothing is bound here.
   */
  protected MileageDetailSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding includeHeader, ConstraintLayout itemLayout,
      ConstraintLayout detailLayout, TextView titleText, TextView valueText, TextView subtitleText,
      TextView priceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeader = includeHeader;
    this.itemLayout = itemLayout;
    this.detailLayout = detailLayout;
    this.titleText = titleText;
    this.valueText = valueText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
  }

  /**
   * Attaches to root only when attachToRoot is true; otherwise root just supplies layout
   * parameters.
   */
  public static MileageDetailSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MileageDetailSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MileageDetailSearchBinding>inflateInternal(inflater, R.layout.item_mileage_detail_search, root, attachToRoot, component);
  }

  public static MileageDetailSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes the component explicitly and inflates with no parent.
   */
  @Deprecated
  public static MileageDetailSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<MileageDetailSearchBinding>inflateInternal(inflater, R.layout.item_mileage_detail_search, null, false, component);
  }
}
