/*
 * Gson model for the whole static master-data reply, from lists of boards, classes, schools and
 * cities to app settings and app update data. Gson fills the fields by reflection after the no-arg
 * constructor has run its defaults. Keys that are missing from the JSON leave those defaults in
 * place.
 */
package com.belmevik.skool.staticmasterdata

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

class Response {
    @Expose
    @SerializedName("avtars")
    var avtars: List<Avtar>? = null

    @Expose
    @SerializedName("boards")
    var boards: List<Boards>? = null

    @Expose
    @SerializedName("classes")
    var classes: List<Classes>? = null

    /**
     * Starts as an empty list rather than null, so callers can iterate without a null check when
     * the "section" key is absent.
     */
    @Expose
    @SerializedName("section")
    var sections: List<Section> = listOf()

    /**
     * The coaching and schools lists share the Schools type.
     */
    @Expose
    @SerializedName("coaching")
    var coaching: List<Schools>? = null

    @Expose
    @SerializedName("schools")
    var schools: List<Schools>? = null

    @Expose
    @SerializedName("cdn_url")
    var cdnUrl: String? = null

    @Expose
    @SerializedName("cities")
    var cities: List<City>? = null

    @Expose
    @SerializedName("correct_ans_response")
    var correctAnsResponse: ArrayList<CorrectAnsResponse>? = null

    @Expose
    @SerializedName("wrong_ans_response")
    var wrongAnsResponse: ArrayList<WrongAnsResponse>? = null

    @Expose
    @SerializedName("logo_image")
    var logoImage: String? = null

    @Expose
    @SerializedName("logo_title")
    var logoTitle: String? = null

    @Expose
    @SerializedName("social_links")
    var socialLinks: SocialLinks? = null

    @Expose
    @SerializedName("how_it_work_youtube")
    var howItWorkYoutube: String? = null

    @Expose
    @SerializedName("create_quiz_youtube_link")
    var createQuizYoutubeLink: String? = null

    @Expose
    @SerializedName("app_down")
    var appDown: Boolean? = null

    /**
     * The private setter means only Gson's reflective write can set this.
     */
    @Expose
    @SerializedName("latext_message")
    var latextMessage: LatextMessage? = null
        private set

    @Expose
    @SerializedName("version_code")
    var versionCode: Int? = null

    /**
     * A val still gets overwritten by Gson through reflection. The empty list remains only when
     * the key is missing.
     */
    @Expose
    @SerializedName("updateApp")
    val updateApp: List<AppUpdateData> = listOf()

    @Expose
    @SerializedName("multi_app")
    var multiApp: MultiApp? = null
        private set

    @Expose
    @SerializedName("board_class_question")
    var boardClassQuestion: List<BoardClassQuestion> = listOf()

    @Expose
    @SerializedName("app_selected_subject")
    val app_selected_subject: List<AppSelectedSubject> = listOf()

    @Expose
    @SerializedName("app_selected_class")
    val app_selected_class: List<Classes> = listOf()

    @Expose
    @SerializedName("app_selected_board")
    val app_selected_board: List<Boards> = listOf()
}
