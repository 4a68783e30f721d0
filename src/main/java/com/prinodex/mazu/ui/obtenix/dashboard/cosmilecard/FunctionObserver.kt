/*
 * Wraps a Kotlin lambda as a LiveData Observer and exposes it through FunctionAdapter, so equality
 * and hashing follow the wrapped function and two wrappers of one lambda compare equal.
 */
package com.prinodex.mazu.ui.obtenix.dashboard.cosmilecard

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// ----------------------------------------------------------------------------
// 工具：Lambda 适配为 Observer
internal class FunctionObserver<T>(private val f: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) = f(t)
    override fun getFunctionDelegate(): Function<*> = f
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && f == other.functionDelegate

    override fun hashCode() = f.hashCode()
}
