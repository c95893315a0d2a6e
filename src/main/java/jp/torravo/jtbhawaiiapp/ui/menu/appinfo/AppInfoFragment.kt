/*
 * Shows the app information screen. It inflates its layout into a data-binding object and ties
 * that binding to the view lifecycle. It then turns on the action bar's up button and hands a
 * fixed version string to the layout.
 */
package jp.torravo.jtbhawaiiapp.ui.menu.appinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.databinding.FragmentAppInfoBinding
import jp.torravo.jtbhawaiiapp.util.AppUIUtil

/**
 * A simple [Fragment] subclass.
 * Use the [AppInfoFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
@AndroidEntryPoint
class AppInfoFragment : Hilt_AppInfoFragment() {

    /**
     * This is set in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAppInfoBinding

    companion object {
        fun newInstance() = AppInfoFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment system adds the returned root to the
        // container itself.
        binding = FragmentAppInfoBinding.bind(inflater.inflate(
            R.layout.fragment_app_info,
            container,
            false))
        // Bound LiveData then updates only while the view is alive, not for the whole life of the
        // fragment instance.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * This runs after onCreateView, so binding is already set. activity is cast to
     * AppCompatActivity, and the cast throws if the host is any other kind.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // ActionBar ボタン戻る表示にトグル
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, true)

        // バージョン紐づけ
        binding.version = "3.0.0"
    }
}
