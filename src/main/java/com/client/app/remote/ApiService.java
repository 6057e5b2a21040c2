/*
 * Declares the app's remote calls, each returning an RxJava Observable<String> that carries the
 * response as text. ApiServiceImpl implements it by forwarding each method to a RetrofitApi call,
 * in some cases adding a time-zone side effect or choosing between two endpoints from its
 * arguments. The names here often differ from the RetrofitApi methods they reach, so check
 * ApiServiceImpl before relying on a name.
 */
package com.client.app.remote;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface ApiService {

    /**
     * Forwarded unchanged to RetrofitApi.getCreditAccountLogs, keeping the argument order.
     */
    Observable<String> queryCourseDetail(int pageNum, int pageSize, String subjectId , String levelId, int year, int month, String keyword, String status);

    Observable<String> queryBannerList(int bannerType, int bannerPosition);

    Observable<String> uploadFilePart(MultipartBody.Part file);

    Observable<String> queryLessonPage(int pageNumber, int pageSize, String subjectId);

    /**
     * The implementation also saves the time zone found in each emitted JSON string before
     * subscribers see it.
     */
    Observable<String> queryLessonListByFilter(int pageNumber, int pageSize, int levelId, int line, String groupId, int uniqueId);

    Observable<String> submitFeedback(String title, String description, String url);

    Observable<String> queryCreditRecords(int id, String action);

    Observable<String> queryNoticePage(int rateLevel, int pageSize, String keyword);

    /**
     * Reaches RetrofitApi.setPassword with both arguments passed through as given.
     */
    Observable<String> loginByPassword(String phoneNumber, String number);

    /**
     * Each emitted response also goes to the time-zone saver, as in queryLessonListByFilter.
     */
    Observable<String> queryOrderPage(String custmid, String custmname, String filter, String keyword, int teacherid, int offset);

    /**
     * Takes no arguments; its responses are also passed to the time-zone saver before delivery.
     */
    Observable<String> queryHomeData();

    Observable<String> bindPhone(String language, String number);

    Observable<String> queryAgeList();


    Observable<String> queryMyLessons(int id, int offset, String sign, String timeZone);

    Observable<String> queryCourseByCode(String key);

    Observable<String> queryProfile();

    Observable<String> queryRechargeRecords(int logType, int offset, String lan);

    Observable<String> saveProfile(String lessonId, String lessonName, String startTime, String endTime, String date);

    Observable<String> changePassword(String firstName,String lastName);

    Observable<String> queryDetailById(String ids);

    Observable<String> querySchedulePage(int id, int sign, String timeZone);

    Observable<String> queryLessonById(int id);

    Observable<String> updateProfile(String profile, String cancelUrl, String countryId, String strHead_image, String gender);

    Observable<String> deleteItem(String emailNew);

    Observable<String> queryReferralStatus(String language);

    Observable<String> queryTeacherInfo(String custmid);

    Observable<String> sendSmsCode(String custmid);

    Observable<String> queryStatistics(int year, int month, int subjectId,int custmid);

    Observable<String> verifySmsCode(String id,  String lan);

    Observable<String> queryCourseSchedule(int id, int sign);

    Observable<String> queryAgreement(int type);

    Observable<String> resetPassword(String phoneNumber, String smsCode, String password);

    /**
     * Responses also go through the time-zone saver before reaching subscribers.
     */
    Observable<String> queryCourseInfo(String status);


    Observable<String> queryPagedLessons(int pageNumber, int pageSize, int levelId, int line, String groupId);

    Observable<String> logout();

    Observable<String> queryMyCourses(int pageNumber, int pageSize, int levelId, int line, String keyword);

    /**
     * An empty startDate selects a three-argument endpoint that omits it; startDate must not be
     * null.
     */
    Observable<String> saveSchedule(String uniqueId, String url, String startDate, String endDate);

    Observable<String> queryClassCategory(String lan);

    Observable<String> queryInviteCode(String lessonId);

    Observable<String> submitOrder(String note, String tabId, String lan, String timeZone);

    Observable<String> queryAuthInfo(String durationValue, String startDate, String endDate);

    Observable<String> createOrder(String tabId, String lan, String id, String bannerId);

    Observable<String> queryUserInfo();

    Observable<String> queryProvince(String name);

    Observable<String> queryAllSubjects();

    Observable<String> queryVersion();

    Observable<String> queryByKey(String key);

    /**
     * The int id is sent as its decimal text, and courseName and dayStartTime are coerced with ""
     * concatenation before sending.
     */
    Observable<String> submitLessonRecord(int id,String classId, String courseName, String dayStartTime, String groupCode, String startDate, String uniqueId);

    Observable<String> queryCityList(String lan, String levelId);

    Observable<String> queryCity(String status);

    Observable<String> queryReferralList(String language);

    /**
     * The implementation adds the device's time-zone offset as a third argument, read when this
     * method is called.
     */
    Observable<String> queryInvitees(int pageNumber, int pageSize);

    Observable<String> queryNewsDetail(int id);

    /**
     * A null or empty lessonId signs up by classCodeId; otherwise lessonId is used and classCodeId
     * is ignored.
     */
    Observable<String> queryCourseSearch(String lessonId, String classCodeId,String subjectId);

    Observable<String> searchOrder(String id, String areaCode, String phoneNumber, String courseDuration);

    Observable<String> queryTeacherList(String teacherId);

    Observable<String> queryRechargeOptions();

    Observable<String> queryMyInfo();

    Observable<String> queryNotice(String noticeId);

    /**
     * timeZone is only sent when status is null or empty; a non-empty status selects a different
     * endpoint.
     */
    Observable<String> queryCourseByDate(String status, String timeZone);

    Observable<String> queryCredit(String selectPage, String isScheduled, int teacherId);

    /**
     * Responses also go through the time-zone saver before reaching subscribers.
     */
    Observable<String> queryCourseCategories();

    Observable<String> queryMessage(String lessonId);

    Observable<String> createComment(String teacherInfo, String classCodeId, String studentId, String rateId);

    Observable<String> queryRank(int pageNumber, int pageSize);

    Observable<String> queryStudyRecord(String invitationCode, String sign, int id);

    Observable<String> queryLessonStatus(int isCancelled);

    Observable<String> queryBySubject(String status);

    Observable<String> queryStudentInfo(int studentType);





}
