// Stand-in for Minecraft's ModelPart (not the real class): a baked part of a model: its boxes, its pose (which
// animations change and resetPose() restores) and its named children. Nothing is drawn; describe() says its pose.
package net.minecraft.client.model.geom;

import java.util.Map;
import java.util.NoSuchElementException;

public class ModelPart {
    private final int boxes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    public float x;
    public float y;
    public float z;
    public float xRot;
    public float yRot;
    public float zRot;

    public ModelPart(int boxes, Map<String, ModelPart> children, PartPose initialPose) {
        this.boxes = boxes;
        this.children = children;
        this.initialPose = initialPose;
        resetPose();
    }

    public ModelPart getChild(String name) {
        ModelPart child = children.get(name);
        if (child == null) throw new NoSuchElementException("Can't find part " + name);
        return child;
    }

    public void resetPose() {
        x = initialPose.x();
        y = initialPose.y();
        z = initialPose.z();
        xRot = initialPose.xRot();
        yRot = initialPose.yRot();
        zRot = initialPose.zRot();
    }

    /// "body[1 box] (0.0, 16.0, 0.0) rot (0.00, 0.00, 0.00)" for each part under this one.
    public String describe(String name) {
        StringBuilder sb = new StringBuilder(String.format("%s[%d box] (%.1f, %.1f, %.1f) rot (%.2f, %.2f, %.2f)",
                name, boxes, x, y, z, xRot, yRot, zRot));
        children.forEach((n, c) -> sb.append("; ").append(c.describe(n)));
        return sb.toString();
    }
}
