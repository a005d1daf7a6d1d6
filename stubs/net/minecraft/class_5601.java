// Stand-in for Minecraft's EntityModelLayer (class_5601).
package net.minecraft;

public record class_5601(class_2960 comp_2758, String comp_2759) {}
