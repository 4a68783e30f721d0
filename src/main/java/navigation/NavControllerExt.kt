package navigation

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import logging.Logger2

/**
 * Navigates with [directions]; an action the current destination cannot take (a second tap
 * after the screen already moved on) is logged and ignored instead of crashing.
 */
fun NavController.safeNavigate(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        navigate(directions, navOptions)
    } catch (e: IllegalArgumentException) {
        Logger2.d(e.toString())
    }
}

/**
 * Navigates to the action or destination [resId]; one the current destination cannot reach is
 * logged and ignored.
 */
fun NavController.safeNavigate(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    try {
        navigate(resId, args, navOptions)
    } catch (e: IllegalArgumentException) {
        Logger2.d(e.toString())
    }
}

fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
    navController.safeNavigate(directions, navOptions)

fun navigate(navController: NavController, @IdRes resId: Int, navOptions: NavOptions? = null) =
    navController.safeNavigate(resId, null, navOptions)

fun navigateToId(navController: NavController, @IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
    navController.safeNavigate(resId, args, navOptions)

/** The nav controller of this fragment, or null while it is not in a nav host. */
fun Fragment.findNavControllerOrNull(): NavController? = runCatching { findNavController() }.getOrNull()

/** The same helpers for callers that name the object. */
object NavigationUtils {
    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
        navController.safeNavigate(directions, navOptions)

    @JvmStatic
    @JvmOverloads
    fun navigate(navController: NavController, @IdRes resId: Int, navOptions: NavOptions? = null) =
        navController.safeNavigate(resId, null, navOptions)

    @JvmStatic
    @JvmOverloads
    fun navigateTo(navController: NavController, @IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) =
        navController.safeNavigate(resId, args, navOptions)

    @JvmStatic
    @JvmOverloads
    fun navigateSafely(navController: NavController, directions: NavDirections, navOptions: NavOptions? = null) =
        navController.safeNavigate(directions, navOptions)

    @JvmStatic
    fun findNavController(fragment: Fragment): NavController = fragment.findNavController()
}
