/*
 * Returns null for any item, so every item passed through ItemKeyLambda gets a null content type.
 */
package com.prinodex.mazu.ui.playground

object NullContentTypeLambda : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
