/*
 * Gives direct access to the mileage detail item's icon and eight text labels after
 * R.layout.item_mileage_detail is inflated. The static inflate methods are the only way to get an
 * instance. They pass through ViewDataBinding.inflateInternal, which builds the concrete binding
 * with the views already resolved. No bindable variables are declared, so callers set the texts
 * and the icon through the fields themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MileageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  /**
   * Fields are declared in a different order from the constructor parameters (labelFifth before
   * labelFirst, labelEighth last). Assignment goes by name, so the order here carries no meaning.
   */
  @NonNull
  public final TextView labelFifth;

  @NonNull
  public final TextView labelFirst;

  @NonNull
  public final TextView labelFourth;

  @NonNull
  public final TextView labelSecond;

  @NonNull
  public final TextView labelSeventh;

  @NonNull
  public final TextView labelSixth;

  @NonNull
  public final TextView labelThird;

  @NonNull
  public final TextView labelEighth;

  /**
   * Parameter order is the icon, then labelFirst through labelEighth. A subclass passing views in
   * another order would wire labels to the wrong fields, and the compiler cannot catch it because
   * all eight share the TextView type.
   */
  protected MileageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView labelFirst, TextView labelSecond, TextView labelThird,
      TextView labelFourth, TextView labelFifth, TextView labelSixth, TextView labelSeventh,
      TextView labelEighth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.labelFirst = labelFirst;
    this.labelSecond = labelSecond;
    this.labelThird = labelThird;
    this.labelFourth = labelFourth;
    this.labelFifth = labelFifth;
    this.labelSixth = labelSixth;
    this.labelSeventh = labelSeventh;
    this.labelEighth = labelEighth;
  }

  @NonNull
  public static MileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MileageDetailBinding>inflateInternal(inflater, R.layout.item_mileage_detail, root, attachToRoot, component);
  }

  @NonNull
  public static MileageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MileageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MileageDetailBinding>inflateInternal(inflater, R.layout.item_mileage_detail, null, false, component);
  }
}
