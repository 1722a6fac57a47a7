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
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;

/**
 * Keeps the chat list, sends input to the PC session or the remote client, and applies stream
 * events and pairing codes.
 */
public final class ChatViewModel extends AppViewModel {
   private static final ChatViewModelCompanion Companion = new ChatViewModelCompanion();
   public final com.renrilin.app.data.remote.RemoteClient remoteClient;
   public final PcSession pcSession;
   public final AppSettings appSettings;
   public final ViewModelTaskScope viewModelScope;
   public final wy2 connectionState;
   public final wy2 pcStatus;
   public final wy2 mutablePairCode;
   public final wy2 pairCode;
   public final wy2 mutableError;
   public final wy2 error;
   public final MessageList messages;
   public final MutableValue serverUrl;
   public final ChatHistoryStore chatHistory;
   public CoroutineTask replyJob;
   public int streamIndex;
   public ConnectionRequest pendingRequest;
   public String lastRole;
   public CoroutineTask backgroundJob;
   public final MutableValue userId;
   public final MutableValue apiKey;

   public ChatViewModel(Application application, com.renrilin.app.data.remote.RemoteClient remoteClient, PcSession pcSession, AppSettings appSettings) {
      super(application);
      remoteClient.getClass();
      pcSession.getClass();
      appSettings.getClass();
      this.remoteClient = remoteClient;
      this.pcSession = pcSession;
      this.appSettings = appSettings;
      this.viewModelScope = ScopeProvider.scopeOf(this);
      this.connectionState = remoteClient.connectionState;
      this.pcStatus = pcSession.status;
      this.mutablePairCode = FlowFactory.create(null);
      this.pairCode = this.mutablePairCode;
      this.mutableError = FlowFactory.create(null);
      this.error = this.mutableError;
      this.messages = new MessageList();
      // Stream events whose channel differs from this value are dropped.
      this.serverUrl = MutableValues.of("default");
      this.chatHistory = new ChatHistoryStore(this.appContext);

      // Restore up to the last 200 saved messages; an unfinished reply is marked as interrupted
      try {
         // A failure while loading keeps the messages added so far, and construction continues.
         for (RemoteMessage s : (List<RemoteMessage>) dy.S(this.chatHistory.loadHistory(), 200)) {
            MessageList list = this.messages;
            if (s.streaming) {
               String text = s.text;
               if (StringHelpers.isBlank(text)) {
                  text = "…（上次会话中断）";
               }

               // The copy keeps the role but clears the streaming flag, so the restored message is
               // not shown as live.
               s = RemoteMessage.copy(s, text, false);
            }
            list.add(s);
         }
      } catch (Throwable ignored) {
      }

      WithContextHelper.launch(this.viewModelScope, null, new ApplicationTask(this, application, null, 0), 3);
      WithContextHelper.launch(this.viewModelScope, null, new ViewModelTask(this, null, 0), 3);
      WithContextHelper.launch(this.viewModelScope, null, new ViewModelTask(this, null, 1), 3);
      WithContextHelper.launch(this.viewModelScope, null, new ViewModelTask(this, null, 2), 3);
      WithContextHelper.launch(this.viewModelScope, null, new ViewModelTask(this, null, 3), 3);
      this.userId = MutableValues.of(null);
      this.apiKey = MutableValues.of(null);
   }

   /**
    * Adds one message, then drops from the front so at most 200 remain, e.g. 203 messages loses
    * the first 3. The reply job restarts on every call.
    */
   public final void appendMessage(RemoteMessage msg) {
      this.messages.add(msg);
      final MessageList messages = this.messages;

      for (int i2 = messages.size() - 200; i2 >= 1; --i2) {
         messages.remove(0);
      }

      this.restartReplyJob();
   }

   /**
    * Applies one server event to the list. lastRole is set for every handled type, including
    * unknown ones, so the next assistant chunk can tell whether a tool event came between.
    */
   public final void handleStreamEvent(StreamEvent event) {
      String channel = event.channel;
      String type = event.type;
      String content = event.content;
      if (!EqualityUtils.areEqual(channel, (String) this.serverUrl.getValue())) {
         return;
      }
      int found = -1;
      MessageList messages = this.messages;
      // Each case re-checks equals because different strings can share a hashCode.
      switch (type.hashCode()) {
         case -907689876: {
            if (!type.equals("screen")) {
               break;
            }
            // Takes both a data URL and bare base64; without a "base64," marker the whole content
            // is decoded.
            String encoded = StringHelpers.substringAfter(content, "base64,", content);
            Object decoded;
            try {
               decoded = Base64.decode(encoded, 0);
            } catch (Throwable e) {
               decoded = new ErrorWrapper(e);
            }
            // If decoding fails, a screen message is still appended with the content as received.
            byte[] bytes = (byte[]) (decoded instanceof ErrorWrapper ? null : decoded);
            if (bytes != null) {
               Object savedPath;
               try {
                  File screenshotDir = new File(this.appContext.getCacheDir(), "remote_screen");
                  screenshotDir.mkdirs();
                  File file = new File(screenshotDir, "sc_" + System.currentTimeMillis() + ".jpg");
                  FileOutputStream fos = new FileOutputStream(file);
                  // On a write failure the stream is closed with the error attached, and the error
                  // then reaches the outer catch.
                  try {
                     fos.write(bytes);
                  } catch (Throwable e) {
                     StreamUtils.closeFinally(fos, e);
                     throw e;
                  }
                  fos.close();
                  File[] sorted = screenshotDir.listFiles();
                  if (sorted != null && sorted.length > 1) {
                     IndexedComparator comparator = new IndexedComparator(15);
                     if (sorted.length > 1) {
                        Arrays.sort(sorted, comparator);
                     }
                  }

                  // Trim the screenshot folder down to 20 files
                  File[] remaining = screenshotDir.listFiles();
                  if (remaining != null) {
                     // Deletes the first length minus 20 entries of the listFiles array, e.g. 23
                     // files drops the first 3.
                     int dropCount = remaining.length - 20;
                     if (dropCount < 0) {
                        dropCount = 0;
                     }
                     Iterable toDelete = null;
                     if (dropCount >= 0) {
                        if (dropCount == 0) {
                           toDelete = EmptyItems.INSTANCE;
                        } else if (dropCount >= remaining.length) {
                           toDelete = bg.F(remaining);
                        } else if (dropCount == 1) {
                           toDelete = ListHelpers.listOf(remaining[0]);
                        } else {
                           toDelete = Arrays.asList(bg.u(remaining, 0, dropCount));
                        }
                     } else {
                        ErrorSupport.illegalArgument(MessageFormatter.build("Requested element count ", " is less than zero.", dropCount));
                     }
                     for (File old : (Iterable<File>) toDelete) {
                        old.delete();
                     }
                  }
                  savedPath = file.getAbsolutePath();
               } catch (Throwable e) {
                  savedPath = new ErrorWrapper(e);
               }
               // If saving fails, the message keeps the raw content instead of a file path.
               if (!(savedPath instanceof ErrorWrapper)) {
                  content = (String) savedPath;
               }
            }
            this.appendMessage(new RemoteMessage("screen", content, false));
            break;
         }
         case -416479067: {
            if (!type.equals("tool_call")) {
               break;
            }
            // Tool calls are cut to 120 characters, tool results to 100 and errors to 160.
            String text = "\ud83d\udd27 ".concat(StringHelpers.take(120, content));
            this.appendMessage(new RemoteMessage("tool", text, false));
            break;
         }
         case -371072860: {
            if (!type.equals("tool_result")) {
               break;
            }
            String text = "  \u21b3 ".concat(StringHelpers.take(100, content));
            this.appendMessage(new RemoteMessage("tool", text, false));
            break;
         }
         case 96784904: {
            if (!type.equals("error")) {
               break;
            }
            String text = StringHelpers.take(160, content);
            // Find the last assistant message that is still streaming
            int index = messages.size() - 1;
            int expected = ListChecks.modificationCount(messages);
            while (index >= 0) {
               // If the list changes during the scan, the event is dropped and lastRole is not
               // updated.
               if (ListChecks.modificationCount(messages) != expected) {
                  ErrorSupport.concurrentModification();
                  return;
               }
               ListChecks.checkIndex(index, messages.size());
               RemoteMessage it = (RemoteMessage) messages.get(index);
               index--;
               if (EqualityUtils.areEqual(it.role, "assistant") && it.streaming) {
                  // index has already been decremented, so the match is at index + 1.
                  found = index + 1;
                  break;
               }
            }
            // With no streaming assistant message, the error is shown as its own tool message.
            if (found < 0) {
               this.appendMessage(new RemoteMessage("tool", "\u26a0\ufe0f ".concat(text), false));
               break;
            }
            RemoteMessage target = (RemoteMessage) messages.get(found);
            // Partial reply text is kept, and the warning only fills a blank reply. Streaming is
            // cleared either way. Replacing in place needs no trim.
            messages.set(found, RemoteMessage.copy(target, StringHelpers.isBlank(target.text) ? "\u26a0\ufe0f ".concat(text) : target.text, false));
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
                  ErrorSupport.concurrentModification();
                  return;
               }
               ListChecks.checkIndex(index, messages.size());
               RemoteMessage it = (RemoteMessage) messages.get(index);
               index--;
               if (EqualityUtils.areEqual(it.role, "assistant")) {
                  found = index + 1;
                  break;
               }
            }
            if (found >= 0) {
               // "final" replaces the whole text of the last assistant message, even one already
               // finished, rather than appending to it.
               messages.set(found, RemoteMessage.copy((RemoteMessage) messages.get(found), content, false));
               this.restartReplyJob();
               break;
            }
            // With no assistant message in the list, the final text becomes a new message.
            this.appendMessage(new RemoteMessage("assistant", content, false));
            break;
         }
         case 1429828318: {
            if (!type.equals("assistant") || StringHelpers.isBlank(content)) {
               break;
            }
            RemoteMessage last = (RemoteMessage) dy.J(messages);
            if (last != null && EqualityUtils.areEqual(last.role, "assistant")) {
               // A chunk right after a tool event starts a new assistant message. Otherwise it is
               // appended to the last one, which stays streaming.
               if (!EqualityUtils.areEqual(this.lastRole, "tool_call") && !EqualityUtils.areEqual(this.lastRole, "tool_result")) {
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
      this.lastRole = type;
   }

   /**
    * streamIndex and pendingRequest are reset before the connect task starts and the client
    * connects.
    */
   public final void connect(ConnectionRequest request) {
      this.streamIndex = 0;
      this.pendingRequest = request;
      ConnectTask task = new ConnectTask(this, request, null, 0);
      WithContextHelper.launch(this.viewModelScope, null, task, 3);
      String host = request.host;
      int port = request.port;
      String token = request.token;
      this.remoteClient.connect(host, token, port);
   }

   /**
    * The previous reply job is cancelled first, so only the latest launch is kept in replyJob.
    * This runs after every list change made here.
    */
   public final void restartReplyJob() {
      CancellableTask job = this.replyJob;
      if (job != null) {
         job.cancel(null);
      }

      DispatcherBase dispatchers = DispatcherRegistry.defaultDispatcher;
      BackgroundDispatcher dispatcher = BackgroundDispatcher.INSTANCE;
      ViewModelTask task = new ViewModelTask(this, null, 4);
      this.replyJob = WithContextHelper.launch(this.viewModelScope, dispatcher, task, 2);
   }

   /**
    * Blank input is ignored. "/new" and "/clear" empty the list but are still sent like normal
    * text.
    */
   public final void sendUserInput(String input) {
      input.getClass();
      if (StringHelpers.isBlank(input)) {
         return;
      }
      String text = StringHelpers.trim(input).toString();
      if (!EqualityUtils.areEqual(text, "/new") && !EqualityUtils.areEqual(text, "/clear")) {
         RemoteMessage userMessage = new RemoteMessage("user", text, false);
         this.appendMessage(userMessage);
         // This empty streaming placeholder gives later assistant chunks and error events a
         // message to fill.
         RemoteMessage message = new RemoteMessage("assistant", "", true);
         this.appendMessage(message);
         // Clearing lastRole makes the first chunk fill the placeholder instead of opening a new
         // message after an earlier tool event.
         this.lastRole = null;
      } else {
         this.messages.clear();
         this.restartReplyJob();
         this.lastRole = null;
      }

      PcSession session = this.pcSession;
      // The PC session is used only while its status is PcConnected; otherwise the remote client
      // sends.
      boolean pcConnected = session.status.getValue() instanceof PcConnected;
      if (pcConnected) {
         session.send((String) this.serverUrl.getValue(), text, (String) this.userId.getValue(), (String) this.apiKey.getValue());
         return;
      }
      String url = (String) this.serverUrl.getValue();
      String user = (String) this.userId.getValue();
      String key = (String) this.apiKey.getValue();
      this.remoteClient.sendMessage(url, text, user, key);
   }

   /**
    * The code is base64 of UTF-8 JSON. It needs a non-blank "key" and a "pub" endpoint, while
    * "lan" may be missing. Each failure posts a PairingError and returns before any session state
    * changes.
    */
   public final void handlePairingCode(String code) {
      code.getClass();
      PcSession handler = this.pcSession;
      handler.getClass();

      // Decode and parse pairing code
      hb1 codeObj;
      // Bad base64, bad UTF-8 or bad JSON are all reported as the same invalid-code error.
      try {
         byte[] decodedBytes = java.util.Base64.getDecoder().decode(StringHelpers.trim(code).toString());
         JsonCodec json = JsonCodec.DEFAULT;
         KSerializer serializer = (KSerializer) hb1.Companion.serializer();
         String decodedStr = new String(Objects.requireNonNull(decodedBytes), TextCharsets.UTF_8);
         codeObj = (hb1) json.decode(decodedStr, serializer);
      } catch (Throwable ignored) {
         codeObj = null;
      }

      if (codeObj == null) {
         String errorMsg = "配对码无效，请确认扫描/粘贴的是 PC 端显示的配对码 A";
         PairingError error = new PairingError(errorMsg);
         handler.stateFlow.j(null, error);
         return;
      }

      // Parse key string
      String keyStr;
      try {
         Object keyValue = codeObj.get("key");
         keyValue.getClass();
         keyStr = JsonElements.asPrimitive((ra1) keyValue).content();
      } catch (Throwable ignored) {
         keyStr = null;
      }

      if (keyStr == null || StringHelpers.isBlank(keyStr)) {
         String errorMsg = "配对码缺少 key，请重新获取配对码 A";
         PairingError error = new PairingError(errorMsg);
         handler.stateFlow.j(null, error);
         return;
      }

      InetSocketAddress pubAddr = ContextUtils.getInetSocketAddress(codeObj, "pub");
      if (pubAddr == null) {
         String errorMsg = "配对码 A 缺少公网端点";
         PairingError error = new PairingError(errorMsg);
         handler.stateFlow.j(null, error);
         return;
      }

      // localId is set only after every check has passed.
      handler.localId = keyStr;
      InetSocketAddress lanAddr = ContextUtils.getInetSocketAddress(codeObj, "lan");
      Log.i("PcUdp", "startPunch pub=" + pubAddr + " lan=" + lanAddr);

      // The earlier punch job is cancelled before reset, and the new job is stored so the next
      // pairing can cancel it.
      CancellableTask keepAlive = handler.keepAliveJob;
      if (keepAlive != null) {
         keepAlive.cancel(null);
      }
      handler.keepAliveJob = null;
      handler.reset();

      String connectingMsg = "P2P 打洞中…";
      PairingProgress startState = new PairingProgress(connectingMsg);
      handler.stateFlow.j(null, startState);

      TaskScope scopeX = handler.scope;
      DispatcherBase dispatchers = DispatcherRegistry.defaultDispatcher;
      BackgroundDispatcher dispatcherImpl = BackgroundDispatcher.INSTANCE;
      CoroutineBlock coroutineBody = new CoroutineBlock(handler, pubAddr, lanAddr, null, 23);
      handler.keepAliveJob = WithContextHelper.launch(scopeX, dispatcherImpl, coroutineBody, 2);
   }

   /**
    * restricted stays null below API 29, when the service is missing, or when the check throws.
    */
   public final void updateLocalNetworkStatus(String localIp) {
      Boolean restricted;
      if (Build.VERSION.SDK_INT >= 29) {
         Context ctx = this.appContext;
         Object serviceObject = ctx.getSystemService("appops");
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
               // 1 and 2 are MODE_IGNORED and MODE_ERRORED; MODE_ALLOWED (0) and MODE_DEFAULT (3)
               // count as not restricted.
               ret = res == 1 || res == 2;
            } catch (Throwable e) {
               ret = new ErrorWrapper(e);
            }

            if (ret instanceof ErrorWrapper) {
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
      // The network status is posted on the same flow as errors.
      wy2 target = this.mutableError;
      target.getClass();
      target.j(null, state);
   }
}
