package unnamed;

public final class ClockSource implements OffsetProvider {

  public final TextFieldSelectionManager clock;
  public final boolean monotonic;

  public ClockSource(TextFieldSelectionManager c, boolean monotonic) {
    this.clock = c;
    this.monotonic = monotonic;
  }

  @Override
  public final long provide() {
    // Each read passes the fixed monotonic flag through to clock.j.
    return clock.getHandlePosition(monotonic);
  }
}
