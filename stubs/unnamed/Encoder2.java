package unnamed;

import com.google.firebase.encoders.ObjectEncoder;

/** Stand-in name for firebase-encoders' ObjectEncoder, under which the shrunk ML Kit encoders implement it. */
public interface Encoder2 extends ObjectEncoder {
}
