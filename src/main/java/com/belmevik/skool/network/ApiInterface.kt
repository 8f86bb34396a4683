/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, and a Retrofit instance
 * builds the working client from these annotations. Suspend methods return the parsed body
 * directly, must be called from a coroutine, and throw on network failure or a non-2xx status. The
 * other methods return a Call that does nothing until execute or enqueue runs, and they report
 * HTTP errors through the Response instead of throwing. Paths that start with a slash resolve
 * against the host root, so any path segment in the base URL is dropped for them.
 */
package com.belmevik.skool.network

import com.belmevik.skool.activity.model.UserRequestModel
import com.belmevik.skool.activity.model.Userrequest
import com.belmevik.skool.dashboard.chapterdetailsmodel.ChapterDetailsResponse
import com.belmevik.skool.dashboard.subjectdata.BannerCounterResponse
import com.belmevik.skool.dashboard.subjectdata.SubjectResponse
import com.belmevik.skool.exception.response.ApiExceptionResponse
import com.belmevik.skool.faq.model.BaseResponse
import com.belmevik.skool.ipchecker.model.IpCheckerResponse
import com.belmevik.skool.mix_and_match_tutorial.mixmatchModel.MixMatchSubjectResponse
import com.belmevik.skool.onboarding.Response.ResponseAppLaunch
import com.belmevik.skool.onboarding.model.QuizDetailsResponse
import com.belmevik.skool.onboarding.model.QuizHistoryModel
import com.belmevik.skool.recentnineapi.recentninemodel.RecentNineApiResponse
import com.belmevik.skool.showQuestion.questionData.AnswerRequest
import com.belmevik.skool.showQuestion.questionData.QuestionResponse
import com.belmevik.skool.staticmasterdata.AddListResponse
import com.belmevik.skool.stats.StatsBaseModel
import com.belmevik.skool.student.introquiz.model.ResponseSampleQuestion
import com.belmevik.skool.student.leaderborad.model.StudentLeaderBoardSubjectChapterResponse
import com.belmevik.skool.student.leaderborad.model.StudentRankListResponse
import com.belmevik.skool.student.onboarding.model.LoginSignupRequestStudent
import com.belmevik.skool.student.onboarding.model.OtpRequestModel
import com.belmevik.skool.student.onboarding.model.ResponseStudentReminder
import com.belmevik.skool.student.onboarding.model.StudentProfileUpdateRequest
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitRequest
import com.belmevik.skool.submitscore.subimitscoremodel.GuestSubmitResponse
import com.belmevik.skool.submitscore.subimitscoremodel.ScoreSubmitResponse
import com.belmevik.skool.teacher.otp.model.TokenResponse
import com.belmevik.skool.token.FirebaseTokenRequest
import com.belmevik.skool.token.FirebaseTokenResponse
import com.belmevik.skool.token.PublicTokenRequest
import com.belmevik.skool.token.PublicTokenResponse
import com.belmevik.skool.updateProfileApi.dataClass.BaseResponse as UpdateProfileBaseResponse
import com.belmevik.skool.updateProfileApi.dataClass.UpdateProfileRequest
import com.belmevik.skool.userprformance.performancemodel.UserPerformanceResponce
import com.belmevik.skool.utils.UserTokenRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterface {

    @GET("/api/v1/microapp/dashboard")
    suspend fun getSubjectData(@Query("class_id") classId: String? = null): SubjectResponse

    /**
     * The returned Call can be executed or enqueued only once, so a retry must use clone().
     */
    @GET("/api/v1/microapp/chapter/{id}")
    fun getChapterDetails(@Path("id") id: String): Call<ChapterDetailsResponse>

    @GET("/api/v1/microapp/faqs")
    fun getFaqData():Call<BaseResponse>

    @GET("/api/v1/microapp/userstats")
    fun getUserStats():Call<StatsBaseModel>

    /**
     * This path has no leading slash, so it is appended to the base URL's own path, while
     * teacherLoginToken's /oauth/token targets the host root; the two reach the same URL only when
     * the base URL has no path.
     */
    @POST("oauth/token")
    fun getPublicToken(@Body body: PublicTokenRequest): Call<PublicTokenResponse>

 @POST("/api/v1/microapp/user_request")
        fun getUserRequest(@Body body: Userrequest): Call<UserRequestModel>

     /**
      * The fully qualified name is needed because the short name BaseResponse is already bound to
      * the faq model import.
      */
     @GET("/api/v1/microapp/globalconfig")
       fun getGlobalConfig():Call<com.belmevik.skool.staticmasterdata.BaseResponse>

     /**
      * Although it is named get, this is a POST that sends the FirebaseTokenRequest as its JSON
      * body.
      */
     @POST("/api/v1/microapp/sessions")
     suspend fun getFireBaseToken(@Body body: FirebaseTokenRequest):FirebaseTokenResponse

      @GET("/api/v1/microapp/optedsubject")
      suspend fun getStudentLeaderBoardSubjectChapter(@Query("class_id") classId: String? = null):StudentLeaderBoardSubjectChapterResponse
      @GET("/api/v1/microapp/teachers/quiz/history")
      suspend fun getStudentQuizHistory():QuizHistoryModel

      @GET("/api/v1/microapp/sample-question")
      suspend fun getStudentSampleQuestion():ResponseSampleQuestion

      /**
       * All four filters are optional and only non-null ones are sent, e.g. type=1 with only
       * chapterId set yields ?type=1&chapter_id=… with subject_id and class_id absent.
       */
      @GET("/api/v1/microapp/leaderboard")
      suspend fun getStudentRankList(
           @Query("type") type: Int? = null,
          @Query("subject_id") subjectId: String? = null,
          @Query("chapter_id") chapterId: String? = null,
          @Query("class_id") class_id: String? = null
      ):StudentRankListResponse

      /**
       * This is the same GET as getProfile below; this suspend form throws on failure, whereas
       * getProfile hands back a Call.
       */
      @GET("/api/v1/microapp/profile")
      suspend fun getStudentProfile():UpdateProfileBaseResponse

      /**
       * It posts to the same endpoint as getUpdateProfile, but with a StudentProfileUpdateRequest
       * body.
       */
      @POST("/api/v1/microapp/newprofile")
      suspend fun updateStudentProfile(
          @Body body: StudentProfileUpdateRequest
      ):UpdateProfileBaseResponse

      /**
       * It returns the same UpdateProfileBaseResponse wrapper as the profile calls, so login and
       * profile replies are parsed with one model.
       */
      @POST("/api/v1/microapp/sociallogin")
      suspend fun signUpLoginStudent(
          @Body body: LoginSignupRequestStudent
      ):UpdateProfileBaseResponse

      @POST("/api/v1/microapp/resendotp")
      suspend fun resendOtpStudent(
          @Body body: OtpRequestModel
      ):UpdateProfileBaseResponse

      @GET("/api/v1/microapp/recommended-content")
      suspend fun getStudentRecommendedContent(
          @Query("board_id") board_id :Int? = null
      ):SubjectResponse

      /**
       * The banner id travels as a query on a GET, and a null id sends no banner_id at all.
       */
      @GET("/api/v1/microapp/bannercounter")
      suspend fun updateBannerCounter(
          @Query("banner_id") bannerId: Int? = null
      ):BannerCounterResponse

      @FormUrlEncoded
      @POST("/api/v1/microapp/apiexception")
      suspend fun apiException(
          @Field("message") message: String
      ):ApiExceptionResponse

      @GET("/api/v1/microapp/country-validate")
      suspend fun getIpCheckForBlockCountry(
          @Query("ip") countryIp: String? = null
      ):IpCheckerResponse

    @GET("/api/v1/microapp/adlist")
    suspend fun getAddList():AddListResponse

    /**
     * A null value omits its parameter; otherwise both ids are sent as decimal text, e.g.
     * board_id=3&class_id=7.
     */
    @GET("/api/v1/microapp/notification/set")
    suspend fun setStudentReminder(
        @Query("board_id")board_id :Int ? =null,
        @Query("class_id") class_id :Int? =null
    ):ResponseStudentReminder


    @GET("/api/v1/microapp/profile")
    fun getProfile(): Call<UpdateProfileBaseResponse>

    @POST("/api/v1/microapp/newprofile")
    fun getUpdateProfile(@Body body: UpdateProfileRequest): Call<UpdateProfileBaseResponse>

    @GET("/api/v1/microapp/mix-n-match")
    fun getSubjectDetails(@Query("class_id") classId: String? = null): Call<MixMatchSubjectResponse>

    /**
     * Both path values are required, and mode goes in the query, e.g. chapterId "12", level "2"
     * and mode "m" give /quiz/12/2/play?mode=m.
     */
    @GET("/api/v1/microapp/quiz/{chapterId}/{level}/play")
    fun getQuestionData(
        @Path("chapterId") chapterId: String,
        @Path("level") level: String,
        @Query("mode") modeType: String
    ): Call<QuestionResponse>


    @GET("/api/v1/microapp/teachers/quiz/{code}/play")
    suspend fun getStudentQuizDetailsFromCode(
        @Path("code") code: String? = null,
        @Query("is_quiz") is_quiz: Boolean? = false
    ): QuizDetailsResponse

    @GET("/api/v1/microapp/mix-n-match/play")
    fun getQuestionDataMixMatch(
        @Query("mode") modeType: String,
        @Query("topic") topic: String
    ): Call<QuestionResponse>

    /**
     * The URL shape is the same as getStudentQuizDetailsFromCode but without is_quiz, and the
     * result is parsed as a QuestionResponse through a Call.
     */
    @GET("/api/v1/microapp/teachers/quiz/{shareCode}/play")
    fun getShareQuestionData(
        @Path("shareCode") shareCode: String
    ): Call<QuestionResponse>

    /**
     * source, previous_level and previous_mode are added only when non-null, so a call can carry
     * just chapterId and mode.
     */
    @GET("/api/v1/microapp/related-quiz/{chapterId}/play")
    fun getRelatedQuizQuestionData(
        @Path("chapterId") chapterId: String,
        @Query("mode") modeType: String,
        @Query("source") source: String? = null,
        @Query("previous_level") previous_level: String? = null,
        @Query("previous_mode") previous_mode: String? = null
    ): Call<QuestionResponse>

    /**
     * Submission uses the v2 path, while getQuestionData fetches questions from v1.
     */
    @POST("/api/v2/microapp/quiz/{chapterId}/{level}/submit")
    fun submitScore(
        @Path("chapterId") chapterId: String,
        @Path("level") level: String,
        @Body body: AnswerRequest
    ): Call<ScoreSubmitResponse>

    /**
     * The Kotlin parameter is named chapterId, but its value fills the {quizId} segment.
     */
    @POST("/api/v1/microapp/teachers/quiz/{quizId}/submit")
    fun submitShareCodeScore(
        @Path("quizId") chapterId: String,
        @Body body: AnswerRequest
    ): Call<ScoreSubmitResponse>

    @POST("/api/v1/microapp/mix-n-match/submit")
    fun submitMixMatchScore(@Body body: AnswerRequest): Call<ScoreSubmitResponse>

    /**
     * It has the same method, path and body type as relatedQuizScoreSubmit, so both send an
     * identical request.
     */
    @POST("/api/v1/microapp/related-quiz/{chapterId}/submit")
    suspend fun relatedQuizSubmit(
        @Path("chapterId") chapterId: String,
        @Body body: GuestSubmitRequest,
    ): GuestSubmitResponse

    @POST("/api/v1/microapp/related-quiz/{chapterId}/submit")
    suspend fun relatedQuizScoreSubmit(
        @Path("chapterId") chapterId: String,
        @Body body: GuestSubmitRequest,
    ): GuestSubmitResponse

    /**
     * Guest submissions go to a v2 path that carries only the body and no chapter segment.
     */
    @POST("/api/v2/microapp/guest/quizsubmit")
    suspend fun guestQuizSubmit(
        @Body body: GuestSubmitRequest,
    ):GuestSubmitResponse

    @GET("/api/v1/microapp/recent9")
    fun getRecent9API(): Call<RecentNineApiResponse>

    /**
     * chapterid and levelid fill the two path segments in that order, and mode goes in the query.
     */
    @GET("/api/v1/microapp/performance/{chapterId}/{level}")
    fun getPerformanceDetails(
        @Path("chapterId") chapterid: String,
        @Path("level") levelid: String,
        @Query("mode") mode: String
    ): Call<UserPerformanceResponce>

    @POST("/oauth/token")
    suspend fun teacherLoginToken(@Body body: UserTokenRequest): TokenResponse


    @FormUrlEncoded
    @POST("/api/v1/microapp/applaunch")
    suspend fun applicationLaunch(@Field("device_id") device_id :String,
        @Field("is_session_continue")  isSameSession: Boolean ? =null
    ): ResponseAppLaunch

}
