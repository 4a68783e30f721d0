package core

import com.blankj.utilcode.util.AppUtils

/** Facts about the running build. */
object AppEnvironment {
    /** True in a debuggable build, where the Home logo opens the playground. */
    fun isDebugBuild(): Boolean = AppUtils.isAppDebug()
}
