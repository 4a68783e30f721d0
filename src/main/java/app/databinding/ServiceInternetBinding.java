/*
 * Holds the views of the fragment_service_internet layout and the InternetViewModel bound to it.
 * The layout includes an app bar, a total-price button, a loading view and a passenger header as
 * nested bindings, plus a RecyclerView. setViewModel is left to a subclass, which writes
 * mViewModel and schedules the rebind. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with this layout id, and the variants without a component use
 * the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;
import internet.InternetViewModel;

public abstract class ServiceInternetBinding extends ViewDataBinding {

    /**
     * mViewModel is null until the subclass's setViewModel runs, and getViewModel returns it
     * unchanged.
     */
    protected InternetViewModel mViewModel;
    public final IncludeAppBarBinding appbar;
    /**
     * The declared types do not follow the field names. internetPlanList is a total-price button
     * binding, and internetHeader and internetFooter are loading and passenger bindings, so
     * callers must rely on the types.
     */
    public final IncludeTotalPriceButtonBinding internetPlanList;
    public final LoadingViewBinding internetHeader;
    public final IncludePassengerTopBinding internetFooter;
    public final RecyclerView rvInternet;

    protected ServiceInternetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appbar
        , IncludeTotalPriceButtonBinding internetPlanList
        , LoadingViewBinding internetHeader
        , IncludePassengerTopBinding internetFooter
        , RecyclerView rvInternet
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbar = appbar;
        this.internetPlanList = internetPlanList;
        this.internetHeader = internetHeader;
        this.internetFooter = internetFooter;
        this.rvInternet = rvInternet;
    }
    /**
     * Implementations are expected to store the model into mViewModel, so that getViewModel
     * reflects it.
     */
    public abstract void setViewModel(InternetViewModel viewModel);

  public InternetViewModel getViewModel() {
    return mViewModel;
  }
    public static ServiceInternetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ServiceInternetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // This delegates to the deprecated component overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ServiceInternetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ServiceInternetBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_internet, root, attachToRoot, component);
    }
    @Deprecated
    public static ServiceInternetBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false returns a detached root.
        return (ServiceInternetBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_service_internet, null, false, component);
    }
}
