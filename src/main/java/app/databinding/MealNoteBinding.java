/*
 * Holds the views of the fragment_meal_note layout: an included app bar binding and four text
 * views for the note's title, body, hint and footer. The static inflate overloads chain down to
 * ViewDataBinding.inflateInternal with this layout id. The variants without a component supply
 * DataBindingUtil's default component, and the result is cast to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinodex.cale.R;

public abstract class MealNoteBinding extends ViewDataBinding {

    /**
     * appBar is itself a binding for an included layout, so its views are reached through its own
     * fields rather than through findViewById on this root.
     */
    public final IncludeAppBarBinding appBar;
    public final TextView mealNoteTitle;
    public final TextView mealNoteText;
    public final TextView mealNoteHint;
    public final TextView mealNoteFooter;

    /**
     * The local field count is passed up unchanged. It sets how many observable sources a subclass
     * can register for change callbacks.
     */
    protected MealNoteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appBar
        , TextView mealNoteTitle
        , TextView mealNoteText
        , TextView mealNoteHint
        , TextView mealNoteFooter
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.mealNoteTitle = mealNoteTitle;
        this.mealNoteText = mealNoteText;
        this.mealNoteHint = mealNoteHint;
        this.mealNoteFooter = mealNoteFooter;
    }
    public static MealNoteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The parent and attach flag pass through, letting the inflated root take its layout params
     * from root.
     */
    public static MealNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MealNoteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (MealNoteBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_note, root, attachToRoot, component);
    }
    @Deprecated
    public static MealNoteBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent and false attach flag return a detached root, which the caller must add to
        // a container.
        return (MealNoteBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_meal_note, null, false, component);
    }
}
