/*
 * Channel names, each paired with the exact string held in code.
 */
package com.prinodex.mazu.core.model

enum class ChannelCode(val code: String ){
    GDS("GDS") ,
    GROUP("Group") ,
    JX("JX") ,
}
