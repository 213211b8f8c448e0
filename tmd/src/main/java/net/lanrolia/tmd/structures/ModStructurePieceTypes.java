/*
 * Registers five structure piece types in the structure piece registry, so saved pieces can be
 * matched back to the constructor that rebuilds them. Template-based pieces go through the
 * StructureTemplateType helper and the others through ContextlessType. Both routes end in one
 * method that registers the lowercased name under tmd. Fields register when the class loads; init
 * only logs.
 */
package net.lanrolia.tmd.structures;

import java.util.Locale;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePieceType;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.structures.custom.HousePiece;
import net.lanrolia.tmd.structures.custom.MengPoTingPieces;
import net.lanrolia.tmd.structures.custom.StarterHousePiece;
import net.lanrolia.tmd.structures.custom.StarterHousePieces;
import net.lanrolia.tmd.structures.custom.cemetery.CemeteriesStructurePieces;

public class ModStructurePieceTypes {
    /**
     * The name is lowercased on registration, so "MPT" becomes tmd:mpt and "HousePiece" becomes
     * tmd:housepiece.
     */
    public static final StructurePieceType MENG_PO_TING_PIECE = setTemplatePieceId(MengPoTingPieces.MengPoTingPiece::new,"MPT");

    public static final StructurePieceType HOUSE_PIECE = setPieceId(HousePiece::new,"HousePiece");

    public static final StructurePieceType STARTER_HOUSE_PIECE = setPieceId(StarterHousePiece::new,"StarterHouse");

    public static final StructurePieceType STARTER_HOUSE_PIECES = setTemplatePieceId(StarterHousePieces.StarterHousePiece::new , "SHS");

    public static final StructurePieceType CEMETERIES_STRUCTURE_PIECES = setTemplatePieceId(CemeteriesStructurePieces.CemeteriesStructurePiece::new,"CSP");



    /**
     * Locale.ROOT keeps the lowercasing independent of the system locale. This matters because
     * identifier paths may not contain uppercase letters.
     */
    private static StructurePieceType setFullContextPieceId(StructurePieceType structurePieceType, String name){
        return Registry.register(BuiltInRegistries.STRUCTURE_PIECE, Identifier.fromNamespaceAndPath("tmd",name.toLowerCase(Locale.ROOT)),structurePieceType);
    }

    /**
     * The two wrappers let a constructor reference resolve to the matching functional interface.
     * Both interfaces are subtypes of StructurePieceType, so they share one registration path.
     */
    private static StructurePieceType setPieceId(StructurePieceType.ContextlessType contextlessType, String name){return setFullContextPieceId(contextlessType, name);}

    private static StructurePieceType setTemplatePieceId(StructurePieceType.StructureTemplateType structureTemplateType, String name){return setFullContextPieceId(structureTemplateType, name);}

    public static void init(){
        TemplateMod.LOGGER.info("注册结构放置成功！");
    }
}
