package com.example.feudalrights.block;

import net.minecraft.class_2248;
import net.minecraft.class_4970;

/** The client opens the quest board when this block is used. */
public class QuestBoardBlock extends class_2248 {
    public QuestBoardBlock(class_4970.class_2251 settings) { super(settings); }
}
