package jp.torravo.jtbhawaiiapp.base.tabbase.navigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator

/**
 * Custom [Navigator] which detaches the current primary fragment and attaches (or adds) the
 * destination fragment instead of replacing it, to switch between destinations.
 */
@Navigator.Name("bottom_nav_fragment")
class HawaiiFragmentNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(
        destination: Destination,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ): NavDestination? {

        // Get the Fragment's tag
        val tag = destination.id.toString()

        val ft = manager.beginTransaction()

        val primaryNavFragment = manager.primaryNavigationFragment
        if (primaryNavFragment != null) {
            // Detaching keeps the fragment instance in the manager, so it can be found by tag and
            // re-attached later.
            ft.detach(primaryNavFragment)
        }

        // The tag is the destination id, so each destination has at most one fragment instance,
        // which is reused.
        var fragment = manager.findFragmentByTag(tag)
        if (fragment == null) {
            // Create the Fragment; a class name starting with '.' is relative to the package
            val className = destination.className
            val finalClassName = if (className[0] == '.') {
                context.packageName + className
            } else {
                className
            }
            fragment = manager.fragmentFactory.instantiate(
                context.classLoader,
                finalClassName
            )
            ft.add(containerId, fragment, tag)
        } else {
            ft.attach(fragment)
        }

        // Marking it primary lets the next navigate find it and detach it.
        ft.setPrimaryNavigationFragment(fragment)

        // Setup the FragmentTransaction
        ft.setReorderingAllowed(true)

        // The transaction is committed synchronously, so the next navigate sees the new primary.
        ft.commitNow()

        // Only the start destination enters the controller's back stack: a tab switch adds no
        // entry that this navigator could not pop, so back on a tab's first page leaves the app.
        return if (primaryNavFragment == null) destination else null
    }
}
