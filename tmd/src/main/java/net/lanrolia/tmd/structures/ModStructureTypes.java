/*
 * Registers five structure types. Each pairs a tmd id with the map codec that reads and writes
 * that structure's settings from data. The registry stores a StructureType, whose only job is to
 * return the codec, so a lambda returning the captured codec fills it. Registration runs when the
 * class loads; init only logs.
 */
package net.lanrolia.tmd.structures;

import com.mojang.serialization.MapCodec;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.Structure;
import net.minecraft.world.level.levelgen.structure.StructureType;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.structures.custom.HouseStructure;
import net.lanrolia.tmd.structures.custom.MengPoTingStructure;
import net.lanrolia.tmd.structures.custom.StarterHouseStructure;
import net.lanrolia.tmd.structures.custom.StarterHousesStructure;
import net.lanrolia.tmd.structures.custom.cemetery.CemeteriesStructure;

public class ModStructureTypes {
    public static final StructureType<MengPoTingStructure> MENG_PO_TING = register("meng_po_ting",MengPoTingStructure.CODEC);
    public static final StructureType<HouseStructure> HOUSE = register("house",HouseStructure.CODEC);
    public static final StructureType<StarterHouseStructure> STARTER_HOUSE = register("starter_house",StarterHouseStructure.CODEC);
    public static final StructureType<StarterHousesStructure> STARTER_HOUSES= register("starter_houses",StarterHousesStructure.CODEC);
    public static final StructureType<CemeteriesStructure> CEMETERIES_STRUCTURE = register("cemeteries_structure",CemeteriesStructure.CODEC);
    /**
     * The type parameter S ties the returned StructureType to the codec's structure class, so each
     * field keeps its specific structure type.
     */
    private static <S extends Structure> StructureType<S> register(String name,MapCodec<S> codec){
        return Registry.register(BuiltInRegistries.STRUCTURE_TYPE,Identifier.fromNamespaceAndPath("tmd",name),() -> codec);
    }
    public static void init(){
        TemplateMod.LOGGER.info("结构注册成功！");
    }
}
