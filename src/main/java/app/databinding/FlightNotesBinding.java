package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.prinodex.cale.R;

/**
 * View binding of flight_notes, the notes row after the flight cards (FlightCardAdapter's NOTES
 * view type). It binds no variable, so it is a plain view binding, which the data-binding mapper
 * does not name.
 */
public final class FlightNotesBinding {
  @NonNull
  private final View root;

  private FlightNotesBinding(@NonNull View root) {
    this.root = root;
  }

  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static FlightNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.flight_notes, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(root);
    }
    return new FlightNotesBinding(root);
  }
}
