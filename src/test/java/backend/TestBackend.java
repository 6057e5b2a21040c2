package backend;

import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * Starts the backend stand-in once for the tests and points the app's base URL at it; each test
 * (Robolectric gives each its own application) starts from the seed data.
 */
public final class TestBackend {
    static BackendServer server;
    static Object application;

    public static synchronized BackendServer get() {
        if (server == null) {
            try {
                server = BackendServer.start(0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            System.setProperty("api.base.url", server.url());
        }
        if (RuntimeEnvironment.getApplication() != application) {
            application = RuntimeEnvironment.getApplication();
            server.reset();
        }
        return server;
    }

    /** How many password-reset mails the stand-in has sent to the address. */
    public static synchronized int resetMails(String email) {
        synchronized (get()) {
            return server.all("password_resets", "email", email).size();
        }
    }

    /** Stores a copy of the lesson under a new number, the given number of days from now. */
    public static synchronized void copyLesson(String lessonSn, String newSn, int days) {
        synchronized (get()) {
            JsonObject lesson = get().find("lessons", "lesson_sn", lessonSn).deepCopy();
            lesson.addProperty("lesson_sn", newSn);
            lesson.addProperty("at", BackendServer.now().plusDays(days).format(BackendServer.TIME));
            get().insert("lessons", lesson);
        }
    }

    /** The stand-in's stored row whose fields equal the values (field, value, …), or null. */
    public static JsonObject row(String table, String... fieldsAndValues) {
        synchronized (get()) {
            return get().find(table, fieldsAndValues);
        }
    }
}
