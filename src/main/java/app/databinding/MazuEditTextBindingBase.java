package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of MazuEditTextBinding (a text above one included edit text). No layout maps to it: the
 * additional-contact row, item_passenger_info_additional_contact, has its own binding.
 */
public abstract class MazuEditTextBindingBase extends ViewDataBinding {
  @NonNull
  public final AdditionalContactBinding includedBinding;

  @NonNull
  public final TextView textView;

  @Bindable
  protected String mText;

  protected MazuEditTextBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AdditionalContactBinding includedBinding,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedBinding = includedBinding;
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }
}
