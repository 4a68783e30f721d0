package app.ancillary

import androidx.lifecycle.v_2

/**
 * Each call returns a new v_2 built from an empty string.
 */
object EmptyStringLiveDataFactory : () -> v_2<String> {
    override fun invoke(): v_2<String> = v_2("")
}
