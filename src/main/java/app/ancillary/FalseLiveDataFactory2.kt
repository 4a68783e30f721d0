package app.ancillary

import androidx.lifecycle.v_2

/**
 * Returns a separate v_2 built with false on every call.
 */
object FalseLiveDataFactory2 : () -> v_2<Boolean> {
    override fun invoke(): v_2<Boolean> = v_2(false)
}
