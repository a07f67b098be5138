/*
 * Builds the byte payloads the app pushes to the device: measurement start and stop switches,
 * reset, restart and shutdown, call and message notifications, business card, SOS numbers and
 * weather. Each method lays out its fields in a fixed order and hands the array to buildCommand,
 * which tags it with the APP_ACTIVE category and the SendCommand key's code through the inherited
 * packRequest. Text is UTF-8 encoded. Several fields carry a one-byte length prefix, which keeps
 * only the low 8 bits of lengths above 255.
 */
package app.protocol.command;

import com.talvofen.protocol.model.WeatherBean;
import com.talvofen.protocol.model.WeatherForecastBean;
import com.talvofen.protocol.service.AppPushFunService;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import app.io.ByteUtils;
import commandtype.CommandType;
import device.command.SendCommand;
import base.BaseCommand;
import util.BindCodeUtils;
import app.io.DateUtils;

public class AppPushCommands extends BaseCommand implements AppPushFunService {


    /**
     * Any key that is not a SendCommand constant fails the cast with ClassCastException.
     */
    public byte[] buildCommand(Enum key, byte... content) {
        return packRequest(CommandType.APP_ACTIVE, ((SendCommand) key).getKey(), content);
    }

    @Override
    public byte[] bloodOxygenMeasurement(boolean start) {
        // Switch commands carry one byte: 1 to start and 0 to stop. The other measurement,
        // find-device and photography methods use the same form.
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_BLOOD_OXYGEN_MEASUREMENT, action);
    }

    @Override
    public byte[] bloodPressureMeasurement(boolean start) {
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_BLOOD_PRESSURE_MEASUREMENT, action);
    }

    @Override
    public byte[] bodyTemperatureMeasurement(boolean start) {
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_BODY_TEMPERATURE_MEASUREMENT, action);
    }

    @Override
    public byte[] deviceFactoryReset() {
        // Reset, restart and shutdown carry no choice; their single payload byte is fixed at 1.
        byte action = (byte) (1);
        return buildCommand(SendCommand.SEND_FACTORY_RESET, action);
    }

    @Override
    public byte[] deviceReboot() {
        byte action = (byte) (1);
        return buildCommand(SendCommand.SEND_RESTART, action);
    }

    @Override
    public byte[] deviceShutdown() {
        byte action = (byte) (1);
        return buildCommand(SendCommand.SEND_SHUTDOWN, action);
    }

    @Override
    public byte[] findDevice(boolean start) {
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_FIND_DEVICE, action);
    }

    @Override
    public byte[] heartRateMeasurement(boolean start) {
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_HEART_RATE_MEASUREMENT, action);
    }

    @Override
    public byte[] pushCallNotification(int callNumber, String callName) {
        // The payload is callNumber, then the name length, then the name bytes. callNumber keeps
        // only its low 8 bits, and a name such as "Ann" gives a length byte of 3 followed by three
        // bytes, five bytes in total.
        byte[] name = callName.getBytes(StandardCharsets.UTF_8);
        byte[] content = new byte[2 + name.length];
        content[0] = (byte) callNumber;
        //姓名长度
        content[1] = (byte) name.length;
        System.arraycopy(name, 0, content, 2, name.length);
        return buildCommand(SendCommand.SEND_CALL_NOTIFICATION, content);
    }

    @Override
    public byte[] pushMessageNotification(int type, long time, String appName, String sender, String content, int maxLength) {
        // The layout is type (1), packed time (4), app name length and bytes, sender length and
        // bytes, then content length and bytes. The app name and sender are encoded in full; only
        // the content is limited.
        byte[] appName1 = appName.getBytes(StandardCharsets.UTF_8);
        int appNameLength = appName1.length;

        byte[] sender1 = sender.getBytes(StandardCharsets.UTF_8);
        int senderLength = sender1.length;
        //过滤特殊字符
        String body = content.replaceAll("[\\p{Cc}\\p{Cf}\\p{Co}\\p{Cn}]", "");
        byte[] contentLength = ByteUtils.encodeText(body, maxLength);
        int contentAddLength = contentLength.length;
        // sms 类型byte(1) +时间byte(4) +应用名byte(n+1) +发送人byte(n+1)+ 内容byte(n+1)
        int messageLength = 1 + 4 + 1 + appNameLength + 1 + senderLength + 1 + contentAddLength;

        //数组内容拼接
        if (messageLength > maxLength) {
            messageLength = maxLength;
            contentAddLength = maxLength - (1 + appNameLength + 1 + senderLength + 1 + 4);
        }
        byte[] messageArray = new byte[messageLength];
        int index = 0;
        messageArray[index] = (byte) (type & 0xff);
        index++;
        // The time argument is read in the default time zone, and the four bytes that follow use
        // the same bit packing as setDeviceTime. No time zone byte is added here.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(time);
        int year = cal.get(Calendar.YEAR);
        int month = cal.get(Calendar.MONTH) + 1;
        int dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
        int hour = cal.get(Calendar.HOUR_OF_DAY);
        int minute = cal.get(Calendar.MINUTE);
        int second = cal.get(Calendar.SECOND);
        if (year < 2000) {
            year = 2000;
        } else {
            year = year - 2000;
        }
        //设置年 6位
        int yearM = (year << 2) + ((0xff & month) >> 2);
        messageArray[index] = (byte) yearM;
        index++;
        //设置月 2位
        int monthM = ((month & 0x03) << 6) + (dayOfMonth << 1) + (hour >> 4);
        messageArray[index] = (byte) monthM;
        index++;
        //设置时间 12位
        int hourM = ((hour & 0x0f) << 4) + (minute >> 2);
        messageArray[index] = (byte) hourM;
        index++;
        //设置分钟 8位
        int minuteM = ((minute & 0x03) << 6) + (second);
        messageArray[index] = (byte) minuteM;
        index++;

        // Each length byte is written just before its bytes, and index is moved past both, so it
        // always points at the next free slot.
        messageArray[index] = (byte) appNameLength;
        index++;
        System.arraycopy(appName1, 0, messageArray, index, appNameLength);
        index = index + appNameLength;
        messageArray[index] = (byte) senderLength;
        index++;
        System.arraycopy(sender1, 0, messageArray, index, senderLength);
        index = index + senderLength;
        // Only the low 8 bits of the content length are sent.
        messageArray[index] = (byte) (contentAddLength & 0xff);
        index++;
        // The content copy fills whatever remains of the array after this length byte, rather than
        // using the encoded length.
        System.arraycopy(contentLength, 0, messageArray, index, messageArray.length - index);
        return buildCommand(SendCommand.SEND_MESSAGE_PUSH_NOTIFICATION, messageArray);
    }

    @Override
    public byte[] remotePhotography(boolean start) {
        byte action = (byte) (start ? 1 : 0);
        return buildCommand(SendCommand.SEND_REMOTE_PHOTOGRAPHY, action);
    }

    @Override
    public byte[] setBusinessCard(int type, String info) {
        // The payload is type, info length, then the info bytes; info longer than 255 bytes keeps
        // only the low 8 bits in its length byte.
        byte[] infoByte = info.getBytes(StandardCharsets.UTF_8);
        byte[] content = new byte[2 + infoByte.length];
        content[0] = (byte) type;
        content[1] = (byte) infoByte.length;
        System.arraycopy(infoByte, 0, content, 2, infoByte.length);
        return buildCommand(SendCommand.SEND_BUSINESS_CARD, content);
    }

    @Override
    public byte[] setSosNumber(String sos1, String sos2) {

        // Truncation counts UTF-16 chars, not bytes, so 30 non-ASCII characters can encode to more
        // than 30 bytes.
        if (sos1.length() > 30) {
            //消息内容大于30位 做截取处理
            sos1 = sos1.substring(0, 30);
        }
        if (sos2.length() > 15) {
            //消息内容大于15位 做截取处理
            sos2 = sos2.substring(0, 15);
        }

        byte[] sos1Byte = sos1.getBytes(StandardCharsets.UTF_8);
        byte[] sos2Byte = sos2.getBytes(StandardCharsets.UTF_8);
        // The layout is len1, sos1 bytes, len2, sos2 bytes. For example, "110" and "120" give
        // 3,'1','1','0',3,'1','2','0', eight bytes.
        byte[] content = new byte[2 + sos1Byte.length + sos2Byte.length];
        //sos1 长度 最大为30
        content[0] = (byte) sos1Byte.length;
        //sos1 号码内容
        System.arraycopy(sos1Byte, 0, content, 1, sos1Byte.length);
        //sos2 长度 最大为15
        content[1 + sos1Byte.length] = (byte) sos2Byte.length;
        //sos2 号码内容
        System.arraycopy(sos2Byte, 0, content, 2 + sos1Byte.length, sos2Byte.length);
        return buildCommand(SendCommand.SEND_SOS_NUMBER, content);
    }

    @Override
    public byte[] syncWeatherForecast(List<WeatherForecastBean> weatherForecastBeans, String city, int days) {
        // days selects the entry count: 1 sends up to 3 entries and 0 sends up to 7, each capped
        // by the list size. Any other value uses 3.
        int weatherLen = 3;     // 1:3天 0:7天
        if (days == 1) {
            weatherLen = weatherForecastBeans.size() < 3 ? weatherForecastBeans.size() : 3;
        } else if (days == 0) {
            weatherLen = weatherForecastBeans.size() < 7 ? weatherForecastBeans.size() : 7;
        }


        // A null city sends no city bytes.
        byte[] cytCityByte = city != null ? city.getBytes(StandardCharsets.UTF_8) : new byte[0];
        // The payload is one count byte, five bytes per day (two date bytes, type, high, low),
        // then the city bytes, which have no length prefix and run to the end. Three days with a
        // 5-byte city give 1+15+5 = 21 bytes.
        byte[] content = new byte[1 + weatherLen * 5 + cytCityByte.length];
        int contentIndex = 0;
        content[contentIndex] = (byte) (weatherLen);// 天气数
        contentIndex++;
        for (int a = 0; a < weatherLen; a++) {
            WeatherForecastBean weatherForecastBean = weatherForecastBeans.get(a);
            // Dates must be three dash-separated numbers such as "2024-06-01", which becomes 24,
            // 6, 1 before dateToBytes; only its first two bytes are sent. A malformed date throws
            // NumberFormatException or ArrayIndexOutOfBoundsException.
            String date = weatherForecastBean.getDate();
            String[] dateArr = date.split("-");
            int year = Integer.parseInt(dateArr[0]) - 2000;
            int month = Integer.parseInt(dateArr[1]);
            int day = Integer.parseInt(dateArr[2]);
            byte[] ymd = BindCodeUtils.dateToBytes(year, month, day);
            //日期
            content[contentIndex] = ymd[0];
            contentIndex++;
            content[contentIndex] = ymd[1];
            contentIndex++;
            //天气
            content[contentIndex] = (byte) weatherForecastBean.getType();
            contentIndex++;
            //最高温
            content[contentIndex] = BindCodeUtils.toTemperatureByte(weatherForecastBean.getTemperatureHigh());
            contentIndex++;
            //最低温
            content[contentIndex] = BindCodeUtils.toTemperatureByte(weatherForecastBean.getTemperatureLow());
            contentIndex++;


        }
        //城市
        System.arraycopy(cytCityByte, 0, content, contentIndex, cytCityByte.length);

        return buildCommand(SendCommand.SEND_WEATHER_FORECAST, content);

    }

    @Override
    public byte[] syncWeatherToday(WeatherBean bean) {
        // 现在时间
        Date nowTime = new Date();
        // The date comes from the current system date, formatted as "yyyy/MM/dd" and parsed back
        // into numbers, not from the bean.
        String nowTimeString = DateUtils.format(nowTime, "yyyy/MM/dd");
        String[] nowTimeArray = nowTimeString.split("/");
        int year = Integer.parseInt(nowTimeArray[0]);
        int month = Integer.parseInt(nowTimeArray[1]);
        int day = Integer.parseInt(nowTimeArray[2]);

        byte[] cytCityByte = bean.getName() != null ? bean.getName().getBytes(StandardCharsets.UTF_8) : new byte[0];
        // Sixteen fixed bytes precede the city: date 2, type 1, a zero spare byte, current, high
        // and low temperature 1 each, pressure 2, humidity 1, wind 1, wind direction 2, visibility
        // 2, and a final zero spare byte.
        byte[] content = new byte[2 + 14 + cytCityByte.length];
        int contentIndex = 0;
        //日期
        byte[] ymd = BindCodeUtils.dateToBytes(year - 2000, month, day);
        content[contentIndex] = ymd[0];
        contentIndex++;
        content[contentIndex] = ymd[1];
        contentIndex++;
        // 类型
        content[contentIndex] = (byte) bean.getType();
        contentIndex++;
        content[contentIndex] = 0x00; // 空余类型
        contentIndex++;
        //当前温度
        content[contentIndex] = BindCodeUtils.toTemperatureByte(bean.getTemperature());
        contentIndex++;
        //最高温度
        content[contentIndex] = BindCodeUtils.toTemperatureByte(bean.getTemperatureHigh());
        contentIndex++;
        //最低温度
        content[contentIndex] = BindCodeUtils.toTemperatureByte(bean.getTemperatureLow());
        contentIndex++;
        // 气压
        byte[] pressure = BindCodeUtils.intToBytes(bean.getPressure(), 2);
        content[contentIndex] = pressure[0];
        contentIndex++;
        content[contentIndex] = pressure[1];
        contentIndex++;
        // 湿度
        content[contentIndex] = (byte) bean.getHumidity();
        contentIndex++;
        // 风力
        content[contentIndex] = (byte) bean.getWindSpeed();
        contentIndex++;
        // 风向
        byte[] direction = BindCodeUtils.intToBytes(bean.getWindDirectionDegree(), 2);
        content[contentIndex] = direction[0];
        contentIndex++;
        content[contentIndex] = direction[1];
        contentIndex++;
        // 能见度
        byte[] visibility = BindCodeUtils.intToBytes((int) bean.getVisibility(), 2);
        content[contentIndex] = visibility[0];
        contentIndex++;
        content[contentIndex] = visibility[1];
        contentIndex++;
        //空余字节
        content[contentIndex] = 0x00;
        contentIndex++;
        //城市
        System.arraycopy(cytCityByte, 0, content, contentIndex, cytCityByte.length);
        return buildCommand(SendCommand.SEND_DAILY_WEATHER, content);
    }

}
