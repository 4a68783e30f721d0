/*
 * Binds R.layout.fragment_material_dialog, whose only exposed members are three included button
 * bindings, primary, secondary and close, all of type IncludeMazuButtonViewBinding. No data
 * variables are declared. The four inflate overloads differ only in parent, attach flag and
 * binding component before reaching ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MaterialDialogBinding extends ViewDataBinding {
  public final IncludeMazuButtonViewBinding primaryButton;

  public final IncludeMazuButtonViewBinding secondaryButton;

  public final IncludeMazuButtonViewBinding closeButton;

  /**
   * The three button arguments share one type, so only their position decides which becomes
   * primaryButton, secondaryButton or closeButton.
   */
  protected MaterialDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeMazuButtonViewBinding primaryButton, IncludeMazuButtonViewBinding secondaryButton,
      IncludeMazuButtonViewBinding closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.closeButton = closeButton;
  }

  public static MaterialDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<MaterialDialogBinding>inflateInternal(inflater, R.layout.fragment_material_dialog, root, attachToRoot, component);
  }

  public static MaterialDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MaterialDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is passed, so the root view's layout_ attributes are not applied until it is added
    // somewhere with its own parameters.
    return ViewDataBinding.<MaterialDialogBinding>inflateInternal(inflater, R.layout.fragment_material_dialog, null, false, component);
  }
}
