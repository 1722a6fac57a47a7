/*
 * Keeps a remote chat's message list and moves text between the screen and two transports, a
 * PcLink client and a PcUdpClient. The constructor restores saved history and launches five
 * background tasks in the view model's scope. handleStreamEvent merges pushed events for the
 * current session into the list. Those edits and sendUserInput go through appendMessage, or
 * through an in-place set followed by restartReplyJob, which cancels and relaunches one IO task.
 * handlePairingCode turns a Base64 JSON pairing code into a hole-punching run on the UDP client.
 * updateLocalNetworkStatus publishes local network access state into the error flow.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.util.Base64;
import android.util.Log;

import com.renrilin.app.ui.remote.RemoteMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModelKt;
import com.renrilin.app.data.remote.PcLink;
import com.renrilin.app.data.remote.PcPushPayload;
import com.renrilin.app.data.settings.SettingsStore;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

public final class RemoteChatViewModel extends AppViewModel {
   private static final RemoteChatViewModelCompanion Companion = new RemoteChatViewModelCompanion();
   public final PcLink remoteClient;
   public final PcUdpClient pcSession;
   public final SettingsStore settingsStore;
   public final CoroutineScope viewModelScope;
   public final StateFlow connectionState;
   public final StateFlow pcStatus;
   /**
    * pairCode is assigned this same flow object, so both fields always hold the same value.
    */
   public final MutableStateFlow mutablePairCode;
   public final MutableStateFlow pairCode;
   /**
    * Besides errors, this flow receives the LocalNetworkState built by updateLocalNetworkStatus.
    * The error field is the same object.
    */
   public final MutableStateFlow mutableError;
   public final MutableStateFlow error;
   public final MessageList messages;
   /**
    * Current session id, starting as "default". Stream events for any other session are ignored,
    * and every chat send carries this id.
    */
   public final MutableState session;
   public final ChatHistoryStore chatHistory;
   /**
    * Latest task started by restartReplyJob. Each restart cancels the previous task first, and
    * onCleared saves history when this task was cancelled.
    */
   public Job replyJob;
   public int streamIndex;
   public ConnectionRequest pendingRequest;
   /**
    * Type of the last stream event handled for this session. It decides whether an assistant chunk
    * extends the last bubble or starts a new one. sendUserInput clears it.
    */
   public String lastEventType;
   public Job backgroundJob;
   /**
    * Model and agent names passed with every chat send; both start as null.
    */
   public final MutableState model;
   public final MutableState agent;

   public RemoteChatViewModel(Application application, PcLink remoteClient, PcUdpClient pcSession, SettingsStore settingsStore) {
      super(application);
      // getClass throws a NullPointerException when an argument is null, before any field is set.
      remoteClient.getClass();
      pcSession.getClass();
      settingsStore.getClass();
      this.remoteClient = remoteClient;
      this.pcSession = pcSession;
      this.settingsStore = settingsStore;
      this.viewModelScope = ViewModelKt.getViewModelScope(this);
      this.connectionState = remoteClient.statusView;
      this.pcStatus = pcSession.getConnectionStateFlow();
      this.mutablePairCode = StateFlowKt.MutableStateFlow(null);
      this.pairCode = this.mutablePairCode;
      this.mutableError = StateFlowKt.MutableStateFlow(null);
      this.error = this.mutableError;
      this.messages = new MessageList();
      this.session = SnapshotStateKt.mutableStateOf("default", SnapshotStateKt.structuralEqualityPolicy());
      this.chatHistory = new ChatHistoryStore(this.appContext);

      // Restore up to the last 200 saved messages; an unfinished reply is marked as interrupted
      try {
         // An exception while loading or copying history stops the restore without an error, and
         // messages added so far stay in the list.
         for (RemoteMessage message : (List<RemoteMessage>) CollectionsKt.takeLast(this.chatHistory.loadHistory(), 200)) {
            if (message.streaming) {
               String text = message.text;
               if (StringsKt.isBlank(text)) {
                  text = "…（上次会话中断）";
               }

               message = RemoteMessage.copy(message, text, false);
            }
            this.messages.add(message);
         }
      } catch (Throwable ignored) {
      }

      // These five tasks run in viewModelScope, so they end when the view model is cleared.
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LocalAddressTask(this, application, null, 0));
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 0));
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 1));
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 2));
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ViewModelTask(this, null, 3));
      this.model = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
      this.agent = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
   }

   /**
    * Adds a message and drops the oldest ones until at most 200 remain. For example, 201 messages
    * give an excess of 1, so index 0 is removed once. Then the reply job is restarted.
    */
   public final void appendMessage(RemoteMessage msg) {
      this.messages.add(msg);

      for (int excess = this.messages.size() - 200; excess >= 1; --excess) {
         this.messages.remove(0);
      }

      this.restartReplyJob();
   }

   public final void handleStreamEvent(PcPushPayload event) {
      String channel = event.session;
      String type = event.type;
      String content = event.data;
      // An event for another session leaves the list and lastEventType untouched.
      if (!Objects.equals(channel, this.session.getValue())) {
         return;
      }
      int found = -1;
      MessageList messages = this.messages;
      // The hash only picks a case; each case checks the string with equals. An unmatched type
      // still becomes lastEventType.
      switch (type.hashCode()) {
         case -907689876: {
            if (!type.equals("screen")) {
               break;
            }
            // Uses the text after "base64," or the whole content when the marker is absent. A
            // failed decode leaves bytes null, and the message then keeps the raw content.
            String encoded = StringsKt.substringAfter(content, "base64,", content);
            Object decoded;
            try {
               decoded = Base64.decode(encoded, Base64.DEFAULT);
            } catch (Throwable e) {
               decoded = ResultKt.createFailure(e);
            }
            byte[] bytes = (byte[]) (decoded instanceof Result.Failure ? null : decoded);
            if (bytes != null) {
               Object savedPath;
               try {
                  File screenshotDir = new File(this.appContext.getCacheDir(), "remote_screen");
                  screenshotDir.mkdirs();
                  File file = new File(screenshotDir, "sc_" + System.currentTimeMillis() + ".jpg");
                  FileOutputStream fos = new FileOutputStream(file);
                  try {
                     fos.write(bytes);
                  } catch (Throwable e) {
                     // If the write fails, the stream is closed with the error attached and the
                     // error is rethrown. The outer catch then turns it into a failure, so the
                     // message keeps the raw content.
                     CloseableKt.closeFinally(fos, e);
                     throw e;
                  }
                  fos.close();
                  File[] sorted = screenshotDir.listFiles();
                  if (sorted != null && sorted.length > 1) {
                     if (sorted.length > 1) {
                        // Sorted with FileAgeComparator so that the trim below deletes from the
                        // front of this order. The new file is already counted.
                        Arrays.sort(sorted, new FileAgeComparator(15));
                     }
                  }

                  // Trim the screenshot folder down to 20 files
                  if (sorted != null) {
                     // Deletes the oldest length minus 20 entries of the sorted array, e.g. 23
                     // files drops the first 3.
                     int dropCount = sorted.length - 20;
                     if (dropCount < 0) {
                        dropCount = 0;
                     }
                     Iterable toDelete = null;
                     if (dropCount >= 0) {
                        // Picks the files to delete without copying when it can. For example, 21
                        // files give dropCount 1, so only sorted[0] is deleted.
                        if (dropCount == 0) {
                           toDelete = Collections.emptyList();
                        } else if (dropCount >= sorted.length) {
                           toDelete = ArraysKt.toList(sorted);
                        } else if (dropCount == 1) {
                           toDelete = CollectionsKt.listOf(sorted[0]);
                        } else {
                           toDelete = Arrays.asList(Arrays.copyOfRange(sorted, 0, dropCount));
                        }
                     } else {
                        throw new IllegalArgumentException("Requested element count " + dropCount + " is less than zero.");
                     }
                     for (File old : (Iterable<File>) toDelete) {
                        old.delete();
                     }
                  }
                  // On success the message content becomes this local path instead of the Base64
                  // data.
                  savedPath = file.getAbsolutePath();
               } catch (Throwable e) {
                  savedPath = ResultKt.createFailure(e);
               }
               if (!(savedPath instanceof Result.Failure)) {
                  content = (String) savedPath;
               }
            }
            // The screen message is appended even when decoding or saving failed.
            this.appendMessage(new RemoteMessage("screen", content, false));
            break;
         }
         case -416479067: {
            if (!type.equals("tool_call")) {
               break;
            }
            // A tool call is shown as a wrench line holding at most the first 120 characters.
            String text = "\ud83d\udd27 ".concat(StringsKt.take(content, 120));
            this.appendMessage(new RemoteMessage("tool", text, false));
            break;
         }
         case -371072860: {
            if (!type.equals("tool_result")) {
               break;
            }
            // A tool result is shown as an indented arrow line holding at most 100 characters.
            String text = "  \u21b3 ".concat(StringsKt.take(content, 100));
            this.appendMessage(new RemoteMessage("tool", text, false));
            break;
         }
         case 96784904: {
            if (!type.equals("error")) {
               break;
            }
            String text = StringsKt.take(content, 160);
            // Find the last assistant message that is still streaming
            int index = messages.size() - 1;
            int expected = ListChecks.modificationCount(messages);
            while (index >= 0) {
               // If the list changes during the scan, the handler returns at once and
               // lastEventType is not updated.
               if (ListChecks.modificationCount(messages) != expected) {
                  return;
               }
               ListChecks.checkIndex(index, messages.size());
               RemoteMessage it = (RemoteMessage) messages.get(index);
               index--;
               if (Objects.equals(it.role, "assistant") && it.streaming) {
                  // index was already decremented, so adding one restores the match. For example,
                  // a match at 4 leaves index at 3, and found is 4.
                  found = index + 1;
                  break;
               }
            }
            if (found < 0) {
               // With no streaming assistant reply, the error is appended as a warning tool line.
               this.appendMessage(new RemoteMessage("tool", "\u26a0\ufe0f ".concat(text), false));
               break;
            }
            RemoteMessage target = (RemoteMessage) messages.get(found);
            // Ends the streaming reply. Its text is kept unless it is blank, in which case the
            // warning replaces it.
            messages.set(found, RemoteMessage.copy(target, StringsKt.isBlank(target.text) ? "\u26a0\ufe0f ".concat(text) : target.text, false));
            this.restartReplyJob();
            break;
         }
         case 97436022: {
            if (!type.equals("final")) {
               break;
            }
            // Find the last assistant message
            int index = messages.size() - 1;
            int expected = ListChecks.modificationCount(messages);
            while (index >= 0) {
               if (ListChecks.modificationCount(messages) != expected) {
                  return;
               }
               ListChecks.checkIndex(index, messages.size());
               RemoteMessage it = (RemoteMessage) messages.get(index);
               index--;
               if (Objects.equals(it.role, "assistant")) {
                  found = index + 1;
                  break;
               }
            }
            if (found >= 0) {
               // The final text replaces the last assistant message's text, whether or not it is
               // streaming, and marks it finished. With no assistant message, a new one is
               // appended.
               messages.set(found, RemoteMessage.copy((RemoteMessage) messages.get(found), content, false));
               this.restartReplyJob();
               break;
            }
            this.appendMessage(new RemoteMessage("assistant", content, false));
            break;
         }
         case 1429828318: {
            // Blank chunks add nothing, but lastEventType still becomes "assistant".
            if (!type.equals("assistant") || StringsKt.isBlank(content)) {
               break;
            }
            RemoteMessage last = (RemoteMessage) CollectionsKt.lastOrNull(messages);
            if (last != null && Objects.equals(last.role, "assistant")) {
               // A chunk extends the last assistant bubble unless the previous event was a tool
               // call or result. For example, "Hel" plus "lo" gives "Hello", still streaming.
               // After a tool line, a new streaming bubble starts below it.
               if (!Objects.equals(this.lastEventType, "tool_call") && !Objects.equals(this.lastEventType, "tool_result")) {
                  messages.set(messages.size() - 1, RemoteMessage.copy(last, last.text + content, true));
                  this.restartReplyJob();
                  break;
               }
               this.appendMessage(new RemoteMessage("assistant", content, true));
               break;
            }
            this.appendMessage(new RemoteMessage("assistant", content, true));
            break;
         }
         default:
            break;
      }
      this.lastEventType = type;
   }

   /** A save still pending (the reply job ended with the view model's scope) is done now. */
   @Override
   protected void onCleared() {
      Job job = this.replyJob;
      // Nothing is saved when there is no reply job or when it is still active.
      if (job != null && job.isCancelled()) {
         this.chatHistory.saveHistory(new java.util.ArrayList(this.messages));
      }
   }

   public final void connect(ConnectionRequest request) {
      // Resets the stream index and stores the request, then launches ConnectTask before PcLink is
      // told to connect with host, token and port.
      this.streamIndex = 0;
      this.pendingRequest = request;
      BuildersKt.launch(this.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConnectTask(this, request, null, 0));
      this.remoteClient.connect(request.host, request.token, request.port);
   }

   public final void restartReplyJob() {
      Job job = this.replyJob;
      if (job != null) {
         job.cancel(null);
      }

      // Relaunched on the IO dispatcher, so at most one task started here is live at a time.
      this.replyJob = BuildersKt.launch(this.viewModelScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new ViewModelTask(this, null, 4));
   }

   public final void sendUserInput(String input) {
      input.getClass();
      if (StringsKt.isBlank(input)) {
         return;
      }
      String text = StringsKt.trim((CharSequence) input).toString();
      // "/new" and "/clear" empty the list instead of being appended, but the trimmed text is
      // still sent below. Any other text adds a user message and an empty streaming assistant
      // placeholder for later chunks to fill.
      if (!Objects.equals(text, "/new") && !Objects.equals(text, "/clear")) {
         this.appendMessage(new RemoteMessage("user", text, false));
         this.appendMessage(new RemoteMessage("assistant", "", true));
         this.lastEventType = null;
      } else {
         this.messages.clear();
         this.restartReplyJob();
         this.lastEventType = null;
      }

      PcUdpClient udpClient = this.pcSession;
      // Sends through the UDP client only when its state is PcConnected; otherwise the text goes
      // through PcLink.
      boolean pcConnected = udpClient.getConnectionStateFlow().getValue() instanceof PcConnected;
      if (pcConnected) {
         udpClient.sendChat((String) this.session.getValue(), text, (String) this.model.getValue(), (String) this.agent.getValue());
         return;
      }
      this.remoteClient.sendChat((String) this.session.getValue(), text, (String) this.model.getValue(), (String) this.agent.getValue());
   }

   public final void handlePairingCode(String code) {
      code.getClass();
      PcUdpClient client = this.pcSession;
      client.getClass();

      // Decode and parse pairing code
      JsonObject codeObj;
      try {
         // The trimmed code is decoded with the standard Base64 decoder and parsed as a JSON
         // object. Any failure leaves codeObj null and reports an invalid code through the UDP
         // client's state flow.
         byte[] decodedBytes = java.util.Base64.getDecoder().decode(StringsKt.trim((CharSequence) code).toString());
         codeObj = (JsonObject) Json.Default.decodeFromString(JsonObject.Companion.serializer(), new String(Objects.requireNonNull(decodedBytes), Charsets.UTF_8));
      } catch (Throwable ignored) {
         codeObj = null;
      }

      if (codeObj == null) {
         client.stateFlow.setValue(new PairingError("配对码无效，请确认扫描/粘贴的是 PC 端显示的配对码 A"));
         return;
      }

      // Parse key string
      String keyStr;
      try {
         Object keyValue = codeObj.get("key");
         // A missing "key" makes get return null, so getClass throws. A value that is not a
         // primitive also throws. Both cases end as a null key.
         keyValue.getClass();
         keyStr = JsonElementKt.getJsonPrimitive((JsonElement) keyValue).getContent();
      } catch (Throwable ignored) {
         keyStr = null;
      }

      if (keyStr == null || StringsKt.isBlank(keyStr)) {
         client.stateFlow.setValue(new PairingError("配对码缺少 key，请重新获取配对码 A"));
         return;
      }

      // The "pub" endpoint is required, while "lan" may be null and is only logged and passed on.
      InetSocketAddress pubAddr = ContextUtils.getInetSocketAddress(codeObj, "pub");
      if (pubAddr == null) {
         client.stateFlow.setValue(new PairingError("配对码 A 缺少公网端点"));
         return;
      }

      client.localId = keyStr;
      InetSocketAddress lanAddr = ContextUtils.getInetSocketAddress(codeObj, "lan");
      Log.i("PcUdp", "startPunch pub=" + pubAddr + " lan=" + lanAddr);

      // The previous keep-alive job is cancelled and the client reset before progress is shown.
      // The new punch task is then stored as keepAliveJob so the next pairing can cancel it.
      Job keepAlive = client.keepAliveJob;
      if (keepAlive != null) {
         keepAlive.cancel(null);
      }
      client.keepAliveJob = null;
      client.reset();

      client.stateFlow.setValue(new PairingProgress("P2P 打洞中…"));

      client.keepAliveJob = BuildersKt.launch(client.scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PunchHoleTask(client, pubAddr, lanAddr, null, 23));
   }

   public final void updateLocalNetworkStatus(String localIp) {
      Boolean restricted;
      // restricted stays null before Android Q, when AppOpsManager is unavailable, or when the
      // check throws; otherwise it is true or false.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         Context ctx = this.appContext;
         Object serviceObject = ctx.getSystemService(Context.APP_OPS_SERVICE);
         AppOpsManager manager;
         if (serviceObject instanceof AppOpsManager) {
            manager = (AppOpsManager) serviceObject;
         } else {
            manager = null;
         }

         if (manager != null) {
            Object ret;
            try {
               int res = manager.checkOpNoThrow("android:access_local_network", android.os.Process.myUid(), ctx.getPackageName());
               // MODE_IGNORED and MODE_ERRORED count as restricted; MODE_ALLOWED and MODE_DEFAULT
               // count as not restricted.
               ret = res == AppOpsManager.MODE_IGNORED || res == AppOpsManager.MODE_ERRORED;
            } catch (Throwable e) {
               ret = ResultKt.createFailure(e);
            }

            if (ret instanceof Result.Failure) {
               ret = null;
            }

            restricted = (Boolean) ret;
         } else {
            restricted = null;
         }
      } else {
         restricted = null;
      }

      LocalNetworkState state = new LocalNetworkState(localIp, restricted);
      this.mutableError.setValue(state);
   }
}
