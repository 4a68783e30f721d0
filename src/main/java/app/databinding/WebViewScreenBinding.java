/*
 * Concrete binding for a screen with an app bar include, a progress indicator and a WebView under
 * a LinearLayout root. It declares no variables, so its work is keeping the included app bar in
 * step. Invalidation, the lifecycle owner and executeBindings are passed on to appBar, and an app
 * bar change marks this binding dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.prinodex.cale.R;

public class WebViewScreenBinding extends ProgressWebViewBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Bits: 0x1 app bar changed, 0x2 full refresh. Starting at -1 keeps hasPendingBindings true
   * until the first pass.
   */
  private long mDirtyFlags = -1L;

  static {
    // Four views: index 0 is the root; 1 is the app bar include, which sits directly in the root
    // and so is listed under index 0; 2 and 3 are the progress indicator and the WebView, found by
    // id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"include_app_bar"}, new int[] {1}, new int[] {R.layout.include_app_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.loadingProgressIndicator, 2);
    sViewsWithIds.put(R.id.webView, 3);
  }

  public WebViewScreenBinding(DataBindingComponent component, View view) {
    this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
  }

  /**
   * One local field, id 0, matches the single case in onFieldChange.
   */
  private WebViewScreenBinding(DataBindingComponent component, View view, Object[] objects) {
    super(component, view, 1, (IncludeAppBarBinding) objects[1], (LinearProgressIndicator) objects[2], (WebView) objects[3]);
    setContainedBinding(this.appBar);
    this.rootLayout = (LinearLayout) objects[0];
    this.rootLayout.setTag(null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    appBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (appBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAppBarChanged((IncludeAppBarBinding) object, fieldId);
    }
    return false;
  }
  private boolean onAppBarChanged(IncludeAppBarBinding AppBar, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared without being read because no view of this layout depends on them; the app
    // bar runs its own pending work in executeBindingsOn.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(appBar);
  }
}
