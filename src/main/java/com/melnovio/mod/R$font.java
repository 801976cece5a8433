package com.melnovio.mod;

/**
 * Font resource ID for the bundled custom font.
 */
public final class R$font {
    public static final int custom_font = 2131296256;
}
