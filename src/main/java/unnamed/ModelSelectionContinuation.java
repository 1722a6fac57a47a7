/*
 * Runs one of two coroutine lambdas without suspending: each apply call copies its two arguments
 * into a fresh instance, and invokeSuspend computes the result at once from those fields. Kind 0
 * reports whether either value is a SpecialMarker. Any other kind picks a provider and model,
 * preferring the chat's own choice over the settings, and packs messages, streaming and
 * compression flags, capability flags and settings into a ChatUiState.
 */
package unnamed;

import com.renrilin.app.data.settings.AppSettings;
import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.ModelInfo;

import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Two lambdas share this class, chosen by kind. Kind 0 tests two Cartesian3 values. Any other kind
 * builds the ChatUiState from settings, chat and extras.
 */
public final class ModelSelectionContinuation extends SuspendLambda implements ComposeLambda {
  /**
   * Argument slots filled by apply before invokeSuspend reads them; their types depend on kind.
   */
  public Object first;
  public Object second;
  /**
   * Fixed at construction; selects the branch in both apply and invokeSuspend, and apply passes it
   * on to the instance it creates.
   */
  public final int kind;

  public ModelSelectionContinuation(int arity, Continuation completion, int kind) {
    super(arity, completion);
    this.kind = kind;
  }

  @Override
  public final Object apply(Object a, Object b, Object completion) {
    switch (kind) {
      case 0:
        Cartesian3 first = (Cartesian3) a;
        Cartesian3 second = (Cartesian3) b;
        // Every call makes a fresh instance, so first and second of one call are never seen by another.
        ModelSelectionContinuation cont = new ModelSelectionContinuation(3, (Continuation) completion, 0);
        cont.first = first;
        cont.second = second;
        return cont.invokeSuspend(Unit.INSTANCE);
      default:
        SelectionInput selectionInput = (SelectionInput) a;
        CombinedExtra combinedExtra = (CombinedExtra) b;
        // Same pattern as kind 0, but the new instance is built with kind 1, so it takes the
        // default branch.
        ModelSelectionContinuation cont2 = new ModelSelectionContinuation(3, (Continuation) completion, 1);
        cont2.first = selectionInput;
        cont2.second = combinedExtra;
        return cont2.invokeSuspend(Unit.INSTANCE);
    }
  }

  @Override
  public final Object invokeSuspend(Object result) {
    switch (kind) {
      case 0:
        Cartesian3 a = (Cartesian3) first;
        Cartesian3 b = (Cartesian3) second;
        // Rethrows if result carries a failure; apply always passes Unit, so on that path it
        // returns normally.
        ResultKt.throwOnFailure(result);
        return (a instanceof SpecialMarker || b instanceof SpecialMarker);
      default:
        SelectionInput selInput = (SelectionInput) first;
        CombinedExtra extras = (CombinedExtra) second;
        ResultKt.throwOnFailure(result);
        final AppSettings settings = selInput.settings;
        final Conversation chat = selInput.chat;
        // True only when the chat exists and both its provider id and model id are non-null and
        // not blank; a chat that sets just one of them falls back to the settings entirely.
        boolean modelOverridesActive = chat != null
            && chat.providerId != null && !StringsKt.isBlank(chat.providerId)
            && chat.modelId != null && !StringsKt.isBlank(chat.modelId);

        AiProvider provider;
        if (modelOverridesActive) {
          List providers = settings.providers;
          provider = null;
          // The first provider whose id equals the chat's provider id wins; when none matches,
          // settings.resolveProvider() decides instead.
          for (Iterator it = providers.iterator(); it.hasNext();) {
            Object p = it.next();
            if (Intrinsics.areEqual(((AiProvider) p).id, chat != null ? chat.providerId : null)) {
              provider = (AiProvider) p;
              break;
            }
          }
          if (provider == null) {
            provider = settings.resolveProvider();
          }
        } else {
          provider = settings.resolveProvider();
        }

        // The chat's own model is used only when the chosen provider lists it.
        boolean modelSupported = false;
        // Example: the chat asks for model m2 on provider p, and p lists only m1; modelSupported
        // stays false and the settings' model id is used, though the provider remains p.
        if (modelOverridesActive && provider != null) {
          List supported = provider.models;
          if (supported != null && !supported.isEmpty()) {
            for (Iterator it = supported.iterator(); it.hasNext();) {
              if (Intrinsics.areEqual(((ModelInfo) it.next()).id, chat != null ? chat.modelId : null)) {
                modelSupported = true;
                break;
              }
            }
          }
        }

        String modelId;
        if (modelSupported) {
          modelId = chat != null ? chat.modelId : null;
          modelId.getClass();
        } else {
          modelId = settings.resolveModelId();
        }

        // Looks up the chosen id in the chosen provider's model list; stays null when the provider
        // is missing or does not list it, which turns every capability flag below false.
        ModelInfo resolvedModel = null;
        if (provider != null && provider.models != null) {
          for (Iterator it2 = provider.models.iterator(); it2.hasNext();) {
            Object m = it2.next();
            if (Intrinsics.areEqual(((ModelInfo) m).id, modelId)) {
              resolvedModel = (ModelInfo) m;
              break;
            }
          }
        }

        List messages = selInput.messages;
        // Streaming counts as active whenever extras carry a streaming value.
        boolean isStreaming = extras.streaming != null;
        boolean isCompressing = extras.isCompressing;
        String providerName = provider != null ? provider.name : "";
        if (providerName == null) providerName = "";

        boolean supportsVision = resolvedModel != null && resolvedModel.supportsVision;
        // Image input is allowed for vision models, and for image models that also declare image
        // input support.
        boolean supportsImageInput = (resolvedModel != null && resolvedModel.supportsVision)
            || (resolvedModel != null && resolvedModel.isImage() && resolvedModel.supportsImageInput);
        boolean isImageModel = resolvedModel != null && resolvedModel.isImage();

        // Ready to send only with a provider that either needs no key or has a non-blank key, and
        // with a non-blank model id.
        boolean hasApiKey = provider != null && (!provider.requiresApiKey || !StringsKt.isBlank(provider.apiKey));
        if (!hasApiKey || StringsKt.isBlank(modelId)) hasApiKey = false;

        boolean chatTitleSet = chat != null && chat.title != null && !StringsKt.isBlank(chat.title);

        double temperature = settings.temperature;
        List summarizationNotices = extras.noticeList;
        List providers = settings.providers;
        String providerId = provider != null ? provider.id : null;
        if (providerId == null) providerId = "";

        // modelId is passed in two positions; a missing provider gives an empty name and id, and
        // the first argument is always false.
        return new ChatUiState(
            false, chat, messages,
            extras.streaming, isStreaming, isCompressing, providerName,
            modelId, supportsVision, supportsImageInput,
            isImageModel, hasApiKey, modelOverridesActive,
            chatTitleSet, temperature, summarizationNotices,
            providers, providerId, modelId
        );
    }
  }
}
