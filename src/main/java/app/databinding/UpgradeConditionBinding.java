/*
 * Declares the binding for the upgrade condition item: an icon, a progress bar and six text views
 * are exposed as fields. An UpgradeConditionViewModel variable is held in mModel, read through
 * getModel and set through the abstract setModel. The inflate overloads create instances from
 * R.layout.item_upgrade_condition, with or without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import app.sector.UpgradeConditionViewModel;

public abstract class UpgradeConditionBinding extends ViewDataBinding {
  public final ImageView conditionIcon;

  public final ProgressBar progressBar;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView statusText;

  public final TextView valueText;

  public final TextView hintText;

  public final TextView actionText;

  /**
   * Only getModel reads it here; it stays null until a subclass assigns it.
   */
  protected UpgradeConditionViewModel mModel;

  /**
   * Only stores the views the concrete binding located; it reads and binds nothing.
   */
  protected UpgradeConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView conditionIcon, ProgressBar progressBar, TextView titleText,
      TextView descriptionText, TextView statusText, TextView valueText, TextView hintText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conditionIcon = conditionIcon;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.statusText = statusText;
    this.valueText = valueText;
    this.hintText = hintText;
    this.actionText = actionText;
  }

  public abstract void setModel(UpgradeConditionViewModel model);

  public UpgradeConditionViewModel getModel() {
    return mModel;
  }

  /**
   * Inflates with the default component, attaching to root only when attachToRoot is true.
   */
  public static UpgradeConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeConditionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<UpgradeConditionBinding>inflateInternal(inflater, R.layout.item_upgrade_condition, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller attaches the root view.
   */
  public static UpgradeConditionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UpgradeConditionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<UpgradeConditionBinding>inflateInternal(inflater, R.layout.item_upgrade_condition, null, false, component);
  }
}
