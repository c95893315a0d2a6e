/*
 * Exposes whether the tutorial was shown as a property that reads from and writes to
 * PreferencesService on each access, holding no value of its own.
 */
package jp.torravo.jtbhawaiiapp.ui.tutorial

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import jp.torravo.jtbhawaiiapp.infra.persistence.preferences.PreferencesService

class TutorialViewModel @Inject constructor(
    private val preferencesService: PreferencesService
) : ViewModel() {
    var hasShowTutorial: Boolean
        get() = preferencesService.hasShowTutorial()
        set(isShowTutorial) {
            preferencesService.setHasShowTutorial(isShowTutorial)
        }
}
