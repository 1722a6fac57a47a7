package unnamed;

public final class ClockSource implements jy1 {

  public final h63 clock;
  public final boolean monotonic;

  public ClockSource(h63 c, boolean monotonic) {
    this.clock = c;
    this.monotonic = monotonic;
  }

  @Override
  public final long a() {
    // Each read passes the fixed monotonic flag through to clock.j.
    return clock.j(monotonic);
  }
}
