package app.cache

import k0.u_2
import k0.z1_2

/**
 * The initializer yields null, so readers must handle an absent set.
 */
val cache: z1_2<Set<*>?> = u_2.d { null }
