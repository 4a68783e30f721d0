/*
 * Holds public references to the views of the item_mileage_detail_skeleton layout (a shimmer
 * container, an image, eight text views and nine plain placeholder views) and offers static ways
 * to inflate it. The two inflate overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads. Those call inflateInternal with the layout id, and since
 * the class is abstract, the object returned is a concrete subclass instance. The protected
 * constructor only stores the views it receives.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.prinodex.cale.R;

public abstract class MileageDetailSkeletonBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it refers to the same view for
   * the life of the binding.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView skeletonImage;

  @NonNull
  public final View placeholderOne;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final View placeholderTwo;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final View placeholderThree;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final View placeholderFour;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final View placeholderFive;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final View placeholderSix;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final View placeholderSeven;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final View placeholderEight;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final View placeholderNine;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; this class declares
   * none itself.
   */
  protected MileageDetailSkeletonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView skeletonImage, View placeholderOne,
      ShimmerFrameLayout shimmerLayout, TextView textOne, View placeholderTwo, TextView textTwo,
      View placeholderThree, TextView textThree, View placeholderFour, TextView textFour,
      View placeholderFive, TextView textFive, View placeholderSix, TextView textSix,
      View placeholderSeven, TextView textSeven, View placeholderEight, TextView textEight,
      View placeholderNine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.skeletonImage = skeletonImage;
    this.placeholderOne = placeholderOne;
    this.shimmerLayout = shimmerLayout;
    this.textOne = textOne;
    this.placeholderTwo = placeholderTwo;
    this.textTwo = textTwo;
    this.placeholderThree = placeholderThree;
    this.textThree = textThree;
    this.placeholderFour = placeholderFour;
    this.textFour = textFour;
    this.placeholderFive = placeholderFive;
    this.textFive = textFive;
    this.placeholderSix = placeholderSix;
    this.textSix = textSix;
    this.placeholderSeven = placeholderSeven;
    this.textSeven = textSeven;
    this.placeholderEight = placeholderEight;
    this.textEight = textEight;
    this.placeholderNine = placeholderNine;
  }

  @NonNull
  public static MileageDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is registered on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return ViewDataBinding.<MileageDetailSkeletonBinding>inflateInternal(inflater, R.layout.item_mileage_detail_skeleton, root, attachToRoot, component);
  }

  @NonNull
  public static MileageDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MileageDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root view detached.
    return ViewDataBinding.<MileageDetailSkeletonBinding>inflateInternal(inflater, R.layout.item_mileage_detail_skeleton, null, false, component);
  }
}
