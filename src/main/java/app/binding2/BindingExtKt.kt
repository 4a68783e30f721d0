/*
 * Finds a data binding class through reflection and inflates it for a fragment. It walks up the
 * receiver's superclass chain and checks each superclass's generic type arguments for a class with
 * a static `inflate(LayoutInflater)`. It then calls that class's three-argument `inflate`
 * reflectively. Lookup and inflation failures are reported to the analytics tracker.
 */
package app.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.tracking.AnalyticsTracker
import java.lang.reflect.ParameterizedType

/**
 * Probes for a public `inflate(LayoutInflater)`. A missing method throws, and the exception is
 * logged and read as false, so every type argument that is not a binding class logs an error.
 */
val Class<*>.hasInflateMethod : Boolean
    get() = try {
        getMethod("inflate", LayoutInflater::class.java)
        true
    } catch (exception: Exception) {
        AnalyticsTracker.instance.logError(exception.toString())
        false
    }

fun Any.findBindingClass() : Class<*> {
    var bindingClass: Class<*>? = null
    var klass : Class<*> = javaClass
    // The search stops at the first superclass whose type arguments hold a class that passes
    // `hasInflateMethod`. For example, with `X : BaseFragment<FooBinding>`, the first pass reads
    // `BaseFragment<FooBinding>` and returns `FooBinding`.
    while (bindingClass == null || !bindingClass.hasInflateMethod) {
        bindingClass = (klass.genericSuperclass as? ParameterizedType)
            ?.actualTypeArguments
            ?.find { it is Class<*> && it.hasInflateMethod } as? Class<*>
        klass = klass.superclass
    }
    return bindingClass
}

fun Class<*>.inflateBinding(layoutInflater: LayoutInflater, container: ViewGroup?) : ViewDataBinding {
    try {
        // The null receiver calls the static `inflate`, and `false` leaves the view detached from
        // the container. Any reflection failure is logged and rethrown with the cause kept.
        return getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            .invoke(null, layoutInflater, container, false)
                as ViewDataBinding
    } catch (e : Exception) {
        AnalyticsTracker.instance.logError(e.toString())
        throw RuntimeException(
            "The ViewBinding inflate function has been changed.",
            e
        )
    }
}

fun BaseFragment<*>.inflateBindingFor(
    inflater : LayoutInflater,
    container: ViewGroup?) : ViewDataBinding {
    return findBindingClass().inflateBinding(inflater, container)
}
