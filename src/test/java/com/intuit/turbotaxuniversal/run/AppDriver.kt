package com.intuit.turbotaxuniversal.run

import android.app.Activity
import android.app.Dialog
import android.app.LocaleManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.hardware.biometrics.BiometricPrompt
import android.net.Uri
import android.os.LocaleList
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewRootImpl
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.intuit.turbotax.mobile.tto.ui.WebViewContainer
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBiometricPrompt
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowViewRootImpl
import org.robolectric.shadows.ShadowWindowManagerImpl
import org.robolectric.shadow.api.Shadow
import standin.StandInServer
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Runs the app under Robolectric as a device would: starts activities from the intents that the app
 * sends, keeps them on a stack, delivers results, runs the main looper in step with real time (so the
 * app's background threads and network calls progress) and reads the screen: the texts of the view tree
 * of the top activity and its dialogs, Compose text included. A user's steps act on that screen.
 */
class AppDriver {

    private class Entry(val controller: ActivityController<out Activity>, val requestCode: Int, val caller: Activity?) {
        /** false while a translucent activity above it leaves it paused, not stopped */
        var stopped = false
    }

    private val stack = ArrayList<Entry>()
    private val finishedTypes = ArrayList<Class<*>>()
    private val server = StandInServer.ensureStarted()

    init {
        // As at install on a device: the permissions of the manifest that are not dangerous are granted.
        val app = RuntimeEnvironment.getApplication()
        val requested = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        shadowOf(app).grantPermissions(*requested.orEmpty().filter { !isDangerous(it) }.toTypedArray())
    }

    private fun isDangerous(permission: String): Boolean = runCatching {
        val info = RuntimeEnvironment.getApplication().packageManager.getPermissionInfo(permission, 0)
        info.protection == PermissionInfo.PROTECTION_DANGEROUS
    }.getOrDefault(permission in DANGEROUS)

    val top: Activity? get() = stack.lastOrNull()?.controller?.get()

    /** The intents that no activity of the app took (a browser's pages, other apps), oldest first. */
    val unresolved = mutableListOf<Intent>()

    /** The intents for a result that no activity of the app took (a picker of the device), with the activity that waits. */
    private val unanswered = ArrayList<Pair<Intent, Activity>>()

    /** Answers the last intent for a result that no activity of the app took, as the device's activity returns. */
    fun answer(resultCode: Int, data: Intent?): AppDriver {
        val (intent, caller) = unanswered.removeAt(unanswered.size - 1)
        shadowOf(caller).receiveResult(intent, resultCode, data)
        return settle()
    }

    /** Starts the launcher activity of the manifest, as the home screen does. */
    fun launch(): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        start(intent, -1, null)
        return settle()
    }

    /** Opens a link (ACTION_VIEW) through the manifest's intent filters, as a browser hands it on. */
    fun openLink(link: String, timeoutMs: Long = 20_000): AppDriver {
        start(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE), -1, null)
        return settle(timeoutMs)
    }

    /** Starts an activity from [intent], as another screen of the app (or the platform) would. */
    fun startActivity(intent: Intent): AppDriver {
        start(intent, -1, null)
        return settle()
    }

    private fun start(intent: Intent, requestCode: Int, caller: Activity?) {
        val app = RuntimeEnvironment.getApplication()
        val component = intent.component ?: app.packageManager.resolveActivity(intent, 0)?.activityInfo?.let {
            android.content.ComponentName(it.packageName, it.name)
        }
        // an activity of another package (the system UI's screen-capture consent, another app's share) is the device's
        if (component == null || component.packageName != app.packageName) {
            println("[run] no activity of the app takes $intent")
            unresolved.add(intent)
            if (requestCode >= 0 && caller != null) unanswered.add(intent to caller)
            return
        }
        intent.component = component
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(component.className) as Class<Activity>
        stack.lastOrNull()?.controller?.pause()
        val controller = Robolectric.buildActivity(type, intent)
        stack.add(Entry(controller, requestCode, caller))
        controller.setup()
        // as on a device: under a translucent activity (a permission request's) the one below stays paused
        val translucent = controller.get().obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent)).run {
            getBoolean(0, false).also { recycle() }
        }
        stack.getOrNull(stack.size - 2)?.takeIf { !translucent }?.let { it.controller.stop(); it.stopped = true }
    }

    /**
     * Runs the app until it is quiet: the main looper idle, no activity started or finished, for a while;
     * at most [timeoutMs].
     */
    fun settle(timeoutMs: Long = 20_000, quietMs: Long = 1_500): AppDriver {
        val looper = shadowOf(Looper.getMainLooper())
        val deadline = System.currentTimeMillis() + timeoutMs
        var quietSince = System.currentTimeMillis()
        var calmSince = quietSince
        while (System.currentTimeMillis() < deadline) {
            var changed = false
            looper.idleFor(Duration.ofMillis(50))
            // the app's new languages: what the relaunch of its activities starts runs first (the next round), then the
            // start that the app sent after setting them
            if (applyAppLocales()) { quietSince = System.currentTimeMillis(); calmSince = quietSince; continue }
            // the activity that started one: the top that is not finishing (a translucent one above it may be on its way out),
            // else the top. The instrumentation logs each start in the application's list, then in its list of starts for a
            // result, one for all activities: each start is taken from that one (also when no activity is left), so one that
            // a thread of the app is logging meanwhile is taken once, in the next round
            val caller = stack.asReversed().map { it.controller.get() }.firstOrNull { !it.isFinishing } ?: top
            val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivityForResult
            if (started != null) {
                // drop its copy in the application's list
                shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
                start(started.intent, started.requestCode, caller)
                changed = true
            }
            changed = finishFinished() || changed
            // busy while the main looper has work now or soon (a delay of the app's) or the app's servers were just called
            val next = looper.nextScheduledTaskTime
            val wait = next.minus(Duration.ofMillis(SystemClock.uptimeMillis()))
            val soon = next > Duration.ZERO && wait < Duration.ofSeconds(10)
            val busy = changed || !looper.isIdle || server.answeredWithin(quietMs)
            if (busy) calmSince = System.currentTimeMillis()
            if (busy || soon) {
                quietSince = System.currentTimeMillis()
            } else if (System.currentTimeMillis() - quietSince >= quietMs) {
                break
            }
            // a delay of the app's that only waits, with nothing else going on for a while, is over at once (not in a wait step)
            if (soon && !busy && quietMs != Long.MAX_VALUE && System.currentTimeMillis() - calmSince >= 200) looper.idleFor(wait)
            Thread.sleep(50)
        }
        return this
    }

    /** The app's own languages (LocaleManager's application locales) that the process was last given. */
    private var appLocales = LocaleList.getEmptyLocaleList()

    /**
     * As the device does when the app sets its own languages (LocaleManager, through AppCompatDelegate): the process
     * takes the first as its configuration's locale (its resources and default locale) and the application is told of
     * the change; the activities started from then on show it. The activities shown at that moment that do not take a
     * locale change themselves (the manifest's configChanges) are relaunched in it, as the system relaunches them when
     * the languages are set, before anything the app does after setting them (a finish, a start) reaches them.
     */
    private fun applyAppLocales(): Boolean {
        val app = RuntimeEnvironment.getApplication()
        val locales = app.getSystemService(LocaleManager::class.java).applicationLocales
        if (locales.isEmpty || locales == appLocales) return false
        appLocales = locales
        val locale = locales[0]
        RuntimeEnvironment.setQualifiers("+" + locale.language + (if (locale.country.isEmpty()) "" else "-r" + locale.country))
        app.onConfigurationChanged(Configuration(app.resources.configuration))
        // the relaunch stops and starts the activity: the app goes to the background and comes back. One that the app
        // finished meanwhile saves no state: it comes back new, and its finish (sent after the languages) still stands and
        // is done before the start that the app sent after it: the start's activity never sees it (a start screen routes by
        // the activities that the app still has)
        for (entry in stack.filter { !it.stopped }) {
            val activity = entry.controller.get()
            if ((activity.packageManager.getActivityInfo(activity.componentName, 0).configChanges and ActivityInfo.CONFIG_LOCALE) != 0) continue
            if (!activity.isFinishing) { entry.controller.recreate(); continue }
            entry.controller.pause().stop().destroy()
            val relaunched = Entry(Robolectric.buildActivity(activity.javaClass, activity.intent).setup(), entry.requestCode, entry.caller)
            stack[stack.indexOf(entry)] = relaunched
            relaunched.controller.get().finish()
        }
        finishFinished()
        return true
    }

    private fun finishFinished(): Boolean {
        var changed = false
        for (entry in stack.toList().asReversed()) {
            val activity = entry.controller.get()
            if (!activity.isFinishing) continue
            val wasTop = entry === stack.last()
            stack.remove(entry)
            finishedTypes.add(activity.javaClass)
            // as on a device: the finishing activity pauses, the one under it comes back, then the finishing one stops
            // (the process is not in the background in between)
            entry.controller.pause()
            if (entry.requestCode >= 0 && entry.caller != null && !entry.caller.isDestroyed) {
                val shadow = shadowOf(activity)
                shadowOf(entry.caller).receiveResult(
                    Intent(activity.intent), shadow.resultCode, shadow.resultIntent,
                )
            }
            if (wasTop) stack.lastOrNull()?.takeIf { !it.controller.get().isFinishing }
                ?.let { if (it.stopped) it.controller.restart().resume() else it.controller.resume(); it.stopped = false }
            entry.controller.stop().destroy()
            changed = true
        }
        return changed
    }

    /**
     * Hands a push message (its data, as the messaging service receives it) or a new registration token to the
     * app's messaging service, as the platform's messaging client does.
     */
    fun deliverPush(data: Map<String, String> = emptyMap(), newToken: String? = null): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        val name = app.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo?.name
            ?: error("the manifest names no messaging service")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.setupService(Class.forName(name) as Class<com.google.firebase.messaging.FirebaseMessagingService>)
        if (newToken != null) service.onNewToken(newToken)
        if (data.isNotEmpty()) {
            val bundle = android.os.Bundle()
            data.forEach { (key, value) -> bundle.putString(key, value) }
            service.onMessageReceived(com.google.firebase.messaging.RemoteMessage(bundle))
        }
        return settle()
    }

    /**
     * Shares [file] to the app (ACTION_SEND with the file as its stream), as another app's share sheet does: the
     * file is offered through a content provider of the manifest (a file provider whose paths take it).
     */
    fun shareFile(file: File, type: String, authority: String): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val uri = androidx.core.content.FileProvider.getUriForFile(app, authority, file)
        val intent = Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        start(intent, -1, null)
        return settle()
    }

    /**
     * Installs the app's feature module [name] as the device's package manager does when Play delivers it: the
     * package lists its split (PackageInfo.splitNames, the split's file among ApplicationInfo.splitSourceDirs) and
     * the platform adds the split's resources (target/NAME.ap_, package id 0x80) to the app's.
     */
    fun installFeature(name: String): AppDriver {
        val app = RuntimeEnvironment.getApplication()
        val split = File("target/$name.ap_").absolutePath
        val info = shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
        info.splitNames = arrayOf(name)
        listOf(info.applicationInfo, app.applicationInfo).forEach {
            it.splitNames = arrayOf(name)
            it.splitSourceDirs = arrayOf(split)
            it.splitPublicSourceDirs = arrayOf(split)
        }
        app.assets.javaClass.getMethod("addAssetPath", String::class.java).invoke(app.assets, split)
        return this
    }

    /** Sends a broadcast to the app's receivers, as the platform (or another part of the app) does. */
    fun broadcast(intent: Intent): AppDriver {
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
        return settle()
    }

    /** Whether an activity of [type] has finished during the run. */
    fun finished(type: Class<out Activity>): Boolean = type in finishedTypes

    /** The user leaves the app (the home key): the top activity pauses and stops. */
    fun leave(): AppDriver {
        stack.lastOrNull()?.controller?.pause()?.stop()
        return settle()
    }

    /** The user returns to the app (its task from the recent apps): the top activity restarts and resumes. */
    fun comeBack(): AppDriver {
        stack.lastOrNull()?.controller?.restart()?.resume()
        return settle()
    }

    /** The back key, as the user presses it (on a biometric prompt: the prompt is canceled by the user). */
    fun back(): AppDriver {
        val dialog = shownDialogs().lastOrNull()
        if (ShadowBiometricPrompt.getCurrentPrompt() != null) {
            ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED, "Authentication canceled by user.")
        } else if (dialog != null) dialog.onBackPressed() else top?.onBackPressed()
        return settle()
    }

    // ---- reading the screen ----

    private fun shownDialogs(): List<Dialog> {
        val dialogs = LinkedHashSet<Dialog>()
        (top as? FragmentActivity)?.supportFragmentManager?.let { collectDialogs(it, dialogs) }
        val shown = ShadowDialog.getShownDialogs()
        shown.filter { it.isShowing }.forEach { dialogs.add(it) }
        // as the device stacks their windows: the one shown last on top
        return dialogs.filter { it.isShowing }.sortedBy { shown.lastIndexOf(it) }
    }

    private fun collectDialogs(manager: FragmentManager, into: MutableSet<Dialog>) {
        for (fragment in manager.fragments) {
            if (fragment is DialogFragment) fragment.dialog?.takeIf { it.isShowing }?.let { into.add(it) }
            if (fragment.isAdded) collectDialogs(fragment.childFragmentManager, into)
        }
    }

    private fun roots(): List<View> {
        val windows = listOfNotNull(top?.window?.decorView) + shownDialogs().mapNotNull { it.window?.decorView }
        // a popup of one of these windows (a dropdown's list of choices) stands above them
        val tokens = windows.map { it.windowToken }
        val popups = top?.let { Shadow.extract<ShadowWindowManagerImpl>(it.windowManager).views }.orEmpty()
            .filter { it !in windows && it.isShown && (it.layoutParams as? WindowManager.LayoutParams)?.token in tokens }
        return windows + popups
    }

    /** The screen as text: the activity, its fragments, then each visible text, hint and control. */
    fun screen(): String {
        val activity = top ?: return "(no activity)"
        val out = StringBuilder()
        out.append("== ").append(activity.javaClass.simpleName)
        (activity as? FragmentActivity)?.supportFragmentManager?.let { fm ->
            val names = ArrayList<String>()
            collectFragments(fm, names)
            if (names.isNotEmpty()) out.append(" [").append(names.joinToString(", ")).append("]")
        }
        out.append('\n')
        ShadowBiometricPrompt.getCurrentPrompt()?.let { out.append("-- biometric prompt: ").append(it.title).append('\n') }
        roots().forEachIndexed { index, root ->
            if (index > 0) out.append("-- dialog\n")
            describe(root, out)
        }
        return out.toString()
    }

    /** The views of [type] in the windows of the top activity and its dialogs. */
    fun <T : View> views(type: Class<T>): List<T> {
        fun walk(view: View): List<T> = (if (type.isInstance(view)) listOf(type.cast(view)) else emptyList<T>()) +
            ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { walk(g.getChildAt(it)) } }.orEmpty())
        return roots().flatMap { walk(it) }
    }

    private fun collectFragments(manager: FragmentManager, into: MutableList<String>) {
        for (fragment in manager.fragments) {
            if (!fragment.isAdded || fragment.isHidden) continue
            if (!fragment.javaClass.name.startsWith("androidx.")) into.add(fragment.javaClass.simpleName)
            collectFragments(fragment.childFragmentManager, into)
        }
    }

    private fun describe(view: View, out: StringBuilder, depth: Int = 0) {
        if (view.visibility != View.VISIBLE) return
        if (TREE) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            out.append("  ".repeat(depth)).append(view.javaClass.simpleName).append(idName(view)?.let { " #$it" } ?: "")
                .append(" ").append(view.width).append('x').append(view.height).append(" at ").append(at[0]).append(',').append(at[1])
                .append((view as? TextView)?.text?.let { " \"$it\"" } ?: "").append('\n')
        }
        if (view is RootForTest) {
            describe(view.semanticsOwner.unmergedRootSemanticsNode, out)
            // then the views that its AndroidView nodes hold
            if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out, depth + 1)
            return
        }
        val id = idName(view)
        when (view) {
            is EditText -> out.append("[field").append(id?.let { " #$it" } ?: "").append("] ")
                .append(view.text?.toString()?.ifEmpty { null } ?: "(${view.hint ?: ""})").append('\n')
            is CompoundButton -> out.append(if (view.isChecked) "[x] " else "[ ] ").append(view.text).append('\n')
            is TextView -> if (!view.text.isNullOrBlank()) {
                out.append(if (view.isClickable) "[" + view.text + "]" else view.text.toString())
                    .append(id?.let { "  #$it" } ?: "").append('\n')
            }
            else -> if (view.isClickable && !view.contentDescription.isNullOrBlank()) {
                out.append("[").append(view.contentDescription).append("]").append('\n')
            }
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), out, depth + 1)
    }

    private fun describe(node: SemanticsNode, out: StringBuilder) {
        val config = node.config
        val text = config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
        val edit = config.getOrNull(SemanticsProperties.EditableText)?.text
        val description = config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val clickable = config.getOrNull(SemanticsActions.OnClick) != null
        when {
            edit != null -> out.append("[field] ").append(edit.ifEmpty { "(${text ?: ""})" }).append('\n')
            text != null -> out.append(if (clickable) "[$text]" else text).append('\n')
            description != null && clickable -> out.append("[").append(description).append("]\n")
        }
        node.children.forEach { describe(it, out) }
    }

    /**
     * The controls of the top window that a finger can't use, each with its fault: 0 px, off the screen (less than half of it
     * in the window where no list or scroll view can bring it in) or covered (a touch at the middle of its shown part reaches
     * another view first).
     */
    fun unusable(): List<String> {
        val root = roots().lastOrNull() ?: return emptyList()
        val faults = ArrayList<String>()
        fun walk(view: View, scrolled: Boolean) {
            if (view.visibility != View.VISIBLE) return
            if (isControl(view)) fault(view, root, scrolled)?.let { faults.add(label(view) + " " + it) }
            if (view is ViewGroup) {
                val scrolls = scrolled || view.canScrollVertically(1) || view.canScrollVertically(-1) ||
                    view.canScrollHorizontally(1) || view.canScrollHorizontally(-1)
                for (i in 0 until view.childCount) walk(view.getChildAt(i), scrolls)
            }
        }
        walk(root, false)
        return faults
    }

    /** Why a finger can't use [view] of the window [root] (none off the screen where a list or scroll view of it [scrolled] brings it in), or null. */
    private fun fault(view: View, root: View, scrolled: Boolean): String? {
        val shown = android.graphics.Rect()
        val visible = view.getGlobalVisibleRect(shown)
        return when {
            view.width == 0 || view.height == 0 -> "is ${view.width}x${view.height} px"
            // less than half of it in the window: no finger finds it there
            !visible || 2L * shown.width() * shown.height() < view.width.toLong() * view.height -> if (scrolled) null else "lies off the screen"
            else -> hit(root, shown.exactCenterX(), shown.exactCenterY())?.takeIf { it !== view && !isAncestor(view, it) && !isAncestor(it, view) }
                ?.let { "is covered by " + label(it) }
        }
    }

    private fun label(view: View): String = view.javaClass.simpleName + (idName(view)?.let { " #$it" } ?: "") +
        ((view as? TextView)?.text?.takeIf { it.isNotBlank() } ?: view.contentDescription)?.let { " \"$it\"" }.orEmpty()

    /** A view that the user taps or types into, as [screen] marks it. */
    private fun isControl(view: View): Boolean = view is EditText || view.isClickable &&
        (view is TextView && !view.text.isNullOrBlank() || !view.contentDescription.isNullOrBlank())

    private fun isAncestor(ancestor: View, view: View): Boolean {
        var parent = view.parent
        while (parent is View) { if (parent === ancestor) return true; parent = parent.parent }
        return false
    }

    /** The view that a touch at [x], [y] (in [view]'s own coordinates) reaches, as the views hand it on: the top child first. */
    private fun hit(view: View, x: Float, y: Float): View? {
        if (view.visibility != View.VISIBLE || x < 0 || y < 0 || x >= view.width || y >= view.height) return null
        if (view is ViewGroup) {
            for (child in (0 until view.childCount).map { view.getChildAt(it) }.sortedBy { it.z }.asReversed()) {
                hit(child, x + view.scrollX - child.left - child.translationX, y + view.scrollY - child.top - child.translationY)?.let { return it }
            }
        }
        return view.takeIf { it.isClickable || it.isLongClickable }
    }

    private fun idName(view: View): String? =
        if (view.id == View.NO_ID || view.id <= 0) null
        else runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull()

    /** Saves the top activity (and its dialogs over it) as a PNG. */
    fun savePng(file: File): File {
        val roots = roots()
        val base = roots.firstOrNull() ?: return file
        val width = maxOf(1, base.width)
        val height = maxOf(1, base.height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        roots.forEach { root ->
            val save = canvas.save()
            canvas.translate(((width - root.width) / 2).toFloat(), ((height - root.height) / 2).toFloat())
            root.draw(canvas)
            canvas.restoreToCount(save)
        }
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    // ---- a user's steps ----

    /** Taps the view or Compose node whose text, content description or id (`#id`) is [target]. */
    fun tap(target: String, timeoutMs: Long = 20_000): AppDriver = press(target).settle(timeoutMs)

    /** Taps [target] as [tap] does, without letting the app settle: what the tap does at once can be read before what it starts. */
    fun press(target: String): AppDriver {
        for (root in roots().asReversed()) {
            findView(root, target)?.let { view ->
                var clickable: View? = view
                while (clickable != null && !clickable.isClickable) {
                    // a row of a list: the list hands the tap to its item listener
                    (clickable.parent as? AdapterView<*>)?.let { list ->
                        val position = list.getPositionForView(clickable)
                        list.performItemClick(clickable, position, list.getItemIdAtPosition(position))
                        return this
                    }
                    clickable = clickable.parent as? View
                }
                // a finger on a disabled view does nothing
                val pressed = clickable ?: view
                if (pressed.isEnabled) pressed.performClick() else println("[run] '$target' is disabled")
                return this
            }
            findNode(root, target)?.let { node ->
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.OnClick) == null) n = n.parent
                if (n != null && SemanticsProperties.Disabled in n.config) println("[run] '$target' is disabled")
                else n?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke()
                    ?: error("'$target' is not clickable")
                return this
            }
        }
        error("no view shows '$target' on\n${screen()}")
    }

    /**
     * Touches [target] as a finger does: a press and a lift at the middle of the view that takes the tap, after checking
     * that it has a size, lies on the screen and is the view that a touch there reaches.
     */
    fun touch(target: String, timeoutMs: Long = 20_000): AppDriver {
        val root = roots().lastOrNull() ?: error("no window")
        val view = findView(root, target) ?: error("no view shows '$target' on the top window of\n${screen()}")
        var taker: View = view
        while (!taker.isClickable && taker.parent is View) taker = taker.parent as View
        fault(taker, root, false)?.let { error("'$target' can't be touched: ${label(taker)} $it") }
        val shown = android.graphics.Rect().also { taker.getGlobalVisibleRect(it) }
        val (x, y) = shown.exactCenterX() to shown.exactCenterY()
        val down = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0))
        return settle(timeoutMs)
    }

    /** Types [text] into the field named by its id (`#id`), its hint or its current text. */
    fun type(target: String, text: String, timeoutMs: Long = 20_000): AppDriver {
        for (root in roots().asReversed()) {
            // a compound field (its id names a group): its edit text
            findView(root, target)?.let { it as? EditText ?: (it as? ViewGroup)?.let { group -> editTextIn(group) } }?.let {
                // the user's finger on the field: its window (a dialog's too) has the focus, as on a device
                if (!it.hasWindowFocus()) (it.rootView.parent as? ViewRootImpl)?.let { window -> Shadow.extract<ShadowViewRootImpl>(window).callWindowFocusChanged(true) }
                it.requestFocus()
                it.setText(text)
                return settle(timeoutMs)
            }
            findNode(root, target)?.let { node ->
                var n: SemanticsNode? = node
                while (n != null && n.config.getOrNull(SemanticsActions.SetText) == null) n = n.parent
                n?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
                    ?: error("'$target' takes no text")
                return settle()
            }
        }
        error("no field '$target' on\n${screen()}")
    }

    private fun editTextIn(group: ViewGroup): EditText? {
        for (i in 0 until group.childCount) {
            val child = group.getChildAt(i)
            (child as? EditText ?: (child as? ViewGroup)?.let { editTextIn(it) })?.let { return it }
        }
        return null
    }

    private fun findView(view: View, target: String): View? {
        if (view.visibility != View.VISIBLE) return null
        val matches = if (target.startsWith("#")) idName(view) == target.substring(1)
        else (view is TextView && (view.text?.toString()?.trim() == target || (view is EditText && view.hint?.toString() == target))) ||
            view.contentDescription?.toString() == target
        if (matches) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findView(view.getChildAt(i), target)?.let { return it }
        return null
    }

    private fun findNode(view: View, target: String): SemanticsNode? {
        if (view.visibility != View.VISIBLE) return null
        if (view is RootForTest) findNode(view.semanticsOwner.unmergedRootSemanticsNode, target)?.let { return it }
        if (view is ViewGroup) for (i in 0 until view.childCount) findNode(view.getChildAt(i), target)?.let { return it }
        return null
    }

    private fun findNode(node: SemanticsNode, target: String): SemanticsNode? {
        val config = node.config
        val texts = (config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            (config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text)
        if (texts.any { it.trim() == target }) return node
        node.children.forEach { child -> findNode(child, target)?.let { return it } }
        return null
    }

    /** The user lays a finger on the sensor of the biometric prompt shown: an enrolled one, or a wrong one. */
    fun finger(enrolled: Boolean = true): AppDriver {
        if (enrolled) ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully() else ShadowBiometricPrompt.failCurrentSessionOnce()
        return settle()
    }

    /**
     * The page of the top activity's web view (the one it holds as a [WebViewContainer], shown or not yet) sends [message]
     * (JSON) through the app shell's bridge (`JSBridge.msgToNative`), as its script does on a device (the host runs no page
     * scripts).
     */
    fun page(message: String): AppDriver {
        val bridge = (top as? WebViewContainer)?.webView?.let { shadowOf(it).getJavascriptInterface("JSBridge") }
            ?: error("no page with the shell's bridge on\n${screen()}")
        bridge.javaClass.getMethod("msgToNative", String::class.java).invoke(bridge, message)
        return settle()
    }

    /**
     * Runs one step: `tap:TEXT`, `tap:#id`, `type:FIELD=TEXT`, `back`, `leave`, `return`, `wait:SECONDS`, `link:URL`, `finger`,
     * `finger:wrong`, `page:MESSAGE`.
     */
    fun step(step: String): AppDriver {
        val name = step.substringBefore(':').trim()
        val argument = step.substringAfter(':', "").trim()
        return when (name) {
            "tap" -> tap(argument)
            // {text:PHONE} or {mail:EMAIL} in the text: the code of the last message that the stand-in sent there, as the user reads it
            "type" -> type(argument.substringBefore('='), Regex("\\{(text|mail):([^}]+)}").replace(argument.substringAfter('=')) {
                (if (it.groupValues[1] == "text") server.texts(it.groupValues[2]) else server.mails(it.groupValues[2])).last().filter(Char::isDigit)
            })
            "back" -> back()
            "leave" -> leave()
            "return" -> comeBack()
            "wait" -> settle(timeoutMs = (argument.toDouble() * 1000).toLong(), quietMs = Long.MAX_VALUE)
            "link" -> openLink(argument)
            "finger" -> finger(argument != "wrong")
            "page" -> page(argument)
            else -> error("unknown step '$step'")
        }
    }

    private companion object {
        /** `-Dtree=true`: the screen lists every view with its class, id and size as well. */
        val TREE = System.getProperty("tree") == "true"

        /** The dangerous permissions that the app asks for, where the host's package manager knows none. */
        val DANGEROUS = setOf(
            "android.permission.CAMERA", "android.permission.RECORD_AUDIO", "android.permission.POST_NOTIFICATIONS",
            "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_PHONE_STATE",
            "android.permission.RECEIVE_SMS", "android.permission.READ_CALENDAR",
            "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
        )
    }
}
