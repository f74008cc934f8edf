package com.seldeno.adlibrary;

/**
 * String resource id; the private constructor blocks instances.
 */
public final class R$string {
    public static final int app_name = 2131755052;

    private R$string() {
    }
}
