/*
 * Describes and draws the shot's mesh: create builds one part named main on a 16 by 16 texture,
 * the renderer turns that layer into a root for the constructor, which keeps the main child, so
 * the name must match in both places. Drawing forwards every argument to that child.
 */
package com.galsato.gunblades.ammo;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;

/**
 * The shot: one small cube.
 */
public class GunbladeAmmoModel extends EntityModel<GunbladeAmmo> {
    private final ModelPart main;

    public GunbladeAmmoModel(ModelPart root) {
        this.main = root.m_171324_("main");
    }

    public static LayerDefinition create() {
        MeshDefinition mesh = new MeshDefinition();
        // Corner -2,-2,-2 with size 4 gives a cube from -2 to 2 on each axis, a quarter block wide
        // at 16 units per block, centred on the part origin, with its texture at offset 0,0.
        mesh.m_171576_().m_171599_("main", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171481_(-2.0F, -2.0F, -2.0F, 4.0F, 4.0F, 4.0F), PartPose.f_171404_);
        return LayerDefinition.m_171565_(mesh, 16, 16);
    }

    public void m_6973_(GunbladeAmmo entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
    }

    public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        main.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
    }
}
