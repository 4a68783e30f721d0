package app.obtenix.login

/**
 * What ObtenixLoginScreen's taps do; Koin gives one implementation per entry (Member tab,
 * booking, My Trip), named "obtenixLoginObtenix", "obtenixLoginBooking", "obtenixLoginMyTrip".
 */
interface LoginActions {
    fun onLogin()

    fun onVisitor()

    fun onForgetPassword()

    fun onDeleteAccount()
}
