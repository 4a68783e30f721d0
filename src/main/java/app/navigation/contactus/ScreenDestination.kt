package app.navigation.contactus

import com.ramcosta.composedestinations.spec.DirectionDestinationSpec

/**
 * A destination of the More tab's graph that takes no arguments, so it is its own direction.
 */
interface ScreenDestination : DirectionDestinationSpec
