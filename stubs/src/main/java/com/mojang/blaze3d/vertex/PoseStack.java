// Stand-in, not Minecraft.
package com.mojang.blaze3d.vertex;

import java.util.*;

public class PoseStack {
    /**
     * Each entry is only an offset; Minecraft's PoseStack keeps matrices, so rotation and scale
     * are lost here.
     */
    private final Deque<double[]> poses = new ArrayDeque<>();

    public PoseStack() { poses.push(new double[3]); }

    public void m_85836_() { poses.push(last().clone()); }
    public void m_85849_() { poses.pop(); }
    public void m_85837_(double x, double y, double z) { double[] t = last(); t[0] += x; t[1] += y; t[2] += z; }
    public double[] last() { return poses.peek(); }
}
