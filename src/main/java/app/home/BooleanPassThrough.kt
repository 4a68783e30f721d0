package app.home

object BooleanPassThrough : (Boolean) -> Boolean {
    /**
     * Returns the flag unchanged. True stays true and false stays false.
     */
    override fun invoke(p1: Boolean): Boolean = p1

}
