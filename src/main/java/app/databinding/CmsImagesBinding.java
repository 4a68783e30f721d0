/*
 * Holds the views of the fragment_cms_images layout, an included app bar binding and an image
 * RecyclerView, and inflates that layout. The two short inflate overloads fill in the default
 * binding component and delegate to the longer ones, which hand the layout id to
 * ViewDataBinding.inflateInternal and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinodex.cale.R;

public abstract class CmsImagesBinding extends ViewDataBinding {

    public final IncludeAppBarBinding appBar;
    public final RecyclerView imageList;

    protected CmsImagesBinding(Object _bindingComponent, View _root, int _localFieldCount
        , IncludeAppBarBinding appBar
        , RecyclerView imageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.imageList = imageList;
    }
    /**
     * Inflates with no parent and without attaching, through the component-taking overload below.
     */
    public static CmsImagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmsImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CmsImagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (CmsImagesBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cms_images, root, attachToRoot, component);
    }
    @Deprecated
    public static CmsImagesBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is returned detached. The
        // caller must add it to a container itself.
        return (CmsImagesBinding)
        ViewDataBinding.inflateInternal(inflater, R.layout.fragment_cms_images, null, false, component);
    }
}
