/*
 * Bundles the start date, end date and category text of a mileage search.
 */
package app.range

class MileageSearchQuery(
    val startDateQuery: String,
    val endDateQuery: String,
    val categoryQuery: String
)
