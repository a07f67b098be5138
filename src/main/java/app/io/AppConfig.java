package app.io;

/**
 * description ：应用配置。接口签名密钥未知，默认为空，签名时为空则不签名
 */
public class AppConfig {

    public static String signKey = "";
}
