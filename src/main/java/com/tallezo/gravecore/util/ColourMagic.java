package com.tallezo.gravecore.util;

import java.awt.Color;

public class ColourMagic {

    /**
     * Turns "#rrggbb" into its colour.
     */
    public static Color hex2Rgb(String hex) {
        // This also takes "0x" and leading-zero octal forms. Text it cannot parse throws
        // NumberFormatException.
        return Color.decode(hex);
    }
}
