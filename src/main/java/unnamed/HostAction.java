package unnamed;

import kotlin.Unit;

/**
 * A launcher button's click (an R8-merged lambda): kind 0 is the chat input's attach button, which opens
 * the image picker; kind 2 is the camera dialog's "grant" button, which asks for the camera permission.
 */
public final class HostAction implements ResultProvider<Unit> {
    public final ResultLauncher host;
    public final int kind;

    public HostAction(ResultLauncher host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        host.launch(kind == 2 ? "android.permission.CAMERA" : "image/*");
        return Unit.INSTANCE;
    }
}
