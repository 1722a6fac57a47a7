package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.os.ExecutorCompat;
import androidx.core.util.ObjectsCompat;
import kotlin.Result;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public abstract class ContextUtils {
    public static final Object UNUSED_MARKER = new Object();

    /**
     * Checks a permission for the current process. Below API 33 the notification
     * permission is answered by whether notifications are enabled.
     */
    public static int checkSelfPermission(Context context, String permission) {
        // Returns PERMISSION_GRANTED or PERMISSION_DENIED. Before API 33 the
        // notification permission is not a runtime permission, so the notification setting answers
        // for it.
        if (permission != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
                    return PackageManager.PERMISSION_GRANTED;
                }
                return PackageManager.PERMISSION_DENIED;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission is passed to ObjectsCompat.requireNonNull, which throws.
        ObjectsCompat.requireNonNull(permission, "permission must be non-null");
        return 0;
    }

    /**
     * Reads a {@code [host, port]} array stored under the given key, or returns null if it cannot be read.
     */
    public static InetSocketAddress getInetSocketAddress(JsonObject jsonObject, String key) {
        // Returns null on any failure: a missing key, a non-array value, fewer than two items, an
        // unresolvable host, a non-numeric port, or a port outside 0 to 65535. getByName may
        // perform a blocking DNS lookup.
        Object result;
        try {
            JsonElement element = jsonObject.get(key);
            if (element == null) {
                // The throw sends a missing key to the catch, so it also yields null.
                throw new NullPointerException();
            }
            JsonArray jsonArray;
            if (element instanceof JsonArray) {
                jsonArray = (JsonArray) element;
            } else {
                jsonArray = null;
            }
            if (jsonArray == null) {
                JsonElementKt.getJsonArray(element);
                throw null;
            }
            result = new InetSocketAddress(InetAddress.getByName(JsonElementKt.getJsonPrimitive(jsonArray.get(0)).getContent()),
                    Integer.parseInt(JsonElementKt.getJsonPrimitive(jsonArray.get(1)).getContent()));
        } catch (Throwable e) {
            // The failure is wrapped in Result.Failure and then turned into null below.
            result = new Result.Failure(e);
        }
        return (InetSocketAddress) (!(result instanceof Result.Failure) ? result : null);
    }

    public static Executor getMainExecutor(Context context) {
        // From API 28 the executor comes from the context. Earlier versions wrap a Handler on the main
        // looper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return context.getMainExecutor();
        }
        Handler handler = new Handler(context.getMainLooper());
        return ExecutorCompat.create(handler);
    }

    /**
     * A minimal format function, which only handles {@code %s} placeholders.
     *
     * Each argument is converted with {@link Object#toString()} ({@code "null"} for null; an argument
     * whose {@code toString} throws is logged and replaced by a description), and each {@code %s}
     * occurrence is replaced with its corresponding argument string.
     *
     * If there are more arguments than placeholders, the extra arguments are appended to the end of
     * the message in square braces; placeholders without an argument are left as-is. E.g.:
     *
     * <pre>
     * lenientFormat("I ate %s pies.", 8, "A", "B")   // "I ate 8 pies. [A, B]"
     * lenientFormat("I ate %s pies.")                // "I ate %s pies."
     * </pre>
     */
    public static String lenientFormat(String template, Object... args) {
        // Arguments are replaced in place, so an array passed directly by the caller ends up
        // holding strings. A null template throws at template.length().
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            String text;
            if (arg == null) {
                text = "null";
            } else {
                try {
                    text = arg.toString();
                } catch (Exception e) {
                    String objectToString = String.join("", arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = String.join("", "<", objectToString, " threw ", e.getClass().getName(), ">");
                }
            }
            args[i] = text;
        }
        // Allowing 16 characters per argument is only a capacity hint, and longer strings still
        // fit.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;
        int argIndex = 0;
        // The loop stops when arguments run out, which leaves any remaining placeholders as
        // literal text.
        while (argIndex < args.length) {
            int placeholderStart = template.indexOf("%s", templateStart);
            if (placeholderStart == -1) {
                break;
            }
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex]);
            argIndex++;
            templateStart = placeholderStart + 2;
        }
        builder.append(template, templateStart, template.length());
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex]);
            for (int i = argIndex + 1; i < args.length; i++) {
                builder.append(", ");
                builder.append(args[i]);
            }
            builder.append(']');
        }
        return builder.toString();
    }
}
