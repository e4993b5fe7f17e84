/*
 * Validates user input with simple string rules: phone, email, password and ID-number formats,
 * plus a scan for special characters. Each check is a static, stateless test that returns a
 * boolean.
 */
package com.android.app.haidaishop.utils;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 检查工具类
 */
public class CheckUtil {

    /**
     * 验证手机号码是否合法
     *
     * @param phone
     * @return
     */
    public static boolean checkPhone(String phone) {
        boolean result;

        // Only three things are tested: the string is not empty, it has length 11, and it starts
        // with '1'. The other ten characters are not checked, so any 11-character string starting
        // with 1 passes.
        if (!TextUtils.isEmpty(phone) && phone.length() == 11 && phone.indexOf("1") == 0) {
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    /**
     * 验证邮箱格式
     *
     * @param email
     * @return
     */
    public static boolean checkEmail(String email) {
        String engspan = "^[\\w-]+(\\.[\\w-]+)*@[\\w-]+(\\.[\\w-]+)+$";//正则表达式
        Pattern p = Pattern.compile(engspan);//编译表达式
        Matcher m = p.matcher(email);//创建匹配器
        boolean isEmail = m.matches();//匹配结果

        return isEmail;
    }

    /**
     * 验证密码格式 6-20数字、字母组成
     *
     * @param password
     * @return
     */
    public static boolean checkPassword(String password) {
        // matches() requires the whole string to fit the pattern. So "abc12" fails because it is
        // too short, and any string containing a symbol or a space also fails.
        String expression = "^[a-zA-Z0-9]{6,20}$";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(password);
        boolean isPassword = matcher.matches();
        return isPassword;
    }


    /**
     * 验证身份证号
     *
     * @param IDnumber
     * @return
     */
    public static boolean checkIDnumber(String IDnumber) {
        // Accepts exactly 15 or 18 characters: 14 or 17 digits followed by one final digit or
        // letter.
        String expression = "(\\d{14}[0-9a-zA-Z])|(\\d{17}[0-9a-zA-Z])";
        Pattern pattern = Pattern.compile(expression);
        Matcher matcher = pattern.matcher(IDnumber);
        boolean isIDnumber = matcher.matches();
        return isIDnumber;
    }

    /**
     * 检查特殊字符 防止跨站脚本攻击
     *
     * @param str
     * @return
     */
    public static boolean hasCrossScriptRisk(String str) {
        if (str != null) {
            str = str.trim();
            String regex = "!|\uff01|@|\u25ce|#|\uff03|(\\$)|\u00a5|%|\uff05|(\\^)|\u2026\u2026|(\\&)|\u203b|(\\*)|\u00d7|(\\()|\uff08|(\\))|\uff09|_|\u2014\u2014|(\\+)|\uff0b|(\\|)|\u00a7|<|>";
            Pattern pattern = Pattern.compile(regex, Pattern.CASE_INSENSITIVE);
            Matcher matcher = pattern.matcher(str);
            // find() succeeds on a single listed symbol anywhere in the trimmed text, so "a+b"
            // counts as risky. The set is ASCII punctuation plus several non-ASCII symbols written
            // as escapes. A null argument always returns false.
            if (matcher.find()) {
                return true;
            }
        }

        return false;
    }
}
