// Stand-in, not Minecraft.
package net.minecraft.network.chat;

public class TranslatableComponent extends MutableComponent {
    public TranslatableComponent(String key) { super(key); }
}
