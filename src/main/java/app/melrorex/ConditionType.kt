package app.melrorex

/** What the full-fare-rule screen's content asks its host to open. */
enum class ConditionType {
    /** The category picker. */
    Category,
}
