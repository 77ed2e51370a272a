package net.minecraft;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;

/** Stand-in for Minecraft's Util. */
public class class_156 {
    /** backgroundExecutor: the shared worker pool. */
    public static ExecutorService method_18349() { return ForkJoinPool.commonPool(); }
}
