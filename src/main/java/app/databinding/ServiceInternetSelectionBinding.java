/*
 * Gives typed access to a ConstraintLayout row in item_service_internet_selection: a container, an
 * icon, four TextViews, two divider views and two Barriers. Its only bindable variable is a
 * boolean, selected. Callers inflate the row, fill its views, and call setSelected so the layout's
 * expressions can react to the state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

@SuppressWarnings("all")
public abstract class ServiceInternetSelectionBinding extends ViewDataBinding {
  /**
   * divider and line are plain Views, so only View-level properties are reachable through them.
   */
  @NonNull
  public final View divider;

  /**
   * topBarrier and bottomBarrier are ConstraintLayout Barrier helpers. Each one takes its position
   * from the views it references, so changing those views can move whatever is constrained to the
   * barrier.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  /**
   * The ConstraintLayout that holds the constrained children.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView note;

  @Bindable
  protected boolean mSelected;

  /**
   * Runs the base constructor first and then stores the ten view references once each.
   */
  protected ServiceInternetSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, Barrier topBarrier, Barrier bottomBarrier,
      ConstraintLayout container, ImageView icon, View line, TextView title, TextView subtitle,
      TextView price, TextView note) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.topBarrier = topBarrier;
    this.bottomBarrier = bottomBarrier;
    this.container = container;
    this.icon = icon;
    this.line = line;
    this.title = title;
    this.subtitle = subtitle;
    this.price = price;
    this.note = note;
  }

  /**
   * This method is abstract. A concrete subclass implements how the flag reaches the layout.
   * Because it takes a primitive, null cannot be passed.
   */
  public abstract void setSelected(boolean selected);

  /**
   * Returns the field directly, following the getter naming used for a boolean variable named
   * selected.
   */
  public boolean getSelected() {
    return mSelected;
  }

  @NonNull
  public static ServiceInternetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInternetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_service_internet_selection. When attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ServiceInternetSelectionBinding>inflateInternal(inflater, R.layout.item_service_internet_selection, root, attachToRoot, component);
  }

  @NonNull
  public static ServiceInternetSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ServiceInternetSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot set to false, so the caller must attach the
    // returned row itself.
    return ViewDataBinding.<ServiceInternetSelectionBinding>inflateInternal(inflater, R.layout.item_service_internet_selection, null, false, component);
  }
}
