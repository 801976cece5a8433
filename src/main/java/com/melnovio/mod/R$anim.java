package com.melnovio.mod;

/**
 * Generated resource IDs for animations; values are assigned by the build and must not be edited
 * by hand.
 */
public final class R$anim {
    public static final int enter_from_bottom = 2130772002;
    public static final int enter_from_bottom_delay = 2130772003;
}
