package app.error;

import java.io.IOException;

/**
 * 自定义某种错误对象
 */
public final class StreamException extends IOException {
}
