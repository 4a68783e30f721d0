package core

import config.FeatureFlags

/** Facts about the running build. */
object AppEnvironment {
    /** True in a debug build, where the Home logo opens the playground. */
    fun isDebugBuild(): Boolean = FeatureFlags.isDebug
}
