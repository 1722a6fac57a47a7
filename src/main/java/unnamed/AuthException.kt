package unnamed

import java.io.IOException

/** A provider refused the credentials (HTTP 401 or 403). */
class AuthException(message: String) : IOException(message)
