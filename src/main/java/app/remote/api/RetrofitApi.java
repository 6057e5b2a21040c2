package app.remote.api;

import g.b.l_2;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApi {

    // ----------------------------------------------------------------
    //  基础账户 / 认证
    // ----------------------------------------------------------------

    @POST("/api/user/logout")
    l_2<String> logout();

    /**
     * Like logout above, this POST declares no parameters, so Retrofit sends it with an empty
     * request body.
     */
    @POST("/api/judeUserAccount")
    l_2<String> checkUserAccount();

    @FormUrlEncoded
    @POST("/api/user/password")
    l_2<String> changePassword(
            @Field("_method") String method,
            @Field("old_pwd") String oldPwd,
            @Field("new_pwd") String newPwd,
            @Field("repeat_new_pwd") String repeatNewPwd
    );

    @FormUrlEncoded
    @POST("/api/setPassword")
    l_2<String> setPassword(
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword
    );

    @FormUrlEncoded
    @POST("/api/login")
    l_2<String> login(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("password") String password,
            @Field("time_zone") String timeZone
    );

    @FormUrlEncoded
    @POST("/api/verify-code-login")
    l_2<String> loginWithVerifyCode(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("code") String code,
            @Field("time_zone") String timeZone
    );

    /**
     * length is an int and is always sent. A null mobile or country_code is dropped from the form
     * rather than sent as an empty value.
     */
    @FormUrlEncoded
    @POST("/api/login/verify-code")
    l_2<String> requestLoginVerifyCode(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("length") int length
    );

    @FormUrlEncoded
    @POST("/api/setUserTimezone")
    l_2<String> setUserTimezone(@Field("time_zone") String timeZone);

    // ----------------------------------------------------------------
    //  学生相关
    // ----------------------------------------------------------------

    @FormUrlEncoded
    @POST("/api/students")
    l_2<String> createStudent(
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("birth_date") String birthDate
    );

    @FormUrlEncoded
    @POST("/api/students/edit")
    l_2<String> editStudent(
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("birth_date") String birthDate,
            @Field("student_sn") String studentSn
    );

    @FormUrlEncoded
    @POST("/api/students/studentid/delete")
    l_2<String> deleteStudent(@Field("student_sn") String studentSn);

    @GET("/api/students")
    l_2<String> getStudents();

    @FormUrlEncoded
    @POST("/api/setLastStudent")
    l_2<String> setLastStudent(@Field("last_student_sn") String lastStudentSn);

    @FormUrlEncoded
    @POST("/api/setUserStatus")
    l_2<String> setUserStatus(@Field("last_student_sn") String lastStudentSn);

    // ----------------------------------------------------------------
    //  帐单 / 积分
    // ----------------------------------------------------------------

    @GET("/api/account-logs/credit")
    l_2<String> getCreditAccountLogs(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("type") String type,
            @Query("time_diff") String timeDiff,
            @Query("credit_type") int creditType,
            @Query("time_type") int timeType,
            @Query("start_at") String startAt,
            @Query("end_at") String endAt
    );

    @GET("/api/account-logs/recharge")
    l_2<String> getRechargeLogs(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    /**
     * This and getAccountReferralList send the identical parameterless request, so both return the
     * same response.
     */
    @GET("/api/accounts_referral")
    l_2<String> getAccountReferral();

    @GET("/api/accounts_referral")
    l_2<String> getAccountReferralList();

    @GET("/api/accounts")
    l_2<String> getAccountsByModel(@Query("model") String model);

    @POST("/api/reward-setting")
    l_2<String> getRewardSetting();

    @GET("/api/getRewardList")
    l_2<String> getRewardList();

    // ----------------------------------------------------------------
    //  课程相关
    // ----------------------------------------------------------------

    @GET("/api/getLessonDetalis")
    l_2<String> getLessonDetails(
            @Query("lesson_sn") String lessonSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * Unlike the other paged calls, pagesize and page are Strings sent in the form body. A null
     * drops the field instead of sending a number.
     */
    @FormUrlEncoded
    @POST("/api/getCourseLessons")
    l_2<String> getCourseLessons(
            @Field("time_diff") String timeDiff,
            @Field("course_sn") String courseSn,
            @Field("student_sn") String studentSn,
            @Field("pagesize") String pagesize,
            @Field("page") String page
    );

    @GET("/api/getCourseDetails")
    l_2<String> getCourseDetails(
            @Query("course_sn") String courseSn,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getSubjectDetalis")
    l_2<String> getSubjectDetails(@Query("subject_id") int subjectId);

    @GET("/api/getLessonForSubject")
    l_2<String> getLessonsForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff
    );

    /**
     * This takes the same query set as getLessonsForSubject plus is_group. Being an int, is_group
     * is present on every request.
     */
    @GET("/api/getLessonForLevelsGroup")
    l_2<String> getLessonsForLevelsGroup(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff,
            @Query("is_group") int isGroup
    );

    @GET("/api/getCoursesForSubject")
    l_2<String> getCoursesForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getLessonTopicForSubject")
    l_2<String> getLessonTopicsForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId
    );

    @GET("/api/getCompletedLessonAppFive")
    l_2<String> getCompletedLessons(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getGeadimg")
    l_2<String> getGeadImage(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    // ----------------------------------------------------------------
    //  评论
    // ----------------------------------------------------------------

    @FormUrlEncoded
    @POST("/api/setComment")
    l_2<String> createComment(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn,
            @Field("comment") String comment,
            @Field("rating") String rating,
            @Field("class_rating") String classRating
    );

    /**
     * This shares its endpoint with createComment. The set of fields sent is the only thing that
     * tells the two requests apart, so the field names must stay as they are.
     */
    @FormUrlEncoded
    @POST("/api/setComment")
    l_2<String> setCommentClosed(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn,
            @Field("closed") int closed
    );

    @GET("/api/getComment")
    l_2<String> getComment(@Query("comment_id") String commentId);

    // ----------------------------------------------------------------
    //  排课 / 课程表 / 报名
    // ----------------------------------------------------------------

    @GET("/api/userSchedukeForStudentApp")
    l_2<String> getStudentSchedule(
            @Query("start_time") String startTime,
            @Query("end_time") String endTime,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff,
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    @GET("/api/userSchedukeForLesson")
    l_2<String> getLessonSchedule(
            @Query("date") String date,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * signUpLesson and signUpCourse hit one endpoint. One sends lesson_sn and the other course_sn,
     * with student_sn common to both.
     */
    @FormUrlEncoded
    @POST("/api/signUpCourse")
    l_2<String> signUpLesson(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn
    );

    @FormUrlEncoded
    @POST("/api/signUpCourse")
    l_2<String> signUpCourse(
            @Field("course_sn") String courseSn,
            @Field("student_sn") String studentSn
    );

    @FormUrlEncoded
    @POST("/api/sendSmsOfGetLesson")
    l_2<String> sendLessonSms(@Field("lesson_sn") String lessonSn);

    /**
     * This is the same path and field as sendLessonSms, so a resend is an ordinary repeat of that
     * request.
     */
    @FormUrlEncoded
    @POST("/api/sendSmsOfGetLesson")
    l_2<String> resendLessonSms(@Field("lesson_sn") String lessonSn);

    // ----------------------------------------------------------------
    //  Dropin / 家长信息
    // ----------------------------------------------------------------

    @GET("/api/edu/getDropInList")
    l_2<String> getDropInList(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    /**
     * This uses the same path as getDropInList but sends no pagesize, page or time_diff query.
     */
    @GET("/api/edu/getDropInList")
    l_2<String> getDropInListAll();

    /**
     * saveParentEmail, saveParentEmailWithDetails and saveParentInfo all post to one endpoint.
     * They differ only in which of name, email, wechat and inviteCode are present.
     */
    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    l_2<String> saveParentEmail(
            @Field("email") String email,
            @Field("inviteCode") String inviteCode
    );

    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    l_2<String> saveParentEmailWithDetails(
            @Field("name") String name,
            @Field("email") String email,
            @Field("wechat") String wechat,
            @Field("inviteCode") String inviteCode
    );

    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    l_2<String> saveParentInfo(
            @Field("name") String name,
            @Field("email") String email,
            @Field("inviteCode") String inviteCode
    );

    @FormUrlEncoded
    @POST("/api/verifyInvitationCode")
    l_2<String> verifyInvitationCode(@Field("code") String code);

    // ----------------------------------------------------------------
    //  消息 / 通知
    // ----------------------------------------------------------------

    @GET("/api/messages")
    l_2<String> getMessages(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getAppBanner")
    l_2<String> getAppBanners();

    @GET("/api/getShareImag")
    l_2<String> getShareImage();

    @GET("/api/invitation/screenshot")
    l_2<String> getInvitationScreenshots(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    @GET("/api/getAppBannerDetail")
    l_2<String> getAppBannerDetail(@Query("id") String id);

    @GET("/api/appSignUp")
    l_2<String> getAppSignUp(@Query("id") String id);

    /**
     * The id is substituted inside a path segment, so id 7 gives /api/cms-7/banner. A negative int
     * keeps its sign, so -7 gives /api/cms--7/banner.
     */
    @GET("/api/cms-{id}/banner")
    l_2<String> getCmsBanner(@Path("id") int id);

    // ----------------------------------------------------------------
    //  搜索 / 筛选
    // ----------------------------------------------------------------

    @GET("/api/getSearchLesson")
    l_2<String> searchLessons(
            @Query("time_range") String timeRange,
            @Query("time_range_day") String timeRangeDay,
            @Query("time_range_start") String timeRangeStart,
            @Query("time_rang_end") String timeRangeEnd,
            @Query("ages") String ages,
            @Query("subject_ids") String subjectIds,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/dict/countries")
    l_2<String> getCountries(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("keywords") String keywords
    );

    @GET("/api/getTimeoneList")
    l_2<String> getTimeZoneList(@Query("name") String name);

    @GET("/api/intercomUser")
    l_2<String> getIntercomUser(@Query("time_zone") String timeZone);

    @GET("/api/appVersion")
    l_2<String> getAppVersion(@Query("type") String type);

    @GET("api/getReportLessonInfoEight")
    l_2<String> getReportLessonInfo(
            @Query("lesson_sn") String lessonSn,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * This is sent as a form POST, not a GET, despite its name.
     */
    @FormUrlEncoded
    @POST("/api/edu/lesson-attends")
    l_2<String> getLessonAttends(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn
    );

    /**
     * The id fills the last segment, so 42 gives /api/messages/42. As with changePassword, the
     * intended verb travels in `_method`.
     */
    @FormUrlEncoded
    @POST("/api/messages/{id}")
    l_2<String> updateMessage(
            @Path("id") int id,
            @Field("_method") String method
    );

    @GET("/api/edu/subjects")
    l_2<String> getEduSubjects(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    @GET("/api/getSubjectLevelsGroup")
    l_2<String> getSubjectLevelsGroup(@Query("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("/api/judeSubject")
    l_2<String> checkSubject(@Field("subject_id") int subjectId);

    /**
     * Because this is a GET, the email is URL-encoded into the query string rather than sent in a
     * body.
     */
    @GET("/api/postemail")
    l_2<String> postEmail(@Query("email") String email);

    @FormUrlEncoded
    @POST("/api/screenshot")
    l_2<String> uploadScreenshot(@Field("img") String img);

    @FormUrlEncoded
    @POST("/api/myCourse")
    l_2<String> listMyCourses(
            @Field("pagesize") int pagesize,
            @Field("page") int page,
            @Field("time_diff") String timeDiff
    );

    @FormUrlEncoded
    @POST("/api/setUserSmsStatus")
    l_2<String> setUserSmsStatus(@Field("is_sms") int isSms);

    @FormUrlEncoded
    @POST("/api/qrcode")
    l_2<String> createQrCode(@Field("url") String url);

    @FormUrlEncoded
    @POST("/api/addCheckPointsLog")
    l_2<String> addCheckPointsLog(@Field("type") int type);

    @FormUrlEncoded
    @POST("/api/studentCourse")
    l_2<String> getStudentCourses(@Field("time_diff") String timeDiff);

    @Multipart
    @POST("/api/upload/img")
    l_2<String> uploadImage(@Part MultipartBody.Part part);
}
