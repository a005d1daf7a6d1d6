// Stand-in for Minecraft's Feature (class_3031).
package net.minecraft;

import com.mojang.serialization.Codec;

public abstract class class_3031<FC extends class_3037> {
    /**
     * The codec is ignored, unlike Minecraft.
     */
    public class_3031(Codec<FC> codec) {}
    public abstract boolean method_13151(class_5821<FC> context);
}
