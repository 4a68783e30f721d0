package emission

/** What the carbon-emission screen asks its host to do. */
sealed class CarbonEmissionAction {
    /** Leave the screen. */
    object Back : CarbonEmissionAction()

    /** Open the page that explains the figures. */
    data class OpenLink(val url: String) : CarbonEmissionAction()
}
