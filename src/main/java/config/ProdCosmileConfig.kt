package config

import com.cardinalcommerce.cardinalmobilesdk.enums.CardinalEnvironment

/** The 3-D Secure SDK settings of the production build. */
object ProdCosmileConfig {
    val CARDINAL_ENV = CardinalEnvironment.PRODUCTION
}
