/*
 * Holds integer resource IDs for three XML resources; the private constructor stops anyone
 * creating an instance.
 */
package com.talvofen.imegoo;

public final class R$xml {
    public static final int backup_rules = 0x7f150000;
    public static final int data_extraction_rules = 0x7f150001;
    public static final int network_security_config = 0x7f150002;

    private R$xml() {
    }
}
