package app.ancillary

import androidx.lifecycle.v_2

/**
 * Each call returns a new v_2 built with false; instances are never shared.
 */
object FalseLiveDataFactory : () -> v_2<Boolean> {
    override fun invoke(): v_2<Boolean> = v_2(false)
}
