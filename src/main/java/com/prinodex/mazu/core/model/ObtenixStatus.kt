/*
 * Three status codes, held only as entry names with no extra data.
 */
package com.prinodex.mazu.core.model

enum class ObtenixStatus{
    AC,
    IA,
    UA;
}
