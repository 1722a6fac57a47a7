/*
 * Drives DeviceToolExecutor.execute under Robolectric for each command type. It checks the
 * TextResult, ErrorResult, PermissionRequired or UsageAccessRequired that comes back and, where a
 * command starts an activity, the Intent that the shadow application recorded. A fake calendar
 * provider, a Geocoder shadow and a local WeatherServer give the calendar and weather commands
 * fixed data. Every call goes through command() and run(), which wrap a type, a JSON argument
 * object and an optional payload. Inside a test, refusals are checked before permissions or app-op
 * modes are granted, so the order of steps matters.
 */
package unnamed

import android.app.AppOpsManager
import android.app.Application
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.BatteryManager
import android.os.Process
import android.provider.CalendarContract
import com.renrilin.app.domain.model.DeviceCommand
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import stubserver.WeatherServer

/** Calendar provider for the tests: calendars with one row, events kept in memory, instances by time. */
class FakeCalendarProvider : ContentProvider() {
    /**
     * Every inserted row is kept here in order; tests read it to check the written columns and
     * append rows directly to seed what read_calendar sees.
     */
    val events = mutableListOf<ContentValues>()
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        events += ContentValues(values)
        // The new id is the list size after the insert, so the first event gets id 1.
        return ContentUris.withAppendedId(uri, events.size.toLong())
    }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
        // Any calendars query answers with a single calendar whose _id is 3, which is why the
        // inserted event is expected to carry calendar_id 3.
        if (uri.pathSegments[0] == "calendars") return MatrixCursor(arrayOf("_id")).apply { addRow(arrayOf(3L)) }
        // Every other query is treated as an instances query whose last two path segments are the
        // begin and end times in milliseconds; a non-numeric segment makes toLong throw.
        val (from, to) = uri.pathSegments.takeLast(2).map { it.toLong() }
        val cursor = MatrixCursor(projection)
        // Only events starting inside the inclusive range are returned, earliest first, with
        // values placed by position as title, start and location, so the projection must have
        // exactly three columns read in that order.
        events.filter { it.getAsLong("dtstart") in from..to }.sortedBy { it.getAsLong("dtstart") }
            .forEach { e -> cursor.addRow(arrayOf(e.getAsString("title"), e.getAsLong("dtstart"), e.getAsString("eventLocation"))) }
        return cursor
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
}

/** Geocoder whose answer the test sets once for every instance (the executor makes a new one per call). */
@Implements(android.location.Geocoder::class)
class StaticGeocoder {
    /**
     * Ignores the coordinates and the count and returns whatever the companion holds.
     */
    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, max: Int): List<Address> = addresses

    companion object {
        /**
         * Shared by every Geocoder instance and empty until a test assigns it.
         */
        var addresses: List<Address> = emptyList()
    }
}

@RunWith(RobolectricTestRunner::class)
class DeviceToolExecutorTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * Built without the fourth constructor argument, so it uses the executor's default weather
     * endpoint; the weather test builds its own executors that point at a local server.
     */
    private val executor = DeviceToolExecutor(app, AppLauncher(app), OkHttpClient())

    private fun command(type: String, payload: String = "") =
        DeviceCommand("id-$type", type, "指令$type", "", "", type, payload, true, false, true, "")

    /**
     * The args string must parse to a JSON object, or jsonObject throws; 'on' lets a test run an
     * executor configured differently.
     */
    private fun run(type: String, args: String = "{}", payload: String = "", on: DeviceToolExecutor = executor) =
        on.execute(command(type, payload), Json.parseToJsonElement(args).jsonObject)

    /**
     * Pops the next recorded activity start, so each call consumes one Intent.
     */
    private fun started(): Intent = shadowOf(app).nextStartedActivity

    private fun grant(vararg permissions: String) = shadowOf(app).grantPermissions(*permissions)

    /**
     * Registers a package with a label and a MAIN/LAUNCHER activity, so that it shows up as a
     * launchable app whose label or package name open_app can match.
     */
    private fun install(pkg: String, label: String) {
        val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
        val main = ComponentName(pkg, "$pkg.Main")
        shadowOf(app.packageManager).addActivityIfNotPresent(main)
        shadowOf(app.packageManager).addIntentFilterForActivity(main,
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    @Test
    fun timeAndUnknownType() {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        val text = (run("get_time") as TextResult).output
        // The reply must begin with the current year and end with an HH:mm:ss time.
        assertTrue(text, text.startsWith("当前时间：${year}年") && Regex("\\d{2}:\\d{2}:\\d{2}$").containsMatchIn(text))
        assertEquals(ErrorResult("暂不支持的指令类型：make_coffee"), run("make_coffee"))
    }

    @Test
    fun batteryLevelAndCharging() {
        // Capacity comes from BatteryManager, while the charging state comes from the sticky
        // ACTION_BATTERY_CHANGED broadcast, so the second broadcast alone changes the reply.
        shadowOf(app.getSystemService(BatteryManager::class.java)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76)
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING))
        assertEquals(TextResult("当前电量 76%，正在充电"), run("battery"))
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING))
        assertEquals(TextResult("当前电量 76%，未在充电"), run("battery"))
    }

    @Test
    fun openInstalledAppByLabelPackageAndPart() {
        install("com.example.notes", "Notes Pro")
        install("com.example.maps", "City Maps")
        // The three lookups are the label in another case, the full package name, and one word of
        // the label; each must start an Intent for the expected package, set either as its
        // component or as its package.
        for ((name, pkg, label) in listOf(Triple("notes pro", "com.example.notes", "Notes Pro"),
                Triple("com.example.maps", "com.example.maps", "City Maps"), Triple("Maps", "com.example.maps", "City Maps"))) {
            assertEquals(TextResult("已打开 $label"), run("open_app", """{"app":"$name"}"""))
            val intent = started()
            assertEquals(pkg, intent.component?.packageName ?: intent.`package`)
        }
        // A query for an app with no search link still opens the app, and the reply asks the user
        // to search by hand.
        assertEquals(TextResult("已打开 Notes Pro（应用内搜索暂不支持自动输入，请手动搜索「菜谱」）"),
            run("open_app", """{"app":"Notes","query":"菜谱"}"""))
        assertEquals(ErrorResult("未找到应用「Weather Plus」，可尝试 open_url 打开相关网页"), run("open_app", """{"app":"Weather Plus"}"""))
        assertEquals(ErrorResult("缺少参数 app（应用名）"), run("open_app"))
    }

    @Test
    fun openKnownAppWithInAppSearch() {
        // A known alias opens the app's own search deep link instead of its launcher.
        assertEquals(TextResult("\ud83d\ude80 已打开哔哩哔哩并搜索「猫 视频」"), run("open_app", """{"app":"B站","query":"猫 视频"}"""))
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The query is percent-encoded as UTF-8, with the space becoming %20.
        assertEquals("bilibili://search?keyword=%E7%8C%AB%20%E8%A7%86%E9%A2%91", intent.dataString)
    }

    @Test
    fun openUrlHttpOnly() {
        // Spaces around the url are trimmed before it is opened and echoed.
        assertEquals(TextResult("已打开网页：https://example.org/a?b=1"), run("open_url", """{"url":" https://example.org/a?b=1 "}"""))
        assertEquals("https://example.org/a?b=1", started().dataString)
        assertEquals(ErrorResult("仅支持 http(s) 网址"), run("open_url", """{"url":"javascript:alert(1)"}"""))
        assertEquals(ErrorResult("缺少参数 url"), run("open_url"))
    }

    @Test
    fun customUriCommandFillsPlaceholdersAndRefuses() {
        // Each {name} in the payload template is replaced by the argument of the same name.
        val template = "myapp://search?q={q}&lang={lang}"
        assertEquals(TextResult("已执行指令：url_scheme"), run("url_scheme", """{"q":"cats","lang":"en"}""", template))
        assertEquals("myapp://search?q=cats&lang=en", started().dataString)
        // The scheme is checked after substitution and lowercased, so both an upper-case SMS
        // template and a scheme supplied through a placeholder are refused.
        assertEquals(ErrorResult("不支持的协议：sms"), run("url_scheme", """{"q":"hi"}""", "SMS://send?body={q}"))
        assertEquals(ErrorResult("不支持的协议：tel"), run("url_scheme", """{"s":"tel"}""", "{s}://10086"))
        // A placeholder without a matching argument is an error rather than being left in the URI.
        assertEquals(ErrorResult("缺少参数 q（模板含 {q} 占位符）"), run("url_scheme", """{"q":"cats"}""", template))
        assertEquals(ErrorResult("指令模板不是有效的 URI scheme"), run("url_scheme", "{}", "no scheme here"))
    }

    @Test
    fun calendarNeedsPermissionThenReadsAndAdds() {
        val provider = Robolectric.setupContentProvider(FakeCalendarProvider::class.java, CalendarContract.AUTHORITY)
        // Both commands ask for their own permission, yet the missing title below is reported
        // before any permission check.
        assertEquals(PermissionRequired("android.permission.READ_CALENDAR"), run("read_calendar", """{"days":3}"""))
        assertEquals(PermissionRequired("android.permission.WRITE_CALENDAR"), run("add_calendar_event", """{"title":"周会","when":"明天下午3点半"}"""))
        assertEquals(ErrorResult("缺少参数 title（日程标题）"), run("add_calendar_event", """{"when":"明天"}"""))

        grant("android.permission.READ_CALENDAR", "android.permission.WRITE_CALENDAR")
        // Tomorrow at 15:30:00, the time the phrase in the next call must parse to.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1); set(Calendar.HOUR_OF_DAY, 15); set(Calendar.MINUTE, 30); set(Calendar.SECOND, 0) }
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(tomorrow.time)
        assertEquals(TextResult("已在系统日历创建日程「周会」，时间：$day 15:30，可在日历应用查看"),
            run("add_calendar_event", """{"title":"周会","when":"明天下午3点半","note":"带电脑"}"""))
        val event = provider.events.single()
        assertEquals(3L, event.getAsLong("calendar_id"))
        // The event is given a fixed length of one hour, 3600000 ms.
        assertEquals(3600000L, event.getAsLong("dtend") - event.getAsLong("dtstart"))
        assertEquals("带电脑", event.getAsString("description"))
        // An event five days ahead, added straight to the fake, falls outside a 2-day window but
        // inside a 9-day one.
        provider.events += ContentValues().apply { put("title", "体检"); put("dtstart", tomorrow.timeInMillis + 4 * 86400000L) }

        val md = SimpleDateFormat("MM-dd", Locale.getDefault()).format(tomorrow.time)
        // Each row is shown as MM-dd HH:mm followed by the title.
        assertEquals(TextResult("未来 2 天日程：\n$md 15:30 周会"), run("read_calendar", """{"days":2}"""))
        assertTrue((run("read_calendar", """{"days":9}""") as TextResult).output.endsWith(" 体检"))
        provider.events.clear()
        // A days value of 0 is reported as 1 day, and an empty result gives a placeholder line.
        assertEquals(TextResult("未来 1 天日程：\n（暂无日程）"), run("read_calendar", """{"days":0}"""))
    }

    @Test
    fun eventTimePhrases() {
        // parseEventTime returns epoch milliseconds or null; only the hour and minute are compared
        // here.
        fun at(text: String) = SimpleDateFormat("HH:mm", Locale.getDefault()).format(DeviceToolExecutor.parseEventTime(text)!!)
        // Hours after an afternoon, evening or noon marker become afternoon hours (3 gives 15, 8
        // gives 20, 1 gives 13), a bare day word defaults to 09:00, an explicit yyyy-MM-dd HH:mm
        // is used as is, and an unrecognised phrase gives null.
        assertEquals("15:30", at("明天下午3点半"))
        assertEquals("20:00", at("今晚8点"))
        assertEquals("13:05", at("后天中午1点5分"))
        assertEquals("09:00", at("明天"))
        assertEquals(SimpleDateFormat("yyyy-MM-dd HH:mm").parse("2030-03-04 08:05")!!.time, DeviceToolExecutor.parseEventTime("2030-03-04 08:05 开会"))
        assertEquals(null, DeviceToolExecutor.parseEventTime("下周一"))
    }

    @Test
    fun alarmAndTimer() {
        // The alarm and timer commands only open the system clock screen with AlarmClock extras,
        // and the user confirms there.
        assertEquals(TextResult("已打开闹钟设置：7:30，请确认保存"), run("set_alarm", """{"hour":7,"minute":30,"label":"起床"}"""))
        val alarm = started()
        assertEquals("android.intent.action.SET_ALARM", alarm.action)
        assertEquals(7, alarm.getIntExtra("android.intent.extra.alarm.HOUR", -1))
        assertEquals(30, alarm.getIntExtra("android.intent.extra.alarm.MINUTES", -1))
        assertEquals("起床", alarm.getStringExtra("android.intent.extra.alarm.MESSAGE"))
        // An hour of 24 is outside 0-23, so the command is refused.
        assertEquals(ErrorResult("需要有效的 hour(0-23) 与 minute(0-59) 参数"), run("set_alarm", """{"hour":24,"minute":0}"""))

        assertEquals(TextResult("已打开定时器：90秒，请确认启动"), run("set_timer", """{"seconds":90}"""))
        assertEquals(90, started().getIntExtra("android.intent.extra.alarm.LENGTH", -1))
        assertEquals(ErrorResult("需要有效的 seconds 参数（定时时长秒数）"), run("set_timer", """{"seconds":0}"""))
    }

    @Test
    fun appUsageNeedsAccessThenCountsAndLogs() {
        val appOps = shadowOf(app.getSystemService(AppOpsManager::class.java))
        // MODE_DEFAULT counts as no usage access, so the command asks for it instead of reading
        // stats.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_DEFAULT)
        assertTrue(run("app_usage") is UsageAccessRequired)
        assertEquals(false, executor.hasUsageAccess())
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED)
        install("com.example.notes", "Notes Pro")
        val now = System.currentTimeMillis()
        val usage = shadowOf(app.getSystemService(android.app.usage.UsageStatsManager::class.java))
        // Type 1 moves an app to the foreground and type 2 to the background. Notes runs from 100
        // to 10 minutes ago, 90 minutes shown as 1.5 hours. The game runs 150 seconds, shown as 2
        // minutes, under its package name because it is not installed.
        usage.addEvent("com.example.notes", now - 60_000L * 100, 1)
        usage.addEvent("com.example.notes", now - 60_000L * 10, 2)
        usage.addEvent("com.other.game", now - 200_000L, 1)
        usage.addEvent("com.other.game", now - 50_000L, 2)
        // Two days (today and yesterday in full), so the window holds the events at any time of day.
        val text = (run("app_usage", """{"days":2}""") as TextResult).output
        assertEquals("最近 2 天 App 使用情况：\nNotes Pro（com.example.notes）：1.5小时\ncom.other.game（com.other.game）：2分\n（已写入本地日志 app_usage.log）", text)
        // Each run appends a block to the log whose header holds the reply's first line, so two
        // runs leave two headers.
        run("app_usage", """{"days":2}""")
        val log = File(app.filesDir, "device_logs/app_usage.log").readText()
        assertEquals(2, Regex("=====.*最近 2 天 App 使用情况：）=====").findAll(log).count())
    }

    @Test
    @Config(shadows = [StaticGeocoder::class])
    fun weatherFromLocationAndStubForecast() {
        // With no location permission the fine one is requested; coarse alone passes the check,
        // but with no last known location the command fails.
        assertEquals(PermissionRequired("android.permission.ACCESS_FINE_LOCATION"), run("weather"))
        grant("android.permission.ACCESS_COARSE_LOCATION")
        assertTrue((run("weather") as ErrorResult).error.startsWith("暂无可用定位信息"))

        val location = Location("network").apply { latitude = 31.23; longitude = 121.47 }
        // With a network location and a geocoder address, the reply names the locality and the
        // sub-locality.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation("network", location)
        val address = Address(Locale.CHINA).apply { locality = "上海市"; subLocality = "浦东新区" }
        StaticGeocoder.addresses = listOf(address)
        // Port 0 makes the server pick a free port, which is then read back from its address.
        val server = WeatherServer.start(0)
        try {
            val local = DeviceToolExecutor(app, AppLauncher(app), OkHttpClient(), "http://127.0.0.1:${server.address.port}")
            val text = (run("weather", on = local) as TextResult).output
            assertTrue(text, text.endsWith("\n位置：上海市 浦东新区\n当前天气：多云 14.4°C（体感 13.7°C），风速 3.5km/h，湿度 93%"))
        } finally {
            server.stop(0)
        }
        // Once the server has stopped, its port refuses connections, so the fetch fails with the
        // network error message.
        val closed = DeviceToolExecutor(app, AppLauncher(app), OkHttpClient(), "http://127.0.0.1:${server.address.port}")
        assertEquals(ErrorResult("天气数据获取失败（网络异常），请稍后重试"), run("weather", on = closed))
    }

    @Test
    fun opensAppSettingsPage() {
        AppSettingsTask(app, 1).invoke()
        val intent = started()
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.action)
        assertEquals("package:" + app.packageName, intent.dataString)
    }
}
