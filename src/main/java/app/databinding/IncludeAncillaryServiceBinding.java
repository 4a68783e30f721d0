/*
 * Binds a small layout of two images and three texts to an AncillaryServiceViewModel. Callers
 * inflate it through the static overloads, which route to ViewDataBinding.inflateInternal with
 * R.layout.include_ancillary_service. The abstract setViewModel supplies the view model, and
 * getViewModel returns the protected field. The layout can also be inflated on its own, not only
 * when it is included in another layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.ancillary.AncillaryServiceViewModel;
import com.prinodex.cale.R;

public abstract class IncludeAncillaryServiceBinding extends ViewDataBinding {
  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Stays null until set. Nothing in this class writes it, so callers of getViewModel must handle
   * null.
   */
  protected AncillaryServiceViewModel viewModel;

  /**
   * Arguments are positional. imageOne and imageTwo, and the three TextViews, can be swapped
   * without a compile error.
   */
  protected IncludeAncillaryServiceBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageOne, ImageView imageTwo, TextView textOne, TextView textTwo, TextView textThree) {
    super(bindingComponent, root, localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public static IncludeAncillaryServiceBinding inflate(LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, null if none was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAncillaryServiceBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent leaves the root detached and without container layout params.
    return (IncludeAncillaryServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_ancillary_service, null, false, component);
  }

  public static IncludeAncillaryServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAncillaryServiceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // attachToParent true adds the root to parent during inflation. With false, the parent only
    // supplies layout params.
    return (IncludeAncillaryServiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_ancillary_service, parent, attachToParent, component);
  }

  /**
   * Abstract, so how the value is stored and applied to the views is decided by the concrete
   * subclass.
   */
  public abstract void setViewModel(AncillaryServiceViewModel viewModel);

  public AncillaryServiceViewModel getViewModel() {
    // Returns the field unchanged, which may be null.
    return viewModel;
  }
}
