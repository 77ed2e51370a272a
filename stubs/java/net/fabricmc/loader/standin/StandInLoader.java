package net.fabricmc.loader.standin;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

/**
 * Stand-in for the Fabric loader's game start: reads each fabric.mod.json on the class path, creates
 * each "main" entrypoint and calls onInitialize, then each "client" one and calls onInitializeClient.
 */
public final class StandInLoader {

    public static void main(String[] args) throws Exception { launch(); }

    /** Runs the entrypoints and gives them back in the order they ran. */
    public static List<Object> launch() throws IOException, ReflectiveOperationException {
        List<Object> entrypoints = new ArrayList<>();
        List<JsonObject> mods = mods();
        for (String kind : List.of("main", "client")) {
            for (JsonObject mod : mods) {
                for (JsonElement name : listed(mod.getAsJsonObject("entrypoints"), kind)) {
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                    entrypoints.add(entrypoint);
                }
            }
        }
        return entrypoints;
    }

    static List<JsonObject> mods() throws IOException {
        List<JsonObject> mods = new ArrayList<>();
        for (URL file : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
            try (InputStreamReader reader = new InputStreamReader(file.openStream(), "UTF-8")) {
                mods.add(new JsonParser().parse(reader).getAsJsonObject());
            }
        }
        return mods;
    }

    /** The array under the key, empty when there is none. */
    static Iterable<JsonElement> listed(JsonObject object, String key) {
        return object != null && object.has(key) ? object.getAsJsonArray(key) : List.of();
    }
}
