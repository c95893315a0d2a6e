/*
 * Shows a dialog for choosing a date, a time and whether that time is a departure or an arrival,
 * and on OK publishes a SearchTime under the fragment result key "REQUEST_SEARCH_TIME". The day
 * pager, the calendar DatePickerDialog and the time picker all read and rewrite one shared
 * yyyyMMddHHmm string, dateTime. After each edit they move the pager to the page for the new
 * value. The pager has one page per day, counted from maxPastTime, the earliest allowed day.
 * onCreate must fill these fields, from saved state or from the arguments, before onCreateDialog
 * builds the views, and onSaveInstanceState writes them back.
 */
package jp.torravo.jtbhawaiiapp.ui.widget

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import java.util.Calendar
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentDatetimePickerBinding
import jp.torravo.jtbhawaiiapp.databinding.ItemDatepickerPagerBinding
import jp.torravo.jtbhawaiiapp.ui.map.route.SearchTime
import jp.torravo.jtbhawaiiapp.ui.map.route.TimeType
import jp.torravo.jtbhawaiiapp.util.DateUtils

class DateTimePickerDialog : DialogFragment() {
    private var binding: FragmentDatetimePickerBinding? = null
    private var datePickerDialog: DatePickerDialog? = null
    private var timeType: TimeType? = null
    /**
     * Epoch millis of the earliest allowed day, or -1 when it is missing or does not parse; pager
     * page 0 is this day.
     */
    private var maxPastTime: Long = -1 // 最も過去の日時を示す
    private var maxFutureTime: Long = -1 // 最も未来の日時を示す
    /**
     * Single source of truth for the chosen moment; every picker reads it and writes it back
     * through DateUtils.calendar2RawDateTimeStr.
     */
    private var dateTime = "201801010000" // yyyyMMddHHmm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val initialDateTime: String
        val initialMaxPastDateString: String?
        val initialMaxFutureDateString: String?
        if (savedInstanceState != null) {
            // On restore, each missing value returns early, so the fields after it keep their
            // defaults (for example, both bounds stay -1).
            initialDateTime = savedInstanceState.getString(BUNDLE_KEY_DATETIME_STR) ?: return
            dateTime = initialDateTime
            timeType = savedInstanceState.getSerializable(BUNDLE_KEY_TIME_TYPE) as? TimeType ?: return
            initialMaxPastDateString = savedInstanceState.getString(BUNDLE_KEY_MAX_PAST_DATE) ?: return
            initialMaxFutureDateString = savedInstanceState.getString(BUNDLE_KEY_MAX_FUTURE_DATE) ?: return
        } else {
            // A datetime argument that is absent or not exactly 12 characters long is replaced by
            // the current moment.
            initialDateTime = arguments?.getString(BUNDLE_KEY_DATETIME_STR)
                    ?.takeIf { it.length == 12 } ?: DateUtils.calendar2RawDateTimeStr(Calendar.getInstance())
            // A missing bound returns before timeType is read, leaving it null; the OK button then
            // falls back to DEPARTURE.
            initialMaxPastDateString = arguments?.getString(BUNDLE_KEY_MAX_PAST_DATE) ?: return
            initialMaxFutureDateString = arguments?.getString(BUNDLE_KEY_MAX_FUTURE_DATE) ?: return
            dateTime = initialDateTime
            timeType = arguments?.getSerializable(BUNDLE_KEY_TIME_TYPE) as? TimeType ?: return
        }

        // The bounds are parsed with day precision only, so each stands for the start of its day.
        val maxPastDate = DateUtils.parseStringToDate(initialMaxPastDateString, "yyyyMMdd")
        val maxFutureDate = DateUtils.parseStringToDate(initialMaxFutureDateString, "yyyyMMdd")
        this.maxPastTime = maxPastDate?.time ?: -1
        this.maxFutureTime = maxFutureDate?.time ?: -1
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val okText = getString(R.string.common_ok)
        val dialog = AlertDialog.Builder(requireContext())
                .setTitle(createTitleString())
                .setNegativeButton(R.string.common_cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(okText) { dialog, _ ->
                    this.setFragmentResult("REQUEST_SEARCH_TIME", bundleOf(
                            "RESULT_SEARCH_TIME" to SearchTime(this.dateTime, this.timeType ?: TimeType.DEPARTURE)))
                    dialog.dismiss()
                }
                .create()

        val green1 = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        val go_green = ContextCompat.getColor(requireContext(), R.color.colorAccent)
        // The dialog buttons exist only once it is shown, so their styling is applied in the show
        // listener.
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).apply {
                setTextColor(green1); setTypeface(null, Typeface.BOLD)
            }
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).apply {
                setTextColor(go_green); setTypeface(null, Typeface.BOLD)
            }
        }

        // Inflated without a parent because the root is placed inside the ScrollView below.
        binding = DataBindingUtil.inflate(dialog.layoutInflater, R.layout.fragment_datetime_picker, null, false)
        setupRouteSearchTypeGroup(binding?.timePickerArea, binding?.basisGroup)
        setupDatePicker(
                context = dialog.context,
                datePager = binding?.datePager,
                prev = binding?.prevDate,
                next = binding?.nextDate
        )
        setupTimePicker(
                timePicker = binding?.timePicker,
                datePager = binding?.datePager
        )

        // The ScrollView lets the picker content scroll when it is taller than the dialog.
        val scrollableDialog = ScrollView(dialog.context).apply {
            addView(binding?.root)
        }
        dialog.setView(scrollableDialog)
        return dialog
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from showing is swallowed, so a failed show leaves no dialog and reports
        // nothing.
        try {
            super.show(manager, tag)
        } catch (e: Exception) {
            // do nothing
        }
    }

    private fun setupRouteSearchTypeGroup(dateTimePickerView: View?, basisGroup: RadioGroup?) {
        val tabViewController = TabViewController(
                mContext = activity as? Context,
                mTabGroup = basisGroup,
                mSize = TabViewController.Size.SMALL
        )
        // If either tab has no label resource, the method returns before the listener is
        // registered and before any tab is focused.
        TimeType.DEPARTURE.tabLabelResId?.let {
            tabViewController.add(it, TimeType.DEPARTURE.tabCode, dateTimePickerView)
        } ?: return
        TimeType.ARRIVAL.tabLabelResId?.let {
            tabViewController.add(it, TimeType.ARRIVAL.tabCode, dateTimePickerView)
        } ?: return
        // tabViewControllerへのセレクトリスナー登録
        tabViewController.setOnTabChangeListener(object : TabViewController.OnTabChangeListener {
            // Selecting a tab reveals the picker area and stores the matching TimeType, which the
            // OK button later publishes.
            override fun onChange(id: Int) {
                dateTimePickerView?.visibility = View.VISIBLE
                timeType = TimeType.from(id)
            }
        })
        // Focuses the tab for the restored or passed-in timeType.
        tabViewController.focus(timeType?.tabCode)
    }

    private fun setupDatePicker(context: Context, datePager: ViewPager?, prev: ImageButton?, next: ImageButton?) {
        // One page per day, with both ends included: bounds 259,200,000 ms apart give 3 + 1 = 4
        // pages. With both bounds at -1 there is 1 page. Integer division drops any leftover part
        // of a day.
        val itemAmount = ((maxFutureTime - maxPastTime) / (1000 * 60 * 60 * 24) + 1).toInt()
        val listener = View.OnClickListener { datePickerDialog?.show() }
        val adapter = DatePagerAdapter(maxPastTime, itemAmount, listener)

        datePager?.adapter = adapter
        // Opens on the day that holds the incoming dateTime.
        datePager?.currentItem = calculateCurrentDatePosition()

        datePager?.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Rebuilds dateTime as maxPastTime plus position days, keeping the current hour and
            // minute. If either cannot be read, the method returns without changing anything.
            override fun onPageSelected(position: Int) {
                val currentDateTimeCal = Calendar.getInstance()
                currentDateTimeCal.timeInMillis = maxPastTime
                currentDateTimeCal.add(Calendar.DATE, position)
                currentDateTimeCal.set(Calendar.HOUR_OF_DAY, DateUtils.getHour(dateTime) ?: return)
                currentDateTimeCal.set(Calendar.MINUTE, DateUtils.getMinute(dateTime) ?: return)
                dateTime = DateUtils.calendar2RawDateTimeStr(currentDateTimeCal)
                dialog?.setTitle(createTitleString())
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // If dateTime cannot be turned into a Calendar, the method returns here, so
        // datePickerDialog stays null and the prev and next buttons get no handlers.
        val calendar = DateUtils.getCalendar(dateTime) ?: return

        // set up DatePickerDialog
        datePickerDialog = DatePickerDialog(
                context,
                DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                    val cal = DateUtils.getCalendar(dateTime) ?: return@OnDateSetListener
                    // Only the year, month (zero-based, as DatePicker supplies it) and day change;
                    // the hour and minute of dateTime are kept.
                    cal.set(year, month, dayOfMonth)
                    dateTime = DateUtils.calendar2RawDateTimeStr(cal)
                    // ViewPager clamps out-of-range positions to the first or last page. When the
                    // page actually changes, onPageSelected rebuilds dateTime from that page's
                    // day.
                    datePager?.setCurrentItem(calculateCurrentDatePosition())
                },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        datePickerDialog?.datePicker?.spinnersShown = false
        datePickerDialog?.datePicker?.calendarViewShown = true

        // setting prev next button behavior
        prev?.setOnClickListener {
            // Steps back only while the pager is past page 0; a null pager counts as 0.
            if ((datePager?.currentItem
                    ?: 0) > 0) {
                datePager?.currentItem = datePager!!.currentItem - 1
            }
        }
        next?.setOnClickListener {
            // A null pager counts as adapter.count, so nothing moves.
            if ((datePager?.currentItem
                    ?: adapter.count) < adapter.count) {
                datePager?.currentItem = (binding?.datePager?.currentItem ?: 0) + 1
            }
        }
    }

    private fun calculateCurrentDatePosition(): Int {
        // An unparseable dateTime falls back to now. The result is whole days since maxPastTime,
        // truncated: 216,000,000 ms after it gives page 2.
        val dateTime = DateUtils.parseStringToDate(dateTime, "yyyyMMddHHmm") ?: Calendar.getInstance().time
        return ((dateTime.time - maxPastTime) / (1000 * 60 * 60 * 24)).toInt()
    }

    private fun setupTimePicker(timePicker: ScrollableTimePicker?, datePager: ViewPager?) {
        // If either value is missing, the method returns before the listener is attached, so time
        // changes are not recorded.
        val hour = DateUtils.getHour(dateTime)
        val minute = DateUtils.getMinute(dateTime)
        timePicker?.let { timePicker ->
            timePicker.setSaveFromParentEnabled(false)
            timePicker.setSaveEnabled(true)
            timePicker.setIs24HourView(true)
            timePicker.setCurrentHour(hour ?: return)
            timePicker.setCurrentMinute(minute ?: return)

            // Writes the new hour and minute into dateTime on its current day, then keeps the
            // pager and title in step.
            timePicker.setOnTimeChangedListener { _, hourOfDay, minute ->
                val cal = DateUtils.getCalendar(dateTime) ?: return@setOnTimeChangedListener
                cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
                cal.set(Calendar.MINUTE, minute)
                dateTime = DateUtils.calendar2RawDateTimeStr(cal)
                datePager?.setCurrentItem(calculateCurrentDatePosition())
                dialog?.setTitle(createTitleString())
            }
        }
    }

    private fun setupCurrentButton(currentButton: ImageButton?, timePicker: ScrollableTimePicker?, datePager: ViewPager?) {
        // Instance: 現在時間入力に変更するボタン
        currentButton?.setOnClickListener {
            // Setting the picker can fire its time-changed listener, which rewrites dateTime; the
            // assignment below then sets the full current moment.
            val cal = Calendar.getInstance()
            // configure TimePicker content
            timePicker?.setCurrentHour(cal[Calendar.HOUR_OF_DAY])
            timePicker?.setCurrentMinute(cal[Calendar.MINUTE])
            dateTime = DateUtils.calendar2RawDateTimeStr(cal)
            // configure DatePicker content
            datePager?.currentItem = calculateCurrentDatePosition()
            dialog?.setTitle(createTitleString())
        }
    }

    private fun createTitleString(): String? {
        // Always returns null, so each setTitle call here clears the dialog title.
        return null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_KEY_DATETIME_STR, dateTime)
        outState.putSerializable(BUNDLE_KEY_TIME_TYPE, timeType)
        // The bounds are copied from the arguments rather than from the parsed fields, so a
        // restore parses the same strings again; if an argument is absent, null is saved and
        // restore returns early.
        outState.putString(BUNDLE_KEY_MAX_PAST_DATE, arguments?.getString(BUNDLE_KEY_MAX_PAST_DATE))
        outState.putString(BUNDLE_KEY_MAX_FUTURE_DATE, arguments?.getString(BUNDLE_KEY_MAX_FUTURE_DATE))
    }

    /**
     * Page i shows the day that lies i days after mMinTime, formatted by
     * DateUtils.getMonthDateWeekdayString.
     */
    private inner class DatePagerAdapter(val mMinTime: Long, val mMaxCount: Int, val mListener: View.OnClickListener) : PagerAdapter() {
        /**
         * Holds only the binding of the page instantiated most recently.
         */
        private var mBinding: ItemDatepickerPagerBinding? = null

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val inflater = LayoutInflater.from(activity)
            val inflatedView = inflater.inflate(R.layout.item_datepicker_pager, null)
            mBinding = DataBindingUtil.bind(inflatedView)

            val calendar = Calendar.getInstance()
            calendar.timeInMillis = mMinTime
            calendar.add(Calendar.DATE, position)

            mBinding?.let { mBinding ->
                mBinding.datePagerText?.text = DateUtils.getMonthDateWeekdayString(DateUtils.calendar2RawDateTimeStr(calendar))
            }


            container.addView(mBinding?.root)

            // Returns the same view that was added, so the identity check in isViewFromObject
            // matches it.
            return inflatedView
        }

        override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
            val v = item as? View
            container.removeView(v)
        }

        override fun getCount(): Int {
            return mMaxCount
        }

        override fun isViewFromObject(view: View, item: Any): Boolean {
            return view == item
        }
    }

    companion object {
        private const val BUNDLE_KEY_DATETIME_STR = "key_datetime_str"
        private const val BUNDLE_KEY_MAX_PAST_DATE = "key_max_past_date"
        private const val BUNDLE_KEY_MAX_FUTURE_DATE = "key_max_future_date"
        /**
         * Keys shared by the arguments and the saved-state bundle, so onCreate reads both the same
         * way.
         */
        private const val BUNDLE_KEY_TIME_TYPE = "key_time_time"

        /**
         * A null dateTimeStr becomes the current moment in onCreate; both bounds are expected as
         * yyyyMMdd.
         */
        fun newInstance(dateTimeStr: String?, timeType: TimeType, maxPastDateStr: String, maxFutureDateStr: String): DateTimePickerDialog {
            val instance = DateTimePickerDialog()
            instance.arguments = bundleOf(
                    BUNDLE_KEY_DATETIME_STR to dateTimeStr,
                    BUNDLE_KEY_TIME_TYPE to timeType,
                    BUNDLE_KEY_MAX_PAST_DATE to maxPastDateStr,
                    BUNDLE_KEY_MAX_FUTURE_DATE to maxFutureDateStr
            )
            return instance
        }
    }
}
