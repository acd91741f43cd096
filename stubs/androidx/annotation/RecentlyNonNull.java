// Stand-in for androidx.annotation.RecentlyNonNull (androidx annotation 1.2+, not served at 1.1.0): a marker only.
package androidx.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface RecentlyNonNull {
}
