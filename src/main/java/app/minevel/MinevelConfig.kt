package app.minevel

/** The Minevel marketing SDK's settings for this app: the app id it is initialised with. */
data class MinevelConfig(val appId: String)
