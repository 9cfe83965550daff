// Stand-in, not Minecraft.
package net.minecraft.network.chat;

public interface Component {
    /**
     * Minecraft's Component has no such accessor, since it holds contents and a style rather than
     * a bare key.
     */
    String key();

    static MutableComponent m_237115_(String key) { return new MutableComponent(key); }
}
