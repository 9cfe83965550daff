// Stand-in, not Minecraft.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class Model {
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha);
    /**
     * This always builds a plain render type for the texture, while Minecraft's Model applies the
     * render-type function given to its constructor.
     */
    public RenderType m_103119_(ResourceLocation texture) { return new RenderType(texture); }
}
