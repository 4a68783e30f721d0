/*
 * One titled block of rule text shown for a partner airline.
 */
package app.dravelia

data class PartnerRule (
        val title: String,
        val content: String
)
