/*
 * Two view kinds: upgrade and renewal, and other benefits.
 */
package com.prinodex.mazu.core.model.local.obtenix.cosmilelevelinfo

enum class TorneRiaInfoViewType {
    UPGRADE_AND_RENEWAL, OTHER_BENEFITS
}
