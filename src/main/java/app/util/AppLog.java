/*
 * Central logger. Each call checks the switches and level filters of the one static Config, builds
 * a tag and a head of caller frames, and turns the content into text through the registered
 * formatters. It then prints to the console on the calling thread, queues the text for the file
 * writer, or both. Config's chained setters change behaviour for every later call. writeDate
 * prunes old files by the date in their names, and appendLine adds text to the end of a file.
 */
package app.util;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import com.renvevan.lovetowatch.ltw.App;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's logger. With the log switch on, a message goes to the console through android.util.Log
 * when the console switch is on and its level passes the console filter, and to a file
 * (dir + prefix + "_" + date + "_" + process + suffix, written by LogWriteTask on one worker thread)
 * when the file switch is on and its level passes the file filter.
 */
public final class AppLog {
    /** Level letters, indexed by android.util.Log level - 2 (VERBOSE is 2). */
    public static final char[] levelChars = {'V', 'D', 'I', 'W', 'E', 'A'};
    /**
     * Console text is split on this same separator when printed line by line.
     */
    public static final String lineSeparator = System.getProperty("line.separator");
    public static SimpleDateFormat dateFormat;
    public static final Config config = new Config();
    /**
     * One worker thread runs file writes one at a time in the order they were queued, off the
     * caller's thread.
     */
    private static final ExecutorService fileExecutor = Executors.newSingleThreadExecutor();

    private AppLog() {
    }

    public static Config getConfig() {
        return config;
    }

    /**
     * Every public entry point here logs at DEBUG; other levels are reached only through the
     * private log(int, ...).
     */
    public static void d(Object content) {
        log(Log.DEBUG, null, content);
    }

    public static void d(String tag, Object content) {
        log(Log.DEBUG, tag, content);
    }

    public static void debug(Object content) {
        log(Log.DEBUG, null, content);
    }

    public static void debug(String tag, Object content) {
        log(Log.DEBUG, tag, content);
    }

    public static void log(String tag, Object content) {
        log(Log.DEBUG, tag, content);
    }

    private static void log(int level, String tag, Object content) {
        // The master switch overrides every other setting; nothing is formatted while it is off.
        if (!config.logSwitch) {
            return;
        }
        // Levels follow android.util.Log, VERBOSE 2 up to ASSERT 7; e.g. with consoleFilter WARN
        // (5), a DEBUG (3) call skips the console.
        boolean toConsole = config.consoleSwitch && level >= config.consoleFilter;
        boolean toFile = config.log2FileSwitch && level >= config.fileFilter;
        if (!toConsole && !toFile) {
            return;
        }
        // Tag and head are built on the caller's thread because the stack walk must see the
        // caller's frames, not the worker's.
        Tag tagHead = new Tag(tagOf(tag), headOf());
        String message = format(content);
        if (toConsole) {
            printToConsole(level, tagHead, message);
        }
        if (toFile) {
            fileExecutor.execute(new LogWriteTask(level, tagHead, message));
        }
    }

    /** The global tag wins when set; a missing tag falls back to the class name. */
    private static String tagOf(String tag) {
        if (config.globalTag != null && !config.globalTag.trim().isEmpty()) {
            return config.globalTag;
        }
        // A blank global tag is ignored; e.g. globalTag "  " with a null tag gives "AppLog".
        return tag == null || tag.trim().isEmpty() ? "AppLog" : tag;
    }

    /** The calling frames, stackDeep of them starting stackOffset frames above the caller. */
    private static String headOf() {
        if (!config.logHeadSwitch) {
            return " ";
        }
        // Leading frames of AppLog itself are skipped, so start is the first frame outside this
        // class; stackOffset then skips further frames, such as a helper that wraps these calls.
        StackTraceElement[] trace = new Throwable().getStackTrace();
        int start = 0;
        while (start < trace.length && trace[start].getClassName().equals(AppLog.class.getName())) {
            start++;
        }
        start += config.stackOffset;
        StringBuilder head = new StringBuilder(" ");
        // With stackDeep 1 and offset 0 the head is " (File.kt:42) "; a stackDeep of zero, or an
        // offset past the end of the stack, leaves just " ".
        for (int i = start; i < trace.length && i < start + config.stackDeep; i++) {
            head.append('(').append(trace[i].getFileName()).append(':').append(trace[i].getLineNumber()).append(") ");
        }
        return head.toString();
    }

    private static String format(Object content) {
        // Formatters are tried in the order added and the first non-null result wins; if none
        // matches, String.valueOf turns null content into "null".
        for (Formatter formatter : config.formatters) {
            String text = formatter.format(content);
            if (text != null) {
                return text;
            }
        }
        return String.valueOf(content);
    }

    private static void printToConsole(int level, Tag tagHead, String message) {
        String text = tagHead.head + message;
        if (config.borderSwitch) {
            String line = "────────────────────────────────";
            // Each separator inside the text is followed by a │, so every line gets the prefix;
            // e.g. "a" + separator + "b" becomes four lines: top rule, │a, │b and bottom rule.
            text = "┌" + line + lineSeparator + "│" + text.replace(lineSeparator, lineSeparator + "│")
                    + lineSeparator + "└" + line;
        }
        // A single println keeps a bordered block together; otherwise each line becomes its own
        // entry under the same tag.
        if (config.singleTagSwitch) {
            Log.println(level, tagHead.tag, text);
        } else {
            for (String line : text.split(lineSeparator)) {
                Log.println(level, tagHead.tag, line);
            }
        }
    }

    /**
     * Called before a new log file is created on date: removes this process's log files that are
     * older than saveDays days.
     */
    public static void writeDate(String filePath, String date) {
        // A saveDays of zero or less, the default -1, keeps every file.
        if (config.saveDays <= 0) {
            return;
        }
        File[] files = new File(filePath).getParentFile().listFiles();
        if (files == null) {
            return;
        }
        SimpleDateFormat day = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        try {
            // Both dates parse to local midnight; e.g. with saveDays 3, a file dated three or more
            // days before date is deleted, and one dated two days before is kept.
            long dueMillis = day.parse(date).getTime() - config.saveDays * 86_400_000L;
            for (File file : files) {
                String name = file.getName();
                // The ten-character yyyy_MM_dd date follows prefix and its underscore; files are
                // matched by prefix alone, whatever process or suffix their names carry.
                int dateStart = config.getPrefix().length() + 1;
                if (name.startsWith(config.getPrefix() + "_") && name.length() >= dateStart + 10) {
                    Date fileDate = day.parse(name.substring(dateStart, dateStart + 10));
                    if (fileDate != null && fileDate.getTime() <= dueMillis) {
                        file.delete();
                    }
                }
            }
        } catch (ParseException ignored) {
            // A file whose name holds no date is not a log file of this logger.
        }
    }

    public static void appendLine(String filePath, String text) {
        // Opened in append mode and closed at the end of each call, so each call adds to the end
        // of the file and nothing stays open between writes.
        try (FileWriter writer = new FileWriter(filePath, true)) {
            writer.write(text);
        } catch (IOException e) {
            // The failure goes straight to android.util.Log instead of AppLog, so it cannot loop
            // back into file logging.
            Log.e("LogUtils", "log to " + filePath + " failed!", e);
        }
    }

    /** A tag and the head text written in front of the message. */
    public static final class Tag {
        public final String tag;
        public final String head;

        Tag(String tag, String head) {
            this.tag = tag;
            this.head = head;
        }
    }

    /** Turns a logged object into text; null passes it on to the next formatter. */
    public interface Formatter {
        String format(Object content);
    }

    /**
     * Defaults: all outputs on except file logging, no global tag, prefix log, suffix .txt, both
     * filters at VERBOSE, a one-frame head and no pruning.
     */
    public static final class Config {
        private boolean logSwitch = true;
        private boolean consoleSwitch = true;
        private String globalTag;
        private boolean logHeadSwitch = true;
        private boolean log2FileSwitch;
        private String dir;
        private String prefix = "log";
        private String suffix = ".txt";
        private boolean borderSwitch = true;
        private int consoleFilter = Log.VERBOSE;
        private int fileFilter = Log.VERBOSE;
        private int stackDeep = 1;
        private int stackOffset;
        private boolean singleTagSwitch = true;
        private int saveDays = -1;
        private final List<Formatter> formatters = new ArrayList<>();
        private final String process = Build.VERSION.SDK_INT >= 28 ? Application.getProcessName() : null;
        /**
         * Insertion order is kept, so header lines come out in the order added; adding a key again
         * replaces its value in place.
         */
        private final Map<String, String> header = new LinkedHashMap<>();

        public Config setLogSwitch(boolean on) {
            logSwitch = on;
            return this;
        }

        public Config setConsoleSwitch(boolean on) {
            consoleSwitch = on;
            return this;
        }

        public Config setGlobalTag(String tag) {
            globalTag = tag;
            return this;
        }

        public Config setLogHeadSwitch(boolean on) {
            logHeadSwitch = on;
            return this;
        }

        public Config setLog2FileSwitch(boolean on) {
            log2FileSwitch = on;
            return this;
        }

        /** A blank dir means the app's files/log/ directory. */
        public Config setDir(String dir) {
            if (dir == null || dir.trim().isEmpty()) {
                this.dir = null;
            } else {
                // The separator is added only when missing, so "/sdcard/log" and "/sdcard/log/"
                // both give "/sdcard/log/".
                this.dir = dir.endsWith(File.separator) ? dir : dir + File.separator;
            }
            return this;
        }

        public Config setFilePrefix(String prefix) {
            this.prefix = prefix == null || prefix.trim().isEmpty() ? "log" : prefix;
            return this;
        }

        public Config setFileExtension(String extension) {
            // The extension must be non-null; "log" and ".log" both give ".log".
            suffix = extension.startsWith(".") ? extension : "." + extension;
            return this;
        }

        public Config setBorderSwitch(boolean on) {
            borderSwitch = on;
            return this;
        }

        public Config setConsoleFilter(int level) {
            consoleFilter = level;
            return this;
        }

        public Config setFileFilter(int level) {
            fileFilter = level;
            return this;
        }

        public Config setStackDeep(int deep) {
            stackDeep = deep;
            return this;
        }

        public Config setStackOffset(int offset) {
            stackOffset = offset;
            return this;
        }

        public Config setSingleTagSwitch(boolean on) {
            singleTagSwitch = on;
            return this;
        }

        public Config setSaveDays(int days) {
            saveDays = days;
            return this;
        }

        public Config addFormatter(Formatter formatter) {
            formatters.add(formatter);
            return this;
        }

        /** Extra lines of the header that opens each log file. */
        public Config addExtraData(String key, String value) {
            header.put(key, value);
            return this;
        }

        public String getDir() {
            // Without a dir this reads App.context on each call, so that context must be set
            // before the path is needed.
            return dir != null ? dir : App.context.getFilesDir() + File.separator + "log" + File.separator;
        }

        public String getPrefix() {
            return prefix;
        }

        public String getSuffix() {
            return suffix;
        }

        public String getProcess() {
            return process;
        }

        public Map<String, String> getHeader() {
            return header;
        }

        @Override
        public String toString() {
            // Levels are shown as letters by subtracting VERBOSE; e.g. WARN (5) gives index 3, W.
            // The file line shows the name pattern with the date left as yyyy_MM_dd.
            return "logSwitch: " + logSwitch + lineSeparator
                    + "consoleSwitch: " + consoleSwitch + lineSeparator
                    + "globalTag: " + globalTag + lineSeparator
                    + "logHeadSwitch: " + logHeadSwitch + lineSeparator
                    + "log2FileSwitch: " + log2FileSwitch + lineSeparator
                    + "file: " + getDir() + prefix + "_yyyy_MM_dd_" + process + suffix + lineSeparator
                    + "borderSwitch: " + borderSwitch + lineSeparator
                    + "consoleFilter: " + levelChars[consoleFilter - Log.VERBOSE] + lineSeparator
                    + "fileFilter: " + levelChars[fileFilter - Log.VERBOSE] + lineSeparator
                    + "stackDeep: " + stackDeep + lineSeparator
                    + "stackOffset: " + stackOffset + lineSeparator
                    + "singleTagSwitch: " + singleTagSwitch + lineSeparator
                    + "saveDays: " + saveDays + lineSeparator
                    + "formatters: " + formatters + lineSeparator
                    + "header: " + header;
        }
    }
}
