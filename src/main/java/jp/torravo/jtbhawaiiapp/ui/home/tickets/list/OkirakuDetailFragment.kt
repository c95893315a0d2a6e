/*
 * Shows a static detail screen from the fragment_okiraku_detail layout, with no ViewModel or
 * listeners. Each time the view is created, onCreateView inflates and binds the layout and turns
 * on the host activity's up button.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentOkirakuDetailBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil

/**
 * 催行保証詳細ページ
 */
class OkirakuDetailFragment : Fragment() {

    private lateinit var binding: FragmentOkirakuDetailBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOkirakuDetailBinding.bind(inflater.inflate(R.layout.fragment_okiraku_detail, container, false))
        // This cast throws if the host activity is not an AppCompatActivity.
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)
        return binding.root
    }

    companion object {

        fun newInstance(): OkirakuDetailFragment {
            return OkirakuDetailFragment()
        }
    }
}
