package net.minecraft;

import java.util.List;

import net.minecraft.server.MinecraftServer;

/** Stand-in for Minecraft's PlayerList: the players of all a server's levels. */
public class class_3324 {
    private final MinecraftServer server;

    public class_3324(MinecraftServer server) { this.server = server; }

    public List<class_1657> method_14571() {
        return server.levels.stream().<class_1657>flatMap(level -> level.method_18456().stream()).toList();
    }
}
