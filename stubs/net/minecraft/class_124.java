// Stand-in for Minecraft's Formatting (class_124).
package net.minecraft;

public enum class_124 {
    field_1074(0x000000), field_1058(0x0000AA), field_1077(0x00AA00), field_1062(0x00AAAA), field_1079(0xAA0000), field_1064(0xAA00AA),
    field_1065(0xFFAA00), field_1080(0xAAAAAA), field_1063(0x555555), field_1078(0x5555FF), field_1060(0x55FF55), field_1075(0x55FFFF),
    field_1061(0xFF5555), field_1076(0xFF55FF), field_1054(0xFFFF55), field_1068(0xFFFFFF),
    field_1051(-1), field_1067(-1), field_1055(-1), field_1073(-1), field_1056(-1), field_1070(-1);
    private final int color;
    class_124(int color) { this.color = color; }
}
