package unnamed;

import com.renrilin.app.domain.model.DeviceCommand;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SettingsViewModel extends BaseViewModel  {
    public final com.renrilin.app.data.settings.SettingsStore settingsStore;
    public final DeviceToolExecutor toolExecutor;
    public final IntentDispatcher dispatcher;
    public final ServiceRegistry serviceRegistry;

    /** 设置数据经 stateIn 转成的状态流。 */
    public final SharedState settings;

    public final MutableStateFlow accessStates;
    /** 权限授予状态的只读视图，与 {@link #accessStates} 为同一个流。 */
    public final MutableStateFlow permissionStates;
    public final MutableStateFlow inProgress;

    public final MutableStateFlow errorState;

    public SettingsViewModel(
            com.renrilin.app.data.settings.SettingsStore settings,
            DeviceToolExecutor executor,
            IntentDispatcher dispatcher,
            ServiceRegistry registry) {
        super();
        this.settingsStore = settings;
        this.toolExecutor = executor;
        this.dispatcher = dispatcher;
        this.serviceRegistry = registry;
        // Emits a default AppSettings until the store delivers its first value.
        this.settings = FlowSharing.stateIn(settings.settingsFlow, ViewModelScopes.scopeOf(this), new WhileSubscribedPolicy(5000L, Long.MAX_VALUE), new com.renrilin.app.data.settings.AppSettings());
        // accessStates must exist before loadAccessStates runs, because that method writes to it.
        MutableStateFlow states = StateFlows.create(EmptyMap.INSTANCE);
        this.accessStates = states;
        this.permissionStates = states;
        loadAccessStates();
        // These flows are assigned after loading, so loadAccessStates must not use them.
        this.inProgress = StateFlows.create(Boolean.FALSE);
        this.errorState = StateFlows.create(null);
    }

    public final void loadAccessStates() {
        // 收集各指令声明的权限并去重，再逐一查询当前授权状态。
        Iterable commands = DeviceCommand.Companion.builtInCommands();
        ArrayList arrayList = new ArrayList();
        for (DeviceCommand deviceCommand : (Iterable<DeviceCommand>) commands) {
            String str = deviceCommand.permission;
            if (str != null) {
                arrayList.add(str);
            }
        }
        Iterable permissions = CollectionUtils.distinct(arrayList);
        int capacity = MapUtils.mapCapacity(ListUtils.sizeOrDefault(permissions, 10));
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
        this.accessStates.updateState(null, linkedHashMap);
    }
}
