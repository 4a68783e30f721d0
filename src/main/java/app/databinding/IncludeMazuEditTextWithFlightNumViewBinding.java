/*
 * Exposes the views of include_mazu_edit_text_with_flight_num_view: an editable text field, an
 * icon, a container, three labels and a plain view. No layout variable or view model is declared,
 * so the views are populated and read by code that holds the binding. Instances come only from the
 * static inflate overloads, which pass this layout id to ViewDataBinding.inflateInternal and cast
 * the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeMazuEditTextWithFlightNumViewBinding extends ViewDataBinding {
  /**
   * An AppCompatEditText. User input is read through getText() and watched with
   * addTextChangedListener.
   */
  public final AppCompatEditText editText;

  public final ImageView imageView;

  public final ConstraintLayout constraintLayout;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  /**
   * Typed only as View, so only generic View operations such as visibility or background apply
   * without a cast.
   */
  public final View view;

  /**
   * Positional arguments. The three TextViews share a type, so their order must match the field
   * order for the right labels to be bound.
   */
  protected IncludeMazuEditTextWithFlightNumViewBinding(Object bindingComponent, View root, int localFieldCount, AppCompatEditText editText, ImageView imageView, ConstraintLayout constraintLayout, TextView textOne, TextView textTwo, TextView textThree, View view) {
    super(bindingComponent, root, localFieldCount);
    this.editText = editText;
    this.imageView = imageView;
    this.constraintLayout = constraintLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.view = view;
  }

  public static IncludeMazuEditTextWithFlightNumViewBinding inflate(LayoutInflater inflater) {
    // Delegates with the default DataBindingComponent from DataBindingUtil, which is null unless
    // one was registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMazuEditTextWithFlightNumViewBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent means the root is returned detached, with no layout params from any container.
    return (IncludeMazuEditTextWithFlightNumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_mazu_edit_text_with_flight_num_view, null, false, component);
  }

  public static IncludeMazuEditTextWithFlightNumViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeMazuEditTextWithFlightNumViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // A non-null parent with attachToParent false lends layout params without attaching. With
    // true, the root is added to parent immediately.
    return (IncludeMazuEditTextWithFlightNumViewBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_mazu_edit_text_with_flight_num_view, parent, attachToParent, component);
  }
}
