package app.remote.forwarding;

import g.b.l_2;

import okhttp3.MultipartBody;

import com.client.app.remote.ApiService;

/**
 * This is a pass-through ApiService. Every method hands its arguments to delegate in the declared
 * order and returns delegate's result unchanged. Nulls are forwarded as null, and nothing is
 * cached, retried, defaulted or checked. A subclass that overrides one method changes only that
 * call. Because ApiService is implemented directly, a new abstract method on it stops this class
 * compiling until a forwarding method is added.
 */
public class ForwardingApiService implements ApiService {

    /**
     * The field is public and not final, so it can be reassigned after construction. Each call
     * reads it at call time, so the first call after an assignment goes to the new delegate. l_2
     * values returned earlier still came from the old one.
     */
    public ApiService delegate;

    /**
     * The delegate is not null-checked. A null is accepted here and fails with a
     * NullPointerException only on the first forwarded call.
     */
    public ForwardingApiService(ApiService delegate) {
        this.delegate = delegate;
    }

    /**
     * Eight positional arguments are forwarded, several sharing a type. Swapping two String or two
     * int arguments would still compile, so the order must match the ApiService declaration
     * exactly.
     */
    @Override
    public l_2<String> queryCourseDetail(int pagesize, int page, String keyword, String course_sn, int icon2, int credit_exchange_app_progress, String credit_exchange_app_isOpen, String credit_exchange_app_money) {
        return this.delegate.queryCourseDetail(pagesize, page, keyword, course_sn, icon2, credit_exchange_app_progress, credit_exchange_app_isOpen, credit_exchange_app_money);
    }

    @Override
    public l_2<String> queryBannerList(int pagesize, int page) {
        return this.delegate.queryBannerList(pagesize, page);
    }

    @Override
    public l_2<String> uploadFilePart(MultipartBody.Part file) {
        return this.delegate.uploadFilePart(file);
    }

    @Override
    public l_2<String> queryLessonPage(int pagesize, int page, String type) {
        return this.delegate.queryLessonPage(pagesize, page, type);
    }

    @Override
    public l_2<String> queryLessonListByFilter(int pagesize, int page, int numbers_pass, int book, String time, int icon1) {
        return this.delegate.queryLessonListByFilter(pagesize, page, numbers_pass, book, time, icon1);
    }

    @Override
    public l_2<String> submitFeedback(String avatar, String nickname, String birth_date) {
        return this.delegate.submitFeedback(avatar, nickname, birth_date);
    }

    @Override
    public l_2<String> queryCreditRecords(int id, String tag) {
        return this.delegate.queryCreditRecords(id, tag);
    }

    @Override
    public l_2<String> queryNoticePage(int pagesize, int page, String type) {
        return this.delegate.queryNoticePage(pagesize, page, type);
    }

    @Override
    public l_2<String> loginByPassword(String password, String repeat_password) {
        return this.delegate.loginByPassword(password, repeat_password);
    }

    /**
     * Four Strings are followed by two ints, forwarded by position. Parameter names have no effect
     * on what the delegate receives.
     */
    @Override
    public l_2<String> queryOrderPage(String search_time, String push_time, String parame, String name, int icon, int start_time) {
        return this.delegate.queryOrderPage(search_time, push_time, parame, name, icon, start_time);
    }

    @Override
    public l_2<String> queryHomeData() {
        return this.delegate.queryHomeData();
    }

    @Override
    public l_2<String> bindPhone(String search_time, String push_time) {
        return this.delegate.bindPhone(search_time, push_time);
    }

    @Override
    public l_2<String> queryAgeList() {
        return this.delegate.queryAgeList();
    }

    @Override
    public l_2<String> queryMyLessons(int pagesize, int page, String star_time, String push_time) {
        return this.delegate.queryMyLessons(pagesize, page, star_time, push_time);
    }

    @Override
    public l_2<String> queryCourseByCode(String name) {
        return this.delegate.queryCourseByCode(name);
    }

    @Override
    public l_2<String> queryProfile() {
        return this.delegate.queryProfile();
    }

    @Override
    public l_2<String> queryRechargeRecords(int pagesize, int page, String subject_id) {
        return this.delegate.queryRechargeRecords(pagesize, page, subject_id);
    }

    /**
     * All five Strings go through untouched, the first included. No value is filled in or compared
     * here.
     */
    @Override
    public l_2<String> changePassword(String medthod, String password, String old_pwd, String new_pwd, String repeat_new_pwd) {
        return this.delegate.changePassword(medthod, password, old_pwd, new_pwd, repeat_new_pwd);
    }

    @Override
    public l_2<String> updatePassword(String level_id, String level_sort) {
        return this.delegate.updatePassword(level_id, level_sort);
    }

    @Override
    public l_2<String> queryDetailById(String year) {
        return this.delegate.queryDetailById(year);
    }

    @Override
    public l_2<String> querySchedulePage(int pagesize, int page, String account) {
        return this.delegate.querySchedulePage(pagesize, page, account);
    }

    @Override
    public l_2<String> queryLessonById(int icon) {
        return this.delegate.queryLessonById(icon);
    }

    /**
     * Five same-typed Strings are forwarded in declared order, so only their position decides
     * which delegate parameter each one reaches.
     */
    @Override
    public l_2<String> updateProfile(String push_time, String name, String parame, String search_time, String num) {
        return this.delegate.updateProfile(push_time, name, parame, search_time, num);
    }

    @Override
    public l_2<String> deleteItem(String code_id) {
        return this.delegate.deleteItem(code_id);
    }

    @Override
    public l_2<String> queryReferralStatus(String medthod) {
        return this.delegate.queryReferralStatus(medthod);
    }

    @Override
    public l_2<String> queryTeacherInfo(String image) {
        return this.delegate.queryTeacherInfo(image);
    }

    @Override
    public l_2<String> sendSmsCode(String search_time) {
        return this.delegate.sendSmsCode(search_time);
    }

    @Override
    public l_2<String> queryStatistics(int pagesize, int page, int medthod, int num) {
        return this.delegate.queryStatistics(pagesize, page, medthod, num);
    }

    @Override
    public l_2<String> verifySmsCode(String search_time, String push_time) {
        return this.delegate.verifySmsCode(search_time, push_time);
    }

    @Override
    public l_2<String> queryCourseSchedule(int pagesize, int page) {
        return this.delegate.queryCourseSchedule(pagesize, page);
    }

    @Override
    public l_2<String> queryAgreement(int push_time) {
        return this.delegate.queryAgreement(push_time);
    }

    @Override
    public l_2<String> resetPassword(String countryCode, String mobile, String old_pwd) {
        return this.delegate.resetPassword(countryCode, mobile, old_pwd);
    }

    @Override
    public l_2<String> queryCourseInfo(String name) {
        return this.delegate.queryCourseInfo(name);
    }

    @Override
    public l_2<String> queryPagedLessons(int pagesize, int page, int type, int num, String grade) {
        return this.delegate.queryPagedLessons(pagesize, page, type, num, grade);
    }

    /**
     * The call is forwarded as is, and no state in this class is reset by it.
     */
    @Override
    public l_2<String> logout() {
        return this.delegate.logout();
    }

    @Override
    public l_2<String> queryMyCourses(int pagesize, int page, int medthod, int num, String avatar) {
        return this.delegate.queryMyCourses(pagesize, page, medthod, num, avatar);
    }

    @Override
    public l_2<String> saveSchedule(String time, String search_time, String push_time, String avatar) {
        return this.delegate.saveSchedule(time, search_time, push_time, avatar);
    }

    @Override
    public l_2<String> queryClassCategory(String num) {
        return this.delegate.queryClassCategory(num);
    }

    @Override
    public l_2<String> queryInviteCode(String memo) {
        return this.delegate.queryInviteCode(memo);
    }

    @Override
    public l_2<String> submitOrder(String countryCode, String mobile, String type, String password) {
        return this.delegate.submitOrder(countryCode, mobile, type, password);
    }

    @Override
    public l_2<String> queryAuthInfo(String date, String student_sn, String lesson_sn) {
        return this.delegate.queryAuthInfo(date, student_sn, lesson_sn);
    }

    @Override
    public l_2<String> createOrder(String name, String mobile, String lesson_sn, String student_sn) {
        return this.delegate.createOrder(name, mobile, lesson_sn, student_sn);
    }

    @Override
    public l_2<String> queryUserInfo() {
        return this.delegate.queryUserInfo();
    }

    @Override
    public l_2<String> queryProvince(String timezone) {
        return this.delegate.queryProvince(timezone);
    }

    @Override
    public l_2<String> queryAllSubjects() {
        return this.delegate.queryAllSubjects();
    }

    @Override
    public l_2<String> queryVersion() {
        return this.delegate.queryVersion();
    }

    @Override
    public l_2<String> queryByKey(String subject_id) {
        return this.delegate.queryByKey(subject_id);
    }

    /**
     * subject_id is the only int here, and the five Strings after it are forwarded positionally.
     */
    @Override
    public l_2<String> submitLessonRecord(int subject_id, String lesson_sn, String student_sn, String push_time, String time, String name) {
        return this.delegate.submitLessonRecord(subject_id, lesson_sn, student_sn, push_time, time, name);
    }

    @Override
    public l_2<String> queryCityList(String last_student_sn, String timezone) {
        return this.delegate.queryCityList(last_student_sn, timezone);
    }

    @Override
    public l_2<String> queryCity(String student_sn) {
        return this.delegate.queryCity(student_sn);
    }

    @Override
    public l_2<String> queryReferralList(String timezone) {
        return this.delegate.queryReferralList(timezone);
    }

    @Override
    public l_2<String> queryInvitees(int pagesize, int page) {
        return this.delegate.queryInvitees(pagesize, page);
    }

    @Override
    public l_2<String> queryNewsDetail(int id) {
        return this.delegate.queryNewsDetail(id);
    }

    @Override
    public l_2<String> queryCourseSearch(String lesson_sn, String mobile, String year) {
        return this.delegate.queryCourseSearch(lesson_sn, mobile, year);
    }

    @Override
    public l_2<String> searchOrder(String path, String is_open, String sort_key, String timezone) {
        return this.delegate.searchOrder(path, is_open, sort_key, timezone);
    }

    @Override
    public l_2<String> queryTeacherList(String icon) {
        return this.delegate.queryTeacherList(icon);
    }

    @Override
    public l_2<String> queryRechargeOptions() {
        return this.delegate.queryRechargeOptions();
    }

    @Override
    public l_2<String> queryMyInfo() {
        return this.delegate.queryMyInfo();
    }

    @Override
    public l_2<String> queryNotice(String search_time) {
        return this.delegate.queryNotice(search_time);
    }

    @Override
    public l_2<String> queryCourseByDate(String code, String name) {
        return this.delegate.queryCourseByDate(code, name);
    }

    /**
     * last_student_sn is an int while student_sn is a String. Both are passed as given, with no
     * conversion between them.
     */
    @Override
    public l_2<String> queryCredit(String status, String student_sn, int last_student_sn) {
        return this.delegate.queryCredit(status, student_sn, last_student_sn);
    }

    @Override
    public l_2<String> queryCourseCategories() {
        return this.delegate.queryCourseCategories();
    }

    @Override
    public l_2<String> queryMessage(String name) {
        return this.delegate.queryMessage(name);
    }

    @Override
    public l_2<String> createComment(String lesson_sn, String year, String lesson_status, String price) {
        return this.delegate.createComment(lesson_sn, year, lesson_status, price);
    }

    @Override
    public l_2<String> queryRank(int pagesize, int page) {
        return this.delegate.queryRank(pagesize, page);
    }

    @Override
    public l_2<String> queryStudyRecord(String medthod, String student_sn, int type) {
        return this.delegate.queryStudyRecord(medthod, student_sn, type);
    }

    @Override
    public l_2<String> queryLessonStatus(int subject_id) {
        return this.delegate.queryLessonStatus(subject_id);
    }

    @Override
    public l_2<String> queryBySubject(String push_time) {
        return this.delegate.queryBySubject(push_time);
    }

    @Override
    public l_2<String> queryStudentInfo(int subject_id) {
        return this.delegate.queryStudentInfo(subject_id);
    }
}
