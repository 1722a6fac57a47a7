/*
 * Describes the commands the phone can run for a language model. Each DeviceCommand carries a call
 * name, texts the model reads (description, argsSpec), an action type with its payload, and flags
 * for enabled, confirmation, preset and a required permission. The companion supplies ten preset
 * commands and turns raw model output into a chosen command plus a JsonObject of arguments
 * (matchCall, with parseArgs and stripCodeFence). It also turns a model-written JSON config into a
 * new url_scheme command (parseGenerated), whose expected keys the systemPrompt text spells out.
 * Both parsers share the static json instance and the serializers of the nested CommandCall and
 * GeneratedConfig types, while the DeviceCommand serializer requires id and name and fills every
 * other missing field with a fixed default.
 */
package com.renrilin.app.domain.model;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import unnamed.HashHelpers;
import unnamed.JsonConfigBuilder;
import unnamed.CommandNameLengthComparator;
import kotlin.Deprecated;
import kotlin.DeprecationLevel;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.json.JsonObject;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.sequences.Sequence;
import kotlin.text.CharsKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObjectSerializer;

/**
 * Immutable value type: every instance field is final and set once by one of three constructors,
 * and equals and toString cover all eleven of them.
 */
public final class DeviceCommand {

    /** The name Java callers use for the companion. */
    public static final DeviceCommand.Companion Companion = new DeviceCommand.Companion();
    /**
     * Shared decoder for the model output in matchCall and parseGenerated, built once when the
     * class loads from Json.Default plus the settings the JsonConfigBuilder applies.
     */
    public static final Json json = JsonKt.Json(Json.Default, new JsonConfigBuilder(2));
    /**
     * Assigned in the static block further down. The text asks for one line of JSON with the keys
     * name, displayName, description, argsSpec and payload, the same keys GeneratedConfig decodes,
     * so renaming either side stops parseGenerated from reading the reply.
     */
    public static final String systemPrompt;

    /**
     * Required when decoding, together with name; JSON that lacks either of them throws a
     * missing-field error in the seen-mask constructor.
     */
    public final String id;

    /**
     * Compared with the model's cmd by matchCall: exactly in the JSON stage, after lowercasing in
     * the regex stage, and case-sensitively as a substring in the plain-text stage. parseGenerated
     * only accepts names of lowercase letters, digits and underscores that start with a letter.
     */
    public final String name;
    /**
     * Decoded as "" when absent; parseGenerated falls back to the validated name when the model
     * leaves it blank.
     */
    public final String displayName;

    // ====== 供 AI 阅读的字段 ======
    public final String description;
    /**
     * "无参数" is both what the defaults constructor puts here under bit 0x10 and the decoding
     * default, and serialize leaves the field out when it equals that text.
     */
    public final String argsSpec;

    // ====== 执行相关 ======
    public final String actionType;
    /**
     * For url_scheme commands from parseGenerated this is the trimmed URI template, checked to
     * contain "://" and to be at most 500 chars; the preset list leaves it "" through bit 0x40.
     */
    public final String actionPayload;
    /**
     * Disabled commands are skipped by all three matching stages of matchCall; the defaults
     * constructor always sets true, and decoding sets true when the field is absent.
     */
    public final boolean enabled;
    /**
     * Always false from the defaults constructor; only the full constructor or decoded JSON can
     * make it true.
     */
    public final boolean requireConfirm;
    /**
     * Decoded JSON without this field gives false, while the defaults constructor gives true
     * unless bit 0x200 is set, so presets keep their flag through a round trip only because
     * serialize writes it when true.
     */
    public final boolean isPreset;
    /**
     * An Android permission name, or "" for none; the presets that need one (calendar read,
     * calendar write, fine location) pass it and leave bit 0x400 clear.
     */
    public final String requiredPermission;

    /**
     * Stores the arguments as given, without checks; hashCode calls hashCode on id and
     * requiredPermission directly, so those two must not be null.
     */
    public DeviceCommand(String id, String name, String displayName, String description, String argsSpec, String actionType, String actionPayload, boolean enabled, boolean requireConfirm, boolean isPreset, String requiredPermission) {
        super();
        this.id = id;
        this.name = name;
        this.displayName = displayName;
        this.description = description;
        this.argsSpec = argsSpec;
        this.actionType = actionType;
        this.actionPayload = actionPayload;
        this.enabled = enabled;
        this.requireConfirm = requireConfirm;
        this.isPreset = isPreset;
        this.requiredPermission = requiredPermission;
    }

    // defaults 的各位表示对应参数取默认值；未标记 0x200 时视为系统预置指令
    public DeviceCommand(String id, String name, String displayName, String description, String argsSpec, String actionType, String actionPayload, String requiredPermission, int defaults) {
        // Only bits 0x10, 0x40, 0x200 and 0x400 are read; enabled is always true and
        // requireConfirm always false. Example: 1488 is 0x400|0x100|0x80|0x40|0x10, so argsSpec
        // becomes "无参数", actionPayload and requiredPermission become "", and isPreset is true
        // since 0x200 is clear. 448 is 0x100|0x80|0x40, so argsSpec and requiredPermission are
        // kept and only the payload is blanked.
        this(id, name, displayName, description, (defaults & 0x10) != 0 ? "无参数" : argsSpec, actionType,
                (defaults & 0x40) != 0 ? "" : actionPayload, true, false, (defaults & 0x200) == 0,
                (defaults & 0x400) != 0 ? "" : requiredPermission);
    }

    /**
     * Compares all eleven fields in declaration order and returns false at the first difference;
     * Intrinsics.areEqual treats two nulls as equal and does not throw on a null string.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceCommand)) {
            return false;
        }
        DeviceCommand command = (DeviceCommand) other;
        if (!Intrinsics.areEqual(id, command.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, command.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(displayName, command.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(description, command.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(argsSpec, command.argsSpec)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionType, command.actionType)) {
            return false;
        }
        if (!Intrinsics.areEqual(actionPayload, command.actionPayload)) {
            return false;
        }
        if (enabled != command.enabled) {
            return false;
        }
        if (requireConfirm != command.requireConfirm) {
            return false;
        }
        if (isPreset != command.isPreset) {
            return false;
        }
        if (!Intrinsics.areEqual(requiredPermission, command.requiredPermission)) {
            return false;
        }
        return true;
    }

    /**
     * Covers every field that equals compares: it starts from id's hash times 31, threads each
     * later field through HashHelpers in declaration order, and adds requiredPermission's hash at
     * the end.
     */
    @Override
    public final int hashCode() {
        int result = HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixString(
                HashHelpers.mixString(HashHelpers.mixString(HashHelpers.mixString(HashHelpers.mixString(
                        HashHelpers.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.displayName), 31,
                        this.description), 31, this.argsSpec), 31, this.actionType), 31, this.actionPayload), 31,
                this.enabled), 31, this.requireConfirm), 31, this.isPreset);
        return this.requiredPermission.hashCode() + result;
    }

    /**
     * Lists all eleven fields by name in declaration order, e.g. DeviceCommand(id=cmd_time,
     * name=get_current_time, ...).
     */
    @Override
    public final String toString() {
        return "DeviceCommand(id=" + this.id + ", name=" + this.name + ", displayName=" + this.displayName + ", description=" + this.description + ", argsSpec=" + this.argsSpec + ", actionType=" + this.actionType + ", actionPayload=" + this.actionPayload + ", enabled=" + this.enabled + ", requireConfirm=" + this.requireConfirm + ", isPreset=" + this.isPreset + ", requiredPermission=" + this.requiredPermission + ')';
    }

    /** Companion members as Kotlin callers write them. */
    public static List<DeviceCommand> builtInCommands() {
        // Each call builds a new array of new DeviceCommand objects, so two calls return equal but
        // not identical commands.
        return Companion.builtInCommands();
    }

    /**
     * Copies the list into a new ArrayList because matchCall takes that type. The result is null
     * when no enabled command fits the output, otherwise the command paired with its arguments,
     * which is an empty object when there are none.
     */
    public static Pair<DeviceCommand, JsonObject> matchCommand(String output, List<DeviceCommand> commands) {
        return Companion.matchCall(output, new ArrayList(commands));
    }

    /**
     * Passes the Companion instance along with the output; the result is null for any rejected,
     * oversized or unparsable config.
     */
    public static DeviceCommand parseGeneratedCommand(String output) {
        return Companion.parseGenerated(Companion, output);
    }

    /**
     * Returns the serializer singleton whose descriptor marks id and name as the only required
     * elements.
     */
    public static KSerializer<DeviceCommand> serializer() {
        return $serializer.INSTANCE;
    }

    /**
     * Holds only static helpers apart from serializer(); none of them keeps state between calls.
     */
    public static final class Companion {

        // ====== 系统指令（preset） ======
        public static List builtInCommands() {
            // Ten presets, all enabled and none requiring confirmation; none of 1488, 1472 or 448
            // has bit 0x200, so each has isPreset true. With 1472 (0x400|0x100|0x80|0x40) the
            // given argsSpec is kept while payload and permission become "". Names should stay
            // distinct, because matchCall returns the first enabled command whose name matches.
            return CollectionsKt.listOf(new DeviceCommand[]{
                    new DeviceCommand("cmd_time", "get_current_time", "获取当前时间", "获取设备当前日期、星期与时间", null, "get_time", null, null, 1488),
                    new DeviceCommand("cmd_battery", "get_battery", "查询电量", "查询手机当前电量百分比与是否在充电", null, "battery", null, null, 1488),
                    new DeviceCommand("cmd_open_app", "open_app", "打开应用", "打开手机上的应用，可带搜索词直接搜索", "{\"app\":\"应用名，如 b站/淘宝/知乎/京东\",\"query\":\"可选，搜索词\"}", "open_app", null, null, 1472),
                    new DeviceCommand("cmd_open_url", "open_url", "打开网页", "用浏览器打开一个网址", "{\"url\":\"完整网址，http(s) 开头\"}", "open_url", null, null, 1472),
                    new DeviceCommand("cmd_read_calendar", "read_calendar", "读取日历", "读取未来若干天的日历日程列表", "{\"days\":3}", "read_calendar", null, "android.permission.READ_CALENDAR", 448),
                    new DeviceCommand("cmd_add_event", "add_calendar_event", "创建日程", "在系统日历直接创建日程/会议/提醒（如『明天下午3点开会』），创建后可在日历应用查看", "{\"title\":\"日程标题\",\"when\":\"开始时间，支持『明天下午3点』『2025-01-01 09:00』等格式\",\"note\":\"可选备注\"}", "add_calendar_event", null, "android.permission.WRITE_CALENDAR", 448),
                    new DeviceCommand("cmd_alarm", "set_alarm", "设置闹钟", "设置固定时刻的闹钟（起床类提醒），与日历日程无关", "{\"hour\":7,\"minute\":30,\"label\":\"可选备注\"}", "set_alarm", null, null, 1472),
                    new DeviceCommand("cmd_timer", "set_timer", "设置定时器", "打开系统定时器界面（用户确认后启动）", "{\"seconds\":300,\"label\":\"可选备注\"}", "set_timer", null, null, 1472),
                    new DeviceCommand("cmd_app_usage", "read_app_usage", "读取App使用情况", "读取最近若干天各应用的使用时长统计（按使用时长排序），可用来生成使用日志", "{\"days\":1}", "app_usage", null, null, 1472),
                    new DeviceCommand("cmd_weather", "get_weather", "查询天气", "获取用户当前位置与实时天气（温度/天气状况/湿度/风速），回答天气问题时必须用此指令，禁止用网页搜索", "无参数", "weather", null, "android.permission.ACCESS_FINE_LOCATION", 448)});
        }

        // 从近似 JSON 的文本中逐个提取 键:值 对（字符串/数字/布尔），组成参数对象
        public static JsonObject parseArgs(String text) {
            // LinkedHashMap keeps keys in the order they appear; a repeated key keeps its first
            // position but takes the last value, e.g. "a:1, a:2" yields {"a":2}.
            Map map = new LinkedHashMap<>();
            // Matches pairs anywhere in the text, with or without quotes on the key. A value must
            // be a quoted string with no inner quote, an unsigned integer or decimal, or
            // true/false. Anything else is skipped: "days:-3" and "x:null" add nothing. Nested
            // objects flatten, so {"a":{"b":1}} yields only {"b":1}.
            Sequence matches = new Regex("\"?(\\w+)\"?\\s*:\\s*(\"[^\"]*\"|\\d+(?:\\.\\d+)?|true|false)").findAll(text, 0);
            Iterator iterator = matches.iterator();
            while (iterator.hasNext()) {
                MatchResult match = (MatchResult) iterator.next();
                String key = (String) match.getGroupValues().get(1);
                String value = (String) match.getGroupValues().get(2);
                JsonElement parsed;
                // The regex guarantees that a quoted value starts and ends with a quote and holds
                // no other quote, so the loop below strips exactly one quote at each end.
                if (StringsKt.startsWith(value, "\"", false)) {
                    // 去掉首尾的引号
                    char[] quotes = {'"'};
                    int end = value.length() - 1;
                    int start = 0;
                    boolean startFound = false;
                    // Moves start forward past leading quotes, then end backward past trailing
                    // quotes. For "\"相机\"" (length 4) start goes 0→1 and end 3→2; end++ gives 3,
                    // and subSequence(1,3) is 相机. For "\"\"" start runs to 2, past end, and the
                    // result is "".
                    while (start <= end) {
                        char ch = value.charAt(!startFound ? start : end);
                        // Searches the one-element quotes array: quoteIndex ends at 0 when ch is a
                        // quote and at -1 otherwise.
                        int quoteIndex = 0;
                        while (true) {
                            if (quoteIndex >= 1) {
                                quoteIndex = -1;
                                break;
                            }
                            if (ch == quotes[quoteIndex]) {
                                break;
                            }
                            quoteIndex++;
                        }
                        boolean isQuote = quoteIndex >= 0;
                        if (!startFound) {
                            if (!isQuote) {
                                startFound = true;
                                continue;
                            }
                            start++;
                            continue;
                        }
                        if (!isQuote) {
                            break;
                        }
                        end--;
                    }
                    // end is inclusive while the loop runs and becomes exclusive here for
                    // subSequence.
                    end++;
                    parsed = JsonElementKt.JsonPrimitive(value.subSequence(start, end).toString());
                } else if (value.equals("true")) {
                    // A quoted "true" already took the string branch and stays a string; only a
                    // bare true or false reaches these literals.
                    parsed = new JsonLiteral(Boolean.TRUE, false, null);
                } else if (value.equals("false")) {
                    parsed = new JsonLiteral(Boolean.FALSE, false, null);
                } else if (StringsKt.contains(value, '.', false)) {
                    // Any dot means a decimal, e.g. "1.5" becomes the double 1.5; the regex only
                    // lets a single dot through, with digits on both sides.
                    parsed = JsonElementKt.JsonPrimitive(Double.valueOf(Double.parseDouble(value)));
                } else {
                    Long number = StringsKt.toLongOrNull(value);
                    // Integers become longs. A digit run too large for a long, e.g.
                    // 99999999999999999999, makes toLongOrNull return null and is stored as 0.
                    parsed = JsonElementKt.JsonPrimitive(Long.valueOf(number != null ? number.longValue() : 0L));
                }
                map.put(key, parsed);
            }
            // An empty JsonObject, never null, when nothing matched.
            return new JsonObject(map);
        }

        // 把模型输出映射到已启用的本地指令：先按 JSON 解析 "cmd"，失败则用正则找指令名，
        // 最后把短输出中出现的指令名视为其意图；过长或含提问词时不匹配，返回 null
        public static Pair matchCall(String output, ArrayList commands) {
            // Trims and removes a code fence first, so fenced JSON is matched on its inner text.
            // The 300-char limit applies after that step, and longer output returns null without
            // any stage being tried.
            String cleaned = stripCodeFence(StringsKt.trim(output).toString());
            if (cleaned.length() > 300) {
                return null;
            }
            // The first '{' and last '}' bound the candidate JSON, so text around it, e.g. "好的
            // {\"cmd\":\"get_battery\"} 已执行", is cut away. Without such a pair both JSON stages
            // are skipped and only the plain-name stage runs.
            int open = StringsKt.indexOf(cleaned, '{', 0, false);
            int close = StringsKt.lastIndexOf(cleaned, '}', StringsKt.getLastIndex(cleaned), false);
            Map empty = MapsKt.emptyMap();
            if (open >= 0 && close > open) {
                String jsonText = cleaned.substring(open, close + 1);
                try {
                    Json parser = DeviceCommand.json;
                    // A decoding error thrown here is caught below, and the regex stage then runs
                    // on the same jsonText.
                    CommandCall call = (CommandCall) parser.decodeFromString(CommandCall.COMPANION.serializer(), jsonText);
                    DeviceCommand found = null;
                    int size = commands.size();
                    int index = 0;
                    // Takes the first command in list order whose name equals cmd exactly and that
                    // is enabled; a disabled command with that name is passed over, not returned.
                    while (index < size) {
                        DeviceCommand command = (DeviceCommand) commands.get(index);
                        index++;
                        if (Intrinsics.areEqual(command.name, call.cmd) && command.enabled) {
                            found = command;
                            break;
                        }
                    }
                    // When cmd names no enabled command, control falls through to the regex stage
                    // instead of returning. Missing args decode to null and are replaced with an
                    // empty object, so callers always get a JsonObject.
                    if (found != null) {
                        JsonObject args = call.args;
                        JsonObject resolved = args == null ? new JsonObject(empty) : args;
                        return new Pair(found, resolved);
                    }
                } catch (Throwable e) {
                    // 解析失败时改用正则查找指令名
                }
                // The flags are CASE_INSENSITIVE | UNICODE_CASE, and quotes around the value are
                // optional. The captured name is lowercased next, so "Open_App" still finds
                // open_app.
                Pattern pattern = Pattern.compile("\"cmd\"\\s*:\\s*\"?([a-z_0-9]+)\"?", Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
                // Searches only jsonText and takes the first "cmd" pair in it.
                MatchResult match = new Regex(pattern).find(jsonText, 0);
                String group;
                String cmdName;
                if (match != null && (group = (String) match.getGroupValues().get(1)) != null) {
                    // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
                    cmdName = group.toLowerCase(Locale.ROOT);
                } else {
                    cmdName = null;
                }
                if (cmdName != null) {
                    DeviceCommand found = null;
                    int size = commands.size();
                    int index = 0;
                    while (index < size) {
                        DeviceCommand command = (DeviceCommand) commands.get(index);
                        index++;
                        // Same first-enabled-match rule as the JSON stage, now applied to the
                        // lowercased name.
                        if (Intrinsics.areEqual(command.name, cmdName) && command.enabled) {
                            found = command;
                            break;
                        }
                    }
                    if (found != null) {
                        String matchedText = match.getValue();
                        // Replaces the matched cmd pair with "{}" so parseArgs cannot pick it up
                        // as an argument. Example:
                        // {"cmd":"Set_Alarm","args":{"hour":7,"minute":30}} fails the exact match,
                        // matches here as set_alarm, turns into
                        // {{},"args":{"hour":7,"minute":30}}, and parseArgs yields
                        // {"hour":7,"minute":30}.
                        String argsText = StringsKt.replace(jsonText, matchedText, "{}", false);
                        JsonObject args = parseArgs(argsText);
                        return new Pair(found, args);
                    }
                }
            }
            // Reached only after both JSON stages returned nothing, so a reply that holds a valid
            // cmd JSON still matches even when it also contains a question mark.
            List questionWords = CollectionsKt.listOf(new String[]{"?", "？", "是什么", "怎么", "如何", "解释"});
            if (!questionWords.isEmpty()) {
                Iterator iterator = questionWords.iterator();
                while (iterator.hasNext()) {
                    if (StringsKt.contains(cleaned, (String) iterator.next(), false)) {
                        return null;
                    }
                }
            }
            // Disabled commands are dropped before sorting, so they cannot match by name here
            // either.
            ArrayList enabledCommands = new ArrayList<>();
            int size = commands.size();
            int index = 0;
            while (index < size) {
                Object item = commands.get(index);
                index++;
                if (((DeviceCommand) item).enabled) {
                    enabledCommands.add(item);
                }
            }
            // The order comes from CommandNameLengthComparator. Because the first command whose
            // name occurs in the text and passes the length test wins, that order decides between
            // names where one contains the other.
            for (DeviceCommand command : (List<DeviceCommand>) CollectionsKt.sortedWith(enabledCommands, new CommandNameLengthComparator(10))) {
                String commandName = command.name;
                // Case-sensitive search for the first occurrence, so Get_Battery does not match
                // get_battery here, unlike the regex stage.
                int at = StringsKt.indexOf(cleaned, commandName, 0, false);
                if (at >= 0) {
                    int end = commandName.length() + at;
                    if (end < at) {
                        throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + at + ").");
                    }
                    // 去掉指令名后剩余的文本
                    CharSequence rest;
                    // end equals at only for an empty name, which indexOf finds at 0, leaving the
                    // whole text as the remainder.
                    if (end == at) {
                        rest = cleaned.subSequence(0, cleaned.length());
                    } else {
                        // Rebuilds the text without that one occurrence of the name; any later
                        // occurrences stay and count toward the limit below.
                        StringBuilder builder = new StringBuilder(cleaned.length() - (end - at));
                        builder.append(cleaned, 0, at);
                        builder.append(cleaned, end, cleaned.length());
                        rest = builder;
                    }
                    String remaining = rest.toString();
                    int visibleChars = 0;
                    for (int position = 0; position < remaining.length(); position++) {
                        if (!CharsKt.isWhitespace(remaining.charAt(position))) {
                            visibleChars++;
                        }
                    }
                    // At most 40 visible characters may remain besides the name. "好的，我来帮你
                    // get_battery" leaves 7 and matches. A name inside a longer sentence fails,
                    // and the loop tries the next command rather than returning null.
                    if (visibleChars <= 40) {
                        int brace = StringsKt.indexOf(cleaned, '{', at, false);
                        JsonObject args;
                        // Arguments are read only when a '{' starts within 4 characters after the
                        // name ends. "open_app {\"app\":\"相机\"}" has its brace 1 char after and
                        // gives {"app":"相机"}. The object ends at the first '}' after the brace, so
                        // a nested object is cut short, and a missing '}' gives an empty object.
                        if (brace >= 0 && brace - at - commandName.length() <= 4) {
                            int closeBrace = StringsKt.indexOf(cleaned, '}', brace, false);
                            args = closeBrace > brace ? parseArgs(cleaned.substring(brace + 1, closeBrace)) : new JsonObject(empty);
                        } else {
                            args = new JsonObject(empty);
                        }
                        return new Pair(command, args);
                    }
                }
            }
            // Null when no stage found an enabled command.
            return null;
        }

        // 把模型生成的配置转成 url_scheme 类型的自定义指令，配置不合法时返回 null
        public static DeviceCommand parseGenerated(Companion companion, String output) {
            // The id is fixed before any parsing: "ai_" followed by the current time in epoch
            // milliseconds.
            String id = "ai_" + System.currentTimeMillis();
            // Same trim and fence removal as matchCall; replies over 2000 chars, or without any
            // '{', give null.
            String cleaned = stripCodeFence(StringsKt.trim(output).toString());
            int length = cleaned.length();
            DeviceCommand command = null;
            Object result = null;
            if (length <= 2000 && StringsKt.contains(cleaned, "{", false)) {
                int open = StringsKt.indexOf(cleaned, '{', 0, false);
                int close = StringsKt.lastIndexOf(cleaned, '}', StringsKt.getLastIndex(cleaned), false);
                // Needs a '}' after the first '{'; otherwise the method returns null without
                // decoding.
                if (close > open) {
                    Object outcome;
                    try {
                        Json parser = DeviceCommand.json;
                        // close becomes exclusive before substring, so the last '}' stays in
                        // jsonText.
                        close++;
                        String jsonText = cleaned.substring(open, close);
                        // All GeneratedConfig fields are optional and default to "", so a missing
                        // key does not throw; any exception raised while decoding is caught and
                        // turned into a Failure below.
                        GeneratedConfig config = (GeneratedConfig) parser.decodeFromString(
                                GeneratedConfig.COMPANION.serializer(), jsonText);
                        String name = StringsKt.trim(config.name).toString().toLowerCase(Locale.ROOT);
                        // The trimmed, lowercased name must start with a letter and hold only
                        // letters, digits and underscores: " Kugou_Search " becomes kugou_search
                        // and passes, while "kugou-search" or "1search" gives null.
                        Pattern pattern = Pattern.compile("^[a-z][a-z0-9_]*$");
                        if (!pattern.matcher(name).matches()) {
                            // command is still null at this point, so each of these early returns
                            // yields null.
                            return command;
                        }
                        String payload = StringsKt.trim(config.payload).toString();
                        if (!StringsKt.contains(payload, "://", false) || payload.length() > 500) {
                            return command;
                        }
                        String rawDisplayName = StringsKt.trim(config.displayName).toString();
                        // A blank display name falls back to the validated call name.
                        String displayName = StringsKt.isBlank(rawDisplayName) ? name : rawDisplayName;
                        String description = StringsKt.trim(config.description).toString();
                        String rawArgsSpec = StringsKt.trim(config.argsSpec).toString();
                        // A blank argsSpec becomes a single q argument, matching the {q}
                        // placeholder that the prompt defines for URI templates.
                        String argsSpec = StringsKt.isBlank(rawArgsSpec) ? "{\"q\":\"内容\"}" : rawArgsSpec;
                        // 1920 is 0x400|0x200|0x100|0x80: bit 0x200 makes isPreset false and bit
                        // 0x400 makes requiredPermission "", while argsSpec and payload are kept;
                        // actionType is always url_scheme.
                        outcome = new DeviceCommand(id, name, displayName, description, argsSpec, "url_scheme", payload, null, 1920);
                    } catch (Throwable e) {
                        // Any exception becomes a Result.Failure, which leaves result null, so
                        // decoding errors end in a null return instead of propagating.
                        outcome = new Result.Failure(e);
                    }
                    if (!(outcome instanceof Result.Failure)) {
                        result = outcome;
                    }
                    command = (DeviceCommand) result;
                }
            }
            return command;
        }

        // 去掉 ``` 代码围栏
        public static String stripCodeFence(String raw) {
            // Only text that starts with ``` changes. The whole first line, such as ```json, is
            // dropped, then a trailing ``` is removed and the rest trimmed:
            // "```json\n{\"a\":1}\n```" becomes {"a":1}. A fence with no newline, such as a lone
            // ```, comes back unchanged.
            if (StringsKt.startsWith(raw, "```", false)) {
                int newline = StringsKt.indexOf(raw, '\n', 0, false);
                if (newline >= 0) {
                    newline++;
                    String body = raw.substring(newline);
                    return StringsKt.trim(StringsKt.endsWith(StringsKt.trimEnd(body).toString(), "```", false)
                            ? StringsKt.removeSuffix(StringsKt.trimEnd(body).toString(), "```")
                            : body).toString();
                }
            }
            return raw;
        }

        /**
         * Instance method returning the same DeviceCommand serializer that
         * DeviceCommand.serializer() gives.
         */
        public final KSerializer serializer() {
            return DeviceCommand.$serializer.INSTANCE;
        }

        /**
         * Shape of the JSON a model sends to call a command, a cmd name and an optional args
         * object; only matchCall's first stage decodes it.
         */
        public static final class CommandCall {

            /**
             * matchCall gets this type's decoder through COMPANION.serializer().
             */
            public static final CallCompanion COMPANION = new CallCompanion();

            public final String cmd;
            public final JsonObject args;

            /**
             * Bit 1 marks cmd as present and bit 2 marks args. An absent cmd becomes "" and absent
             * args null, so decoding {} succeeds with cmd "" and args null.
             */
            public CommandCall(int seen1, String cmd, JsonObject args) {
                this.cmd = (seen1 & 1) == 0 ? "" : cmd;
                if ((seen1 & 2) == 0) {
                    this.args = null;
                    return;
                }
                this.args = args;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof CommandCall)) {
                    return false;
                }
                CommandCall call = (CommandCall) other;
                if (!Intrinsics.areEqual(cmd, call.cmd)) {
                    return false;
                }
                if (!Intrinsics.areEqual(args, call.args)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // cmd's hash times 31 plus args' hash, with 0 for null args; cmd is not null after
                // decoding, because a missing one becomes "".
                int result = this.cmd.hashCode() * 31;
                JsonObject args = this.args;
                return result + (args == null ? 0 : args.hashCode());
            }

            @Override
            public final String toString() {
                return "CommandCall(cmd=" + this.cmd + ", args=" + this.args + ")";
            }

            /**
             * Registers two optional elements, cmd at index 0 and args at index 1; decoding an
             * element sets bit 1<<index in the seen mask passed to the constructor.
             */
            @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
            public static final class $serializer implements GeneratedSerializer {

                public static final $serializer INSTANCE = new $serializer();
                public static final int $stable;
                private static final SerialDescriptor descriptor;

                static {
                    $stable = 8;
                    PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor("com.renrilin.app.domain.model.DeviceCommand.Companion.CommandCall", INSTANCE, 2);
                    serialDescriptor$kotlinx_serialization_core.addElement("cmd", true);
                    serialDescriptor$kotlinx_serialization_core.addElement("args", true);
                    descriptor = serialDescriptor$kotlinx_serialization_core;
                }

                private $serializer() {
                }

                @Override
                public final KSerializer[] childSerializers() {
                    // args goes through a nullable JsonObject serializer, so an explicit JSON null
                    // is accepted and stored as null.
                    KSerializer argsSerializer = BuiltinSerializersKt.getNullable(JsonObjectSerializer.INSTANCE);
                    return new KSerializer[]{StringSerializer.INSTANCE, argsSerializer};
                }

                /**
                 * Reads elements until DECODE_DONE, in whatever order the decoder reports them. A
                 * later duplicate overwrites the earlier value, and an index other than 0 or 1
                 * throws UnknownFieldException.
                 */
                @Override
                public final CommandCall deserialize(Decoder decoder) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(serialDesc);
                    String cmd = null;
                    boolean reading = true;
                    int seen = 0;
                    JsonObject args = null;
                    while (reading) {
                        int index = composite.decodeElementIndex(serialDesc);
                        if (index != CompositeDecoder.DECODE_DONE) {
                            if (index != 0) {
                                if (index != 1) {
                                    throw new UnknownFieldException(index);
                                }
                                args = (JsonObject) composite.decodeNullableSerializableElement(serialDesc, 1, JsonObjectSerializer.INSTANCE, args);
                                seen |= 2;
                                continue;
                            }
                            cmd = composite.decodeStringElement(serialDesc, 0);
                            seen |= 1;
                            continue;
                        }
                        reading = false;
                    }
                    composite.endStructure(serialDesc);
                    return new CommandCall(seen, cmd, args);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * cmd is written only when it is not "" and args only when it is not null, unless
                 * the encoder asks for defaults, so the output decodes back to an equal
                 * CommandCall.
                 */
                public final void serialize(Encoder encoder, CommandCall value) {
                    JsonObject args = value.args;
                    String cmd = value.cmd;
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(serialDesc);
                    if (composite.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(cmd, "")) {
                        composite.encodeStringElement(serialDesc, 0, cmd);
                    }
                    if (composite.shouldEncodeElementDefault(serialDesc, 1) || args != null) {
                        composite.encodeNullableSerializableElement(serialDesc, 1, JsonObjectSerializer.INSTANCE, args);
                    }
                    composite.endStructure(serialDesc);
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                /**
                 * Bridge for the untyped interface method; a value that is not a CommandCall
                 * throws ClassCastException.
                 */
                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (CommandCall) value);
                }
            }

            public static final class CallCompanion {
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }

        /**
         * Five strings the model fills in when asked to define a command; parseGenerated trims and
         * checks them, and none of them is required.
         */
        public static final class GeneratedConfig {

            /**
             * parseGenerated gets this type's decoder through COMPANION.serializer().
             */
            public static final ConfigCompanion COMPANION = new ConfigCompanion();

            public final String name;
            public final String displayName;
            public final String description;
            public final String argsSpec;
            public final String payload;

            /**
             * Bits 1, 2, 4, 8 and 0x10 mark name, displayName, description, argsSpec and payload.
             * Each missing one becomes "", so the trim and isBlank calls in parseGenerated never
             * see null.
             */
            public GeneratedConfig(int seen1, String name, String displayName, String description, String argsSpec, String payload) {
                if ((seen1 & 1) == 0) {
                    this.name = "";
                } else {
                    this.name = name;
                }
                if ((seen1 & 2) == 0) {
                    this.displayName = "";
                } else {
                    this.displayName = displayName;
                }
                if ((seen1 & 4) == 0) {
                    this.description = "";
                } else {
                    this.description = description;
                }
                if ((seen1 & 8) == 0) {
                    this.argsSpec = "";
                } else {
                    this.argsSpec = argsSpec;
                }
                if ((seen1 & 0x10) == 0) {
                    this.payload = "";
                    return;
                }
                this.payload = payload;
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof GeneratedConfig)) {
                    return false;
                }
                GeneratedConfig config = (GeneratedConfig) other;
                if (!Intrinsics.areEqual(name, config.name)) {
                    return false;
                }
                if (!Intrinsics.areEqual(displayName, config.displayName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(description, config.description)) {
                    return false;
                }
                if (!Intrinsics.areEqual(argsSpec, config.argsSpec)) {
                    return false;
                }
                if (!Intrinsics.areEqual(payload, config.payload)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                // Same pattern as DeviceCommand.hashCode, over the five fields, with payload's
                // hash added last.
                int result = HashHelpers.mixString(HashHelpers.mixString(HashHelpers.mixString(
                        this.name.hashCode() * 31, 31, this.displayName), 31, this.description), 31, this.argsSpec);
                return this.payload.hashCode() + result;
            }

            @Override
            public final String toString() {
                return "GeneratedConfig(name=" + this.name + ", displayName=" + this.displayName + ", description=" + this.description + ", argsSpec=" + this.argsSpec + ", payload=" + this.payload + ')';
            }

            /**
             * Five optional string elements at indices 0 to 4; decoding one sets bit 1<<index in
             * the seen mask.
             */
            @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
            public static final class $serializer implements GeneratedSerializer {

                public static final $serializer INSTANCE = new $serializer();
                public static final int $stable;
                private static final SerialDescriptor descriptor;

                static {
                    $stable = 8;
                    PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor("com.renrilin.app.domain.model.DeviceCommand.Companion.GeneratedConfig", INSTANCE, 5);
                    serialDescriptor$kotlinx_serialization_core.addElement("name", true);
                    serialDescriptor$kotlinx_serialization_core.addElement("displayName", true);
                    serialDescriptor$kotlinx_serialization_core.addElement("description", true);
                    serialDescriptor$kotlinx_serialization_core.addElement("argsSpec", true);
                    serialDescriptor$kotlinx_serialization_core.addElement("payload", true);
                    descriptor = serialDescriptor$kotlinx_serialization_core;
                }

                private $serializer() {
                }

                @Override
                public final KSerializer[] childSerializers() {
                    KSerializer string = StringSerializer.INSTANCE;
                    return new KSerializer[]{string, string, string, string, string};
                }

                /**
                 * Example: {"name":"x","payload":"y"} gives seen 0x11, so displayName, description
                 * and argsSpec fall back to "" in the constructor; an index beyond 4 throws
                 * UnknownFieldException.
                 */
                @Override
                public final GeneratedConfig deserialize(Decoder decoder) {
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeDecoder composite = decoder.beginStructure(serialDesc);
                    int seen = 0;
                    String name = null;
                    String displayName = null;
                    String description = null;
                    String argsSpec = null;
                    String payload = null;
                    boolean reading = true;
                    while (reading) {
                        int index = composite.decodeElementIndex(serialDesc);
                        switch (index) {
                            case CompositeDecoder.DECODE_DONE:
                                reading = false;
                                continue;
                            case 0:
                                name = composite.decodeStringElement(serialDesc, 0);
                                seen |= 1;
                                continue;
                            case 1:
                                displayName = composite.decodeStringElement(serialDesc, 1);
                                seen |= 2;
                                continue;
                            case 2:
                                description = composite.decodeStringElement(serialDesc, 2);
                                seen |= 4;
                                continue;
                            case 3:
                                argsSpec = composite.decodeStringElement(serialDesc, 3);
                                seen |= 8;
                                continue;
                            case 4:
                                payload = composite.decodeStringElement(serialDesc, 4);
                                seen |= 0x10;
                                continue;
                            default:
                                throw new UnknownFieldException(index);
                        }
                    }
                    composite.endStructure(serialDesc);
                    return new GeneratedConfig(seen, name, displayName, description, argsSpec, payload);
                }

                @Override
                public final SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                /**
                 * Each field equal to "" is left out unless the encoder asks for defaults, and a
                 * left-out field decodes back to "", so a round trip keeps the value.
                 */
                public final void serialize(Encoder encoder, GeneratedConfig value) {
                    String payload = value.payload;
                    String argsSpec = value.argsSpec;
                    String description = value.description;
                    String displayName = value.displayName;
                    String name = value.name;
                    SerialDescriptor serialDesc = $serializer.descriptor;
                    CompositeEncoder composite = encoder.beginStructure(serialDesc);
                    if (composite.shouldEncodeElementDefault(serialDesc, 0) || !Intrinsics.areEqual(name, "")) {
                        composite.encodeStringElement(serialDesc, 0, name);
                    }
                    if (composite.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(displayName, "")) {
                        composite.encodeStringElement(serialDesc, 1, displayName);
                    }
                    if (composite.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(description, "")) {
                        composite.encodeStringElement(serialDesc, 2, description);
                    }
                    if (composite.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(argsSpec, "")) {
                        composite.encodeStringElement(serialDesc, 3, argsSpec);
                    }
                    if (composite.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(payload, "")) {
                        composite.encodeStringElement(serialDesc, 4, payload);
                    }
                    composite.endStructure(serialDesc);
                }

                @Override
                public KSerializer[] typeParametersSerializers() {
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public void serialize(Encoder encoder, Object value) {
                    serialize(encoder, (GeneratedConfig) value);
                }
            }

            public static final class ConfigCompanion {
                public final KSerializer serializer() {
                    return $serializer.INSTANCE;
                }
            }
        }
    }

    static {
        // The example reply in the prompt uses a web search address with a {q} placeholder as its
        // payload, which passes parseGenerated's "://" check.
        systemPrompt = "你是设备指令配置生成器。用户会用一句自然语言描述想要的手机指令功能，你把它转成一行 JSON 配置，不要输出任何其他文字：\n{\"name\":\"英文调用名小写下划线\",\"displayName\":\"中文显示名\",\"description\":\"给AI看的功能描述（何时该调用）\",\"argsSpec\":\"参数JSON示例\",\"payload\":\"URI模板\"}\nURI 模板规则：{q} 为用户输入占位符（如搜索词）；无参数指令直接写完整网址。\n已知应用 scheme（优先使用；未列出的应用或不确定时，用网页搜索地址 https://m.baidu.com/s?wd={q} 兜底）：\nbilibili://search?keyword={q}（B站）、taobao://s.taobao.com/search?q={q}（淘宝）、zhihu://search?q={q}（知乎）、\nsnssdk1128://search/trending?keyword={q}（抖音）、orpheus://search?keyword={q}（网易云）、baiduboxapp://search?word={q}（百度）、\nsinaweibo://searchall?q={q}（微博）、xhsdiscover://search/result?keyword={q}（小红书）。\n示例：用户说『帮我做个用酷狗搜歌的指令』→ 输出 {\"name\":\"kugou_search\",\"displayName\":\"酷狗搜歌\",\"description\":\"在酷狗音乐搜索歌曲\",\"argsSpec\":\"{\\\"q\\\":\\\"歌名或歌手\\\"}\",\"payload\":\"https://m.baidu.com/s?wd={q} 酷狗\"}（酷狗无已知 scheme 用网页兜底）。";
    }

    /**
     * The descriptor marks id and name required and the other nine elements optional; element
     * index i corresponds to bit 1<<i in the seen mask.
     */
    @Deprecated(message = "This synthesized declaration should not be used directly", level = DeprecationLevel.HIDDEN)
    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE = new $serializer();
        public static final int $stable;
        private static final SerialDescriptor descriptor;

        static {
            $stable = 8;
            PluginGeneratedSerialDescriptor serialDescriptor$kotlinx_serialization_core = new PluginGeneratedSerialDescriptor("com.renrilin.app.domain.model.DeviceCommand", INSTANCE, 11);
            serialDescriptor$kotlinx_serialization_core.addElement("id", false);
            serialDescriptor$kotlinx_serialization_core.addElement("name", false);
            serialDescriptor$kotlinx_serialization_core.addElement("displayName", true);
            serialDescriptor$kotlinx_serialization_core.addElement("description", true);
            serialDescriptor$kotlinx_serialization_core.addElement("argsSpec", true);
            serialDescriptor$kotlinx_serialization_core.addElement("actionType", true);
            serialDescriptor$kotlinx_serialization_core.addElement("actionPayload", true);
            serialDescriptor$kotlinx_serialization_core.addElement("enabled", true);
            serialDescriptor$kotlinx_serialization_core.addElement("requireConfirm", true);
            serialDescriptor$kotlinx_serialization_core.addElement("isPreset", true);
            serialDescriptor$kotlinx_serialization_core.addElement("requiredPermission", true);
            descriptor = serialDescriptor$kotlinx_serialization_core;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer[] childSerializers() {
            KSerializer string = StringSerializer.INSTANCE;
            // Order must follow the element indices: strings at 0 to 6, booleans at 7 to 9, and a
            // string at 10.
            return new KSerializer[]{string, string, string, string, string, string, string, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE, string};
        }

        /**
         * Strings start null and booleans false, but each element not seen gets its default in the
         * seen-mask constructor. Example: {"id":"a","name":"b","enabled":false} gives seen 0x83,
         * so enabled is false and every other optional field takes its default.
         */
        @Override
        public final DeviceCommand deserialize(Decoder decoder) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeDecoder composite = decoder.beginStructure(serialDesc);
            int seen = 0;
            boolean enabled = false;
            boolean requireConfirm = false;
            boolean isPreset = false;
            String id = null;
            String name = null;
            String displayName = null;
            String description = null;
            String argsSpec = null;
            String actionType = null;
            String actionPayload = null;
            String requiredPermission = null;
            boolean reading = true;
            while (reading) {
                int index = composite.decodeElementIndex(serialDesc);
                switch (index) {
                    case CompositeDecoder.DECODE_DONE:
                        reading = false;
                        continue;
                    case 0:
                        id = composite.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                        continue;
                    case 1:
                        name = composite.decodeStringElement(serialDesc, 1);
                        seen |= 2;
                        continue;
                    case 2:
                        displayName = composite.decodeStringElement(serialDesc, 2);
                        seen |= 4;
                        continue;
                    case 3:
                        description = composite.decodeStringElement(serialDesc, 3);
                        seen |= 8;
                        continue;
                    case 4:
                        argsSpec = composite.decodeStringElement(serialDesc, 4);
                        seen |= 0x10;
                        continue;
                    case 5:
                        actionType = composite.decodeStringElement(serialDesc, 5);
                        seen |= 0x20;
                        continue;
                    case 6:
                        actionPayload = composite.decodeStringElement(serialDesc, 6);
                        seen |= 0x40;
                        continue;
                    case 7:
                        enabled = composite.decodeBooleanElement(serialDesc, 7);
                        seen |= 0x80;
                        continue;
                    case 8:
                        requireConfirm = composite.decodeBooleanElement(serialDesc, 8);
                        seen |= 0x100;
                        continue;
                    case 9:
                        isPreset = composite.decodeBooleanElement(serialDesc, 9);
                        seen |= 0x200;
                        continue;
                    case 10:
                        requiredPermission = composite.decodeStringElement(serialDesc, 10);
                        seen |= 0x400;
                        continue;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            composite.endStructure(serialDesc);
            return new DeviceCommand(seen, id, name, displayName, description, argsSpec, actionType, actionPayload, enabled, requireConfirm, isPreset, requiredPermission);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * id and name are always written; each other field is written only when it differs from
         * the default the seen-mask constructor would fill in, or when the encoder asks for
         * defaults, so encoding then decoding gives an equal command.
         */
        public final void serialize(Encoder encoder, DeviceCommand value) {
            SerialDescriptor serialDesc = $serializer.descriptor;
            CompositeEncoder composite = encoder.beginStructure(serialDesc);
            String id = value.id;
            String requiredPermission = value.requiredPermission;
            boolean isPreset = value.isPreset;
            boolean requireConfirm = value.requireConfirm;
            boolean enabled = value.enabled;
            String actionPayload = value.actionPayload;
            String actionType = value.actionType;
            String argsSpec = value.argsSpec;
            String description = value.description;
            String displayName = value.displayName;
            composite.encodeStringElement(serialDesc, 0, id);
            composite.encodeStringElement(serialDesc, 1, value.name);
            if (composite.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(displayName, "")) {
                composite.encodeStringElement(serialDesc, 2, displayName);
            }
            if (composite.shouldEncodeElementDefault(serialDesc, 3) || !Intrinsics.areEqual(description, "")) {
                composite.encodeStringElement(serialDesc, 3, description);
            }
            // The omitted default is "无参数", not "", so commands built with bit 0x10 leave argsSpec
            // out.
            if (composite.shouldEncodeElementDefault(serialDesc, 4) || !Intrinsics.areEqual(argsSpec, "无参数")) {
                composite.encodeStringElement(serialDesc, 4, argsSpec);
            }
            // open_url is the omitted default type, e.g. for the cmd_open_url preset; every other
            // type, url_scheme included, is written out.
            if (composite.shouldEncodeElementDefault(serialDesc, 5) || !Intrinsics.areEqual(actionType, "open_url")) {
                composite.encodeStringElement(serialDesc, 5, actionType);
            }
            if (composite.shouldEncodeElementDefault(serialDesc, 6) || !Intrinsics.areEqual(actionPayload, "")) {
                composite.encodeStringElement(serialDesc, 6, actionPayload);
            }
            // Written only when false, since a missing field decodes as enabled.
            if (composite.shouldEncodeElementDefault(serialDesc, 7) || !enabled) {
                composite.encodeBooleanElement(serialDesc, 7, enabled);
            }
            if (composite.shouldEncodeElementDefault(serialDesc, 8) || requireConfirm) {
                composite.encodeBooleanElement(serialDesc, 8, requireConfirm);
            }
            // Written only when true, which covers every built-in command.
            if (composite.shouldEncodeElementDefault(serialDesc, 9) || isPreset) {
                composite.encodeBooleanElement(serialDesc, 9, isPreset);
            }
            if (composite.shouldEncodeElementDefault(serialDesc, 10) || !Intrinsics.areEqual(requiredPermission, "")) {
                composite.encodeStringElement(serialDesc, 10, requiredPermission);
            }
            composite.endStructure(serialDesc);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        /**
         * Bridge for the untyped interface method; a value that is not a DeviceCommand throws
         * ClassCastException.
         */
        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize(encoder, (DeviceCommand) value);
        }
    }

    // 反序列化用：seen1 的各位表示对应字段是否出现，未出现的字段取默认值
    public DeviceCommand(int seen1, String id, String name, String displayName, String description, String argsSpec, String actionType, String actionPayload, boolean enabled, boolean requireConfirm, boolean isPreset, String requiredPermission) {
        // Bits 1 and 2 (id and name) are required. For example, seen 0x81 gives 0x81 & 3 = 1, not
        // 3, so throwMissingFieldException throws before any field is set.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
        }
        this.id = id;
        this.name = name;
        if ((seen1 & 4) == 0) {
            this.displayName = "";
        } else {
            this.displayName = displayName;
        }
        if ((seen1 & 8) == 0) {
            this.description = "";
        } else {
            this.description = description;
        }
        if ((seen1 & 0x10) == 0) {
            // argsSpec and actionType default to non-empty texts, "无参数" and "open_url", the same
            // values that serialize treats as defaults and omits.
            this.argsSpec = "无参数";
        } else {
            this.argsSpec = argsSpec;
        }
        if ((seen1 & 0x20) == 0) {
            this.actionType = "open_url";
        } else {
            this.actionType = actionType;
        }
        if ((seen1 & 0x40) == 0) {
            this.actionPayload = "";
        } else {
            this.actionPayload = actionPayload;
        }
        if ((seen1 & 0x80) == 0) {
            // A command stored without an enabled field loads as enabled.
            this.enabled = true;
        } else {
            this.enabled = enabled;
        }
        if ((seen1 & 0x100) == 0) {
            this.requireConfirm = false;
        } else {
            this.requireConfirm = requireConfirm;
        }
        if ((seen1 & 0x200) == 0) {
            // Decoded commands default to not preset, unlike the defaults constructor, so a preset
            // keeps its flag only because serialize writes isPreset when it is true.
            this.isPreset = false;
        } else {
            this.isPreset = isPreset;
        }
        if ((seen1 & 0x400) == 0) {
            this.requiredPermission = "";
            return;
        }
        this.requiredPermission = requiredPermission;
    }
}
