/*
 * Data provider that writes a single equipment asset JSON into the resource pack output. The asset
 * lists the humanoid layers textured by the mod's guidite texture, and the file is named after the
 * guidite armor material key.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.Items.equipment.ModEquipmentAssets;

import org.jspecify.annotations.NonNull;

public class ModEquipmentAssetProvider implements DataProvider {
    private final PackOutput.PathProvider pathProvider;

    public ModEquipmentAssetProvider(PackOutput output) {
        // Files go under the resource pack's equipment directory.
        this.pathProvider = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, "equipment");
    }

    @Override
    public @NonNull CompletableFuture<?> run(@NonNull CachedOutput output) {
        // guidite 盔甲穿在身上的贴图：textures/entity/equipment/humanoid(_leggings)/guidite.png
        EquipmentClientInfo guidite = EquipmentClientInfo.builder()
                .addHumanoidLayers(Identifier.fromNamespaceAndPath("tmd", "guidite"))
                .build();
        // saveStable writes the asset as JSON encoded by EquipmentClientInfo's codec. The path is
        // equipment/<key path>.json inside the key's namespace.
        return DataProvider.saveStable(output, EquipmentClientInfo.CODEC, guidite,
                pathProvider.json(ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY.identifier()));
    }

    @Override
    public @NonNull String getName() {
        // This is the name the data generator shows for this provider.
        return "Equipment Asset Definitions";
    }
}
