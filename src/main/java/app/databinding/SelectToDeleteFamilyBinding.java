/*
 * Binds R.layout.fragment_select_to_delete_family with no data variables. It holds an included app
 * bar, an included button bar, the familyList RecyclerView, and a title and a message text.
 * Because no variable feeds these views, screen state is set on the fields directly. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class SelectToDeleteFamilyBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  /**
   * buttonBar is an IncludeMazuButtonViewBinding, the same type MaterialDialogBinding and
   * ObtenixTalvoVioBinding use for their buttons. Its controls are reached through that binding's
   * fields.
   */
  public final IncludeMazuButtonViewBinding buttonBar;

  public final RecyclerView familyList;

  public final TextView titleText;

  public final TextView messageText;

  protected SelectToDeleteFamilyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding toolbar, IncludeMazuButtonViewBinding buttonBar,
      RecyclerView familyList, TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.buttonBar = buttonBar;
    this.familyList = familyList;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public static SelectToDeleteFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectToDeleteFamilyBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The component is passed to inflateInternal unchanged. The three-argument overload supplies
    // DataBindingUtil.getDefaultComponent() here instead.
    return ViewDataBinding.<SelectToDeleteFamilyBinding>inflateInternal(inflater, R.layout.fragment_select_to_delete_family, root, attachToRoot, component);
  }

  public static SelectToDeleteFamilyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SelectToDeleteFamilyBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<SelectToDeleteFamilyBinding>inflateInternal(inflater, R.layout.fragment_select_to_delete_family, null, false, component);
  }
}
