package com.prinodex.mazu.ui.mytrip.edit

/** One-shot events of the frequent-flyer edit screen. */
sealed class FrequentFlyerEvent {
    /** The confirm button was pressed: the screen hides the keyboard. */
    data object DismissKeyboard : FrequentFlyerEvent()

    /** The save ended; the screen closes. */
    data class SaveResult(val success: Boolean) : FrequentFlyerEvent()
}

/** One-shot events of one flight's frequent-flyer card. */
sealed class FrequentFlyerItemEvent {
    /** The program picker was tapped: the screen opens the program choice. */
    data object ProgramRequiredEvent : FrequentFlyerItemEvent()

    /** The card asks the screen to clear its program and number. */
    data object ResetEvent : FrequentFlyerItemEvent()
}
