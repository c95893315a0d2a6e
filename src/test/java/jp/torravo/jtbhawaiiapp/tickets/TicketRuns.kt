package jp.torravo.jtbhawaiiapp.tickets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import jp.torravo.jtbhawaiiapp.AppRun

/** Host lines and look-ups shared by the ticket tests (lists, details, use, spot map). */
object TicketRuns {
    /** After the first login: through the tutorial into MainActivity. */
    val TUTORIAL = arrayOf("tap to_right", "tap to_right", "tap to_right", "tap to_right", "tap to_right",
        "tap next_button")

    /** The home grid's items that open a ticket list. */
    const val TRANSFER_BUS = "送迎バス"
    const val OPTIONAL_TOUR = "オプショナルツアー"
    const val MEAL_COUPON = "ミールクーポン"

    /** The shipped user's meal coupon for three users (YAMADA TARO, HANAKO, SORA), SORA's already used. */
    const val FAMILY_COUPON = "パンケーキ朝食クーポン"
}

/** The rich user of the shipped data (YAMADA TARO, HNL7Q2) logged in, through the tutorial, on the home tab. */
fun AppRun.ticketHome(): AppRun = start(*AppRun.LOGIN).until { screen == "TutorialActivity" }
    .run(*TicketRuns.TUTORIAL).until { shows("YAMADA TARO") }

/** From the home tab: taps the grid item with that label and waits for the rows of its ticket list. */
fun AppRun.ticketList(item: String): AppRun = run("tap \"$item\"")
    .until { ticketPage() == "TicketListFragment" && (view("ticket_list_recycler") as RecyclerView).childCount > 0 }

/** From the start: the meal coupon list, then the named coupon's detail. */
fun AppRun.mealCouponDetail(name: String = TicketRuns.FAMILY_COUPON): AppRun = ticketHome()
    .ticketList(TicketRuns.MEAL_COUPON).run("tap \"$name\"").until { ticketPage() == "MealCouponDetailFragment" && shows(name) }

/** The page shown in the home tab (the top resumed fragment in its tab_contents), by class name. */
fun AppRun.ticketPage(): String? = ticketFragment()?.javaClass?.simpleName

/** The page fragment shown in the home tab. */
fun AppRun.ticketFragment(): Fragment? {
    fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
    return all((driver.top() as FragmentActivity).supportFragmentManager)
        .lastOrNull { it.isResumed && it.id == view("tab_contents").id }
}
