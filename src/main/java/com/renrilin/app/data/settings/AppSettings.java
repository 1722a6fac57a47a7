/*
 * Holds, in one immutable value, the provider list, the current provider and model ids, the
 * generation settings and the UI and device-command options. resolveProvider picks the active
 * provider: first by currentProviderId, then by which provider lists currentModelId.
 * resolveModelId builds on that result to return a model id the chosen provider actually offers.
 * equals and hashCode cover all sixteen fields in the same order, so the value can be compared as
 * a whole. The no-argument constructor supplies the starting defaults.
 */
package com.renrilin.app.data.settings;

import com.renrilin.app.domain.model.AiProvider;
import com.renrilin.app.domain.model.DeviceCommand;
import com.renrilin.app.domain.model.ModelInfo;

import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.DataClassHelpers;
import unnamed.HashHelpers;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.internal.Intrinsics;

/** 设置数据模型：动态模型提供商、主模型与设置。 */
public final class AppSettings {
    /** Saved dynamic model providers. */
    public final List<AiProvider> providers;

    /** Current dynamic model provider id. */
    public final String currentProviderId;

    /** Current model id. */
    public final String currentModelId;

    /** Current model temperature. */
    public final double temperature;

    /** System prompt. */
    public final String systemPrompt;

    /** Main chat background config. */
    public final ChatBackground chatBackground;

    /** Per-tool custom prompts. */
    public final Map toolPrompts;

    /** Custom tool definitions. */
    public final List customTools;

    /**
     * Set to true by the no-argument constructor. Compared in equals and folded into hashCode like
     * the other flags.
     */
    public final boolean paintPolish;

    /** Whether old chats are pruned automatically. */
    public final boolean autoPruneChats;

    /** Proxy URL. */
    public final String proxyUrl;

    /** Whether replies are read aloud automatically. */
    public final boolean autoSpeak;

    /** Global switch for device commands. */
    public final boolean deviceCommandsEnabled;

    /** Names of disabled device commands. */
    public final Set<String> disabledDeviceCommands;

    /** Custom commands. */
    public final List<DeviceCommand> customCommands;

    /** Floating button positions. */
    public final Map fabPositions;

    public AppSettings() {
        // Defaults are: no providers, empty provider and model ids, temperature 0.7, a built-in
        // system prompt and ChatBackground.DEFAULT. The maps, lists and disabled-command set start
        // empty. Booleans are paintPolish true, autoPruneChats true, autoSpeak false and
        // deviceCommandsEnabled true.
        this(EmptyList.INSTANCE, "", "", 0.7, "你是一个乐于助人的 AI 助手。回答要准确、简洁，适当使用 Markdown 格式让内容更易读。",
                ChatBackground.DEFAULT, MapsKt.emptyMap(), EmptyList.INSTANCE, true, true, "", false, true,
                EmptySet.INSTANCE, EmptyList.INSTANCE, MapsKt.emptyMap());
    }

    /**
     * Stores each argument as given. hashCode dereferences providers, chatBackground, toolPrompts,
     * disabledDeviceCommands and fabPositions directly, so a null in any of them makes hashCode
     * throw NullPointerException.
     */
    public AppSettings(List providers, String currentProviderId, String currentModelId,
            double temperature, String systemPrompt, ChatBackground chatBackground,
            Map toolPrompts, List customTools, boolean paintPolish,
            boolean autoPruneChats, String proxyUrl, boolean autoSpeak, boolean deviceCommandsEnabled,
            Set disabledDeviceCommands, List customCommands,
            Map fabPositions) {
        this.providers = providers;
        this.currentProviderId = currentProviderId;
        this.currentModelId = currentModelId;
        this.temperature = temperature;
        this.systemPrompt = systemPrompt;
        this.chatBackground = chatBackground;
        this.toolPrompts = toolPrompts;
        this.customTools = customTools;
        this.paintPolish = paintPolish;
        this.autoPruneChats = autoPruneChats;
        this.proxyUrl = proxyUrl;
        this.autoSpeak = autoSpeak;
        this.deviceCommandsEnabled = deviceCommandsEnabled;
        this.disabledDeviceCommands = disabledDeviceCommands;
        this.customCommands = customCommands;
        this.fabPositions = fabPositions;
    }

    /** 当前模型若不属于所选提供商，则回退到该提供商的第一个模型。 */
    public final String resolveModelId() {
        // Example: providers A (models m1, m2) and B (model m3), with currentProviderId "A" and
        // currentModelId "m3". resolveProvider returns A, and m3 is not among A's models, so the
        // result is m1. With no providers, or no match in either lookup, the result is "".
        AiProvider provider = resolveProvider();
        if (provider == null) {
            return "";
        }
        List models = provider.models;
        for (Object model : models) {
            String modelId = ((ModelInfo) model).id;
            String current = this.currentModelId;
            if (Intrinsics.areEqual(modelId, current)) {
                return current;
            }
        }
        // A provider with no models makes firstOrNull return null, so the method falls through and
        // returns "".
        ModelInfo first = (ModelInfo) CollectionsKt.firstOrNull(models);
        if (first != null) {
            String firstId = first.id;
            if (firstId != null) {
                return firstId;
            }
        }
        return "";
    }

    /** 先按提供商 id 查找；找不到时取包含当前模型的提供商。 */
    public final AiProvider resolveProvider() {
        // An id match wins even when that provider does not list currentModelId. resolveModelId
        // then corrects the model instead.
        for (Object item : this.providers) {
            AiProvider provider = (AiProvider) item;
            if (Intrinsics.areEqual(provider.id, this.currentProviderId)) {
                return provider;
            }
        }

        // Runs only when no provider id matches. It returns the first provider, in list order,
        // whose models include currentModelId. For example, an unknown provider id with
        // currentModelId "m3" returns B from the example above. Providers with no models are
        // skipped.
        for (Object item : this.providers) {
            AiProvider provider = (AiProvider) item;
            List models = provider.models;
            if (models.isEmpty()) {
                continue;
            }
            boolean hasCurrentModel = false;
            for (Object model : models) {
                if (Intrinsics.areEqual(((ModelInfo) model).id, this.currentModelId)) {
                    hasCurrentModel = true;
                    break;
                }
            }
            if (hasCurrentModel && !provider.models.isEmpty()) {
                return provider;
            }
        }
        // Neither lookup matched, and resolveModelId turns this into an empty model id.
        return null;
    }

    @Override
    public final String toString() {
        // Includes every field, in declaration order.
        return "AppSettings(providers=" + this.providers + ", currentProviderId=" + this.currentProviderId + ", currentModelId=" + this.currentModelId + ", temperature=" + this.temperature + ", systemPrompt=" + this.systemPrompt + ", chatBackground=" + this.chatBackground + ", toolPrompts=" + this.toolPrompts + ", customTools=" + this.customTools + ", paintPolish=" + this.paintPolish + ", autoPruneChats=" + this.autoPruneChats + ", proxyUrl=" + this.proxyUrl + ", autoSpeak=" + this.autoSpeak + ", deviceCommandsEnabled=" + this.deviceCommandsEnabled + ", disabledDeviceCommands=" + this.disabledDeviceCommands + ", customCommands=" + this.customCommands + ", fabPositions=" + this.fabPositions + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields into a running hash in declaration order, mirroring equals field by
        // field. Any field added to equals must also be added here, or equal settings could get
        // different hashes.
        int result = HashHelpers.mixString(HashHelpers.mixString(this.providers.hashCode() * 31, 31, this.currentProviderId), 31, this.currentModelId);
        // Double.hashCode matches the Double.compare test in equals. Values that compare equal,
        // including NaN with NaN, hash alike.
        int withPrompt = HashHelpers.mixString((Double.hashCode(this.temperature) + result) * 31, 31, this.systemPrompt);
        int withBackground = (this.chatBackground.hashCode() + withPrompt) * 31;
        int withToolPrompts = (this.toolPrompts.hashCode() + withBackground) * 31;
        int withFlags = HashHelpers.mixBoolean(HashHelpers.mixBoolean(HashHelpers.mixString(HashHelpers.mixBoolean(
                HashHelpers.mixBoolean(DataClassHelpers.mixHash(this.customTools, withToolPrompts, 31), 31, this.paintPolish),
                31, this.autoPruneChats), 31, this.proxyUrl), 31, this.autoSpeak), 31, this.deviceCommandsEnabled);
        int withDisabled = (this.disabledDeviceCommands.hashCode() + withFlags) * 31;
        int withCustomCommands = DataClassHelpers.mixHash(this.customCommands, withDisabled, 31);
        return this.fabPositions.hashCode() + withCustomCommands;
    }

    @Override
    public final boolean equals(Object other) {
        // Checks fields in declaration order and returns false at the first difference.
        // Temperature uses Double.compare, so NaN equals NaN but 0.0 and -0.0 count as different.
        if (this == other) {
            return true;
        } else if (!(other instanceof AppSettings)) {
            return false;
        } else {
            AppSettings that = (AppSettings) other;
            if (!Intrinsics.areEqual(this.providers, that.providers)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentProviderId, that.currentProviderId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentModelId, that.currentModelId)) {
                return false;
            } else if (Double.compare(this.temperature, that.temperature) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.systemPrompt, that.systemPrompt)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chatBackground, that.chatBackground)) {
                return false;
            } else if (!Intrinsics.areEqual(this.toolPrompts, that.toolPrompts)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customTools, that.customTools)) {
                return false;
            } else if (this.paintPolish != that.paintPolish) {
                return false;
            } else if (this.autoPruneChats != that.autoPruneChats) {
                return false;
            } else if (!Intrinsics.areEqual(this.proxyUrl, that.proxyUrl)) {
                return false;
            } else if (this.autoSpeak != that.autoSpeak) {
                return false;
            } else if (this.deviceCommandsEnabled != that.deviceCommandsEnabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.disabledDeviceCommands, that.disabledDeviceCommands)) {
                return false;
            } else if (!Intrinsics.areEqual(this.customCommands, that.customCommands)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.fabPositions, that.fabPositions);
            }
        }
    }
}
