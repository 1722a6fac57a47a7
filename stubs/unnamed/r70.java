/* Stand-in: kotlinx.coroutines.CoroutineDispatcher as a context element under its shrunk name r70 (h: its Key). */
package unnamed;

public class r70 implements n70 {
    public static final q70 h = new q70();
}
