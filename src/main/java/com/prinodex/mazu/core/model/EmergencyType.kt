/*
 * Pairs each emergency kind with a numeric cmsType and a drawable; WARNING uses an icon drawable,
 * while the other four use images.
 */
package com.prinodex.mazu.core.model

enum class EmergencyType(val cmsType: Int) {
    TYPHOON(8),
    TORNADO(6),
    EARTHQUAKE(2),
    SNOWSTORM(4),
    WARNING(1);

    val drawableResId get() = when(this) {
        TYPHOON -> R.drawable.image_typhoon
        TORNADO -> R.drawable.image_tornado
        SNOWSTORM -> R.drawable.image_snowstorm
        EARTHQUAKE -> R.drawable.image_earthquake
        WARNING -> R.drawable.icon_40_px_warning
    }

}
