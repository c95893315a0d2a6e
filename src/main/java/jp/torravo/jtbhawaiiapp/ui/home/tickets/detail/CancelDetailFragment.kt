/*
 * Shows the cancel detail screen by inflating its layout into a view binding and turning on the
 * host activity's up button. newInstance creates it with no arguments.
 */
package jp.torravo.jtbhawaiiapp.ui.home.tickets.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentCancelDetailBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil

class CancelDetailFragment : Fragment() {

    private lateinit var binding: FragmentCancelDetailBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val v = inflater.inflate(R.layout.fragment_cancel_detail, container, false)
        // The binding is lateinit, so it can only be read once onCreateView has run.
        binding = FragmentCancelDetailBinding.bind(v)

        (activity as? AppCompatActivity)?.let {
            AppUIUtil.toggleUpButton(it, true)
        }

        return binding.root
    }

    companion object {
        fun newInstance(): CancelDetailFragment = CancelDetailFragment()
    }
}
