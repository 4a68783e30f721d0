/*
 * Maps each supported live-chat language to its display string resource, service-time string
 * resource, chat button identifier and tracking label. The outer class only holds one shared
 * instance, while the enum carries all of the mapping, with each accessor switching on the
 * constant.
 */
package app.chat;

import com.prinodex.cale.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.NoWhenBranchMatchedException;

public final class ChatConfig {

    /**
     * This is the single shared instance, and the private constructor below keeps other code from
     * creating more.
     */
    public static final ChatConfig instance = new ChatConfig();

    private ChatConfig() {
    }

    public enum Language {
        CHINESE,
        JAPANESE,
        ENGLISH;

        /**
         * Built once from values(), so getEntries returns the same list each time, in declaration
         * order: CHINESE, JAPANESE, ENGLISH.
         */
        private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

        public static EnumEntries getEntries() {
            return $ENTRIES;
        }

        /**
         * Each accessor here covers all three constants, so the default branch is reached only if
         * a constant is added without a matching case, and it then throws instead of returning a
         * wrong id.
         */
        public int getLangRes() {
            switch (this) {
                case ENGLISH:
                    return R.string.lb_english;
                case CHINESE:
                    return R.string.lb_zh_tw;
                case JAPANESE:
                    return R.string.lb_japanese;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        public int getServiceTimeResId() {
            switch (this) {
                case ENGLISH:
                    return R.string.lb_live_chat_service_time_en;
                case CHINESE:
                    return R.string.lb_live_chat_service_time_zh_tw;
                case JAPANESE:
                    return R.string.lb_live_chat_service_time_jp;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * The identifiers are fixed literals, one per language, returned unchanged.
         */
        public String getButtonId() {
            switch (this) {
                case ENGLISH:
                    return "5732u000000TN1e";
                case CHINESE:
                    return "5732u000000TN1Z";
                case JAPANESE:
                    return "5732u000000TN1U";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * This is a plain label separate from the display resources: for example, CHINESE yields
         * "Chinese" while getLangRes points at lb_zh_tw.
         */
        public String getLangForTracking() {
            switch (this) {
                case ENGLISH:
                    return "English";
                case CHINESE:
                    return "Chinese";
                case JAPANESE:
                    return "Japanese";
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }
}
