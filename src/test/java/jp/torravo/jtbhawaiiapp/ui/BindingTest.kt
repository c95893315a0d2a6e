package jp.torravo.jtbhawaiiapp.ui

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.test.core.app.ApplicationProvider
import com.squareup.moshi.Moshi
import jp.torravo.jtbhawaiiapp.HawaiiApplication
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentSpotDetailBinding
import jp.torravo.jtbhawaiiapp.model.entity.Spot
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The committed bindings, reached through DataBindingUtil and the app's mapper, bind their layouts. */
@RunWith(RobolectricTestRunner::class)
class BindingTest {
    private val context = ApplicationProvider.getApplicationContext<HawaiiApplication>().apply { setTheme(R.style.AppTheme) }

    @Test
    fun spotDetailShowsTheSpotAndHidesEmptyParts() {
        val spot = Moshi.Builder().build().adapter(Spot::class.java).fromJson(
            """{"name":"ダイヤモンドヘッド","en_name":"Diamond Head","summary":"","show_timing":"6:00-16:00"}""")
        val binding = DataBindingUtil.inflate<FragmentSpotDetailBinding>(LayoutInflater.from(context), R.layout.fragment_spot_detail, null, false)
        binding.spot = spot
        binding.executePendingBindings()
        assertEquals("ダイヤモンドヘッド", binding.spotName.text.toString())
        assertEquals("Diamond Head", binding.spotNameEn.text.toString())
        assertEquals(View.GONE, binding.spotDetailSummary.visibility)
        assertEquals("6:00-16:00", binding.showTimingSummary.text.toString())
        assertEquals(View.GONE, binding.couponDetailSummary.visibility)
    }
}
