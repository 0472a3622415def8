/*
 * Keeps a per-key list of MessageTypeDto in the app's private files directory using Java
 * serialization, and prunes old assistant messages. writeMessageList and readMessageList share the
 * file name "Cache_List" plus the key, so a list written under "Assistant" is read back from
 * "Cache_ListAssistant". removeExpiredAssistantMessages reads that list, drops entries dated 180
 * or more calendar days before now, and writes the result back. divideWithScale is a standalone
 * decimal division helper.
 */
package com.nearme.play.module.message;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class MessageListCache {

    /**
     * Divides through BigDecimal values built from Double.toString, so each double's decimal text
     * is used rather than its binary expansion, then rounds half up to scale places; for example
     * 2.0 / 3.0 with scale 2 gives 0.67. A zero divisor makes BigDecimal throw
     * ArithmeticException.
     */
    public static double divideWithScale(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    @SuppressWarnings("unchecked")
    public static List<MessageTypeDto> readMessageList(Context context, String key) throws IllegalAccessException, InstantiationException {
        // No file means nothing was cached for this key, which is reported as null.
        File file = new File(context.getFilesDir(), "Cache_List" + key);
        if (!file.exists()) {
            return null;
        }
        FileInputStream fis = null;
        ObjectInputStream ois = null;
        try {
            fis = new FileInputStream(file);
            ois = new ObjectInputStream(fis);
            return (List<MessageTypeDto>) ois.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (ois != null)
                    ois.close();
                if (fis != null)
                    fis.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * 计算时间单位
     */
    public static long calcMessageAgeUnits(Date from, Date to) {

        //取时间
        Calendar cal = Calendar.getInstance();
        // Both dates are moved to midnight of their own day so that only the calendar day counts;
        // 23:59 on one day and 00:01 on the next come out one day apart.
        cal.setTime(from);
        cal.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
        cal.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
        cal.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
        cal.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(to);
        cal2.set(Calendar.HOUR_OF_DAY, cal.getMinimum(Calendar.HOUR_OF_DAY));
        cal2.set(Calendar.MINUTE, cal.getMinimum(Calendar.MINUTE));
        cal2.set(Calendar.SECOND, cal.getMinimum(Calendar.SECOND));
        cal2.set(Calendar.MILLISECOND, cal.getMinimum(Calendar.MILLISECOND));

        // The difference between the two midnights in milliseconds is converted to whole days,
        // and the sign is dropped. Example: days one apart give 86,400,000 ms = 1 day.
        long diff = cal2.getTime().getTime() - cal.getTime().getTime();
        long res = Math.abs(diff / (24L * 60L * 60L * 1000L));

        return res;
    }

    /**
     * Removes cached assistant messages whose age units are >= 180
     * @param context
     */
    public static void removeExpiredAssistantMessages(Context context) {

        try {
            List<MessageTypeDto> oldMessages = MessageListCache.readMessageList(context, "Assistant");
            //Get Message different time
            Date currentDate = new Date();
            SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // Formatting now and parsing it back below drops the milliseconds, so both dates go
            // through the same pattern.
            String dateNowStr = dfs.format(currentDate);

            // A null or empty list skips the loop but still reaches the write-back below, which
            // writes whatever was read.
            if (oldMessages != null && oldMessages.size() > 0) {
                for (int i = 0; i < oldMessages.size(); i++) {
                    String messageTime = oldMessages.get(i).getMessageTime();
                    // The stored time must match the pattern above; a mismatch throws
                    // ParseException, which ends the whole pass before the write-back.
                    Date begin = dfs.parse(messageTime);
                    Date end = dfs.parse(dateNowStr);
                    /**
                     * 时间的计算单位
                     */
                    long between = calcMessageAgeUnits(begin, end);
                    //if Message age unit >= 180 remove it
                    long MESSAGE_AGE_UNIT = 180;
                    // Days are truncated, so between is 0 for a message dated today and the
                    // number of calendar days since the message for any other day.
                    if (between >= MESSAGE_AGE_UNIT) {
                        // Stepping the index back after a removal keeps the loop on the element
                        // that shifted into slot i, so two expired entries in a row are both
                        // removed.
                        oldMessages.remove(i);
                        i--;
                    }
                }
            }
            //Write Message list
            writeMessageList(context, oldMessages, "Assistant");

        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }


    public static void writeMessageList(Context context, List<MessageTypeDto> messageList, String key) {
        File file = new File(context.getFilesDir(), "Cache_List" + key);
        // The old file is deleted before writing, so if opening or writing fails the key is left
        // with no file or a partial one, and a later read returns null.
        if (file.exists()) file.delete();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(new FileOutputStream(file));
            oos.writeObject(messageList);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
