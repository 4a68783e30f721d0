/*
 * Binds the three views of include_service_wheelchair_selection: a container, an image and a text.
 * No view model or layout variable is declared, so code holding the binding sets the image and
 * text directly. The static inflate overloads all resolve to ViewDataBinding.inflateInternal with
 * this layout id, and the cast gives the typed result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class IncludeServiceWheelchairSelectionBinding extends ViewDataBinding {
  /**
   * The container view. Click listeners for the whole selection row can be set here instead of on
   * the inner image and text.
   */
  public final ConstraintLayout constraintLayout;

  public final ImageView imageView;

  public final TextView textView;

  /**
   * The fields are final and assigned once, so the binding always refers to the views from this
   * one inflation.
   */
  protected IncludeServiceWheelchairSelectionBinding(Object bindingComponent, View root, int localFieldCount, ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
    super(bindingComponent, root, localFieldCount);
    this.constraintLayout = constraintLayout;
    this.imageView = imageView;
    this.textView = textView;
  }

  public static IncludeServiceWheelchairSelectionBinding inflate(LayoutInflater inflater) {
    // Uses the registered default DataBindingComponent, or null if none was set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeServiceWheelchairSelectionBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent yields a detached root that the caller must add to a container.
    return (IncludeServiceWheelchairSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_service_wheelchair_selection, null, false, component);
  }

  public static IncludeServiceWheelchairSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeServiceWheelchairSelectionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // With a parent and attachToParent false, the parent only provides layout params. With true,
    // the root is attached immediately.
    return (IncludeServiceWheelchairSelectionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.include_service_wheelchair_selection, parent, attachToParent, component);
  }
}
