package net.minecraft;

/** Stand-in for Minecraft's Entity: a position in a level, with nothing of its own to save. */
public abstract class class_1297 {
    private final class_1937 level;
    private double x, y, z;

    protected class_1297(class_1937 level) { this.level = level; }

    /** Stand-in extra: moves the entity. */
    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    boolean isInside(class_238 box) { return box.contains(x, y, z); }

    public void method_31472() { level.removeEntity(this); }

    public double method_5649(double x, double y, double z) {
        return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z);
    }

    public class_2487 method_5647(class_2487 tag) { return tag; }

    public void method_5651(class_2487 tag) {}
}
