package unnamed;

public final class HandlePositionProvider implements OffsetProvider {

  public final TextFieldSelectionManager manager;
  public final boolean isStartHandle;

  public HandlePositionProvider(TextFieldSelectionManager manager, boolean isStartHandle) {
    this.manager = manager;
    this.isStartHandle = isStartHandle;
  }

  @Override
  public final long provide() {
    // Each read passes the fixed monotonic flag through to clock.j.
    return manager.getHandlePosition(isStartHandle);
  }
}
