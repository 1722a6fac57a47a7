/*
 * Immutable UI state for starting a new chat, covering fifteen fields from title and prompt mode
 * to provider and model ids, tool lists, prompts and an availability map. The main constructor
 * also passes followGlobalModel, providerId, providers, availability and the global provider and
 * model ids to ModelSelectionState. The mask constructor and the static copy let callers supply
 * only some fields, with one bit per parameter. equals, hashCode and toString all cover every
 * field.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class NewChatUiState extends ModelSelectionState {
    /**
     * The main constructor does not null-check title, but hashCode calls title.hashCode() and
     * mode.hashCode(), so both title and mode must be non-null. copy checks them.
     */
    public final String title;
    public final PromptMode mode;
    public final String selectedTemplateId;
    public final String selectedCustomToolId;
    public final String prompt;
    public final boolean followGlobalModel;
    public final String providerId;
    public final String modelId;
    public final List providers;
    public final List customTools;
    public final Map toolPrompts;
    public final String globalPrompt;
    public final String globalProviderId;
    public final String globalModelId;
    public final Map availability;

    /**
     * Convenience constructor: each mask bit that is set replaces its argument with a default.
     * Bits: 16 prompt, 64 providerId, 128 modelId, 256 providers, 512 customTools, 1024
     * toolPrompts, 2048 globalPrompt, 4096 globalProviderId, 8192 globalModelId. For example, mask
     * 80 (16 + 64) gives an empty prompt and an empty providerId. Title is always "", mode is
     * always DEFAULT, both selected ids are null, followGlobalModel is true and availability is
     * MapsKt.emptyMap().
     */
    public NewChatUiState(String prompt, String providerId, String modelId, List providers, List customTools, Map toolPrompts, String globalPrompt, String globalProviderId, String globalModelId, int mask) {
        this("", PromptMode.DEFAULT, null, null, (mask & 16) != 0 ? "" : prompt, true, (mask & 64) != 0 ? "" : providerId, (mask & 128) != 0 ? "" : modelId, (mask & 256) != 0 ? EmptyList.INSTANCE : providers, (mask & 512) != 0 ? EmptyList.INSTANCE : customTools, (mask & 1024) != 0 ? MapsKt.emptyMap() : toolPrompts, (mask & 2048) != 0 ? "" : globalPrompt, (mask & 4096) != 0 ? "" : globalProviderId, (mask & 8192) != 0 ? "" : globalModelId, MapsKt.emptyMap());
    }

    /**
     * A copy where each set mask bit keeps the source's field instead of the passed argument. The
     * bits are 1 title, 2 mode, 4 selectedTemplateId, 8 selectedCustomToolId, 16 prompt, 32
     * followGlobalModel, 64 providerId, 128 modelId, 256 providers, 512 customTools, 1024
     * toolPrompts, 4096 globalProviderId, 8192 globalModelId and 16384 availability. There is no
     * globalPrompt parameter. For example, mask 32751 (all bits except 16) keeps everything from
     * the source but takes the new prompt.
     */
    public static NewChatUiState copy(NewChatUiState source, String title, PromptMode mode, String selectedTemplateId, String selectedCustomToolId, String prompt, boolean followGlobalModel, String providerId, String modelId, List providers, List customTools, Map toolPrompts, String globalProviderId, String globalModelId, Map availability, int mask) {
        Map newAvailability;
        String newGlobalPrompt;
        String newGlobalProviderId;
        String newTitle = (mask & 1) != 0 ? source.title : title;
        PromptMode newMode = (mask & 2) != 0 ? source.mode : mode;
        String newTemplateId = (mask & 4) != 0 ? source.selectedTemplateId : selectedTemplateId;
        String newCustomToolId = (mask & 8) != 0 ? source.selectedCustomToolId : selectedCustomToolId;
        String newPrompt = (mask & 16) != 0 ? source.prompt : prompt;
        boolean newFollowGlobalModel = (mask & 32) != 0 ? source.followGlobalModel : followGlobalModel;
        String newProviderId = (mask & 64) != 0 ? source.providerId : providerId;
        String newModelId = (mask & 128) != 0 ? source.modelId : modelId;
        List newProviders = (mask & 256) != 0 ? source.providers : providers;
        List newCustomTools = (mask & 512) != 0 ? source.customTools : customTools;
        Map newToolPrompts = (mask & 1024) != 0 ? source.toolPrompts : toolPrompts;
        String currentGlobalPrompt = source.globalPrompt;
        // Both branches take source.globalPrompt, and only globalProviderId depends on bit 4096.
        // Bit 2048 is never read here.
        if ((mask & 4096) != 0) {
            newGlobalPrompt = currentGlobalPrompt;
            newGlobalProviderId = source.globalProviderId;
        } else {
            newGlobalPrompt = currentGlobalPrompt;
            newGlobalProviderId = globalProviderId;
        }
        String newGlobalModelId = (mask & 8192) != 0 ? source.globalModelId : globalModelId;
        if ((mask & 16384) != 0) {
            newAvailability = source.availability;
            source.getClass();
        } else {
            newAvailability = availability;
        }
        // These checks repeat the main constructor's and add title, mode and availability. A null
        // argument therefore fails with NullPointerException before the new state is built, while
        // the two selected ids stay nullable.
        newTitle.getClass();
        newMode.getClass();
        newPrompt.getClass();
        newProviderId.getClass();
        newModelId.getClass();
        newProviders.getClass();
        newCustomTools.getClass();
        newToolPrompts.getClass();
        newGlobalPrompt.getClass();
        newGlobalProviderId.getClass();
        newGlobalModelId.getClass();
        newAvailability.getClass();
        return new NewChatUiState(newTitle, newMode, newTemplateId, newCustomToolId, newPrompt, newFollowGlobalModel, newProviderId, newModelId, newProviders, newCustomTools, newToolPrompts, newGlobalPrompt, newGlobalProviderId, newGlobalModelId, newAvailability);
    }

    /**
     * Compares every field in declaration order and returns false at the first mismatch. Nullable
     * ids go through Intrinsics.areEqual, so two nulls count as equal.
     */
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewChatUiState)) {
            return false;
        }
        NewChatUiState state = (NewChatUiState) other;
        if (!Intrinsics.areEqual(this.title, state.title)) {
            return false;
        }
        // Mode is compared by identity, which is enough for PromptMode constants.
        if (this.mode != state.mode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedTemplateId, state.selectedTemplateId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCustomToolId, state.selectedCustomToolId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prompt, state.prompt)) {
            return false;
        }
        if (this.followGlobalModel != state.followGlobalModel) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providerId, state.providerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.modelId, state.modelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.providers, state.providers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customTools, state.customTools)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toolPrompts, state.toolPrompts)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalPrompt, state.globalPrompt)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalProviderId, state.globalProviderId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.globalModelId, state.globalModelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.availability, state.availability)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Folds every field in declaration order with a multiplier of 31, and a null id adds 0. It
        // reads the same fields as equals, so equal states hash alike.
        int titleHash = this.title.hashCode() * 31;
        int modeHash = (this.mode.hashCode() + titleHash) * 31;
        String templateId = this.selectedTemplateId;
        int templateHash = (modeHash + (templateId == null ? 0 : templateId.hashCode())) * 31;
        String customToolId = this.selectedCustomToolId;
        int h = (templateHash + (customToolId != null ? customToolId.hashCode() : 0)) * 31; h = (h + this.prompt.hashCode()) * 31; h = (h + Boolean.hashCode(this.followGlobalModel)) * 31; h = (h + this.providerId.hashCode()) * 31; h = (h + this.modelId.hashCode()) * 31; h = (h + this.providers.hashCode()) * 31; h = (h + this.customTools.hashCode()) * 31; h = (this.toolPrompts.hashCode() + h) * 31; h = (h + this.globalPrompt.hashCode()) * 31; h = (h + this.globalProviderId.hashCode()) * 31; h = (h + this.globalModelId.hashCode()) * 31; return this.availability.hashCode() + h;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("NewChatUiState(title=");
        sb.append(this.title);
        sb.append(", mode=");
        sb.append(this.mode);
        sb.append(", selectedTemplateId=");
        sb.append(this.selectedTemplateId);
        sb.append(", selectedCustomToolId=");
        sb.append(this.selectedCustomToolId);
        sb.append(", prompt=");
        sb.append(this.prompt);
        sb.append(", followGlobalModel=");
        sb.append(this.followGlobalModel);
        sb.append(", providerId=");
        sb.append(this.providerId);
        sb.append(", modelId=");
        sb.append(this.modelId);
        sb.append(", providers=");
        sb.append(this.providers);
        sb.append(", customTools=");
        sb.append(this.customTools);
        sb.append(", toolPrompts=");
        sb.append(this.toolPrompts);
        sb.append(", globalPrompt=");
        sb.append(this.globalPrompt);
        sb.append(", globalProviderId=");
        sb.append(this.globalProviderId);
        sb.append(", globalModelId=");
        sb.append(this.globalModelId);
        sb.append(", availability=");
        return sb.append(this.availability).append(")").toString();
    }

    /**
     * Java requires the super call first, so ModelSelectionState receives followGlobalModel,
     * providerId, providers, availability, globalProviderId and globalModelId before the
     * getClass() null checks below run.
     */
    public NewChatUiState(String title, PromptMode mode, String selectedTemplateId, String selectedCustomToolId, String prompt, boolean followGlobalModel, String providerId, String modelId, List providers, List customTools, Map toolPrompts, String globalPrompt, String globalProviderId, String globalModelId, Map availability) {
        super(followGlobalModel, providerId, providers, availability, globalProviderId, globalModelId);
        prompt.getClass();
        providerId.getClass();
        modelId.getClass();
        providers.getClass();
        customTools.getClass();
        toolPrompts.getClass();
        globalPrompt.getClass();
        globalProviderId.getClass();
        globalModelId.getClass();
        this.title = title;
        this.mode = mode;
        this.selectedTemplateId = selectedTemplateId;
        this.selectedCustomToolId = selectedCustomToolId;
        this.prompt = prompt;
        this.followGlobalModel = followGlobalModel;
        this.providerId = providerId;
        this.modelId = modelId;
        this.providers = providers;
        this.customTools = customTools;
        this.toolPrompts = toolPrompts;
        this.globalPrompt = globalPrompt;
        this.globalProviderId = globalProviderId;
        this.globalModelId = globalModelId;
        this.availability = availability;
    }
}
