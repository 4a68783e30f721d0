/*
 * Singleton holder with a private constructor and no other members.
 */
package app.profile;

public final class ProfileFieldsHolder {
    public static final ProfileFieldsHolder INSTANCE = new ProfileFieldsHolder();

    private ProfileFieldsHolder() {
    }
}
