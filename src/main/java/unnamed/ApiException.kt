package unnamed

import java.io.IOException

/** A provider answered with an error: a non-2xx status or an error event in the stream. */
class ApiException(message: String) : IOException(message)
