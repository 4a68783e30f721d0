/*
 * Holds the views of the fragment_resend_e_ticket layout and the ETicketResendViewModel bound to
 * it. The layout includes an app bar, a loading view, a button and a dark edit text as nested
 * bindings, alongside a service card with its title and subtitle. setViewModel is abstract, so the
 * subclass stores the model into mViewModel and schedules the rebind. The static inflate overloads
 * chain down to ViewDataBinding.inflateInternal with this layout id and cast the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.ui.mytrip.purchaseservicedetail.ETicketResendViewModel;

public abstract class ResendETicketBinding extends ViewDataBinding {

    /**
     * mViewModel is written by the subclass's setViewModel and read back by getViewModel. It is
     * null until a model is set.
     */
    protected ETicketResendViewModel mViewModel;
    public final IncludeAppBarBinding appBar;
    /**
     * The field names and types pair a loading-view binding with ticketContainer, a button binding
     * with ticketHeader and an edit-text binding with ticketActions. Callers must use the types as
     * declared.
     */
    public final LoadingViewBinding ticketContainer;
    public final IncludeMazuButtonViewBinding ticketHeader;
    public final IncludeMazuEditTextDarkBinding ticketActions;
    public final LinearLayout serviceLayout;
    public final ConstraintLayout serviceCard;
    public final TextView serviceTitle;
    public final TextView serviceSubtitle;

    protected ResendETicketBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appBar
        , LoadingViewBinding ticketContainer
        , IncludeMazuButtonViewBinding ticketHeader
        , IncludeMazuEditTextDarkBinding ticketActions
        , LinearLayout serviceLayout
        , ConstraintLayout serviceCard
        , TextView serviceTitle
        , TextView serviceSubtitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.ticketContainer = ticketContainer;
        this.ticketHeader = ticketHeader;
        this.ticketActions = ticketActions;
        this.serviceLayout = serviceLayout;
        this.serviceCard = serviceCard;
        this.serviceTitle = serviceTitle;
        this.serviceSubtitle = serviceSubtitle;
    }
    /**
     * The subclass decides which views depend on the model and how a new model marks them dirty.
     */
    public abstract void setViewModel(ETicketResendViewModel viewModel);

  public ETicketResendViewModel getViewModel() {
    // This returns the stored reference as it is. It does not trigger any binding work.
    return mViewModel;
  }
    public static ResendETicketBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ResendETicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With no component given, the default component from DataBindingUtil is used.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ResendETicketBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ResendETicketBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resend_e_ticket, root, attachToRoot, component);
    }
    @Deprecated
    public static ResendETicketBinding inflate(LayoutInflater inflater, Object component) {
        // Inflated without a parent, the root is returned detached and its layout params are not
        // resolved against any container.
        return (ResendETicketBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_resend_e_ticket, null, false, component);
    }
}
