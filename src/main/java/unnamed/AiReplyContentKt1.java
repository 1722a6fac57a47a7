package unnamed;

/** The mic button's state as its icon reads it: active while listening. */
public class AiReplyContentKt1 {
    public boolean active;
}
