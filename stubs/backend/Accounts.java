/*
 * Part of the backend stand-in (see BackendServer): sign-in by text-message code or password,
 * sign-up on the first code sign-in, and the check-point log the app writes after signing in.
 */
package backend;

import com.google.gson.JsonObject;

class Accounts {

    static void register(BackendServer server) {
        server.onOpen("POST /api/login/verify-code", call -> {
            String countryCode = call.param("country_code");
            String mobile = call.param("mobile");
            int length = call.params.containsKey("length") ? Integer.parseInt(call.params.get("length")) : 6;
            String code = server.digits(length > 0 ? length : 6);
            server.codes.put(countryCode + " " + mobile, code);
            BackendServer.LOG.info("Text to +" + countryCode + " " + mobile + ": your sign-in code is " + code);
            return new BackendServer.Said("The verification code has been sent", null);
        });
        server.onOpen("POST /api/verify-code-login", call -> {
            String countryCode = call.param("country_code");
            String mobile = call.param("mobile");
            String sent = server.codes.get(countryCode + " " + mobile);
            if (sent == null || !sent.equals(call.param("code"))) {
                throw new BackendServer.Failure(400, "The verification code is incorrect");
            }
            server.codes.remove(countryCode + " " + mobile);
            JsonObject account = byMobile(server, countryCode, mobile);
            boolean registered = account != null;
            if (!registered) {
                account = signUp(server, countryCode, mobile);
            }
            return signIn(server, account, call, registered);
        });
        server.onOpen("POST /api/login", call -> {
            JsonObject account = byMobile(server, call.param("country_code"), call.param("mobile"));
            if (account == null || !account.get("password").getAsString().equals(call.param("password"))) {
                throw new BackendServer.Failure(400, "The mobile number or password is incorrect");
            }
            return signIn(server, account, call, true);
        });
        server.on("POST /api/addCheckPointsLog", call -> {
            String entry = call.account.get("user_sn").getAsString() + " " + call.param("type");
            server.checkPoints.merge(entry, 1, Integer::sum);
            return null;
        });
    }

    static JsonObject byMobile(BackendServer server, String countryCode, String mobile) {
        return server.find("accounts", "country_code", countryCode, "mobile", mobile);
    }

    /** A new account starts with status 0: the app then asks for the parent's details. */
    static JsonObject signUp(BackendServer server, String countryCode, String mobile) {
        JsonObject account = new JsonObject();
        account.addProperty("user_sn", "U" + (1000 + server.table("accounts").size() + 1));
        account.addProperty("country_code", countryCode);
        account.addProperty("mobile", mobile);
        account.addProperty("password", "");
        account.addProperty("email", "");
        account.addProperty("name", "");
        account.addProperty("invite_code", server.digits(6));
        account.addProperty("referer_code", "");
        account.addProperty("status", 0);
        account.addProperty("last_student_sn", "");
        account.addProperty("last_student_nickname", "");
        server.table("accounts").add(account);
        return account;
    }

    /** The account as the app stores it after signing in, with a new token; no password. */
    static JsonObject signIn(BackendServer server, JsonObject account, BackendServer.Call call, boolean registered) {
        if (call.params.containsKey("time_zone")) {
            account.addProperty("time_zone", call.params.get("time_zone"));
        }
        JsonObject data = account.deepCopy();
        data.remove("password");
        data.addProperty("token", server.newToken(account.get("user_sn").getAsString()));
        data.addProperty("is_register", registered);
        return data;
    }
}
