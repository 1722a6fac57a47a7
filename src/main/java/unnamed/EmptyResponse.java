/*
 * A response that always reports itself done and never failed, and converts to itself.
 */
package unnamed;

public final class EmptyResponse extends BaseResponse implements ResponseContract {

    @Override
    public final boolean isDone() { return true; }

    @Override
    public final EmptyResponse toSimple() { return this; }

    @Override
    public final boolean isFailed() { return false; }

}
