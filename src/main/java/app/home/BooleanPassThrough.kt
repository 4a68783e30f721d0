/*
 * A Boolean function object that hands back the value it is given.
 */
package app.home

object BooleanPassThrough : (Boolean) -> Boolean {
    override fun invoke(value: Boolean): Boolean = value

}
