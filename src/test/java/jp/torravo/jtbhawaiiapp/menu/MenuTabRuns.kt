package jp.torravo.jtbhawaiiapp.menu

import jp.torravo.jtbhawaiiapp.AppRun

/** Host lines shared by the menu-tab tests. */
object MenuTabRuns {
    /** The rich user of the shipped data logged in, through the tutorial, on the menu tab. */
    val MENU = AppRun.LOGIN + arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap next_button", "idle 1500", "tap fifth_fragment", "idle 1000")
}

/** Scrolls the menu list down until the entry with that label shows, then taps it. */
fun AppRun.tapMenu(label: String): AppRun {
    repeat(8) { if (!shows(label)) run("scroll menu_list") }
    return run("tap \"$label\"")
}
