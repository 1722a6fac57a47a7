/*
 * Turns a device-app action into something the phone can do. The static resolveIntent sorts an
 * action into one of three results: a raw link, a known app to open or search, or null. validate
 * uses that result, plus a per-instance list of blocked link schemes, to accept or reject an
 * action. openApp carries out an app entry through a chain of fallbacks: an in-app search scheme,
 * then a web search, or else the package's launcher, then its root scheme, then its web home. It
 * returns a message for the user. Every URL launch goes through startViewIntent, whose boolean
 * result drives each fallback. The app table and the JSON reader are shared statics, while the
 * context and the blocklist belong to each instance.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.renrilin.app.data.repo.DeviceAppAction;

import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class AppLauncher
{
    public static final AppLauncherCompanion Companion = new AppLauncherCompanion();
    /**
     * The Json instance copies the defaults but ignores unknown keys, so a payload with extra
     * fields still decodes instead of failing. Because the json field below reads the value during
     * class initialization, the instance is created as soon as the class loads.
     */
    public static final Lazy lazyJson =
            LazyKt.lazy(() -> JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; }));
    /** The JSON reader of device actions (lazyJson's value), as the chat view model names it. */
    public static final Json json = (Json) lazyJson.getValue();
    /**
     * The pattern is anchored at both ends. It needs an open word, then the app text, then a
     * search word, then the query. Group 1 is matched lazily, so it stops at the first search
     * word. For example, "open X search Y search Z" gives group 1 "X" and group 2 "Y search Z".
     * The \s* pieces trim spaces around group 1 and make them optional.
     */
    public static final Regex searchPattern =
            new Regex("^(?:\u6253\u5f00|open)\\s*(.+?)\\s*(?:\u641c\u7d22|\u641c\u4e00\u4e0b|\u641c|\u67e5\u627e|\u67e5\u4e00\u4e0b|\u67e5|search)\\s*(.+)$");
    /**
     * Captures everything after an open word as group 1, for example "open X" gives "X". Because
     * \s* allows zero spaces, "openX" also gives "X".
     */
    public static final Regex openPattern =
            new Regex("^(?:\u6253\u5f00|open)\\s*(.+)$");
    /**
     * Holds twelve entries. Each entry has a key, a list of aliases, a package name, and URL
     * strings in which {q} marks where openApp inserts the encoded query. resolveIntent scans the
     * list in order, so the first entry whose key or alias matches wins.
     */
    public static final List appTable = CollectionsKt.listOf(new AppEntry[]{
            new AppEntry(
                    "bilibili",
                    CollectionsKt.listOf(new String[]{
                            "b\u7ad9",
                            "\u54d4\u54e9\u54d4\u54e9",
                            "bilibili"
                    }),
                    "tv.danmaku.bili",
                    "bilibili://",
                    "bilibili://search?keyword={q}",
                    "https://search.bilibili.com/all?keyword={q}",
                    "https://www.bilibili.com",
                    "\u54d4\u54e9\u54d4\u54e9"
            ),
            new AppEntry(
                    "taobao",
                    CollectionsKt.listOf(new String[]{
                            "\u6dd8\u5b9d",
                            "taobao"
                    }),
                    "com.taobao.taobao",
                    "taobao://",
                    "taobao://s.taobao.com/search?q={q}",
                    "https://s.taobao.com/search?q={q}",
                    "https://www.taobao.com",
                    "\u6dd8\u5b9d"
            ),
            new AppEntry(
                    "zhihu",
                    CollectionsKt.listOf(new String[]{
                            "\u77e5\u4e4e",
                            "zhihu"
                    }),
                    "com.zhihu.android",
                    "zhihu://",
                    "zhihu://search?q={q}",
                    "https://www.zhihu.com/search?q={q}",
                    "https://www.zhihu.com",
                    "\u77e5\u4e4e"
            ),
            new AppEntry(
                    "weibo",
                    CollectionsKt.listOf(new String[]{
                            "\u5fae\u535a",
                            "weibo"
                    }),
                    "com.sina.weibo",
                    "sinaweibo://",
                    "sinaweibo://searchall?q={q}",
                    "https://s.weibo.com/weibo?q={q}",
                    "https://weibo.com",
                    "\u5fae\u535a"
            ),
            new AppEntry(
                    "netease_music",
                    CollectionsKt.listOf(new String[]{
                            "\u7f51\u6613\u4e91",
                            "\u7f51\u6613\u4e91\u97f3\u4e50"
                    }),
                    "com.netease.cloudmusic",
                    "orpheus://",
                    "orpheus://search?keyword={q}",
                    "https://music.163.com/#/search/m/?s={q}",
                    "https://music.163.com",
                    "\u7f51\u6613\u4e91\u97f3\u4e50"
            ),
            new AppEntry(
                    "baidu",
                    CollectionsKt.listOf(new String[]{
                            "\u767e\u5ea6",
                            "baidu"
                    }),
                    "com.baidu.searchbox",
                    "baiduboxapp://",
                    "baiduboxapp://search?word={q}",
                    "https://www.baidu.com/s?wd={q}",
                    "https://www.baidu.com",
                    "\u767e\u5ea6"
            ),
            new AppEntry(
                    "xiaohongshu",
                    CollectionsKt.listOf(new String[]{
                            "\u5c0f\u7ea2\u4e66",
                            "xhs"
                    }),
                    "com.xingin.xhs",
                    "xhsdiscover://",
                    "xhsdiscover://search/result?keyword={q}",
                    "https://www.xiaohongshu.com/search_result?keyword={q}",
                    "https://www.xiaohongshu.com",
                    "\u5c0f\u7ea2\u4e66"
            ),
            new AppEntry(
                    "douyin",
                    CollectionsKt.listOf(new String[]{
                            "\u6296\u97f3",
                            "douyin"
                    }),
                    "com.ss.android.ugc.aweme",
                    "snssdk1128://",
                    "snssdk1128://search/trending?keyword={q}",
                    "https://www.douyin.com/search/{q}",
                    "https://www.douyin.com",
                    "\u6296\u97f3"
            ),
            new AppEntry(
                    "amap",
                    CollectionsKt.listOf(new String[]{
                            "\u9ad8\u5fb7",
                            "\u9ad8\u5fb7\u5730\u56fe",
                            "amap"
                    }),
                    "com.autonavi.minimap",
                    "androidamap://",
                    "androidamap://poi?sourceApplication=AIAssistant&keyword={q}&poiname={q}",
                    "https://ditu.amap.com/search?query={q}",
                    "https://www.amap.com",
                    "\u9ad8\u5fb7\u5730\u56fe"
            ),
            new AppEntry(
                    "jd",
                    CollectionsKt.listOf(new String[]{
                            "\u4eac\u4e1c",
                            "jd",
                            "jingdong"
                    }),
                    "com.jingdong.app.mall",
                    "openapp.jdmobile://",
                    null,
                    "https://so.m.jd.com/ware/search.action?keyword={q}",
                    "https://www.jd.com",
                    "\u4eac\u4e1c"
            ),
            new AppEntry(
                    "meituan",
                    CollectionsKt.listOf(new String[]{
                            "\u7f8e\u56e2",
                            "meituan"
                    }),
                    "com.sankuai.meituan",
                    "imeituan://",
                    null,
                    "https://www.meituan.com/",
                    "https://www.meituan.com",
                    "\u7f8e\u56e2"
            ),
            new AppEntry(
                    "qq_music",
                    CollectionsKt.listOf(new String[]{
                            "QQ\u97f3\u4e50",
                            "qq\u97f3\u4e50"
                    }),
                    "com.tencent.qqmusic",
                    "qqmusic://",
                    null,
                    "https://y.qq.com/",
                    "https://y.qq.com",
                    "QQ\u97f3\u4e50"
            )
    });

    /**
     * Used both for the package manager lookup and for every startActivity call.
     */
    public final Context context;
    /**
     * Every scheme is stored in lowercase. validate lowercases the parsed scheme before the
     * lookup, so "TEL" and "tel" are both rejected.
     */
    public final Set blockedSchemes;

    public AppLauncher(Context context)
    {
        this.context = context;
        this.blockedSchemes = SetsKt.setOf(new String[]{
                "tel",
                "smsto",
                "sms",
                "mms",
                "mmsto",
                "content",
                "file",
                "intent",
                "android-app",
                "market",
                "javascript",
                "data",
                "mailto"
        });
    }

    /**
     * Returns one of three results. A non-blank uri always wins, whatever app says, and gives a
     * TextIntent of the trimmed uri. A blank or "unknown" app gives null. Otherwise the app is
     * looked up in appTable, giving null when nothing matches or an AppIntent for the matching
     * entry. The method is static and needs no context, so validate can call it to test an action
     * without launching anything.
     */
    public static ResolvedIntent resolveIntent(DeviceAppAction action)
    {
        // Throws NullPointerException immediately when action is null.
        action.getClass();
        String appKey = action.app;
        String uri = action.uri;
        boolean nonBlank = !StringsKt.isBlank(uri);
        if (nonBlank)
        {
            String text = StringsKt.trim(uri).toString();
            return new TextIntent(text);
        }
        else
        {
            // The comparison ignores case, so "Unknown" and "UNKNOWN" also give null.
            boolean unknownApp = StringsKt.equals(appKey, "unknown", true) || StringsKt.isBlank(appKey);
            if (unknownApp)
            {
                return null;
            }
            else
            {
                // Match the app by its key or by any of its names, ignoring case
                Object foundApp = null;
                for (Object entryObj : AppLauncher.appTable)
                {
                    AppEntry entry = (AppEntry) entryObj;
                    // The key is tested before the aliases of the same entry, and entries are
                    // tested in table order.
                    if (entry.key.equalsIgnoreCase(appKey))
                    {
                        foundApp = entryObj;
                        break;
                    }
                    List names = entry.names;
                    if (names.isEmpty())
                    {
                        continue;
                    }
                    boolean matchAny = false;
                    for (Object nameObj : names)
                    {
                        String name = (String) nameObj;
                        if (StringsKt.equals(name, appKey, true))
                        {
                            matchAny = true;
                            break;
                        }
                    }
                    if (matchAny)
                    {
                        foundApp = entryObj;
                        break;
                    }
                }
                AppEntry foundEntry = (AppEntry) foundApp;
                if (foundEntry == null)
                {
                    return null;
                }
                else
                {
                    // The query is only kept for a search action with non-blank text. For example,
                    // action "Search" with query "  cat  " gives AppIntent(entry, "cat"). Action
                    // "open" with the same query gives AppIntent(entry, null), which means a plain
                    // launch.
                    String queryText = StringsKt.trim(action.query).toString();
                    boolean isSearchAction = StringsKt.equals(action.action, "search", true);
                    AppIntent appIntent;
                    if (isSearchAction && !StringsKt.isBlank(queryText))
                    {
                        appIntent = new AppIntent(foundEntry, queryText);
                    }
                    else
                    {
                        appIntent = new AppIntent(foundEntry, null);
                    }
                    return appIntent;
                }
            }
        }
    }

    /**
     * Picks one of two paths by whether the trimmed query is blank. Each path tries the native app
     * first and the web second. Success returns a message naming entry.display, and the web
     * fallbacks return a different message. The final web launches ignore startViewIntent's
     * result, so the fallback message is returned even when no browser opened.
     */
    public final String openApp(AppEntry entry, String query)
    {
        entry.getClass();
        String displayName = entry.display;
        String queryText = null;
        if (query != null)
        {
            queryText = StringsKt.trim(query).toString();
        }
        // A null query becomes "", so the blank test below covers null, empty and whitespace-only
        // queries alike.
        if (queryText == null)
        {
            queryText = "";
        }
        boolean blankQuery = StringsKt.isBlank(queryText);

        if (!blankQuery)
        {
            String searchUrl = null;
            String searchScheme = entry.searchScheme;
            if (searchScheme != null)
            {
                // Uri.encode percent-encodes the query, so "cat food" becomes "cat%20food".
                // replace then substitutes it for every {q} in the template, including templates
                // that hold {q} twice.
                String encoded = Uri.encode(queryText);
                encoded.getClass();
                searchUrl = StringsKt.replace(searchScheme, "{q}", encoded, false);
            }
            // startViewIntent returns false when no activity handles the search scheme, for
            // example when the app is absent. Control then falls through to the web search. An
            // entry with a null searchScheme always goes to the web.
            if (searchUrl != null && this.startViewIntent(searchUrl))
            {
                return String.join("",
                        "\ud83d\ude80 \u5df2\u6253\u5f00", displayName,
                        "\u5e76\u641c\u7d22\u300c", queryText, "\u300d"
                );
            }
            String webSearch = entry.webSearch;
            String encodedFinal = Uri.encode(queryText);
            encodedFinal.getClass();
            String webUrl = StringsKt.replace(webSearch, "{q}", encodedFinal, false);
            // The result is ignored; the fallback message is returned either way.
            this.startViewIntent(webUrl);
            return "\ud83d\udcf1 \u672a\u68c0\u6d4b\u5230" + displayName + "\uff0c\u5df2\u5728\u6d4f\u89c8\u5668\u641c\u7d22\u300c" + queryText + "\u300d";
        }
        else
        {
            String pkg = entry.pkg;
            PackageManager packageManager = context.getPackageManager();
            // Returns null when the package has no launchable activity visible to this app. That
            // null moves the flow on to the root scheme and then the web home.
            Intent launchIntent = packageManager.getLaunchIntentForPackage(pkg);
            if (launchIntent != null)
            {
                // The platform requires it when starting an activity from a context that is not
                // an Activity.
                context.startActivity(launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return "\ud83d\ude80 \u5df2\u6253\u5f00" + displayName;
            }
            else
            {
                String rootScheme = entry.rootScheme;
                // The root scheme is a second way into the app when the package lookup gave no
                // launch intent.
                boolean ok = this.startViewIntent(rootScheme);
                if (ok)
                {
                    return "\ud83d\ude80 \u5df2\u6253\u5f00" + displayName;
                }
                else
                {
                    String webHome = entry.webHome;
                    // The last fallback. As with the web search, its success is not checked.
                    this.startViewIntent(webHome);
                    return "\ud83d\udcf1 \u672a\u68c0\u6d4b\u5230" + displayName + "\uff0c\u5df2\u6253\u5f00\u7f51\u9875\u7248";
                }
            }
        }
    }

    /**
     * The action if it may be carried out: null when it names no known app and no link, or when its
     * link has no scheme or one of the blocked schemes (phone, messages, files, intents …).
     */
    public final DeviceAppAction validate(DeviceAppAction action)
    {
        // A null uri is treated the same as a blank one, so control goes to the app lookup.
        String uri = action.uri == null ? "" : action.uri.trim();
        if (!uri.isEmpty())
        {
            String scheme = Uri.parse(uri).getScheme();
            // A link with no scheme, such as a bare host name, parses with a null scheme and is
            // rejected. So is "TEL:123", because its scheme lowercases to "tel". An "https" link
            // passes.
            return scheme == null || this.blockedSchemes.contains(scheme.toLowerCase(Locale.ROOT)) ? null : action;
        }
        // Without a link, the action is accepted only when resolveIntent finds a known app for it.
        return resolveIntent(action) == null ? null : action;
    }

    /**
     * Returns true as soon as startActivity returns. Any Throwable, such as
     * ActivityNotFoundException when nothing handles the URL or a parse failure, becomes false.
     * Callers rely on that false to pick their next fallback. The NEW_TASK flag lets a context
     * that is not an Activity start the view.
     */
    public final boolean startViewIntent(String url)
    {
        try
        {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            this.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        }
        catch (Throwable t)
        {
            return false;
        }
    }
}
