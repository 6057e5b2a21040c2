/*
 * Names the six lifecycle stages, from creation through start, resume, pause and stop to
 * destruction.
 */
package app.lifecycle;

/**
 * 生命周期状态
 */
public enum LifecycleState {
    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY
}
