/*
 * Checks entity lookups around a block or a point, and which blocks allow respawning.
 */
package net.raltetro.sdm_core.api;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.joml.Vector3d;
import org.junit.jupiter.api.Test;

class EntityHelperTest extends WorldTest {

    @Test
    void mobsAroundAreInABoxFromTheBlockCornerAndEntitiesAroundOfTheType() {
        class_1308 inside = spawn(level, class_1308::new, 8.2, 10, 10);
        spawn(level, class_1308::new, 12.3, 10, 10);
        spawn(level, class_1657::new, 10, 10, 10);
        // Radius 2 from block (10, 10, 10) spans x 8 to 12, so 8.2 is in and 12.3 is out. The
        // player is left out because it is not a mob.
        assertEquals(List.of(inside), EntityHelper.getMobsAround(level, new class_2338(10, 10, 10), 2));
        class_1694 cart = spawn(level, class_1694::new, 1, 0, 0);
        spawn(level, class_1694::new, 3, 0, 0);
        // The cart at x 1 is 0.5 from the point, while the one at x 3 is 2.5 away.
        assertEquals(List.of(cart), EntityHelper.getEntitiesAround(class_1694.class, level, new Vector3d(0.5, 0, 0), 1));
    }

    @Test
    void respawnIsPossibleInAirAndNotInASolidBlock() {
        assertTrue(BlockHelper.isPossibleToRespawnInThis(AIR.method_26204()));
        assertTrue(BlockHelper.isPossibleToRespawnInThis(AIR));
        assertFalse(BlockHelper.isPossibleToRespawnInThis(STONE.method_26204()));
        assertFalse(BlockHelper.isPossibleToRespawnInThis(STONE));
    }
}
