package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class ContextUtils {
    public static final h7 UNUSED_MARKER = new h7(22);

    /**
     * Checks a permission for the current process. Below API 33 the notification
     * permission is answered by whether notifications are enabled.
     */
    public static int checkPermission(Context context, String permission) {
        // Returns 0 for granted and -1 for denied, the PackageManager values. Before API 33 the
        // notification permission is not a runtime permission, so the notification setting answers
        // for it.
        if (permission != null) {
            if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
                if (new jx1(context).a.areNotificationsEnabled()) {
                    return 0;
                }
                return -1;
            }
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
        }
        // A null permission is passed to t31.g, and 0 is returned if that call comes back.
        t31.g("permission must be non-null");
        return 0;
    }

    /**
     * Reads a {@code [host, port]} array stored under the given key, or returns null if it cannot be read.
     */
    public static InetSocketAddress getInetSocketAddress(hb1 jsonObject, String key) {
        // Returns null on any failure: a missing key, a non-array value, fewer than two items, an
        // unresolvable host, a non-numeric port, or a port outside 0 to 65535. getByName may
        // perform a blocking DNS lookup.
        Object result;
        try {
            Object element = jsonObject.get(key);
            if (element == null) {
                // The throw sends a missing key to the catch, so it also yields null.
                throw new NullPointerException();
            }
            ra1 jsonElement = (ra1) element;
            da1 jsonArray;
            if (jsonElement instanceof da1) {
                jsonArray = (da1) jsonElement;
            } else {
                jsonArray = null;
            }
            if (jsonArray == null) {
                sa1.c(jsonElement, "JsonArray");
                throw null;
            }
            List items = jsonArray.g;
            result = new InetSocketAddress(InetAddress.getByName(sa1.f((ra1) items.get(0)).b()),
                    Integer.parseInt(sa1.f((ra1) items.get(1)).b()));
        } catch (Throwable e) {
            // The failure is wrapped in ri2 and then turned into null below.
            result = new ri2(e);
        }
        return (InetSocketAddress) (!(result instanceof ri2) ? result : null);
    }

    public static Executor getMainExecutor(Context context) {
        // From API 28 the executor comes from h60.e. Earlier versions wrap a Handler on the main
        // looper.
        if (Build.VERSION.SDK_INT >= 28) {
            return h60.e(context);
        }
        Handler handler = new Handler(context.getMainLooper());
        return new cp0(handler, 0);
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
     * formatPlaceholders("I ate %s pies.", 8, "A", "B")   // "I ate 8 pies. [A, B]"
     * formatPlaceholders("I ate %s pies.")                // "I ate %s pies."
     * </pre>
     */
    public static String formatPlaceholders(String template, Object... args) {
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
                    String objectToString = lp.j(arg.getClass().getName(), "@",
                            Integer.toHexString(System.identityHashCode(arg)));
                    Logger.getLogger("com.google.common.base.Strings")
                            .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            "Exception during lenientFormat for ".concat(objectToString), e);
                    text = lp.k("<", objectToString, " threw ", e.getClass().getName(), ">");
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
