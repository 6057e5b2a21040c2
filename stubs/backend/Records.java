/*
 * Part of the backend stand-in (see BackendServer): the account's credit log (filtered by type,
 * paid or reward credits, and a time range; grouped by day), its recharge orders, and the credit
 * types. Every change to a balance goes through log.
 */
package backend;

import static backend.BackendServer.at;
import static backend.BackendServer.d;
import static backend.BackendServer.i;
import static backend.BackendServer.money;
import static backend.BackendServer.obj;
import static backend.BackendServer.s;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Records {

    static final Comparator<JsonObject> NEWEST_FIRST = Lessons.BY_START.thenComparingInt(row -> i(row, "id")).reversed();

    static void register(BackendServer server) {
        server.on("GET /api/account-logs/credit", call -> {
            LocalDate today = LocalDate.now(call.zone());
            int range = call.num("time_type", 0);
            LocalDate from = range == 1 ? today.minusDays(7) : range == 2 ? today.minusDays(30) : range == 3 ? today.minusMonths(3)
                    : range == 4 ? today.minusYears(1) : call.opt("start_at").isEmpty() ? LocalDate.MIN : LocalDate.parse(call.opt("start_at"), BackendServer.DAY);
            LocalDate to = range == 0 && !call.opt("end_at").isEmpty() ? LocalDate.parse(call.opt("end_at"), BackendServer.DAY) : LocalDate.MAX;
            List<JsonObject> logs = server.all("credit_logs", "user_sn", s(call.account, "user_sn")).stream()
                    .filter(log -> call.opt("type").isEmpty() || s(log, "type").equals(call.opt("type")))
                    .filter(log -> call.num("credit_type", 0) == 0 || i(log, "credit_type") == call.num("credit_type", 0))
                    .filter(log -> !call.local(at(log)).toLocalDate().isBefore(from) && !call.local(at(log)).toLocalDate().isAfter(to))
                    .sorted(NEWEST_FIRST).collect(Collectors.toList());
            Map<String, List<Object>> days = new LinkedHashMap<>();
            for (JsonObject log : BackendServer.page(logs, call)) {
                JsonObject type = server.find("reward_settings", "id", s(log, "type"));
                days.computeIfAbsent(call.local(at(log)).format(Lessons.DATE), day -> new ArrayList<>()).add(obj("id", i(log, "id"),
                        "user_sn", s(log, "user_sn"), "is_increment", d(log, "amount") > 0 ? 1 : 0, "quantity", money(Math.abs(d(log, "amount"))),
                        "title", type == null ? "" : s(type, "title"), "event", s(log, "event"), "message", s(log, "message"),
                        "created_at", call.local(at(log)).format(BackendServer.TIME)));
            }
            return days.entrySet().stream().map(day -> obj("date", day.getKey(), "data", day.getValue())).collect(Collectors.toList());
        });
        server.on("GET /api/account-logs/recharge", call -> new BackendServer.Paged(server.all("recharges", "user_sn", s(call.account, "user_sn"))
                .stream().sorted(NEWEST_FIRST).collect(Collectors.toList()), call, order -> obj("id", i(order, "id"), "order_no", s(order, "order_no"),
                "price", s(order, "price"), "quantity", s(order, "quantity"), "pay_status", i(order, "pay_status"), "order_type", 1,
                "user_sn", s(order, "user_sn"), "created_at", call.local(at(order)).format(BackendServer.TIME))));
        server.on("POST /api/reward-setting", call -> server.all("reward_settings"));
    }

    /** Adds the amount (negative to take) to the account's balance and writes it to the credit log. */
    static void log(BackendServer server, JsonObject account, double amount, String type, int creditType, String event, String message) {
        account.addProperty("balance", d(account, "balance") + amount);
        JsonObject log = new JsonObject();
        log.addProperty("user_sn", s(account, "user_sn"));
        log.addProperty("amount", amount);
        log.addProperty("type", type);
        log.addProperty("credit_type", creditType);
        log.addProperty("event", event);
        log.addProperty("message", message);
        log.addProperty("at", BackendServer.now().format(BackendServer.TIME));
        server.insert("credit_logs", log);
    }
}
