package unnamed;

/** The models list's loading banner (kind 2): the text that its provider gives while a probe runs. */
public final class LoadingBannerContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    private final ResultProvider status;

    public LoadingBannerContent(int kind, ResultProvider status) {
        this.status = status;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TextKt.Text(String.valueOf(status.invoke()), null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return kotlin.Unit.INSTANCE;
    }
}
