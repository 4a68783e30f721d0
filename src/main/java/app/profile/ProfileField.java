package app.profile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Enum class containing field identifiers and their string keys.
 *
 * @property OBTENIX_ID The customer's id - "user_id"
 * @property ACCEPT_PROMOTION "accept_promotion"
 * @property PHONE_COUNTRY_CODE "phoneNo_country_code"
 * @property USER_TITLE The customer's title - "user_title"
 * @property OBTENIX_TIER The customer's tier - "tier"
 * @property GENDER The customer's gender - "gender"
 * @property LANGUAGE The customer's language preference - "language_preference"
 * @property NATIONALITY The customer's nationality - "nationality"
 * @property ADDRESS_COUNTRY_NAME The customer's address country - "contact_address_country"
 * @property ADDRESS_STATE_NAME The customer's address state - "contact_address_state"
 * @property ADDRESS_CITY_NAME The customer's address city - "contact_address_city"
 * @property ADDRESS_ZIP_CODE The customer's address zip code - "contact_address_zip_code"
 * @property AWARD_MILES "award_miles"
 * @property AWARD_MILES_EXPIRE_IN_6_M "award_miles_expire_in_6m"
 * @property TIER_MILES_FOR_UPGRADE_NEED "tier_miles_for_upgrade_need"
 * @property TIER_SECTOR_FOR_UPGRADE_NEED "tier_sector_for_upgrade_need"
 * @property TIER_MILES_FOR_UPGRADE_CURRENT "tier_miles_for_upgrade_current"
 * @property TIER_SECTOR_FOR_UPGRADE_CURRENT "tier_sector_for_upgrade_current"
 * @property TIER_MILES_FOR_RENEWAL_NEED "tier_miles_for_renewal_need"
 * @property TIER_SECTOR_FOR_RENEWAL_NEED "tier_sector_for_renewal_need"
 * @property TIER_MILES_FOR_RENEWAL_CURRENT "tier_miles_for_renewal_current"
 * @property TIER_SECTOR_FOR_RENEWAL_CURRENT "tier_sector_for_renewal_current"
 * @property LOGOUT_ANDROID "logout_android"
 */
public enum ProfileField {
    OBTENIX_ID("user_id"),
    ACCEPT_PROMOTION("accept_promotion"),
    PHONE_COUNTRY_CODE("phoneNo_country_code"),
    USER_TITLE("user_title"),
    OBTENIX_TIER("tier"),
    GENDER("gender"),
    LANGUAGE("language_preference"),
    NATIONALITY("nationality"),
    ADDRESS_COUNTRY_NAME("contact_address_country"),
    ADDRESS_STATE_NAME("contact_address_state"),
    ADDRESS_CITY_NAME("contact_address_city"),
    ADDRESS_ZIP_CODE("contact_address_zip_code"),
    AWARD_MILES("award_miles"),
    AWARD_MILES_EXPIRE_IN_6_M("award_miles_expire_in_6m"),
    TIER_MILES_FOR_UPGRADE_NEED("tier_miles_for_upgrade_need"),
    TIER_SECTOR_FOR_UPGRADE_NEED("tier_sector_for_upgrade_need"),
    TIER_MILES_FOR_UPGRADE_CURRENT("tier_miles_for_upgrade_current"),
    TIER_SECTOR_FOR_UPGRADE_CURRENT("tier_sector_for_upgrade_current"),
    TIER_MILES_FOR_RENEWAL_NEED("tier_miles_for_renewal_need"),
    TIER_SECTOR_FOR_RENEWAL_NEED("tier_sector_for_renewal_need"),
    TIER_MILES_FOR_RENEWAL_CURRENT("tier_miles_for_renewal_current"),
    TIER_SECTOR_FOR_RENEWAL_CURRENT("tier_sector_for_renewal_current"),
    LOGOUT_ANDROID("logout_android");

    private static final EnumEntries<ProfileField> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String value;

    ProfileField(String value) {
        this.value = value;
    }

    public static EnumEntries<ProfileField> getEntries() {
        return $ENTRIES;
    }

    /**
     * @return The string-based field identifier.
     */
    public final String getValue() {
        return value;
    }
}
