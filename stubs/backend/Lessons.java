/*
 * Part of the backend stand-in (see BackendServer): subjects, their levels and curriculum, the
 * lessons open for booking (by subject and level, or searched by day, length, age and subject),
 * a lesson's detail and booking page, and booking a lesson or the rest of its course, which takes
 * the credits from the account's balance and is refused with a title and message otherwise.
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

class Lessons {

    static final DateTimeFormatter HOUR = DateTimeFormatter.ofPattern("HH:mm");
    static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd");
    static final Comparator<JsonObject> BY_START = Comparator.comparing(BackendServer::at);

    static void register(BackendServer server) {
        server.on("GET /api/edu/getDropInList", call -> new BackendServer.Paged(server.all("subjects"), call,
                subject -> obj("id", i(subject, "id"), "title", s(subject, "title"), "img", s(subject, "img"), "description", s(subject, "description"))));
        server.on("GET /api/getSubjectDetalis", call -> server.need("subject", "subjects", "id", call.param("subject_id")));
        server.on("GET /api/getSubjectLevelsGroup", call -> server.all("levels", "subject_id", call.param("subject_id")).stream()
                .map(level -> obj("id", i(level, "id"), "title", s(level, "title"), "description", s(level, "description"), "subject_id", s(level, "subject_id"),
                        "is_group", s(level, "is_group"), "age_range_start", i(level, "age_from"), "age_range_end", i(level, "age_to")))
                .collect(Collectors.toList()));
        BackendServer.Route byLevel = call -> new BackendServer.Paged(open(server).stream()
                .filter(lesson -> s(lesson, "subject_id").equals(call.param("subject_id"))
                        && (call.num("level_id", 0) == 0 || s(lesson, "level_id").equals(call.opt("level_id"))))
                .collect(Collectors.toList()), call, lesson -> {
                    // The level lists give the length in minutes; the screens add "min".
                    Map<String, Object> row = view(server, lesson, call, s(call.account, "last_student_sn"));
                    row.put("duration", i(lesson, "duration"));
                    return row;
                });
        server.on("GET /api/getLessonForLevelsGroup", byLevel);
        server.on("GET /api/getLessonForSubject", byLevel);
        server.on("GET /api/getLessonTopicForSubject", call -> {
            List<Object> topics = new ArrayList<>();
            for (JsonObject level : server.all("levels", "subject_id", call.param("subject_id"))) {
                JsonArray titles = level.getAsJsonArray("topics");
                for (int n = 0; n < titles.size() && (call.num("level_id", 0) == 0 || s(level, "id").equals(call.opt("level_id"))); n++) {
                    topics.add(obj("subject_id", i(level, "subject_id"), "level_id", i(level, "id"), "title", s(level, "title"),
                            "lesson_topic", titles.get(n).getAsString(), "lesson_no", n + 1, "lessons", titles.size(), "lessons_total", titles.size(), "status", 1));
                }
            }
            return new BackendServer.Paged(topics, call, topic -> topic);
        });
        server.on("GET /api/getSearchLesson", call -> {
            List<String> ages = list(call.opt("ages")), subjects = list(call.opt("subject_ids"));
            int length = call.num("time_range", 0);
            int from = hour(call.opt("time_range_start"), 0), to = hour(call.opt("time_rang_end"), 24);
            return new BackendServer.Paged(open(server).stream().filter(lesson -> {
                LocalDateTime start = call.local(at(lesson));
                JsonObject level = server.find("levels", "id", s(lesson, "level_id"));
                return (call.opt("time_range_day").isEmpty() || start.toLocalDate().equals(LocalDate.parse(call.opt("time_range_day"), BackendServer.DAY)))
                        && (subjects.isEmpty() || subjects.contains(s(lesson, "subject_id")))
                        && (ages.isEmpty() || ages.stream().mapToInt(Integer::parseInt).anyMatch(age -> age >= i(level, "age_from") && age <= i(level, "age_to")))
                        && (length == 1 ? i(lesson, "duration") <= 60 : length == 2 ? i(lesson, "duration") > 60 && i(lesson, "duration") <= 120
                        : length != 3 || start.getHour() >= from && start.getHour() < to);
            }).collect(Collectors.toList()), call, lesson -> view(server, lesson, call, s(call.account, "last_student_sn")));
        });
        server.on("GET /api/getLessonDetalis", call -> {
            JsonObject lesson = server.need("lesson", "lessons", "lesson_sn", call.param("lesson_sn"));
            JsonObject subject = server.find("subjects", "id", s(lesson, "subject_id"));
            JsonObject level = server.find("levels", "id", s(lesson, "level_id"));
            return Arrays.asList(obj("lesson_sn", s(lesson, "lesson_sn"), "subject_title", s(subject, "title"), "subject_img", s(subject, "img"),
                    "subject_description", s(subject, "description"), "level_title", s(level, "title"), "age_range_start", i(level, "age_from"),
                    "age_range_end", i(level, "age_to"), "alias", s(lesson, "alias"), "lesson_topic", s(lesson, "lesson_topic"),
                    "start_date", call.local(at(lesson)).format(DATE), "start_time", call.local(at(lesson)).format(HOUR), "student_max", i(lesson, "student_max")));
        });
        server.on("GET /api/getReportLessonInfoEight", call -> report(server, call));
        server.on("POST /api/signUpCourse", call -> signUp(server, call));
        server.on("POST /api/sendSmsOfGetLesson", call -> {
            JsonObject lesson = server.need("lesson", "lessons", "lesson_sn", call.param("lesson_sn"));
            String mobile = "+" + s(call.account, "country_code") + " " + s(call.account, "mobile");
            BackendServer.LOG.info("Text to " + mobile + ": you are booked on " + s(lesson, "lesson_topic") + " at " + call.local(at(lesson)).format(BackendServer.TIME));
            return obj("mobile", mobile);
        });
    }

    /** The booking page of a lesson for a child: costs, balance, and whether it can be booked. */
    static Object report(BackendServer server, BackendServer.Call call) {
        JsonObject lesson = server.need("lesson", "lessons", "lesson_sn", call.param("lesson_sn"));
        JsonObject student = Children.own(server, call.account, call.param("student_sn"));
        Map<String, Object> view = view(server, lesson, call, s(student, "student_sn"));
        JsonObject course = server.find("courses", "course_sn", s(lesson, "course_sn"));
        List<JsonObject> rest = course == null ? new ArrayList<>() : left(server, course, s(student, "student_sn"));
        String refusal = refusal(server, lesson, student);
        List<String> courseInfo = new ArrayList<>();
        if (course != null) {
            courseInfo.add(s(course, "title"));
            Courses.settings(server, course, call).forEach(time -> courseInfo.add(time.get("weekday") + " " + time.get("start_at") + " - " + time.get("end_at")));
            courseInfo.add(rest.size() + " of " + server.all("lessons", "course_sn", s(course, "course_sn")).size() + " lessons left to book");
        }
        return obj("lesson_sn", s(lesson, "lesson_sn"), "subject_img", view.get("subject_img"), "subject_title", view.get("subject_title"),
                "levelgroup_title", view.get("level_title"), "date", view.get("lesson_date") + " " + view.get("lesson_weekday"), "time", view.get("lesson_time"),
                "lesson_topic", view.get("lesson_topic"), "alias", view.get("alias"), "is_mumber", i(call.account, "member_status"),
                "balance_valid", (int) d(call.account, "balance"), "cost", view.get("quantity"), "course_cost", money(cost(rest)),
                "model", view.get("model"), "course_sn", s(lesson, "course_sn"), "course_info", courseInfo,
                "attend_status", refusal != null ? 3 : BackendServer.now().isBefore(at(lesson)) ? 1 : 2,
                "attend_msg", Arrays.asList(refusal != null ? refusal : "This lesson costs " + view.get("quantity") + " credits",
                        "Your balance is " + money(d(call.account, "balance")) + " credits"),
                "attend_course_msg", Arrays.asList(rest.isEmpty() ? "There are no lessons left to book in this course"
                        : "Booking the course books its " + rest.size() + " remaining lessons for " + money(cost(rest)) + " credits"));
    }

    /** Books a child on one lesson (lesson_sn) or on the lessons left in a course (course_sn). */
    static Object signUp(BackendServer server, BackendServer.Call call) {
        JsonObject student = Children.own(server, call.account, call.param("student_sn"));
        JsonObject course = call.opt("lesson_sn").isEmpty() ? server.need("course", "courses", "course_sn", call.param("course_sn")) : null;
        List<JsonObject> lessons = course != null ? left(server, course, s(student, "student_sn"))
                : Arrays.asList(server.need("lesson", "lessons", "lesson_sn", call.param("lesson_sn")));
        refuse(lessons.isEmpty() ? "There are no lessons left to book in this course" : null);
        lessons.forEach(lesson -> refuse(refusal(server, lesson, student)));
        String what = course != null ? s(course, "title") : s(lessons.get(0), "lesson_topic");
        double balance = d(call.account, "balance");
        if (balance < cost(lessons)) {
            throw new BackendServer.Failure(400, "Not enough credits", obj("title", "Not enough credits", "message", "Booking " + what + " costs "
                    + money(cost(lessons)) + " credits and your balance is " + money(balance) + " credits. Please top up first."));
        }
        Records.log(server, call.account, -cost(lessons), "2", 1, course != null ? "Course booking" : "Lesson booking", s(student, "nickname") + ": " + what);
        for (JsonObject lesson : lessons) {
            JsonObject attend = booking(server, lesson, s(student, "student_sn"));
            if (attend == null) {
                attend = new JsonObject();
                attend.addProperty("lesson_sn", s(lesson, "lesson_sn"));
                attend.addProperty("student_sn", s(student, "student_sn"));
                server.table("attends").add(attend);
            }
            attend.addProperty("state", "booked");
        }
        if (course != null && server.find("enrollments", "course_sn", s(course, "course_sn"), "student_sn", s(student, "student_sn")) == null) {
            JsonObject enrolment = new JsonObject();
            enrolment.addProperty("course_sn", s(course, "course_sn"));
            enrolment.addProperty("student_sn", s(student, "student_sn"));
            enrolment.addProperty("user_sn", s(call.account, "user_sn"));
            enrolment.addProperty("at", BackendServer.now().format(BackendServer.TIME));
            server.table("enrollments").add(enrolment);
        }
        Messages.send(server, call.account, s(student, "student_sn"), "Booking confirmed", s(student, "nickname") + " is booked on " + what + ".");
        return new BackendServer.Said(s(student, "nickname") + " is booked on " + what,
                obj("balance_valid", money(d(call.account, "balance")), "lessons", lessons.stream().map(lesson -> s(lesson, "lesson_sn")).collect(Collectors.toList())));
    }

    static void refuse(String reason) {
        if (reason != null) {
            throw new BackendServer.Failure(400, reason, obj("title", "This lesson cannot be booked", "message", reason));
        }
    }

    /** Why the child cannot be booked on the lesson, or null if it can. */
    static String refusal(BackendServer server, JsonObject lesson, JsonObject student) {
        JsonObject attend = booking(server, lesson, s(student, "student_sn"));
        if (status(lesson) == 2) {
            return s(lesson, "lesson_topic") + " has already ended";
        }
        if (attend != null && "booked".equals(s(attend, "state"))) {
            return s(student, "nickname") + " is already booked on " + s(lesson, "lesson_topic");
        }
        return seats(server, lesson) <= 0 ? s(lesson, "lesson_topic") + " is full" : null;
    }

    /** The lessons that have not ended, by start time. */
    static List<JsonObject> open(BackendServer server) {
        return server.all("lessons").stream().filter(lesson -> status(lesson) < 2).sorted(BY_START).collect(Collectors.toList());
    }

    /** The course's lessons that have not ended and the child is not booked on. */
    static List<JsonObject> left(BackendServer server, JsonObject course, String studentSn) {
        return server.all("lessons", "course_sn", s(course, "course_sn")).stream().filter(lesson -> status(lesson) < 2
                && server.find("attends", "lesson_sn", s(lesson, "lesson_sn"), "student_sn", studentSn, "state", "booked") == null)
                .sorted(BY_START).collect(Collectors.toList());
    }

    /** The lessons the child is booked on (not on leave), by start time. */
    static List<JsonObject> booked(BackendServer server, String studentSn) {
        return server.all("attends", "student_sn", studentSn, "state", "booked").stream()
                .map(attend -> server.find("lessons", "lesson_sn", s(attend, "lesson_sn"))).sorted(BY_START).collect(Collectors.toList());
    }

    static JsonObject booking(BackendServer server, JsonObject lesson, String studentSn) {
        return server.find("attends", "lesson_sn", s(lesson, "lesson_sn"), "student_sn", studentSn);
    }

    static double cost(List<JsonObject> lessons) {
        return lessons.stream().mapToDouble(lesson -> d(lesson, "quantity")).sum();
    }

    static int seats(BackendServer server, JsonObject lesson) {
        return i(lesson, "student_max") - server.all("attends", "lesson_sn", s(lesson, "lesson_sn"), "state", "booked").size();
    }

    static LocalDateTime end(JsonObject lesson) {
        return at(lesson).plusMinutes(i(lesson, "duration"));
    }

    /** 0 until ten minutes before the start, 1 while it can be joined, 2 once it has ended. */
    static int status(JsonObject lesson) {
        LocalDateTime now = BackendServer.now();
        return now.isBefore(at(lesson).minusMinutes(10)) ? 0 : now.isBefore(end(lesson)) ? 1 : 2;
    }

    /** A lesson as the lists show it, for a child: the fields of the app's lesson and schedule beans. */
    static Map<String, Object> view(BackendServer server, JsonObject lesson, BackendServer.Call call, String studentSn) {
        JsonObject subject = server.find("subjects", "id", s(lesson, "subject_id"));
        JsonObject level = server.find("levels", "id", s(lesson, "level_id"));
        JsonObject course = server.find("courses", "course_sn", s(lesson, "course_sn"));
        JsonObject student = server.find("students", "student_sn", studentSn);
        JsonObject attend = booking(server, lesson, studentSn);
        JsonObject comment = server.find("comments", "lesson_sn", s(lesson, "lesson_sn"), "student_sn", studentSn);
        LocalDateTime start = call.local(at(lesson));
        LocalDateTime end = call.local(end(lesson));
        double balance = d(call.account, "balance");
        boolean enough = balance >= d(lesson, "quantity");
        String slot = start.format(HOUR) + " - " + end.format(HOUR);
        return obj("lesson_sn", s(lesson, "lesson_sn"), "lesson_topic", s(lesson, "lesson_topic"), "lesson_no", i(lesson, "lesson_no"),
                "course_sn", s(lesson, "course_sn"), "model", course == null ? "temporary" : s(course, "model"), "is_drop_in", course == null ? 1 : 0,
                "total_lessons", course == null ? 1 : server.all("lessons", "course_sn", s(course, "course_sn")).size(),
                "start_lessons", i(lesson, "lesson_no"), "course_start_lesson", i(lesson, "lesson_no"),
                "subject_id", i(lesson, "subject_id"), "subject_title", s(subject, "title"), "subject_img", s(subject, "img"), "subject_display", 1,
                "level_id", i(lesson, "level_id"), "level_title", s(level, "title"), "alias", s(lesson, "alias"),
                "start_at", start.format(BackendServer.TIME), "end_at", end.format(BackendServer.TIME), "start_date", start.format(DATE),
                "start_time", start.format(HOUR), "end_date", end.format(DATE), "end_time", end.format(HOUR),
                "lesson_date", start.format(DATE), "lesson_day", start.format(DateTimeFormatter.ofPattern("dd")),
                "lesson_month", start.format(DateTimeFormatter.ofPattern("MMM", Locale.US)), "lesson_weekday", start.format(DateTimeFormatter.ofPattern("EEE", Locale.US)),
                "lesson_date_new", start.format(DateTimeFormatter.ofPattern("MMM dd, EEE", Locale.US)), "lesson_time", slot, "lesson_time_slot", slot,
                "duration", i(lesson, "duration") + " min", "quantity", money(d(lesson, "quantity")), "student_max", i(lesson, "student_max"),
                "seat_num", seats(server, lesson), "user_account", money(balance), "account_is_enough", enough,
                "enough_account", money(Math.max(0, d(lesson, "quantity") - balance)),
                "account_is_message", enough ? "" : "Not enough credits: this lesson costs " + money(d(lesson, "quantity")),
                "is_sign_up", attend != null && "booked".equals(s(attend, "state")), "is_attend", attend != null && "leave".equals(s(attend, "state")),
                "student_sn", studentSn, "nickname", student == null ? "" : s(student, "nickname"), "student_avatar", student == null ? "" : s(student, "avatar"),
                "status", status(lesson), "attends_status", attend != null && "leave".equals(s(attend, "state")) ? 1 : 0,
                "is_attends", attend != null && BackendServer.b(attend, "attended"),
                "comments_status", comment != null, "comments_id", comment == null ? "" : s(comment, "id"));
    }

    static List<String> list(String commaSeparated) {
        return commaSeparated.isEmpty() ? new ArrayList<>() : Arrays.asList(commaSeparated.split(","));
    }

    static int hour(String time, int fallback) {
        return time.isEmpty() ? fallback : Integer.parseInt(time.split(":")[0]);
    }
}
