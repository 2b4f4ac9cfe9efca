// Stand-in for Minecraft's chat formats.
package net.minecraft;

public enum ChatFormatting { GREEN, RED, GOLD, AQUA, BOLD, ITALIC }
