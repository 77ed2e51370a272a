/*
 * Mixes ICustomData into class_1297, giving each instance its own class_2487. The head of
 * saveWithoutId stores it under sdm_core_customdata and the head of load reads it back, so it
 * carries across saves.
 */
package net.raltetro.sdm_core.mixin.entity;

import net.minecraft.class_1297;
import net.minecraft.class_2487;
import net.raltetro.sdm_core.data.ICustomData;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1297.class)
public class EntityMixin implements ICustomData {
    /**
     * Stays null until the getter runs or load finds a saved entry.
     */
    private class_2487 sdm$customData;

    @Override
    public class_2487 sdm$getCustomData() {
        // created lazily so it is never null when saved
        if (sdm$customData == null) {
            sdm$customData = new class_2487();
        }
        return sdm$customData;
    }

    @Inject(method = "saveWithoutId", at = @At("HEAD"))
    public void sdm$saveWithoutId(class_2487 compoundTag, CallbackInfoReturnable<class_2487> callback) {
        compoundTag.method_10566("sdm_core_customdata", sdm$getCustomData());
    }

    @Inject(method = "load", at = @At("HEAD"))
    public void sdm$load(class_2487 tag, CallbackInfo callback) {
        // Without a saved entry, the existing field value is kept unchanged.
        if (tag.method_10545("sdm_core_customdata")) {
            sdm$customData = tag.method_10562("sdm_core_customdata");
        }
    }

}
