package unnamed;

/** Stand-in under a shrunk name for firebase-encoders' ObjectEncoder (see Encoder2). */
public interface rx1 extends Encoder2 {
}
