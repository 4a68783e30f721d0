/*
 * Holds typed references to the test layout's toolbar include, buttons, input field, switches,
 * list and text views, all stored once by the protected constructor from views that a generated
 * subclass has mapped. All four static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with that one layout resource; the shorter ones default the
 * component or the parent.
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

public abstract class TestBinding extends ViewDataBinding {
    @NonNull
    public final app.databinding.IncludeAppBarBinding includedToolbar;
    @NonNull
    public final android.widget.Button btnFirst;
    @NonNull
    public final android.widget.Button btnSecond;
    @NonNull
    public final android.widget.Button btnThird;
    @NonNull
    public final android.widget.EditText etInput;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial swFirst;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial swSecond;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvFourth;

    protected com.prinodex.mazu.ui.playground.PlaygroundViewModel mViewModel;

    /**
     * _localFieldCount is passed straight to ViewDataBinding, and the remaining arguments become
     * the public final fields in the same order.
     */
    protected TestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.IncludeAppBarBinding includedToolbar
        , android.widget.Button btnFirst
        , android.widget.Button btnSecond
        , android.widget.Button btnThird
        , android.widget.EditText etInput
        , com.google.android.material.switchmaterial.SwitchMaterial swFirst
        , com.google.android.material.switchmaterial.SwitchMaterial swSecond
        , androidx.recyclerview.widget.RecyclerView rvList
        , android.widget.TextView tvFirst
        , android.widget.TextView tvSecond
        , android.widget.TextView tvThird
        , android.widget.TextView tvFourth
    ) {
        // Every view field is final, so this constructor is the only place where they are
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.includedToolbar = includedToolbar;
        this.btnFirst = btnFirst;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.etInput = etInput;
        this.swFirst = swFirst;
        this.swSecond = swSecond;
        this.rvList = rvList;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
    }

    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Defaults the binding component through DataBindingUtil.getDefaultComponent, so callers
        // need not use the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated layout to root; false only uses root to build the
        // layout params of the inflated root view.
        return (TestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TestBinding inflate(@NonNull LayoutInflater inflater) {
        // Chains to the detached overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view's XML layout params are discarded and the
        // result is not attached anywhere.
        return (TestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_test, null, false, bindingComponent);
    }
}
