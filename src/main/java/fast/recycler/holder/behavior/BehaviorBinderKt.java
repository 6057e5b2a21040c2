/*
 * Applies a named behavior to a view using a data value. The global BehaviorConfig listener may
 * handle it first; otherwise built-in cases set the background color, visibility, text or text
 * color.
 */
package fast.recycler.holder.behavior;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

public final class BehaviorBinderKt {
    public static final void applyBehavior(View view, String behavior, Object data) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(data, "data");
        // If the global listener returns true, the built-in handling is skipped entirely.
        BehaviorConfig.BehaviorListener behaviorListener = BehaviorConfig.companion.getInstance().getListener();
        Boolean boolValue = behaviorListener == null ? null : behaviorListener.onBehavior(view, behavior, data);
        if (boolValue != null && boolValue == true) {
            return;
        }

        if (Intrinsics.areEqual(behavior, "bgColor")) {
            // Color.parseColor accepts strings such as "#FF0000" and throws
            // IllegalArgumentException for unknown formats.
            view.setBackgroundColor(Color.parseColor(data.toString()));
            return;
        }
        if (Intrinsics.areEqual(behavior, "visibleOrGone")) {
            // data must be a Boolean here. No return follows, so the TextView branch still runs
            // but matches neither text behavior.
            view.setVisibility((Boolean)data ? View.VISIBLE : View.GONE);
        }
        if (view instanceof TextView) {
            applyTextBehavior((TextView)view, behavior, data);
        }
    }

    public static final void applyTextBehavior(TextView view, String behavior, Object data) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(behavior, "behavior");
        Intrinsics.checkNotNullParameter(data, "data");
        // Other behavior names leave the TextView unchanged.
        if (Intrinsics.areEqual(behavior, "text")) {
            view.setText(data.toString());
        }else if (Intrinsics.areEqual(behavior, "textColor")) {
            view.setTextColor(Color.parseColor(data.toString()));
        }
    }
}
