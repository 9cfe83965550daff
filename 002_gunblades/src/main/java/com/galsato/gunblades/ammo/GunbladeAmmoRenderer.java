/*
 * Draws each GunbladeAmmo shot with GunbladeAmmoModel and one fixed texture. The constructor
 * builds the model from the part found under MyModelLayers.GUNBLADE_AMMO, so that layer has to be
 * registered before renderers are created. Rendering saves the pose, lifts the cube, draws it
 * untinted at full alpha and restores the pose, so the lift does not carry over to whatever the
 * caller draws next.
 */
package com.galsato.gunblades.ammo;

import com.galsato.gunblades.setup.MyModelLayers;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;

public class GunbladeAmmoRenderer extends EntityRenderer<GunbladeAmmo> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("gunblades", "textures/entity/gunblade_ammo.png");
    private final GunbladeAmmoModel model;

    public GunbladeAmmoRenderer(EntityRendererProvider.Context context) {
        super(context);
        this.model = new GunbladeAmmoModel(context.m_174023_(MyModelLayers.GUNBLADE_AMMO));
    }

    @Override
    public void m_7392_(GunbladeAmmo entity, float yaw, float partialTick, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The cube sits in the middle of the shot's 0.5 block box.
        poseStack.m_85836_();
        // The cube spans -0.125 to 0.125 blocks about its origin, so lifting by 0.25 places it
        // from 0.125 to 0.375 above the shot's feet.
        poseStack.m_85837_(0.0D, 0.25D, 0.0D);
        this.model.m_7695_(poseStack, buffer.m_6299_(this.model.m_103119_(TEXTURE)), packedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(GunbladeAmmo entity) {
        return TEXTURE;
    }
}
