package app.dravelia

/**
 * Fills a [DraveLiaRuleViewModel] with the child and infant rules of one flow; each flow's
 * implementation is registered under its manager name ("bookingDraveLiaRule", "awardDraveLiaRule").
 */
interface RedeemAction {
    fun execute()
}
