package unnamed;

import kotlin.time.Instant;

/**
 * Stands for the parse-result interface of the Kotlin stdlib's Instant parser (kotlin.time, private
 * there, so Java can't name it): a parsed date and time that turns into an Instant.
 */
public interface ParsedInstant {
    Instant toInstant();
}
