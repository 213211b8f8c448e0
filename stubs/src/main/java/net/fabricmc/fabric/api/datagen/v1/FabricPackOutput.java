// Stand-in for Fabric API's FabricPackOutput (not the real class): a pack output that knows the mod it generates for.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.data.PackOutput;

import java.nio.file.Path;

public final class FabricPackOutput extends PackOutput {
    private final String modId;

    public FabricPackOutput(String modId, Path outputFolder) {
        super(outputFolder);
        this.modId = modId;
    }

    public String getModId() {
        return modId;
    }
}
