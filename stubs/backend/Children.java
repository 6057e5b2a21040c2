/*
 * Part of the backend stand-in (see BackendServer): the account's children (list, add, edit,
 * delete) and the current child the tabs show (setLastStudent, and setUserStatus, which also
 * completes a new account's onboarding).
 */
package backend;

import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.List;
import java.util.stream.Collectors;

class Children {

    static void register(BackendServer server) {
        server.on("GET /api/students", call -> of(server, call.account).stream().map(student -> view(server, student)).collect(Collectors.toList()));
        server.on("POST /api/students", call -> {
            JsonObject student = new JsonObject();
            int last = server.all("students").stream().mapToInt(row -> Integer.parseInt(s(row, "student_sn").substring(1))).max().orElse(2000);
            student.addProperty("student_sn", "S" + (last + 1));
            student.addProperty("user_sn", s(call.account, "user_sn"));
            student.addProperty("avatar", call.param("avatar"));
            student.addProperty("nickname", call.param("nickname"));
            student.addProperty("birth_date", LocalDate.parse(call.param("birth_date"), BackendServer.DAY).toString());
            server.table("students").add(student);
            return new BackendServer.Said(s(student, "nickname") + " has been added", view(server, student));
        });
        server.on("POST /api/students/edit", call -> {
            JsonObject student = own(server, call.account, call.param("student_sn"));
            for (String field : new String[] {"avatar", "nickname", "birth_date"}) {
                if (!call.opt(field).isEmpty()) {
                    student.addProperty(field, call.opt(field));
                }
            }
            if (s(student, "student_sn").equals(s(call.account, "last_student_sn"))) {
                call.account.addProperty("last_student_nickname", s(student, "nickname"));
            }
            return new BackendServer.Said("The changes to " + s(student, "nickname") + " have been saved", view(server, student));
        });
        server.on("POST /api/students/studentid/delete", call -> {
            JsonObject student = own(server, call.account, call.param("student_sn"));
            if (upcoming(server, student) > 0) {
                throw new BackendServer.Failure(400, s(student, "nickname") + " still has lessons booked");
            }
            server.table("students").remove(student);
            if (s(student, "student_sn").equals(s(call.account, "last_student_sn"))) {
                choose(server, call.account, of(server, call.account).isEmpty() ? null : of(server, call.account).get(0));
            }
            return new BackendServer.Said(s(student, "nickname") + " has been deleted", null);
        });
        server.on("POST /api/setLastStudent", call -> {
            choose(server, call.account, own(server, call.account, call.param("last_student_sn")));
            return new BackendServer.Said("Now showing " + s(call.account, "last_student_nickname"), null);
        });
        server.on("POST /api/setUserStatus", call -> {
            choose(server, call.account, own(server, call.account, call.param("last_student_sn")));
            call.account.addProperty("status", 1);
            return new BackendServer.Said("Welcome! Your account is ready", null);
        });
    }

    /** The account's children, in the order they were added. */
    static List<JsonObject> of(BackendServer server, JsonObject account) {
        return server.all("students", "user_sn", s(account, "user_sn"));
    }

    /** One of the account's children, or a 404 failure. */
    static JsonObject own(BackendServer server, JsonObject account, String studentSn) {
        return server.need("child", "students", "student_sn", studentSn, "user_sn", s(account, "user_sn"));
    }

    /** The child the tabs show, or null when the account has none. */
    static JsonObject current(BackendServer server, JsonObject account) {
        return server.find("students", "student_sn", s(account, "last_student_sn"), "user_sn", s(account, "user_sn"));
    }

    static void choose(BackendServer server, JsonObject account, JsonObject student) {
        account.addProperty("last_student_sn", student == null ? "" : s(student, "student_sn"));
        account.addProperty("last_student_nickname", student == null ? "" : s(student, "nickname"));
    }

    /** Lessons the child is booked on that have not ended. */
    static long upcoming(BackendServer server, JsonObject student) {
        return Lessons.booked(server, s(student, "student_sn")).stream().filter(lesson -> Lessons.status(lesson) < 2).count();
    }

    static Object view(BackendServer server, JsonObject student) {
        List<JsonObject> booked = Lessons.booked(server, s(student, "student_sn"));
        long complete = booked.stream().filter(lesson -> Lessons.status(lesson) == 2
                && BackendServer.b(Lessons.booking(server, lesson, s(student, "student_sn")), "attended")).count();
        long courses = server.all("enrollments", "student_sn", s(student, "student_sn")).stream()
                .filter(enrolment -> server.all("lessons", "course_sn", s(enrolment, "course_sn")).stream().anyMatch(lesson -> Lessons.status(lesson) < 2)).count();
        LocalDate birth = LocalDate.parse(s(student, "birth_date"), BackendServer.DAY);
        return obj("student_sn", s(student, "student_sn"), "nickname", s(student, "nickname"), "avatar", s(student, "avatar"),
                "birth_date", s(student, "birth_date"), "age", Period.between(birth, LocalDate.now(ZoneOffset.UTC)).getYears(),
                "complete", String.valueOf(complete), "in_progress", String.valueOf(courses), "not_started", String.valueOf(upcoming(server, student)),
                "is_remove", upcoming(server, student) == 0);
    }
}
