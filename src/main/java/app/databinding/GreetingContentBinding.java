/*
 * Binds a trip list screen to a MyTripViewModel. A title TextView shows the greeting StateFlow, a
 * subtitle TextView gets the Integer held by the emptyMessage LiveData, and the included loading
 * view is shown or hidden from the authResult LiveData. Setting the view model, or a change in any
 * of those three sources, sets a bit in dirtyFlags. executeBindings then snapshots the bits,
 * re-reads and re-registers only the sources whose bits are set, writes only the affected views,
 * and finally runs the included toolbar and loading bindings. The LiveData and StateFlow
 * observation needs a lifecycle owner, and setLifecycleOwner also passes that owner on to both
 * includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

public class GreetingContentBinding extends MyTripListBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // views
    private final ConstraintLayout rootLayout;

    static {
        // The app bar and loading view are included under the root into slots 3 and 4. Slots 1 and
        // 2 are the tagged title and subtitle, and slots 5 to 7 are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"include_app_bar", "include_loading_view"}, new int[]{3, 4}, new int[]{com.prinodex.cale.R.layout.include_app_bar, com.prinodex.cale.R.layout.include_loading_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinodex.cale.R.id.containerGreeting, 5);
        sViewsWithIds.put(com.prinodex.cale.R.id.vDivider, 6);
        sViewsWithIds.put(com.prinodex.cale.R.id.rvContent, 7);
    }

    public GreetingContentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GreetingContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observed local fields: the loading binding (0), emptyMessage (1), the toolbar (2),
        // greeting (3) and authResult (4).
        super(bindingComponent, root, 5
            , (app.databinding.IncludeAppBarBinding) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (app.databinding.LoadingViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
        );
        this.setContainedBinding(toolbar);
        this.setContainedBinding(loadingBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The title and subtitle carry marker tags because they have bound expressions; both tags
        // are cleared once the views are mapped.
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the whole-binding flag. Every mask tested in executeBindings includes
                // it, so all three expressions are recomputed.
                dirtyFlags = 0x40L;
        }
        toolbar.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 17: variable id of the trip view model
        if (17 == variableId) {
            // The cast throws ClassCastException when the value is not a MyTripViewModel; a null
            // is stored as it is.
            setTripViewModel((app.mytrip3.MyTripViewModel) variable);
        }
        else {
            // Any other id reports false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTripViewModel(app.mytrip3.MyTripViewModel TripViewModel) {
        this.mTripViewModel = TripViewModel;
        synchronized(this) {
            // 0x20 is part of every expression mask, so replacing the view model re-reads
            // greeting, emptyMessage and authResult on the next pass.
            dirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that variable 17 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        loadingBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((app.databinding.LoadingViewBinding) object, fieldId);
            case 1 :
                // Field 1 is the emptyMessage LiveData registered in executeBindings, whatever the
                // handler's name suggests.
                return onVisibilityDataChanged((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onAppBarChanged((app.databinding.IncludeAppBarBinding) object, fieldId);
            case 3 :
                return onStateFlowChanged((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 4 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(LoadingViewBinding loadingViewBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Marks 0x2, which only the subtitle mask tests; other field ids are ignored.
     */
    private boolean onVisibilityDataChanged(androidx.lifecycle.LiveData<java.lang.Integer> visibilityData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAppBarChanged(IncludeAppBarBinding ToolbarBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Greeting StateFlow emissions on field 3 mark 0x8, which only the title mask tests.
     */
    private boolean onStateFlowChanged(kotlinx.coroutines.flow.StateFlow greetingFlow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field 4 is the authResult LiveData; its bit 0x10 drives only the loading view's visibility.
     */
    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData loginResult, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The defaults are chosen so that a null view model still yields values to write: no
        // greeting, no message and a hidden loading view.
        long dirtyFlags = 0;
        int loginResultViewVISIBLEGONE = 0;
        java.lang.Integer emptyMessageInt = null;
        java.lang.String greetingToString = null;
        java.lang.Boolean loginResult = null;
        kotlinx.coroutines.flow.StateFlow greetingFlow = null;
        androidx.lifecycle.LiveData loginResultAuthResult = null;
        androidx.lifecycle.LiveData emptyMessage = null;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so changes arriving while the views
            // are written set new bits and trigger another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        app.mytrip3.MyTripViewModel tripViewModel = mTripViewModel;
        // 0x7a combines 0x40, 0x20, 0x10, 0x8 and 0x2, the bits that involve the view model. A
        // loading (0x1) or toolbar (0x4) change alone skips straight to the child bindings.
        if ((dirtyFlags & 0x7aL) != 0) {
                // 0x62 covers the whole binding, the view model and emptyMessage. For example, a
                // lone greeting emission gives flags 0x8: it fails this test, passes 0x68 and
                // fails 0x70, so only the title is updated.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (tripViewModel != null) {
                            // read tripViewModel.emptyMessage
                            emptyMessage = tripViewModel.getEmptyMessage();
                        }
                        // Re-points local field 1 at the current LiveData and drops any earlier
                        // registration, so only the current view model's message is observed. A
                        // null emptyMessage simply removes the registration.
                        updateLiveDataRegistration(1, emptyMessage);

                        if (emptyMessage != null) {
                            // read tripViewModel.emptyMessage.getValue()
                            emptyMessageInt = (java.lang.Integer) emptyMessage.getValue();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (tripViewModel != null) {
                            // read tripViewModel.greeting
                            greetingFlow = tripViewModel.getGreeting();
                        }
                        // The same re-registration for the greeting StateFlow on field 3, done
                        // through the Kotlin helper.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 3, greetingFlow);

                        if (greetingFlow != null) {
                            // read tripViewModel.greeting.getValue()
                            greetingToString = (java.lang.String) greetingFlow.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (tripViewModel != null) {
                            // read tripViewModel.authResult
                            loginResultAuthResult = tripViewModel.getAuthResult();
                        }
                        // Re-registers field 4. A null view model, a null LiveData or a null value
                        // all end up as false after safeUnbox, which below means View.GONE.
                        updateLiveDataRegistration(4, loginResultAuthResult);

                        if (loginResultAuthResult != null) {
                            // read tripViewModel.authResult.getValue()
                            loginResult = (java.lang.Boolean) loginResultAuthResult.getValue();
                        }


                        // read safeUnbox(tripViewModel.authResult.getValue())
                        loginResult = androidx.databinding.ViewDataBinding.safeUnbox(loginResult);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(loginResult) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(tripViewModel.authResult.getValue()) ? View.VISIBLE : View.GONE
                        loginResultViewVISIBLEGONE = ((loginResult) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // Acts on the included binding's root view, so the whole loading layout is shown or
            // hidden together.
            this.loadingBinding.getRoot().setVisibility(loginResultViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // greetingToString is the flow's value cast to String, or null when there is no view
            // model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, greetingToString);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // emptyMessageInt is null when the view model or its value is absent, and it is passed
            // on unchanged.
            app.binding.ViewBindings.setTextResource(this.subtitleText, emptyMessageInt);
        }
        // The child bindings run after this binding's own views, inside the same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(loadingBinding);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loadingBinding
        flag 1 (0x2L): tripViewModel.emptyMessage
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): tripViewModel.greeting
        flag 4 (0x10L): tripViewModel.authResult
        flag 5 (0x20L): tripViewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): !safeUnbox(tripViewModel.authResult.getValue())
        flag 8 (0x100L): safeUnbox(tripViewModel.authResult.getValue())
    flag mapping end*/
}
