package app.navigation.contactus

import com.ramcosta.composedestinations.spec.DestinationSpec

/**
 * A destination of the More tab's graph that takes navigation arguments of type T.
 */
interface RouteScreen<T> : DestinationSpec<T>
