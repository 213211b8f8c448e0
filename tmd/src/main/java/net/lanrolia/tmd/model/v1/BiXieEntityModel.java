/*
 * Builds a single-cube model and poses it each frame from the animation flags in the render state.
 * createBodyLayer defines one part named "body", the constructor fetches that part from the baked
 * root, and setupAnim bobs or tilts it for whichever animation states are started.
 */
package net.lanrolia.tmd.model.v1;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.util.Mth;
import net.lanrolia.tmd.entity.v1.render.BiXieEntityRenderState;

/**
 * 模型（占位）：几何体由美术提供，这里只有一个身体部件，按渲染状态中的动画状态摆动
 */
public class BiXieEntityModel extends EntityModel<BiXieEntityRenderState> {
    private final ModelPart body;

    public BiXieEntityModel(ModelPart root) {
        super(root);
        // The name must match the one given to the part in createBodyLayer.
        this.body = root.getChild("body");
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();
        // An 8×8×8 box with its corner at (-4,-8,-4), so it spans y -8 to 0 around a pivot offset
        // to y 24; the texture is read from (0,0) of a 64×64 sheet.
        root.addOrReplaceChild("body", CubeListBuilder.create().texOffs(0, 0).addBox(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F),
                PartPose.offset(0.0F, 24.0F, 0.0F));
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void setupAnim(BiXieEntityRenderState state) {
        super.setupAnim(state);
        // Adds to y rather than setting it, so the bob rides on the pose left by super.setupAnim;
        // sin stays in [-1,1], giving at most ±0.5 units over a cycle of about 63 ticks.
        if (state.biXieIdleAnimationState.isStarted()) {
            body.y += Mth.sin(state.ageInTicks * 0.1F) * 0.5F;
        }
        if (state.biXieMovingAnimAnimationState.isStarted()) {
            body.zRot = Mth.sin(state.ageInTicks * 0.6F) * 0.1F;
        }
        // Runs after the moving check and writes the same zRot, so when both states are started
        // the faster ±0.2 sway (about 5 ticks per cycle) replaces the ±0.1 one.
        if (state.biXieRunningAnimAnimationState.isStarted()) {
            body.zRot = Mth.sin(state.ageInTicks * 1.2F) * 0.2F;
        }
        if (state.biXieAttackAnimationState.isStarted()) {
            body.xRot = -0.4F;
        }
    }
}
