/*
 * Implements ApiService by handing each call, with the same arguments in the same order, to
 * another ApiService held in delegate and returning that service's Observable unchanged. No method
 * adds, checks or transforms anything, so a subclass can override single methods and let the rest
 * keep forwarding. The delegate is a public, non-final field read on every call: replacing it
 * redirects later calls, while Observables already returned stay tied to the old delegate.
 */
package app.remote.forwarding;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import com.client.app.remote.ApiService;

/**
 * Holds no state besides delegate, and no method subscribes to the Observable it returns, so when
 * a request runs is left to the caller and the delegate.
 */
public class ForwardingApiService implements ApiService {

    /**
     * Any code can reassign this field, and each forwarding method reads it at call time. A null
     * value is not rejected; it surfaces as a NullPointerException on the next forwarded call.
     */
    public ApiService delegate;

    /**
     * Stores the reference as given, with no null check.
     */
    public ForwardingApiService(ApiService delegate) {
        this.delegate = delegate;
    }

    /**
     * The eight arguments pass through by position. If ApiService's parameter order changes, this
     * call must change with it; where adjacent types match, as with the three trailing Strings, a
     * mismatch still compiles and silently swaps values.
     */
    @Override
    public Observable<String> queryCourseDetail(int pagesize, int page, String keyword, String course_sn, int icon2, int credit_exchange_app_progress, String credit_exchange_app_isOpen, String credit_exchange_app_money) {
        return this.delegate.queryCourseDetail(pagesize, page, keyword, course_sn, icon2, credit_exchange_app_progress, credit_exchange_app_isOpen, credit_exchange_app_money);
    }

    @Override
    public Observable<String> queryBannerList(int pagesize, int page) {
        return this.delegate.queryBannerList(pagesize, page);
    }

    /**
     * The part is passed on as the same reference. Nothing here reads its body, so the delegate is
     * the first code to consume it.
     */
    @Override
    public Observable<String> uploadFilePart(MultipartBody.Part file) {
        return this.delegate.uploadFilePart(file);
    }

    @Override
    public Observable<String> queryLessonPage(int pagesize, int page, String type) {
        return this.delegate.queryLessonPage(pagesize, page, type);
    }

    @Override
    public Observable<String> queryLessonListByFilter(int pagesize, int page, int numbers_pass, int book, String time, int icon1) {
        return this.delegate.queryLessonListByFilter(pagesize, page, numbers_pass, book, time, icon1);
    }

    /**
     * Three Strings in a row: swapping any two would still compile, so only their order ties each
     * value to the delegate's slot.
     */
    @Override
    public Observable<String> submitFeedback(String avatar, String nickname, String birth_date) {
        return this.delegate.submitFeedback(avatar, nickname, birth_date);
    }

    @Override
    public Observable<String> queryCreditRecords(int id, String tag) {
        return this.delegate.queryCreditRecords(id, tag);
    }

    @Override
    public Observable<String> queryNoticePage(int pagesize, int page, String type) {
        return this.delegate.queryNoticePage(pagesize, page, type);
    }

    @Override
    public Observable<String> loginByPassword(String password, String repeat_password) {
        return this.delegate.loginByPassword(password, repeat_password);
    }

    /**
     * Four Strings and two ints are mixed. Only the ints are checked by type against their
     * positions; the Strings rely on order alone.
     */
    @Override
    public Observable<String> queryOrderPage(String search_time, String push_time, String parame, String name, int icon, int start_time) {
        return this.delegate.queryOrderPage(search_time, push_time, parame, name, icon, start_time);
    }

    /**
     * With no arguments, the result is exactly the delegate's Observable, including a null if the
     * delegate returns one.
     */
    @Override
    public Observable<String> queryHomeData() {
        return this.delegate.queryHomeData();
    }

    @Override
    public Observable<String> bindPhone(String search_time, String push_time) {
        return this.delegate.bindPhone(search_time, push_time);
    }

    @Override
    public Observable<String> queryAgeList() {
        return this.delegate.queryAgeList();
    }

    @Override
    public Observable<String> queryMyLessons(int pagesize, int page, String star_time, String push_time) {
        return this.delegate.queryMyLessons(pagesize, page, star_time, push_time);
    }

    @Override
    public Observable<String> queryCourseByCode(String name) {
        return this.delegate.queryCourseByCode(name);
    }

    @Override
    public Observable<String> queryProfile() {
        return this.delegate.queryProfile();
    }

    @Override
    public Observable<String> queryRechargeRecords(int pagesize, int page, String subject_id) {
        return this.delegate.queryRechargeRecords(pagesize, page, subject_id);
    }

    /**
     * Five consecutive Strings are forwarded positionally, so a reordering on either side compiles
     * without warning.
     */
    @Override
    public Observable<String> saveProfile(String medthod, String password, String old_pwd, String new_pwd, String repeat_new_pwd) {
        return this.delegate.saveProfile(medthod, password, old_pwd, new_pwd, repeat_new_pwd);
    }

    @Override
    public Observable<String> changePassword(String level_id, String level_sort) {
        return this.delegate.changePassword(level_id, level_sort);
    }

    @Override
    public Observable<String> queryDetailById(String year) {
        return this.delegate.queryDetailById(year);
    }

    @Override
    public Observable<String> querySchedulePage(int pagesize, int page, String account) {
        return this.delegate.querySchedulePage(pagesize, page, account);
    }

    @Override
    public Observable<String> queryLessonById(int icon) {
        return this.delegate.queryLessonById(icon);
    }

    @Override
    public Observable<String> updateProfile(String push_time, String name, String parame, String search_time, String num) {
        return this.delegate.updateProfile(push_time, name, parame, search_time, num);
    }

    @Override
    public Observable<String> deleteItem(String code_id) {
        return this.delegate.deleteItem(code_id);
    }

    @Override
    public Observable<String> queryReferralStatus(String medthod) {
        return this.delegate.queryReferralStatus(medthod);
    }

    @Override
    public Observable<String> queryTeacherInfo(String image) {
        return this.delegate.queryTeacherInfo(image);
    }

    @Override
    public Observable<String> sendSmsCode(String search_time) {
        return this.delegate.sendSmsCode(search_time);
    }

    /**
     * All four parameters are ints and cannot be null; they reach the delegate with the caller's
     * values and no defaults applied.
     */
    @Override
    public Observable<String> queryStatistics(int pagesize, int page, int medthod, int num) {
        return this.delegate.queryStatistics(pagesize, page, medthod, num);
    }

    @Override
    public Observable<String> verifySmsCode(String search_time, String push_time) {
        return this.delegate.verifySmsCode(search_time, push_time);
    }

    @Override
    public Observable<String> queryCourseSchedule(int pagesize, int page) {
        return this.delegate.queryCourseSchedule(pagesize, page);
    }

    @Override
    public Observable<String> queryAgreement(int push_time) {
        return this.delegate.queryAgreement(push_time);
    }

    /**
     * Arguments keep the order countryCode, mobile, old_pwd on both sides.
     */
    @Override
    public Observable<String> resetPassword(String countryCode, String mobile, String old_pwd) {
        return this.delegate.resetPassword(countryCode, mobile, old_pwd);
    }

    @Override
    public Observable<String> queryCourseInfo(String name) {
        return this.delegate.queryCourseInfo(name);
    }

    @Override
    public Observable<String> queryPagedLessons(int pagesize, int page, int type, int num, String grade) {
        return this.delegate.queryPagedLessons(pagesize, page, type, num, grade);
    }

    /**
     * Forwarding does not subscribe. Calling this alone sends nothing unless the delegate acts
     * eagerly; the caller has to subscribe to the returned Observable.
     */
    @Override
    public Observable<String> logout() {
        return this.delegate.logout();
    }

    @Override
    public Observable<String> queryMyCourses(int pagesize, int page, int medthod, int num, String avatar) {
        return this.delegate.queryMyCourses(pagesize, page, medthod, num, avatar);
    }

    @Override
    public Observable<String> saveSchedule(String time, String search_time, String push_time, String avatar) {
        return this.delegate.saveSchedule(time, search_time, push_time, avatar);
    }

    @Override
    public Observable<String> queryClassCategory(String num) {
        return this.delegate.queryClassCategory(num);
    }

    @Override
    public Observable<String> queryInviteCode(String memo) {
        return this.delegate.queryInviteCode(memo);
    }

    @Override
    public Observable<String> submitOrder(String countryCode, String mobile, String type, String password) {
        return this.delegate.submitOrder(countryCode, mobile, type, password);
    }

    /**
     * Three Strings forwarded as date, student_sn, lesson_sn. This order differs from calls
     * elsewhere that put lesson_sn first, so it must be kept exactly.
     */
    @Override
    public Observable<String> queryAuthInfo(String date, String student_sn, String lesson_sn) {
        return this.delegate.queryAuthInfo(date, student_sn, lesson_sn);
    }

    /**
     * name, mobile, lesson_sn and student_sn pass through in this order; all four are Strings, so
     * the compiler cannot catch a swap.
     */
    @Override
    public Observable<String> createOrder(String name, String mobile, String lesson_sn, String student_sn) {
        return this.delegate.createOrder(name, mobile, lesson_sn, student_sn);
    }

    @Override
    public Observable<String> queryUserInfo() {
        return this.delegate.queryUserInfo();
    }

    @Override
    public Observable<String> queryProvince(String timezone) {
        return this.delegate.queryProvince(timezone);
    }

    @Override
    public Observable<String> queryAllSubjects() {
        return this.delegate.queryAllSubjects();
    }

    @Override
    public Observable<String> queryVersion() {
        return this.delegate.queryVersion();
    }

    @Override
    public Observable<String> queryByKey(String subject_id) {
        return this.delegate.queryByKey(subject_id);
    }

    /**
     * subject_id is the only int here, and the six Strings after it are forwarded positionally.
     */
    @Override
    public Observable<String> submitLessonRecord(int subject_id, String lesson_sn, String student_sn, String push_time, String time, String name, String timeDiff) {
        return this.delegate.submitLessonRecord(subject_id, lesson_sn, student_sn, push_time, time, name, timeDiff);
    }

    @Override
    public Observable<String> queryCityList(String last_student_sn, String timezone) {
        return this.delegate.queryCityList(last_student_sn, timezone);
    }

    @Override
    public Observable<String> queryCity(String student_sn) {
        return this.delegate.queryCity(student_sn);
    }

    @Override
    public Observable<String> queryReferralList(String timezone) {
        return this.delegate.queryReferralList(timezone);
    }

    @Override
    public Observable<String> queryInvitees(int pagesize, int page) {
        return this.delegate.queryInvitees(pagesize, page);
    }

    @Override
    public Observable<String> queryNewsDetail(int id) {
        return this.delegate.queryNewsDetail(id);
    }

    @Override
    public Observable<String> queryCourseSearch(String lesson_sn, String mobile, String year) {
        return this.delegate.queryCourseSearch(lesson_sn, mobile, year);
    }

    /**
     * Four String arguments handed over in declared order; any null is passed through as null for
     * the delegate to handle.
     */
    @Override
    public Observable<String> searchOrder(String path, String is_open, String sort_key, String timezone) {
        return this.delegate.searchOrder(path, is_open, sort_key, timezone);
    }

    @Override
    public Observable<String> queryTeacherList(String icon) {
        return this.delegate.queryTeacherList(icon);
    }

    @Override
    public Observable<String> queryRechargeOptions() {
        return this.delegate.queryRechargeOptions();
    }

    @Override
    public Observable<String> queryMyInfo() {
        return this.delegate.queryMyInfo();
    }

    @Override
    public Observable<String> queryNotice(String search_time) {
        return this.delegate.queryNotice(search_time);
    }

    @Override
    public Observable<String> queryCourseByDate(String code, String name) {
        return this.delegate.queryCourseByDate(code, name);
    }

    /**
     * The int is the third parameter on both sides, so the types pin its position while the two
     * Strings before it rely on order.
     */
    @Override
    public Observable<String> queryCredit(String status, String student_sn, int last_student_sn) {
        return this.delegate.queryCredit(status, student_sn, last_student_sn);
    }

    @Override
    public Observable<String> queryCourseCategories() {
        return this.delegate.queryCourseCategories();
    }

    @Override
    public Observable<String> queryMessage(String name) {
        return this.delegate.queryMessage(name);
    }

    /**
     * Four Strings forwarded unchanged; no value is trimmed, checked or defaulted before the
     * delegate sees it.
     */
    @Override
    public Observable<String> createComment(String lesson_sn, String year, String lesson_status, String price) {
        return this.delegate.createComment(lesson_sn, year, lesson_status, price);
    }

    @Override
    public Observable<String> queryRank(int pagesize, int page) {
        return this.delegate.queryRank(pagesize, page);
    }

    /**
     * Two Strings and a trailing int are forwarded in that order.
     */
    @Override
    public Observable<String> queryStudyRecord(String medthod, String student_sn, int type) {
        return this.delegate.queryStudyRecord(medthod, student_sn, type);
    }

    @Override
    public Observable<String> queryLessonStatus(int subject_id) {
        return this.delegate.queryLessonStatus(subject_id);
    }

    @Override
    public Observable<String> queryBySubject(String push_time) {
        return this.delegate.queryBySubject(push_time);
    }

    /**
     * As with the other single-argument forwarders, the int goes through unchanged and the
     * delegate's result is returned as is.
     */
    @Override
    public Observable<String> queryStudentInfo(int subject_id) {
        return this.delegate.queryStudentInfo(subject_id);
    }
}
