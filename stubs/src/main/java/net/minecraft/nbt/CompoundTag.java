// Stand-in, not Minecraft.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag {
    /**
     * Holds numbers only here; Minecraft's compound tag also holds strings, lists and nested tags.
     */
    private final Map<String, Number> values = new HashMap<>();

    public int m_128451_(String key) { return values.getOrDefault(key, 0).intValue(); }
    public boolean m_128471_(String key) { return m_128451_(key) != 0; }
    public void m_128379_(String key, boolean value) { values.put(key, (byte) (value ? 1 : 0)); }
}
