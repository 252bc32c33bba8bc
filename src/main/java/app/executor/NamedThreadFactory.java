/*
 * Creates threads that all carry one fixed name and that reset their own priority to the default
 * before running the submitted task.
 */
package app.executor;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {

    public final ThreadFactory defaultFactory = Executors.defaultThreadFactory();

    public final String threadName;

    public NamedThreadFactory(String threadName) {
        this.threadName = threadName;
    }

    @Override
    public final Thread newThread(Runnable task) {
        // Mode 0 makes the new thread set default priority itself when it starts.
        task = new PriorityTaskWrapper(task, 0);
        Thread thread = defaultFactory.newThread(task);
        thread.setName(threadName);
        return thread;
    }
}
