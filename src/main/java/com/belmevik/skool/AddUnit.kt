/*
 * Holds the ad unit identifiers passed to the Google Mobile Ads SDK, in its ca-app-pub-.../...
 * form, one per screen, dialog or reward point. They live in one Kotlin object, so every caller in
 * the process reads the same shared values. Every entry except testId is a var, so any code can
 * overwrite it at runtime, and each later read sees the new value. Most base names are paired with
 * a twin ending in _INTL that stores a separate, independent value.
 */
package com.belmevik.skool

 /**
  * A Kotlin object has one instance per process, created on first access. Reassigning a field here
  * changes it for every reader at once, and the change lasts until the process ends.
  */
 object AddUnit {
    /**
     * Like almost every entry this is a var. Nothing in this object checks the format of a value
     * assigned to it.
     */
    var HARD_UPDATE_SCREEN: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    /**
     * This is the only val here, so it cannot be reassigned. It is also one of the few names with
     * no _INTL twin.
     */
    val testId: String = "ca-app-pub-3940256099942544/6300978111"

    // This key is unique identifier for ad_unit
    var SOFT_UPDATE_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTRO_QUESTION_AD_UNIT_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var FRAGMENT_KUDOS_AD_UNIT_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var TOP_DASHBOARD_NATIVE: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var APP_OPEN_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_LEADER_BOARD_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_OPEN_MY_STAT_ACTIVITY: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    /**
     * This field and INTERSTITIAL_MY_STATS_RIGHT_ANSWER have no _INTL counterpart. Changing the
     * _INTL set leaves the value read for these two slots untouched.
     */
    var INTERSTITIAL_MY_STATS_QUESTION_PLAYED: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_MY_STATS_RIGHT_ANSWER: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_INTRO_QUIZ_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_QUIZ_INSTRUCTION_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_MIXNMATCH_QUIZ_INSTRUCTION_AD_UNIT: String =
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_DIALOG_SELECT_SCHOOL: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_SETTING_BUTTON: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_CHAPTER_VIEW_PERFORMANCE: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_MIXNMATCH_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_QUIZ_END_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var INTERSTITIAL_MIXNMATCH_QUIZ_END_AD_UNIT: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var CHAPTER_ALL_QUIZ_OVER_INTERSTITIAL_AD_UNIT: String =
        "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    /**
     * The object stores no ad format, only strings. The name prefix (REWARDED, INTERSTITIAL,
     * BANNER, NATIVE) is the only thing here linking an identifier to the kind of ad it is meant
     * for.
     */
    var REWARDED_VIDEO_QUIZ_UNLOCK: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var REWARDED_VIDEO_UPDATE_AVATAR: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var REWARDED_END_SCREEN_QUIZ_PLAY: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var REWARDED_HOME_TUTORIAL_SCREEN_QUIZ_PLAY: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var QUIZPLAY_REWARDED: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    /**
     * QUIZPLAY_SKIP_REWARDED, QUIZPLAY_LIVES_REWARDED and QUIZPLAY_50_50_REWARDED have no _INTL
     * twin. QUIZPLAY_REWARDED, above, does have one.
     */
    var QUIZPLAY_SKIP_REWARDED: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var QUIZPLAY_LIVES_REWARDED: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var QUIZPLAY_50_50_REWARDED: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var SELECT_MODE_FRAGMENT_AD_UNIT_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var CHAPTER_QUIZ_INFO_BANNER: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var LEADERBOARD_BANNER_AD_UNIT_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var DELETE_ACCOUNT_REQUEST_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DELETE_ACCOUNT_CONFIRM: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DELETE_ACCOUNT_CONTINUE: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    var MIX_N_INFO_CHAPTER_SELECTION: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var RATE_US_REQUEST_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var RATE_US_FEEDBACK_REQUEST_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var MIX_N_INFO_REGISTER: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DIALOG_AVATAR: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DIALOG_SELECT_SCHOOL: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DIALOG_SCHOOL_NOT_FOUND: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var DIALOG_SCHOOL_SUBMITTED_DETAILS_SUBMISSION: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var SHARE_FEEDBACK_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var ALL_CHAPTER_QUIZ_OVER_AD_UNIT_ID: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var QUIT_THE_QUIZ_GAME_DIALOG: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var BANNER_AD_QUIZ_END: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
    var BANNER_AD_QUIZ_HISTORY_SCREEN: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"


    /**
     * These six entries hold one identical literal. Nothing ties them together, so a change meant
     * for all of them has to be made in each one, or they drift apart.
     */
    var APP_EXIT_DIALOG_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"
    var SELECT_BOARD_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"
    var SELECT_CLASS_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"
    var MODIFY_CLASS_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"
    var MODIFY_BOARD_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"
    var MODIFY_CONFIRM_CLASS_BOARD_AD_UNIT_ID: String = "ca-app-pub-3940256099942544/2247696110"

    /**
     * Most _INTL twins start as empty strings. Reading one before anything assigns it returns that
     * empty string, not the value of its base twin, because this object has no fallback between
     * the two sets.
     */
    var INTRO_QUESTION_AD_UNIT_ID_INTL: String = ""
    var INTERSTITIAL_INTRO_QUIZ_AD_UNIT_INTL: String = ""
    var FRAGMENT_KUDOS_AD_UNIT_ID_INTL: String = ""
    var TOP_DASHBOARD_NATIVE_INTL: String = ""
    var INTERSTITIAL_LEADER_BOARD_AD_UNIT_INTL: String = ""
    var LEADERBOARD_BANNER_AD_UNIT_ID_INTL: String = ""
    var INTERSTITIAL_MIXNMATCH_AD_UNIT_INTL: String = ""
    var CHAPTER_ALL_QUIZ_OVER_INTERSTITIAL_AD_UNIT_INTL: String = ""
    var MIX_N_INFO_CHAPTER_SELECTION_INTL: String = ""
    var INTERSTITIAL_OPEN_MY_STAT_ACTIVITY_INTL: String = ""
    var SELECT_MODE_FRAGMENT_AD_UNIT_ID_INTL: String = ""
    var REWARDED_VIDEO_QUIZ_UNLOCK_INTL: String = ""
    var REWARDED_END_SCREEN_QUIZ_PLAY_INTL: String = ""
    var CHAPTER_QUIZ_INFO_BANNER_INTL: String = ""
    var SOFT_UPDATE_DIALOG_INTL: String = ""
    var HARD_UPDATE_SCREEN_INTL: String = ""
    var REWARDED_HOME_TUTORIAL_SCREEN_QUIZ_PLAY_INTL: String = ""
    var RATE_US_REQUEST_DIALOG_INTL: String = ""
    var RATE_US_FEEDBACK_REQUEST_DIALOG_INTL: String = ""
    var ALL_CHAPTER_QUIZ_OVER_AD_UNIT_ID_INTL: String = ""
    var QUIT_THE_QUIZ_GAME_DIALOG_INTL: String = ""
    var DELETE_ACCOUNT_CONFIRM_INTL: String = ""
    var DELETE_ACCOUNT_CONTINUE_INTL: String = ""
    var DELETE_ACCOUNT_REQUEST_DIALOG_INTL: String = ""
    var SHARE_FEEDBACK_DIALOG_INTL: String = ""
    var DIALOG_SCHOOL_SUBMITTED_DETAILS_SUBMISSION_INTL: String = ""
    var INTERSTITIAL_DIALOG_SELECT_SCHOOL_INTL: String = ""
    var DIALOG_SELECT_SCHOOL_INTL: String = ""
    var INTERSTITIAL_QUIZ_INSTRUCTION_AD_UNIT_INTL: String = ""

    /**
     * Each _INTL entry is independent of its base field. For example, assigning
     * INTERSTITIAL_QUIZ_END_AD_UNIT leaves INTERSTITIAL_QUIZ_END_AD_UNIT_INTL unchanged, and the
     * reverse holds as well.
     */
    var INTERSTITIAL_QUIZ_END_AD_UNIT_INTL: String = ""

    var BANNER_AD_QUIZ_END_INTL: String = ""
    var INTERSTITIAL_CHAPTER_VIEW_PERFORMANCE_INTL: String = ""
    var BANNER_AD_QUIZ_HISTORY_SCREEN_INTL: String = ""
    var MIX_N_INFO_REGISTER_INTL: String = ""
    var INTERSTITIAL_MIXNMATCH_QUIZ_INSTRUCTION_AD_UNIT_INTL: String = ""
    var INTERSTITIAL_MIXNMATCH_QUIZ_END_AD_UNIT_INTL: String = ""
    var INTERSTITIAL_SETTING_BUTTON_INTL: String = ""
    var DIALOG_AVATAR_INTL: String = ""

    var REWARDED_VIDEO_UPDATE_AVATAR_INTL: String = ""
    /**
     * This is one of only two _INTL entries with a non-empty starting value; the other is
     * APP_OPEN_AD_UNIT_INTL just below.
     */
    var QUIZPLAY_REWARDED_INTL: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    var APP_OPEN_AD_UNIT_INTL: String = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"

    /**
     * Apart from DIALOG_SCHOOL_NOT_FOUND_INTL, this block holds the twins of the six entries that
     * share one literal. These twins start empty rather than sharing that literal.
     */
    var APP_EXIT_DIALOG_AD_UNIT_ID_INTL: String = ""
    var DIALOG_SCHOOL_NOT_FOUND_INTL: String = ""
    var SELECT_CLASS_AD_UNIT_ID_INTL: String = ""
    var SELECT_BOARD_AD_UNIT_ID_INTL: String = ""
    var MODIFY_BOARD_AD_UNIT_ID_INTL: String = ""
    var MODIFY_CONFIRM_CLASS_BOARD_AD_UNIT_ID_INTL: String = ""
    var MODIFY_CLASS_AD_UNIT_ID_INTL: String = ""


}
