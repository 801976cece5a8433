package com.melnovio.mod;

/**
 * Raw resource IDs for files bundled unprocessed.
 */
public final class R$raw {
    public static final int heart = 2131886086;
    public static final int test = 2131886090;
}
