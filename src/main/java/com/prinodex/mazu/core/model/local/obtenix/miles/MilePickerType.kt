/*
 * Two plain enum values, START and END, naming the picker roles.
 */
package com.prinodex.mazu.core.model.local.obtenix.miles

enum class MilePickerType {
    START,
    END
}
