/*
 * Holds the string names of analytics events as compile-time constants in a companion object, so
 * callers write Event.NAME without creating an instance. The values are the strings that get
 * recorded. Editing a value changes what is logged, while renaming a constant does not. Some
 * constants share one value, so their events cannot be told apart once recorded.
 */
package com.belmevik.skool.utils

class Event {
    companion object {
    //signup event
     const val CLICK_GOOGLE_BUTTON ="REGISTER_CLICK_ON_GOOGLE"
    /**
     * Sign-up screen taps, one constant per provider button; every value in this group starts with
     * REGISTER_CLICK_ON_.
     */
    const val CLICK_TRUECALLER_BUTTON ="REGISTER_CLICK_ON_TRUECALLER"
    const val CLICK_FACEBOOK_BUTTON ="REGISTER_CLICK_ON_FB"
    const val CLICK_EMAIL_BUTTON ="REGISTER_CLICK_ON_EMAIL"
    /**
     * Sign-in results are split by account state: these SIGNIN values are for users who already
     * exist, and the SIGNUP values below are for new accounts.
     */
    const val EXISTING_USER_LOGIN_BY_GOOGLE ="REGISTER_GOOGLE_SIGNIN"
    const val EXISTING_USER_LOGIN_BY_TRUE_CALLER ="REGISTER_TRUECALLER_SIGNIN"
    const val EXISTING_USER_LOGIN_BY_FACEBOOK ="REGISTER_FB_SIGNIN"
    const val NEW_USER_LOGIN_BY_GOOGLE ="REGISTER_GOOGLE_SIGNUP"
    const val NEW_USER_LOGIN_BY_TRUE_CALLER ="REGISTER_TRUECALLER_SIGNUP"
    const val NEW_USER_LOGIN_BY_FACEBOOK ="REGISTER_FB_SIGNUP"


    //mix and match
    const val mix_and_match_quiz_over = "MXMTCH_QUIZ_OVER"
    /**
     * Mix and match values share the MXMTCH_ prefix, which groups them by value with the later
     * APP1_MXMTCH_ constants.
     */
    const val mix_and_match_right_answer ="MXMTCH_RIGHT_ANSWERS"
    const val mix_and_match_questions_played ="MXMTCH_QUESTIONS_PLAYED"


    //relativeQuiz
    const val TOTAL_USER_VIEWD_FAQ ="SETTINGS_FAQ"
    /**
     * The value is lower-case and differs from the constant name, so search by value when tracing
     * this event.
     */
    const val TOTAL_USER_VIEWD_TUTORIAL_FROM_INFO_BUTTON ="mix_and_match_tutorials_from_info_button"
    const val TOTAL_USER_TAP_MY_STATS_D ="total_users_stats_d"
    /**
     * Same value as APP1_GO_TO_MXMTCH, so both constants record one and the same event.
     */
    const val TOTAL_USER_GOING_TO_MIXMATCH ="GO_TO_MXMTCH"
    const val RELATEDQUIZ_START ="RELATEDQUIZ_START"

    /**
     * Settings links report under SETTINGS_ values even though the constant names start with
     * TOTAL_USER_.
     */
    const val TOTAL_USER_VIEWD_PRIVECY_POLICY ="SETTINGS_PP"
    const val TOTAL_USER_VIEWD_TERM_CONDITION ="SETTINGS_TOU"
    const val COUNT_OF_USER_WHO_SHARED_THERE_STAT ="their_stats"
    const val SHARE_TOTAL_QUESTION ="share_questions"
    const val TOTAL_SCORE_SHARED ="share_total_score"
    const val TOTAL_QUESTION_SHARED ="share_total_question"

    /**
     * Compare with APP1_CH_QUIZ_VIEW_PERFORMANCE: "CH_QUIZ_PERFORMANCE" and
     * "CH_QUIZ_VIEW_PERFORMANCE" are different strings, so the two are counted separately.
     */
    const val TOTAL_PERFORMANCE_VIEWED = "CH_QUIZ_PERFORMANCE"
    const val VIEWED_PERFORMANCE_HISTORY ="VIEW_DETAILS_AND_PERFORMANCE"
    const val TOTAL_PERFORMANCE_EXPLANATION_VIEWD ="view_performance"

    const val landing_on_leaderboard_section ="landing_on_leaderboard_section"

    /**
     * The _M suffix marks the mix and match versions of the share constants above, and their
     * values use the MXMTCH_ prefix.
     */
    const val TOTAL_QUESTION_SHARE_M="MXMTCH_QUESTIONS_SHARED"
    const val TOTAL_SCORE_SHARED_M="MXMTCH_SHARE_PERFORMANCE"
    const val TOTAL_MIXNMATCH_VIEW="MXMTCH_VIEW_PERFORMANCE"


    //dashboard
    const val DASHBOARD_TUTORIAL_WATCHNOW = "DASHBOARD_TUTORIAL_WATCHNOW"
    const val DASHBOARD_TUTORIAL_SKIP = "DASHBOARD_TUTORIAL_SKIP"
    /**
     * Launches are counted per day, but only the first, second and third launch have a name here.
     */
    const val first_App_launch_of_the_day_on_dashboard ="FIRST_LAUNCH_OF_DAY"
    const val second_App_launch_of_the_day_on_dashboard ="SND_LAUNCH_OF_DAY"
    const val third_App_launch_of_the_day_on_dashboard ="THIRD_LAUNCH_OF_DAY"

    //itr screen
    const val VIEW_ITR_SCREEN = "VIEW_ITR_SCREEN"
    /**
     * Kept apart from VIEW_ITR_SCREEN, so tapping Watch Now is recorded separately from just
     * viewing the screen.
     */
    const val TAPS_WATCHNOW_ITR_SCREEN = "TAPS_WATCHNOW_ITR_SCREEN"

    //Appsflyer

    const val FIRST_APP_OPEN_FLYER ="1st_app_open"

    //new event
    const val APP1_FIRST_OPEN                         = "FIRST_OPEN"
    /**
     * The APP1_ prefix appears only in the names and not in the values; for example,
     * APP1_FIRST_GAMEPLAY sends "FIRST_GAMEPLAY".
     */
    const val APP1_FIRST_GAMEPLAY = "FIRST_GAMEPLAY"
    const val APP1_CONTINUE_SCREEN_LETS_START = "CONTINUE_SCREEN_LETS_START"
    const val APP1_GO_TO_MYSTATS = "GO_TO_MYSTATS"
    const val APP1_GO_TO_LEADERBOARD = "GO_TO_LEADERBOARD"
    const val APP1_GO_TO_MXMTCH = "GO_TO_MXMTCH"
    const val APP1_GO_TO_SETTINGS = "GO_TO_SETTINGS"
    const val APP1_CH_QUIZ_RIGHT_ANSWERS = "CH_QUIZ_RIGHT_ANSWERS"
    const val APP1_CH_QUIZ_QUESTIONS_PLAYED = "CH_QUIZ_QUESTIONS_PLAYED"
    /**
     * Each attempted question has its own constant, and only Q1 and Q2 exist.
     */
    const val APP1_ATTEMPTED_Q1 = "ATTEMPTED_Q1"
    const val APP1_ATTEMPTED_Q2 = "ATTEMPTED_Q2"
    const val APP1_CH_QUIZ_VIEW_CH_RANK = "CH_QUIZ_VIEW_CH_RANK"
    const val APP1_CH_QUIZ_SHARE_PERFORMANCE = "CH_QUIZ_SHARE_PERFORMANCE"
    const val APP1_CH_QUIZ_UNLOCK_HINT = "CH_QUIZ_UNLOCK_HINT"
    const val APP1_CH_QUIZ_PLAY_AS_GUEST  = "CH_QUIZ_PLAY_AS_GUEST"
    const val APP1_CH_QUIZ_SHARE_QUESTIONS = "CH_QUIZ_SHARE_QUESTIONS"
    const val APP1_STATS_RIGHT_ANSWERS = "STATS_RIGHT_ANSWERS"
    const val APP1_STATS_QUESTION_PLAYED = "STATS_QUESTION_PLAYED"
    const val APP1_CH_QUIZ_VIEW_PERFORMANCE = "CH_QUIZ_VIEW_PERFORMANCE"
    const val APP1_CH_QUIZ_START = "CH_QUIZ_START"
    const val APP1_CH_QUIZ_OVER = "CH_QUIZ_OVER"
    const val APP1_CH_GO_TO_QUIZ_INSTRUCTION = "CH_GO_TO_QUIZ_INSTRUCTION"
    const val APP1_MXMTCH_GO_TO_INSTRUCTION = "MXMTCH_GO_TO_INSTRUCTION"
    const val APP1_MXMTCH_NEXT_BUTTON = "MXMTCH_NEXT_BUTTON"
    const val APP1_MXMTCH_PLAY_AS_GUEST = "MXMTCH_PLAY_AS_GUEST"
    const val APP1_MXMTCH_UNLOCK_HINT = "MXMTCH_UNLOCK_HINT"
    const val APP1_MXMTCH_START_QUIZ = "MXMTCH_START_QUIZ"
    const val APP1_MXMTCH_EDIT_CH = "MXMTCH_EDIT_CH"
    const val APP1_STATS_SHARE_WITH_FRIENDS= "STATS_SHARE_WITH_FRIENDS"
    /**
     * Each REGISTER_FROM or REGISTER_FRM value names the screen where registration started, so the
     * same flow records a different event for each entry point.
     */
    const val APP1_REGISTER_FROM_STATS= "REGISTER_FROM_STATS"
    const val APP1_REGISTER_FROM_CH_QUIZ_ENDSCRN= "REGISTER_FROM_CH_QUIZ_ENDSCRN"
    const val APP1_REGISTER_FROM_LEADERBOARD = "REGISTER_FROM_LEADERBOARD"
    const val APP1_REGISTER_FROM_MXMTCH = "REGISTER_FROM_MXMTCH"
    const val APP1_REGISTER_FRM_CH_QUIZ_STRT_SCRN= "REGISTER_FRM_CH_QUIZ_STRT_SCRN"
    const val APP1_REGISTER_FRM_MXMTCH_QUIZENDSCR= "REGISTER_FRM_MXMTCH_QUIZENDSCR"
    const val APP1_LEADERBOARD_GO_TO_CH = "LEADERBOARD_GO_TO_CH"
    const val APP1_LEADERBOARD_SHARE = "LEADERBOARD_SHARE"
    const val APP1_SETTINGS_SUPPORTUS = "SETTINGS_SUPPORTUS"
    const val APP1_SETTINGS_INVITE_FRIENDS = "SETTINGS_INVITE_FRIENDS"
    const val APP1_REGISTER_SIGNUP_VIA_EMAIL = "REGISTER_SIGNUP_VIA_EMAIL"
    const val APP1_REGITER_RESEND_OTP = "REGITER_RESEND_OTP"
    const val APP1_REGISTER_JOIN_VIA_EMAIL = "REGISTER_JOIN_VIA_EMAIL"
    const val APP1_REGISTER_SIGNIN_VIA_EMAIL = "REGISTER_SIGNIN_VIA_EMAIL"
    const val APP1_SETTINGS_ADD_SCHOOL = "SETTINGS_ADD_SCHOOL"
    const val APP1_SETTINGS_EDIT_AVATAR = "SETTINGS_EDIT_AVATAR"
    const val APP1_SETTINGS_SAVE_AVATAR = "SETTINGS_SAVE_AVATAR"
    const val APP1_REGISTER_TOU = "REGISTER_TOU"
    const val APP1_REGISTER_PP = "REGISTER_PP"
    const val APP1_LEADERBOARD_WEEKLY_REPORT = "LEADERBOARD_WEEKLY_REPORT"
    const val APP1_LEADERBOARD_MONTHLY_REPORT = "LEADERBOARD_MONTHLY_REPORT"
    const val APP1_LEADERBOARD_GO_TO_DASHBOARD = "LEADERBOARD_GO_TO_DASHBOARD"


        //END SCREEN
     const val QUIZEND_PLAY_ONE="QUIZEND_PLAY1"
     /**
      * The value uses digits instead of the word in the name: QUIZEND_PLAY_ONE sends
      * "QUIZEND_PLAY1".
      */
     const val QUIZEND_PLAY_TWO="QUIZEND_PLAY2"
     const val QUIZEND_PLAY_CANCEL="QUIZEND_PLAY_CANCEL"
       //lIFELINE//
    const val LIFELINE_5050="LIFELINE_5050"
    /**
     * Lifeline use is recorded per type, with one value for 50-50 and one for skip.
     */
    const val LIFELINE_SKIP="LIFELINE_SKIP"
    /**
     * Unlike APP1_GO_TO_MYSTATS, this value has the SETTINGS_ prefix, so opening stats from
     * settings is counted as its own event.
     */
    const val APP_SETTINGS_GO_TO_MYSTATS="SETTINGS_GO_TO_MYSTATS"
    }
}
