/*
 * Gives typed, direct references to the views of the dialog_screenshot layout, so callers need no
 * findViewById lookups. The class is abstract, so an instance comes only from a static inflate
 * overload. Each overload funnels into ViewDataBinding.inflateInternal with this layout id and
 * casts the result. No layout variable or view model is declared, so the binding exposes views
 * only.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prinodex.cale.R;

/**
 * Binding for the screenshot dialog layout.
 */
public abstract class DialogScreenshotBinding extends ViewDataBinding {
    /**
     * All eight view fields are final and assigned once in the constructor, so each keeps pointing
     * at the same inflated view for the binding's lifetime.
     */
    public final TextView titleText;
    public final ConstraintLayout contentLayout;
    public final View divider;
    public final ImageView iconView;
    public final SwitchMaterial toggleSwitch;
    public final TextView labelText;
    public final TextView valueText;
    public final TextView noteText;

    protected DialogScreenshotBinding(Object bindingComponent, View root, int localFieldCount,
                                      TextView titleText, ConstraintLayout contentLayout, View divider,
                                      ImageView iconView, SwitchMaterial toggleSwitch,
                                      TextView labelText, TextView valueText, TextView noteText) {
        // localFieldCount tells ViewDataBinding how many observable fields this binding tracks,
        // and Java requires this call to come before the field assignments.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.iconView = iconView;
        this.toggleSwitch = toggleSwitch;
        this.labelText = labelText;
        this.valueText = valueText;
        this.noteText = noteText;
    }

    public static DialogScreenshotBinding inflate(LayoutInflater inflater) {
        // getDefaultComponent returns whatever was registered through
        // DataBindingUtil.setDefaultComponent, or null when nothing was registered.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScreenshotBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToParent false yields a detached root, so the caller must place
        // getRoot() into a container itself.
        return (DialogScreenshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_screenshot, null, false, component);
    }

    public static DialogScreenshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScreenshotBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        // With a non-null parent and attachToParent false, the parent only supplies layout params
        // for the root. With attachToParent true, the root is added to the parent during
        // inflation.
        return (DialogScreenshotBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_screenshot, parent, attachToParent, component);
    }
}
