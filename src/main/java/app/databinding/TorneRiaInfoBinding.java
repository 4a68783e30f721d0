/*
 * Keeps typed references to the views of fragment_obtenix_level_info, among them a tab bar, a
 * snapping recycler view and an included app bar with its own binding. It also holds the
 * TorneRiaInfoViewModel field that getVm exposes. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and those taking only an inflater use no parent and
 * attachToRoot false.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;
import torneria.TorneRiaInfoViewModel;

/**
 * Holds typed view references for fragment_obtenix_level_info. A subclass implements setVm and
 * binds mVm to these views.
 */
public abstract class TorneRiaInfoBinding extends ViewDataBinding {
  @NonNull
  public final IncludeAppBarBinding appBar;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final ConstraintLayout mainContent;

  @NonNull
  public final SnapRecyclerView recyclerView;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final TextView tvCurrentLevel;

  @NonNull
  public final TextView tvCurrentLevelDesc;

  /**
   * getVm returns this field unchanged, so it reflects the last value a subclass stored.
   */
  @Bindable
  protected TorneRiaInfoViewModel mVm;

  protected TorneRiaInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding appBar, LinearLayout llRoot, ConstraintLayout mainContent,
      SnapRecyclerView recyclerView, TabLayout tab, TextView tvCurrentLevel,
      TextView tvCurrentLevelDesc) {
    // The local field count goes to the base class, which sizes its table of observed fields from
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.llRoot = llRoot;
    this.mainContent = mainContent;
    this.recyclerView = recyclerView;
    this.tab = tab;
    this.tvCurrentLevel = tvCurrentLevel;
    this.tvCurrentLevelDesc = tvCurrentLevelDesc;
  }

  public abstract void setVm(@Nullable TorneRiaInfoViewModel vm);

  public TorneRiaInfoViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static TorneRiaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one; the component-taking overload
    // does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorneRiaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_level_info, root, attachToRoot, component);
  }

  @NonNull
  public static TorneRiaInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root view is returned unattached, leaving the caller to add it to
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorneRiaInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_obtenix_level_info, null, false, component);
  }
}
