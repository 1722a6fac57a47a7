package unnamed;

/** PcLink's companion; it holds nothing. */
public final class LinkCompanion {
}
