package unnamed;

/** The remote chat view model's companion; it holds nothing. */
public final class RemoteChatViewModelCompanion {
}
