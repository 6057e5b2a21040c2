/*
 * Initializer for the BehaviorConfig lazy singleton: each invoke builds a fresh config with no
 * listener, and the synchronized Lazy calls it once.
 */
package fast.recycler.holder.behavior;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConfigInitializer extends Lambda<BehaviorConfig> implements Function0<BehaviorConfig> {
    public static final ConfigInitializer INSTANCE = new ConfigInitializer();

    public ConfigInitializer() {
        super(0);
    }

    @Override
    public final BehaviorConfig invoke() {
        return new BehaviorConfig();
    }
}
