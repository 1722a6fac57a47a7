/*
 * Runs one of seven suspend bodies, chosen by the label field, for coroutines launched elsewhere.
 * The bodies refresh stale AI providers, swap a job in a slot, run a function in a child scope,
 * compare ranks, save an image to the gallery, run a blocking call that can be interrupted, or
 * fetch a provider's model ids. A caller first uses create to build a fresh instance bound to a
 * continuation. That instance's invokeSuspend does the work, and apply joins both steps. Each
 * instance keeps its label for life, so create always copies the label into the new instance.
 */
package unnamed;

import kotlin.io.CloseableKt;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.renrilin.app.domain.model.AiProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import sun.misc.Unsafe;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Acts as both the factory, through apply and create, and the running body, through invokeSuspend,
 * of a two-argument suspend lambda, with input and extra as its two captured values.
 */
public final class ImageSaveContinuation extends SuspendLambda implements BinaryLambda<Object, Object, Object> {
    /**
     * Picks the behaviour in apply, create and invokeSuspend. Values 0 to 5 have their own cases,
     * and anything else, which create writes as 6, falls through to the model-id fetch.
     */
    public final int label;
    /**
     * Not final, because create assigns the passed argument to it for labels 1, 2, 3 and 5 after
     * construction.
     */
    public Object input;
    /**
     * Holds the second captured value, whose type depends on label: a state holder, a job slot, a
     * function, a ranked value, a Context, a blocking call or an AI provider.
     */
    public final Object extra;

    /**
     * Used for labels 0, 4 and 6, where both values are captured up front and create passes
     * this.input along unchanged.
     */
    public ImageSaveContinuation(Object input, Object extra, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.input = input;
        this.extra = extra;
    }

    @Override
    public final Object apply(Object scope, Object continuation) {
        // Unit is passed into invokeSuspend as the result, since a freshly created coroutine has
        // no earlier value to resume with.
        Unit unit = Unit.INSTANCE;
        switch (label) {
            // Label 0 throws away whatever invokeSuspend returns and always hands back Unit. Every
            // other label returns the body's result.
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                ((ImageSaveContinuation) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
            }
            case 2: {
                ScopeOwner owner = (ScopeOwner) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, owner)).invokeSuspend(unit);
            }
            case 3: {
                Ranked ranked = (Ranked) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, ranked)).invokeSuspend(unit);
            }
            case 4: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
            }
            case 5: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
            }
            default: {
                CoroutineScope coroutineScope = (CoroutineScope) scope;
                return ((ImageSaveContinuation) create((Continuation) continuation, coroutineScope)).invokeSuspend(unit);
            }
        }
    }

    /**
     * Labels 0, 4 and 6 ignore the input argument and copy this.input. The others store the
     * argument as the new instance's input, so the scope or value passed to apply reaches the
     * body.
     */
    @Override
    public final Continuation create(Continuation continuation, Object input) {
        switch (label) {
            case 0: return new ImageSaveContinuation((ChatViewModel) this.input, (SnapshotMutableStateImpl) extra, continuation, 0);
            case 1: {
                ImageSaveContinuation copy = new ImageSaveContinuation((JobSlot) extra, continuation, 1);
                copy.input = input;
                return copy;
            }
            case 2: {
                ImageSaveContinuation copy = new ImageSaveContinuation(continuation, (Function1) extra);
                copy.input = input;
                return copy;
            }
            case 3: {
                ImageSaveContinuation copy = new ImageSaveContinuation((Ranked) extra, continuation, 3);
                copy.input = input;
                return copy;
            }
            case 4: return new ImageSaveContinuation((String) this.input, (Context) extra, continuation, 4);
            case 5: {
                ImageSaveContinuation copy = new ImageSaveContinuation((InterruptibleCall) extra, continuation, 5);
                copy.input = input;
                return copy;
            }
            default: return new ImageSaveContinuation((ModelProviderRepository) this.input, (AiProvider) extra, continuation, 6);
        }
    }

    /**
     * All seven bodies first call throwOnFailure on result, so a failed resume surfaces as an
     * exception before any work begins.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (label) {
                case 0: {
                    ResultKt.throwOnFailure(result);
                    ChatViewModel vm = (ChatViewModel) input;
                    SnapshotMutableStateImpl modelLookup = (SnapshotMutableStateImpl) extra;
                    Iterable providers = ((ChatUiState) modelLookup.getValue()).providers;
                    providers.getClass();
                    // Collects only the providers for which providerHealth reports a needed
                    // refresh. With three providers and one stale, a single refresh is launched
                    // for that one.
                    ArrayList staleProviders = new ArrayList<>();
                    for (Object element : providers) {
                        AiProvider provider = (AiProvider) element;
                        if (vm.providerHealth.needsRefresh(provider)) {
                            staleProviders.add(element);
                        }
                    }
                    // No coroutine is launched when nothing is stale, so the body returns at once.
                    if (!staleProviders.isEmpty()) {
                        LaunchHelper.launch(ViewModelScopes.scopeOf(vm), null, new LaunchedBlock(vm, staleProviders, null, 13), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    ResultKt.throwOnFailure(result);
                    CoroutineScope cs = (CoroutineScope) input;
                    JobSlot manager = (JobSlot) extra;
                    // getAndSet clears the slot and takes the previous handle in one atomic step,
                    // so no other caller can also take the same handle. That handle is given to
                    // the new block.
                    JobHandle old = (JobHandle) manager.current.getAndSet(null);
                    Job task = LaunchHelper.launch(cs, null, new LaunchedBlock(old, manager, null, 21), 3);
                    // Puts the new job in place only if the slot is still empty. If another caller
                    // filled it first, the loop returns false, though the new job has already been
                    // launched by then.
                    while (!manager.current.compareAndSet(null, task)) {
                        if (manager.current.get() != null) return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                }
                case 2: {
                    ResultKt.throwOnFailure(result);
                    ScopeOwner parentScope = (ScopeOwner) input;
                    parentScope.getClass();
                    ChildScope childScope = ((ScopeOwnerImpl) parentScope).childScope();
                    return ((Function1) extra).invoke(childScope);
                }
                case 3: {
                    ResultKt.throwOnFailure(result);
                    // True only when input is a RankedValue whose rank is at most extra's rank.
                    // For ranks 2 and 3 the result is true, and for ranks 4 and 3 it is false. Any
                    // input of another type gives false.
                    boolean withinRank = input instanceof RankedValue && ((RankedValue) input).rank <= ((RankedValue) extra).rank;
                    return Boolean.valueOf(withinRank);
                }
                case 4: {
                    Context context = (Context) extra;
                    ResultKt.throwOnFailure(result);
                    String source = (String) input;
                    byte[] imageBytes;
                    // Sources that start with "http" are downloaded. Every other string is treated
                    // as a local file path.
                    if (StringUtils.startsWith(source, "http", false)) {
                        Object fetchResult;
                        try {
                            URLConnection urlConnection = new URL(source).openConnection();
                            urlConnection.getClass();
                            HttpURLConnection connection = (HttpURLConnection) urlConnection;
                            // Connecting may take up to 15 seconds and each read up to 30 seconds
                            // before the call throws.
                            connection.setConnectTimeout(15_000);
                            connection.setReadTimeout(30_000);
                            connection.connect();
                            int responseCode = connection.getResponseCode();
                            // Only 2xx responses are read. Any other status leaves fetchResult
                            // null, which reaches the "source unavailable" branch below.
                            if (200 <= responseCode && responseCode < 300) {
                                InputStream stream = connection.getInputStream();
                                try {
                                    stream.getClass();
                                    // The buffer starts at whichever is larger, 8192 or the number
                                    // of bytes the stream says are already available.
                                    ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8_192, stream.available()));
                                    ConcurrentUtils.copy(stream, buffer);
                                    fetchResult = buffer.toByteArray();
                                    fetchResult.getClass();
                                } catch (Throwable cause) {
                                    try {
                                        throw cause;
                                    } catch (Throwable th) {
                                        // On a copy failure the stream is closed with the cause
                                        // attached, and then the error is rethrown to the outer
                                        // catch.
                                        CloseableKt.closeFinally(stream, cause);
                                        throw th;
                                    }
                                }
                                stream.close();
                            } else {
                                fetchResult = null;
                            }
                            // The connection's socket is let go once the answer is read.
                            connection.disconnect();
                        } catch (Throwable t) {
                            // Any failure, from a bad URL to a timeout, is wrapped here and then
                            // mapped to null bytes at the next step. A network error and a non-2xx
                            // status therefore look the same to the code that follows.
                            fetchResult = new ErrorWrapper(t);
                        }
                        imageBytes = (byte[]) (fetchResult instanceof ErrorWrapper ? null : fetchResult);
                    } else {
                        File local = new File(source);
                        // A missing file yields null bytes rather than an exception.
                        File existingFile = local.exists() ? local : null;
                        imageBytes = existingFile != null ? FilesKt.readBytes(existingFile) : null;
                    }
                    // Null bytes and an empty array get different error messages. In both cases
                    // the body returns null and no gallery entry is made.
                    if (imageBytes == null || imageBytes.length == 0) {
                        if (imageBytes == null) {
                            ErrorSupport.illegalState("图片来源不可用或已过期");
                        } else {
                            ErrorSupport.illegalState("图片内容为空");
                        }
                        return null;
                    } else {
                        // Lowercasing first makes the extension checks match in any case, so
                        // "Photo.JPEG" maps to image/jpeg.
                        String lowerTag = source.toLowerCase(Locale.ROOT);
                        lowerTag.getClass();
                        // Guess the MIME type from the file extension, then from the leading bytes.
                        String mime;
                        // The check looks only at the very end of the string. A URL such as
                        // "x.jpg?s=1" matches no extension and falls through to the byte check.
                        if (!StringUtils.endsWith(lowerTag, ".jpg", false) && !StringUtils.endsWith(lowerTag, ".jpeg", false)) {
                            if (StringUtils.endsWith(lowerTag, ".webp", false)) {
                                mime = "image/webp";
                            } else if (StringUtils.endsWith(lowerTag, ".gif", false)) {
                                mime = "image/gif";
                            } else {
                                mime = null;
                            }
                        } else {
                            mime = "image/jpeg";
                        }
                        if (mime == null) {
                            // The byte check gives PNG unless the data has more than 3 bytes
                            // starting with -1 and -40 and doesn't also match the first test. Ten
                            // bytes starting -1, -40 give JPEG, and any three-byte array gives
                            // PNG.
                            if (imageBytes.length > 8 && imageBytes[0] == -119 && imageBytes[1] == 80 || imageBytes.length <= 3
                                    || imageBytes[0] != -1 || imageBytes[1] != -40) {
                                mime = "image/png";
                            } else {
                                mime = "image/jpeg";
                            }
                        }
                        String ext;
                        // Each of the three named types has its own extension, and any other type
                        // is saved as png.
                        switch (mime) {
                            case "image/webp": ext = "webp"; break;
                            case "image/gif": ext = "gif"; break;
                            case "image/jpeg": ext = "jpg"; break;
                            default: ext = "png"; break;
                        }
                        // The name has "AI_", a timestamp from the shared format and the
                        // extension, so saves in the same timestamp unit could produce the same
                        // name.
                        String fileName = "AI_" + ImageFileNames.TIMESTAMP_FORMAT.format(new Date()) + "." + ext;
                        String relativePath = Environment.DIRECTORY_PICTURES + "/AI助手";
                        // From Android Q onward the image goes through MediaStore. Older versions
                        // write straight to the public Pictures folder and then scan the file.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            ContentResolver resolver = context.getContentResolver();
                            ContentValues values = new ContentValues();
                            values.put("_display_name", fileName);
                            values.put("mime_type", mime);
                            values.put("relative_path", relativePath);
                            // The item stays pending while bytes are written. It is published by
                            // resetting the flag to 0 after the input closes.
                            values.put("is_pending", 1);
                            // insert can return null, for example when the media provider refuses
                            // the row. That case reports an error and returns null.
                            Uri itemUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                            if (itemUri == null) {
                                ErrorSupport.illegalState("无法写入系统相册");
                                return null;
                            } else {
                                // openOutputStream can return null, which is reported as a write
                                // failure.
                                OutputStream out = resolver.openOutputStream(itemUri);
                                if (out == null) {
                                    ErrorSupport.illegalState("写入相册失败");
                                    return null;
                                } else {
                                    try {
                                        // If the write throws, closeFinally closes the stream and
                                        // the error propagates, so is_pending is never cleared for
                                        // that item.
                                        out.write(imageBytes);
                                    } catch (Throwable throwable) {
                                        try {
                                            throw throwable;
                                        } finally {
                                            CloseableKt.closeFinally(out, throwable);
                                        }
                                    }
                                    out.close();
                                    // Only is_pending is sent in the update, so the other columns
                                    // set at insert stay unchanged.
                                    values.clear();
                                    values.put("is_pending", 0);
                                    Integer updatedRows = resolver.update(itemUri, values, null, null);
                                    updatedRows.getClass();
                                    return "已保存到相册 " + relativePath;
                                }
                            }
                        } else {
                            File picturesDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AI助手");
                            // The mkdirs result is ignored. If the folder can't be made, opening
                            // the input throws instead.
                            picturesDir.mkdirs();
                            File targetFile = new File(picturesDir, fileName);
                            // Throws if the folder doesn't exist and couldn't be created, which
                            // ends in the outer catch and is rethrown.
                            OutputStream output = new FileOutputStream(targetFile);
                            try {
                                output.write(imageBytes);
                            } catch (Throwable writeError) {
                                try {
                                    throw writeError;
                                } finally {
                                    CloseableKt.closeFinally(output, writeError);
                                }
                            }
                            output.close();
                            String path = targetFile.getAbsolutePath();
                            path.getClass();
                            // Scanning registers the new file with the media store so galleries
                            // can list it. No completion callback is given.
                            MediaScannerConnection.scanFile(context, new String[]{path}, new String[]{mime}, null);
                            return "已保存到相册 " + relativePath;
                        }
                    }
                }
                case 5: {
                    ResultKt.throwOnFailure(result);
                    // The job taken from this scope's context is what the completion handler
                    // watches while the call blocks.
                    CoroutineContext coroutineContext = ((CoroutineScope) input).getCoroutineContext();
                    InterruptibleCall block = (InterruptibleCall) extra;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        InterruptState state = new InterruptState();
                        // state is registered as a completion handler on the job, and its handle
                        // is stored so the state can detach later.
                        state.handle = JobUtils.invokeOnCompletion(JobUtils.jobOf(coroutineContext), true, state);
                        while (true) {
                            Unsafe unsafe = UnsafeHolder.UNSAFE;
                            long offset = InterruptState.STATE_OFFSET;
                            // The state word is read with volatile semantics. A value of 0, 2 or 3
                            // lets the call go ahead, and any other value goes to invalidState.
                            int current = unsafe.getIntVolatile(state, offset);
                            if (current != 0) {
                                if (current != 2 && current != 3) {
                                    InterruptState.invalidState(current);
                                    throw null;
                                }
                            } else if (!unsafe.compareAndSwapInt(state, offset, current, 0)) {
                                continue;
                            }
                            try {
                                // clearInterrupt runs in finally whether the call returns or
                                // throws, so the state is reset before control leaves.
                                return block.call();
                            } finally {
                                state.clearInterrupt();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // An interrupt during the blocking call becomes a CancellationException,
                        // which coroutine machinery treats as cancellation, with the
                        // InterruptedException kept as its cause.
                        throw new CancellationException("Blocking call was interrupted due to parent cancellation").initCause(interrupted);
                    }
                }
                default:
                    ResultKt.throwOnFailure(result);
                    // Label 6 and any other unlisted label end here, returning whatever the
                    // repository's fetchModelIds gives for the captured provider.
                    return ((ModelProviderRepository) input).fetchModelIds((AiProvider) extra);
            }
        } catch (Throwable thrown) {
            // Every throwable, checked or not, is rethrown unchanged. sneakyThrow never returns,
            // and the throw keyword is only there so the compiler accepts the method.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used for labels 1, 3 and 5. input stays null until create assigns the argument passed in.
     */
    public ImageSaveContinuation(Object extra, Continuation continuation, int label) {
        super(2, continuation);
        this.label = label;
        this.extra = extra;
    }

    /**
     * Fixes label at 2 so create can build the child-scope case from a function alone.
     */
    public ImageSaveContinuation(Continuation continuation, Function1 function) {
        super(2, continuation);
        this.label = 2;
        this.extra = function;
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
