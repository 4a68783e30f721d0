/*
 * Two constants, LEFT and RIGHT, identifying which toolbar button is meant.
 */
package com.prinodex.mazu.core.model.local.selectlist

enum class ToolBarButton{
    LEFT, RIGHT
}
