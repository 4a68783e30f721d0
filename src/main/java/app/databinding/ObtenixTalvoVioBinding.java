/*
 * Inflates R.layout.fragment_obtenix_change_secret and keeps a Guideline and two TextViews, a
 * title and a message, beside three included-layout bindings. It also carries one
 * TalvoVioViewModel variable. setSecretViewModel is abstract and left to the layout-specific
 * subclass, and getSecretViewModel returns the protected field, which is null until a model is
 * stored there. Every inflate overload reaches ViewDataBinding.inflateInternal with this layout
 * id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.secret.TalvoVioViewModel;

import com.prinodex.cale.R;

/**
 * Abstract binding for R.layout.fragment_obtenix_change_secret. The toolbar, actionButtons and
 * loadingBinding fields hold bindings of included layouts, not plain views.
 */
public abstract class ObtenixTalvoVioBinding extends ViewDataBinding {
  public final IncludeAppBarBinding toolbar;

  public final IncludeMazuButtonViewBinding actionButtons;

  /**
   * guideline is a ConstraintLayout Guideline, an invisible positioning helper. Changing its
   * position through its layout parameters moves every view constrained to it.
   */
  public final Guideline guideline;

  public final LoadingViewBinding loadingBinding;

  public final TextView titleText;

  public final TextView messageText;

  protected TalvoVioViewModel mSecretViewModel;

  /**
   * Parameters arrive in declared order. The super call must run first, after which each final
   * field is assigned once.
   */
  protected ObtenixTalvoVioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeAppBarBinding toolbar, IncludeMazuButtonViewBinding actionButtons,
      Guideline guideline, LoadingViewBinding loadingBinding, TextView titleText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.actionButtons = actionButtons;
    this.guideline = guideline;
    this.loadingBinding = loadingBinding;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  public abstract void setSecretViewModel(TalvoVioViewModel secretViewModel);

  public TalvoVioViewModel getSecretViewModel() {
    return mSecretViewModel;
  }

  public static ObtenixTalvoVioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObtenixTalvoVioBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ObtenixTalvoVioBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_secret, root, attachToRoot, component);
  }

  public static ObtenixTalvoVioBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ObtenixTalvoVioBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null root with attachToRoot false returns a detached root view whose layout_ attributes
    // are not yet applied.
    return ViewDataBinding.<ObtenixTalvoVioBinding>inflateInternal(inflater, R.layout.fragment_obtenix_change_secret, null, false, component);
  }
}
