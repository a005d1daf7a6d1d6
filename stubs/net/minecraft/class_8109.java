// Stand-in for Minecraft's DamageSources (class_8109).
package net.minecraft;

public class class_8109 {
    public class_1282 method_48802(class_1657 p) { return new class_1282("player", p); }
    public class_1282 method_48812(class_1309 e) { return new class_1282("mob", e); }
    public class_1282 method_48830() { return new class_1282("generic", null); }
    public class_1282 method_48831() { return new class_1282("magic", null); }
}
