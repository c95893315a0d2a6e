/*
 * Builds the menu screen: it greets the user by name, lists menu entries through a Groupie adapter
 * and sends each tap to a page, dialog, external browser or setting. onViewCreated wires one-shot
 * observers on MenuViewModel for loading, the call list, errors and logout. onResume binds the
 * greeting and list, asks the view model for user and olioli data, and rebuilds the menu both at
 * once and again when that data arrives. Which entries appear depends on MainViewModel's
 * travel-date flag and on whether the device keyguard is secure. Analytics events use different
 * resource ids before and during travel.
 */
package jp.torravo.jtbhawaiiapp.ui.menu

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.afollestad.materialdialogs.MaterialDialog
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.R
import jp.torravo.jtbhawaiiapp.base.MainViewModel
import jp.torravo.jtbhawaiiapp.base.SingleObserver
import jp.torravo.jtbhawaiiapp.databinding.FragmentMenuBinding
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService
import jp.torravo.jtbhawaiiapp.ui.home.phone.top.PhoneTopFragment
import jp.torravo.jtbhawaiiapp.ui.menu.appinfo.AppInfoFragment
import jp.torravo.jtbhawaiiapp.ui.menu.feedback.FeedbackFragment
import jp.torravo.jtbhawaiiapp.ui.menu.item.MenuListItem
import jp.torravo.jtbhawaiiapp.ui.menu.item.MenuListSwitchItem
import jp.torravo.jtbhawaiiapp.ui.widget.pdf.PDFViewFragment
import jp.torravo.jtbhawaiiapp.ui.widget.webview.WebViewFragment
import jp.torravo.jtbhawaiiapp.util.AnalyticsUtil
import jp.torravo.jtbhawaiiapp.util.AppUIUtil
import jp.torravo.jtbhawaiiapp.util.FragmentPageController
import jp.torravo.jtbhawaiiapp.util.IntentUtil
import jp.torravo.jtbhawaiiapp.util.SalesForceUtil

/**
 * メニュー
 */
@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment() {
    /**
     * Takes no arguments and sets no argument bundle, so the fragment needs no state to be
     * restored.
     */
    companion object {
        fun newInstance(): MenuFragment {
            return MenuFragment()
        }
    }

    /**
     * Assigned in onCreateView and valid only until onDestroyView; touching it outside that window
     * throws because it is lateinit.
     */
    private lateinit var binding: FragmentMenuBinding

    /**
     * Filled by Hilt field injection; setupMenu reads the manual URL from it when the how-to-use
     * entry is tapped.
     */
    @Inject
    lateinit var preferencesService: PreferencesService

    /**
     * viewModel is scoped to this fragment, while activityViewModel is shared with the host
     * activity and supplies isInTravelingDate.
     */
    internal val viewModel: MenuViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    /**
     * One adapter instance outlives each view; update() diffs each rebuilt list against the
     * current one instead of replacing every row.
     */
    private var groupAdapter = GroupAdapter<GroupieViewHolder>()

    // --------------------------------------------------------------------------------------------
    // fragment lifecycle
    // --------------------------------------------------------------------------------------------

    /**
     * Fragment生成.
     * 0. Databinding
     * 1. 共通項目
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // データバインディング設定
        binding = FragmentMenuBinding.bind(inflater.inflate(R.layout.fragment_menu, container, false))
        // Ties bound LiveData to the view lifecycle so layout bindings stop updating once the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /**
     * Fragment生成完了
     * 5. アプリバー非表示
     * 10. ViewModel監視
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // アプリバーの戻る非表示
        AppUIUtil.toggleUpButton(activity as AppCompatActivity, false)
        // ロゴ表示
        AppUIUtil.toggleAppbarLogo(activity as AppCompatActivity, true)

        // ローディング
        viewModel.loadingLiveData.observe(viewLifecycleOwner, SingleObserver { loading ->
            binding.commonLoading.visibility = if (loading) View.VISIBLE else View.GONE
        })

        // 電話メニュー選択後、成功すれば電話画面へ
        viewModel.callInfoListLiveData.observe(viewLifecycleOwner, SingleObserver { list ->
            FragmentPageController.addPage(this.parentFragmentManager, PhoneTopFragment.newInstance(list))
        })

        // エラー表示
        viewModel.showErrorLiveData.observe(viewLifecycleOwner, SingleObserver {
            // A detached fragment has no context, so the error is dropped instead of crashing.
            val context = this.context ?: return@SingleObserver
            AppUIUtil.showToastOrSnackbar(activity, it.message(context))
        })

        // ログアウト時画面終了
        viewModel.logoutLiveData.observe(viewLifecycleOwner, SingleObserver {
            // Clears the login flag before finishAffinity closes this activity and those below it
            // in the task.
            viewModel.isLogin = false
            activity?.finishAffinity()
        })
    }

    /**
     * Fragemntの再開
     * 1. 画面初期化
     * 2. ユーザーのデータ保持
     * 3. おりおりの渋谷ハワイデータ保持
     * 4. メニューの設定
     */
    override fun onResume() {
        // The observers below use viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        super.onResume()

        //
        // 画面初期化
        //
        // ユーザー名
        viewModel.userNameLiveData.observe(viewLifecycleOwner) { name ->
            val text = SpannableStringBuilder("よ").let {
                it.append("う").append("こ").append("そ")
                it.append(" ")
                // start is taken before the name is appended, so the span covers exactly the
                // name's characters.
                val start = it.length
                it.append(name)
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto the space and suffix
                // appended next.
                it.setSpan(StyleSpan(Typeface.BOLD), start, it.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                it.append(" ")
                it.append("さ").append("ん")
            }
            binding.userName.text = text
        }
        // メニュー
        binding.menuList.also {
            it.adapter = groupAdapter
            // With no item animator, rebuilding the list on every resume or data load does not
            // animate rows.
            it.itemAnimator = null
        }

        //
        // おりおりの渋谷ハワイのデータを取得したらメニューを再描画
        //
        viewModel.loadOlioliLiveData.observe(viewLifecycleOwner) {
            // Rebuilds the list once the olioli data arrives, in addition to the immediate rebuild
            // at the end of onResume.
            setupMenu()
        }

        // ユーザーのデータを取得
        viewModel.loadUserName()
        // おりおりの渋谷ハワイのデータを取得
        viewModel.loadOlioliData()
        // メニュー再描画
        setupMenu()
    }

    // --------------------------------------------------------------------------------------------
    // fragment private functions
    // --------------------------------------------------------------------------------------------

    /**
     * メニュー設定
     */
    private fun setupMenu() {
        // リストにメニュー設定（GONE項目は無視）
        groupAdapter.update(Menus.values().mapNotNull { menu ->
            when (menu) {
                // mapNotNull drops entries that map to null, and the remaining rows keep the
                // declaration order of Menus.
                Menus.HOW_TO_USE -> {
                    // 使い方
                    MenuListItem(menu, listener = {
                        FragmentPageController.addPage(this.parentFragmentManager, PDFViewFragment.newInstance(
                            preferencesService.appManualURL))
                        sendMenuAnalytics(menu)
                    })
                }
                Menus.TEL -> {
                    // TEL only appears while the travel-date flag is set; otherwise it maps to
                    // null and is left out. Tapping it fetches the call list, and a success opens
                    // the phone page through the observer in onViewCreated.
                    if (activityViewModel.isInTravelingDate) {
                        // 着電操作
                        MenuListItem(menu, listener = {
                            // 渡航中のみ着信操作表示
                            viewModel.fetchCallInfoList()
                            sendMenuAnalytics(menu)
                        })
                    }
                    else {
                        // A null result removes this entry from the list.
                        null
                    }
                }
                Menus.FEEDBACK -> {
                    // アンケート
                    MenuListItem(menu, listener = {
                        FragmentPageController.addPage(this.parentFragmentManager, FeedbackFragment.newInstance())
                        sendMenuAnalytics(menu)
                    })
                }
                Menus.APP_LICENSE -> {
                    // ライセンス
                    MenuListItem(menu, listener = {
                        val url = getString(R.string.url_app_license)
                        FragmentPageController.addPage(this.parentFragmentManager, WebViewFragment.newInstance(url))
                        sendMenuAnalytics(menu)
                    })
                }
                // Tapping logout shows a confirmation dialog; the analytics event is sent on the
                // tap, whether or not the user confirms.
                Menus.LOGOUT -> {
                    // ログアウト
                    MenuListItem(menu, listener = { _ ->
                        // ダイアログ表示
                        val context = this.context ?: return@MenuListItem
                        MaterialDialog(context).let {
                            it.title(R.string.menu_logout_caution)
                            // On OK, clears every shown notification, turns SalesForce push off
                            // and deletes the call info.
                            it.positiveButton(R.string.common_ok, click = { dialog ->
                                // SalesForce プッシュ通知無効化
                                // プッシュ通知だしっぱなし表示消す
                                val nMgr = dialog.context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                                nMgr.cancelAll()
                                SalesForceUtil.notificationSwitch(false)
                                // コールリスト消す
                                viewModel.deleteCallInfo()
                            })
                            // Cancel only dismisses the dialog and leaves login state untouched.
                            it.negativeButton(R.string.common_cancel, click = { dialog ->
                                dialog.dismiss()
                            })
                            it.show()
                            // Set after show(), but it still stops a touch outside from dismissing
                            // the dialog.
                            it.cancelOnTouchOutside(false)
                        }
                        sendMenuAnalytics(menu)
                    })
                }
                // The stored credential setting is checked against the device on every rebuild of
                // the menu.
                Menus.USE_CREDENTIAL ->  {
                    // トグル
                    // デバイス資格情報
                    // 資格情報操作出来ない場合は自動でOFF
                    val km = context?.getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
                    // When the setting is on but km is null or not secure, the != true test treats
                    // that as unusable and turns the setting off.
                    if (viewModel.isUseCredential) {
                        // ON設定だが資格情報操作出来ない場合はOFF
                        if (km?.isKeyguardSecure != true) {
                            viewModel.isUseCredential = false
                        }
                    }
                    // This reads isUseCredential again on purpose, so the switch reflects any
                    // forced OFF from the check above.
                    MenuListSwitchItem(menu, viewModel.isUseCredential, listener = { _, b ->
                            viewModel.isUseCredential = b
                            sendMenuAnalytics(menu)
                        }
                    )
                }
                // アプリ情報
                Menus.APP_INFO -> MenuListItem(menu, listener = {
                    FragmentPageController.addPage(this.parentFragmentManager, AppInfoFragment.newInstance())
                    sendMenuAnalytics(menu)
                })
                // 上記以外は外部ブラウザで開く
                else ->  MenuListItem(menu, listener = {
                    it.externalLinkUrlResId?.let { urlResId ->
                        val url = getString(urlResId)
                        // Resolves the entry's URL resource and opens it in an external browser;
                        // if externalLinkUrlResId is null, the tap does nothing and no analytics
                        // event is sent.
                        startActivity(IntentUtil.toWebBrowser(url))
                        sendMenuAnalytics(menu)
                    }
                })
            }
        })
    }

    /**
     * Picks the event resource id from the travel-date flag, so one entry logs a different event
     * before and during travel.
     */
    private fun sendMenuAnalytics(menu: Menus) {
        AnalyticsUtil.sendFAEvent(
            context,
            if (activityViewModel.isInTravelingDate) menu.duringAnalyticsResId else menu.beforeAnalyticsResId)
    }

    override fun onDestroyView() {
        // Detaches the adapter so the destroyed RecyclerView is not kept reachable through the
        // adapter, which lives as long as the fragment.
        binding.menuList.adapter = null
        super.onDestroyView()
    }
}
