/*
 * Routes log messages to three sinks: a log4j root logger that writes a rolling diagnostic file,
 * Android logcat, and crash-report breadcrumbs. The static initializer runs once, on first use of
 * the class, and prepares the application folder, the file and the appender; every logging method
 * relies on the logger it sets at its end. A settings flag, checked on each call, decides whether
 * text goes to the file, and the initializer turns that flag off if configuration fails.
 * Separately, dumpSystemLogs snapshots logcat into a sibling file and returns that file's path.
 */
package com.callavex.galmefen.utils;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.callavex.galmefen.BaseConstants;
import com.callavex.galmefen.GalmefenSettings;

import de.mindpipe.android.logging.log4j.LogConfigurator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.PatternLayout;

public class GalmefenLog {

    /**
     * Both files sit in the folder the static block creates: the appender writes to the diagnostic
     * file, and each dumpSystemLogs call overwrites the system log file.
     */
    private static final String diagnosticFile = BaseConstants.GALMEFEN_APPLICATION_FOLDER + File.separator +  "GalmefenDiagnosticFile.log";
    private static final String systemLogFile = BaseConstants.GALMEFEN_APPLICATION_FOLDER + File.separator +  "SystemLogs.log";
    private static Logger logger;

    static {

        // A plain file at the folder's path is deleted first so that mkdirs can create the
        // directory; the results of both calls go unchecked.
        File dir = new File(BaseConstants.GALMEFEN_APPLICATION_FOLDER);
        if (dir.exists() && !dir.isDirectory())
            dir.delete();
        if (!dir.exists())
            dir.mkdirs();

        // The file is created up front, before the first write; a failure is only printed and
        // configuration goes on.
        File file = new File(diagnosticFile);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
        final LogConfigurator logConfigurator = new LogConfigurator();

        // default values can be overridden here.
        logConfigurator.setFileName(diagnosticFile);

        // Codes 0, 1, 3, 7 and 15 each pick a level for the org.apache logger; any other value
        // keeps the configurator's default.
        int logLevel = GalmefenSettings.getInstance().getLogLevel();
        switch (logLevel) {
            case 0:
                logConfigurator.setLevel("org.apache", Level.OFF);
                break;

            case 1:
                logConfigurator.setLevel("org.apache", Level.ERROR);
                break;

            case 3:
                logConfigurator.setLevel("org.apache", Level.INFO);
                break;

            case 7:
                logConfigurator.setLevel("org.apache", Level.WARN);
                break;

            case 15:
                logConfigurator.setLevel("org.apache", Level.ALL);
                break;

            default:
                break;
        }

        // Rollover at 1 MB with one backup. Logcat output is off here because each method calls
        // Log itself. The built-in file appender is off because configureAppender adds its own
        // asynchronous appender with these same settings.
        logConfigurator.setMaxFileSize(1024 * 1024);
        logConfigurator.setMaxBackupSize(1);
        logConfigurator.setUseLogCatAppender(false);
        logConfigurator.setImmediateFlush(true);
        logConfigurator.setUseFileAppender(false);

        // If configure or the appender setup throws, the error goes to logcat and the
        // diagnostic-file setting is disabled; the logger below is still fetched.
        try {
            logConfigurator.configure();
            configureAppender(logConfigurator);
        } catch (Exception e) {
            Log.e("GalmefenLogger", "failed running configurator", e);
            GalmefenSettings.getInstance().disableDianosticLog();
        }

        logger = Logger.getLogger(GalmefenLog.class);
    }

    /**
     * Builds an AsyncLogAppender from the configurator's pattern, file name, backup count, size
     * limit and flush flag, then adds it to the root logger so the class logger inherits it. An
     * IOException is rethrown unchecked and is caught by the static block.
     */
    private static void configureAppender(LogConfigurator logConfigurator) {
        Logger root = Logger.getRootLogger();
        PatternLayout patternLayout = new PatternLayout(logConfigurator.getFilePattern());

        AsyncLogAppender appender;
        try {
            appender = new AsyncLogAppender(patternLayout, logConfigurator.getFileName());
        } catch (IOException e) {
            throw new RuntimeException("Exception configuring log system", e);
        }
        appender.setMaxBackupIndex(logConfigurator.getMaxBackupSize());
        appender.setMaximumFileSize(logConfigurator.getMaxFileSize());
        appender.setImmediateFlush(logConfigurator.isImmediateFlush());

        root.addAppender(appender);
    }

    static String getDiagnosticFilePath() {
        return diagnosticFile;
    }

    /**
     * Null text is dropped and a null tag becomes "GalmefenLogger". The synchronized methods
     * serialize all levels on the class lock.
     */
    public static synchronized void info(String tag, String text) {

        if (text == null)
            return;

        if (tag == null)
            tag = "GalmefenLogger";

        // The file is written only while the settings flag is on; logcat and the breadcrumb log
        // are written in every case.
        if(GalmefenSettings.getInstance().isLogToDiagnosticFileEnabled()) {
            logger.info(tag + ": " + text);
        }

        Log.i(tag, text);
        CrashlyticsUtils.log(tag, text);
    }

    public static synchronized void verbose(String tag, String text) {
    }

    public static synchronized void error(String tag, String text) {

        if (text == null)
            return;

        if (tag == null)
            tag = "GalmefenLogger";

        if(GalmefenSettings.getInstance().isLogToDiagnosticFileEnabled()) {
            logger.error(tag + ": " + text);
        }

        Log.e(tag, text);
        CrashlyticsUtils.log(tag, text);
    }

    /**
     * The throwable's message is used as the text; if that message is null, the overload below
     * substitutes "error" and still records the throwable.
     */
    public static synchronized void error(String tag, final Throwable t) {
        error(tag, t.getMessage(), t);
    }

    public static synchronized void error(String tag, String errMsg, final Throwable t) {

        // The call is dropped only when both the message and the throwable are null.
        if (errMsg == null && t == null) {
            return;
        }

        if (errMsg == null)
            errMsg = "error";

        if (tag == null)
            tag = "GalmefenLogger";

        if(GalmefenSettings.getInstance().isLogToDiagnosticFileEnabled()) {
            if (t != null) {
                logger.error(tag + ": " + errMsg, t);
            } else {
                logger.error(tag + ": " + errMsg);
            }
        }

        // With a throwable, the exception itself goes to Crashlytics when that is enabled, and no
        // text breadcrumb is added; without one, the message is logged as a breadcrumb as at the
        // other levels.
        if (t != null) {
            Log.e(tag, errMsg, t);
            if (CrashlyticsConfig.ENABLE_CRASHLYTICS) {
                Crashlytics.logException(t);
            }
        } else {
            Log.e(tag, errMsg);
            CrashlyticsUtils.log(tag, errMsg);
        }
    }

    public static synchronized void warning(String tag, String text) {

        if (text == null)
            return;

        if (tag == null)
            tag = "GalmefenLogger";

        if(GalmefenSettings.getInstance().isLogToDiagnosticFileEnabled()) {
            logger.warn(tag + ": " + text);
        }
        Log.w(tag, text);
        CrashlyticsUtils.log(tag, text);
    }

    public static synchronized void debug(String tag, String text) {
    }

    /**
     * A null bundle gives one line; otherwise each key and value is written on its own line. A
     * BadParcelableException from reading the bundle is logged as an error and ends the listing.
     */
    public static void dumpBundle(final String msg, Bundle bundle) {
        if (bundle == null) {
            verbose("GalmefenLogger", msg + " null bundle");
        } else {
            try {
                for (String key : bundle.keySet()) {
                    verbose("GalmefenLogger", msg + " [" + key + "] = [" + bundle.get(key) + "]");
                }
            } catch (BadParcelableException e) {
                error("GalmefenLogger", e.getMessage());
            }
        }
    }

    public static boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    /*
     * Dumps recent logcat output into the system log file and returns its path.
     */

    static String dumpSystemLogs() {
        // Runs logcat with -d so it dumps and exits, -t 5000 for the most recent lines and
        // threadtime format, then reads the output to the end of the stream.
        StringBuilder log = new StringBuilder();
        FileOutputStream out = null;
        try {
            String[] commandLogLines = new String[]{"logcat", "-v", "threadtime", "-d", "-t", "5000", "GalmefenApplication:V", "5000", "*:V"};
            final Process process = Runtime.getRuntime().exec(commandLogLines);
            InputStreamReader inputSReader = new InputStreamReader(process.getInputStream(), "UTF-8");

            int read;
            char[] buffer = new char[4096];
            while ((read = inputSReader.read(buffer)) > 0) {
                log.append(buffer, 0, read);
            }

            // Keeps only the last 5 × 1024 × 1024 = 5,242,880 chars; a 6,000,000-char dump keeps
            // the chars from index 757,120 on. The limit counts chars, so the UTF-8 bytes written
            // can exceed it.
            String logStr = log.toString();
            int length = logStr.length();
            if (length > 5 * 1024 * 1024) {
                logStr = logStr.substring(length - (5 * 1024 * 1024), length);
            }


            File logFile = new File(systemLogFile);
            out = new FileOutputStream(logFile);
            out.write(logStr.getBytes(Charset.forName("UTF-8")));
            out.flush();
            out.close();

        } catch (IOException e) {
            e.printStackTrace();
            // On an IOException the stream is closed if it was opened; the path is returned either
            // way, so the file may be stale or missing.
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable t) {
                    t.printStackTrace();
                }
            }
        }

        return systemLogFile;
    }
}
