/*
 * Exposes the views of R.layout.fragment_select_list, along with a bindable AirportHolder. These
 * are an app bar binding, a LinearLayout container, an AppCompatEditText searchInput, a clear
 * icon, a RecyclerView and an emptyText view. The constructor stores each reference once in a
 * final field, and a concrete subclass implements setViewModel. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

import app.cale.settings.AirportHolder;

public abstract class SelectListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final IncludeAppBarBinding includedToolbar;

  /**
   * listView is a RecyclerView, and its adapter and layout manager are not set anywhere in this
   * class.
   */
  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * viewModel is typed AirportHolder and stays null until assigned.
   */
  @Bindable
  protected AirportHolder viewModel;

  /**
   * Parameter order differs from field order; for example, emptyText is declared second but passed
   * last.
   */
  protected SelectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding includedToolbar, LinearLayout container, AppCompatEditText searchInput,
      ImageView clearIcon, RecyclerView listView, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedToolbar = includedToolbar;
    this.container = container;
    this.searchInput = searchInput;
    this.clearIcon = clearIcon;
    this.listView = listView;
    this.emptyText = emptyText;
  }

  public abstract void setViewModel(@Nullable AirportHolder viewModel);

  public AirportHolder getViewModel() {
    // Returns null before a holder is assigned.
    return viewModel;
  }

  @NonNull
  public static SelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_select_list, attaching to root only when attachToRoot is true,
    // and returns the result typed as SelectListBinding.
    return ViewDataBinding.<SelectListBinding>inflateInternal(inflater, R.layout.fragment_select_list, root, attachToRoot, component);
  }

  @NonNull
  public static SelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the returned root is not yet in any view hierarchy.
    return ViewDataBinding.<SelectListBinding>inflateInternal(inflater, R.layout.fragment_select_list, null, false, component);
  }
}
