package app.cache.listener;

/**
 * 旧版的索引监听
 */
@Deprecated
public interface LegacyIndexListener {
    /**
     * 当索引发生变化时回调该方法
     *
     * @param index 当前切换到的索引
     */
    void onIndexChanged(int index);
}
