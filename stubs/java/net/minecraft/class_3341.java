package net.minecraft;

/** Stand-in for Minecraft's BoundingBox: a box of blocks, corners included. */
public record class_3341(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
    boolean contains(class_2338 pos) {
        return pos.x() >= minX && pos.x() <= maxX && pos.y() >= minY && pos.y() <= maxY && pos.z() >= minZ && pos.z() <= maxZ;
    }

    public int method_35415() { return minX; }

    public int method_35416() { return minY; }

    public int method_35417() { return minZ; }

    public int method_35418() { return maxX; }

    public int method_35419() { return maxY; }

    public int method_35420() { return maxZ; }
}
