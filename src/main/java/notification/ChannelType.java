package notification;

/**
 * description ：通知渠道类型
 */
public enum ChannelType {
    MUSIC,
    AI
}
