/*
 * Binds fragment_test_b: a button, a SnapRecyclerView, password and plain edit-text includes, and
 * three text views, with no view model. Callers set content and listeners directly on the fields
 * after inflation. Every inflate overload ends in inflateInternal with the same layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;
import com.prinodex.mazu.common.widget.SnapRecyclerView;

public abstract class TestBBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAction;

  /**
   * includeHeader is the password variant and includeFooter the plain variant; their binding types
   * differ, so passing them to the constructor the wrong way round does not compile.
   */
  @NonNull
  public final IncludeMazuEditTextPasswordDarkBinding includeHeader;

  @NonNull
  public final IncludeMazuEditTextDarkBinding includeFooter;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  /**
   * Declared last but passed second to the constructor, right after buttonAction.
   */
  @NonNull
  public final SnapRecyclerView snapRecyclerView;

  /**
   * Only textNote, textSubtitle and textTitle share a type here, so they are the only arguments
   * whose misordering would compile.
   */
  protected TestBBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAction, SnapRecyclerView snapRecyclerView,
      IncludeMazuEditTextPasswordDarkBinding includeHeader,
      IncludeMazuEditTextDarkBinding includeFooter, TextView textNote, TextView textSubtitle,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAction = buttonAction;
    this.snapRecyclerView = snapRecyclerView;
    this.includeHeader = includeHeader;
    this.includeFooter = includeFooter;
    this.textNote = textNote;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
  }

  @NonNull
  public static TestBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; true adds the tree to root at
    // once.
    return ViewDataBinding.<TestBBinding>inflateInternal(inflater, R.layout.fragment_test_b, root, attachToRoot, component);
  }

  @NonNull
  public static TestBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TestBBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root gives a detached tree that the caller must attach through getRoot().
    return ViewDataBinding.<TestBBinding>inflateInternal(inflater, R.layout.fragment_test_b, null, false, component);
  }
}
