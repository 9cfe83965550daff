// Stand-in, not Minecraft.
package net.minecraft.util;

import java.util.Random;

/** Serves both game versions: the Random of 1.17.1 and the RandomSource of 1.19.3. */
public class RandomSource extends Random {
    public float m_188501_() { return nextFloat(); }
}
