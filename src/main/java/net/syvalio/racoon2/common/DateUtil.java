/*
 * Converts between the current clock, second counts since the epoch, and date text, all through
 * java.util.Calendar in the JVM's default time zone and locale. Getters read a new Calendar for
 * the present moment. setTimeStamp and setTimeStamp2 turn date parts into seconds, and
 * formatDateByTimestamp and getDateByTimestamp turn seconds back into text chosen by a part code.
 * Range helpers return the start and end seconds of a week, month or year, and two methods count
 * days between second values. Each method builds its own Calendar, so no state is shared and calls
 * need no order.
 */
package net.syvalio.racoon2.common;

import java.util.Calendar;
import java.util.Date;

/**
 * 
 * <pre>
 *    설명 : 날짜 관련 유틸
 * </pre>
 *
 */
@SuppressWarnings("all")
public class DateUtil {
	public DateUtil() {
	}

	// 시간 얻기
	private static Calendar getCurTimeStamp() {
		// Each call builds a new Calendar set to the current instant in the default time zone, so
		// each getter below reads the clock on its own.
		return Calendar.getInstance();
	}
	
	/**
	 * Builds today's date as text from three Calendar fields. A part other than "1", "2" or "3"
	 * matches no branch and returns the empty string, and a null part throws NullPointerException
	 * at the first equals.
	 */
	public static String getCurrentDateInfo(String part) {
		String returnDate = "";
		Calendar nowc = getCurTimeStamp();
		
		// All three fields come from one Calendar, so they describe the same instant;
		// Calendar.MONTH counts January as 0, hence the +1.
		int year = nowc.get(Calendar.YEAR);
		int month = nowc.get(Calendar.MONTH) + 1;
		int day_of_month = nowc.get(Calendar.DAY_OF_MONTH);

		// 20081215 형태
		if (part.equals("1")) {
			// Month and day get a leading zero below ten, so 5 March 2009 becomes "20090305".
			returnDate += year;
			if (month < 10)
				returnDate += "0";
			returnDate += month;
			if (day_of_month < 10)
				returnDate += "0";
			returnDate += day_of_month;
		}
		// 2008년 12월 15일 형태
		else if (part.equals("2")) {
			// This form and the next do not pad, so 5 March 2009 gives "2009년 3월 5일" here and
			// "2009. 3. 5" in branch "3".
			returnDate += year + "년 ";
			returnDate += month + "월 ";
			returnDate += day_of_month + "일";
		}
		// 2008. 12. 15 형태
		else if (part.equals("3")) {
			returnDate += year + ". ";
			returnDate += month + ". ";
			returnDate += day_of_month;
		}
		return returnDate;
	}

	// 년을 얻는다.
	public static int getYear() {
		return getCurTimeStamp().get(Calendar.YEAR);
	}

	// 월을 얻는다.
	public static int getMonth() {
		return getCurTimeStamp().get(Calendar.MONTH) + 1;
	}

	// 일을 얻는다.
	public static int getDay() {
		return getCurTimeStamp().get(Calendar.DAY_OF_MONTH);
	}

	// 시를 얻는다.
	public static int getHour() {
		// HOUR_OF_DAY is the 24-hour clock, 0 to 23.
		return getCurTimeStamp().get(Calendar.HOUR_OF_DAY);
	}

	// 분을 얻는다.
	public static int getMinute() {
		return getCurTimeStamp().get(Calendar.MINUTE);
	}



	public static int getSecond() {
		return getCurTimeStamp().get(Calendar.SECOND);
	}

	public static String getDayofweek() {
		Calendar calendar = getCurTimeStamp();
		String dayofweek = "";
		// The seven cases cover every DAY_OF_WEEK value, so the result is never empty.
		switch (calendar.get(Calendar.DAY_OF_WEEK)) {
		case java.util.Calendar.MONDAY:
			dayofweek = "Mon";
			break;
		case java.util.Calendar.TUESDAY:
			dayofweek = "Tue";
			break;
		case java.util.Calendar.WEDNESDAY:
			dayofweek = "Wed";
			break;
		case java.util.Calendar.THURSDAY:
			dayofweek = "Thu";
			break;
		case java.util.Calendar.FRIDAY:
			dayofweek = "Fri";
			break;
		case java.util.Calendar.SATURDAY:
			dayofweek = "Sat";
			break;
		case java.util.Calendar.SUNDAY:
			dayofweek = "Sun";
			break;
		}

		return dayofweek;
	}

    public static String getDayofweek2() {
        Calendar calendar = getCurTimeStamp();
        // Returns the raw Calendar number as text, "1" for Sunday through "7" for Saturday.
        return String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
    }
    /**
     * 초단위 1193028673
     *
     * @return
     */
    public static int getTimeStamp() {
    	Calendar calendar = getCurTimeStamp();
    	Date currDate = calendar.getTime();
        // Rounds to the nearest second rather than truncating, so 1193028673600 ms gives
        // 1193028674.
        return (int) Math.round(currDate.getTime() / 1000.0);
    }
    
    /**
     * 14자리의 형태를 만든다. 20061021153000 (yyyyMMddhhmmss)
     * 
     * @return
     */
    public static String getDateFormat() {
    	Calendar calendar = getCurTimeStamp();
    	// Rounds the current time to seconds and passes it to formatDateByTimestamp with part
    	// "22", which pads every field to two digits, so 21 October 2006 15:30:00 gives
    	// "20061021153000".
    	return DateUtil.formatDateByTimestamp("22", Math.round(calendar
    			.getTime().getTime() / 1000.0));
    }
   

	/**
	 * setTimeStamp - 년, 월, 일을 받아서 Timestamp 값을 구한다.
	 * 
	 * @param yyyy
	 *            String - 년
	 * @param MM
	 *            String - 월
	 * @param DD
	 *            String - 일
	 * 
	 * @return int - timestamp 값
	 */
	public static int setTimeStamp(String yyyy, String MM, String DD) {
		// The shorter overloads fill the missing hour, minute or second with "0" and all end in
		// the six-argument version.
		return setTimeStamp(yyyy, MM, DD, "0", "0");
	}

	public static int setTimeStamp(String yyyy, String MM, String DD, String hh) {
		return setTimeStamp(yyyy, MM, DD, hh, "0", "0");
	}

	public static int setTimeStamp(String yyyy, String MM, String DD,
			String hh, String mm) {
		return setTimeStamp(yyyy, MM, DD, hh, mm, "0");
	}

	public static int setTimeStamp(String yyyy, String MM, String DD,
			String hh, String mm, String ss) {
		// getInstance starts from the current time; set() then replaces year through second but
		// leaves the current millisecond, which the integer division by 1000 below drops.
		Calendar calendar = Calendar.getInstance();

		// Takes a one-based month and subtracts one for Calendar. Every part goes through
		// Integer.parseInt, so non-numeric text throws NumberFormatException. Calendar is lenient
		// by default, so out-of-range parts roll over: month "13" of 2005 becomes January 2006.
		calendar.set(Integer.parseInt(yyyy), Integer.parseInt(MM) - 1, Integer
				.parseInt(DD), Integer.parseInt(hh), Integer.parseInt(mm),
				Integer.parseInt(ss));

		// Truncates to whole seconds rather than rounding as getTimeStamp does;
		// ("2005","10","27","17","0","0") gives 27 October 2005 17:00:00 local time.
		return (int) (calendar.getTimeInMillis() / 1000);
	}

	/**
	 * Parses a compact yyyyMMdd string with optional HH, mm and ss pairs appended.
	 */
	public static int setTimeStamp2(String date) {
		Calendar calendar = Calendar.getInstance();

		// Needs at least eight characters; shorter input throws StringIndexOutOfBoundsException.
		String yyyy = date.substring(0, 4);
		String MM = date.substring(4, 6);
		String DD = date.substring(6, 8);
		String hh = "0";
		String mm = "0";
		String ss = "0";

		// Each of hour, minute and second is read only when its whole pair is present, so
		// "2006102115" yields 15:00:00 and a lone eleventh character is ignored.
		if (date.length() >= 10) {
			hh = date.substring(8, 10);
		}
		if (date.length() >= 12) {
			mm = date.substring(10, 12);
		}
		if (date.length() >= 14) {
			ss = date.substring(12, 14);
		}

		// Same conversion and truncation as setTimeStamp.
		calendar.set(Integer.parseInt(yyyy), Integer.parseInt(MM) - 1, Integer
				.parseInt(DD), Integer.parseInt(hh), Integer.parseInt(mm),
				Integer.parseInt(ss));

		return (int) (calendar.getTimeInMillis() / 1000);
	}

	/**
	 * Returns one field or name of the instant given in seconds, matching part without regard to
	 * case. An unknown part returns the empty string. A zero timestamp is not rejected here and
	 * reads as the epoch in the default zone.
	 */
	public static String getDateByTimestamp(String part, long timestamp) {
		String returnValue = "";
		// The seconds are multiplied in long arithmetic, so large values do not overflow int.
		java.util.Date date = new java.util.Date(timestamp * 1000L);
		Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTime(date);

		if (part.equalsIgnoreCase("y")) {
			returnValue = calendar.get(Calendar.YEAR) + "";
		} else if (part.equalsIgnoreCase("m")) {
			returnValue = (calendar.get(Calendar.MONTH) + 1) + "";
		} else if (part.equalsIgnoreCase("d")) {
			returnValue = calendar.get(Calendar.DATE) + "";
		} else if (part.equalsIgnoreCase("h")) {
			returnValue = calendar.get(Calendar.HOUR_OF_DAY) + "";
		} else if (part.equalsIgnoreCase("i")) {
			returnValue = calendar.get(Calendar.MINUTE) + "";
		} else if (part.equalsIgnoreCase("s")) {
			returnValue = calendar.get(Calendar.SECOND) + "";
		} else if (part.equalsIgnoreCase("weekyear")) {
			// WEEK_OF_YEAR depends on the default locale's first day of the week and minimal days
			// in the first week.
			returnValue = calendar.get(Calendar.WEEK_OF_YEAR) + "";
		} else if (part.equalsIgnoreCase("week")) {
			// DAY_OF_WEEK_IN_MONTH tells which occurrence of this weekday the date is in its
			// month: the 15th gives (15 - 1) / 7 + 1 = 3.
			returnValue = calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH) + "";
		} else if (part.equalsIgnoreCase("dayN")) {
			// "dayN" and "dayofweek" both give the raw number, 1 for Sunday through 7 for
			// Saturday.
			returnValue = calendar.get(Calendar.DAY_OF_WEEK) + "";
		} else if (part.equalsIgnoreCase("day")) {
			// This switch and the one for "dayK" cover all seven days, so neither leaves the value
			// empty.
			switch (calendar.get(Calendar.DAY_OF_WEEK)) {
			case java.util.Calendar.MONDAY:
				returnValue = "Mon";
				break;
			case java.util.Calendar.TUESDAY:
				returnValue = "Tue";
				break;
			case java.util.Calendar.WEDNESDAY:
				returnValue = "Wed";
				break;
			case java.util.Calendar.THURSDAY:
				returnValue = "Thu";
				break;
			case java.util.Calendar.FRIDAY:
				returnValue = "Fri";
				break;
			case java.util.Calendar.SATURDAY:
				returnValue = "Sat";
				break;
			case java.util.Calendar.SUNDAY:
				returnValue = "Sun";
				break;
			}
		} else if (part.equalsIgnoreCase("dayK")) {
			switch (calendar.get(Calendar.DAY_OF_WEEK)) {
			case java.util.Calendar.MONDAY:
				returnValue = "월";
				break;
			case java.util.Calendar.TUESDAY:
				returnValue = "화";
				break;
			case java.util.Calendar.WEDNESDAY:
				returnValue = "수";
				break;
			case java.util.Calendar.THURSDAY:
				returnValue = "목";
				break;
			case java.util.Calendar.FRIDAY:
				returnValue = "금";
				break;
			case java.util.Calendar.SATURDAY:
				returnValue = "토";
				break;
			case java.util.Calendar.SUNDAY:
				returnValue = "일";
				break;
			}
		} else if (part.equalsIgnoreCase("month")) {
			// Month names are fixed English abbreviations and do not follow the locale.
			switch (calendar.get(Calendar.MONTH) + 1) {
			case 1:
				returnValue = "Jan";
				break;
			case 2:
				returnValue = "Feb";
				break;
			case 3:
				returnValue = "Mar";
				break;
			case 4:
				returnValue = "Apr";
				break;
			case 5:
				returnValue = "May";
				break;
			case 6:
				returnValue = "Jun";
				break;
			case 7:
				returnValue = "Jul";
				break;
			case 8:
				returnValue = "Aug";
				break;
			case 9:
				returnValue = "Sep";
				break;
			case 10:
				returnValue = "Oct";
				break;
			case 11:
				returnValue = "Nov";
				break;
			case 12:
				returnValue = "Dec";
				break;
			}

		} else if (part.equalsIgnoreCase("enweek")) {
			// DAY_OF_WEEK_IN_MONTH runs from 1 to 5 in a Gregorian month, so these five cases
			// cover it.
			switch (calendar.get(Calendar.DAY_OF_WEEK_IN_MONTH)) {
			case 1:
				returnValue = "1st";
				break;
			case 2:
				returnValue = "2nd";
				break;
			case 3:
				returnValue = "3rd";
				break;
			case 4:
				returnValue = "4th";
				break;
			case 5:
				returnValue = "5th";
				break;
			}

		} else if (part.equalsIgnoreCase("dayofweek")) {
			returnValue = calendar.get(Calendar.DAY_OF_WEEK) + "";
		}
		return returnValue;
	}

	// part 0 : yyyyMMddhhmm form
	// 2 : Thu Jun 24 10:44:38 GMT+09:00 2004 form
	// 3 : 2006/10/21 03:20:00 form
	// 4 : 2006.10.21 form
	// 5 : 2006.10.21 22:44:00 form
	// 6 : 2005-12-12
	// 7 : 1:20:24
	// 8 : 2006.01.01 12:12
	// 9 : 2006-01-12 22:12
	// 10 : 2006-12-21 12:10:20
	// 11 : 10-12 12:10:01
	// 12 : 10-12 12:10
	// 13 : 2006.12.31.23
	// 14 : 20061231
	// 15 : 1231
	// 16 : 200612
	// 17 : 20:31
	// 18 : 2006-12-31 12
	// 19 : 2006-12
	// 20 : 2006-10-12 <br>17:24:25
	// 21 : 12/31 19:02
	// 22 : yyyyMMddhhmmss
	// 23 : '08. 12
	// 24 : 02/08 16:59
	// 25 : month/day
	public static String formatDateByTimestamp(String part, long timestamp) {
		// A null or empty part, a zero timestamp, or a part code with no branch below each return
		// the empty string.
		if (part == null || part.equals(""))
			return "";
		if (timestamp == 0l)// 초가 0일때
			return "";

		String returnValue = "";
		java.util.Date date = new java.util.Date(timestamp * 1000L);
		Calendar calendar = java.util.Calendar.getInstance();
		calendar.setTime(date);

		// All six fields are read once from one Calendar, so every branch formats the same
		// instant.
		int year = calendar.get(Calendar.YEAR);
		int month = calendar.get(Calendar.MONTH) + 1;
		int day_of_month = calendar.get(Calendar.DAY_OF_MONTH);
		int hour_of_day = calendar.get(Calendar.HOUR_OF_DAY);
		int minute = calendar.get(Calendar.MINUTE);
		int second = calendar.get(Calendar.SECOND);

		// yyyyMMddhhmm 형태
		if (part.equals("0")) {
			// Each "< 10" check pads a field to two digits while the year is left as is; 10:05 on
			// 3 January 2006 gives "200601031005" here.
			returnValue += year;
			if (month < 10)
				returnValue += "0";
			returnValue += month;
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day;
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
		}
		// yyyy-MM-dd hh:mm:ss 형태
		else if (part.equals("1")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// Date.toString() 형태
		else if (part.equals("2")) {
			// Date.toString uses the default time zone and English day and month names.
			returnValue = date.toString();
		}
		// yyyy/MM/dd hh:mm:ss 형태
		else if (part.equals("3")) {
			returnValue += year + "/";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "/";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// yyyy.MM.dd 형태
		else if (part.equals("4")) {
			returnValue += year + ".";
			if (month < 10)
				returnValue += "0";
			returnValue += month + ".";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
		}
		// yyyy.MM.dd hh:mm:ss 형태
		else if (part.equals("5")) {
			returnValue += year + ".";
			if (month < 10)
				returnValue += "0";
			returnValue += month + ".";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// yyyy-MM-dd 형태
		else if (part.equals("6")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
		}
		// h:mm:ss 형태
		else if (part.equals("7")) {
			// The hour is not padded here, so 9:05:07 in the morning gives "9:05:07" while minute
			// and second are padded.
			returnValue = "";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// yyyy.MM.dd hh:mm
		else if (part.equals("8")) {
			returnValue += year + ".";
			if (month < 10)
				returnValue += "0";
			returnValue += month + ".";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + " ";
		}
		// yyyy-MM-dd hh:mm 형태
		else if (part.equals("9")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;

			returnValue += " ";

			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + " ";
		}
		// yyyy-MM-dd hh:mm:ss 형태
		else if (part.equals("10")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// MM-dd hh:mm:ss 형태
		else if (part.equals("11")) {
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// MM-dd hh:mm 형태
		else if (part.equals("12")) {
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
		}
		// yyyy.MM.dd.hh
		else if (part.equals("13")) {
			returnValue += year + ".";
			if (month < 10)
				returnValue += "0";
			returnValue += month + ".";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + ".";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day;
		}
		// yyyyMMdd
		else if (part.equals("14")) {
			returnValue += year;
			if (month < 10)
				returnValue += "0";
			returnValue += month;
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
		}
		// MMdd
		else if (part.equals("15")) {
			if (month < 10)
				returnValue += "0";
			returnValue += month;
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
		}
		// yyyyMM
		else if (part.equals("16")) {
			returnValue += year;
			if (month < 10)
				returnValue += "0";
			returnValue += month;
		}
		// hh:mm
		else if (part.equals("17")) {
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
		}
		// yyyy-mm-dd hh
		else if (part.equals("18")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day;
		}
		// yyyy-mm
		else if (part.equals("19")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month;
		}
		// 2006-10-12 <br>17:24:25
		else if (part.equals("20")) {
			returnValue += year + "-";
			if (month < 10)
				returnValue += "0";
			returnValue += month + "-";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " <br>";

			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute + ":";
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
		// MM/dd hh:mm 형태
		else if (part.equals("21")) {
			if (month < 10)
				returnValue += "0";
			returnValue += month + "/";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
		} // yyyyMMddhhmmss 형태
		else if (part.equals("22")) {
			returnValue += year;
			if (month < 10)
				returnValue += "0";
			returnValue += month;
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month;
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day;
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
			if (second < 10)
				returnValue += "0";
			returnValue += second;
		}
        // '12. 4
        else if (part.equals("23")) {
            returnValue +="'";
            // Keeps the last two digits of a four-digit year and leaves the month unpadded, so
            // April 2012 gives "'12. 4".
            returnValue +=Integer.toString(year).substring(2, 4);
            returnValue +=". ";
            returnValue +=month;
        }
		else if (part.equals("24")) {
            // Builds the same MM/dd HH:mm text as part "21": 9 February 08:05 gives "02/09 08:05".
            if (month < 10)
				returnValue += "0";
			returnValue += month + "/";
			if (day_of_month < 10)
				returnValue += "0";

			returnValue += day_of_month + " ";
			if (hour_of_day < 10)
				returnValue += "0";
			returnValue += hour_of_day + ":";
			if (minute < 10)
				returnValue += "0";
			returnValue += minute;
        } else if (part.equals("25")) {
			if (month < 10)
				returnValue += "0";
			returnValue += month + "/";
			if (day_of_month < 10)
				returnValue += "0";
			returnValue += day_of_month + " ";
        }
		return returnValue;
	}

	// year, month 로 월의 말일찾기
	public static int getMaximumDay(String year, String month) {
		// Moves to the 1st before changing year and month. Calendar resolves fields leniently, so
		// a 31st kept while setting February would roll into March and report March's length. With
		// the day at 1, ("2024", "2") gives 29.
		Calendar cal = Calendar.getInstance();
		cal.set(Calendar.DATE, 1);
		cal.set(Calendar.YEAR, Integer.parseInt(year));
		cal.set(Calendar.MONTH, Integer.parseInt(month) - 1);
		return cal.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	// 해당날짜의 일주일의 시작, 끝날짜을 초로 구한다.
	public static long[] getDayOfWeek(long aTimestamp) {
		// Index 0 holds the week's start in seconds and index 1 its end.
		long[] returnValue = new long[2];

		Calendar cl = Calendar.getInstance();
		// The input is whole seconds, so the millisecond field is zero and the rounding divisions
		// below are exact.
		cl.setTimeInMillis(aTimestamp * 1000L);

		// 일수가 2보다 크면 일주일의 월요일 부터 구한다.
		if (cl.get(Calendar.DATE) > 2) {
			// Moves back to that week's Monday: a Thursday the 15th has DAY_OF_WEEK 5, so the date
			// becomes 15 - (5 + 5) % 7 = 12. A Sunday (DAY_OF_WEEK 1) ends its week and goes back 6.
			cl.set(Calendar.DATE, cl.get(Calendar.DATE)
					- (cl.get(Calendar.DAY_OF_WEEK) + 5) % 7);
			// Only this branch resets the clock to midnight; on the 1st or 2nd of a month the
			// start is the given instant itself, time of day included.
			cl.set(Calendar.HOUR_OF_DAY, 0);
			cl.set(Calendar.MINUTE, 0);
			cl.set(Calendar.SECOND, 0);
		}
		// day 1 starttime
		returnValue[0] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// From the Thursday-the-15th example the end is the 18th at 23:59:59. A day past the
		// month's end rolls into the next month, so a start on 28 May ends on 3 June.
		cl.set(Calendar.DATE, cl.get(Calendar.DATE) + 6);
		cl.set(Calendar.HOUR_OF_DAY, 23);
		cl.set(Calendar.MINUTE, 59);
		cl.set(Calendar.SECOND, 59);

		// day 2 endtime
		returnValue[1] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		return returnValue;
	}

	// 해당날짜가 있는 주의 일요일 시작, 토요일 끝 시간을 초로 구한다.
	public static long[] getDayOfWeek(int week, long aTimestamp) {
		long[] returnValue = new long[2];

		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(aTimestamp * 1000L);

		// The defaults 1 and 7 equal Calendar.SUNDAY and Calendar.SATURDAY, so the range runs
		// Sunday to Saturday for any week value.
		int start_day = 1;
		int end_day = 7;

		/*
		 * start_day : 1: Sun 2: Mon 3 : Tue 4: Wed 5 : Thu 6 : Fri 7 : Sat
		 */
		switch (week) {
		case 1:
			start_day = Calendar.SUNDAY;
			end_day = Calendar.SATURDAY;
			break;
		}

		// Setting DAY_OF_WEEK keeps the date inside its Calendar week, whose first day comes from
		// the default locale; the clock is cleared before the start is read.
		cl.set(Calendar.DAY_OF_WEEK, start_day);
		cl.set(Calendar.HOUR_OF_DAY, 0);
		cl.set(Calendar.MINUTE, 0);
		cl.set(Calendar.SECOND, 0);
		// day 1 starttime
		returnValue[0] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// The end is that week's Saturday at 23:59:59, the same week used for the start.
		cl.set(Calendar.DAY_OF_WEEK, end_day);
		cl.set(Calendar.HOUR_OF_DAY, 23);
		cl.set(Calendar.MINUTE, 59);
		cl.set(Calendar.SECOND, 59);
		// day 2 endtime
		returnValue[1] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		return returnValue;
	}

	// 해당날짜가 있는 달의 일수와 시작, 끝날짜을 초로 구한다.
	public static long[] getDayOfMonth(long aTimestamp) {
		// Index 0 is the 1st at 00:00:00, index 1 the last day at 23:59:59, and index 2 the number
		// of days.
		long[] returnValue = new long[3];
		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(aTimestamp * 1000L);

		cl.set(Calendar.DATE, 1);
		cl.set(Calendar.HOUR_OF_DAY, 0);
		cl.set(Calendar.MINUTE, 0);
		cl.set(Calendar.SECOND, 0);

		// day 1 starttime
		returnValue[0] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// getActualMaximum is taken after the day was set to 1, so it reports the length of the
		// input's month, such as 29 for February 2024.
		cl.set(Calendar.DATE, cl.getActualMaximum(Calendar.DATE));
		cl.set(Calendar.HOUR_OF_DAY, 23);
		cl.set(Calendar.MINUTE, 59);
		cl.set(Calendar.SECOND, 59);

		// day 2 endtime
		returnValue[1] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// 해당월의 전체 일수
		returnValue[2] = cl.getActualMaximum(Calendar.DATE);

		return returnValue;
	}

	// 해당날짜가 있는 년의 시작, 끝날짜를 초로 구하고 12월의 일수를 구한다.
	public static long[] getDayOfYear(long aTimestamp) {
		long[] returnValue = new long[3];
		Calendar cl = Calendar.getInstance();
		cl.setTimeInMillis(aTimestamp * 1000L);

		// Month 0 and day 1 with the clock cleared give 1 January 00:00:00 of the input's year.
		cl.set(Calendar.MONTH, 0);
		cl.set(Calendar.DATE, 1);
		cl.set(Calendar.HOUR_OF_DAY, 0);
		cl.set(Calendar.MINUTE, 0);
		cl.set(Calendar.SECOND, 0);

		// day 1 starttime
		returnValue[0] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// With the day still 1, moving to month 11 lands on 1 December, whose actual maximum is
		// 31, so the end is 31 December 23:59:59 and index 2 is always 31.
		cl.set(Calendar.MONTH, 11);
		cl.set(Calendar.DATE, cl.getActualMaximum(Calendar.DATE));
		cl.set(Calendar.HOUR_OF_DAY, 23);
		cl.set(Calendar.MINUTE, 59);
		cl.set(Calendar.SECOND, 59);

		// day 2 endtime
		returnValue[1] = (int) Math.round(cl.getTimeInMillis() / 1000.0);

		// 해당년 12월의 일수
		returnValue[2] = cl.getActualMaximum(Calendar.DATE);

		return returnValue;
	}

	// 시작날짜와 마지막날짜의 사이값 일수를 구함
	public static int getDateRange(long aStartDate, long aEndDate) {
		// Counts whole days by integer division of the second difference: 216000 seconds is 2.5
		// days and gives 2. An end before the start gives a negative count truncated toward zero.
		return (int) ((aEndDate - aStartDate) / 60 / 60 / 24);
	}

	/**
	 * Prints each current-date getter and one fixed setTimeStamp call to standard output.
	 */
	public static void main(String[] args) {
		System.out.println("getCurrentDataInfo Part[1] : "
				+ getCurrentDateInfo("1"));
		System.out.println("getCurrentDataInfo Part[2] : "
				+ getCurrentDateInfo("2"));
		System.out.println("getCurrentDataInfo Part[3] : "
				+ getCurrentDateInfo("3"));
		System.out.println("getYear : " + getYear());
		System.out.println("getMonth : " + getMonth());
		System.out.println("getDay : " + getDay());
		System.out.println("getHour : " + getHour());
		System.out.println("getMinute : " + getMinute());
		System.out.println("getSecond : " + getSecond());
		System.out.println("getDayofweek : " + getDayofweek());
		System.out.println("fix curdate : "
				+ setTimeStamp("2005", "10", "27", "17", "0", "0"));

	}

	/**
	 * Counts calendar-date steps from the start's date to the end's date, ignoring time of day, by
	 * adding one day at a time until year, month and day all match; 23:00 on the 1st to 01:00 on
	 * the 2nd gives 1.
	 */
	public static int getDayTerm(int intSdate, int intEdate) {
		int intTerm = 0;

		// The int seconds are widened to long before being multiplied by 1000.
		java.util.Date sdate = new java.util.Date(intSdate * 1000L);
		Calendar sCal = java.util.Calendar.getInstance();
		sCal.setTime(sdate);

		java.util.Date edate = new java.util.Date(intEdate * 1000L);
		Calendar eCal = java.util.Calendar.getInstance();
		eCal.setTime(edate);

		int syear = sCal.get(Calendar.YEAR);
		int smonth = sCal.get(Calendar.MONTH) + 1;
		int sday_of_month = sCal.get(Calendar.DAY_OF_MONTH);

		int eyear = eCal.get(Calendar.YEAR);
		int emonth = eCal.get(Calendar.MONTH) + 1;
		int eday_of_month = eCal.get(Calendar.DAY_OF_MONTH);

		// The loop ends only when the start reaches the end's date, so intSdate must fall on the
		// same date as intEdate or an earlier one. It runs one pass per day between them.
		while (true) {
			if (syear == eyear && smonth == emonth
					&& sday_of_month == eday_of_month)
				break;

			intTerm++;
			sCal.add(Calendar.DAY_OF_MONTH, 1);

			syear = sCal.get(Calendar.YEAR);
			smonth = sCal.get(Calendar.MONTH) + 1;
			sday_of_month = sCal.get(Calendar.DAY_OF_MONTH);
		}

		return intTerm;
	}
}
