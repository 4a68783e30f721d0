/*
 * Declares two constants, FQTR and FQTU, with no values or behavior.
 */
package com.prinodex.mazu.core.model

enum class SSR {
    FQTR, FQTU
}
