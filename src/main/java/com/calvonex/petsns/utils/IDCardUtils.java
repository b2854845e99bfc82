/*
 * Validates an 18-character ID number in a fixed order: length, digits, last character, region
 * code, birth date, then check character. It stops at the first failure and returns the message
 * for that rule. The region and date fields are parsed from fixed positions only after the first
 * 17 characters are known to be digits, so parseInt never sees a non-digit.
 */
package com.calvonex.petsns.utils;

import java.util.Calendar;

/**
 * Checks an 18-digit resident ID number: province code, birth date and the check character of
 * GB 11643 (weighted sum of the first 17 digits mod 11).
 */
public class IDCardUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
    private static final int[] PROVINCE_CODES = {11, 12, 13, 14, 15, 21, 22, 23, 31, 32, 33, 34, 35,
            36, 37, 41, 42, 43, 44, 45, 46, 50, 51, 52, 53, 54, 61, 62, 63, 64, 65, 71, 81, 82, 83};

    /**
     * Returns the number itself when it is valid, otherwise a message saying what is wrong, so
     * callers compare the result with their input.
     */
    public String validate_effective(String idCard) {
        if (idCard == null || idCard.length() != 18) {
            return "身份证号码长度应为18位";
        }
        for (int i = 0; i < 17; i++) {
            if (!Character.isDigit(idCard.charAt(i))) {
                return "身份证号码前17位应为数字";
            }
        }
        // Uppercased so that a lowercase x is accepted and compares equal to 'X' in CHECK_CODES.
        char last = Character.toUpperCase(idCard.charAt(17));
        if (!Character.isDigit(last) && last != 'X') {
            return "身份证号码最后一位应为数字或X";
        }
        // substring(0, 2) gives the two leading digits, which must appear in PROVINCE_CODES.
        if (!isProvinceCode(Integer.parseInt(idCard.substring(0, 2)))) {
            return "身份证地区编码错误";
        }
        // substring(6, 10) is the year, (10, 12) the month and (12, 14) the day. For example, a
        // number holding 19900230 there fails, because February 1990 has 28 days.
        if (!isBirthday(Integer.parseInt(idCard.substring(6, 10)),
                Integer.parseInt(idCard.substring(10, 12)),
                Integer.parseInt(idCard.substring(12, 14)))) {
            return "身份证出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        // sum % 11 selects the expected character. For example, a sum of 123 gives 123 % 11 = 2,
        // so the last character must be 'X'.
        if (CHECK_CODES[sum % 11] != last) {
            return "身份证校验码错误";
        }
        return idCard;
    }

    private static boolean isProvinceCode(int code) {
        for (int c : PROVINCE_CODES) {
            if (c == code) {
                return true;
            }
        }
        return false;
    }

    /**
     * A real calendar date from 1900 up to today.
     */
    private static boolean isBirthday(int year, int month, int day) {
        // Rejects the simple range errors before building a Calendar; an upper limit on the year
        // comes from the comparison with today below.
        if (year < 1900 || month < 1 || month > 12 || day < 1) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // The day is set to 1 first so getActualMaximum reads the month's real length. For
        // example, month 2 of 2000 gives 29 and of 2001 gives 28.
        calendar.set(year, month - 1, 1);
        if (day > calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            return false;
        }
        calendar.set(Calendar.DAY_OF_MONTH, day);
        // The cleared calendar sits at midnight of the birth date, so a birthday of today passes
        // and one of tomorrow fails.
        return !calendar.after(Calendar.getInstance());
    }
}
