package unnamed;

import kotlin.Unit;

/** The camera permission dialog's effect: asks for the camera permission on entry unless it is granted already. */
public final class PermissionRequestTask implements BinaryLambda<Object, Object, Object> {
    public final ResultLauncher launcher;
    public final MutableValue permissionState;

    public PermissionRequestTask(ResultLauncher launcher, MutableValue permissionState, Object completion) {
        this.launcher = launcher;
        this.permissionState = permissionState;
    }

    @Override
    public Object apply(Object scope, Object continuation) {
        if (!((Boolean) permissionState.getValue()).booleanValue()) {
            launcher.launch("android.permission.CAMERA");
        }
        return Unit.INSTANCE;
    }
}
