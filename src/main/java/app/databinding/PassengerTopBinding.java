/*
 * Exposes the views of item_passenger_top (an icon, four text views and a ConstraintLayout Group)
 * to code that fills them directly. Inflation uses four static overloads: those without a
 * component forward DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal with the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class PassengerTopBinding extends ViewDataBinding {
  /**
   * A Group draws nothing itself; setting its visibility applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group detailGroup;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView statusText;

  protected PassengerTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group detailGroup, ImageView iconImage, TextView nameText, TextView dateText,
      TextView priceText, TextView statusText) {
    // The constructor only stores the given views; setting text and images is left to the code
    // holding the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.detailGroup = detailGroup;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.dateText = dateText;
    this.priceText = priceText;
    this.statusText = statusText;
  }

  @NonNull
  public static PassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PassengerTopBinding>inflateInternal(inflater, R.layout.item_passenger_top, root, attachToRoot, component);
  }

  @NonNull
  public static PassengerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PassengerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent and attachToRoot false.
    return ViewDataBinding.<PassengerTopBinding>inflateInternal(inflater, R.layout.item_passenger_top, null, false, component);
  }
}
