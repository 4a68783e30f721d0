/*
 * A function object that returns its Boolean argument unchanged.
 */
package app.home

object BooleanIdentity : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value

}
