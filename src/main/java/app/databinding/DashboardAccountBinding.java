/*
 * Gives typed access to a data-bound account list layout. Each static inflate overload hands the
 * layout resource to ViewDataBinding.inflateInternal, and the returned binding exposes the
 * inflated list view and the current view model. A generated subclass stores the view model
 * through setViewModel, and getViewModel reads back the protected field that method writes.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Base binding for fragment_dashboard_account, holding one RecyclerView and a
 * ZalveTixViewModel field for a subclass to bind.
 */
public abstract class DashboardAccountBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvAccounts;

    /**
     * Written by the subclass's setViewModel and null until then, so getViewModel returns null
     * before a model is bound.
     */
    protected app.account.viewmodel.ZalveTixViewModel mViewModel;

    protected DashboardAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvAccounts
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvAccounts = rvAccounts;
    }
    public abstract void setViewModel(@Nullable app.account.viewmodel.ZalveTixViewModel viewModel);

  public app.account.viewmodel.ZalveTixViewModel getViewModel() {
    return mViewModel;
  }

    @NonNull
    public static DashboardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component, which is whatever was registered
        // app-wide and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DashboardAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DashboardAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DashboardAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root's XML layout params are not
        // resolved against any parent and the caller must add the view to a container itself.
        return (DashboardAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_account, null, false, bindingComponent);
    }
}
