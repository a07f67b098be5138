/*
 * Wraps a lambda as a LiveData Observer that hands each value to it; equality and hash code follow
 * the wrapped lambda, so two wrappers of the same lambda count as one observer.
 */
package com.talvofen.imegoo.ui.user

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class RegisterFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && other is FunctionAdapter) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
