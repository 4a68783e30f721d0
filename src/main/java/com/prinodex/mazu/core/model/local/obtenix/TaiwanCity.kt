/*
 * Wraps a list of strings in a data class, so two instances with equal lists compare as equal.
 */
package com.prinodex.mazu.core.model.local.obtenix

data class TaiwanCity(
    val taiwanCity: List<String>
)
