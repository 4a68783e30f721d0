/*
 * Drops an event if fewer than 300 ms have passed since the previous call; every call, dropped or
 * not, restarts that window.
 */
package app.chars

/**
 * 简单节流工具，与上次调用间隔不足 300ms 时忽略本次事件。
 */
class ThrottledAction : Throttle {

    private var lastClickTime = 0L

    private val now: Long
        get() = System.currentTimeMillis()

    override fun run(event: () -> Unit) {
        if (now - lastClickTime >= 300) {
            event()
        }
        lastClickTime = now
    }


}
