package net.minecraft;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

/** Stand-in for Minecraft's ProcessorMailbox: runs its tasks one at a time, in order, on an executor. */
public class class_3846<T extends Runnable> {
    private final Executor executor;
    private CompletableFuture<Void> last = CompletableFuture.completedFuture(null);

    private class_3846(Executor executor) { this.executor = executor; }

    public static class_3846<Runnable> method_16902(Executor executor, String name) { return new class_3846<>(executor); }

    /** tell: the task runs once the one told before it has. */
    public synchronized void method_16901(T task) { last = last.exceptionally(failure -> null).thenRunAsync(task, executor); }
}
