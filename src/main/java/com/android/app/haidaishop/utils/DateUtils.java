/*
 * Converts between epoch timestamps, Date objects and formatted date strings, and computes
 * calendar values such as weekday names, day differences and a date 29 days back. The methods that
 * format or read calendars build a new SimpleDateFormat or Calendar on each call, so no formatter
 * state is shared, and they use the device's default time zone and locale. Some methods take
 * seconds and multiply by 1000, while others take milliseconds as given, so callers must pass the
 * unit the method expects.
 */
package com.android.app.haidaishop.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {


    /**
     * 获得当前时间戳，精确到毫秒
     *
     * @return
     */
    public static long getCurrentTime() {
        // Both this and getCurrentSysTime return epoch milliseconds; this one gets them through a
        // Calendar instance.
        Calendar calendar = Calendar.getInstance();
        return calendar.getTimeInMillis();
    }

    public static long getCurrentSysTime() {
        return System.currentTimeMillis();
    }

    public static String stampToDateD(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // The string is a count of seconds, so "1" becomes 1000 ms. A non-numeric or null string
        // makes the Long constructor throw NumberFormatException.
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * Unlike stampToDate(String), this overload takes milliseconds. Passing a seconds value here
     * therefore yields a date only a few weeks after the epoch.
     */
    public static String stampToDate(long lt) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate(long lt, String type) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(type);
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateSecond(long lt) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(lt);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDate(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToTime(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    public static String stampToDateTime(String s) {
        String res;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        long lt = new Long(s);
        Date date = new Date(lt * 1000);
        res = simpleDateFormat.format(date);
        return res;
    }

    /**
     * 把时间戳转化为string日期(pattern="yyyy-MM-dd")
     *
     * @param timeStamp
     * @param pattern
     * @return
     */
    public static String getDateStringByTimeSTamp(Long timeStamp,
                                                  String pattern) {

        // Multiplying by 1000 treats timeStamp as seconds. A null timeStamp throws
        // NullPointerException at longValue().
        Date date = new Date(timeStamp.longValue() * 1000);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        return simpleDateFormat.format(date);
    }

    public static String dateToStr(Date date) { //Date --> String
        // Lowercase hh is the 12-hour clock with no AM/PM field, so 13:05 and 01:05 print the
        // same. ToDtStr and format12Time use the same pattern.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String date7Str = sdf.format(date);
        return date7Str;
    }

    public static String ToDtStr() { //Date --> String
        Date date7 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss");
        String date7Str = sdf.format(date7);
        return date7Str;
    }

    public static String ToDateStr() { //Date --> String
        Date date7 = new Date();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String date7Str = sdf.format(date7);
        return date7Str;
    }


    /**
     * @param time
     * @return String yyyy-MM-dd hh:mm:ss
     */
    public static String format12Time(long time) {
        return format(time, "yyyy-MM-dd hh:mm:ss");
    }

    /**
     * @param time
     * @return String yyyy-MM-dd
     */
    public static String formatMillis(long time) {
        return format(time, "yyyy-MM-dd");
    }

    /**
     * @param time
     * @return String 24hour yyyy-MM-dd HH:mm:ss
     */
    public static String format24Time(long time) {
        return format(time, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @param time
     * @return String yyyy年MM月dd日
     */
    public static String dateChinese(long time) {
        return format(time, "yyyy年MM月dd日");
    }

    /**
     * 将HH:MM 转化为上午、下午、凌晨、晚上
     *
     * @param time
     * @return String
     */
    public static String timeChinese(long time) {
        // HH (0-23) picks the period word and hh (01-12) gives the displayed time. For example,
        // 14:30 falls in the 12-17 range and prints as 下午02:30. The four ranges cover all 24
        // hours, so exactly one prefix is added. SimpleDateFormat formats the Long as epoch
        // milliseconds.
        String HH = new SimpleDateFormat("HH").format(Long.valueOf(time));
        String DTStr = new SimpleDateFormat("hh:mm").format(Long.valueOf(time));
        int res = Integer.parseInt(HH);
        if (res >= 0 && res <= 5) {
            DTStr = "凌晨" + DTStr;
        } else if (res >= 6 && res <= 11) {
            DTStr = "早上" + DTStr;
        } else if (res >= 12 && res <= 17) {
            DTStr = "下午" + DTStr;
        } else if (res >= 18 && res <= 23) {
            DTStr = "晚上" + DTStr;
        }
        return DTStr;
    }

    /**
     * 将HH:MM 转化为上午、下午、凌晨、晚上
     *
     * @return String
     */
    public static String timeChinese() {
        String HH = new SimpleDateFormat("HH").format(new Date());
        String DTStr = new SimpleDateFormat("hh:mm").format(new Date());
        int res = Integer.parseInt(HH);
        if (res >= 0 && res <= 5) {
            DTStr = "凌晨" + DTStr;
        } else if (res >= 6 && res <= 11) {
            DTStr = "早上" + DTStr;
        } else if (res >= 12 && res <= 17) {
            DTStr = "下午" + DTStr;
        } else if (res >= 18 && res <= 23) {
            DTStr = "晚上" + DTStr;
        }
        return DTStr;
    }


    public static String format(long time, String dateformat) {
        return new SimpleDateFormat(dateformat).format(new Date(time));
    }


    /**
     * 获得当前天数
     *
     * @return
     */
    public static int getCurrentDay() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 获得当前月份
     *
     * @return
     */
    public static int getCurrentMonth() {
        Calendar instance = Calendar.getInstance();
        // Calendar.MONTH is zero-based, so January returns 0 and December returns 11.
        return instance.get(Calendar.MONTH);
    }

    /**
     * 获得当前年份
     *
     * @return
     */
    public static int getCurrentYear() {
        Calendar instance = Calendar.getInstance();
        return instance.get(Calendar.YEAR);
    }

    /**
     * 将yyyy-MM-dd格式的日期转为毫秒时间戳，解析失败返回0
     *
     * @param dateString yyyy-MM-dd
     * @return
     */
    public static long stringToDate(String dateString) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            // Parses to local midnight of the given day and returns 0 on ParseException.
            return simpleDateFormat.parse(dateString).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 根据日期获得星期
     *
     * @param mdate yyyy-MM-dd
     * @return
     */
    public static String dateToWeek(String mdate) {
        int b = 0;
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String[] weekDays = {"日", "一", "二", "三", "四", "五", "六"};
        Calendar cal = Calendar.getInstance(); // 获得一个日历
        Date datet = null;
        try {
            datet = simpleDateFormat.parse(mdate);
            cal.setTime(datet);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 indexes weekDays
        // directly: a Monday gives 2 - 1 = 1, which is "一". If parsing failed, cal still holds the
        // current time, so today's weekday is returned.
        b = cal.get(Calendar.DAY_OF_WEEK) - 1; //注意国内星期时间的顺序，日的时候是0，所以-1
        if (b < 0) {
            b = 0;
        }
        res = weekDays[b];
        return res;
    }

    /**
     * 计算两个日期相差的天数
     *
     * @param d1
     * @param d2
     * @return
     */
    public static int differentDays(Date d1, Date d2) {
        int days = 0;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(d1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(d2);
        // Only calendar days are compared and the time of day is ignored, so 23:59 to 00:01 on the
        // next day counts as 1.
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) {  //不同年
            int timeDistance = 0;
            // For different years, this adds the length of each year from year1 up to, but not
            // including, year2, then adds the day-of-year offset. For example, from day 365 of a
            // common year to day 1 of the next: 365 + (1 - 365) = 1. A year is a leap year when it
            // is divisible by 4 but not by 100, or divisible by 400.
            for (int i = year1; i < year2; i++) {
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0)    //闰年
                {
                    timeDistance += 366;
                } else    //不是闰年
                {
                    timeDistance += 365;
                }
            }

            return timeDistance + (day2 - day1);
        } else    //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }

    //过去一个月
    public static String passOneMDate() {
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date());
        // Stepping back 29 days makes a window that is 30 days long when today is counted. It is a
        // fixed day count, not the same day of the previous month.
        cal.add(Calendar.DATE, -29);  //注意 一个月前 是上一个月的今天 这里没有考虑到
        Date passOneMDate = cal.getTime();
        res = simpleDateFormat.format(passOneMDate);
        System.out.println("过去一个月：" + res);
        return res;
    }

    /**
     * 获取当前日期前30天的日期字符串
     */
    public static String before30CurrDate() {
        String res = "";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, -29);  //注意 一个月前 是上一个月的今天 这里没有考虑到
        Date passOneMDate = cal.getTime();
        // Uses the same 29-day step as passOneMDate but does not print the result. getTime()
        // yields a Long, which SimpleDateFormat formats as epoch milliseconds.
        res = simpleDateFormat.format(passOneMDate.getTime());
        return res;
    }
}
