// Stand-in, not Minecraft.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import java.util.*;

public class ModelPart {
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) { this.cubes = cubes; this.children = children; this.pose = pose; }

    public ModelPart m_171324_(String name) {
        if (!children.containsKey(name)) throw new NoSuchElementException("Can't find part " + name);
        return children.get(name);
    }

    public void m_104306_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
        poseStack.m_85836_();
        poseStack.m_85837_(pose.x() / 16, pose.y() / 16, pose.z() / 16);
        double[] t = poseStack.last();
        // Only eight corner points per cube are written here; Minecraft's ModelPart also applies
        // rotation and emits textured quads with light, overlay and colour.
        for (float[] c : cubes)
            for (int k = 0; k < 8; k++) buffer.vertex(t[0] + (c[0] + (k & 1) * c[3]) / 16, t[1] + (c[1] + (k >> 1 & 1) * c[4]) / 16, t[2] + (c[2] + (k >> 2) * c[5]) / 16);
        for (ModelPart child : children.values()) child.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
        poseStack.m_85849_();
    }
}
