/*
 * Implements ApiService by delegating each method to the RetrofitApi given to the constructor and
 * returning its Observable, with no retry, thread scheduling or error mapping added here. Most
 * methods pass their arguments straight through; some attach a doOnNext that hands each response
 * string to TimeZoneUtil.saveTimeZoneFromJson, and some pick between two endpoints by whether a
 * string argument is empty. Nothing runs until a caller subscribes, so the time-zone side effect
 * happens once per emission on each subscription.
 */
package com.client.app.remote;

import android.text.TextUtils;

import app.remote.api.RetrofitApi;
import app.ui.util.DateUtil;
import app.ui.util.TimeZoneUtil;

import io.reactivex.Observable;

import io.reactivex.functions.Consumer;

import okhttp3.MultipartBody;

public class ApiServiceImpl implements ApiService {

    /**
     * The RetrofitApi that every method here calls; it is set by the constructor and read on each
     * call.
     */
    public RetrofitApi service;

    /**
     * ApiServiceProvider.provideInstance calls this with the RetrofitApi it gets from its own
     * provider.
     */
    public ApiServiceImpl(RetrofitApi service) {
        this.service = service;
    }

    /**
     * Parameters keep their order and the Observable is RetrofitApi's own, so its threading and
     * errors reach the caller unchanged.
     */
    @Override
    public Observable<String> queryCourseDetail(int pageNumber, int pageSize, String subjectId, String levelId, int year, int month, String keyword, String status) {
        return service.getCreditAccountLogs(pageNumber, pageSize, subjectId , levelId, year, month, keyword, status);
    }

    @Override
    public Observable<String> queryBannerList(int bannerType, int bannerPosition) {
        return service.getEduSubjects(bannerType, bannerPosition);
    }

    @Override
    public Observable<String> uploadFilePart(MultipartBody.Part file) {
        return service.uploadImage(file);
    }

    @Override
    public Observable<String> queryLessonPage(int pageNumber, int pageSize, String subjectId) {
        return service.getCompletedLessons(pageNumber, pageSize, subjectId);
    }

    @Override
    public Observable<String> queryLessonListByFilter(int pageNumber, int pageSize, int levelId, int line, String subjectId, int uniqueId) {
        // doOnNext runs the saver on each response before downstream onNext; if it throws, RxJava
        // routes the exception to onError and that value is not delivered.
        return service.getLessonsForLevelsGroup(pageNumber, pageSize, levelId, line, subjectId, uniqueId)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        TimeZoneUtil.saveTimeZoneFromJson(o);
                    }
                });
    }

    @Override
    public Observable<String> submitFeedback(String title, String description, String url) {
        return service.createStudent(title, description, url);
    }

    @Override
    public Observable<String> queryCreditRecords(int id, String action) {
        return service.updateMessage(id, action);
    }

    @Override
    public Observable<String> queryNoticePage(int rateLevel, int pageSize, String keyword) {
        return service.listMyCourses(rateLevel, pageSize, keyword);
    }

    /**
     * No argument is checked here; null or empty values go to RetrofitApi as given.
     */
    @Override
    public Observable<String> loginByPassword(String phoneNumber, String number) {
        return service.setPassword(phoneNumber, number);
    }


    @Override
    public Observable<String> queryOrderPage(String custmid, String custmname, String filter, String keyword, int teacherid, int offset) {

        // Same time-zone capture as queryLessonListByFilter; the six arguments pass through in
        // order.
        return service.getStudentSchedule(custmid, custmname, filter, keyword, teacherid, offset)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        TimeZoneUtil.saveTimeZoneFromJson(o);
                    }
                });
    }

    @Override
    public Observable<String> queryHomeData() {
        // The saver sees every emitted response body before subscribers do.
        return service.getAccountReferral().doOnNext(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                TimeZoneUtil.saveTimeZoneFromJson(o);
            }
        });
    }

    @Override
    public Observable<String> bindPhone(String language, String number) {
        return service.getLessonDetails(language, number);
    }

    @Override
    public Observable<String> queryAgeList() {
        return service.checkUserAccount();
    }

    @Override
    public Observable<String> queryMyLessons(int id, int offset, String sign, String timeZone) {
        return service.getMessages(id, offset, sign, timeZone);
    }

    @Override
    public Observable<String> queryCourseByCode(String key) {
        return service.deleteStudent(key);
    }

    @Override
    public Observable<String> queryProfile() {
        return service.getStudents();
    }

    @Override
    public Observable<String> queryRechargeRecords(int logType, int offset, String lan) {
        return service.getRechargeLogs(logType, offset, lan);
    }

    @Override
    public Observable<String> saveProfile(String lessonId, String lessonName, String startTime, String endTime, String date) {

        return service.createComment(lessonId, lessonName, startTime, endTime, date);
    }

    @Override
    public Observable<String> changePassword(String firstName,String lastName) {

        return service.saveParentEmail(firstName,lastName);
    }

    @Override
    public Observable<String> queryDetailById(String ids) {
        return service.verifyInvitationCode(ids);
    }

    @Override
    public Observable<String> querySchedulePage(int id, int sign, String timeZone) {
        return service.getCountries(id, sign, timeZone);
    }

    @Override
    public Observable<String> queryLessonById(int id) {
        return service.checkSubject(id);
    }

    @Override
    public Observable<String> updateProfile(String profile, String cancelUrl, String countryId, String strHead_image, String gender) {
        return service.getCourseLessons(profile,cancelUrl,countryId,strHead_image,gender);
    }

    @Override
    public Observable<String> deleteItem(String emailNew) {
        return service.postEmail(emailNew);
    }

    @Override
    public Observable<String> queryReferralStatus(String language) {
        return service.getTimeZoneList(language);
    }

    @Override
    public Observable<String> queryTeacherInfo(String custmid) {
        return service.uploadScreenshot(custmid);
    }

    @Override
    public Observable<String> sendSmsCode(String custmid) {
        return service.getSubjectLevelsGroup(custmid);
    }

    @Override
    public Observable<String> queryStatistics(int year, int month, int subjectId,int custmid) {
        return service.getLessonTopicsForSubject(year, month, subjectId, custmid);
    }

    @Override
    public Observable<String> verifySmsCode(String id, String lan) {
        return service.getCourseDetails(id, lan);
    }

    @Override
    public Observable<String> queryCourseSchedule(int id, int sign) {
        return service.getGeadImage(id, sign);
    }

    @Override
    public Observable<String> queryAgreement(int type) {
        return service.getCmsBanner(type);
    }

    @Override
    public Observable<String> resetPassword(String phoneNumber, String smsCode, String password) {
        return service.getReportLessonInfo(phoneNumber, smsCode, password);
    }

    /**
     * The status is forwarded, and each response is also fed to the time-zone saver.
     */
    @Override
    public Observable<String> queryCourseInfo(String status) {
        return service.getAccountsByModel(status)
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        TimeZoneUtil.saveTimeZoneFromJson(o);
                    }
                });
    }

    /**
     * The fourth and fifth parameters are named rateId and myHeart here and levelId and line in
     * the interface; the values are passed by position, so behaviour is unaffected.
     */
    @Override
    public Observable<String> queryPagedLessons(int pageNumber, int pageSize, int rateId, int myHeart, String classId) {
        return service.getLessonsForSubject(pageNumber, pageSize, rateId, myHeart, classId);
    }

    @Override
    public Observable<String> logout() {
        return service.getShareImage();
    }

    /**
     * Same positional passing as queryPagedLessons, with keyword in place of the group value.
     */
    @Override
    public Observable<String> queryMyCourses(int pageNumber, int pageSize, int rateId, int myHeart, String keyword) {
        return service.getCoursesForSubject(pageNumber, pageSize, rateId, myHeart, keyword);
    }

    @Override
    public Observable<String> saveSchedule(String uniqueId, String url, String startDate, String endDate) {
        // startDate is dereferenced with isEmpty, so it must be non-null. For example, startDate
        // "" calls saveParentInfo(uniqueId, url, endDate) and drops the empty value, while any
        // non-empty startDate sends all four values to saveParentEmailWithDetails.
        if (startDate.isEmpty()) {
            return service.saveParentInfo(uniqueId, url, endDate);
        } else {
            return service.saveParentEmailWithDetails(uniqueId, url, startDate, endDate);
        }
    }

    @Override
    public Observable<String> queryClassCategory(String lan) {
        return service.getAppVersion(lan);
    }

    @Override
    public Observable<String> queryInviteCode(String lessonId) {
        return service.getComment(lessonId);
    }

    @Override
    public Observable<String> submitOrder(String note, String tabId, String lan, String timeZone) {
        return service.changePassword(note, tabId, lan, timeZone);
    }

    @Override
    public Observable<String> queryAuthInfo(String durationValue, String startDate, String endDate) {
        return service.getLessonSchedule(durationValue, startDate, endDate);
    }

    @Override
    public Observable<String> createOrder(String tabId, String lan, String id, String bannerId) {
        return service.login(tabId, lan, id, bannerId);
    }

    @Override
    public Observable<String> queryUserInfo() {
        return service.logout();
    }

    @Override
    public Observable<String> queryProvince(String name) {
        return service.getAppSignUp(name);
    }

    @Override
    public Observable<String> queryAllSubjects() {
        return service.getRewardSetting();
    }

    @Override
    public Observable<String> queryVersion() {
        return service.getDropInListAll();
    }

    @Override
    public Observable<String> queryByKey(String key) {
        return service.getIntercomUser(key);
    }

    @Override
    public Observable<String> submitLessonRecord(int id, String classId, String courseName, String dayStartTime, String groupCode, String startDate, String uniqueId) {
        // id + "" turns, for example, 42 into "42"; "" + courseName and "" + dayStartTime leave
        // non-null text unchanged and turn null into the text "null"; classId, groupCode,
        // startDate and uniqueId pass through untouched.
        return service.searchLessons(id + "", classId, "" + courseName, "" + dayStartTime, groupCode, startDate, uniqueId);
    }

    @Override
    public Observable<String> queryCityList(String lan, String levelId) {
        return service.getLessonAttends(lan, levelId);
    }

    @Override
    public Observable<String> queryCity(String status) {
        return service.getAppBannerDetail(status);
    }

    @Override
    public Observable<String> queryReferralList(String language) {
        return service.setUserStatus(language);
    }

    @Override
    public Observable<String> queryInvitees(int pageNumber, int pageSize) {

        // The offset is evaluated when queryInvitees is called, not when the Observable is
        // subscribed, so a delayed subscription still sends the offset from call time.
        return service.getDropInList(pageNumber, pageSize, DateUtil.getTimeZoneOffset());
    }

    @Override
    public Observable<String> queryNewsDetail(int id) {
        return service.setUserSmsStatus(id);
    }

    @Override
    public Observable<String> queryCourseSearch(String lessonId, String classCodeId, String subjectId) {
        // TextUtils.isEmpty treats null and "" alike, so either one sends classCodeId with
        // subjectId to signUpCourse; a non-empty lessonId wins and classCodeId is not sent.
        if (TextUtils.isEmpty(lessonId)) {
            return service.signUpCourse(classCodeId, subjectId);
        }
        return service.signUpLesson(lessonId, subjectId);
    }

    @Override
    public Observable<String> searchOrder(String id, String areaCode, String phoneNumber, String courseDuration) {
        return service.loginWithVerifyCode(id, areaCode, phoneNumber,courseDuration);
    }


    @Override
    public Observable<String> queryTeacherList(String teacherId) {
        return service.setUserTimezone(teacherId);
    }

    @Override
    public Observable<String> queryRechargeOptions() {
        return service.getRewardList();
    }


    @Override
    public Observable<String> queryMyInfo() {
        return service.getAppBanners();
    }

    @Override
    public Observable<String> queryNotice(String noticeId) {
        return service.setLastStudent(noticeId);
    }

    @Override
    public Observable<String> queryCourseByDate(String status, String timeZone) {
        // A null or empty status sends only timeZone to resendLessonSms; any other status goes to
        // sendLessonSms and timeZone is not used.
        if (TextUtils.isEmpty(status)) {
            return service.resendLessonSms(timeZone);
        }
        return service.sendLessonSms(status);
    }

    @Override
    public Observable<String> queryCredit(String selectPage, String isScheduled, int teacherId) {
        return service.setCommentClosed(selectPage, isScheduled, teacherId);
    }

    @Override
    public Observable<String> queryCourseCategories() {
        // Same time-zone capture as queryHomeData, applied to every emitted response.
        return service.getAccountReferralList().doOnNext(new Consumer<String>() {
            @Override
            public void accept(String o) throws Exception {
                TimeZoneUtil.saveTimeZoneFromJson(o);
            }
        });
    }

    @Override
    public Observable<String> queryMessage(String lessonId) {
        return service.getStudentCourses(lessonId);
    }

    /**
     * Parameter names differ from the interface's, but the four values are forwarded by position
     * in the caller's order.
     */
    @Override
    public Observable<String> createComment(String teacherInfo, String message, String sign, String uniqueId) {
        return service.editStudent(teacherInfo, message, sign, uniqueId);
    }

    @Override
    public Observable<String> queryRank(int pageNumber, int pageSize) {
        return service.getInvitationScreenshots(pageNumber,pageSize);
    }

    @Override
    public Observable<String> queryStudyRecord(String invitationCode, String sign, int id) {
        return service.requestLoginVerifyCode(invitationCode, sign, id);
    }

    @Override
    public Observable<String> queryLessonStatus(int isCancelled) {
        return service.addCheckPointsLog(isCancelled);
    }

    @Override
    public Observable<String> queryBySubject(String status) {
        return service.createQrCode(status);
    }

    @Override
    public Observable<String> queryStudentInfo(int studentType) {
        return service.getSubjectDetails(studentType);
    }

}
