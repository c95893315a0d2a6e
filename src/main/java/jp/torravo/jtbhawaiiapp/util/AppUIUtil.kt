/*
 * Helpers drive an AppCompatActivity's support action bar, its logo view and short user messages.
 * setTitle, toggleToolBarVisibility and toggleUpButton act only through supportActionBar, which
 * setToolbar installs from the given toolbar, and they do nothing while it is null.
 * showToastOrSnackbar picks a Snackbar on API S and newer and a Toast below that.
 */
package jp.torravo.jtbhawaiiapp.util

import android.os.Build
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.google.android.material.snackbar.Snackbar

import jp.torravo.jtbhawaiiapp.R

/**
 * ====================================================================
 * App UI LOGIC
 * ====================================================================
 */
object AppUIUtil {
    fun setToolbar(activity: AppCompatActivity, toolbar: Toolbar, title: String? = null) {
        activity.setSupportActionBar(toolbar)
        activity.supportActionBar?.run {
            when {
                // A blank title such as "  " clears the title instead of showing whitespace, and
                // the activity title is what the action bar displays.
                title.isNullOrBlank() -> activity.title = null
                else -> activity.title = title
            }
        }
    }

    fun setTitle(activity: AppCompatActivity, title: String?) {
        activity.supportActionBar?.run {
            when {
                title.isNullOrBlank() -> activity.title = null
                else -> activity.title = title
            }
        }
    }

    fun toggleToolBarVisibility(activity: AppCompatActivity, isShow: Boolean) {
        if (isShow) activity.supportActionBar?.show() else activity.supportActionBar?.hide()
    }

    fun toggleUpButton(activity: AppCompatActivity, isShow: Boolean) {
        activity.supportActionBar?.run {
            setDisplayHomeAsUpEnabled(isShow)
            // The custom indicator is set even when the button is hidden, so it is already in
            // place when shown again.
            setHomeAsUpIndicator(R.drawable.up_button)
        }
    }

    fun toggleAppbarLogo(activity: AppCompatActivity, isShow: Boolean) {
        // The logo is searched for across the whole activity layout; with no view of that id
        // nothing happens, and GONE also frees its space.
        activity.findViewById<View>(R.id.logo)?.run {
            visibility = if (isShow) View.VISIBLE else View.GONE
        }
    }

    fun setHasOptionsMenu(fragment: Fragment, has: Boolean = true) =
        fragment.setHasOptionsMenu(has)

    fun showToastOrSnackbar(activity: FragmentActivity? = null, message: String) {
        activity?.run {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                    // Anchor the snackbar to the FAB when the main container has one
                    val container = findViewById<View>(R.id.main_container)
                    // Anchoring to the FAB keeps the snackbar above it instead of covering it.
                    if (container != null && container.findViewById<View>(R.id.fab) != null) {
                        Snackbar.make(container, message, Snackbar.LENGTH_SHORT)
                            .setAnchorView(R.id.fab).show()
                    } else {
                        // Without the container or FAB, the snackbar attaches to the activity's
                        // root content view.
                        Snackbar.make(findViewById<View>(android.R.id.content)!!, message, Snackbar.LENGTH_SHORT).show()
                    }
                }
                else -> Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
