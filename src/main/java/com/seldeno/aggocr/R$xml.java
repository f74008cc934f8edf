package com.seldeno.aggocr;

/**
 * XML resource IDs, in the range 0x7F13xxxx.
 */
public final class R$xml {
    /**
     * app_provider_paths and toutiao_file_paths are separate path configurations. Each
     * FileProvider must reference its own.
     */
    public static final int app_provider_paths = 2131951616;
    public static final int backup_rules = 2131951617;
    public static final int data_extraction_rules = 2131951618;
    public static final int network_config = 2131951621;
    public static final int toutiao_file_paths = 2131951622;

    private R$xml() {
    }
}
