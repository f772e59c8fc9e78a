package com.tallezo.gravecore.compat.AzureLib;

/**
 * Entry point for the AzureLib compat, reached only when that mod is loaded.
 */
public class AzureLibCompat {

    public static void init() {
    }
}
