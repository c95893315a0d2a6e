/*
 * Wraps FragmentManager transactions for one container, which defaults to R.id.tab_contents.
 * addPage records each page on the back stack under its fragment class name, and backPage,
 * addPageClearTop and hasBackStack look entries up by that name. setStartPage instead replaces the
 * root page without adding a back-stack entry. All work uses commit() and popBackStack, which run
 * asynchronously in the order they are called.
 */
package jp.torravo.jtbhawaiiapp.util

import android.text.TextUtils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import jp.torravo.jtbhawaiiapp.R

object FragmentPageController {

    fun setStartPage(fm: FragmentManager, fragment: Fragment, containerId: Int = R.id.tab_contents) {

        // If the container already shows a page, the whole back stack is popped first so the new
        // root does not sit above old pages.
        if (hasStartPage(fm, containerId)) {
            clearBackStack(fm)
        }

        val transaction = fm.beginTransaction()
        transaction.replace(containerId, fragment)
        transaction.commit()
    }

    fun hasStartPage(fm: FragmentManager, containerId: Int) : Boolean {
        return getCurrentPage(fm, containerId) != null
    }

    fun addPage(fm: FragmentManager, fragment: Fragment, containerId: Int = R.id.tab_contents, transition: Int? = null) {
        val transaction = fm.beginTransaction()

        if (transition != null) {
            transaction.setTransition(transition)
        }
        // The entry is named by the fragment's class name, so two pages of the same class share
        // one name.
        transaction.addToBackStack(fragment.javaClass.name)
        transaction.replace(containerId, fragment)
        transaction.commit()
    }

    fun addPageClearTop(fm: FragmentManager, fragment: Fragment, containerId: Int) {
        if (fm.backStackEntryCount != 0) {
            // Pops entries back to, and including, the one named after this fragment's class,
            // which removes an earlier copy and everything above it. If no entry has that name,
            // nothing is popped. The pop is queued before the add, so it runs first.
            fm.popBackStack(fragment.javaClass.name,
                FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }
        addPage(fm, fragment, containerId)
    }

    fun backPage(fm: FragmentManager) {
        fm.popBackStack()
    }

    fun backPage(fm: FragmentManager, clazz: Class<*>) {
        // Flag 0 keeps the named entry and pops only the entries above it.
        fm.popBackStack(clazz.name, 0)
    }

    fun backPage(fm: FragmentManager, name: String) {
        fm.popBackStack(name, 0)
    }


    fun clearBackStack(fm: FragmentManager) {
        // A null name with INCLUSIVE pops every entry.
        fm.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun clearBackStack(fm: FragmentManager, name: String) {
        fm.popBackStack(name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun hasBackStack(fm: FragmentManager, name: String): Boolean {
        val count = fm.backStackEntryCount
        for (i in 0 until count) {
            // Scans from the bottom of the stack and returns on the first entry whose name
            // matches.
            if (TextUtils.equals(name, fm.getBackStackEntryAt(i).name)) {
                return true
            }
        }
        return false
    }

    fun isBackStackEmpty(fm: FragmentManager): Boolean {
        return fm.backStackEntryCount <= 0
    }


    fun getCurrentPage(fm: FragmentManager, containerId: Int): Fragment? {
        // Returns null when the container is empty, which is how hasStartPage detects that no root
        // page has been set.
        return fm.findFragmentById(containerId)
    }

    fun hide(fm: FragmentManager, fragment: Fragment) {
        // Hides the fragment without removing it, so it stays in the manager and keeps its state.
        // The change is not added to the back stack.
        fm.beginTransaction().hide(fragment).commit()
    }
}
