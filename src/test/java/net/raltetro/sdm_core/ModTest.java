package net.raltetro.sdm_core;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import architectury_inject_sdmcore_common_34d2dfce302c4cfc9e20f9d0d785cafa_ffcb989f15c9568b8d19e3d137acc421982fcf120c1fd938a5c7a86615b5eb5aSDMCorecommon1201211devjar.PlatformMethods;
import net.fabricmc.loader.standin.StandInLoader;
import net.minecraft.*;
import net.raltetro.sdm_core.api.EntityHelper;
import net.raltetro.sdm_core.data.ICustomData;
import net.raltetro.sdm_core.fabric.SDMCoreFabric;
import net.raltetro.sdm_core.fabric.client.SDMCoreFabricClient;

import org.junit.jupiter.api.Test;

class ModTest {

    @Test
    void loaderRunsTheEntrypointsAndEntitiesCarryCustomData() throws Exception {
        List<Object> entrypoints = StandInLoader.launch();
        assertEquals(List.of(SDMCoreFabric.class, SDMCoreFabricClient.class), entrypoints.stream().map(Object::getClass).toList());
        // The stub mob does not declare ICustomData, so this holds only if the class was
        // transformed when loaded.
        assertInstanceOf(ICustomData.class, new class_1308(null));
    }

    @Test
    void customDataIsSavedAndLoadedAndKeptWithoutItsKey() {
        class_1308 saved = new class_1308(null);
        class_1308 loaded = new class_1308(null);
        class_2487 home = new class_2487();
        EntityHelper.getCustomData(saved).method_10566("home", home);

        class_2487 tag = saved.method_5647(new class_2487());
        assertSame(home, tag.method_10562("sdm_core_customdata").method_10562("home"));
        loaded.method_5651(tag);
        assertSame(home, EntityHelper.getCustomData(loaded).method_10562("home"));
        // A tag without the custom data key must leave the data that was read before in place.
        loaded.method_5651(new class_2487());
        assertTrue(EntityHelper.getCustomData(loaded).method_10545("home"));
    }

    @Test
    void platformIsFabric() {
        assertEquals("fabric", PlatformMethods.getCurrentTarget());
    }
}
