/*
 * Posts runnables to an Android Handler while recording each one in a doubly linked list guarded
 * by a lock, so a later removal can find the exact wrapper that was posted. wrapRunnable links a
 * new Node in front of the sentinel head and returns that node's DelayedRunnable, which post and
 * postDelayed hand to the handler. When the wrapper runs, it first unlinks its node and then calls
 * the original runnable. removeCallbacks instead unlinks the node itself and withdraws its wrapper
 * from the handler.
 */
package app.cache;

import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 *Handler 消息队列
 */
public class HandlerQueue {
    /**
     * Handed to the head and to every node wrapRunnable creates, so all link edits within one
     * queue serialize on this single lock.
     */
    public Lock lock = new ReentrantLock();
    public final Node head = new Node(lock, null);
    public final Handler.Callback callback = null;
    /**
     * Built with Handler's no-argument constructor, which binds to the Looper of the constructing
     * thread, so a HandlerQueue must be created on a thread that has one.
     */
    public final CallbackHandler handler = new CallbackHandler();

    // 将 Runnable 提交到 Handler 并添加到队列
    public final boolean post(Runnable runnable) {
        return handler.post(wrapRunnable(runnable));
    }

    // 将 Runnable 提交到 Handler 并添加到队列，并设置延迟时间
    public final boolean postDelayed(Runnable runnable, long delayMillis) {
        return handler.postDelayed(wrapRunnable(runnable), delayMillis);
    }

    // 从 Handler 中移除 Runnable,并从消息队列移除
    public final void removeCallbacks(Runnable runnable) {
        // The search starts at the newest node, so if the same runnable was posted twice, only the
        // later posting is unlinked and withdrawn, and the earlier one still runs.
        DelayedRunnable task = head.removeTaskFor(runnable);
        if (task != null) {
            handler.removeCallbacks(task);
        }
    }

    // 创建一个新的 Node 并插入到队列前面，并返回其中的 DelayedRunnable
    public final DelayedRunnable wrapRunnable(Runnable runnable) {
        Objects.requireNonNull(runnable, "Runnable can't be null");
        Node node = new Node(lock, runnable);
        // Inserting before the sentinel keeps the newest node at head.prev, with older nodes
        // reached through further prev links.
        head.insertBefore(node);
        return node.task;
    }

    // 一个节点，包含一个 Runnable 和其关联的 DelayedRunnable
    public static class Node {
        public final Runnable runnable;
        public final DelayedRunnable task;
        public Node next;
        public Node prev;
        public Lock lock;

        public Node(Lock lock, Runnable runnable) {
            this.runnable = runnable;
            this.lock = lock;
            // The node holds the runnable strongly and stays reachable from head while it is
            // linked, so both weak references resolve until the node is unlinked.
            this.task = new DelayedRunnable(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        // 将新节点插入到当前节点的前面
        public void insertBefore(Node node) {
            lock.lock();
            try {
                if (this.prev != null) {
                    this.prev.next = node;
                }
                node.prev = this.prev;
                this.prev = node;
                node.next = this;
            } finally {
                lock.unlock();
            }
        }

        // 将当前节点从队列中移除，并返回其中的 DelayedRunnable
        public DelayedRunnable unlink() {
            lock.lock();
            try {
                if (next != null) {
                    next.prev = prev;
                }
                if (prev != null) {
                    prev.next = next;
                }
                // Clearing both links makes a repeated unlink leave the former neighbours
                // untouched while still returning the same task.
                next = null;
                prev = null;
            } finally {
                lock.unlock();
            }
            return task;
        }

        // 在队列中查找与给定 Runnable 关联的节点，将其移除并返回其 DelayedRunnable
        public DelayedRunnable removeTaskFor(Runnable runnable) {
            lock.lock();
            try {
                for (Node node = prev; node != null; node = node.prev) {
                    if (node.runnable == runnable) {
                        // unlink takes the lock again while this method already holds it; this
                        // works because ReentrantLock lets the owning thread re-acquire it.
                        return node.unlink();
                    }
                }
                return null;
            } finally {
                lock.unlock();
            }
        }
    }

    // 包装 Runnable，执行前先将其节点从队列中移除
    public static class DelayedRunnable implements Runnable {
        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<Node> nodeRef;

        public DelayedRunnable(WeakReference<Runnable> runnableRef, WeakReference<Node> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            Runnable runnable = runnableRef.get();
            Node node = nodeRef.get();
            if (node != null) {
                // Unlinking before running means a removeCallbacks call made from inside the
                // runnable no longer finds this node.
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
        }
    }

    // 一个自定义的 Handler，将消息转发给弱引用的 Callback
    public static class CallbackHandler extends Handler {
        public final WeakReference<Handler.Callback> callbackRef = null;

        @Override
        public void handleMessage(Message msg) {
            if (callbackRef == null) {
                return;
            }
            Handler.Callback callback = callbackRef.get();
            if (callback == null) {
                return;
            }
            callback.handleMessage(msg);
        }
    }
}
