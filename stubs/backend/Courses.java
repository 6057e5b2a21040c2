/*
 * Part of the backend stand-in (see BackendServer): courses (a run of lessons booked together):
 * a subject's courses, a course's detail and lesson list, and the courses the account's children
 * are enrolled in.
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

class Courses {

    static void register(BackendServer server) {
        server.on("GET /api/edu/subjects", call -> new BackendServer.Paged(server.all("subjects"), call, subject -> obj("id", i(subject, "id"),
                "title", s(subject, "title"), "description", s(subject, "description"), "img", s(subject, "img"), "status", 1,
                "courses", server.all("courses", "subject_id", s(subject, "id")).stream().map(course -> offer(server, course, call)).collect(Collectors.toList()))));
        server.on("GET /api/getCoursesForSubject", call -> new BackendServer.Paged(server.all("courses", "subject_id", call.param("subject_id")).stream()
                .filter(course -> call.num("level_id", 0) == 0 || s(course, "level_id").equals(call.opt("level_id"))).collect(Collectors.toList()),
                call, course -> offer(server, course, call)));
        server.on("GET /api/getCourseDetails", call -> {
            JsonObject course = server.need("course", "courses", "course_sn", call.param("course_sn"));
            List<JsonObject> lessons = lessons(server, course);
            JsonObject next = lessons.stream().filter(lesson -> Lessons.status(lesson) < 2).findFirst().orElse(null);
            return obj("course_sn", s(course, "course_sn"), "alias", s(course, "alias"), "course_description", s(course, "description"),
                    "lesson_topic", next == null ? "" : s(next, "lesson_topic"), "level_title", s(server.find("levels", "id", s(course, "level_id")), "title"),
                    "student_max", s(course, "student_max"), "subject_img", s(server.find("subjects", "id", s(course, "subject_id")), "img"),
                    "subject_title", s(server.find("subjects", "id", s(course, "subject_id")), "title"), "total_lesson", String.valueOf(lessons.size()),
                    "setting", settings(server, course, call).stream().map(slot -> obj("weekday", slot.get("weekday"),
                            "time", slot.get("start_at") + " - " + slot.get("end_at"))).collect(Collectors.toList()));
        });
        server.on("POST /api/getCourseLessons", call -> {
            List<JsonObject> lessons = lessons(server, server.need("course", "courses", "course_sn", call.param("course_sn")));
            return obj("total", String.valueOf(lessons.size()), "total_title", "Lessons in the course: ",
                    "surplus_num", String.valueOf(lessons.stream().filter(lesson -> Lessons.status(lesson) < 2).count()), "surplus_title", "Lessons left: ",
                    "data", BackendServer.page(lessons, call).stream().map(lesson -> {
                        LocalDateTime start = call.local(at(lesson));
                        return obj("lesson_sn", s(lesson, "lesson_sn"), "lesson_no", s(lesson, "lesson_no"), "lesson_topic", s(lesson, "lesson_topic"),
                                "week", start.format(DateTimeFormatter.ofPattern("EEE", Locale.US)), "day", start.format(DateTimeFormatter.ofPattern("MMM dd", Locale.US)),
                                "start_at", start.format(Lessons.HOUR), "end_at", call.local(Lessons.end(lesson)).format(Lessons.HOUR),
                                "status", Lessons.status(lesson) == 2 ? "2" : "1");
                    }).collect(Collectors.toList()));
        });
        server.on("POST /api/studentCourse", call -> Children.of(server, call.account).stream().map(student -> obj("student_sn", s(student, "student_sn"),
                "nickname", s(student, "nickname"), "avatar", s(student, "avatar"), "course", server.all("enrollments", "student_sn", s(student, "student_sn"))
                        .stream().map(enrolment -> enrolled(server, enrolment, student, call)).collect(Collectors.toList()))).collect(Collectors.toList()));
        server.on("POST /api/myCourse", call -> {
            List<Object> enrolled = new ArrayList<>();
            for (JsonObject student : Children.of(server, call.account)) {
                server.all("enrollments", "student_sn", s(student, "student_sn")).forEach(enrolment -> enrolled.add(enrolled(server, enrolment, student, call)));
            }
            return new BackendServer.Paged(enrolled, call, row -> row);
        });
    }

    static List<JsonObject> lessons(BackendServer server, JsonObject course) {
        return server.all("lessons", "course_sn", s(course, "course_sn")).stream().sorted(Lessons.BY_START).collect(Collectors.toList());
    }

    /** The course's weekly times (weekday, start_at, end_at) in the app's zone, one per distinct slot. */
    static List<Map<String, Object>> settings(BackendServer server, JsonObject course, BackendServer.Call call) {
        Map<String, Map<String, Object>> slots = new LinkedHashMap<>();
        for (JsonObject lesson : lessons(server, course)) {
            LocalDateTime start = call.local(at(lesson));
            String weekday = start.format(DateTimeFormatter.ofPattern("EEEE", Locale.US));
            slots.putIfAbsent(weekday + start.format(Lessons.HOUR), obj("weekday", weekday, "start_at", start.format(Lessons.HOUR),
                    "end_at", call.local(Lessons.end(lesson)).format(Lessons.HOUR), "teacher_sn", ""));
        }
        return new ArrayList<>(slots.values());
    }

    /**
     * A course as offered to the current child: a lesson's credits (quantity) and minutes
     * (lesson_quantity), and whether the balance covers booking its remaining lessons.
     */
    static Object offer(BackendServer server, JsonObject course, BackendServer.Call call) {
        List<JsonObject> lessons = lessons(server, course);
        List<JsonObject> left = Lessons.left(server, course, s(call.account, "last_student_sn"));
        double balance = d(call.account, "balance");
        return obj("course_sn", s(course, "course_sn"), "title", s(course, "title"), "model", s(course, "model"), "subject_id", i(course, "subject_id"),
                "level_id", i(course, "level_id"), "student_max", i(course, "student_max"),
                "student_num", server.all("enrollments", "course_sn", s(course, "course_sn")).size(), "total_lessons", lessons.size(),
                "start_lessons", lessons.stream().filter(lesson -> Lessons.status(lesson) == 2).count(), "lesson_count", left.size(), "quantity", lessons.isEmpty() ? "" : money(d(lessons.get(0), "quantity")),
                "lesson_quantity", lessons.isEmpty() ? 0 : i(lessons.get(0), "duration"), "user_account", money(balance),
                "account_is_enough", balance >= Lessons.cost(left), "enough_account", money(Math.max(0, Lessons.cost(left) - balance)),
                "account_is_message", balance >= Lessons.cost(left) ? "" : "Not enough credits: the course costs " + money(Lessons.cost(left)),
                "start_at", lessons.isEmpty() ? "" : call.local(at(lessons.get(0))).format(Lessons.DATE),
                "end_at", lessons.isEmpty() ? "" : call.local(at(lessons.get(lessons.size() - 1))).format(Lessons.DATE),
                "next_lesson_format", left.isEmpty() ? "" : call.local(at(left.get(0))).format(BackendServer.TIME),
                "settingFormatArr", settings(server, course, call));
    }

    /** A child's enrolment in a course: progress, times and status. */
    static Object enrolled(BackendServer server, JsonObject enrolment, JsonObject student, BackendServer.Call call) {
        JsonObject course = server.find("courses", "course_sn", s(enrolment, "course_sn"));
        List<JsonObject> lessons = lessons(server, course);
        long done = lessons.stream().filter(lesson -> Lessons.status(lesson) == 2).count();
        int state = done == 0 ? 0 : done < lessons.size() ? 1 : 2;
        JsonObject next = lessons.stream().filter(lesson -> Lessons.status(lesson) < 2).findFirst().orElse(null);
        return obj("course_sn", s(course, "course_sn"), "title", s(course, "title"), "model", s(course, "model"),
                "student_sn", s(student, "student_sn"), "nickname", s(student, "nickname"), "student_avatar", s(student, "avatar"),
                "subject_id", i(course, "subject_id"), "subjects_title", s(server.find("subjects", "id", s(course, "subject_id")), "title"),
                "subject_img", s(server.find("subjects", "id", s(course, "subject_id")), "img"), "level_id", i(course, "level_id"),
                "level_title", s(server.find("levels", "id", s(course, "level_id")), "title"), "teacher_alias", s(course, "alias"),
                "quantity", lessons.isEmpty() ? "" : money(d(lessons.get(0), "quantity")), "duration", lessons.isEmpty() ? 0 : i(lessons.get(0), "duration"),
                "start_lessons", done, "courses_start_lessons", done, "total_lessons", lessons.size(), "student_max", i(course, "student_max"),
                "student_num", server.all("enrollments", "course_sn", s(course, "course_sn")).size(),
                "start_at", lessons.isEmpty() ? "" : call.local(at(lessons.get(0))).format(Lessons.DATE),
                "end_at", lessons.isEmpty() ? "" : call.local(at(lessons.get(lessons.size() - 1))).format(Lessons.DATE),
                "next_at", next == null ? "" : call.local(at(next)).format(BackendServer.TIME), "status", state,
                "status_name", new String[] {"Not started", "In progress", "Finished"}[state], "settingFormatArr", settings(server, course, call));
    }
}
