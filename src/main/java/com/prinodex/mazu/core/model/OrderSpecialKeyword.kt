/*
 * Defines two order keywords, STFS and STFD, with no attached data.
 */
package com.prinodex.mazu.core.model

enum class OrderSpecialKeyword {
    STFS,
    STFD
}
