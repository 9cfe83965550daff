// Stand-in, not Minecraft.
package net.minecraft.util;

import java.util.Random;

/** Random in 1.17.1, RandomSource in 1.19.3. */
public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
}
