// Stand-in for Minecraft's StructurePiecesBuilder (not the real class): collects the pieces a structure's generation
// stub makes, in order.
package net.minecraft.world.level.levelgen.structure.pieces;

import net.minecraft.world.level.levelgen.structure.BoundingBox;
import net.minecraft.world.level.levelgen.structure.StructurePiece;
import net.minecraft.world.level.levelgen.structure.StructurePieceAccessor;

import java.util.ArrayList;
import java.util.List;

public class StructurePiecesBuilder implements StructurePieceAccessor {
    private final List<StructurePiece> pieces = new ArrayList<>();

    @Override
    public void addPiece(StructurePiece piece) {
        pieces.add(piece);
    }

    @Override
    public StructurePiece findCollisionPiece(BoundingBox box) {
        for (StructurePiece piece : pieces) if (piece.getBoundingBox().intersects(box)) return piece;
        return null;
    }

    public List<StructurePiece> build() {
        return List.copyOf(pieces);
    }
}
