/*
 * Thread factory that wraps each task so it first sets its thread priority and then runs. Each
 * thread gets a numbered name built from a fixed prefix and a shared counter.
 */
package executor;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final AtomicInteger threadCount = new AtomicInteger();
    public final ThreadFactory delegate;
    public final String namePrefix;

    public NamedThreadFactory() {
        this.delegate = Executors.defaultThreadFactory();
        this.namePrefix = "GAC_Executor";
    }

    // Names each thread "<prefix>[<index>]".
    @Override
    public final Thread newThread(Runnable r) {
        // The priority call runs inside the new thread, so it applies to that thread when it
        // starts, not to the caller.
        final Runnable priorityRunnable = () -> { Process.setThreadPriority(1); r.run(); };
        final Thread thread = delegate.newThread(priorityRunnable);
        // The atomic counter starts at 0, so threads are named "GAC_Executor[0]",
        // "GAC_Executor[1]" and so on, even when created concurrently.
        final int count = threadCount.getAndIncrement();
        // The builder's capacity is presized to the prefix plus the two brackets plus the digits
        // of the index.
        thread.setName(new StringBuilder(String.valueOf(namePrefix).length() + 1 + String.valueOf(count).length() + 1).append(namePrefix).append("[").append(count).append("]").toString());

        return thread;
    }

}
