package com.prinodex.mazu

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prinodex.cale.R
import com.prinodex.mazu.ui.MainActivity
import com.prinodex.mazu.ui.launch.LaunchActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * A user's hands on the running program under Robolectric: starts it as a phone does
 * (LaunchActivity, the consent, MainActivity), follows the activities it starts, reads what is
 * on screen (views, Compose, dialogs), taps and types. Every step prints what it did.
 */
class Phone {
    lateinit var act: Activity
    val started = mutableListOf<Intent>()

    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun idle(millis: Long = 500) {
        repeat((millis / 50).toInt().coerceAtLeast(1)) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Compose lays out (and so composes lazy lists' rows) as it draws, which Robolectric
            // never does: lay the Compose screens out as a drawn frame would.
            if (::act.isInitialized) composeRoots().forEach { it.measureAndLayoutForTest() }
            Thread.sleep(10)
        }
    }

    /** Runs the looper until [done] or [millis]; true when done. */
    fun waitUntil(millis: Long = 15_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            if (runCatching(done).getOrDefault(false)) return true
            idle(100)
        }
        return runCatching(done).getOrDefault(false)
    }

    /** Starts the program from its launcher and accepts the consent; ends on MainActivity. */
    fun start(): MainActivity {
        act = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
        check(waitUntil { act.findViewById<View>(R.id.btnStart)?.isShown == true }) { "no consent button: " + texts() }
        say("launch", texts())
        act.findViewById<View>(R.id.btnStart)!!.performClick()
        check(follow()) { "the consent led nowhere" }
        idle(2_000)
        return act as MainActivity
    }

    /** Opens the activity that the current one started last, if any; true when one was opened. */
    fun follow(): Boolean {
        val next = waitFor(5_000) { shadowOf(act).nextStartedActivity } ?: return false
        started += next
        say("started", listOf(next.toString()))
        val cls = next.component?.className ?: return false
        @Suppress("UNCHECKED_CAST")
        val type = runCatching { Class.forName(cls) as Class<Activity> }.getOrNull() ?: return false
        act = Robolectric.buildActivity(type, next).setup().get()
        idle(1_500)
        return true
    }

    fun <T : Any> waitFor(millis: Long = 15_000, find: () -> T?): T? {
        var found: T? = null
        waitUntil(millis) { find()?.also { found = it } != null }
        return found
    }

    /** From the Member tab, logs [email] in on the login screen as a user does (the seed member by default). */
    fun logIn(email: String = "member@example.com", password: String = "Secret123") {
        tab(R.id.navObtenix)
        tap("Login")
        typeAt(0, email); typeAt(1, password)
        tap("Login")
        idle(2_000)
    }

    /** Taps the tab bar's item [id], as a finger does: a hidden bar takes no tap. */
    fun tab(id: Int) {
        val bar = act.findViewById<BottomNavigationView>(R.id.bottomNavView)!!
        check(bar.isShown) { "no tab bar on show: ${screens()}" }
        press(bar.findViewById<View>(id)!!, "tab ${act.resources.getResourceEntryName(id)}")
        idle(1_500)
    }

    /** The fragments on show, innermost last. */
    fun screens(): List<String> {
        val out = mutableListOf<String>()
        fun walk(fm: FragmentManager) {
            fm.fragments.filter { it.isAdded && it.isVisible }.forEach { f: Fragment ->
                out += f.javaClass.simpleName
                walk(f.childFragmentManager)
            }
        }
        (act as? FragmentActivity)?.supportFragmentManager?.let(::walk)
        return out
    }

    /** Dialog windows on show, latest last. */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    private fun roots(): List<View> = listOf(act.window.decorView) + dialogs().mapNotNull { it.window?.decorView }

    /** All texts on show: views (edit fields as [hint]=text), Compose semantics, dialogs. */
    fun texts(): List<String> = roots().flatMap { viewTexts(it) }

    private fun viewTexts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is EditText -> listOf("[${v.hint ?: ""}]=${v.text}")
        v is TextView -> listOfNotNull(v.text?.toString()?.takeIf { it.isNotBlank() })
        v is RootForTest -> composeTexts(v.semanticsOwner.unmergedRootSemanticsNode)
        v is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun composeTexts(n: SemanticsNode): List<String> =
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.let { "[field]=${it.text}" }) +
            n.children.flatMap(::composeTexts)

    fun shows(text: String) = texts().any { it.contains(text) }

    fun waitText(text: String, millis: Long = 15_000): Boolean = waitUntil(millis) { shows(text) }

    private fun allViews(v: View): List<View> =
        if (!v.isShown) emptyList() else listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { allViews(g.getChildAt(it)) } } ?: emptyList())

    fun views(): List<View> = roots().reversed().flatMap { allViews(it) }

    private fun composeRoots(): List<RootForTest> = views().filterIsInstance<RootForTest>()

    private fun composeFind(n: SemanticsNode, text: String, exact: Boolean): SemanticsNode? =
        n.takeIf { m ->
            m.config.getOrNull(SemanticsProperties.TestTag) == text ||
                m.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().any { if (exact) it == text else it.contains(text) } ||
                m.config.getOrNull(SemanticsProperties.Text).orEmpty().any { if (exact) it.text == text else it.text.contains(text) }
        } ?: n.children.firstNotNullOfOrNull { composeFind(it, text, exact) }

    /** Taps what shows [text] (a view's text or Compose text), as a finger would: its nearest clickable parent. */
    fun tap(text: String, exact: Boolean = true) {
        val view = views().firstOrNull { it is TextView && it.text?.toString()?.let { t -> if (exact) t.trim() == text else t.contains(text) } == true }
            ?: views().firstOrNull { it.contentDescription?.toString() == text }
        if (view != null) {
            var v: View? = view
            while (v != null && !v.isClickable) v = v.parent as? View
            if (!press(v ?: view, "\"$text\"")) return
        } else {
            var node = composeRoots().firstNotNullOfOrNull { composeFind(it.semanticsOwner.unmergedRootSemanticsNode, text, exact) }
                ?: throw AssertionError("no \"$text\" on screen: ${texts()}")
            while (node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent ?: throw AssertionError("\"$text\" is not tappable")
            when {
                node.config.getOrNull(SemanticsProperties.Disabled) != null -> return say("tap does nothing: \"$text\" is disabled", emptyList())
                node.boundsInWindow.isEmpty -> return say("tap misses: \"$text\" has no area on screen", emptyList())
                else -> node.config[SemanticsActions.OnClick].action!!.invoke()
            }
        }
        say("tap", listOf(text))
        idle(1_000)
    }

    fun tapId(id: Int) {
        val v = views().firstOrNull { it.id == id } ?: throw AssertionError("no view ${act.resources.getResourceEntryName(id)} on screen")
        if (!press(v, act.resources.getResourceEntryName(id))) return
        say("tap", listOf(act.resources.getResourceEntryName(id)))
        idle(1_000)
    }

    /**
     * A finger on [target]: scrolled into view first, as a swipe would; nothing on a disabled
     * control, a miss on one with no area on screen. True when it was pressed.
     */
    private fun press(target: View, name: String): Boolean {
        target.requestRectangleOnScreen(android.graphics.Rect(0, 0, target.width, target.height), true)
        idle(300)
        val seen = android.graphics.Rect()
        return when {
            !target.isEnabled -> false.also { say("tap does nothing: $name is disabled", emptyList()) }
            !target.getGlobalVisibleRect(seen) || seen.isEmpty -> false.also { say("tap misses: $name has no area on screen", emptyList()) }
            else -> true.also { target.performClick() }
        }
    }

    /** The edit fields on show, in screen order. */
    fun fields(): List<EditText> = roots().flatMap { allViews(it) }.filterIsInstance<EditText>()

    fun typeId(id: Int, text: String) {
        val v = views().firstOrNull { it.id == id } ?: throw AssertionError("no view ${act.resources.getResourceEntryName(id)}")
        val e = v as? EditText ?: allViews(v).filterIsInstance<EditText>().first()
        e.requestFocus(); e.setText(text)
        say("type", listOf("${act.resources.getResourceEntryName(id)} <- $text"))
        idle(300)
    }

    /** Types into the n-th edit field on show (view fields first, else Compose fields). */
    fun typeAt(n: Int, text: String) {
        val f = fields()
        if (f.isNotEmpty()) {
            f[n].requestFocus(); f[n].setText(text)
        } else {
            val nodes = composeRoots().flatMap { editable(it.semanticsOwner.unmergedRootSemanticsNode) }
            nodes[n].config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        }
        say("type", listOf("field $n <- $text"))
        idle(300)
    }

    /** Types into the edit field nearest after the label [label] (view screens). */
    fun typeNear(label: String, text: String) {
        val all = views()
        val i = all.indexOfFirst { it is TextView && it !is EditText && it.text?.toString()?.trim() == label }
            .takeIf { it >= 0 } ?: all.indexOfFirst { it is EditText && it.hint?.toString() == label }
        check(i >= 0) { "no field \"$label\": ${texts()}" }
        val e = all.drop(i).filterIsInstance<EditText>().first()
        e.requestFocus(); e.setText(text)
        say("type", listOf("$label <- $text"))
        idle(300)
    }

    private fun scrollables(n: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.ScrollBy) != null }) + n.children.flatMap(::scrollables)

    private fun editable(n: SemanticsNode): List<SemanticsNode> =
        listOfNotNull(n.takeIf { it.config.getOrNull(SemanticsActions.SetText) != null }) + n.children.flatMap(::editable)

    /** Swipes up the lists and scroll views on show that can go further, by most of their height, to bring what is below into view. */
    fun scrollDown() {
        views().filter { it !is RootForTest && it.canScrollVertically(1) }.forEach { it.scrollBy(0, it.height * 3 / 4) }
        composeRoots().flatMap { scrollables(it.semanticsOwner.unmergedRootSemanticsNode) }
            .forEach { it.config[SemanticsActions.ScrollBy].action?.invoke(0f, it.size.height * 0.75f) }
        say("scroll", emptyList())
        idle(1_000)
    }

    fun back() {
        act.onBackPressed(); idle(1_000); say("back", emptyList())
    }

    fun show(label: String) = say("screen $label ${screens()}", texts())

    /** The window on top: the last dialog's, else the activity's. */
    private fun topRoot(): View = dialogs().lastOrNull()?.window?.decorView ?: act.window.decorView

    /** The top window ([topRoot]) as drawn. */
    private fun drawn(root: View = topRoot()): android.graphics.Bitmap {
        val bitmap = android.graphics.Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), android.graphics.Bitmap.Config.ARGB_8888)
        val canvas = android.graphics.Canvas(bitmap)
        root.background?.apply { setBounds(0, 0, bitmap.width, bitmap.height) }?.draw(canvas)
        root.draw(canvas)
        return bitmap
    }

    /** Saves a PNG of the activity's window (and the top dialog's) as target/ui-check/NAME.png. */
    fun png(name: String) {
        val bitmap = drawn()
        val file = java.io.File("target/ui-check/$name.png")
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
        say("png", listOf(file.path))
    }

    /**
     * Texts on show whose words hardly stand out from their ground on the top window as drawn (contrast
     * under 3, where 1 is invisible), each with its contrast: what a user can't read.
     */
    fun faint(): List<String> {
        val root = topRoot()
        val bm = drawn(root)
        fun lum(c: Int): Double {
            fun ch(v: Int) = (v / 255.0).let { if (it <= 0.03928) it / 12.92 else Math.pow((it + 0.055) / 1.055, 2.4) }
            return 0.2126 * ch(android.graphics.Color.red(c)) + 0.7152 * ch(android.graphics.Color.green(c)) + 0.0722 * ch(android.graphics.Color.blue(c))
        }
        fun contrast(r: android.graphics.Rect): Double? {
            // A sliver at a window's or a scroll's edge shows no words to read.
            if (!r.intersect(0, 0, bm.width, bm.height) || r.width() < 8 || r.height() < 8) return null
            val counts = HashMap<Int, Int>()
            for (y in r.top until r.bottom) for (x in r.left until r.right) bm.getPixel(x, y).let { counts[it] = (counts[it] ?: 0) + 1 }
            val lg = lum(counts.maxByOrNull { it.value }!!.key)
            return counts.keys.maxOf { val l = lum(it); (maxOf(l, lg) + 0.05) / (minOf(l, lg) + 0.05) }
        }
        // A text laid out but not drawn (not placed, or under alpha 0) is no text on show.
        val transparent = SemanticsNode::class.java.getDeclaredMethod("isTransparent\$ui_release").apply { isAccessible = true }
        val shown = allViews(root)
        val boxes = shown.filter { it is TextView && !it.text.isNullOrBlank() }.mapNotNull { v ->
            val r = android.graphics.Rect()
            // A text cut by its scroll's edge is read once it is scrolled into view.
            if (!v.getGlobalVisibleRect(r) || r.height() < v.height) return@mapNotNull null
            (v as TextView).text.toString() to r.apply { left += v.totalPaddingLeft; right -= v.totalPaddingRight }
        } + shown.filterIsInstance<RootForTest>().flatMap { compose ->
            fun walk(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap(::walk)
            walk(compose.semanticsOwner.unmergedRootSemanticsNode).filter { it.layoutInfo.isPlaced && transparent.invoke(it) == false }.mapNotNull { n ->
                n.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }?.takeIf { it.isNotBlank() }?.let { t ->
                    val b = n.boundsInWindow
                    t to android.graphics.Rect(b.left.toInt(), b.top.toInt(), b.right.toInt(), b.bottom.toInt())
                }
            }
        }
        return boxes.mapNotNull { (t, r) -> contrast(r)?.takeIf { it < 3.0 }?.let { "%s (%.2f)".format(t, it) } }
    }

    fun say(what: String, lines: List<String>) {
        println("-- $what")
        lines.forEach { println("   $it") }
    }
}
