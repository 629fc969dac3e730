/*
 * Holds the string identifiers that screens attach to UI elements and that tests look up, each
 * wrapped in TestTag and grouped into nested objects by screen or feature. Fixed tags are
 * properties, built once when their enclosing object is first accessed. Tags that depend on data
 * are functions that append the argument to a fixed prefix, so the screen and the test must pass
 * the same value to get matching strings. Grouping does not make strings unique: some strings,
 * such as "title" and "address_query", appear in more than one group.
 */
package com.norbetra.android.core.utils

/** Contains test tags for UI elements grouped by their specific context. */
object TestTags {
    object Shared {
        val MENU_ICON = TestTag("menu_icon")
        val MORE_BUTTON = TestTag("more_button")
        val CALENDAR_BUTTON = TestTag("calendar_button")
        val CONFIRM_PLACE_BUTTON = TestTag("confirm_place")
        val SUBMIT_FAB = TestTag("submit_fab")
        val REASONS_CONTAINER = TestTag("reasons_container")

        /**
         * The id is appended unchanged, so dropdownMenuItem("edit") gives "menu_edit", the same
         * string as Suggestions.EDIT, and dropdownMenuItem("reset") matches Chatbot.RESET_BUTTON.
         */
        fun dropdownMenuItem(id: String) = TestTag("menu_$id")

        object Suggestions {
            // The place type goes in as passed, with no case change or escaping; "home" gives
            // "suggestion_home".
            fun item(placeType: String) = TestTag("suggestion_$placeType")
            val EDIT = TestTag("menu_edit")
            val DELETE = TestTag("menu_delete")
            val ADD_TO_HOME = TestTag("menu_add_to_home")
            // TITLE and DESCRIPTION have the same strings as NamedPlace.TITLE and
            // NamedPlace.DESCRIPTION.
            val TITLE = TestTag("title")
            val DESCRIPTION = TestTag("description")
            val LIST = TestTag("suggestions")
        }

        object Stops {
            /**
             * The prefix already contains "id", so a stop named "A" gives "stop_id_A".
             */
            fun stop(name: String) = TestTag("stop_id_$name")
            /**
             * The bare "first_line" string differs from IconTextRow.FIRST_LINE, which carries the
             * "icon_text_row_" prefix.
             */
            val FIRST_LINE = TestTag("first_line")
        }

        object IconTextRow {
            val ROW = TestTag("icon_text_row")
            val FIRST_LINE = TestTag("icon_text_row_first_line")
        }

        val ADDRESS_LOADING = TestTag("address_loading")
    }

    object Profile {
        val PERSON_NAME = TestTag("person_name")
        val PERSON_EMAIL = TestTag("person_email")
        val NAME_ITEM = TestTag("name_item")
        val EMAIL_ITEM = TestTag("email_item")
        val PROFILE_IMAGE = TestTag("profile_image")
        val TAKE_PHOTO = TestTag("take_photo")
        val CHOOSE_PHOTO = TestTag("choose_photo")
        val DELETE_PHOTO = TestTag("delete_photo")
        val CONFIRM_DELETE_PHOTO = TestTag("confirm_delete_photo")
        val SIGN_OUT_ITEM = TestTag("sign_out_item")
        val SIGN_OUT_CONFIRM = TestTag("sign_out_confirm")
        val SIGN_OUT_CANCEL = TestTag("sign_out_cancel")
        val DONE_BUTTON = TestTag("done_button")
    }

    object Rides {
        val PREORDER_DONE_BUTTON = TestTag("preorder_done")
    }

    object OrderOverview {
        /**
         * Each tier gets its own tag, for example "economy" gives "tier_id_economy", so a test can
         * pick one tier out of a list.
         */
        fun tierId(id: String) = TestTag("tier_id_$id")
        val PRICE = TestTag("price")
        val PHONE_NUMBER_INPUT = TestTag("phone_number")
        val BEFORE_DISCOUNT = TestTag("before_discount")
        val CONFIRM_BUTTON = TestTag("confirm_button")
        val SELECT_PAYMENT_BUTTON = TestTag("select_payment_button")
        val CONTINUE_ORDER_BUTTON = TestTag("continue_order_button")
        val PREORDER_BUTTON = TestTag("preorder_button")
        /**
         * The name is appended as given, for example "later" gives "schedule_option_later".
         */
        fun scheduleOption(name: String) = TestTag("schedule_option_$name")
        val COUNTRY_SELECTOR = TestTag("country_selector")
        /**
         * The kind string alone tells contact rows apart, for example "sms" gives "contact_sms".
         */
        fun contact(kind: String) = TestTag("contact_$kind")
    }

    object OrderDialogs {
        /**
         * The slash is just a character in the string; it marks both buttons as part of the same
         * promo dialog.
         */
        val SERVICES_PROMO_PRIMARY_BUTTON = TestTag("services_promo/primary_button")
        val SERVICES_PROMO_SECONDARY_BUTTON = TestTag("services_promo/secondary_button")
    }

    object Payment {
        val CARD_PAYMENT = TestTag("card_payment")
        val CASH_PAYMENT = TestTag("cash_payment")
        val ACTION_ICON = TestTag("action_icon")
        val DELETE_CARD = TestTag("delete_card")
        val CONFIRM_DELETE_CARD = TestTag("confirm_delete_card")
        val ADD_NEW_CARD_ROW = TestTag("add_new_card_row")
    }

    object Broadcast {
        val SCREEN = TestTag("broadcast_screen")
        val ORDER_BUTTON = TestTag("order_button")
        val OFFERS_CONTAINER = TestTag("offers")
        val OFFER_ITEM = TestTag("offer_item")
        val DRIVER_NAME = TestTag("driver_name")
        val CONFIRM_CANCEL_ORDER_BUTTON = TestTag("confirm_cancel_order")
    }

    object RideFeedback {
        val SEND_RATING_BUTTON = TestTag("send_rating")

        /**
         * The index is written in decimal with no range check, so star(1) gives "star_1" and
         * star(-1) gives "star_-1".
         */
        fun star(index: Int) = TestTag("star_$index")
        fun feedbackOption(id: String) = TestTag("feedback_option_$id")
        /**
         * The option's text is used as the key, so "10" gives "nps_option_10", and text containing
         * spaces keeps them.
         */
        fun npsOption(text: String) = TestTag("nps_option_$text")
    }

    object PhoneNumber {
        val SCREEN = TestTag("phone_number_screen")
        val PHONE_INPUT = TestTag("phone_input")
        val ERROR_MESSAGE = TestTag("phone_error_message")
    }

    object VerificationCode {
        val SCREEN = TestTag("verification_code_screen")
        val PIN_INPUT = TestTag("pin_input")
        val PIN_ERROR = TestTag("pin_error")
        val RESEND_CODE_BUTTON = TestTag("resend_code_button")
        val PHONE_NUMBER_LABEL = TestTag("phone_number_label")
        val CODE_EXPIRED_RESEND_BUTTON = TestTag("code_expired_resend_button")
        val CODE_EXPIRED_CANCEL_BUTTON = TestTag("code_expired_cancel_button")
        val UNKNOWN_ERROR_OK_BUTTON = TestTag("unknown_error_ok_button")
        val LIMIT_EXCEEDED_OK_BUTTON = TestTag("limit_exceeded_ok_button")
    }

    object Introduction {
        val SCREEN = TestTag("introduction_screen")
        val PHONE_LOGIN_BUTTON = TestTag("phone_login_button")
        val GOOGLE_SIGN_IN_BUTTON = TestTag("google_sign_in_button")
        val FACEBOOK_SIGN_IN_BUTTON = TestTag("facebook_sign_in_button")
    }

    object NotificationPermission {
        val SCREEN = TestTag("notification_permission_screen")
        val APPROVE_BUTTON = TestTag("approve_button")
        val NOT_NOW_BUTTON = TestTag("not_now_button")
    }

    object ProfileCompletion {
        val SCREEN = TestTag("profile_completion_screen")
        val NAME_INPUT = TestTag("name_input")
        val EMAIL_INPUT = TestTag("email_input")
        val MARKETING_CHECKBOX = TestTag("marketing_checkbox")
    }

    object FirstScreen {
        val SCREEN = TestTag("first_screen")
        val PICKUP_ADDRESS = TestTag("pickup_address")
        val OPEN_PLACES_CHOOSER = TestTag("open_places_chooser")
        val CENTER_MAP_BUTTON = TestTag("center_map_button")
        val SHORTCUTS_CONTAINER = TestTag("shortcuts_container")
        val PROMO_CODE_BANNER = TestTag("promo_code_banner")
        val PERMISSION_BANNER = TestTag("permission_banner")

        /**
         * The action string is appended unchanged, for example "ride" gives "service_ride".
         */
        fun service(action: String) = TestTag("service_$action")
        fun shortcut(placeType: String) = TestTag("shortcut_$placeType")
    }

    object RoutePlanner {
        val ADDRESS_QUERY = TestTag("address_query")
        /**
         * The stop id comes before the suffix, so "s1" gives "s1_address_query". The fixed
         * ADDRESS_QUERY has the same string as NamedPlaceList.ADDRESS_QUERY.
         */
        fun addressQuery(stopId: String) = TestTag("${stopId}_address_query")
    }

    object NamedPlaceList {
        val ADDRESS_QUERY = TestTag("address_query")
    }

    object NamedPlace {
        val TITLE = TestTag("title")
        val DESCRIPTION = TestTag("description")
        /**
         * The "place_" prefix keeps these tags apart from the "suggestion_" and "shortcut_" tags
         * built from the same place type.
         */
        fun place(placeType: String) = TestTag("place_$placeType")
    }

    object Ride {
        val RIDE_STATE = TestTag("ride_state")
    }

    object Menu {
        fun menuItem(id: String) = TestTag("menu_item_$id")

        /**
         * companyInvite(0) gives "menu_item_company_invite_0", the same string as
         * menuItem("company_invite_0").
         */
        fun companyInvite(index: Int) = TestTag("menu_item_company_invite_$index")
    }

    object Tips {
        /**
         * The index is the toggle's position in decimal, so the first tip built from index 0 gives
         * "toggle_item_0".
         */
        fun toggleItem(index: Int) = TestTag("toggle_item_$index")
    }

    object Chatbot {
        val RESET_BUTTON = TestTag("menu_reset")
    }

    object Chat {
        val CALL_DRIVER_BUTTON = TestTag("call_driver_button")

        /**
         * Each hint is told apart by its full text, so "Hello" gives "hint_message_Hello".
         */
        fun hintMessage(text: String) = TestTag("hint_message_$text")
    }

    object App {
        val TEST_TOKEN = TestTag("test_token")
    }
}
