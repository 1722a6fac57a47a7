/*
 * View model for the settings screen: it exposes saved settings as a state flow, tracks whether
 * the permissions declared by built-in device commands are granted, and holds loading, error, edit
 * and update-check state. The constructor stores the repositories, converts the settings flow,
 * fills the permission map through loadAccessStates, and only calls observeSettings once every
 * field is assigned. loadAccessStates can be called again to refresh the map.
 */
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

public final class SettingsViewModel extends ViewModel implements SettingsHandler, PromptProxyHandler {
    public final com.renrilin.app.data.settings.SettingsStore settingsRepository;
    public final DeviceToolExecutor toolExecutor;
    public final ChatApi aiCoordinator;
    public final ModelProviderRepository modelRepository;

    /** 设置数据经 stateIn 转成的状态流。 */
    public final StateFlow settings;

    public final MutableStateFlow accessStates;
    /** 权限授予状态的只读视图，与 {@link #accessStates} 为同一个流。 */
    public final MutableStateFlow permissionStates;
    public final MutableStateFlow loadingState;

    public final MutableStateFlow errorState;

    public SettingsViewModel(
            com.renrilin.app.data.settings.SettingsStore settingsRepository,
            DeviceToolExecutor toolExecutor,
            ChatApi aiCoordinator,
            ModelProviderRepository modelRepository) {
        super();
        this.settingsRepository = settingsRepository;
        this.toolExecutor = toolExecutor;
        this.aiCoordinator = aiCoordinator;
        this.modelRepository = modelRepository;
        // Upstream collection stays active for five seconds after the last subscriber leaves;
        // until the first settings arrive, readers see a default AppSettings.
        this.settings = FlowKt.stateIn(settingsRepository.settingsFlow, ViewModelKt.getViewModelScope(this), SharingStarted.Companion.WhileSubscribed(5000L, Long.MAX_VALUE), new com.renrilin.app.data.settings.AppSettings());
        MutableStateFlow states = StateFlowKt.MutableStateFlow(MapsKt.emptyMap());
        this.accessStates = states;
        this.permissionStates = states;
        // Must stay after accessStates is assigned, since loadAccessStates writes into it.
        loadAccessStates();
        this.loadingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.errorState = StateFlowKt.MutableStateFlow(null);
        ServiceOwnerKt.observeSettings(this);
    }

    public final void loadAccessStates() {
        // 收集各指令声明的权限并去重，再逐一查询当前授权状态。
        Iterable commands = DeviceCommand.Companion.builtInCommands();
        ArrayList declared = new ArrayList();
        for (DeviceCommand deviceCommand : (Iterable<DeviceCommand>) commands) {
            String declaredPermission = deviceCommand.requiredPermission;
            if (declaredPermission != null) {
                declared.add(declaredPermission);
            }
        }
        Iterable permissions = CollectionsKt.distinct(declared);
        // The LinkedHashMap keeps the first-seen order of the distinct permissions, with an
        // initial capacity of at least 16; commands declaring camera, camera and nothing give a
        // single key.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(permissions, 10));
        Map granted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Object permission : permissions) {
            String permissionName = (String) permission;
            // usage_access is checked through hasUsageAccess; every other name goes to
            // isPermissionGranted.
            boolean usageAccess = permissionName.equals("usage_access");
            granted.put(permission, usageAccess ? this.toolExecutor.hasUsageAccess() : this.toolExecutor.isPermissionGranted(permissionName));
        }
        // The whole map is replaced, so collectors see one new value per call.
        this.accessStates.setValue(granted);
    }

    /** The settings screen's state: the prompt, provider and model being edited beside the saved ones. */
    public final MutableStateFlow<SettingsUiState> uiStateFlow = StateFlowKt.MutableStateFlow(new SettingsUiState());

    /** The newer release that the update check found, or null. */
    public final MutableStateFlow<UpdateInfo> updateInfo = StateFlowKt.MutableStateFlow(null);
}
