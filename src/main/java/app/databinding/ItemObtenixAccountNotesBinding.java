/*
 * Inflates item_obtenix_account_notes and exposes its one text view. Each static overload reaches
 * ViewDataBinding.inflateInternal with that layout id, using the default component unless one is
 * passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

/**
 * Binding for item_obtenix_account_notes with a single text view and no layout variables.
 */
public abstract class ItemObtenixAccountNotesBinding extends ViewDataBinding {
  /**
   * Non-null after construction; callers set its text directly, because nothing here binds a value
   * to it.
   */
  @NonNull
  public final TextView notesText;

  /**
   * Stores the text view only after the superclass call that Java requires first.
   */
  protected ItemObtenixAccountNotesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView notesText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notesText = notesText;
  }

  /**
   * Supplies the default component; with attachToRoot true the view is added to root, otherwise
   * root only provides layout params.
   */
  @NonNull
  public static ItemObtenixAccountNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemObtenixAccountNotesBinding>inflateInternal(inflater, R.layout.item_obtenix_account_notes, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, defaultComponent), which calls
   * inflateInternal with root null and attachToRoot false.
   */
  @NonNull
  public static ItemObtenixAccountNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemObtenixAccountNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemObtenixAccountNotesBinding>inflateInternal(inflater, R.layout.item_obtenix_account_notes, null, false, component);
  }
}
