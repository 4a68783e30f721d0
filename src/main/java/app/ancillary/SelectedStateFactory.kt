package app.ancillary

import androidx.lifecycle.v_2

/**
 * Each call builds a new v_2 with no initial value argument.
 */
object SelectedStateFactory : () -> v_2<Boolean> {
    override fun invoke(): v_2<Boolean> = v_2()
}
