// Stand-in for Fabric API's ExtendedScreenHandlerType: the client handler gets the opening data through the codec.
package net.fabricmc.fabric.api.screenhandler.v1;

import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_3917;
import net.minecraft.class_5455;
import net.minecraft.class_7701;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public class ExtendedScreenHandlerType<T extends class_1703, D> extends class_3917<T> {
    private final ExtendedFactory<T, D> factory;
    private final class_9139<? super class_9129, D> codec;
    public ExtendedScreenHandlerType(ExtendedFactory<T, D> factory, class_9139<? super class_9129, D> codec) {
        super((syncId, inv) -> { throw new UnsupportedOperationException("Use ExtendedFactory"); }, class_7701.field_40182);
        this.factory = factory; this.codec = codec;
    }
    @SuppressWarnings("unchecked")
    @Override public T create(int syncId, class_1661 inventory, Object data) {
        // Fabric passes data straight to the factory; here it is encoded and decoded first, and
        // the decoded value arrives.
        class_9129 buf = new class_9129(class_5455.INSTANCE);
        codec.encode(buf, (D) data);
        return factory.create(syncId, inventory, codec.decode(buf));
    }
    public interface ExtendedFactory<T extends class_1703, D> { T create(int syncId, class_1661 inventory, D data); }
}
