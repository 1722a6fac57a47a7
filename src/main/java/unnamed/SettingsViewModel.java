package unnamed;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import com.renrilin.app.domain.model.DeviceCommand;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsViewModel extends ViewModel implements SettingsHandler, ProxyState {
    public final com.renrilin.app.data.settings.SettingsStore settingsStore;
    public final DeviceToolExecutor toolExecutor;
    public final ChatApi dispatcher;
    public final ModelProviderRepository serviceRegistry;

    /** 设置数据经 stateIn 转成的状态流。 */
    public final StateFlow settings;

    public final MutableStateFlow accessStates;
    /** 权限授予状态的只读视图，与 {@link #accessStates} 为同一个流。 */
    public final MutableStateFlow permissionStates;
    public final MutableStateFlow inProgress;

    public final MutableStateFlow errorState;

    public SettingsViewModel(
            com.renrilin.app.data.settings.SettingsStore settings,
            DeviceToolExecutor executor,
            ChatApi dispatcher,
            ModelProviderRepository registry) {
        super();
        this.settingsStore = settings;
        this.toolExecutor = executor;
        this.dispatcher = dispatcher;
        this.serviceRegistry = registry;
        // Emits a default AppSettings until the store delivers its first value.
        this.settings = FlowKt.stateIn(settings.settingsFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new com.renrilin.app.data.settings.AppSettings());
        // accessStates must exist before loadAccessStates runs, because that method writes to it.
        MutableStateFlow states = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.accessStates = states;
        this.permissionStates = states;
        loadAccessStates();
        // These flows are assigned after loading, so loadAccessStates must not use them.
        this.inProgress = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        ServiceOwnerKt.observeSettings(this);
    }

    public final void loadAccessStates() {
        // 收集各指令声明的权限并去重，再逐一查询当前授权状态。
        Iterable commands = DeviceCommand.Companion.builtInCommands();
        ArrayList arrayList = new ArrayList();
        for (DeviceCommand deviceCommand : (Iterable<DeviceCommand>) commands) {
            String str = deviceCommand.requiredPermission;
            if (str != null) {
                arrayList.add(str);
            }
        }
        Iterable permissions = CollectionsKt.distinct(arrayList);
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        // Capacity is never below 16 and is sized from the distinct permission count.
        Map linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object permission : permissions) {
            String str2 = (String) permission;
            // "usage_access" is queried through hasUsageAccess rather than the normal permission
            // check.
            boolean usageAccess = str2.equals("usage_access");
            DeviceToolExecutor executor = this.toolExecutor;
            linkedHashMap.put(permission, usageAccess ? executor.hasUsageAccess() : executor.isPermissionGranted(str2));
        }
        // Replaces the whole map, so permissions no longer declared drop out.
        this.accessStates.setValue(linkedHashMap);
    }

    /** The settings screen's state: the prompt, provider and model being edited beside the saved ones. */
    public final MutableStateFlow<SettingsUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new SettingsUiState());

    /** The newer release that the update check found, or null. */
    public final MutableStateFlow<UpdateInfo> updateInfo = StateFlowKt.MutableStateFlow(null);

    // The names other files read these members under.
    public final MutableStateFlow<Boolean> getLoadingState() {
        return this.inProgress;
    }

    public final com.renrilin.app.data.settings.SettingsStore getSettingsRepository() {
        return this.settingsStore;
    }

    public final ChatApi getAiCoordinator() {
        return this.dispatcher;
    }

    public final ModelProviderRepository getModelRepository() {
        return this.serviceRegistry;
    }
}
