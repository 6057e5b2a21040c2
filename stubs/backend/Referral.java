/*
 * Part of the backend stand-in (see BackendServer): the account's referrals (its invite code,
 * friends who signed up with it, their progress, rewards earned, poster shares by month), the
 * reward rules, the share poster and invite QR code, and uploading share screenshots (the image
 * is kept and served back under /uploads/).
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.b;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

class Referral {

    static void register(BackendServer server) {
        server.on("GET /api/accounts_referral", call -> {
            List<JsonObject> friends = server.all("accounts", "referer_code", s(call.account, "invite_code"));
            List<JsonObject> shots = server.all("screenshots", "user_sn", s(call.account, "user_sn"));
            List<Object> months = new ArrayList<>();
            for (int back = 0; back < 6; back++) {
                YearMonth month = YearMonth.now(call.zone()).minusMonths(back);
                List<JsonObject> shared = shots.stream().filter(shot -> YearMonth.from(call.local(at(shot))).equals(month)).collect(Collectors.toList());
                months.add(obj("month", month.toString(), "share_num", shared.size(), "is_share", !shared.isEmpty(),
                        "upload_status", shared.isEmpty() ? 0 : shared.stream().anyMatch(shot -> i(shot, "status") == 0) ? 1 : 2));
            }
            return obj("invite_code", s(call.account, "invite_code"), "invitee_count", friends.size(),
                    "complete_user_num", friends.stream().filter(friend -> b(friend, "trial_completed")).count(),
                    "paid_user_num", friends.stream().filter(friend -> b(friend, "paid")).count(),
                    "quantity", money(server.all("credit_logs", "user_sn", s(call.account, "user_sn"), "credit_type", "2").stream().mapToDouble(log -> d(log, "amount")).sum()),
                    "banner_sharing", shots.stream().filter(shot -> i(shot, "status") == 1).count(), "share_data", months,
                    "time_zone", Settings.zone(server, s(call.account, "time_zone")));
        });
        server.on("GET /api/getRewardList", call -> server.db.getAsJsonObject("app").get("rewards"));
        server.on("GET /api/getShareImag", call -> obj("url", s(server.db.getAsJsonObject("app"), "share_image")));
        server.on("POST /api/qrcode", call -> {
            JsonObject code = server.find("qrcodes", "content", call.param("url"));
            if (code == null) {
                code = new JsonObject();
                code.addProperty("content", call.param("url"));
                server.insert("qrcodes", code);
            }
            return obj("url", server.url() + "/img/qrcode-" + i(code, "id") + ".png", "content", s(code, "content"));
        });
        server.on("POST /api/upload/img", call -> {
            byte[] file = call.files.get("file");
            if (file == null) {
                throw new BackendServer.Failure(422, "file is required");
            }
            String path = "/uploads/" + (server.uploads.size() + 1) + "-" + call.opt("file").replaceAll("[^A-Za-z0-9._-]", "_");
            server.uploads.put(path, file);
            return obj("url", server.url() + path, "file", server.url() + path);
        });
        server.on("POST /api/screenshot", call -> {
            JsonObject shot = new JsonObject();
            shot.addProperty("user_sn", s(call.account, "user_sn"));
            shot.addProperty("img", call.param("img"));
            shot.addProperty("title", "Poster share");
            shot.addProperty("lessons", i(server.db.getAsJsonObject("app").getAsJsonObject("rewards"), "banner_sharing"));
            shot.addProperty("status", 0);
            shot.addProperty("at", BackendServer.now().format(BackendServer.TIME));
            server.insert("screenshots", shot);
            return new BackendServer.Said("Thank you! Your screenshot will be reviewed soon", null);
        });
        server.on("GET /api/invitation/screenshot", call -> new BackendServer.Paged(server.all("screenshots", "user_sn", s(call.account, "user_sn"))
                .stream().sorted(Records.NEWEST_FIRST).collect(Collectors.toList()), call, shot -> obj("id", i(shot, "id"), "img", s(shot, "img"),
                "title", s(shot, "title"), "lessons", i(shot, "lessons"), "status", i(shot, "status"),
                "allowed_at", i(shot, "status") == 1 ? call.local(at(shot)).format(Lessons.DATE) : "Under review")));
    }
}
