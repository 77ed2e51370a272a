package net.minecraft;

/** Stand-in for Minecraft's ChunkPos: x is field_9181, z field_9180; equal by value. */
public class class_1923 {
    public final int field_9181;
    public final int field_9180;

    public class_1923(int x, int z) {
        this.field_9181 = x;
        this.field_9180 = z;
    }

    public class_1923(class_2338 pos) { this(pos.x() >> 4, pos.z() >> 4); }

    public int method_8326() { return field_9181 << 4; }

    public int method_8327() { return method_8326() + 15; }

    public int method_8328() { return field_9180 << 4; }

    public int method_8329() { return method_8328() + 15; }

    @Override
    public boolean equals(Object other) {
        return other instanceof class_1923 pos && pos.field_9181 == field_9181 && pos.field_9180 == field_9180;
    }

    /**
     * Hashes as 31 * x + z, unlike Minecraft's ChunkPos, which mixes the coordinates differently;
     * equal positions still hash alike.
     */
    @Override
    public int hashCode() { return 31 * field_9181 + field_9180; }
}
