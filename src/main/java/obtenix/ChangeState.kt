package obtenix

/**
 * What the success screen (SettingSecretSuccessFragment) does when its button is tapped; one
 * implementation per flow (register, forgot password, change e-mail).
 */
interface ChangeState {
    fun reset()
}
