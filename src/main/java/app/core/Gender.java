/*
 * Three gender constants, declared in the order UNKNOWN, MALE, FEMALE.
 */
package app.core;

import androidx.annotation.RecentlyNonNull;

public enum Gender {
    @RecentlyNonNull
    UNKNOWN,
    @RecentlyNonNull
    MALE,
    @RecentlyNonNull
    FEMALE
}
