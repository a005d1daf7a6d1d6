// Stand-in for Minecraft's ScreenHandlerType (class_3917).
package net.minecraft;

public class class_3917<T extends class_1703> {
    private final class_3918<T> factory;
    public class_3917(class_3918<T> factory, class_7699 features) { this.factory = factory; }
    /** Client side: builds the handler for an opened screen; data is the factory's opening data (extended types). */
    public T create(int syncId, class_1661 inventory, Object data) { return factory.create(syncId, inventory); }

    public interface class_3918<T extends class_1703> { T create(int syncId, class_1661 inventory); }
}
