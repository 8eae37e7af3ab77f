/*
 * Returns the leading frame lines of a throwable's printed stack trace. The trace is printed into
 * a string and split on the system line separator. A line is kept when the text before its first
 * "at" is only whitespace. After the first kept line, the first line that does not match ends the
 * scan, so a following "Caused by" section is not returned.
 */
package app.util

import java.io.PrintWriter
import java.io.StringWriter
import java.util.StringTokenizer

object StackTraceUtils {

    @JvmField
    val LINE_SEPARATOR = System
            .getProperty("line.separator")

    /**
     * 将异常的堆栈信息显示为字符串行列表。
     *
     * @param e 异常。
     * @return 堆栈信息。
     */
    @JvmStatic
    fun getStackTraceLines(e: Throwable): List<String> {
        val stackTraceOut = StringWriter()
        e.printStackTrace(PrintWriter(stackTraceOut, true))

        val buffer = stackTraceOut.toString()

        // StringTokenizer treats each character of the separator as a delimiter and skips empty
        // tokens, so "\r\n" yields no blank lines.
        val tokenizer = StringTokenizer(buffer, LINE_SEPARATOR)
        val stackTrace = ArrayList<String>()
        // Becomes true after the first kept line; from then on, any other line ends the scan.
        var prevIsCause = false

        while (tokenizer.hasMoreTokens()) {
            val token = tokenizer.nextToken()

            // Only the first "at" counts. A header such as "...IllegalStateException" matches
            // inside "State" and is then skipped because its prefix is not blank.
            val atIndex = token.indexOf("at")

            if (atIndex != -1) {
                val previousToken = token.substring(0, atIndex)

                var whiteSpaceStart = 0
                var whiteSpaceEnd = previousToken.length - 1

                var foundFirstNonSpace = false

                // Trims characters with codes up to 32 from both ends of the prefix. Start
                // advances to the first non-space character, then end moves back to the last one.
                // For "\tat foo(...)" the prefix "\t" trims to empty, so the line is kept.
                while (whiteSpaceStart <= whiteSpaceEnd) {
                    val j = if (foundFirstNonSpace) whiteSpaceEnd else whiteSpaceStart

                    val c = previousToken[j]

                    val isWhiteSpace = c.toInt() <= 32

                    if (foundFirstNonSpace) {
                        if (!isWhiteSpace) {
                            break
                        }

                        whiteSpaceEnd--
                    } else {
                        if (!isWhiteSpace) {
                            foundFirstNonSpace = true
                        } else {
                            whiteSpaceStart++
                        }
                    }
                }

                if (previousToken.subSequence(whiteSpaceStart, whiteSpaceEnd + 1).toString().isEmpty()) {
                    stackTrace.add(token)
                    prevIsCause = true
                    continue
                }
            }
            if (prevIsCause) {
                break
            }
        }

        return stackTrace
    }
}
