/* Stand-in: navigation's @Navigator.Name annotation under its shrunk name uu1. */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface uu1 {
    String value();
}
