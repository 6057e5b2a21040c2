package fast.recycler.holder.behavior;

import android.view.View;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

/**
 * Process-wide holder for a BehaviorListener that applyBehavior consults before any built-in
 * behavior.
 */
public final class BehaviorConfig {
    /**
     * Built on the first getInstance call. SYNCHRONIZED mode makes every thread get the same
     * instance.
     */
    public static final Lazy<BehaviorConfig> instanceLazy = LazyKt.lazy(
            LazyThreadSafetyMode.SYNCHRONIZED,
            ConfigInitializer.INSTANCE
    );

    /**
     * Interface definition for a callback to be invoked when a behavior is required.
     */
    public interface BehaviorListener {
        /**
         * Called when a behavior is triggered.
         *
         * @param behavior The type of behavior to be executed.
         * @param data The data to be passed to the behavior execution method.
         * @return true if the behavior was handled, false otherwise.
         */
        boolean onBehavior(View view, String behavior, Object data);
    }

    /**
     * Null means only the built-in behaviors run. There is no setter here, so callers assign the
     * field directly.
     */
    public BehaviorListener listener;

    public BehaviorConfig() {
    }

    public static final Lazy<BehaviorConfig> access$getInstanceLazy$cp() {
        return instanceLazy;
    }

    public final BehaviorListener getListener() {
        return listener;
    }

    /**
     * Companion object that provides a singleton instance of [BehaviorConfig].
     */
    public static final Companion companion = new Companion();

    /**
     * Companion object that provides a singleton instance of [BehaviorConfig].
     */
    public static final class Companion {
        /**
         * Returns the singleton instance of [BehaviorConfig] by lazily initializing it if necessary.
         *
         * @return the singleton instance of [BehaviorConfig]
         */
        public final BehaviorConfig getInstance() {
            // The first call creates the instance through ConfigInitializer, and later calls
            // return that same object.
            return BehaviorConfig.access$getInstanceLazy$cp().getValue();
        }

        public Companion() {
        }
    }
}
