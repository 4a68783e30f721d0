package config

import ncccpay.NcccPay

/** The local card gateway (NCCC) settings of this build. */
object NcccConfig {
    val NCCC_ENV = NcccPay.Environment.PRODUCTION
}
