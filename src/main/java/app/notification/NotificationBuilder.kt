/*
 * Maps a ChannelType to the fixed notification title, channel id and channel label strings: MUSIC
 * and AI each get their own strings, and every other type falls back to default strings.
 */
package app.notification

import android.content.Context
import notification.ChannelType

class NotificationBuilder(
    val context: Context,
    val type: ChannelType
) {

    // 标题
    fun getTitle(): String {
        return when (type) {
            ChannelType.MUSIC -> "Play music"
            ChannelType.AI -> "AI service"
            else -> "default notification"
        }
    }
    // 频道id
    fun getChannelId(): String {
        return when (type) {
            // The fallback id equals NotificationHelper's default channelId, so notifications of
            // any other type land on that helper's default channel.
            ChannelType.MUSIC -> "music_service"
            ChannelType.AI -> "ai_service"
            else -> "default_notification_channel"
        }
    }
    // 频道名称
    fun getLabel(): String {
        return when (type) {
            ChannelType.MUSIC -> "Play music service"
            ChannelType.AI -> "AI services"
            else -> "default notifications"
        }
    }
}
