/*
 * Logging helpers for the SDK: one-argument calls forward a null tag to two-argument overloads,
 * whose bodies are empty here. Private helpers build a timestamped line and append it to a per-day
 * text file under the external storage "ccblog" directory. They also compute the date a set number
 * of days back and delete that day's file. The two static date formats are shared, so file names
 * written and deleted use the same pattern.
 */
package com.garvenia.ccbsharedpursesdk.util;

import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class SdkLogUtil {

    /**
     * The same Date is formatted here and for the file name, so a line's timestamp always falls on
     * its file's day.
     */
    private static SimpleDateFormat logFormat = new SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss");// 日志时间格式

    /**
     * Day-level pattern gives one file per calendar day; delFile rebuilds names with it, so it
     * matches files writeToFile created.
     */
    private static SimpleDateFormat fileFormat = new SimpleDateFormat("yyyyMMdd");// 日志文件名称格式

    private static final boolean WRITE_TO_FILE = false;  // true -- 写到文件中

    // 调试输出开关
    public static final boolean IS_DEBUG = false;

    /**
     * Days subtracted by getDateBefore; with 3, the file dated three days earlier is the one
     * deleted.
     */
    private static int SDCARD_LOG_FILE_SAVE_DAYS = 3;// 默认为3天

    private static final String TAG = "CCB_SDK_LOG";// 默认TAG

    private static final int LOG_LENGTH = 10000;// 默认最长输出长度

    public static void whoInvokeMe() {
    }

    public static void printProcess(String className) {
    }

    /**
     * @param prefix  日志前缀
     * @param tag     日志TAG
     * @param message 日志输出内容
     */
    private static void writeToFile(String prefix, String tag, String message) {
        // 当前日期
        Date date = new Date();
        // 日志名称
        String fileName = fileFormat.format(date);
        // 日志内容
        String logContent = prefix + "    " + logFormat.format(date) + "    "
                + getTag(tag) + "：    " + message;

        // 写入文件
        File file = null;
        String phoneName = Environment.getExternalStorageDirectory().toString()
                + "/ccblog";
        File PhoneDir = new File(phoneName);
        if (!PhoneDir.exists())
            PhoneDir.mkdirs();
        file = new File(PhoneDir.toString(), fileName + ".txt");
        // 如果文件不存在，则创建新的文件
        if (!file.exists()) {
            // A creation failure is ignored; the append-mode FileWriter below creates a missing
            // file itself or throws IOException.
            try {
                // 在指定的文件夹中创建文件
                file.createNewFile();
            } catch (Exception e) {

            }
        }
        try {
            // 文件追加的方式写入
            FileWriter mFileWriter = new FileWriter(file, true);
            BufferedWriter bWrite = new BufferedWriter(mFileWriter);
            bWrite.write(logContent);
            bWrite.newLine();
            // Closing the BufferedWriter flushes the buffered line to the file.
            bWrite.close();
            mFileWriter.close();
        } catch (IOException e) {
        }

    }

    private static Date getDateBefore() {
        Date date = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Under Calendar's default lenient mode, a day below 1 rolls back into the previous month;
        // day 2 minus 3 gives day -1, the second-to-last day of the prior month.
        calendar.set(Calendar.DATE, calendar.get(Calendar.DATE)
                - SDCARD_LOG_FILE_SAVE_DAYS);

        return calendar.getTime();
    }

    private static String getTag(String tag) {
        // A null or empty tag falls back to the default TAG.
        return TextUtils.isEmpty(tag) ? TAG : tag;
    }

    /**
     * 删除sdcard下指定的日志文件
     */
    private static void delFile() {
        // Only the file exactly SDCARD_LOG_FILE_SAVE_DAYS days old is matched; older files keep
        // other names.
        String needDelFiel = fileFormat.format(getDateBefore());
        File file = new File(Environment.getExternalStorageDirectory()
                + "/ccblog", needDelFiel + ".txt");
        if (file.exists()) {
            file.delete();
        }
    }

    public static void d(String msg) {
        // One-argument overloads pass a null tag, leaving tag selection to the two-argument form.
        d(null, msg);
    }

    public static void e(String msg) {
        e(null, msg);
    }

    public static void w(String msg) {

    }

    public static void i(String msg) {
        i(null, msg);
    }

    public static void v(String msg) {
        v(null, msg);
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void v(String tag, String msg) {
    }

}
