/*
 * Returns the trimmed text inside the first brace pair, so " { title } " gives "title" and
 * "{a}{b}" gives "a". Without braces it returns null, and "{}" gives an empty string.
 */
package fast.recycler.holder.bind;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class BindExpressionKt {
    public static final String extractBraceContent(String text) {
        Intrinsics.checkNotNullParameter(text, "<this>");
        Matcher matcher = Pattern.compile("\\{([^}]*)\\}").matcher(text);
        if (matcher.find() && matcher.groupCount() >= 1) {
            String group = matcher.group(1);
            return group != null ? StringsKt.trim(group).toString() : null;
        }
        return null;
    }
}
