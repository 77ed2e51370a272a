package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import net.minecraft.class_3218;
import net.minecraft.class_3324;

/** Stand-in for Minecraft's MinecraftServer: its levels, and tasks for its thread (the one that made it). */
public class MinecraftServer {
    /** Stand-in extra: the levels, each added as it is made. */
    public final List<class_3218> levels = new ArrayList<>();
    private final class_3324 playerList = new class_3324(this);
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public Iterable<class_3218> method_3738() { return levels; }

    public class_3324 method_3760() { return playerList; }

    /** submit: at once on the server's thread, else queued for it. */
    public CompletableFuture<Void> method_20493(Runnable task) {
        return CompletableFuture.runAsync(task, Thread.currentThread() == thread ? Runnable::run : tasks::add);
    }

    /** managedBlock: runs queued tasks until done. */
    public void method_18857(BooleanSupplier done) {
        while (!done.getAsBoolean()) {
            Runnable task = tasks.poll();
            if (task != null) {
                task.run();
            } else {
                LockSupport.parkNanos(100_000);
            }
        }
    }
}
