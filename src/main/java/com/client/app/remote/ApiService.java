package com.client.app.remote;

import g.b.l_2;

import okhttp3.MultipartBody;

/**
 * Every call yields the raw response as a String, and parsing is left to the caller.
 * ApiServiceImpl forwards each method to a RetrofitApi call with a different name, so look there
 * for the endpoint actually used.
 */
public interface ApiService {

    l_2<String> queryCourseDetail(int pageNum, int pageSize, String subjectId , String levelId, int year, int month, String keyword, String status);

    l_2<String> queryBannerList(int bannerType, int bannerPosition);

    l_2<String> uploadFilePart(MultipartBody.Part file);

    l_2<String> queryLessonPage(int pageNumber, int pageSize, String subjectId);

    /**
     * Arguments are passed by position; implementations may give them other names.
     */
    l_2<String> queryLessonListByFilter(int pageNumber, int pageSize, int levelId, int line, String groupId, int uniqueId);

    l_2<String> submitFeedback(String title, String description, String url);

    l_2<String> queryCreditRecords(int id, String action);

    l_2<String> queryNoticePage(int rateLevel, int pageSize, String keyword);

    l_2<String> loginByPassword(String phoneNumber, String number);

    l_2<String> queryOrderPage(String custmid, String custmname, String filter, String keyword, int teacherid, int offset);

    l_2<String> queryHomeData();

    l_2<String> bindPhone(String language, String number);

    l_2<String> queryAgeList();


    l_2<String> queryMyLessons(int id, int offset, String sign, String timeZone);

    l_2<String> queryCourseByCode(String key);

    l_2<String> queryProfile();

    l_2<String> queryRechargeRecords(int logType, int offset, String lan);

    l_2<String> saveProfile(String lessonId, String lessonName, String startTime, String endTime, String date);

    l_2<String> changePassword(String firstName,String lastName);

    l_2<String> queryDetailById(String ids);

    l_2<String> querySchedulePage(int id, int sign, String timeZone);

    l_2<String> queryLessonById(int id);

    l_2<String> updateProfile(String profile, String cancelUrl, String countryId, String strHead_image, String gender);

    l_2<String> deleteItem(String emailNew);

    l_2<String> queryReferralStatus(String language);

    l_2<String> queryTeacherInfo(String custmid);

    l_2<String> sendSmsCode(String custmid);

    l_2<String> queryStatistics(int year, int month, int subjectId,int custmid);

    l_2<String> verifySmsCode(String id,  String lan);

    l_2<String> queryCourseSchedule(int id, int sign);

    l_2<String> queryAgreement(int type);

    l_2<String> resetPassword(String phoneNumber, String smsCode, String password);

    l_2<String> queryCourseInfo(String status);


    l_2<String> queryPagedLessons(int pageNumber, int pageSize, int levelId, int line, String groupId);

    l_2<String> logout();

    l_2<String> queryMyCourses(int pageNumber, int pageSize, int levelId, int line, String keyword);

    /**
     * An empty startDate switches to a call that sends only uniqueId, url and endDate. startDate
     * must not be null.
     */
    l_2<String> saveSchedule(String uniqueId, String url, String startDate, String endDate);

    l_2<String> queryClassCategory(String lan);

    l_2<String> queryInviteCode(String lessonId);

    l_2<String> submitOrder(String note, String tabId, String lan, String timeZone);

    l_2<String> queryAuthInfo(String durationValue, String startDate, String endDate);

    l_2<String> createOrder(String tabId, String lan, String id, String bannerId);

    l_2<String> queryUserInfo();

    l_2<String> queryProvince(String name);

    l_2<String> queryAllSubjects();

    l_2<String> queryVersion();

    l_2<String> queryByKey(String key);

    /**
     * id and every string are sent as text; a null courseName or dayStartTime becomes the text
     * "null".
     */
    l_2<String> submitLessonRecord(int id,String classId, String courseName, String dayStartTime, String groupCode, String startDate, String uniqueId);

    l_2<String> queryCityList(String lan, String levelId);

    l_2<String> queryCity(String status);

    l_2<String> queryReferralList(String language);

    /**
     * The device time zone offset is added to this request at call time.
     */
    l_2<String> queryInvitees(int pageNumber, int pageSize);

    l_2<String> queryNewsDetail(int id);

    /**
     * A null or empty lessonId signs up by classCodeId; otherwise classCodeId is ignored.
     */
    l_2<String> queryCourseSearch(String lessonId, String classCodeId,String subjectId);

    l_2<String> searchOrder(String id, String areaCode, String phoneNumber, String courseDuration);

    l_2<String> queryTeacherList(String teacherId);

    l_2<String> queryRechargeOptions();

    l_2<String> queryMyInfo();

    l_2<String> queryNotice(String noticeId);

    /**
     * A null or empty status sends timeZone instead; otherwise timeZone is ignored.
     */
    l_2<String> queryCourseByDate(String status, String timeZone);

    l_2<String> queryCredit(String selectPage, String isScheduled, int teacherId);

    l_2<String> queryCourseCategories();

    l_2<String> queryMessage(String lessonId);

    l_2<String> createComment(String teacherInfo, String classCodeId, String studentId, String rateId);

    l_2<String> queryRank(int pageNumber, int pageSize);

    l_2<String> queryStudyRecord(String invitationCode, String sign, int id);

    l_2<String> queryLessonStatus(int isCancelled);

    l_2<String> queryBySubject(String status);

    l_2<String> queryStudentInfo(int studentType);





}
