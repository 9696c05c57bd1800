/*
 * Holds the app's shared compile-time constants: broadcast names, web and support addresses,
 * SharedPreferences keys, device item types and subscription product ids. They are grouped in
 * nested objects, so callers refer to them as, for example, Constants.PreferenceKeys.FIRST_OPEN.
 */
package com.bluetooth.scanner.finder.auto.connect.utils

object Constants {

    /**
     * Paired name and extra-key strings; any code that sends or reads them must use both
     * unchanged.
     */
    const val UPDATE_BLUETOOTH = "UPDATE_BLUETOOTH"
    const val UPDATE_BLUETOOTH_EXTRA = "UPDATE_BLUETOOTH_EXTRA"

    const val RING_SELECT = 1

    const val TERMS_URL = "https://appmaker.example/finder_scanner/terms.php"
    const val PRIVACY_URL = "https://appmaker.example/finder_scanner/PrivacyPolicy.php"
    const val SUPPORT_EMAIL = "support@appmaker.example"
    const val SITE_URL = "https://appmaker.example/finder_scanner/"

    const val PURCHASE_CANCEL_SITE = "https://support.google.com/googleplay/workflow/9827184?hl=en"

    /**
     * Keys into the app's SharedPreferences. Changing a key's string value, rather than the
     * constant's name, leaves previously stored entries under the old key, where they can no
     * longer be read.
     */
    object PreferenceKeys {
        const val FIRST_OPEN = "FIRST_OPEN"
        const val OFFER_SHOWED = "OFFER_SHOWED"
        const val TEST_PRO = "TEST_PRO"
        const val GENERAL_UNLOCK_ALL_FEATURES = "GENERAL_UNLOCK_ALL_FEATURES"
        const val PURCHASE_BEFORE_TUTORIAL_SHOWED = "PURCHASE_BEFORE_TUTORIAL_SHOWED"
        const val SHOWED_TUTORIAL = "SHOWED_TUTORIAL"
        const val FIRST_ENTER = "FIRST_ENTER"
        const val USER_ID = "USER_ID"
        const val CURRENT_THEME = "CURRENT_THEME"
        const val ALREADY_RATE = "ALREADY_RATE"
        const val LOCATION_REQUEST = "LOCATION_REQUEST"
        const val INTER_COUNTER = "INTER_COUNTER"
        const val SUB_SCREEN_INDEX = "SUB_SCREEN_INDEX"

        /**
         * From here the constant names differ from the stored key strings, which are lowercase, so
         * search by value when matching saved data.
         */
        const val ADVANCED_DEVICE_TIMEOUT = "all_devices_timeout"
        const val ADVANCED_RESTART_COUNT = "bt_retry_count"
        const val ADVANCED_RETRY_AFTER = "reconnect_after"
        const val ADVANCED_FOCUS_CONNECTION = "priority_retry"
        const val ADVANCED_USE_PRIORITY = "use_bt_priority"
        const val CONTROL_AUTO_BT_OFF = "bt_off_timeout"
        const val ADVANCED_PROFILES_BT_DEVICES = "profile_devices"
        const val ADVANCED_ONGOING_CONNECT = "connect_every"
        const val ADVANCED_DEBUG = "ADVANCED_DEBUG"

        const val AUDIO_NOTIFICATION = "audio_notification"
        const val AUDIO_NOTIFICATION_TITLE = "audio_notification_title"

        const val CONTROL_CALLS = "CONTROL_CALLS"
        const val CONTROL_CHARGER = "CONTROL_CHARGER"
        const val CONTROL_DOC = "CONTROL_DOC"
        const val ASK_NOTIFICATION_PERMISSION = "ASK_NOTIFICATION_PERMISSION"

        /**
         * The same holds here: the stored strings, such as smart_connect for EVENT_SCREEN_ON, do
         * not repeat the constant names.
         */
        const val EVENT_DEVICE_CONNECTED = "device_connected"
        const val EVENT_DEVICE_DISCONNECTED = "device_disconnected"
        const val EVENT_BLUETOOTH_ON = "bluetooth_on"
        const val EVENT_SCREEN_ON = "smart_connect"
        const val EVENT_CONTROL_ON = "power_event"

        /**
         * Six numbered profile keys, each a separate entry, so adding a profile needs a new
         * constant.
         */
        const val GENERAL_PROFILE_1 = "GENERAL_PROFILE_1"
        const val GENERAL_PROFILE_2 = "GENERAL_PROFILE_2"
        const val GENERAL_PROFILE_3 = "GENERAL_PROFILE_3"
        const val GENERAL_PROFILE_4 = "GENERAL_PROFILE_4"
        const val GENERAL_PROFILE_5 = "GENERAL_PROFILE_5"
        const val GENERAL_PROFILE_6 = "GENERAL_PROFILE_6"
        const val GENERAL_SET_LAST_DEVICE = "GENERAL_SET_LAST_DEVICE"
        const val GENERAL_SETUP_ACTIONS = "GENERAL_SETUP_ACTIONS"

    }

    /**
     * Holds one key, whose stored string is last_phone_state.
     */
    object ShitKeys {
        const val SHIT_LAST_PHONE_STATE = "last_phone_state"
    }


    /**
     * Integer codes for device categories. -1 marks an empty item and 1 to 4 mark the real
     * categories, so the codes must stay distinct.
     */
    object ItemType {
        const val EMPTY_TYPE = -1
        const val HEADPHONES_TYPE = 1
        const val SPEAKERS_TYPE = 2
        const val CAR_SYSTEM_TYPE = 3
        const val CAR_SOUND_TYPE = 4
    }

    /**
     * Subscription product id strings. Several differ only in their numeric suffix, such as _9 and
     * _10, so check the suffix when choosing one.
     */
    object Subscribes {
        const val SUBS_MONTH = "sub_bt_month"
        const val SUBS_YEAR = "sub_bt_year"
        const val SUBS_OFFER_TRIAL = "sub_bt_offer"
        const val SUBS_YEAR_TRIAL = "sub_bt_year_trial"
        const val SUBS_BT_INSIDE_YEAR_1 = "sub_bt_inside_year_1"
        const val SUBS_BT_INSIDE_MONTH_TRIAL_1 = "sub_bt_inside_month_trial_1"
        const val SUB_BT_AFTER_MONTH_TRIAL_1 = "sub_bt_after_after_month_trial_1"
        const val SUB_BT_OFFER_YEAR_9 = "sub_bt_offer_year_9"
        const val SUB_BT_OFFER_MONTH_TRIAL_9 = "sub_bt_offer_month_trial_9"
        const val SUB_BT_AFTER_MONTH_TRIAL_6 = "sub_bt_after_month_trial_6"
        const val SUB_BT_AFTER_MONTH_TRIAL_7 = "sub_bt_after_month_trial_7"
        const val SUB_BT_AFTER_MONTH_TRIAL_8 = "sub_bt_after_month_trial_8"
        const val SUB_BT_AFTER_MONTH_TRIAL_9 = "sub_bt_after_month_trial_9"
        const val SUB_BT_AFTER_MONTH_TRIAL_10 = "sub_bt_after_month_trial_10"
        const val SUB_BT_AFTER_YEAR_6 = "sub_bt_after_year_6"
        const val SUB_BT_AFTER_YEAR_7 = "sub_bt_after_year_7"
        const val SUB_BT_AFTER_YEAR_8 = "sub_bt_after_year_8"
        const val SUB_BT_AFTER_YEAR_9 = "sub_bt_after_year_9"
        const val SUB_BT_OFFER_YEAR_10 = "sub_bt_offer_year_10"
        const val SUB_BT_OFFER_MONTH_TRIAL_10 = "sub_bt_offer_month_trial_10"
        const val SUB_BT_AFTER_YEAR_10 = "sub_bt_after_year_10"

        /**
         * Open-type values; INSIDE is the same string as the openType default in
         * TutorialFragmentDirections, so screens can compare against these.
         */
        const val INSIDE = "INSIDE"
        const val AFTER = "AFTER"
        const val OFFER = "OFFER"
    }
}
