package unnamed;

/** Stand-in for the unidentified library base class of EmptyResponse; no members in use. */
public abstract class BaseResponse {
}
