/*
 * Builds one telemetry record when a task finishes and posts it to the client manager's handler as
 * message 18. onComplete first requires that the manager may report and that root telemetry is
 * absent or enabled. It then looks up the live connection for clientKey, takes timing, batch and
 * count settings from root telemetry, and, for a client with connection info that is not
 * connecting, from the per-connection config chosen by findRateLimitConfig. Finally it turns the
 * task outcome into result and error codes.
 */
package unnamed;

import android.os.Handler;
import android.os.SystemClock;

import com.google.android.gms.common.api.Status;

public final class RateLimitCompletion implements CompletionListener {
    public final int clientId;
    public final ClientKey clientKey;
    public final ClientManager manager;
    public final long startElapsedMillis;
    public final long windowMillis;

    public RateLimitCompletion(ClientManager manager, int clientId, ClientKey clientKey, long windowMillis, long startElapsedMillis) {
        this.manager = manager;
        this.clientId = clientId;
        this.clientKey = clientKey;
        this.windowMillis = windowMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    /**
     * Returns the connection's telemetry config only when all of these hold: it exists and is
     * enabled; the id is on the include list, or, when there is no include list, not on the
     * exclude list; and invocationCount is below maxCount. For example, includedIds {5, 7} with id
     * 6 gives null.
     */
    public static TelemetryConfig findRateLimitConfig(ClientConnection rateLimitState, com.google.android.gms.common.internal.BaseGmsClientStub client, int statusCode) {
        ConnectionInfo connectionInfo = client.connectionInfo;
        TelemetryConfig config = connectionInfo == null ? null : connectionInfo.telemetryConfig;
        if (config == null || !config.enabled) {
            return null;
        }
        int[] includedIds = config.includedIds;
        if (includedIds != null) {
            // only ids on the include list are reported
            int length = includedIds.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    return null;
                }
                if (includedIds[i] == statusCode) {
                    break;
                }
                i++;
            }
        } else {
            int[] excludedIds = config.excludedIds;
            if (excludedIds != null) {
                int length2 = excludedIds.length;
                for (int i2 = 0; i2 < length2; i2++) {
                    if (excludedIds[i2] == statusCode) {
                        return null;
                    }
                }
            }
        }
        // For example, maxCount 10 with 10 invocations already counted gives null.
        if (rateLimitState.invocationCount < config.maxCount) {
            return config;
        }
        return null;
    }

    @Override
    public final void onComplete(PendingTask task) {
        if (this.manager.canReport()) {
            RootTelemetry rootTelemetry = (RootTelemetry) TelemetryHolder.getInstance().config;
            if (rootTelemetry == null || rootTelemetry.enabled) {
                // If the connection for clientKey is gone, nothing is reported.
                ClientConnection connection = (ClientConnection) this.manager.clients.get(this.clientKey);
                if (connection == null) {
                    return;
                }
                ApiClient apiClient = connection.client;
                if (!(apiClient instanceof com.google.android.gms.common.internal.BaseGmsClientStub)) {
                    return;
                }
                com.google.android.gms.common.internal.BaseGmsClientStub client = (com.google.android.gms.common.internal.BaseGmsClientStub) apiClient;
                // Timing is recorded only when windowMillis is positive and the root and
                // per-client flags allow it.
                boolean recordTiming = this.windowMillis > 0;
                int clientCode = client.serviceId;
                int version;
                int batchPeriod;
                int maxCount;
                if (rootTelemetry != null) {
                    recordTiming &= rootTelemetry.recordTiming;
                    batchPeriod = rootTelemetry.batchPeriodMillis;
                    maxCount = rootTelemetry.maxCount;
                    version = rootTelemetry.version;
                    // When the client has connection info and isConnecting() is false, its config is
                    // required; a null config drops the report entirely.
                    if (client.connectionInfo != null && !client.isConnecting()) {
                        TelemetryConfig config = findRateLimitConfig(connection, client, this.clientId);
                        if (config == null) {
                            return;
                        }
                        // The per-connection config replaces recordTiming and maxCount, while
                        // batchPeriod and version stay those of root telemetry.
                        recordTiming = config.recordTiming && this.windowMillis > 0;
                        maxCount = config.maxCount;
                    }
                } else {
                    // Without root telemetry the defaults are version 0, maxCount 100 and batch
                    // period 5000, and timing depends only on windowMillis.
                    version = 0;
                    maxCount = 100;
                    batchPeriod = 5000;
                }
                ClientManager clientManager = this.manager;
                // 0 on success, 100 when canceled, 101 for a failure that is no API error
                int resultCode = 100;
                int errorCode = 0;
                // Success gives 0/0. Cancellation gives 100/-1. An ApiFailure gives its status
                // code, with the connection result's error code or -1 when there is none. Any
                // other exception gives 101/-1.
                if (task.isSuccessful()) {
                    resultCode = 0;
                } else if (!((TaskImpl) task).canceled) {
                    Exception exception = task.getException();
                    if (exception instanceof ApiFailure) {
                        Status status = ((ApiFailure) exception).status;
                        resultCode = status.getStatusCode();
                        com.google.android.gms.common.ConnectionResult outcome = status.getConnectionResult();
                        errorCode = outcome != null ? outcome.getErrorCode() : -1;
                    } else {
                        resultCode = 101;
                        errorCode = -1;
                    }
                } else {
                    errorCode = -1;
                }
                int elapsed = -1;
                long startMillis;
                long currentTimeMillis;
                if (recordTiming) {
                    // The record's start field receives windowMillis, its end field the current
                    // wall-clock time, and elapsed the realtime difference from
                    // startElapsedMillis, so a start of 1000 read at 3500 gives 2500. Without
                    // timing these are 0, 0 and -1.
                    startMillis = this.windowMillis;
                    long startElapsed = this.startElapsedMillis;
                    currentTimeMillis = System.currentTimeMillis();
                    elapsed = (int) (SystemClock.elapsedRealtime() - startElapsed);
                } else {
                    startMillis = 0L;
                    currentTimeMillis = 0L;
                }
                InvocationRecord record = new InvocationRecord(this.clientId, resultCode, errorCode, startMillis, currentTimeMillis, null, null, clientCode, elapsed);
                InvocationReport report = new InvocationReport(record, version, batchPeriod, maxCount);
                Handler handler = clientManager.handler;
                // The report travels as the message object with what = 18, so building the record
                // happens here and handling happens on the handler's thread.
                handler.sendMessage(handler.obtainMessage(18, report));
            }
        }
    }
}
