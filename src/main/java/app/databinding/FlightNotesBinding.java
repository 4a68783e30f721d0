/*
 * Binding for the flight_notes layout with no observed fields, so each binding hook is empty and
 * every setVariable call is refused.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.prinodex.cale.R;

/**
 * Binding of flight_notes, the notes row after the flight cards (FlightCardAdapter's NOTES view
 * type), whose holder (BindingViewHolder) binds its root. It binds no variable.
 */
public final class FlightNotesBinding extends ViewDataBinding {

  public FlightNotesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Zero local fields means nothing is registered, so onFieldChange has no case to handle.
    super(bindingComponent, root, 0);
    // There is one slot, the root, with no includes or id views. The returned array is not kept,
    // since no child field is filled from it.
    mapBindings(bindingComponent, root, 1, null, null);
    root.setTag(null);
    setRootTag(root);
  }

  @NonNull
  public static FlightNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.flight_notes, parent, attachToParent);
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false for every id tells the caller that this layout took no variable.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }
}
