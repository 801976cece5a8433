package com.melnovio.mod;

/**
 * XML resource ID for the network security configuration file.
 */
public final class R$xml {
    public static final int network_security_config = 2132148230;
}
