package app.cache.listener;

/**
 * 索引监听
 */
public interface IndexListener {
    /**
     * 当索引发生变化时回调该方法
     *
     * @param index 当前切换到的索引
     */
    void onIndexChanged(int index);
}
