/*
 * Part of the backend stand-in (see BackendServer): a child's schedule (the days of a month with
 * lessons, the lessons between two days), leave from a booked lesson (its credits come back),
 * the current child's completed lessons, and comments on them.
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

class Schedule {

    static void register(BackendServer server) {
        server.on("GET /api/userSchedukeForLesson", call -> {
            // Without a student_sn the current child's month is sent; the reply says whose it is.
            JsonObject student = Children.own(server, call.account, call.opt("student_sn").isEmpty() ? s(call.account, "last_student_sn") : call.opt("student_sn"));
            LocalDate month = LocalDate.parse(call.param("date"), BackendServer.DAY);
            return obj("student_sn", s(student, "student_sn"), "nickname", s(student, "nickname"), "avatar", s(student, "avatar"),
                    "datas", listed(server, s(student, "student_sn")).stream()
                            .filter(lesson -> call.local(at(lesson)).getYear() == month.getYear() && call.local(at(lesson)).getMonth() == month.getMonth())
                            .map(lesson -> obj("lesson_sn", s(lesson, "lesson_sn"), "course_sn", s(lesson, "course_sn"),
                                    "start_at", call.local(at(lesson)).format(BackendServer.TIME), "start_at_format", call.local(at(lesson)).format(Lessons.DATE),
                                    "end_at", call.local(Lessons.end(lesson)).format(BackendServer.TIME), "weekday", call.local(at(lesson)).getDayOfWeek().getValue(),
                                    "duration", i(lesson, "duration"), "lesson_no", i(lesson, "lesson_no"), "status", Lessons.status(lesson),
                                    "subject_id", i(lesson, "subject_id"), "level_id", i(lesson, "level_id"), "student_num", server.all("attends", "lesson_sn",
                                            s(lesson, "lesson_sn"), "state", "booked").size()))
                            .collect(Collectors.toList()));
        });
        server.on("GET /api/userSchedukeForStudentApp", call -> {
            JsonObject student = Children.own(server, call.account, call.param("student_sn"));
            LocalDate from = LocalDate.parse(call.param("start_time"), BackendServer.DAY);
            LocalDate to = LocalDate.parse(call.param("end_time"), BackendServer.DAY);
            return new BackendServer.Paged(listed(server, s(student, "student_sn")).stream()
                    .filter(lesson -> !call.local(at(lesson)).toLocalDate().isBefore(from) && !call.local(at(lesson)).toLocalDate().isAfter(to))
                    .collect(Collectors.toList()), call, lesson -> Lessons.view(server, lesson, call, s(student, "student_sn")));
        });
        server.on("POST /api/edu/lesson-attends", call -> {
            JsonObject student = Children.own(server, call.account, call.param("student_sn"));
            JsonObject lesson = server.need("lesson", "lessons", "lesson_sn", call.param("lesson_sn"));
            JsonObject attend = server.need("booking of " + s(student, "nickname") + " on this lesson", "attends",
                    "lesson_sn", s(lesson, "lesson_sn"), "student_sn", s(student, "student_sn"), "state", "booked");
            if (!BackendServer.now().isBefore(at(lesson))) {
                throw new BackendServer.Failure(400, "Leave can only be requested before the lesson starts");
            }
            attend.addProperty("state", "leave");
            Records.log(server, call.account, d(lesson, "quantity"), "4", 1, "Refund", s(student, "nickname") + ": leave from " + s(lesson, "lesson_topic"));
            return new BackendServer.Said("Leave requested for " + s(student, "nickname") + ". The credits are back in your balance", null);
        });
        server.on("GET /api/getCompletedLessonAppFive", call -> {
            String studentSn = s(call.account, "last_student_sn");
            List<JsonObject> done = listed(server, studentSn).stream().filter(lesson -> Lessons.status(lesson) == 2).collect(Collectors.toList());
            Collections.reverse(done);
            return new BackendServer.Paged(done, call, lesson -> Lessons.view(server, lesson, call, studentSn));
        });
        server.on("GET /api/getComment", call -> {
            JsonObject comment = server.need("comment", "comments", "id", call.param("comment_id"));
            Children.own(server, call.account, s(comment, "student_sn"));
            return obj("id", i(comment, "id"), "lesson_sn", s(comment, "lesson_sn"), "student_sn", s(comment, "student_sn"),
                    "comment", s(comment, "comment"), "rating", s(comment, "rating"), "class_rating", i(comment, "class_rating"));
        });
        server.on("POST /api/setComment", call -> {
            JsonObject student = Children.own(server, call.account, call.param("student_sn"));
            JsonObject attend = server.need("booking of " + s(student, "nickname") + " on this lesson", "attends",
                    "lesson_sn", call.param("lesson_sn"), "student_sn", s(student, "student_sn"), "state", "booked");
            if (call.params.containsKey("closed")) {
                attend.addProperty("closed", "1".equals(call.param("closed")));
                return new BackendServer.Said("success", null);
            }
            if (Lessons.status(server.find("lessons", "lesson_sn", s(attend, "lesson_sn"))) < 2) {
                throw new BackendServer.Failure(400, "A lesson can be rated once it has ended");
            }
            if (server.find("comments", "lesson_sn", s(attend, "lesson_sn"), "student_sn", s(student, "student_sn")) != null) {
                throw new BackendServer.Failure(400, "This lesson has already been rated");
            }
            JsonObject comment = new JsonObject();
            comment.addProperty("lesson_sn", s(attend, "lesson_sn"));
            comment.addProperty("student_sn", s(student, "student_sn"));
            comment.addProperty("comment", call.opt("comment"));
            comment.addProperty("rating", call.param("rating"));
            comment.addProperty("class_rating", (int) Double.parseDouble(call.param("class_rating")));
            comment.addProperty("at", BackendServer.now().format(BackendServer.TIME));
            return new BackendServer.Said("Thank you for your comment", obj("comment_id", s(server.insert("comments", comment), "id")));
        });
    }

    /** The lessons the child is booked on or has taken leave from (shown with attends_status 1), by start time. */
    static List<JsonObject> listed(BackendServer server, String studentSn) {
        return server.all("attends", "student_sn", studentSn).stream()
                .map(attend -> server.find("lessons", "lesson_sn", s(attend, "lesson_sn"))).sorted(Lessons.BY_START).collect(Collectors.toList());
    }
}
