/*
 * Reads header lines until a blank one and builds them into Headers, with every line drawing down
 * one shared length budget.
 */
package app.headers

import okio.BufferedSource
import okhttp3.Headers

internal class HeadersReader(val source: BufferedSource) {

    var headerLimit: Long = HTTP_LIMIT.toLong()

    fun readHeaders(): Headers {
        val builder = Headers.Builder()
        while (true) {
            val line = readLine()
            if (line.length == 0) break
            builder.addLenient(line)
        }
        return builder.build()
    }

    fun readLine(): String {
        val line = source.readUtf8LineStrict(headerLimit)
        // The budget carries across calls, so each later line may use only what earlier lines
        // left.
        headerLimit -= line.length.toLong()
        return line
    }

    companion object {
        const val HTTP_LIMIT = 262144
    }
}
