package app.quaretia

/**
 * Where the receipt of the extras goes: the booking's main contact, or e-mail addresses the user
 * enters.
 */
enum class ContactType {
    ASSIGNED_EMAIL,
    MAIN_CONTACT,
}
