package app.ancillary

import androidx.lifecycle.v_2

/**
 * Returns a fresh v_2 with no constructor argument on every call.
 */
object TitleStateFactory : () -> v_2<String> {
    override fun invoke(): v_2<String> = v_2()
}
