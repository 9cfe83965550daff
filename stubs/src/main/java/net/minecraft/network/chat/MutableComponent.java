// Stand-in, not Minecraft.
package net.minecraft.network.chat;

public class MutableComponent implements Component {
    private final String key;

    public MutableComponent(String key) { this.key = key; }

    public String key() { return key; }
}
