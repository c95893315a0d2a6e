/*
 * Tests the permission prompts MainActivity makes after login, location first and then
 * notifications, and when the location gets stored. The device location is supplied through the
 * host.location property, which @After clears. Each test answers the two prompts with grant or
 * deny lines. It then reads the stored location from PreferencesService, or the position the
 * backend received.
 */
package jp.torravo.jtbhawaiiapp.shell

import android.Manifest
import android.app.Application
import jp.torravo.jtbhawaiiapp.AppRun
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.model.entity.Coordinate
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.TO_MAIN
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.context
import jp.torravo.jtbhawaiiapp.shell.ShellRuns.preferences
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * MainActivity asks for the location permission (then checks the location settings), then for notifications;
 * the screens that register the tracker (the map tab) fetch the location.
 */
@RunWith(RobolectricTestRunner::class)
class PermissionsTest {
    private lateinit var app: AppRun

    @After
    fun stop() {
        System.clearProperty("host.location")
        app.stop()
    }

    @Test
    fun grantedLocationIsStoredByTheMapTabAndSentWithRequests() {
        System.setProperty("host.location", "21.2766,-157.8278")
        // The first grant answers the location prompt and the second the notifications prompt. The
        // location is stored only once the map tab is visited.
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "grant", "idle 500", "grant", "idle 500", "tap second_fragment")
            .until { preferences.lastLocation != null }
        assertEquals(Coordinate(21.2766, -157.8278), preferences.lastLocation)
        // A refresh on the home tab sends the stored location with the next request.
        app.run("tap first_fragment", "menu action_reflesh").until { backend.position() == "21.2766,-157.8278 true" }
        assertEquals("21.2766,-157.8278 true", app.backend.position())
    }

    @Test
    fun aLocationGrantedWhileTheMapTabIsAwayIsFetchedWhenItIsBack() {
        System.setProperty("host.location", "21.2766,-157.8278")
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "deny", "idle 500", "deny", "idle 500", "tap second_fragment", "idle 1000",
            "tap first_fragment", "idle 500")
        // The permission is granted from outside while the map tab is not shown. The long idle
        // shows nothing fetches the location until the tab comes back.
        shadowOf(context as Application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        app.run("idle 61000")
        assertNull(preferences.lastLocation)
        app.run("tap second_fragment").until { preferences.lastLocation != null }
        assertEquals(Coordinate(21.2766, -157.8278), preferences.lastLocation)
    }

    @Test
    fun deniedLocationAndNotificationsEachSayHowToAllowThem() {
        // Each denial shows its own toast telling how to allow that permission.
        app = AppRun().start(*AppRun.LOGIN).run(*TO_MAIN, "deny", "idle 500")
        assertEquals(context.getString(R.string.error_permission_fine_location), ShadowToast.getTextOfLatestToast())
        app.run("deny", "idle 500")
        assertEquals(context.getString(R.string.error_permission_post_notifications), ShadowToast.getTextOfLatestToast())
        assertNull(preferences.lastLocation)
    }
}
