package commandtype;

/**
 * 钱包二维码
 */
public enum WalletQrCommand {

    GET_WALLET_QR_CODE("获取钱包二维码", 0x1),

    SET_WALLET_QR_CODE("设置钱包二维码", 0x2),

    RESET_WALLET_QR_CODE("重置钱包二维码", 0x3);

    private final String description;

    private final int key;

    WalletQrCommand(String description, int key) {
        this.description = description;
        this.key = key;
    }

    public String getDescription() {
        return description;
    }

    public int getKey() {
        return key;
    }
}
