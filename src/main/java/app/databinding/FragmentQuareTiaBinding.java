/*
 * Binds a screen holding an app bar, a submit button, a loading view and a RecyclerView, along
 * with a QuareTiaViewModel variable. The static inflate overloads all inflate
 * R.layout.fragment_service_confirm through ViewDataBinding.inflateInternal. That layout id does
 * not follow the class name, so a search by name will not find the layout. The view model goes in
 * via the abstract setViewModel and is read back by getViewModel from the protected field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.quaretia.QuareTiaViewModel;
import com.prinodex.cale.R;

public abstract class FragmentQuareTiaBinding extends ViewDataBinding {
  public final IncludeAppBarBinding appBar;

  public final IncludeMazuButtonViewBinding btnSubmit;

  public final LoadingViewBinding loadingView;

  /**
   * Only the view is bound here. Its adapter and layout manager must be set by the caller before
   * items appear.
   */
  public final RecyclerView recyclerView;

  /**
   * Null until assigned, and no code in this class assigns it, so getViewModel can return null.
   */
  protected QuareTiaViewModel viewModel;

  /**
   * appBar, btnSubmit and loadingView are bindings, not views. Their roots and inner views are
   * reached through them.
   */
  protected FragmentQuareTiaBinding(Object bindingComponent, View root, int localFieldCount, IncludeAppBarBinding appBar, IncludeMazuButtonViewBinding btnSubmit, LoadingViewBinding loadingView, RecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
    this.btnSubmit = btnSubmit;
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public static FragmentQuareTiaBinding inflate(LayoutInflater inflater) {
    // Falls back to the registered default DataBindingComponent, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuareTiaBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates fragment_service_confirm, not a layout named after this class. The cast assumes
    // that layout generates this binding type.
    return (FragmentQuareTiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_confirm, null, false, component);
  }

  public static FragmentQuareTiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuareTiaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
    // A non-null parent with attachToParent false gives the root correct layout params without
    // adding it to the parent.
    return (FragmentQuareTiaBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_confirm, parent, attachToParent, component);
  }

  public abstract void setViewModel(QuareTiaViewModel viewModel);

  public QuareTiaViewModel getViewModel() {
    // Returns the stored field directly, with no null check.
    return viewModel;
  }
}
