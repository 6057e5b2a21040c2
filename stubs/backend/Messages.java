/*
 * Part of the backend stand-in (see BackendServer): the account's messages (paged, newest first,
 * with the unread count; marking one read), and the event banners with signing up for an event.
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.b;
import static backend.BackendServer.i;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.stream.Collectors;

class Messages {

    static void register(BackendServer server) {
        server.on("GET /api/messages", call -> {
            List<JsonObject> all = server.all("messages", "user_sn", s(call.account, "user_sn"));
            List<JsonObject> shown = all.stream().filter(message -> call.opt("student_sn").isEmpty() || s(message, "student_sn").equals(call.opt("student_sn")))
                    .sorted(Records.NEWEST_FIRST).collect(Collectors.toList());
            return obj("totalNotRead", all.stream().filter(message -> !b(message, "read")).count(), "total", shown.size(),
                    "res", BackendServer.page(shown, call).stream().map(message -> obj("id", i(message, "id"), "category", s(message, "category"),
                            "subject", s(message, "subject"), "body", s(message, "body"), "student_sn", s(message, "student_sn"),
                            "created_at", call.local(at(message)).format(BackendServer.TIME),
                            "last_read", b(message, "read") ? call.local(s(message, "read_at").isEmpty() ? at(message) : at(message, "read_at")).format(BackendServer.TIME) : null))
                            .collect(Collectors.toList()));
        });
        server.on("PUT /api/messages/{id}", call -> {
            JsonObject message = server.need("message", "messages", "id", call.param("id"), "user_sn", s(call.account, "user_sn"));
            if (!b(message, "read")) {
                message.addProperty("read", true);
                message.addProperty("read_at", BackendServer.now().format(BackendServer.TIME));
            }
            return new BackendServer.Said("Marked as read", null);
        });
        server.on("GET /api/getAppBanner", call -> server.all("banners").stream().map(banner -> obj("id", i(banner, "id"), "img", s(banner, "img"),
                "detail", s(banner, "detail"), "title", s(banner, "title"))).collect(Collectors.toList()));
        server.on("GET /api/cms-{id}/banner", call -> server.all("banners", "cms", call.param("id")).stream().map(banner -> obj("id", i(banner, "id"),
                "img", s(banner, "img"), "detail", s(banner, "detail"), "title", s(banner, "title"))).collect(Collectors.toList()));
        server.on("GET /api/getAppBannerDetail", call -> {
            JsonObject banner = server.need("event", "banners", "id", call.param("id"));
            return obj("id", i(banner, "id"), "title", s(banner, "title"), "img", s(banner, "detail"), "width", i(banner, "width"),
                    "heigh", i(banner, "heigh"), "is_sign", signedUp(server, banner, call.account));
        });
        server.on("GET /api/appSignUp", call -> {
            JsonObject banner = server.need("event", "banners", "id", call.param("id"));
            if (signedUp(server, banner, call.account)) {
                throw new BackendServer.Failure(400, "You have already signed up for " + s(banner, "title"));
            }
            JsonObject signUp = new JsonObject();
            signUp.addProperty("banner_id", s(banner, "id"));
            signUp.addProperty("user_sn", s(call.account, "user_sn"));
            signUp.addProperty("at", BackendServer.now().format(BackendServer.TIME));
            server.insert("banner_signups", signUp);
            return new BackendServer.Said("You have signed up for " + s(banner, "title"), obj("is_sign", true));
        });
    }

    static boolean signedUp(BackendServer server, JsonObject banner, JsonObject account) {
        return server.find("banner_signups", "banner_id", s(banner, "id"), "user_sn", s(account, "user_sn")) != null;
    }

    /** Leaves a message for the account, unread. */
    static void send(BackendServer server, JsonObject account, String studentSn, String subject, String body) {
        JsonObject message = new JsonObject();
        message.addProperty("user_sn", s(account, "user_sn"));
        message.addProperty("student_sn", studentSn);
        message.addProperty("category", "lesson");
        message.addProperty("subject", subject);
        message.addProperty("body", body);
        message.addProperty("at", BackendServer.now().format(BackendServer.TIME));
        server.insert("messages", message);
    }
}
