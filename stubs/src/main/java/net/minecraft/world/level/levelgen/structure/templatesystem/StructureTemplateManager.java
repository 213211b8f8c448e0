// Stand-in for Minecraft's StructureTemplateManager (not the real class): loads templates by id from the class path,
// data/NAMESPACE/structure/PATH.json (see StructureTemplate); a template with no file is made empty, as the game does.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import com.google.gson.JsonParser;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.Identifier;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StructureTemplateManager {
    private final Map<Identifier, StructureTemplate> templates = new HashMap<>();

    public StructureTemplate getOrCreate(Identifier id) {
        return templates.computeIfAbsent(id, StructureTemplateManager::load);
    }

    private static StructureTemplate load(Identifier id) {
        String path = "data/" + id.getNamespace() + "/structure/" + id.getPath() + ".json";
        try (InputStream in = StructureTemplateManager.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return new StructureTemplate(BlockPos.ZERO, List.of());
            return StructureTemplate.read(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
