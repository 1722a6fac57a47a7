/*
 * Runs device commands for an assistant: execute picks a handler from command.actionType, and each
 * handler reads its arguments from a JsonObject, checks any permission or usage access it needs,
 * and then queries a system service or content provider, opens an activity through an intent, or
 * calls a weather HTTP endpoint. Each handler returns a ToolResult: a TextResult with a Chinese
 * message on success, an ErrorResult on bad input or failure, or a permission or usage-access
 * result when access is missing. execute catches every Throwable, so a failing handler becomes an
 * ErrorResult instead of an exception. The only mutable state is the launchable-app cache used by
 * openApp; the static helpers parseEventTime, describeWeatherCode, readNumber and getCurrentTime
 * keep no state.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.usage.UsageEvents;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.BatteryManager;
import android.provider.CalendarContract;

import com.renrilin.app.domain.model.DeviceCommand;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.Charsets;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class DeviceToolExecutor {
   public static final ArgReader Companion = new ArgReader();
   // Schemes that url_scheme commands may never open.
   public static final Set blockedSchemes = ArraysKt.toSet(new String[]{"tel", "smsto", "sms", "mms", "mmsto", "content", "file", "intent", "android-app", "market", "javascript", "data", "mailto"});
   /**
    * Shared default JSON parser; getWeather uses it to turn the forecast response body into a
    * JsonElement tree.
    */
   public static final Json json = Json.Default;
   /**
    * Group 1 captures the argument name inside braces, so "{q}" yields "q"; openUrlScheme uses it
    * to fill templates.
    */
   public static final Regex placeholderPattern = new Regex("\\{(\\w+)\\}");
   /**
    * Holds kotlin Pair(package name, label) entries for launchable apps. It stays null until
    * openApp first gets a non-blank name, and it is rebuilt once appsCacheTime is 300000 ms or
    * more in the past.
    */
   public List installedApps;
   /**
    * Time in System.currentTimeMillis when installedApps was last loaded; openApp writes the two
    * fields together.
    */
   public long appsCacheTime;
   public final Context context;
   public final AppLauncher appResolver;
   /**
    * getWeather calls this synchronously with execute(), so the weather handler blocks its calling
    * thread until the response arrives or fails.
    */
   public final OkHttpClient httpClient;
   /** Base address of the Open-Meteo forecast API; tests point it at the local stub server. */
   public final String weatherBaseUrl;

   /**
    * Delegates to the full constructor with the public forecast host as the weather base URL.
    */
   public DeviceToolExecutor(Context context, AppLauncher appResolver, OkHttpClient httpClient) {
      this(context, appResolver, httpClient, "https://api.open-meteo.com");
   }

   public DeviceToolExecutor(Context context, AppLauncher appResolver, OkHttpClient httpClient, String weatherBaseUrl) {
      this.weatherBaseUrl = weatherBaseUrl;
      this.context = context;
      this.appResolver = appResolver;
      this.httpClient = httpClient;
   }

   /**
    * Parses the primitive's text content as a Double. It returns null when the key is absent or
    * the content is not numeric, including a JSON null, whose content is "null". An object or
    * array at the key makes getJsonPrimitive throw.
    */
   public static final Double readNumber(JsonObject obj, String key) {
      JsonElement element = obj.get(key);
      if (element != null) {
         return StringsKt.toDoubleOrNull(JsonElementKt.getJsonPrimitive(element).getContent());
      }
      return null;
   }

   /**
    * Both parts come from one Date instance, so date and time cannot straddle midnight; the
    * weekday name and the 24-hour clock follow the default locale.
    */
   public static TextResult getCurrentTime() {
      Date now = new Date();
      String date = new SimpleDateFormat("yyyy年MM月dd日 EEEE", Locale.getDefault()).format(now);
      String time = new SimpleDateFormat("HH:mm:ss", Locale.getDefault()).format(now);
      return new TextResult("当前时间：" + date + " " + time);
   }

   // Accepts absolute date formats first, then relative phrases such as "明天下午3点半".
   public static Long parseEventTime(String when) {
      // target receives the relative-phrase result and parsed receives the absolute-format result;
      // only one of the two passes produces the returned value.
      Long target = null;
      String text;
      if (when != null) {
         text = StringsKt.trim(when).toString();
      } else {
         text = null;
      }
      // Blank or null input skips both passes, so the method returns null and callers fall back to
      // their own defaults.
      if (text == null || StringsKt.isBlank(text)) {
         text = null;
      }
      Long parsed = null;
      if (text != null) {
         // The year is captured once, before the loop, and is used to complete the patterns that
         // have no year.
         int year = Calendar.getInstance().get(Calendar.YEAR);
         // Order matters: full-year patterns are tried before month-day ones. DateFormat.parse
         // reads from the start of the text and ignores anything after a match, so "2024-05-01
         // 10:00 开会" still parses with the first pattern.
         for (String pattern : CollectionsKt.listOf(new String[]{"yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm", "yyyy.MM.dd HH:mm", "MM-dd HH:mm", "MM/dd HH:mm"})) {
            try {
               DateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
               // Non-lenient parsing rejects out-of-range fields, so "2024-13-01 10:00" fails
               // instead of rolling over into the next year.
               format.setLenient(false);
               // A ParseException lands in the empty catch below, and the next pattern is tried.
               Date date = format.parse(text);
               if (date == null) {
                  continue;
               }
               // Without a year SimpleDateFormat yields 1970, so "03-05 14:00" is moved to March 5
               // of the current year, in the default time zone.
               if (!StringsKt.startsWith(pattern, "yyyy", false)) {
                  // Formats without a year are taken as the current year.
                  Calendar cal = Calendar.getInstance();
                  cal.setTime(date);
                  cal.set(Calendar.YEAR, year);
                  parsed = cal.getTimeInMillis();
                  break;
               }
               parsed = date.getTime();
               break;
            } catch (Throwable e) {
            }
         }
      }
      // The relative pass runs only when no absolute pattern matched the text.
      if (parsed == null) {
         String relative;
         if (when != null) {
            relative = StringsKt.trim(when).toString();
         } else {
            relative = null;
         }
         if (relative == null || StringsKt.isBlank(relative)) {
            relative = null;
         }
         // Leaving this block by break keeps target null. Text with no day word, such as "下午3点"
         // alone, therefore returns null even when it contains a clock time.
         relativeDay: {
            if (relative != null) {
               int offset;
               // 今天 and 今晚 are checked first, so text holding both 今天 and 明天 gets offset 0; the
               // offsets are 0 for today, 1 for tomorrow and 2 for the day after.
               if (!StringsKt.contains(relative, "今天", false) && !StringsKt.contains(relative, "今晚", false)) {
                  if (!StringsKt.contains(relative, "明天", false) && !StringsKt.contains(relative, "明晚", false)) {
                     if (!StringsKt.contains(relative, "后天", false)) {
                        break relativeDay;
                     }
                     offset = 2;
                  } else {
                     offset = 1;
                  }
               } else {
                  offset = 0;
               }
               Calendar base = Calendar.getInstance();
               // add() rolls over into the next month or year as needed.
               base.add(Calendar.DAY_OF_YEAR, offset);
               // Group 1 is an optional period of day, group 2 the hour of one or two digits, and
               // group 3 either 半 or minutes with an optional 分. For "明天下午3点半" the groups are 下午,
               // 3 and 半.
               Pattern pattern = Pattern.compile("(上午|早上|清晨|中午|下午|傍晚|晚上)?\\s*(\\d{1,2})\\s*[点时:：]\\s*(半|\\d{1,2}\\s*分?)?");
               // Only the first match in the text is used.
               MatchResult time = new Regex(pattern).find(relative, 0);
               if (time == null) {
                  // No explicit clock time: pick a default hour from the period of day.
                  base.set(Calendar.HOUR_OF_DAY,
                        StringsKt.contains(relative, "中午", false) ? 12
                        : !StringsKt.contains(relative, "下午", false) && !StringsKt.contains(relative, "傍晚", false)
                        ? !StringsKt.contains(relative, "晚上", false) && !StringsKt.contains(relative, "今晚", false)
                        && !StringsKt.contains(relative, "明晚", false) ? 9 : 19 : 15);
                  // Defaults are 中午 12:00, 下午 or 傍晚 15:00, 晚上/今晚/明晚 19:00, and 09:00 otherwise.
                  base.set(Calendar.MINUTE, 0);
               } else {
                  // The hour is clamped to 0..23, so "25点" becomes 23.
                  int hour = RangesKt.coerceIn(Integer.parseInt(time.getGroupValues().get(2)), 0, 23);
                  String prefix = time.getGroupValues().get(1);
                  if (prefix == null) {
                     prefix = "";
                  }
                  // With no period before the number, 今晚 or 明晚 elsewhere in the text implies 晚上,
                  // and 今晨 implies 早上, which causes no hour shift.
                  if (StringsKt.isBlank(prefix)) {
                     if (!StringsKt.contains(relative, "今晚", false) && !StringsKt.contains(relative, "明晚", false)) {
                        if (StringsKt.contains(relative, "今晨", false)) {
                           prefix = "早上";
                        } else {
                           prefix = "";
                        }
                     } else {
                        prefix = "晚上";
                     }
                  }
                  // Converts a 12-hour reading to the 24-hour clock: "下午3点" becomes 15, while
                  // "晚上12点" stays 12 because it is not below 12.
                  if ((prefix.equals("下午") || prefix.equals("傍晚") || prefix.equals("晚上")) && hour < 12) {
                     hour += 12;
                  }
                  // 中午 shifts hours below 12 as well, so "中午1点" becomes 13:00.
                  if (prefix.equals("中午") && hour < 12) {
                     hour += 12;
                  }
                  String minuteText = time.getGroupValues().get(3);
                  if (minuteText == null) {
                     minuteText = "";
                  }
                  int minute;
                  if (!StringsKt.isBlank(minuteText)) {
                     if (StringsKt.contains(minuteText, "半", false)) {
                        minute = 30;
                     } else {
                        // Strips 分 and trims before parsing, so "15 分" gives 15; text that still
                        // fails to parse gives minute 0.
                        Integer value = StringsKt.toIntOrNull(StringsKt.trim(StringsKt.replace(minuteText, "分", "", false)).toString());
                        if (value != null) {
                           minute = value;
                        } else {
                           minute = 0;
                        }
                     }
                  } else {
                     minute = 0;
                  }
                  base.set(Calendar.HOUR_OF_DAY, hour);
                  // Minutes are clamped to 0..59, so "3点75分" sets 03:59. A full trace of "明天下午3点半"
                  // gives tomorrow at 15:30:00.
                  base.set(Calendar.MINUTE, RangesKt.coerceIn(minute, 0, 59));
               }
               // Seconds are zeroed on both the explicit-time and the default-hour branches.
               base.set(Calendar.SECOND, 0);
               target = base.getTimeInMillis();
            }
         }
         parsed = target;
      }
      return parsed;
   }

   /**
    * Maps WMO weather codes as returned by Open-Meteo; IntRange bounds are inclusive, so 63 gives
    * "雨". Codes in the gaps, such as 4–44 or 90, give "天气异常", and null gives "未知".
    */
   public static String describeWeatherCode(Integer code) {
      // Weather code 0 is clear sky, 3 is overcast, and the IntRange checks below cover the
      // remaining groups in ascending order.
      if (code == null) {
         return "未知";
      }
      if (code.intValue() == 0) {
         return "晴";
      }
      if (new IntRange(1, 2).contains(code)) {
         return "多云";
      }
      if (code.intValue() == 3) {
         return "阴";
      }
      if (new IntRange(45, 48).contains(code)) {
         return "雾";
      }
      if (new IntRange(51, 57).contains(code)) {
         return "毛毛雨";
      }
      if (new IntRange(61, 67).contains(code)) {
         return "雨";
      }
      if (new IntRange(71, 77).contains(code)) {
         return "雪";
      }
      if (new IntRange(80, 82).contains(code)) {
         return "阵雨";
      }
      if (new IntRange(85, 86).contains(code)) {
         return "阵雪";
      }
      if (new IntRange(95, 99).contains(code)) {
         return "雷雨";
      }
      return "天气异常";
   }

   /**
    * The title is checked before the permission, so a call without a title gets the argument error
    * even when calendar access is missing.
    */
   public final ToolResult addCalendarEvent(JsonObject args) {
      String title = ArgReader.str(args, "title");
      if (title == null) {
         return new ErrorResult("缺少参数 title（日程标题）");
      }
      // The time is parsed before the permission check, but it is used only when the permission is
      // granted.
      Long startMs = parseEventTime(ArgReader.str(args, "when"));
      if (this.isPermissionGranted("android.permission.WRITE_CALENDAR")) {
         String note = ArgReader.str(args, "note");
         Calendar cal = Calendar.getInstance();
         if (startMs != null) {
            cal.setTimeInMillis(startMs);
         } else {
            // When no time was given or parsed, the event defaults to tomorrow at 09:00.
            cal.add(Calendar.DAY_OF_YEAR, 1);
            cal.set(Calendar.HOUR_OF_DAY, 9);
            cal.set(Calendar.MINUTE, 0);
         }
         // Zeroing seconds keeps the stored start on a whole minute for both the parsed and the
         // default time.
         cal.set(Calendar.SECOND, 0);
         // Uses the first calendar on the device, falling back to id 1.
         Long calId;
         try {
            // Queries every calendar's _id and takes the first row; no selection or sort order is
            // applied.
            Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI, new String[]{"_id"}, null, null, null);
            if (cursor == null) {
               calId = null;
            } else {
               try {
                  // An empty cursor gives 1. A null cursor, or any exception while querying, gives
                  // null, which becomes 1 further down.
                  calId = cursor.moveToFirst() ? cursor.getLong(0) : 1L;
               } catch (Throwable e) {
                  // closeFinally closes the cursor while keeping the original exception, which the
                  // rethrow hands to the outer catch.
                  CloseableKt.closeFinally(cursor, e);
                  throw e;
               }
               cursor.close();
            }
         } catch (Throwable e) {
            calId = null;
         }
         long calendarId = calId != null ? calId.longValue() : 1L;
         ContentValues values = new ContentValues();
         values.put("calendar_id", Long.valueOf(calendarId));
         values.put("title", title);
         values.put("dtstart", Long.valueOf(cal.getTimeInMillis()));
         // Every event gets a fixed length of one hour (3600000 ms) after its start.
         values.put("dtend", Long.valueOf(cal.getTimeInMillis() + 3600000L));
         // The calendar provider requires an event time zone for events that are not all-day; the
         // device's default zone ID is stored.
         values.put("eventTimezone", TimeZone.getDefault().getID());
         if (note != null) {
            values.put("description", note);
         }
         try {
            // A null URI from insert is turned into an exception, so it reaches the same failure
            // message as a provider error.
            if (context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, values) == null) {
               throw new IllegalStateException("日历返回空");
            }
            String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(cal.getTimeInMillis()));
            return new TextResult("已在系统日历创建日程「" + title + "」，时间：" + time + "，可在日历应用查看");
         } catch (Throwable e) {
            String message = e.getMessage();
            return new ErrorResult("写入日历失败：" + (message == null ? "未知错误" : message));
         }
      }
      // Reached only when WRITE_CALENDAR is not granted; the result names the permission to
      // request.
      return new PermissionRequired("android.permission.WRITE_CALENDAR");
   }

   /**
    * Needs no calendar permission: it opens the calendar app's insert screen prefilled, and the
    * user saves the event there.
    */
   public final ToolResult openCalendarEvent(JsonObject args) {
      String title = ArgReader.str(args, "title");
      if (title == null) {
         return new ErrorResult("缺少参数 title（日程标题）");
      }
      Intent intent = new Intent("android.intent.action.INSERT").setData(CalendarContract.Events.CONTENT_URI).putExtra("title", title);
      String note = ArgReader.str(args, "note");
      if (note != null) {
         intent.putExtra("description", note);
      }
      Long startMs = parseEventTime(ArgReader.str(args, "when"));
      // Without a parsable time, beginTime is left out and the calendar app picks its own default
      // start.
      if (startMs != null) {
         intent.putExtra("beginTime", startMs.longValue());
      }
      ToolResult result = this.startIntentSafely(intent);
      // A null from startIntentSafely means the activity started; otherwise its ErrorResult is
      // returned unchanged.
      return result == null ? new TextResult("已在系统日历打开「" + title + "」的新建界面，请在日历中确认保存") : result;
   }

   public final ToolResult getAppUsage(JsonObject args) {
      // Usage access is checked before anything else, so a missing grant skips every query.
      if (!this.hasUsageAccess()) {
         return new UsageAccessRequired();
      }
      JsonElement daysElement = args.get("days");
      Integer daysValue;
      int requested;
      if (daysElement != null && (daysValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(daysElement))) != null) {
         requested = daysValue;
      } else {
         requested = 1;
      }
      // A missing or non-integer days value gives 1, and the value is clamped to 1..30, so days=0
      // becomes 1 and days=45 becomes 30.
      int days = RangesKt.coerceIn(requested, 1, 30);
      UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
      long end = System.currentTimeMillis();
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      // begin is local midnight (days - 1) days back: days=1 counts from today's midnight, and
      // days=3 from midnight two days ago.
      cal.add(Calendar.DAY_OF_YEAR, -(days - 1));
      long begin = cal.getTimeInMillis();
      // stats holds summed foreground milliseconds per package; starts holds the open foreground
      // timestamp of each package currently in front.
      LinkedHashMap<String, Long> stats = new LinkedHashMap<>();
      LinkedHashMap<String, Long> starts = new LinkedHashMap<>();
      UsageEvents events = usageStatsManager.queryEvents(begin, end);
      // getNextEvent fills this one Event object on each iteration, so its fields are read before
      // the next call overwrites them.
      UsageEvents.Event event = new UsageEvents.Event();
      // Pair foreground and background events per package to sum foreground time.
      while (events.hasNextEvent()) {
         events.getNextEvent(event);
         int eventType = event.getEventType();
         if (eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
            // A second foreground event without a background event in between closes the earlier
            // span here. Foreground events at 1000 and 4000 add 3000 ms, and timing restarts at
            // 4000.
            Long start = starts.get(event.getPackageName());
            if (start != null) {
               Long previous = stats.get(event.getPackageName());
               long total = previous != null ? previous.longValue() : 0L;
               stats.put(event.getPackageName(), event.getTimeStamp() - start.longValue() + total);
            }
            starts.put(event.getPackageName(), event.getTimeStamp());
         } else if (eventType == UsageEvents.Event.MOVE_TO_BACKGROUND) {
            // Background events with no recorded start are ignored; this happens when the app came
            // to the foreground before begin.
            Long start = starts.remove(event.getPackageName());
            if (start != null) {
               long elapsed = event.getTimeStamp() - start.longValue();
               // Negative spans from out-of-order timestamps are clamped to zero rather than
               // lowering the total.
               if (elapsed < 0L) {
                  elapsed = 0L;
               }
               Long previous = stats.get(event.getPackageName());
               stats.put(event.getPackageName(), (previous != null ? previous.longValue() : 0L) + elapsed);
            }
         }
      }
      // Apps still in the foreground count up to now.
      for (Map.Entry<String, Long> entry : starts.entrySet()) {
         String key = entry.getKey();
         long start = entry.getValue().longValue();
         Long previous = stats.get(key);
         long total = previous != null ? previous.longValue() : 0L;
         long elapsed = end - start;
         if (elapsed < 0L) {
            elapsed = 0L;
         }
         stats.put(key, total + elapsed);
      }
      // Packages whose total stayed at zero are dropped, so an empty map here triggers the
      // daily-bucket fallback.
      Map<String, Long> positiveStats = new LinkedHashMap<>();
      for (Map.Entry<String, Long> entry : stats.entrySet()) {
         if (entry.getValue().longValue() > 0L) {
            positiveStats.put(entry.getKey(), entry.getValue());
         }
      }
      LinkedHashMap<String, Long> usage = new LinkedHashMap<>(positiveStats);
      // Event-based totals take priority. The INTERVAL_DAILY buckets are used only
      // when the events gave no positive time. One package can appear in several buckets, so its
      // values are summed.
      if (usage.isEmpty()) {
         // Fall back to the aggregated daily statistics when no events are available.
         usage = new LinkedHashMap<>();
         List<UsageStats> dailyStats = usageStatsManager.queryUsageStats(UsageStatsManager.INTERVAL_DAILY, begin, end);
         if (dailyStats != null) {
            for (UsageStats s : dailyStats) {
               if (s.getTotalTimeInForeground() > 0L) {
                  Long previous = usage.get(s.getPackageName());
                  long total = previous != null ? previous.longValue() : 0L;
                  usage.put(s.getPackageName(), s.getTotalTimeInForeground() + total);
               }
            }
         }
      }
      ArrayList<Map.Entry<String, Long>> used = new ArrayList<>();
      for (Map.Entry<String, Long> entry : usage.entrySet()) {
         if (entry.getValue().longValue() > 0L) {
            used.add(entry);
         }
      }
      // Sorts by descending time, so the longest-used app comes first.
      Comparator<Map.Entry<String, Long>> longestFirst = (x, y) -> Long.compare(y.getValue(), x.getValue());
      // At most 15 packages are reported.
      List top = CollectionsKt.take(CollectionsKt.sortedWith(used, longestFirst), 15);
      if (top.isEmpty()) {
         return new ErrorResult("最近 " + days + " 天没有应用前台使用记录（设备统计可能刚被清除）");
      }
      String header = "最近 " + days + " 天 App 使用情况：";
      ArrayList<String> lines = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(top, 10));
      for (Map.Entry entry : (List<Map.Entry>) top) {
         String packageName = (String) entry.getKey();
         String label;
         try {
            // Resolves a display label; a package that can no longer be resolved falls back to its
            // package name.
            label = context.getPackageManager().getApplicationLabel(context.getPackageManager().getApplicationInfo(packageName, 0)).toString();
         } catch (Throwable e) {
            label = packageName;
         }
         long ms = ((Number) entry.getValue()).longValue();
         // 5400000 ms gives "1.5小时", 150000 ms gives "2分", and 45000 ms gives "45秒"; minutes and
         // seconds use integer division and drop the remainder.
         String duration = ms >= 3600000L
               ? String.format(Locale.getDefault(), "%.1f小时", ms / 3.6E06)
               : ms >= 60000L ? ms / 60000L + "分" : ms / 1000L + "秒";
         lines.add(label + "（" + entry.getKey() + "）：" + duration);
      }
      // Appending to the local log is best effort; failures are ignored.
      try {
         File logDir = new File(context.getFilesDir(), "device_logs");
         // The return value of mkdirs is ignored; an unusable directory makes the write below
         // throw into the outer empty catch.
         logDir.mkdirs();
         Locale locale = Locale.getDefault();
         String stamp = new SimpleDateFormat("yyyy-MM-dd HH:mm", locale).format(new Date(end));
         File logFile = new File(logDir, "app_usage.log");
         StringBuilder builder = new StringBuilder();
         builder.append("===== " + stamp + "（" + header + "）=====");
         builder.append('\n');
         for (String line : lines) {
            builder.append(line);
            builder.append('\n');
         }
         String text = builder.toString();
         Charset charset = Charsets.UTF_8;
         // The second argument true opens the file in append mode, so each call adds one block
         // after the earlier ones.
         FileOutputStream out = new FileOutputStream(logFile, true);
         try {
            out.write(text.getBytes(charset));
         } catch (Throwable e) {
            CloseableKt.closeFinally(out, e);
            throw e;
         }
         out.close();
      } catch (Throwable e) {
      }
      // The -1 limit means no truncation, so every line in top is joined.
      String body = CollectionsKt.joinToString(lines, "\n", "", "", -1, "...", null);
      return new TextResult(new StringBuilder(header).append("\n").append(body)
            .append("\n（已写入本地日志 app_usage.log）").toString());
   }

   /**
    * The level comes from BatteryManager, while the charging state comes from the sticky
    * BATTERY_CHANGED broadcast.
    */
   public final TextResult getBatteryStatus() {
      BatteryManager batteryManager = (BatteryManager) context.getSystemService("batterymanager");
      int level = batteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
      // Registering with a null receiver registers nothing and only returns the last sticky
      // broadcast, or null if there is none.
      Intent sticky = context.registerReceiver(null, new IntentFilter("android.intent.action.BATTERY_CHANGED"));
      boolean charging = false;
      if (sticky != null) {
         // A missing status extra gives -1, which counts as not charging.
         int status = sticky.getIntExtra("status", -1);
         // A full battery on the charger also counts as charging.
         if (status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL) {
            charging = true;
         }
      }
      return new TextResult("当前电量 " + level + "%，" + (charging ? "正在充电" : "未在充电"));
   }

   public final ToolResult execute(DeviceCommand command, JsonObject args) {
      // Action types match exactly and case-sensitively; any other value returns the
      // unsupported-type error that names it.
      String type = command.actionType;
      try {
         switch (type) {
            case "add_calendar_event":
               return this.addCalendarEvent(args);
            case "open_app":
               return this.openApp(args);
            case "open_url":
               return this.openUrl(args);
            case "url_scheme":
               return this.openUrlScheme(command, args);
            case "battery":
               return this.getBatteryStatus();
            case "read_calendar":
               return this.readCalendarEvents(args);
            case "set_alarm":
               return this.setAlarm(args);
            case "set_timer":
               return this.setTimer(args);
            case "weather":
               return this.getWeather();
            case "app_usage":
               return this.getAppUsage(args);
            case "get_time":
               return getCurrentTime();
            default:
               return new ErrorResult("暂不支持的指令类型：".concat(type));
         }
      } catch (Throwable e) {
         // An exception with no message, such as a plain NullPointerException, gives the generic
         // execution-failure text.
         String message = e.getMessage();
         return new ErrorResult(message == null ? "指令执行异常" : message);
      }
   }

   public final boolean isPermissionGranted(String permission) {
      return ContextUtils.checkSelfPermission(this.context, permission) == PackageManager.PERMISSION_GRANTED;
   }

   /**
    * Usage access is an app-op granted in system settings, not a runtime permission.
    */
   public final boolean hasUsageAccess() {
      // checkOpNoThrow returns a mode instead of throwing, and only MODE_ALLOWED counts as access.
      AppOpsManager appOps = (AppOpsManager) context.getSystemService("appops");
      return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
   }

   public final ToolResult openApp(JsonObject args) {
      String app = ArgReader.str(args, "app");
      if (app == null) {
         return new ErrorResult("缺少参数 app（应用名）");
      }
      String query = ArgReader.str(args, "query");
      AppEntry direct = AppDirectory.findByName(app);
      // A directory entry that has a searchScheme, together with a non-blank query, goes straight
      // to appResolver, bypassing the installed-app lookup.
      if (direct != null && query != null && !StringsKt.isBlank(query) && direct.searchScheme != null) {
         return new TextResult(appResolver.openApp(direct, query));
      }
      Pair hit;
      // A blank app name skips the lookup, leaving hit null, so only the directory fallback or the
      // not-found error remains.
      if (!StringsKt.isBlank(app)) {
         long now = System.currentTimeMillis();
         List apps = this.installedApps;
         // The launchable app list is cached for five minutes.
         if (apps == null || now - this.appsCacheTime >= 300000L) {
            PackageManager packageManager = context.getPackageManager();
            List loaded;
            try {
               // Only apps with a launch intent are kept, each paired as (package name, label).
               List<ApplicationInfo> installed = packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
               ArrayList<ApplicationInfo> launchable = new ArrayList<>();
               for (ApplicationInfo info : installed) {
                  if (packageManager.getLaunchIntentForPackage(info.packageName) != null) {
                     launchable.add(info);
                  }
               }
               ArrayList<Pair> entries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(launchable, 10));
               for (ApplicationInfo info : launchable) {
                  entries.add(new Pair(info.packageName, packageManager.getApplicationLabel(info).toString()));
               }
               loaded = entries;
            } catch (Throwable e) {
               loaded = CollectionsKt.emptyList();
            }
            apps = loaded;
            this.installedApps = apps;
            this.appsCacheTime = now;
         }
         // The trimmed name is used for matching, and every comparison below ignores case.
         String name = StringsKt.trim(app).toString();
         // Match by exact label, then exact package name, then partial label.
         hit = null;
         for (Object item : apps) {
            Pair entry = (Pair) item;
            if (StringsKt.equals((String) entry.getSecond(), name, true)) {
               hit = entry;
               break;
            }
         }
         if (hit == null) {
            for (Object item : apps) {
               Pair entry = (Pair) item;
               if (StringsKt.equals((String) entry.getFirst(), name, true)) {
                  hit = entry;
                  break;
               }
            }
            if (hit == null) {
               for (Object item : apps) {
                  Pair entry = (Pair) item;
                  // The partial match works in both directions: name "Notes" matches label "My
                  // Notes", and name "open Notes" matches label "Notes". The first app in list
                  // order wins.
                  if (StringsKt.contains((CharSequence) entry.getSecond(), name, true) || StringsKt.contains(name, (CharSequence) entry.getSecond(), true)) {
                     hit = entry;
                     break;
                  }
               }
            }
         }
      } else {
         hit = null;
      }
      if (hit != null) {
         Object label = hit.getSecond();
         // The launch intent is fetched again because the app may have been removed since the
         // cache was filled; a null falls through to the directory fallback.
         Intent launch = context.getPackageManager().getLaunchIntentForPackage((String) hit.getFirst());
         if (launch != null) {
            // Needed to start an activity from a context that is not an Activity.
            context.startActivity(launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            String message = query != null && !StringsKt.isBlank(query)
                  ? "已打开 " + label + "（应用内搜索暂不支持自动输入，请手动搜索「" + query + "」）"
                  : "已打开 " + label;
            return new TextResult(message);
         }
      }
      // Reached when nothing installed matched or it could not be launched; query may be null
      // here.
      if (direct != null) {
         return new TextResult(appResolver.openApp(direct, query));
      }
      return new ErrorResult("未找到应用「" + app + "」，可尝试 open_url 打开相关网页");
   }

   public final ToolResult openUrl(JsonObject args) {
      String url = ArgReader.str(args, "url");
      if (url != null) {
         String trimmed = StringsKt.trim(url).toString();
         if (trimmed != null) {
            if (!StringsKt.startsWith(trimmed, "http://", false) && !StringsKt.startsWith(trimmed, "https://", false)) {
               return new ErrorResult("仅支持 http(s) 网址");
            }
            ToolResult result = this.startIntentSafely(new Intent("android.intent.action.VIEW", Uri.parse(trimmed)));
            return result == null ? new TextResult("已打开网页：".concat(trimmed)) : result;
         }
      }
      return new ErrorResult("缺少参数 url");
   }

   public final ToolResult readCalendarEvents(JsonObject args) throws IOException {
      // READ_CALENDAR is checked first; without it no query runs.
      if (!this.isPermissionGranted("android.permission.READ_CALENDAR")) {
         return new PermissionRequired("android.permission.READ_CALENDAR");
      }
      JsonElement daysElement = args.get("days");
      Integer daysValue;
      int requested;
      if (daysElement != null && (daysValue = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(daysElement))) != null) {
         requested = daysValue;
      } else {
         requested = 7;
      }
      // The default is 7 days when days is missing or not an integer, and the value is clamped to
      // 1..60.
      int days = RangesKt.coerceIn(requested, 1, 60);
      Calendar now = Calendar.getInstance();
      long from = now.getTimeInMillis();
      now.add(Calendar.DAY_OF_YEAR, days);
      long to = now.getTimeInMillis();
      // The Instances URI takes the window start and end in epoch milliseconds as path segments,
      // and returns each occurrence of a recurring event as its own row.
      Uri uri = CalendarContract.Instances.CONTENT_URI.buildUpon().appendPath(String.valueOf(from))
            .appendPath(String.valueOf(to)).build();
      StringBuilder sb = new StringBuilder("未来 " + days + " 天日程：");
      Cursor cursor = this.context.getContentResolver()
            .query(uri, new String[]{"title", "begin", "eventLocation"}, null, null, "begin ASC");
      if (cursor != null) {
         int count;
         try {
            DateFormat fmt = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
            count = 0;
            while (cursor.moveToNext()) {
               String title = cursor.getString(0);
               String place = "";
               if (title == null) {
                  title = "";
               }
               // A null begin becomes 0, which prints as the epoch date in the default time zone.
               long begin = !cursor.isNull(1) ? cursor.getLong(1) : 0L;
               String location = cursor.getString(2);
               if (location != null) {
                  place = location;
               }
               sb.append("\n");
               sb.append(fmt.format(new Date(begin)));
               sb.append(" ");
               sb.append(title);
               if (!StringsKt.isBlank(place)) {
                  sb.append("（");
                  sb.append(place);
                  sb.append("）");
               }
               count++;
            }
         } catch (Throwable e) {
            // closeFinally closes the cursor while keeping the original exception, which then
            // propagates to execute.
            CloseableKt.closeFinally(cursor, e);
            throw e;
         }
         cursor.close();
         // An empty window still succeeds, with an explicit no-events line.
         if (count == 0) {
            sb.append("\n（暂无日程）");
         }
         return new TextResult(sb.toString());
      }
      // A null cursor, meaning the provider could not be queried, gives an error instead of an
      // empty list.
      return new ErrorResult("无法读取系统日历");
   }

   /**
    * Takes at most one geocoder result. A null result list, an empty list, or an address with no
    * locality, sub-admin area or admin area gives null. getFromLocation can throw IOException,
    * which getWeather catches.
    */
   public final String getPlaceName(double lat, double lng) throws IOException {
      List<Address> results = new Geocoder(this.context, Locale.getDefault()).getFromLocation(lat, lng, 1);
      if (results != null) {
         Address address = CollectionsKt.firstOrNull(results);
         if (address != null) {
            String locality = address.getLocality();
            if (locality == null) {
               locality = address.getSubAdminArea();
               if (locality == null) {
                  locality = address.getAdminArea();
                  if (locality == null) {
                     return null;
                  }
               }
            }
            // The area name is followed by the sub-locality; null or blank parts are skipped, so
            // "CityA" plus "DistrictB" joins to "CityA DistrictB" and a missing district gives
            // "CityA".
            Iterable parts = CollectionsKt.listOf(new String[]{locality, address.getSubLocality()});
            ArrayList<String> present = new ArrayList<>();
            for (Object part : parts) {
               if (part != null) {
                  present.add((String) part);
               }
            }
            ArrayList<String> nonBlank = new ArrayList<>();
            for (String part : present) {
               if (!StringsKt.isBlank(part)) {
                  nonBlank.add(part);
               }
            }
            return CollectionsKt.joinToString(nonBlank, " ", "", "", -1, "...", null);
         }
      }
      return null;
   }

   public final ToolResult setAlarm(JsonObject args) {
      JsonElement hourElement = args.get("hour");
      Integer minute = null;
      Integer hour;
      if (hourElement != null) {
         hour = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(hourElement));
      } else {
         hour = null;
      }
      JsonElement minuteElement = args.get("minute");
      if (minuteElement != null) {
         minute = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(minuteElement));
      }
      // Both values must be integers within range: hour 24, minute 60, a missing key or a decimal
      // such as 7.5 all give the error below.
      if (hour != null && minute != null && new IntRange(0, 23).contains(hour) && new IntRange(0, 59).contains(minute)) {
         Intent intent = new Intent("android.intent.action.SET_ALARM")
               .putExtra("android.intent.extra.alarm.HOUR", hour.intValue())
               .putExtra("android.intent.extra.alarm.MINUTES", minute.intValue());
         String label = ArgReader.str(args, "label");
         if (label != null) {
            intent.putExtra("android.intent.extra.alarm.MESSAGE", label);
         }
         ToolResult result = this.startIntentSafely(intent);
         // The confirmation prints the ints without zero padding, so hour 7 and minute 5 appear as
         // "7:5".
         return result == null ? new TextResult("已打开闹钟设置：" + hour + ":" + minute + "，请确认保存") : result;
      }
      return new ErrorResult("需要有效的 hour(0-23) 与 minute(0-59) 参数");
   }

   public final ToolResult setTimer(JsonObject args) {
      JsonElement secondsElement = args.get("seconds");
      Integer seconds;
      if (secondsElement != null) {
         seconds = JsonElementKt.getIntOrNull(JsonElementKt.getJsonPrimitive(secondsElement));
      } else {
         seconds = null;
      }
      // Only positive whole seconds are accepted; 0, negative values and decimals all give the
      // error.
      if (seconds != null && seconds.intValue() > 0) {
         Intent intent = new Intent("android.intent.action.SET_TIMER")
               .putExtra("android.intent.extra.alarm.LENGTH", seconds.intValue());
         String label = ArgReader.str(args, "label");
         if (label != null) {
            intent.putExtra("android.intent.extra.alarm.MESSAGE", label);
         }
         ToolResult result = this.startIntentSafely(intent);
         return result == null ? new TextResult("已打开定时器：" + seconds + "秒，请确认启动") : result;
      }
      return new ErrorResult("需要有效的 seconds 参数（定时时长秒数）");
   }

   // Returns null on success, or an error result when no activity can handle the intent.
   public final ToolResult startIntentSafely(Intent intent) {
      try {
         // FLAG_ACTIVITY_NEW_TASK lets an activity start from a context that may not be an
         // Activity.
         this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
         return null;
      } catch (Throwable e) {
         // Catches ActivityNotFoundException and any other start failure, and puts the exception
         // message into the error text.
         String message = e.getMessage();
         return new ErrorResult("设备上无法执行该操作：".concat(message == null ? "无对应应用" : message));
      }
   }

   public final ToolResult openUrlScheme(DeviceCommand command, JsonObject args) {
      // The template comes from the command's actionPayload, not from args.
      String template = StringsKt.trim(command.actionPayload).toString();
      if (!StringsKt.contains(template, "://", false)) {
         return new ErrorResult("指令模板不是有效的 URI scheme");
      }
      // Templates longer than 500 characters are rejected before any substitution.
      if (template.length() > 500) {
         return new ErrorResult("指令模板过长");
      }
      String lowered = StringsKt.substringBefore(template, ":", template).toLowerCase(Locale.ROOT);
      String scheme = StringsKt.trim(lowered).toString();
      if (!StringsKt.isBlank(scheme) && !blockedSchemes.contains(scheme)) {
         Ref.BooleanRef missing = new Ref.BooleanRef();
         // Fill {name} placeholders from the arguments, noting any that are absent.
         String filled = placeholderPattern.replace(template, match -> {
            String value = ArgReader.str(args, match.getGroupValues().get(1));
            if (value == null) {
               missing.element = true;
               return "";
            }
            return value;
         });
         if (missing.element) {
            filled = null;
         }
         if (filled == null) {
            return new ErrorResult("缺少参数 q（模板含 {q} 占位符）");
         }
         // Catches argument values that themselves contain a placeholder: with q = "{x}" the
         // filled text holds "{x}" and is rejected.
         if (StringsKt.contains(filled, '{', false) && StringsKt.contains(filled, '}', false)) {
            Pattern pattern = Pattern.compile("\\{(\\w+)\\}");
            if (pattern.matcher(filled).find()) {
               return new ErrorResult("缺少模板所需参数");
            }
         }
         // An argument can fill the scheme part too, so the filled URI's scheme is checked again.
         scheme = StringsKt.trim(StringsKt.substringBefore(filled, ":", filled).toLowerCase(Locale.ROOT)).toString();
         if (StringsKt.isBlank(scheme) || blockedSchemes.contains(scheme)) {
            return new ErrorResult("不支持的协议：".concat(scheme));
         }
         ToolResult result = this.startIntentSafely(new Intent("android.intent.action.VIEW", Uri.parse(filled)));
         if (result == null) {
            String name = command.name;
            // Falls back to command.displayName when the command's name is blank.
            return new TextResult("已执行指令：" + (StringsKt.isBlank(name) ? command.displayName : name));
         }
         return result;
      }
      // Reached when the template's own scheme is blank or in blockedSchemes.
      return new ErrorResult("不支持的协议：".concat(scheme));
   }

   public final ToolResult getWeather() {
      // Either location permission is enough; when both are missing, the fine-location permission
      // is requested.
      if (!this.isPermissionGranted("android.permission.ACCESS_FINE_LOCATION") && !this.isPermissionGranted("android.permission.ACCESS_COARSE_LOCATION")) {
         return new PermissionRequired("android.permission.ACCESS_FINE_LOCATION");
      }
      LocationManager locationManager = (LocationManager) this.context.getSystemService("location");
      // Use the first provider that has a cached location.
      Location location = null;
      // Providers are tried in the order network, gps, passive. A provider that throws, for
      // example a SecurityException, counts as having no location.
      for (Object provider : CollectionsKt.listOf(new String[]{"network", "gps", "passive"})) {
         Location candidate;
         try {
            candidate = locationManager.getLastKnownLocation((String) provider);
         } catch (Throwable e) {
            candidate = null;
         }
         location = candidate;
         if (location != null) {
            break;
         }
      }
      if (location == null) {
         return new ErrorResult("暂无可用定位信息，请先打开一次地图或天气类应用让系统定位，再重试");
      }
      String place;
      try {
         // A geocoding failure leaves place null, and the reply then shows raw coordinates.
         place = this.getPlaceName(location.getLatitude(), location.getLongitude());
      } catch (Throwable e) {
         place = null;
      }
      double latitude = location.getLatitude();
      double longitude = location.getLongitude();
      String weatherInfo = null;
      try {
         Request.Builder builder = new Request.Builder();
         // Coordinates go into the query as Java double strings, and timezone=auto makes the
         // service use the location's own time zone.
         builder.url(this.weatherBaseUrl + "/v1/forecast?latitude=" + latitude + "&longitude=" + longitude
               + "&current=temperature_2m,apparent_temperature,weather_code,wind_speed_10m,relative_humidity_2m&timezone=auto");
         builder.method("GET", null);
         Request request = builder.build();
         Response response = this.httpClient.newCall(request).execute();
         try {
            // A non-2xx status, an empty body or a missing "current" object leaves weatherInfo
            // null.
            if (response.isSuccessful()) {
               ResponseBody body = response.body();
               String text = body != null ? body.string() : null;
               if (text != null) {
                  JsonElement currentElement = JsonElementKt.getJsonObject(json.parseToJsonElement(text)).get("current");
                  if (currentElement != null) {
                     JsonObject current = JsonElementKt.getJsonObject(currentElement);
                     Double temperature = readNumber(current, "temperature_2m");
                     Double apparent = readNumber(current, "apparent_temperature");
                     Double codeValue = readNumber(current, "weather_code");
                     // weather_code arrives as a number and is truncated to an int before the code
                     // lookup.
                     Integer code = codeValue != null ? Integer.valueOf((int) codeValue.doubleValue()) : null;
                     Double wind = readNumber(current, "wind_speed_10m");
                     Double humidity = readNumber(current, "relative_humidity_2m");
                     StringBuilder sb = new StringBuilder();
                     sb.append("当前天气：".concat(describeWeatherCode(code)));
                     if (temperature != null) {
                        sb.append(" " + temperature.doubleValue() + "°C");
                     }
                     if (apparent != null) {
                        sb.append("（体感 " + apparent.doubleValue() + "°C）");
                     }
                     if (wind != null) {
                        sb.append("，风速 " + wind.doubleValue() + "km/h");
                     }
                     if (humidity != null) {
                        // Humidity is truncated to a whole percentage, so 63.7 prints as 63.
                        sb.append("，湿度 " + (int) humidity.doubleValue() + "%");
                     }
                     weatherInfo = sb.toString();
                  }
               }
            }
         } catch (Throwable e) {
            // closeFinally closes the response while keeping the original exception, which the
            // outer catch then swallows.
            CloseableKt.closeFinally(response, e);
            throw e;
         }
         response.close();
      } catch (Throwable e) {
         // Any network, parsing or JSON structure failure ends in the single retry-later message
         // below.
         weatherInfo = null;
      }
      if (weatherInfo == null) {
         return new ErrorResult("天气数据获取失败（网络异常），请稍后重试");
      }
      String time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
      // Falls back to raw latitude and longitude when no place name was resolved.
      String placeText = place == null ? "经纬度(" + location.getLatitude() + ", " + location.getLongitude() + ")" : place;
      return new TextResult("查询时间：" + time + "\n位置：" + placeText + "\n" + weatherInfo);
   }
}
