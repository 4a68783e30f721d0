package app.talvovio

/**
 * What ObtenixSettingSecretFragment's submit button does; one implementation per flow (reset a
 * forgotten password, set the first password after registering).
 */
interface SecretForgetView {
    fun submit()
}
