package app.io;

/**
 * description ：应用配置，signKey 为接口签名密钥（原值未知，留空时 SignUtil 不签名）
 */
public class AppConfig {

    public static String signKey = "";
}
