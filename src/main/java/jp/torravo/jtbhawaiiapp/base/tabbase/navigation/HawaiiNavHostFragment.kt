/*
 * Host fragment that gives its navigation graph a HawaiiFragmentNavigator, which runs on this
 * host's child fragment manager and uses the host's id as the container.
 */
package jp.torravo.jtbhawaiiapp.base.tabbase.navigation

import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment

class HawaiiNavHostFragment : NavHostFragment() {

    override fun createFragmentNavigator(): Navigator<out FragmentNavigator.Destination> {
        return HawaiiFragmentNavigator(
            requireContext(),
            childFragmentManager,
            id
        )
    }
}
