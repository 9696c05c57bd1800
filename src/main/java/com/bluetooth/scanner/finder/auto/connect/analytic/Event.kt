/*
 * Holds the string event names the app sends to analytics. EventLogger.sendEvent takes one of
 * these as its tag and passes that same string to Firebase Analytics and to the Tenjin instance.
 * Each entry is a compile-time constant, so its value is inlined wherever it is referenced. The
 * string value, not the constant name, is what reaches the analytics services. Name and value do
 * not always match, so when tracing a logged event back to code, search by the value rather than
 * the name.
 */
package com.bluetooth.scanner.finder.auto.connect.analytic

/**
 * Every value uses only lowercase letters, digits and underscores, and none is longer than 31
 * characters, which keeps them inside the naming rules Firebase Analytics applies to event names.
 * No two constants share a value, so each logged name points back to exactly one entry here.
 */
object Event {
    //****Bluetooth****//

    const val BT_FIRST_OPEN_TOP_DEVICE = "first_open_top_devices"

    const val BT_INT_FIRSTOPEN = "bt_int_firstopen"
    const val BT_INT_SECONDOPEN = "bt_int_secondopen"

    const val BT_AOA_FIRSTOPEN = "bt_aoa_firstopen"
    const val BT_AOA_SECONDOPEN = "bt_aoa_secondopen"

    const val BT_FIRST_OPEN_SDK_OVER_33 = "first_open_sdk_over_33"
    const val BT_FIRST_OPEN_SDK_LESS_32 = "first_open_sdk_less_32"

    const val BT_CONSENT_SUCCESS = "bt_consent_success"
    const val BT_CONSENT_FAIL = "bt_consent_fail"

    const val BT_MAIN_MANUAL_CONNECT_CLK = "bt_main_manual_connect_clk"
    /**
     * The four values from here down say general where their constant names say MAIN_ACTIVITY.
     * Renaming a constant leaves the logged data unchanged, while editing a value starts a new
     * event name in the reports.
     */
    const val BT_MAIN_ACTIVITY_RESTART_CLK = "bt_general_restart_clk"
    const val BT_MAIN_ACTIVITY_PAIRED_DEVICES_CLK = "bt_general_paired_devices_clk"
    const val BT_MAIN_ACTIVITY_PROFILES_CLK = "bt_general_profiles_clk"
    const val BT_MAIN_ACTIVITY_SETUP_CLK = "bt_general_setup_clk"
    const val BT_MAIN_ACTIVITY_FIRST_OPEN = "bt_main_activity_first_open"
    /**
     * The value adds main, which the constant name lacks; BT_CONNECTED_DEVICE_CLK below does the
     * same.
     */
    const val BT_FIND_CONNECT_CLK = "bt_main_find_connect_clk"

    const val BT_TUTORIAL_SCREEN1_OPEN = "bt_tutorial_screen1_open"
    const val BT_TUTORIAL_SCREEN2_OPEN = "bt_tutorial_screen2_open"
    const val BT_TUTORIAL_SCREEN3_OPEN = "bt_tutorial_screen3_open"
    const val BT_TUTORIAL_SCREEN4_OPEN = "bt_tutorial_screen4_open"

    const val BT_NAV_GENERAL_CLK = "bt_nav_general_clk"
    const val BT_NAV_ADVANCED_CLK = "bt_nav_advanced_clk"
    const val BT_NAV_EVENTS_CLK = "bt_nav_events_clk"
    const val BT_NAV_ACTION_CLK = "bt_nav_action_clk"
    const val BT_NAV_CONTROL_CLK = "bt_nav_control_clk"
    const val BT_TUT_SKIP_CLK = "bt_tut_skip_clk"

    const val BT_FIND_DEVICE_OPEN = "bt_find_device_open"
    const val BT_FIND_DEVICE_CONNECT_CLK = "bt_find_device_connect_clk"
    const val BT_FIND_DEVICE_MANUAL_CLK = "bt_find_device_manual_clk"

    const val BT_MANUAL_OPEN = "bt_manual_open"
    const val BT_MANUAL_TYPE_OPEN = "bt_manual_type_open"
    const val BT_MANUAL_CONNECT_CLK = "bt_manual_connect_clk"
    const val BT_MANUAL_CLK_FIND_DEVICE = "bt_manual_clk_find_device"

    const val BT_CONNECTED_OPEN = "bt_connected_open"
    const val BT_CONNECTED_DEVICE_CLK = "bt_main_connected_device_clk"
    const val BT_CONNECTED_DISCONNECT_CLK = "bt_connected_disconnect_clk"
    const val BT_CONNECTED_FIND_CLK = "bt_connected_find_clk"
    const val BT_CONNECTED_MANUAL_CLK = "bt_connected_manual_clk"

    const val BT_OFFER_OPEN = "bt_offer_open"
    /**
     * The numbered offer entries exist only with the suffixes _9 and _10. Their _10 counterparts
     * are declared further down, after the inside entries.
     */
    const val BT_OFFER_YEAR_9 = "bt_offer_year_9"
    const val BT_OFFER_MONTH_TRIAL_9 = "bt_offer_month_trial_9"
    const val BT_OFFER_TRIAL_YEAR = "bt_offer_trial_year"

    const val BT_OFFER_CLOSE = "bt_offer_close"
    const val BT_OFFER_YEAR_SUCCESS_9 = "bt_offer_year_success_9"
    const val BT_OFFER_MONTH_TRIAL_SUCCESS_9 = "bt_offer_month_trial_success_9"
    const val BT_OFFER_TRIAL_YEAR_SUCCESS = "bt_offer_trial_year_success"

    const val BT_INSIDE_OPEN = "bt_inside_open"
    const val BT_INSIDE_YEAR = "bt_inside_year"
    const val BT_INSIDE_YEAR_1 = "bt_inside_year_1"
    const val BT_INSIDE_TRIAL_YEAR = "bt_inside_trial_year"

    const val BT_INSIDE_CLOSE = "bt_inside_close"
    const val BT_INSIDE_YEAR_SUCCESS = "bt_inside_year_success"
    const val BT_INSIDE_TRIAL_YEAR_SUCCESS = "bt_inside_trial_year_success"

    /**
     * This family runs from _6 to _10, as do the month-trial family beside it, the screen open and
     * close families below and the two success families.
     */
    const val BT_AFTER_YEAR_6 = "bt_after_year_6"
    const val BT_AFTER_YEAR_7 = "bt_after_year_7"
    const val BT_AFTER_YEAR_8 = "bt_after_year_8"
    const val BT_AFTER_YEAR_9 = "bt_after_year_9"
    const val BT_AFTER_YEAR_10 = "bt_after_year_10"
    const val BT_AFTER_MONTH_TRIAL_6 = "bt_after_month_trial_6"
    const val BT_AFTER_MONTH_TRIAL_7 = "bt_after_month_trial_7"
    const val BT_AFTER_MONTH_TRIAL_8 = "bt_after_month_trial_8"
    const val BT_AFTER_MONTH_TRIAL_9 = "bt_after_month_trial_9"
    const val BT_AFTER_MONTH_TRIAL_10 = "bt_after_month_trial_10"

    const val BT_SCREEN_AFTER_OPEN_6 = "bt_screen_after_open_6"
    const val BT_SCREEN_AFTER_OPEN_7 = "bt_screen_after_open_7"
    const val BT_SCREEN_AFTER_OPEN_8 = "bt_screen_after_open_8"
    const val BT_SCREEN_AFTER_OPEN_9 = "bt_screen_after_open_9"
    const val BT_SCREEN_AFTER_OPEN_10 = "bt_screen_after_open_10"
    const val BT_SCREEN_AFTER_CLOSE_6 = "bt_screen_after_close_6"
    const val BT_SCREEN_AFTER_CLOSE_7 = "bt_screen_after_close_7"
    const val BT_SCREEN_AFTER_CLOSE_8 = "bt_screen_after_close_8"
    const val BT_SCREEN_AFTER_CLOSE_9 = "bt_screen_after_close_9"
    const val BT_SCREEN_AFTER_CLOSE_10 = "bt_screen_after_close_10"

    /**
     * These screen offer entries come only as _9 and _10, matching the numbered offer families.
     */
    const val BT_SCREEN_OFFER_OPEN_9 = "bt_screen_offer_open_9"
    const val BT_SCREEN_OFFER_OPEN_10 = "bt_screen_offer_open_10"
    const val BT_SCREEN_OFFER_CLOSE_9 = "bt_screen_offer_close_9"
    const val BT_SCREEN_OFFER_CLOSE_10 = "bt_screen_offer_close_10"

    const val BT_INSIDE_YEAR_SUCCESS_1 = "bt_inside_year_success_1"
    const val BT_INSIDE_MONTH_SUCCESS = "bt_inside_month_success"
    const val BT_INSIDE_MONTH_TRIAL_1 = "bt_inside_month_trial_1"
    const val BT_INSIDE_MONTH_TRIAL_SUCCESS_1 = "bt_inside_month_trial_success_1"
    const val BT_INSIDE_MONTH = "bt_inside_month"

    const val BT_OFFER_YEAR_SUCCESS_10 = "bt_offer_year_success_10"
    const val BT_OFFER_MONTH_TRIAL_SUCCESS_10 = "bt_offer_month_trial_success_10"
    const val BT_OFFER_MONTH_TRIAL_10 = "bt_offer_month_trial_10"
    const val BT_OFFER_YEAR_10 = "bt_offer_year_10"

    const val BT_AFTER_AFTER_OPEN_1 = "bt_after_after_open_1"
    const val BT_AFTER_AFTER_CLOSE_1 = "bt_after_after_close_1"
    const val BT_AFTER_AFTER_MONTH_1 = "bt_after_after_month_1"
    const val BT_AFTER_AFTER_MONTH_SUCCESS_1 = "bt_after_after_month_success_1"

    /**
     * BT_AFTER_YEAR_SUCCESS_10 completes this set but is declared on its own, after the
     * month-trial success entries.
     */
    const val BT_AFTER_YEAR_SUCCESS_6 = "bt_after_year_success_6"
    const val BT_AFTER_YEAR_SUCCESS_7 = "bt_after_year_success_7"
    const val BT_AFTER_YEAR_SUCCESS_8 = "bt_after_year_success_8"
    const val BT_AFTER_YEAR_SUCCESS_9 = "bt_after_year_success_9"
    const val BT_AFTER_MONTH_TRIAL_SUCCESS_6 = "bt_after_month_trial_success_6"
    const val BT_AFTER_MONTH_TRIAL_SUCCESS_7 = "bt_after_month_trial_success_7"
    const val BT_AFTER_MONTH_TRIAL_SUCCESS_8 = "bt_after_month_trial_success_8"
    const val BT_AFTER_MONTH_TRIAL_SUCCESS_9 = "bt_after_month_trial_success_9"
    const val BT_AFTER_MONTH_TRIAL_SUCCESS_10 = "bt_after_month_trial_success_10"

    const val BT_AFTER_YEAR_SUCCESS_10 = "bt_after_year_success_10"
    /**
     * The constant name contains SCREEN but its value does not, so this value differs from
     * BT_INSIDE_OPEN's value only by the _1 suffix. The same holds for the close entry on the next
     * line.
     */
    const val BT_SCREEN_INSIDE_OPEN_1 = "bt_inside_open_1"
    const val BT_SCREEN_INSIDE_CLOSE_1 = "bt_inside_close_1"


    const val BT_SETTINGS_CANCEL_SUB_CLK = "bt_settings_cancel_sub_clk"

    const val BT_MANUAL_RECOMMENDATION_CLK = "bt_manual_recommendation_clk"
    const val BT_MANUAL_RESULT_OPEN = "bt_manual_result_open"
    const val BT_MANUAL_LOADING_OPEN = "bt_manual_loading_open"

    const val BT_FIND_DEVICE_LOADING_OPEN = "bt_find_device_loading_open"


    const val BT_ADS_INT_OPEN = "bt_ads_int_open"
    const val BT_ADS_AOA_OPEN = "bt_ads_aoa_open"
    const val BT_ADS_BANNER_OPEN = "bt_ads_banner_open"

    const val BT_FULLSCREEN_INTENT_OPEN = "bt_fullscreen_intent_open"
    const val BT_FULLSCREEN_INTENT_ALLOW = "bt_fullscreen_intent_allow"
    const val BT_FULLSCREEN_INTENT_CLOSE = "bt_fullscreen_intent_close"


    /**
     * This is the only constant whose name lacks the BT_ prefix, though its value still starts
     * with bt_ like the other ads events.
     */
    const val MREC_SHOWN = "bt_ads_mrec_open"

}
