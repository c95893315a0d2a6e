package jp.torravo.jtbhawaiiapp.base.tabbase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.util.FragmentPageController

/**
 * Host of one bottom navigation tab. Its layout holds R.id.tab_contents, where the tab's pages are
 * shown; the pages live in this fragment's childFragmentManager, which is their
 * parentFragmentManager for FragmentPageController.addPage.
 */
abstract class TabBaseFragment(@LayoutRes private val layoutResId: Int) : Fragment() {

    /**
     * The root page of the tab, or null for a tab that shows nothing.
     */
    protected abstract fun createStartPage(): Fragment?

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A tab that is re-attached or restored still has its pages, so the root page is only set
        // the first time; the pages opened in the tab are kept.
        if (!FragmentPageController.hasStartPage(childFragmentManager, R.id.tab_contents)) {
            createStartPage()?.let {
                FragmentPageController.setStartPage(childFragmentManager, it)
            }
        }
    }
}
