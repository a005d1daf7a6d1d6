// Stand-in for Minecraft's DataComponentTypes (class_9334).
package net.minecraft;

/**
 * Only these eleven types exist here, each holding just its id; Minecraft's registered types also
 * carry codecs for saving and network sync.
 */
public class class_9334 {
    public static final class_9331<class_9279> field_49628 = new class_9331<>("custom_data");
    public static final class_9331<Integer> field_50071 = new class_9331<>("max_stack_size");
    public static final class_9331<Integer> field_50072 = new class_9331<>("max_damage");
    public static final class_9331<Integer> field_49629 = new class_9331<>("damage");
    public static final class_9331<class_2561> field_49631 = new class_9331<>("custom_name");
    public static final class_9331<class_9290> field_49632 = new class_9331<>("lore");
    public static final class_9331<class_1814> field_50073 = new class_9331<>("rarity");
    public static final class_9331<class_9304> field_49633 = new class_9331<>("enchantments");
    public static final class_9331<class_9285> field_49636 = new class_9331<>("attribute_modifiers");
    public static final class_9331<class_1844> field_49651 = new class_9331<>("potion_contents");
    public static final class_9331<class_4174> field_50075 = new class_9331<>("food");
}
