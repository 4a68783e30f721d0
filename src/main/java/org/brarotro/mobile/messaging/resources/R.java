package org.brarotro.mobile.messaging.resources;

public final class R {

    public static final class string {
        public static final int mm_button_settings = 2131953622;
        public static final int mm_post_notifications_settings_message = 2131953623;
        public static final int mm_post_notifications_settings_title = 2131953624;
        public static final int mm_button_accept = 2131953618;
        public static final int mm_button_cancel = 2131953619;
        public static final int mm_button_decline = 2131953620;
        public static final int mm_button_open = 2131953621;
    }

    public static final class drawable {
        public static final int mm_ic_button_accept = 2131231213;
        public static final int mm_ic_button_decline = 2131231214;
    }
}
