/*
 * Holds the parcelable pre-chat UI state, which starts in Chinese with no language string selected
 * and the picker hidden.
 */
package livechat

import android.os.Parcelable
import app.chat.ChatConfig.Language
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreChatScreenState(
    val isLoading: Boolean = false,
    val currentLanguageIndex: Int = Language.CHINESE.ordinal,
    val selectedLangString: String = "",
    val isShowLanguagePickerDialog: Boolean = false,
    val serviceTime: String = "",
) : Parcelable
