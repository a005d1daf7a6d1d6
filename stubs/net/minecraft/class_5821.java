// Stand-in for Minecraft's FeatureContext (class_5821).
package net.minecraft;

public class class_5821<FC extends class_3037> {
    /**
     * The config is stored but has no getter here, while the game's context returns it from
     * getConfig.
     */
    private final class_5281 world; private final class_5819 random; private final class_2338 origin; private final FC config;
    public class_5821(class_5281 world, class_5819 random, class_2338 origin, FC config) { this.world = world; this.random = random; this.origin = origin; this.config = config; }
    public class_5281 method_33652() { return world; }
    public class_5819 method_33654() { return random; }
    public class_2338 method_33655() { return origin; }
}
