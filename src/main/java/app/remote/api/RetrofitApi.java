/*
 * Declares the backend's HTTP endpoints as a Retrofit service interface, from which a Retrofit
 * instance generates an implementation that builds and sends each request. Each method maps one
 * call to a path under api. @Query values go into the URL, @Field values go into a form-encoded
 * body, @Path values are substituted into the path, and one method sends a multipart upload. Every
 * method returns an RxJava Observable<String>, so the response reaches the caller as text; nothing
 * here parses it or keeps state between calls. Several methods share a path and differ only in the
 * values they send.
 */
package app.remote.api;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit builds the implementation from these annotations at runtime. A path that starts with a
 * slash replaces any path in the base URL, so those calls resolve from the host root. With the
 * RxJava 2 call adapter, each returned Observable sends its request when it is subscribed, once
 * per subscription.
 */
public interface RetrofitApi {

    // ----------------------------------------------------------------
    //  基础账户 / 认证
    // ----------------------------------------------------------------

    @POST("/api/user/logout")
    Observable<String> logout();

    /**
     * Posts without any parameters or form body, unlike the form calls around it.
     */
    @POST("/api/judeUserAccount")
    Observable<String> checkUserAccount();

    /**
     * _method travels as an ordinary form field beside the passwords. The caller chooses its
     * value, and the request on the wire is always a POST because of the annotation.
     */
    @FormUrlEncoded
    @POST("/api/user/password")
    Observable<String> changePassword(
            @Field("_method") String method,
            @Field("old_pwd") String oldPwd,
            @Field("new_pwd") String newPwd,
            @Field("repeat_new_pwd") String repeatNewPwd
    );

    /**
     * Both values are sent exactly as given; nothing in this call compares password with
     * repeat_password.
     */
    @FormUrlEncoded
    @POST("/api/setPassword")
    Observable<String> setPassword(
            @Field("password") String password,
            @Field("repeat_password") String repeatPassword
    );

    @FormUrlEncoded
    @POST("/api/login")
    Observable<String> login(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("password") String password,
            @Field("time_zone") String timeZone
    );

    /**
     * Sends the same mobile, country_code and time_zone fields as login, with code in place of
     * password.
     */
    @FormUrlEncoded
    @POST("/api/verify-code-login")
    Observable<String> loginWithVerifyCode(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("code") String code,
            @Field("time_zone") String timeZone
    );

    /**
     * length is an int, so it is always present in the body; for example, 6 is sent as length=6.
     */
    @FormUrlEncoded
    @POST("/api/login/verify-code")
    Observable<String> requestLoginVerifyCode(
            @Field("mobile") String mobile,
            @Field("country_code") String countryCode,
            @Field("length") int length
    );

    /**
     * A null timeZone leaves the form without its only field.
     */
    @FormUrlEncoded
    @POST("/api/setUserTimezone")
    Observable<String> setUserTimezone(@Field("time_zone") String timeZone);

    // ----------------------------------------------------------------
    //  学生相关
    // ----------------------------------------------------------------

    @FormUrlEncoded
    @POST("/api/students")
    Observable<String> createStudent(
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("birth_date") String birthDate
    );

    /**
     * Sends the fields of createStudent plus student_sn. The identifier travels in the body, so
     * the URL is the same for every student.
     */
    @FormUrlEncoded
    @POST("/api/students/edit")
    Observable<String> editStudent(
            @Field("avatar") String avatar,
            @Field("nickname") String nickname,
            @Field("birth_date") String birthDate,
            @Field("student_sn") String studentSn
    );

    @FormUrlEncoded
    @POST("/api/students/studentid/delete")
    Observable<String> deleteStudent(@Field("student_sn") String studentSn);

    @GET("/api/students")
    Observable<String> getStudents();

    /**
     * Sends last_student_sn as its only form field.
     */
    @FormUrlEncoded
    @POST("/api/setLastStudent")
    Observable<String> setLastStudent(@Field("last_student_sn") String lastStudentSn);

    /**
     * Sends the same single last_student_sn field as setLastStudent, but to a different path.
     */
    @FormUrlEncoded
    @POST("/api/setUserStatus")
    Observable<String> setUserStatus(@Field("last_student_sn") String lastStudentSn);

    // ----------------------------------------------------------------
    //  帐单 / 积分
    // ----------------------------------------------------------------

    @GET("/api/account-logs/credit")
    Observable<String> getCreditAccountLogs(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("type") String type,
            @Query("time_diff") String timeDiff,
            @Query("credit_type") int creditType,
            @Query("time_type") int timeType,
            @Query("start_at") String startAt,
            @Query("end_at") String endAt
    );

    /**
     * Query values are appended in parameter order; for example, pagesize 20 and page 2 add
     * pagesize=20&page=2 followed by time_diff, and a null timeDiff drops that parameter.
     */
    @GET("/api/account-logs/recharge")
    Observable<String> getRechargeLogs(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    /**
     * Carries no parameters, so every call produces the same request.
     */
    @GET("/api/accounts_referral")
    Observable<String> getAccountReferral();

    /**
     * Builds exactly the same request as getAccountReferral: same path and no parameters.
     */
    @GET("/api/accounts_referral")
    Observable<String> getAccountReferralList();

    /**
     * A null model leaves a bare request to api/accounts with no query string.
     */
    @GET("/api/accounts")
    Observable<String> getAccountsByModel(@Query("model") String model);

    /**
     * A POST without any parameters, so no form body is attached.
     */
    @POST("/api/reward-setting")
    Observable<String> getRewardSetting();

    @GET("/api/getRewardList")
    Observable<String> getRewardList();

    // ----------------------------------------------------------------
    //  课程相关
    // ----------------------------------------------------------------

    @GET("/api/getLessonDetalis")
    Observable<String> getLessonDetails(
            @Query("lesson_sn") String lessonSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * Unlike the other paged calls, this one posts its paging values as form fields, and they are
     * Strings. Callers format the numbers themselves, for example "20" and "1", and a null drops
     * the field.
     */
    @FormUrlEncoded
    @POST("/api/getCourseLessons")
    Observable<String> getCourseLessons(
            @Field("time_diff") String timeDiff,
            @Field("course_sn") String courseSn,
            @Field("student_sn") String studentSn,
            @Field("pagesize") String pagesize,
            @Field("page") String page
    );

    @GET("/api/getCourseDetails")
    Observable<String> getCourseDetails(
            @Query("course_sn") String courseSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * subject_id is an int here, so it is always in the query string.
     */
    @GET("/api/getSubjectDetalis")
    Observable<String> getSubjectDetails(@Query("subject_id") int subjectId);

    /**
     * The four ints always appear in the URL; only timeDiff can be left out, by passing null.
     */
    @GET("/api/getLessonForSubject")
    Observable<String> getLessonsForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff
    );

    /**
     * Same parameters as getLessonsForSubject on another path, plus is_group, which as an int is
     * always sent.
     */
    @GET("/api/getLessonForLevelsGroup")
    Observable<String> getLessonsForLevelsGroup(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff,
            @Query("is_group") int isGroup
    );

    /**
     * Takes the same five query parameters as getLessonsForSubject, sent to a different path.
     */
    @GET("/api/getCoursesForSubject")
    Observable<String> getCoursesForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId,
            @Query("time_diff") String timeDiff
    );

    /**
     * Same paging and filter values as getLessonsForSubject, but without time_diff.
     */
    @GET("/api/getLessonTopicForSubject")
    Observable<String> getLessonTopicsForSubject(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("subject_id") int subjectId,
            @Query("level_id") int levelId
    );

    @GET("/api/getCompletedLessonAppFive")
    Observable<String> getCompletedLessons(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getGeadimg")
    Observable<String> getGeadImage(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    // ----------------------------------------------------------------
    //  评论
    // ----------------------------------------------------------------

    @FormUrlEncoded
    @POST("/api/setComment")
    Observable<String> createComment(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn,
            @Field("comment") String comment,
            @Field("rating") String rating,
            @Field("class_rating") String classRating
    );

    /**
     * Posts to the same setComment path as createComment but sends closed instead of the comment
     * text and ratings. The fields present in the body are all that separates the two requests.
     */
    @FormUrlEncoded
    @POST("/api/setComment")
    Observable<String> setCommentClosed(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn,
            @Field("closed") int closed
    );

    @GET("/api/getComment")
    Observable<String> getComment(@Query("comment_id") String commentId);

    // ----------------------------------------------------------------
    //  排课 / 课程表 / 报名
    // ----------------------------------------------------------------

    @GET("/api/userSchedukeForStudentApp")
    Observable<String> getStudentSchedule(
            @Query("start_time") String startTime,
            @Query("end_time") String endTime,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff,
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    /**
     * Three String queries, each dropped from the URL when null.
     */
    @GET("/api/userSchedukeForLesson")
    Observable<String> getLessonSchedule(
            @Query("date") String date,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    /**
     * Shares its path with signUpCourse; this form carries lesson_sn where that one carries
     * course_sn.
     */
    @FormUrlEncoded
    @POST("/api/signUpCourse")
    Observable<String> signUpLesson(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn
    );

    /**
     * Same path as signUpLesson; the presence of course_sn instead of lesson_sn is the only
     * difference in the body.
     */
    @FormUrlEncoded
    @POST("/api/signUpCourse")
    Observable<String> signUpCourse(
            @Field("course_sn") String courseSn,
            @Field("student_sn") String studentSn
    );

    @FormUrlEncoded
    @POST("/api/sendSmsOfGetLesson")
    Observable<String> sendLessonSms(@Field("lesson_sn") String lessonSn);

    /**
     * Produces a request identical to sendLessonSms: same path and same single field.
     */
    @FormUrlEncoded
    @POST("/api/sendSmsOfGetLesson")
    Observable<String> resendLessonSms(@Field("lesson_sn") String lessonSn);

    // ----------------------------------------------------------------
    //  Dropin / 家长信息
    // ----------------------------------------------------------------

    @GET("/api/edu/getDropInList")
    Observable<String> getDropInList(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("time_diff") String timeDiff
    );

    /**
     * Same path as getDropInList, with no query parameters at all.
     */
    @GET("/api/edu/getDropInList")
    Observable<String> getDropInListAll();

    /**
     * One of three calls posting to the same saveEmail path. This one sends only email and
     * inviteCode, and the key inviteCode is used exactly as written in the annotation.
     */
    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    Observable<String> saveParentEmail(
            @Field("email") String email,
            @Field("inviteCode") String inviteCode
    );

    /**
     * Adds name and wechat to the saveEmail form; null values among them are omitted from the
     * body.
     */
    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    Observable<String> saveParentEmailWithDetails(
            @Field("name") String name,
            @Field("email") String email,
            @Field("wechat") String wechat,
            @Field("inviteCode") String inviteCode
    );

    /**
     * Sends name, email and inviteCode to the same path, without wechat.
     */
    @FormUrlEncoded
    @POST("/api/parent/saveEmail")
    Observable<String> saveParentInfo(
            @Field("name") String name,
            @Field("email") String email,
            @Field("inviteCode") String inviteCode
    );

    @FormUrlEncoded
    @POST("/api/verifyInvitationCode")
    Observable<String> verifyInvitationCode(@Field("code") String code);

    // ----------------------------------------------------------------
    //  消息 / 通知
    // ----------------------------------------------------------------

    @GET("/api/messages")
    Observable<String> getMessages(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    @GET("/api/getAppBanner")
    Observable<String> getAppBanners();

    @GET("/api/getShareImag")
    Observable<String> getShareImage();

    @GET("/api/invitation/screenshot")
    Observable<String> getInvitationScreenshots(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    @GET("/api/getAppBannerDetail")
    Observable<String> getAppBannerDetail(@Query("id") String id);

    @GET("/api/appSignUp")
    Observable<String> getAppSignUp(@Query("id") String id);

    /**
     * Retrofit substitutes id into the path segment; for example, 3 requests api/cms-3/banner. No
     * query or body is sent.
     */
    @GET("/api/cms-{id}/banner")
    Observable<String> getCmsBanner(@Path("id") int id);

    // ----------------------------------------------------------------
    //  搜索 / 筛选
    // ----------------------------------------------------------------

    @GET("/api/getSearchLesson")
    Observable<String> searchLessons(
            @Query("time_range") String timeRange,
            @Query("time_range_day") String timeRangeDay,
            @Query("time_range_start") String timeRangeStart,
            @Query("time_rang_end") String timeRangeEnd,
            @Query("ages") String ages,
            @Query("subject_ids") String subjectIds,
            @Query("time_diff") String timeDiff
    );

    /**
     * keywords is dropped from the URL when null, leaving only the paging values.
     */
    @GET("/api/dict/countries")
    Observable<String> getCountries(
            @Query("pagesize") int pagesize,
            @Query("page") int page,
            @Query("keywords") String keywords
    );

    @GET("/api/getTimeoneList")
    Observable<String> getTimeZoneList(@Query("name") String name);

    @GET("/api/intercomUser")
    Observable<String> getIntercomUser(@Query("time_zone") String timeZone);

    @GET("/api/appVersion")
    Observable<String> getAppVersion(@Query("type") String type);

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's own path
     * rather than the host root. Any path segment in a base URL ending with a slash stays in front
     * of api.
     */
    @GET("api/getReportLessonInfoEight")
    Observable<String> getReportLessonInfo(
            @Query("lesson_sn") String lessonSn,
            @Query("student_sn") String studentSn,
            @Query("time_diff") String timeDiff
    );

    @FormUrlEncoded
    @POST("/api/edu/lesson-attends")
    Observable<String> getLessonAttends(
            @Field("lesson_sn") String lessonSn,
            @Field("student_sn") String studentSn
    );

    /**
     * id is placed in the path and _method in the form body; for example, id 12 posts to
     * api/messages/12 with whatever method string the caller supplies. The wire method stays POST.
     */
    @FormUrlEncoded
    @POST("/api/messages/{id}")
    Observable<String> updateMessage(
            @Path("id") int id,
            @Field("_method") String method
    );

    @GET("/api/edu/subjects")
    Observable<String> getEduSubjects(
            @Query("pagesize") int pagesize,
            @Query("page") int page
    );

    /**
     * subject_id is a String here, while getSubjectDetails and checkSubject take an int; both end
     * up as text in the request.
     */
    @GET("/api/getSubjectLevelsGroup")
    Observable<String> getSubjectLevelsGroup(@Query("subject_id") String subjectId);

    @FormUrlEncoded
    @POST("/api/judeSubject")
    Observable<String> checkSubject(@Field("subject_id") int subjectId);

    /**
     * A GET, so the email is placed in the URL query string, not in a body.
     */
    @GET("/api/postemail")
    Observable<String> postEmail(@Query("email") String email);

    /**
     * The image is sent as a form-encoded text value, not as a multipart file like uploadImage.
     */
    @FormUrlEncoded
    @POST("/api/screenshot")
    Observable<String> uploadScreenshot(@Field("img") String img);

    /**
     * Paging values are posted as int form fields, so both are always present.
     */
    @FormUrlEncoded
    @POST("/api/myCourse")
    Observable<String> listMyCourses(
            @Field("pagesize") int pagesize,
            @Field("page") int page,
            @Field("time_diff") String timeDiff
    );

    @FormUrlEncoded
    @POST("/api/setUserSmsStatus")
    Observable<String> setUserSmsStatus(@Field("is_sms") int isSms);

    @FormUrlEncoded
    @POST("/api/qrcode")
    Observable<String> createQrCode(@Field("url") String url);

    @FormUrlEncoded
    @POST("/api/addCheckPointsLog")
    Observable<String> addCheckPointsLog(@Field("type") int type);

    @FormUrlEncoded
    @POST("/api/studentCourse")
    Observable<String> getStudentCourses(@Field("time_diff") String timeDiff);

    @Multipart
    @POST("/api/upload/img")
    Observable<String> uploadImage(@Part MultipartBody.Part part);
}
