/*
 * Part of the backend stand-in (see BackendServer): the signed-in account and its settings
 * (details, password, time zone, text reminders, sign-out), the parent's details after the first
 * sign-in, the country and avatar lists, password reset by e-mail, and the version check.
 */
package backend;

import static backend.BackendServer.b;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

class Settings {

    static void register(BackendServer server) {
        server.on("GET /api/accounts", call -> account(server, call.account));
        server.on("GET /api/intercomUser", call -> {
            JsonObject student = Children.current(server, call.account);
            boolean paid = !server.all("recharges", "user_sn", s(call.account, "user_sn"), "pay_status", "1").isEmpty();
            return obj("credit_balance", money(d(call.account, "balance")), "kid_name", student == null ? "" : s(student, "nickname"),
                    "paid_user", paid ? 1 : 0, "time_zone", call.opt("time_zone"));
        });
        server.on("GET /api/appVersion", call -> obj("type", call.param("type"), "version", server.db.getAsJsonObject("app").get("version")));
        server.on("POST /api/user/logout", call -> {
            server.tokens.remove(call.token);
            return new BackendServer.Said("You have signed out", null);
        });
        server.on("PUT /api/user/password", call -> {
            if (!s(call.account, "password").equals(call.param("old_pwd"))) {
                throw new BackendServer.Failure(400, "The current password is incorrect");
            }
            return setPassword(call.account, call.param("new_pwd"), call.opt("repeat_new_pwd"), "Your password has been changed");
        });
        server.on("POST /api/setPassword", call ->
                setPassword(call.account, call.param("password"), call.opt("repeat_password"), "Your password has been set"));
        server.onOpen("GET /api/postemail", call -> {
            JsonObject account = server.need("account with this e-mail address", "accounts", "email", call.param("email"));
            JsonObject reset = new JsonObject();
            reset.addProperty("user_sn", s(account, "user_sn"));
            reset.addProperty("email", s(account, "email"));
            reset.addProperty("code", server.digits(6));
            reset.addProperty("at", BackendServer.now().format(BackendServer.TIME));
            server.insert("password_resets", reset);
            BackendServer.LOG.info("Mail to " + s(account, "email") + ": your password reset code is " + s(reset, "code"));
            return new BackendServer.Said("We have e-mailed " + s(account, "email") + " how to reset the password", null);
        });
        server.onOpen("GET /api/dict/countries", call -> {
            String keywords = call.opt("keywords").toLowerCase(Locale.ROOT);
            List<JsonObject> found = server.all("countries").stream().filter(country -> s(country, "title").toLowerCase(Locale.ROOT).contains(keywords)
                    || s(country, "country_code").startsWith(keywords)).collect(Collectors.toList());
            return BackendServer.page(found, call);
        });
        server.on("GET /api/getTimeoneList", call -> {
            String name = call.opt("name").toLowerCase(Locale.ROOT);
            List<Object> zones = server.all("time_zones").stream().filter(zone -> (s(zone, "id") + " " + s(zone, "content")).toLowerCase(Locale.ROOT).contains(name))
                    .map(zone -> obj("id", s(zone, "id"), "content", s(zone, "content"), "select", s(zone, "id").equals(s(call.account, "time_zone"))))
                    .collect(Collectors.toList());
            return obj("total", zones.size(), "time_zone_info", zones);
        });
        server.on("POST /api/setUserTimezone", call -> {
            JsonObject zone = server.need("time zone", "time_zones", "id", call.param("time_zone"));
            call.account.addProperty("time_zone", s(zone, "id"));
            return new BackendServer.Said("Your time zone is now " + s(zone, "content"), zone(server, s(zone, "id")));
        });
        server.on("POST /api/setUserSmsStatus", call -> {
            call.account.addProperty("is_sms", "1".equals(call.param("is_sms")));
            return new BackendServer.Said("Text reminders are " + (b(call.account, "is_sms") ? "on" : "off"), obj("is_sms", b(call.account, "is_sms")));
        });
        server.on("POST /api/judeUserAccount", call -> {
            if (Children.of(server, call.account).isEmpty()) {
                throw new BackendServer.Failure(400, "Please add a child before booking");
            }
            if (d(call.account, "balance") <= 0) {
                throw new BackendServer.Failure(400, "Your credit balance is used up. Please top up to book lessons");
            }
            return obj("balance_valid", money(d(call.account, "balance")));
        });
        server.on("POST /api/judeSubject", call -> {
            JsonObject subject = server.need("subject", "subjects", "id", call.param("subject_id"));
            if (server.all("lessons", "subject_id", s(subject, "id")).stream().noneMatch(lesson -> Lessons.status(lesson) < 2)) {
                throw new BackendServer.Failure(400, s(subject, "title") + " has no classes open yet");
            }
            return obj("subject_id", i(subject, "id"));
        });
        server.on("POST /api/verifyInvitationCode", call -> {
            JsonObject owner = server.find("accounts", "invite_code", call.param("code"));
            boolean valid = owner != null && owner != call.account;
            return new BackendServer.Said(valid ? "The invitation code is valid" : "No one has this invitation code", obj("result", valid));
        });
        server.on("POST /api/parent/saveEmail", call -> {
            String code = call.opt("inviteCode");
            JsonObject owner = code.isEmpty() ? null : server.find("accounts", "invite_code", code);
            if (!code.isEmpty() && (owner == null || owner == call.account)) {
                throw new BackendServer.Failure(400, "The invitation code is invalid");
            }
            call.account.addProperty("email", call.param("email"));
            for (String field : new String[] {"name", "wechat"}) {
                if (call.params.containsKey(field)) {
                    call.account.addProperty(field, call.opt(field));
                }
            }
            if (owner != null && s(call.account, "referer_code").isEmpty()) {
                call.account.addProperty("referer_code", code);
            }
            return new BackendServer.Said("Your details have been saved", null);
        });
        server.on("GET /api/getGeadimg", call -> {
            List<JsonObject> avatars = server.all("avatars");
            return obj("currentPage", call.num("page", 1), "total", avatars.size(), "perPage", String.valueOf(call.num("pagesize", avatars.size())),
                    "data", BackendServer.page(avatars, call));
        });
    }

    /** What the tabs show of the account and its current child. */
    static Object account(BackendServer server, JsonObject account) {
        JsonObject student = Children.current(server, account);
        boolean member = i(account, "member_status") == 1;
        return obj("balance_valid", money(d(account, "balance")), "last_student_sn", student == null ? "" : s(student, "student_sn"),
                "student_nickname", student == null ? "" : s(student, "nickname"), "student_img", student == null ? "" : s(student, "avatar"),
                "member_status", i(account, "member_status"), "member_kids", i(account, "member_kids"),
                "member_expire_show", member ? "Valid until " + s(account, "member_expire") : "", "name", s(account, "name"),
                "password_exists", s(account, "password").isEmpty() ? "0" : "1", "is_sms", b(account, "is_sms"),
                "child_num", Children.of(server, account).size(), "app_banner", s(server.db.getAsJsonObject("app"), "app_banner"),
                "time_zone", zone(server, s(account, "time_zone")));
    }

    /** A time zone as {id, content}; a zone not in the list is described by its id. */
    static Object zone(BackendServer server, String id) {
        JsonObject zone = server.find("time_zones", "id", id);
        return obj("id", id, "content", zone == null ? id : s(zone, "content"));
    }

    static Object setPassword(JsonObject account, String password, String repeat, String done) {
        if (!password.equals(repeat)) {
            throw new BackendServer.Failure(400, "The two passwords do not match");
        }
        account.addProperty("password", password);
        return new BackendServer.Said(done, null);
    }
}
