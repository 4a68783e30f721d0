package dalnozo

/**
 * Where the retro-claim success screen sends the member: the dashboard's home tab, back to the
 * claim form, the dashboard's mileage detail tab, or back one screen.
 */
sealed class ConditionType {
    data object Home : ConditionType()
    data object DalnoZo : ConditionType()
    data object MileageDetail : ConditionType()
    data object Back : ConditionType()
}
