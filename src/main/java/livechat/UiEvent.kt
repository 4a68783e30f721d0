package livechat

/** What the pre-chat form reports to its screen: back, open the language list, or start. */
sealed class UiEvent {
    data object BackAction : UiEvent()
    data object FinishAction : UiEvent()
    data object HideAndSubmitAction : UiEvent()
}
