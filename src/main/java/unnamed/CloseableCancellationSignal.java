/*
 * Records whether cancellation was requested and, on close, cancels a pending scheduled task and
 * closes each registered OnceCloseable. Every read and change of state happens under one lock, so
 * closing cannot interleave with a removal or a status check. After close, isCancellationRequested
 * and removeCloseable throw IllegalStateException.
 */
package unnamed;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ScheduledFuture;

/**
 * A cancellation source that can be closed.
 * Closing it cancels any scheduled future and closes all registered closeables.
 */
public class CloseableCancellationSignal implements Closeable {

    /**
     * Guards every field below; ensureNotClosed and cancelScheduledFuture read fields without
     * locking and rely on their callers already holding it.
     */
    private final Object lock = new Object();
    private final List<OnceCloseable> closeables = new ArrayList<>();
    private boolean closed;
    private boolean cancelRequested;
    private ScheduledFuture<?> scheduledFuture;

    public boolean isCancellationRequested() {
        synchronized (lock) {
            ensureNotClosed();
            return cancelRequested;
        }
    }

    @Override
    public void close() {
        synchronized (lock) {
            // Closing more than once has no effect.
            if (closed) {
                return;
            }
            // cancel(true) allows a task that is already running to be interrupted, not only one
            // that is still waiting.
            cancelScheduledFuture();
            // Close all resources associated with this signal.
            for (OnceCloseable closeable : closeables) {
                closeable.close();
            }
            // The closed flag is set only after every closeable has run, so if one of them throws,
            // closed stays false and a later close call goes through the loop again.
            closeables.clear();
            closed = true;
        }
    }

    void removeCloseable(OnceCloseable closeable) {
        synchronized (lock) {
            ensureNotClosed();
            // List.remove removes only the first equal entry, and removing an entry that is not
            // present changes nothing.
            closeables.remove(closeable);
        }
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "%s@%s[cancellationRequested=%s]",
                getClass().getName(),
                Integer.toHexString(hashCode()),
                Boolean.toString(isCancellationRequested()));
    }

    private void ensureNotClosed() {
        if (closed) {
            throw new IllegalStateException("Object already closed");
        }
    }

    private void cancelScheduledFuture() {
        if (scheduledFuture != null) {
            // Clearing the reference after cancelling lets the future be collected and makes a
            // second call to this helper do nothing.
            scheduledFuture.cancel(true);
            scheduledFuture = null;
        }
    }
}
