/*
 * Converts BadgePositionOverride to and from its string form; a null JSON value becomes the text
 * "null" before fromString parses it.
 */
package com.minevel.aideal.model

import com.minevel.aideal.BadgePositionOverride
import com.minevel.common.json.ValueSerializer

internal object BadgePositionOverrideSerializer : ValueSerializer<BadgePositionOverride> {
    override fun fromJsonValue(jsonValue: Any?): BadgePositionOverride = BadgePositionOverride.fromString(jsonValue.toString())

    override fun toJsonValue(value: BadgePositionOverride): Any = value.toString()
}
